/*
 * Opens the URL given in EXTRA_URL in a JavaScript-enabled WebView, under the EXTRA_TITLE text,
 * with a back icon that calls onBackPressed.
 */
package com.taldeno.venues.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebViewClient;

import app.ui.WebViewBinding;
import app.ui.screens.AttractorDownloadListener;
import app.ui.screens.BaseActivity;

/** Shows one web link (a club event, an about link) under its title; a download is handed to a viewer app. */
public final class AttractorWebViewActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.iconView.setOnClickListener(view -> onBackPressed());
        binding.titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links the page follows load inside this WebView instead
        // of being handed to a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        // Downloads that the page starts go to AttractorDownloadListener instead of being handled
        // by the WebView.
        binding.webView.setDownloadListener(new AttractorDownloadListener(this));
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
