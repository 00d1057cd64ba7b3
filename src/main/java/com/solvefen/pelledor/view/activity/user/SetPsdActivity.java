/*
 * Shows whether a sign password or a login password is being managed, chosen by an int intent
 * extra. Tapping the action text forwards the user to ResetSignAndLoginPwdActivity with the type,
 * adjusted in one case.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.constant.IntentKeys;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class SetPsdActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_psd_type)
    TextView tv_psd_type;
    @BindView(R.id.tv_again_set)
    TextView tv_again_set;
    int pwdType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_psd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra gives -1, and any value other than 0, including -1, takes the
        // login-password branch.
        pwdType = getIntent().getIntExtra(IntentKeys.FROM_USER_CENTRE_KEY, -1);
        if (pwdType == 0) {
            tv_title.setText("签署密码设置");
            tv_psd_type.setText("签署密码");
            // A stored "0" shows the set label; anything else, including null, shows the reset
            // label.
            if ("0".equals(AppPreferences.getHasSignPsd())) {
                tv_again_set.setText("设置");
            } else {
                tv_again_set.setText("重置");
            }
        } else {
            tv_title.setText("登录密码设置");
            tv_psd_type.setText("登录密码");
            tv_again_set.setText("重置");
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back, R.id.tv_again_set})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_again_set:
                // Example: type 0 with a stored "0" is forwarded as 3, type 0 with any other
                // stored value is forwarded as 0, and type 1 is forwarded as 1. This screen
                // finishes after starting the next.
                if (pwdType == 0 && "0".equals(AppPreferences.getHasSignPsd())) {
                    pwdType = 3;
                }
                startActivity(new Intent(mActivity, ResetSignAndLoginPwdActivity.class).putExtra(IntentKeys.FROM_USER_CENTRE_KEY, pwdType));
                finish();
                break;
        }
    }


}
