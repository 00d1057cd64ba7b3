/*
 * Shows the email from the "EMAILE" extra on a read-only screen. Back and next both close it, but
 * next first opens GZBangdinEmailActivity with MARKFROM set to "edit_email".
 */
package com.solvefen.gz.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 查看电子邮箱: shows the bound email (extra "EMAILE") and leads to changing it.
 */
public class GZEmailCheckActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_email_check;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("电子邮箱");
        ((TextView) findViewById(R.id.tv_email)).setText(getIntent().getStringExtra("EMAILE"));
        // The activity is its own click listener, so onClick has to handle both ids registered
        // here.
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            startActivity(new Intent(mActivity, GZBangdinEmailActivity.class).putExtra("MARKFROM", "edit_email"));
        }
        // finish runs on every click, next included, so this screen leaves the back stack as soon
        // as the email screen opens.
        finish();
    }
}
