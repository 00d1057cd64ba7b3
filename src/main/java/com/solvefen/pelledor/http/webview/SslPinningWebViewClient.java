/*
 * Cancels the page load whenever the WebView reports an SSL error, so a page whose certificate
 * fails is not shown.
 */
package com.solvefen.pelledor.http.webview;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient：证书校验不通过时不继续加载
 */
public class SslPinningWebViewClient extends WebViewClient {

    protected final Context context;

    public SslPinningWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() stops the request instead of proceeding. The base class's default handling is
        // not called.
        handler.cancel();
    }
}
