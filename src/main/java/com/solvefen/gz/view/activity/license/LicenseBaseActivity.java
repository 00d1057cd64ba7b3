/*
 * Reads the enterprise's name, ids and cancellation state from the intent once in init, shows the
 * name and state text, and sends each row tap to the matching screen. The intent values are kept
 * in fields so onClick can pass them on without reading the intent again.
 */
package com.solvefen.gz.view.activity.license;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.shgft.gzychb.R;
import com.solvefen.gz.view.activity.cancellation.CancelLationActivity;
import com.solvefen.gz.view.activity.cancellation.CancelLationSignFileListActivity;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.MyQiYeActivity;

/**
 * One enterprise of 我的企业 (MyQiYeListActivity, MyEntListFragment): opens its screens with the
 * extras they read. 企业信息 → MyQiYeActivity ("organization", "id"); 执照授权 →
 * PersonLicenseListActivity ("organization"); 企业注销 → CancelLationActivity ("organization") while
 * no cancellation is under way, else the cancellation's files to sign
 * (CancelLationSignFileListActivity, "organization" and the process "id" as "subProcessId").
 */
public class LicenseBaseActivity extends BaseActivity implements View.OnClickListener {

    private String organization;
    private String id;
    /**
     * Null or empty means no cancellation is under way. Any other value sends 企业注销 to the signing
     * list instead of a new cancellation.
     */
    private String cancellationState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_base;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        organization = getIntent().getStringExtra("organization");
        id = getIntent().getStringExtra("id");
        cancellationState = getIntent().getStringExtra("cancellationState");
        ((TextView) findViewById(R.id.tv_title)).setText("我的企业");
        ((TextView) findViewById(R.id.tv_ent_name)).setText(getIntent().getStringExtra("entName"));
        String stateDesc = getIntent().getStringExtra("cancellationStateDesc");
        ((TextView) findViewById(R.id.tv_state)).setText(TextUtils.isEmpty(stateDesc) ? "" : stateDesc);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.ly_ent_info).setOnClickListener(this);
        findViewById(R.id.ly_license_person).setOnClickListener(this);
        findViewById(R.id.ly_cancellation).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ly_ent_info) {
            startActivity(new Intent(mActivity, MyQiYeActivity.class).putExtra("organization", organization).putExtra("id", id));
        } else if (viewId == R.id.ly_license_person) {
            startActivity(new Intent(mActivity, PersonLicenseListActivity.class).putExtra("organization", organization));
        } else if (viewId == R.id.ly_cancellation) {
            // TextUtils.isEmpty treats null and "" alike, so a missing extra starts a new
            // cancellation.
            if (TextUtils.isEmpty(cancellationState)) {
                startActivity(new Intent(mActivity, CancelLationActivity.class).putExtra("organization", organization));
            } else {
                // The same "id" extra that 企业信息 passes as "id" is passed here as "subProcessId".
                startActivity(new Intent(mActivity, CancelLationSignFileListActivity.class).putExtra("organization", organization).putExtra("subProcessId", id));
            }
        } else {
            // Among the views given this listener, only img_back reaches this branch, so this is
            // the back action.
            finish();
        }
    }
}
