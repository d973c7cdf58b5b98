package com.brirelio.eatgether;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.brirelio.eatgether.databinding.ActivityWebviewBinding;
import com.brirelio.eatgether.superclass.BaseActivity;

/**
 * Shows the web page whose address callers pass under the "url" extra (terms, privacy, community
 * policies). Links open inside the same view; back steps through the page history first.
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebviewBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(intent.getStringExtra("url") == null ? "" : intent.getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
