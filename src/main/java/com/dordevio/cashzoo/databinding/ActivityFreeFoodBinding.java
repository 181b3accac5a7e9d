/*
 * Wraps the free food screen's inflated layout: a back and history header, a points display, a
 * code input with a claim button, a tutorial link and a list of codes. The private constructor
 * fills the fields once inside inflate.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for activity_free_food: header with points and history, the code input, and the code list.
 */
public final class ActivityFreeFoodBinding implements ViewBinding {
  private final View rootView;
  public final ImageView ivBack;
  public final ImageView ivHistory;
  public final LinearLayout layoutPoints;
  public final TextView tvPoints;
  public final EditText etInput;
  public final Button btnClaim;
  public final TextView tvTutorial;
  public final RecyclerView rvCodes;

  /**
   * findViewById also matches the root itself and returns null for any absent ID. No field is
   * checked, so a layout without one of these IDs leaves that field null without an error here.
   */
  private ActivityFreeFoodBinding(View rootView) {
    this.rootView = rootView;
    ivBack = rootView.findViewById(R.id.ivBack);
    ivHistory = rootView.findViewById(R.id.ivHistory);
    layoutPoints = rootView.findViewById(R.id.layoutPoints);
    tvPoints = rootView.findViewById(R.id.tvPoints);
    etInput = rootView.findViewById(R.id.etInput);
    btnClaim = rootView.findViewById(R.id.btnClaim);
    tvTutorial = rootView.findViewById(R.id.tvTutorial);
    rvCodes = rootView.findViewById(R.id.rvCodes);
  }

  public static ActivityFreeFoodBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams; the
    // caller places getRoot().
    return new ActivityFreeFoodBinding(inflater.inflate(R.layout.activity_free_food, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
