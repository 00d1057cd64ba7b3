/*
 * Shows one of two fixed texts, chosen by the "xieyi" intent extra. The value "xieyi" loads the
 * agreement text into tv_text and "shenme" loads the question text, each with its own toolbar
 * title. Any other value, or a missing extra, closes the screen at once.
 */
package com.solvefen.pelledor.view.activity.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class XieyiActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_text)
    TextView tv_text;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setSupportActionBarWithBack(toolbar);
        // Calling equals on the literal means a null extra cannot throw; it falls through to the
        // finish branch.
        if ("xieyi".equals(getIntent().getStringExtra("xieyi"))) {
            toolbar.setTitle("玺签宝注册协议");
            tv_text.setText(R.string.xieyi);
        } else if ("shenme".equals(getIntent().getStringExtra("xieyi"))) {
            toolbar.setTitle("什么是玺签宝");
            tv_text.setText(R.string.quesion);
        } else {
            finish();
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

}
