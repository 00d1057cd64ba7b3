/*
 * Web page screen that feeds the base web activity its layout, bound views, progress bar and URL,
 * and acts as its own title-change listener. _init reads the title and URL from the launching
 * intent's extras; setUrl then hands that URL to the base class. Titles reported by the page are
 * not shown: the toolbar keeps the title from the intent.
 */
package com.solvefen.pelledor.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvefen.pelledor.view.activity.base.BaseWebAbstractActivity;
import com.shgft.gzychb.R;

public class WebViewTestActivity extends BaseWebAbstractActivity implements BaseWebAbstractActivity.IOnTitleChangeListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.container)
    RelativeLayout container;
    /**
     * Null until _init has run; setUrl returns whatever is stored here at the time it is called.
     */
    private String webUrl;

    public static final String WEBURL ="webUrl";
    public static final String WEBTITLE ="webtitle";
    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_test;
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
        return webUrl;
    }

    @Override
    public ProgressBar setProgressBar() {
        return progressBar;
    }

    @Override
    public String setShareTitleNative() {
        // No native share title or content is given; both getters return null.
        return null;
    }

    @Override
    public String setShareContentNative() {
        return null;
    }

    @Override
    public IOnTitleChangeListener getOnTitleChangedListener() {
        return this;
    }





    @Override
    public void _init(Bundle savedInstanceState) {

        setSupportActionBarWithBack(toolbar);
        // Both values come from the launching intent; an intent with no extras makes getExtras()
        // return null and this line throw.
        toolbar.setTitle(getIntent().getExtras().getString(WEBTITLE));
        webUrl = getIntent().getExtras().getString(WEBURL);
    }

    @Override
    public void onTitleChanged(String title) {
            // The title passed in is not used; the toolbar is reset to the intent's title each
            // time.
            toolbar.setTitle(getIntent().getExtras().getString(WEBTITLE));
    }
}
