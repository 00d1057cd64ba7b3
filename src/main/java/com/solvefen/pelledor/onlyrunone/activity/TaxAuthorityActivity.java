/*
 * Base screen for one registration step, with a header title and a next button. Next opens
 * ICFilesActivity with this step's fileType as "file_type", and any other click finishes.
 * Subclasses change title and fileType in instance initializers, which run before init reads them.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

/**
 * 税务登记 step: its button opens the tax files (ICFilesActivity, file_type 2) to sign.
 */
public class TaxAuthorityActivity extends BaseActivity implements View.OnClickListener {

    /** The title and the file_type of ICFilesActivity that this step signs. */
    protected String title = "税务登记";
    protected int fileType = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_only_step;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_headmiddle)).setText(title);
        findViewById(R.id.layout_return).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // SocietyBaoActivity, for example, sets fileType to 4, so its ICFilesActivity gets
            // file_type 4.
            startActivity(new Intent(mActivity, ICFilesActivity.class).putExtra("file_type", fileType));
        } else {
            finish();
        }
    }
}
