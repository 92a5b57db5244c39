/*
 * Opens the URL passed as "tupian" in a WebView, titled by "title", or by 详情 when the title is
 * missing or empty.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;

/**
 * Shows the page at the "tupian" URL, titled by "title" (agreements, guides).
 */
public class WayWebActivity extends BaseActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_web);
        String title = getIntent().getStringExtra("title");
        setTitle(TextUtils.isEmpty(title) ? "详情" : title);
        webView = findViewById(R.id.webview);
        // With a plain WebViewClient set, links tapped in the page load inside this WebView
        // instead of being handed to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("tupian"));
    }
}
