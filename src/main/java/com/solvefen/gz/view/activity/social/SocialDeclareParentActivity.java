/*
 * Shows the entry screen for online declaration. The tv_apply row opens
 * SocialApplyOnePersonActivity with the subProcessId this screen received, tv_apply_list only
 * shows a notice dialog, and back asks for confirmation before leaving. init registers the
 * activity with MyApplication so that a confirmed exit can close the whole flow.
 */
package com.solvefen.gz.view.activity.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

public class SocialDeclareParentActivity extends BaseActivity {
    /**
     * Read from the starting intent in init and passed on unchanged; it is null if the caller
     * supplied no such extra.
     */
    String subProcessId;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_social_declare_parent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registering here is what lets MyApplication.exit() in onKeyDown close this screen
        // together with the other registered ones.
        MyApplication.getInstance().addActivity(this);

        subProcessId = getIntent().getStringExtra("subProcessId");
        tv_title.setText("在线申报");


    }

    @OnClick({R.id.img_back, R.id.tv_apply, R.id.tv_apply_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_apply:
                // The "" + prefix turns a null subProcessId into the text "null" rather than
                // leaving the extra absent.
                startActivity(new Intent(mActivity, SocialApplyOnePersonActivity.class).putExtra("subProcessId", "" + subProcessId));
                break;
            case R.id.tv_apply_list:
                // Both callbacks are empty, so the dialog only informs, and neither button changes
                // anything on this screen.
                DialogUtils.showSimpleDialogWithHint(mActivity, "对不起，移动端暂不支持“批量申报”功能。您可以登录Web端使用此功能。", true, new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                });
                break;
            default:
                break;
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the activity stays open unless the user
            // confirms. On confirm, MyApplication.exit() runs before finish().
            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    MyApplication.getInstance().exit();
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public View getReplaceView() {
        return null;
    }
}
