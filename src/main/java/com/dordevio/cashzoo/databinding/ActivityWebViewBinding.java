/*
 * Wraps the web page screen: a back button, a title and a WebView inside a SwipeRefreshLayout. The
 * private constructor fills these fields once when inflate runs.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for activity_web_view: back button, title, and the WebView inside a pull-to-refresh.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  private final View rootView;
  public final ImageView ivBack;
  public final TextView tvTitle;
  public final SwipeRefreshLayout swipeRefresh;
  public final WebView webView;

  /**
   * Each findViewById searches the whole tree, root included, and gives null for an absent ID. No
   * field is validated, so a null can surface later at first use.
   */
  private ActivityWebViewBinding(View rootView) {
    this.rootView = rootView;
    ivBack = rootView.findViewById(R.id.ivBack);
    tvTitle = rootView.findViewById(R.id.tvTitle);
    swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
    webView = rootView.findViewById(R.id.webView);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return new ActivityWebViewBinding(inflater.inflate(R.layout.activity_web_view, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
