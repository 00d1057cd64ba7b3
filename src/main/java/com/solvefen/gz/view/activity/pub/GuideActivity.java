/*
 * Shows one web page in a WebView with a toolbar title, both taken from the launching intent's
 * extras. _init sets up the toolbar as an action bar with back, applies EXTRA_WEB_TITLE and stores
 * EXTRA_WEB_URL in url. setUrl returns that url to the base web activity, and the other overrides
 * supply the web view, progress bar and container views.
 */
package com.solvefen.gz.view.activity.pub;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvefen.pelledor.view.activity.base.BaseWebAbstractActivity;
import com.shgft.gzychb.R;

public class GuideActivity extends BaseWebAbstractActivity implements BaseWebAbstractActivity.IOnTitleChangeListener {

    /**
     * Extra names used in the intent; GZUserHelpActivity fills both when it opens the user manual.
     */
    public static final String EXTRA_WEB_TITLE = "webtitle";
    public static final String EXTRA_WEB_URL = "webUrl";
    private String url;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.container)
    RelativeLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.guide;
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
        return url;
    }

    @Override
    public ProgressBar setProgressBar() {
        return progressBar;
    }

    @Override
    public String setShareTitleNative() {
        return null;
    }

    @Override
    public String setShareContentNative() {
        return null;
    }

    @Override
    public void onTitleChanged(String title) {
        // The page's reported title is ignored, and the toolbar keeps the title from the intent
        // extras.
        toolbar.setTitle(getIntent().getExtras().getString(EXTRA_WEB_TITLE));
    }

    @Override
    public IOnTitleChangeListener getOnTitleChangedListener() {
        return this;
    }

    @Override
    public void _init(Bundle savedInstanceState) {

        setSupportActionBarWithBack(toolbar);

        toolbar.setTitle(getIntent().getExtras().getString(EXTRA_WEB_TITLE));
        // setUrl returns this field, so it stays null until _init has run.
        url = getIntent().getExtras().getString(EXTRA_WEB_URL);

    }


}
