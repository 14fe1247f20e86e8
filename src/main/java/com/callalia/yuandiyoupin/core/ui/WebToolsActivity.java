/*
 * Shows a web page in an in-app WebView under a title given by the caller. Callers go through
 * startWebActivity, which packs the title and URL into intent extras, and onCreate reads them back
 * to set the title and load the page.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * A web page (articles, ad links, express tracking) under the given title.
 */
public class WebToolsActivity extends BaseActivity {

    /**
     * The extra keys "title" and "url" are the only contract with onCreate, so renaming a key on
     * one side breaks the hand-off.
     */
    public static void startWebActivity(Context context, String title, String url) {
        Intent starter = new Intent(context, WebToolsActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_tools);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // Turned on so that the scripts in the loaded pages run. The WebView default leaves
        // JavaScript off.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
