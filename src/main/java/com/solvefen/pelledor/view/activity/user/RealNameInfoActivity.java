/*
 * Shows the logged-in user's real-name details from the locally stored login data. It displays the
 * name and ID number, plus the phone and email, each shown only when its certification flag is "1"
 * and otherwise replaced by the not-certified text. The back button closes the screen.
 */
package com.solvefen.pelledor.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.bean.user.LoginUserInfoBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class RealNameInfoActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView tv_title;


  @BindView(R.id.tv_name)
  TextView tv_name;

  @BindView(R.id.tv_card)
  TextView tv_card;

  @BindView(R.id.tv_phone)
  TextView tv_phone;

  @BindView(R.id.tv_email)
  TextView tv_email;

  @BindView(R.id.tv_right)
  TextView tv_right;

  @BindView(R.id.img_back)
  ImageView img_back;

  @Override
  public int getLayoutId() {
    return R.layout.activity_real_name_info;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    tv_title.setText("实名信息");

    // The stored login user is cast to LoginUserInfoBean and read once in init, so the screen does
    // not refresh while it stays open.
    LoginUserInfoBean bean = (LoginUserInfoBean) AppPreferences.loadLoginUser(mActivity);
    tv_name.setText(bean.getUserName()+"");
    tv_card.setText(bean.getIdCard() + "");
    // Only the exact string "1" counts as certified; any other value shows the not-certified text.
    tv_phone.setText("1".equals(bean.getMobileCertification())?bean.getMobile():"未认证");
    tv_email.setText("1".equals(bean.getEmailCertification())?bean.getEmail():"未认证");

  }

  @OnClick({R.id.img_back})
  public void onClick(View view){
    switch (view.getId()){
      case R.id.img_back:

        finish();
        break;
    }
  }


  @Override
  public View getReplaceView() {
    return null;
  }
}
