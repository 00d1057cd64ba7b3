/*
 * Shows the result screen after bank-account documents are signed, choosing the banner image, hint
 * text and visible button from the "bankStatus" extra and the stored switch-user flag. The back
 * arrow only closes the screen, and the next button posts a RefreshWaitMeEvent, calls the
 * application's exit and closes. The change link asks for confirmation, calls the switch-login
 * service and stores the returned identity in AppPreferences. It then starts three more requests
 * that read the new user id and token back from those preferences. The last of these opens the
 * bank-card selection screen with the same subProcessId whether it succeeds or fails.
 */
package com.solvefen.gz.view.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.bean.eventbus.ClientidEventBen;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

public class GZBankSuccessActiviy extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_bank_title)
    ImageView img_bank_title;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.ly_img_title)
    LinearLayout ly_img_title;
    @BindView(R.id.tv_hinit_title)
    TextView tv_hinit_title;
    @BindView(R.id.ly_content)
    LinearLayout ly_content;
    @BindView(R.id.btn_next)
    TextView btn_next;
    @BindView(R.id.tv_change)
    TextView tv_change;
    /**
     * Read from the launching intent and is null when the extra is absent; passed on unchanged to
     * GZSelectBankCardNumActivity.
     */
    String subProcessId;
    /**
     * Selects the banner: "Start4", "End4", or any other value including null, which falls to the
     * default branch.
     */
    private String bankStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzbank_confirm_wait;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("签署完成");
        subProcessId = getIntent().getStringExtra("subProcessId");
        bankStatus =getIntent().getStringExtra("bankStatus");
        // The layout is shared with a waiting page, so the content block is hidden and the image
        // header shown to leave only the result view.
        ly_content.setVisibility(View.GONE);
        ly_img_title.setVisibility(View.VISIBLE);
        // Putting the constant first keeps a missing extra from throwing; for example a null
        // bankStatus skips both named branches and shows the title3_3 banner.
        if ("Start4".equals(bankStatus)){
            img_bank_title.setImageResource(R.mipmap.bg_banke_title4_3);
            // Only when the switch-user flag is set does the change link replace the next button,
            // which is the only route into switchLogin; otherwise the hint asks the user to log in
            // to the legal-person account.
            if (AppPreferences.isSwitchUser()) {
                btn_next.setVisibility(View.GONE);
                tv_change.setVisibility(View.VISIBLE);
                tv_hinit_title.setText("文件签署已完成，请选择银行卡号");
            }else {
                btn_next.setVisibility(View.VISIBLE);
                tv_change.setVisibility(View.GONE);
                tv_hinit_title.setText("文件签署已完成，请选登陆法人帐户择银行卡号");
            }
        }else if ("End4".equals(bankStatus)){
            img_bank_title.setImageResource(R.mipmap.bg_banke_title4_4);
            btn_next.setVisibility(View.VISIBLE);
            tv_change.setVisibility(View.GONE);
            tv_hinit_title.setText("您的开户申请已经提交成功，审核结果将以短信和站内信的方式通知您，请耐心等待");
        }else {
            img_bank_title.setImageResource(R.mipmap.bg_banke_title3_3);
            btn_next.setVisibility(View.VISIBLE);
            tv_change.setVisibility(View.GONE);
            tv_hinit_title.setText("您的开户申请已经提交成功，审核结果将以短信和站内信的方式通知您，请耐心等待");
        }

    }


    @OnClick({R.id.img_back, R.id.btn_next, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_next:
                // The event is posted before exit and finish are called.
                EventBus.getDefault().post(new RefreshWaitMeEvent());
                MyApplication.getInstance().exit();
                finish();
                break;
            case R.id.tv_change:
                // switchLogin runs only on confirm; cancel does nothing and leaves the screen as
                // it is.
                DialogUtils.showThemeDialog(mActivity, "提示", "确定切换到个人账户吗？", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        switchLogin();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    /**
     * The progress dialog shown here stays up until loadLoginInfoAndProceed or one of the failure
     * callbacks dismisses it.
     */
    private void switchLogin() {
        showDialogProgress("正在切换帐号");
        RequestBean bean = new RequestBean("1.0.0", true);
        // Concatenating the token with "" means a null token is sent as the text "null" rather
        // than as null.
        BaseTask<NewLoginBean.DataBean> task = new BaseTask<>(mActivity, GZRServices.get(mActivity).gzGetSwitchLogin(bean.map, AppPreferences.getUserId(), AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<NewLoginBean.DataBean>() {
            @Override
            public void onSuccess(NewLoginBean.DataBean data) {
                saveLoginData(data);
            }

            // The preferences must be written before the three loads start, because each one reads
            // the user id and token from AppPreferences when it builds its request; written
            // afterwards, they would query the old account.
            private void saveLoginData(NewLoginBean.DataBean dataBean) {
                //个人或法人
                AppPreferences.setGzUserType(dataBean.getUserType());
                //登录的token
                AppPreferences.setToken(dataBean.getToken());
                //登录用户的id
                AppPreferences.setUserId(dataBean.getUserId());
                //登录的用户名
                AppPreferences.setGzUserName(dataBean.getUserName());
                //登录的手机号
                AppPreferences.setGzUserPhone(dataBean.getMobile());
                // None of these three waits for the others' result here; only
                // loadLoginInfoAndProceed moves on to the next screen.
                loadSignStatus();
                loadFaceSettings();
                loadLoginInfoAndProceed();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Stores the server's sign-password answer as received; on failure it writes "0", so the
     * previous account's value is replaced either way.
     */
    private void loadSignStatus() {
        BaseTask<String> task = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_judge_qianshu(AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String later) {
                saveSignStatus(later);
            }

            private void saveSignStatus(String later) {
                AppPreferences.setHasSignPsd(later);
            }

            @Override
            public void onFail() {
                AppPreferences.setHasSignPsd("0");
            }
        });
    }

    /**
     * Copies the face-login and face-sign settings into preferences; a failure only dismisses the
     * progress dialog and writes nothing.
     */
    private void loadFaceSettings() {
        BaseTask<GetLoginInfoBean.NextDataBean> task = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_getlogin_faceSetting(AppPreferences.getUserId(), AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean nextDataBean) {
                saveFaceSettings(nextDataBean);
            }

            private void saveFaceSettings(GetLoginInfoBean.NextDataBean nextDataBean) {
                AppPreferences.setFaceLogin(nextDataBean.getBrushFaceLoginType());
                AppPreferences.setFaceSign(nextDataBean.getBrushFaceSignType());
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * The user id is passed in two parameters. Success and failure both end by opening card
     * selection, so the user moves on even if the ID-card data could not be loaded.
     */
    private void loadLoginInfoAndProceed() {
        BaseTask<GetLoginInfoBean.NextDataBean> task = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean nextData) {
                saveNextLoginInfo(nextData);
            }

            private void saveNextLoginInfo(GetLoginInfoBean.NextDataBean nextData) {
                dismissDialog();
                // A null or empty value from the server is saved as an empty string rather than
                // null, and the same rule applies to the back image and expiry date below.
                if (TextUtils.isEmpty(nextData.getFrontIdCardImg())) {
                    AppPreferences.setFrontIdCardImg("");//身份证正面照
                } else {
                    AppPreferences.setFrontIdCardImg(nextData.getFrontIdCardImg());//身份证正面照
                }
                if (TextUtils.isEmpty(nextData.getBackIdCardImg())) {
                    AppPreferences.setBackIdCardImg("");//身份证反面照片
                } else {
                    AppPreferences.setBackIdCardImg(nextData.getBackIdCardImg());//身份证反面照片
                }
                //到期时间
                if (TextUtils.isEmpty(nextData.getExpiryDate())) {
                    AppPreferences.setIdCardData("");
                } else {
                    AppPreferences.setIdCardData(nextData.getExpiryDate());
                }
                Intent intent = new Intent(mActivity,GZSelectBankCardNumActivity.class);
                intent.putExtra("subProcessId", subProcessId);
                startActivity(intent);
                // After the account change, posts the stored client id under the "clientId" tag,
                // then the same refresh event that the next button posts.
                EventBus.getDefault().post(new ClientidEventBen(AppPreferences.getClientId(), "clientId", ""));
                EventBus.getDefault().post(new RefreshWaitMeEvent());
                // startActivity is called before exit and finish, so the selection screen is
                // already requested when this one closes.
                MyApplication.getInstance().exit();
                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
                Intent intent = new Intent(mActivity,GZSelectBankCardNumActivity.class);
                intent.putExtra("subProcessId", subProcessId);
                startActivity(intent);
                EventBus.getDefault().post(new ClientidEventBen(AppPreferences.getClientId(), "clientId", ""));
                EventBus.getDefault().post(new RefreshWaitMeEvent());
                MyApplication.getInstance().exit();
                finish();
            }
        });
    }
}
