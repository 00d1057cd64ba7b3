/*
 * Two rows each open WebViewAddHeaderActivity with a title and a URL. Every other click, which
 * here is back, closes the screen.
 */
package com.solvefen.gz.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.WebViewAddHeaderActivity;
import com.shgft.gzychb.R;

/**
 * 切换系统: opens the linked business systems (the market-supervision and the tax system) through
 * their single-sign-on pages, the same pages the company flows open.
 */
public class ChangeSystemActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_system;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("切换系统");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.re_zixun).setOnClickListener(this);
        findViewById(R.id.re_tousu).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Built before the switch so both rows share one intent. The default branch returns before
        // the intent is used.
        Intent intent = new Intent(mActivity, WebViewAddHeaderActivity.class);
        switch (view.getId()) {
            case R.id.re_zixun:
                intent.putExtra("webtitle", "市场监管系统");
                // The path is joined to Config.URL as is, with no slash added between them.
                intent.putExtra("webUrl", Config.URL + "thirdcas/ssoZxSystem");
                break;
            case R.id.re_tousu:
                intent.putExtra("webtitle", "税务系统");
                intent.putExtra("webUrl", Config.URL + "thirdTax/ssoTaxSystem");
                break;
            default:
                // Any other id, here img_back, finishes the screen. The return skips
                // startActivity, so no page opens.
                finish();
                return;
        }
        startActivity(intent);
    }
}
