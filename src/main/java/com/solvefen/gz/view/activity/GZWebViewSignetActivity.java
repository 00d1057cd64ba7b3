/*
 * Shows a web page in an embedded WebView to check a personal signature. _init builds the page
 * address from the signetId extra. The base web activity gets the web view, address, progress bar
 * and title listener through the set* and get* methods below. The title stays fixed whatever title
 * the page reports.
 */
package com.solvefen.gz.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.ToastUtil;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.view.activity.base.BaseWebAbstractActivity;
import com.shgft.gzychb.R;

public class GZWebViewSignetActivity extends BaseWebAbstractActivity implements BaseWebAbstractActivity.IOnTitleChangeListener {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private String url = null;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String  signetId="";



    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_signet;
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
        // Returns null until _init has built the address, and stays null when no signetId was
        // given.
        return url;
    }

    @Override
    public ProgressBar setProgressBar() {
        return progressBar;
    }

    /**
     * Returns null, as does the next method, so no native share title or content is provided.
     */
    @Override
    public String setShareTitleNative() {
        return null;
    }

    @Override
    public String setShareContentNative() {
        return null;
    }

    @Override
    public IOnTitleChangeListener getOnTitleChangedListener() {
        // This activity is its own title listener, so onTitleChanged below handles title updates.
        return this;
    }

    @Override
    public void _init(Bundle savedInstanceState) {

        tv_title.setText("个人签名验证");

        signetId=getIntent().getExtras().getString("signetId");

        // A missing or empty id shows a toast and leaves url null; the screen is not closed.
        if (TextUtils.isEmpty(signetId)){
            ToastUtil.showToast(mActivity, "用户id不存在");
        }else{

            // For signetId "42" the address is Config.signetUrl followed by "42&sourceType=2".
            url= Config.signetUrl+signetId+"&sourceType=2";
            Log.d("++++++",url);
        }





    }

    @Override
    public void onTitleChanged(String newTitle) {
        // The page's newTitle is ignored and the fixed heading is set again.
        tv_title.setText("个人签名验证");
    }


    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://退出


                finish();
                break;
        }
    }


}
