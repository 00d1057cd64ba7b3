/*
 * Ends registration by offering the next step: real-name verification for the kind of account just
 * created, or the home screen. The extra "shiming_flag" is read once in init and decides both the
 * title and which verification screen the next button opens. Every button that leaves the screen
 * also finishes it.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * Result screen of registration. The extra "shiming_flag" ("个人" or "企业") says which real-name verification
 * the new account goes on to; the other way leads to the home screen.
 */
public class RegisterStateActivtiy extends BaseActivity implements View.OnClickListener {
    private String shimingFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_state;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra leaves this null, which compares unequal to "企业" below and so takes the
        // personal path.
        shimingFlag = getIntent().getStringExtra("shiming_flag");
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvRegisterOk = (TextView) findViewById(R.id.tv_register_ok);
        // All three buttons share this activity as listener, and onClick tells them apart by id.
        for (int id : new int[]{R.id.img_back, R.id.btn_shiming_next, R.id.tv_go_center}) {
            findViewById(id).setOnClickListener(this);
        }
        tvTitle.setText("企业".equals(shimingFlag) ? "法人注册" : "个人注册");
        tvRegisterOk.setText("注册成功");
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_shiming_next:
                // Finishing after the start means Back from the verification screen does not
                // return to this result screen.
                startActivity(new Intent(this, "企业".equals(shimingFlag) ? QiYeShiMingActivity.class : ShiMingActivity.class));
                finish();
                break;
            case R.id.tv_go_center:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }
}
