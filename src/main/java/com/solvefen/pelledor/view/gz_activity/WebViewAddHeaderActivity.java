/*
 * Shows a web page in a screen with a toolbar, supplying the base web activity with its layout,
 * views, address and title. _init reads the title and address from the launching intent's extras.
 * The extras must be present, because getExtras() returns null without them and the reads then
 * throw. The base class pulls each piece through the overridden getters.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvefen.pelledor.view.activity.base.BaseAddHeadWebAbstractActivity;
import com.shgft.gzychb.R;

public class WebViewAddHeaderActivity extends BaseAddHeadWebAbstractActivity implements
                BaseAddHeadWebAbstractActivity.IOnTitleChangeListener{
    /**
     * Layout R.layout.guide must hold container, progressBar, toolbar and webView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.guide;
    }
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Extra keys the caller must put on the intent: the page address and the toolbar title.
     */
    public static final String WEB_URL_KEY = "webUrl";
    public static final String WEB_TITLE_KEY = "webtitle";
    private String url;

    @Override
    public void _init(Bundle savedInstanceState) {
        setSupportActionBarWithBack(toolbar);
        toolbar.setTitle(getIntent().getExtras().getString(WEB_TITLE_KEY));
        url = getIntent().getExtras().getString(WEB_URL_KEY);
    }

    @Override
    public View getReplaceView() {
        return container;
    }

    @Override
    public WebView setWebView() {
        return webView;
    }

    @Override
    public String setUrl() {
        // Returns the address stored by _init, which is null until _init has run.
        return url;
    }

    @Override
    public ProgressBar setProgressBar() {
        return progressBar;
    }

    @Override
    public String setShareTitleNative() {
        // Both native share values are null, so this screen provides no share text of its own.
        return null;
    }

    @Override
    public String setShareContentNative() {
        return null;
    }

    @Override
    public BaseAddHeadWebAbstractActivity.IOnTitleChangeListener getOnTitleChangedListener() {
        return this;
    }

    /**
     * The title argument is ignored. The toolbar is reset to the title passed in the intent, so
     * titles reported by the page never replace it.
     */
    @Override
    public void onTitleChanged(String title) {
        toolbar.setTitle(getIntent().getExtras().getString(WEB_TITLE_KEY));
    }
}
