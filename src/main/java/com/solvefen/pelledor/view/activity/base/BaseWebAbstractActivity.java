/*
 * Base activity for pages shown in a WebView. init runs the subclass's _init, then initWebView
 * takes the view, progress bar, start URL and title listener from the abstract getters, configures
 * settings and clients, and loads the URL. The chrome client drives the progress bar and appends
 * each reported title to a list that onBackPressed pops after stepping back. The WebView client
 * sends mail, map and phone links to other apps and loads the rest in place.
 */
package com.solvefen.pelledor.view.activity.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solvefen.base.lib.util.AppSettingsNavigator;
import com.solvefen.base.lib.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * webView基类
 */
public abstract class BaseWebAbstractActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private ProgressBar progressBar;

    private IOnTitleChangeListener listener;
    /**
     * Titles in the order the page reported them; the last entry is the one on screen.
     */
    private List<String> titles;

    @Override
    public void init(Bundle savedInstanceState) {
        // _init runs first so the subclass can find or create its views before initWebView calls
        // the getters that return them.
        _init(savedInstanceState);
        initWebView();
    }

    public abstract void _init(Bundle savedInstanceState);

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    protected void initWebView() {
        titles = new ArrayList<>();

        // Each getter is called twice, once to check and once to store, so it must return the same
        // object both times. A null result throws a NullPointerException naming the subclass, and
        // setUrl also throws on an empty string.
        if (null == setWebView()) {
            throw new NullPointerException(getClass().getName() + ":setWebView()方法返回不能为null");
        }
        webView = setWebView();

        if (null == setProgressBar()) {
            throw new NullPointerException(getClass().getName() + ":setProgressBar()方法返回不能为null");
        }
        progressBar = setProgressBar();

        if (TextUtils.isEmpty(setUrl())) {
            throw new NullPointerException(getClass().getName() + ":setUrl()方法返回不能为null");
        }
        url = setUrl();

        if (null == getOnTitleChangedListener()) {
            throw new NullPointerException(getClass().getName() + "getOnTitleChangedListener()方法返回不能为null");
        }
        listener = getOnTitleChangedListener();

        //移除系统注入的JS接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        //webView可以设置的属性
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//是否可以执行JS脚本
        settings.setSupportZoom(true);//是否可以缩放,默认true
        settings.setBuiltInZoomControls(true);//是否显示缩放按钮,默认false
        settings.setLoadWithOverviewMode(true);//缩放至屏幕大小,默认false
        settings.setUseWideViewPort(true);//支持viewport,默认false
        settings.setDatabaseEnabled(true);
        settings.setSavePassword(false);
        settings.setGeolocationEnabled(true);// 设置允许访问地理位置
        settings.setGeolocationDatabasePath("/sdcard/temp");
        settings.setDomStorageEnabled(true);// 设置可以使用localStorage
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 是否允许通过javascript打开新的窗口
        settings.setGeolocationDatabasePath(getFilesDir().getPath());// 设置定位数据库的存储位置
        // The cache mode is chosen once, from the network state at init. Online, every load skips
        // the cache; offline, cached copies are served and the network is used only for what is
        // not cached.
        if (NetworkUtils.getInstance(this).isNetworkAvailable()) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存模式
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // The activity instance itself is registered, so the page's scripts reach the concrete
        // subclass through this name.
        webView.addJavascriptInterface(this, "jsInject");//暴露给js的交互接口类对象
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                //设置页面标题
                titles.add(title);
                // The title is appended before the listener fires, so the list's last entry
                // matches the title just reported.
                listener.onTitleChanged(title);
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                // The dialog cannot be dismissed without a choice. Both buttons pass retain as
                // false, so the answer covers only this request and the origin is asked again next
                // time.
                new AlertDialog.Builder(BaseWebAbstractActivity.this)
                        .setMessage("是否允许 " + origin + " 获取您的位置？")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //监听页面加载进度,实现进度条加载功能
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Below 100 the bar shows the value, so 40 fills it to 40 percent. At 100 it is
                // hidden until a later load reports less.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        webView.setWebViewClient(new WebViewClient() {

            //证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            //url跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The url parameter shadows the field of the same name, so only the clicked link
                // is changed here. Map links match only with the exact prefix geo:0,0?q=; other
                // geo forms load in the WebView.
                if (url.startsWith("mailto:") || url.startsWith("geo:0,0?q=") || url.startsWith("tel:")) {

                    if (url.startsWith("tel:")) {
                        url = url.replaceAll("tel:", "").replaceAll("//", "");
                    }
                    //调用其他应用,拨打电话,发送邮件
                    AppSettingsNavigator.openExternalUrl(BaseWebAbstractActivity.this, url);
                } else {
                    webView.loadUrl(url);
                }

                // Returning true tells the WebView that the link was handled here, so it does not
                // load it a second time itself.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    public abstract WebView setWebView();

    public abstract ProgressBar setProgressBar();

    public abstract String setUrl();

    public abstract IOnTitleChangeListener getOnTitleChangedListener();

    public interface IOnTitleChangeListener {
        void onTitleChanged(String title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.stopLoading();
        webView.destroy();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();

            // The list is popped only while it holds at least two titles. With [A, B, C], C is
            // dropped and B is reported. With [A] nothing changes, so the first title is never
            // removed.
            if (titles.size() - 1 > 0) {
                titles.remove(titles.size() - 1);
                listener.onTitleChanged(titles.get(titles.size() - 1));
            }
        } else {
            finish();
        }
    }

    public abstract String setShareTitleNative();

    public abstract String setShareContentNative();
}
