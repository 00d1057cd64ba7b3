/*
 * Shows a screen with a back button and two entries; each entry opens SignPactPreviewActivity,
 * passing a different integer "state" extra. ButterKnife supplies img_back and the click routing
 * through the companion binding class.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.shgft.gzychb.R;

public class PactParentActivity extends BaseActivity {



    @BindView(R.id.img_back)
    ImageView img_back;

    /**
     * Registers this activity with the application singleton's activity tracking.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
    }


    /**
     * Returns null, so no replacement view is supplied.
     */
    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pactparent;
    }


    @OnClick({R.id.ly_sign_home, R.id.img_back, R.id.ly_pac_moban})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.ly_pac_moban:
                // ly_pac_moban sends state 1 and ly_sign_home sends state 0; the preview screen
                // reads this value.
                Intent intent = new Intent(mActivity, SignPactPreviewActivity.class);
                intent.putExtra("state", 1);
                startActivity(intent);
                break;
            case R.id.ly_sign_home:
                Intent intent1 = new Intent(mActivity, SignPactPreviewActivity.class);
                intent1.putExtra("state", 0);
                startActivity(intent1);
                break;
        }
    }


}
