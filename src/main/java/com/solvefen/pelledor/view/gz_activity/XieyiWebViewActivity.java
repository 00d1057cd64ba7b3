/*
 * Shows the registration agreement page in a WebView under the title "注册协议". The page address is
 * built from Config.H5_URL, a progress bar stays visible until the page finishes loading, and both
 * the back image and the finish button close the screen. The views come from @BindView fields,
 * which must be bound before init runs.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/** Shows the registration agreement (a page of Config.H5_URL); "btn_finish" closes it. */
public class XieyiWebViewActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.tv_xieye)
    TextView tvXieye;
    @BindView(R.id.btn_finish)
    TextView btnFinish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_web_view;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("注册协议");
        // Setting a client keeps links inside this WebView and lets it report when loading ends.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden after the first page finishes and never shown again, even if the user
                // opens another page.
                progressBar.setVisibility(View.GONE);
            }
        });
        // Config.H5_URL is joined to the path as it stands, so it must end with a slash.
        webView.loadUrl(Config.H5_URL + "signatureH5/regist/regist_agreement.html");
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Both ids lead to the same close, so the clicked view is not inspected.
     */
    @OnClick({R.id.img_back, R.id.btn_finish})
    public void onViewClicked(View view) {
        finish();
    }
}
