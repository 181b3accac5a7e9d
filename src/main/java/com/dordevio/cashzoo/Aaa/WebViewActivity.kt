/*
 * Loads the "URL" extra once in onCreate and lets pull-to-refresh reload the page. onPageFinished
 * ends the refresh spinner after both the first load and each reload.
 */
package com.dordevio.cashzoo.Aaa

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.databinding.ActivityWebViewBinding
import com.valmenex.ClickListenerAdapter
import com.valmenex.RatingChangeListener

/**
 * In-app browser for the extras "URL" and "Title", with a back button and pull-to-refresh.
 */
class WebViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing title leaves the bar empty; a missing URL means nothing is loaded.
        binding.tvTitle.text = intent.getStringExtra("Title")
        binding.ivBack.setOnClickListener(ClickListenerAdapter(this, 2))
        binding.swipeRefresh.setOnRefreshListener(RatingChangeListener(this, 0))
        binding.webView.settings.javaScriptEnabled = true
        // Only onPageFinished is overridden; without it the refresh spinner would keep turning
        // after a reload.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
        intent.getStringExtra("URL")?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: WebViewActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun refreshPage(activity: WebViewActivity) {
            // Reloads the page now shown, which after in-page navigation may differ from the
            // starting URL.
            activity.binding.webView.reload()
        }
    }
}
