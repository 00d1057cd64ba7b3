/*
 * Base for screens that show one web page. init runs the subclass's _init, then initWebView takes
 * the WebView, progress bar, start URL and title listener from abstract methods. It configures and
 * connects them, then loads the URL with the user's id and token as request headers. Page titles
 * are pushed onto a list as they arrive and popped when the back key walks the WebView history, so
 * the listener is told the title of the page going back to. onDestroy stops and destroys the
 * WebView.
 */
package com.solvefen.pelledor.view.activity.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.solvefen.base.lib.util.NetworkUtils;
import com.solvefen.pelledor.http.webview.SslPinningWebViewClient;
import com.pelledor.utils.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 依赖于WebView的Activity基础类（默认添加一些操作方法）
 *
 */

public abstract class BaseAddHeadWebAbstractActivity extends BaseActivity {

    /**
     * Titles in arrival order; the last entry is the one most recently reported.
     */
    private List<String> titles;
    private IOnTitleChangeListener listener;
    private WebView webView;
    private ProgressBar progressBar;
    private String url;

    @Override
    public void init(Bundle savedInstanceState) {
        _init(savedInstanceState);
        initWebView();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    protected void initWebView() {
        // Each getter is called twice, once to check and once to store, so it must return the same
        // object both times. A null value, or an empty URL, throws NullPointerException.
        titles = new ArrayList<>();
        if (setWebView() == null) {
            throw new NullPointerException(this.getClass().getName() + ":setWebView()方法返回不能为null");
        }
        webView = setWebView();
        if (setProgressBar() == null) {
            throw new NullPointerException(this.getClass().getName() + ":setProgressBar()方法返回不能为null");
        }
        progressBar = setProgressBar();
        if (TextUtils.isEmpty(setUrl())) {
            throw new NullPointerException(this.getClass().getName() + ":setUrl()方法返回不能为null");
        }
        url = setUrl();
        if (getOnTitleChangedListener() == null) {
            throw new NullPointerException(this.getClass().getName() + "getOnTitleChangedListener()方法返回不能为null");
        }
        listener = getOnTitleChangedListener();
        // Drops the bridge objects that some older system WebViews register on their own, leaving
        // jsInject as the page's Java bridge.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // 获取设置对象
        WebSettings settings = webView.getSettings();
        // 让WebView能够执行javaScript
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);// 设置缩放
        settings.setBuiltInZoomControls(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);

        settings.setSavePassword(false);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath("/sdcard/temp");

        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // This call replaces the path set a few lines above, so the app's files directory is the
        // one in effect.
        settings.setGeolocationDatabasePath(getFilesDir().getPath());

        // Chosen once at setup. Online, pages always come fresh from the network; offline, they
        // come from the cache when present.
        if (NetworkUtils.getInstance(this).isNetworkAvailable()) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Page scripts can reach this activity's @JavascriptInterface methods under the name
        // jsInject.
        webView.addJavascriptInterface(this, "jsInject");

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Every received title is kept, even a repeat, so onBackPressed can step back
                // through them.
                titles.add(title);
                listener.onTitleChanged(title);
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            // The prompt cannot be dismissed without a choice. invoke's last argument, false,
            // means the answer is not kept for later requests from that origin.
            @Override
            public void onGeolocationPermissionsShowPrompt(final String arg0, final GeolocationPermissions.Callback arg1) {
                // 由用户决定是否同意定位权限，invoke第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                new AlertDialog.Builder(BaseAddHeadWebAbstractActivity.this)
                        .setMessage("是否允许 " + arg0 + " 获取您的位置？")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                arg1.invoke(arg0, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                arg1.invoke(arg0, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(arg0, arg1);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Any value below 100 shows and updates the bar; 100 hides it.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        webView.setWebViewClient(new SslPinningWebViewClient(mActivity){
        });
        // These headers go only with this first request; links followed inside the page are sent
        // without them.
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("userId", AppPreferences.getUserId());
        extraHeaders.put("token", AppPreferences.getToken());
        extraHeaders.put("openId", "YOUR_OPEN_ID");
        extraHeaders.put("secret", "YOUR_SECRET");
        webView.loadUrl(url, extraHeaders);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping before destroy ends any load still running. webView is set in init, so this
        // relies on init having run.
        webView.stopLoading();
        webView.destroy();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            // Pops only when at least two titles remain. With [A, B], going back removes B and
            // reports A; with a single title nothing is removed or reported.
            if (titles.size() - 1 > 0) {
                titles.remove(titles.size() - 1);
                listener.onTitleChanged(titles.get(titles.size() - 1));
            }
        } else {
            finish();
        }
    }

    public abstract void _init(Bundle savedInstanceState);

    /**
     * 返回进度条ProgressBar对象
     */
    public abstract ProgressBar setProgressBar();

    /**
     * 返回WebView对象
     */
    public abstract WebView setWebView();

    /**
     * 当Title发生改变的时候，监听器
     */
    public abstract IOnTitleChangeListener getOnTitleChangedListener();

    /**
     * 分享内容
     */
    public abstract String setShareContentNative();

    /**
     * 分享主题
     */
    public abstract String setShareTitleNative();

    /**
     * 默认显示页面
     */
    public abstract String setUrl();


    /**
     * 当Title发生改变的时候，监听器
     */
    public interface IOnTitleChangeListener {

        /**
         * Receives each newly loaded title and, on back navigation, the title that becomes current
         * again.
         */
        public void onTitleChanged(String title);

    }

}
