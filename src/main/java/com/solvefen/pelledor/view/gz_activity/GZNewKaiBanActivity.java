/*
 * Shows an entry screen with two routes: creating a new entry through PubExpressActivity with
 * materialType "business_license", or claiming one through EntClaimActivity. Each route opens only
 * when ClickThrottle allows it. init registers the activity with MyApplication, the same object
 * whose exit() the back-key dialog calls. The hardware back key asks for confirmation before
 * leaving, while the toolbar back icon finishes at once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.view.activity.gongshang.EntClaimActivity;
import com.solvefen.gz.view.activity.pub.PubExpressActivity;
import com.pelledor.utils.ClickThrottle;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

public class GZNewKaiBanActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_back)
    ImageView img_back;
    String pendingType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_kaiban;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here so the exit() call in the back-key dialog can act on it.
        MyApplication.getInstance().addActivity(this);
        tv_title.setText("企业开办");

    }

    @OnClick({R.id.img_back, R.id.tv_creat, R.id.tv_renling})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_creat://创建 新企业

                // The screen opens only when ClickThrottle.isIntervalElapsed() returns true;
                // otherwise the tap does nothing.
                if (ClickThrottle.isIntervalElapsed()) {
                    startActivity(new Intent(mActivity, PubExpressActivity.class).putExtra("materialType", "business_license"));
                }
                break;
            case R.id.tv_renling: //认领企业

                if (ClickThrottle.isIntervalElapsed()) {
                    startActivity(new Intent(mActivity, EntClaimActivity.class));
                }
                break;
            case R.id.img_back:
                // The toolbar back icon finishes directly, without the confirmation dialog used
                // for the hardware back key.
                finish();
                break;
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Confirm calls exit() and then finishes this activity; cancel does nothing, so the
            // screen stays.
            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                @Override
                public void onConfirm() {
                    MyApplication.getInstance().exit();
                    GZNewKaiBanActivity.this.finish();
                }

                @Override
                public void onCancel() {
                }
            });
            // Returning true consumes the back key, so the dialog alone decides whether the screen
            // closes; other keys go to the default handling.
            value = true;
        } else {
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

}
