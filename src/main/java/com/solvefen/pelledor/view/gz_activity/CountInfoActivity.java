/*
 * Shows the account screen: a phone label, verification state, nickname, email, ID-card upload
 * state and address state. Each resume refreshes the screen. It first starts three requests, for
 * login info, face settings and addresses, and then fills labels from values stored in
 * AppPreferences. The callbacks write server data back into AppPreferences and update their own
 * labels. authState is read from preferences in onResume and later used by the click handler, so
 * the verification routing depends on the last resume. A nickname edit comes back through
 * onActivityResult with request code 1 and the extra "value".
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.user.GZBangdinEmailActivity;
import com.solvefen.gz.view.activity.user.GZEmailCheckActivity;
import com.solvefen.gz.view.activity.user.GZIdCardImageActivity;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DataMasker;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

public class CountInfoActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.re_emaile)
    RelativeLayout reEmaile;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.re_rzh)
    RelativeLayout reRzh;
    @BindView(R.id.re_nicheng)
    RelativeLayout reNicheng;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    @BindView(R.id.tv_emaile)
    TextView tvEmaile;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_rzh)
    TextView tvRzh;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    /**
     * Refreshed on every onResume from AppPreferences.getGzIsReal. The re_rzh click reads this
     * cached copy, not the preference itself.
     */
    private String authState;
    private String nickName;

    @Override
    public int getLayoutId() {
        return R.layout.count_info;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Set once per creation: the title does not change on resume.
        tvTitle.setText("账号信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The nickname label here comes from preferences read right after the requests start.
        // applyLoginInfo stores a new user name but never sets tvNicheng, so a server-side rename
        // appears only on a later resume.
        loadLoginInfo();
        loadFaceSetting();
        // The stored phone value is turned into a string and passed through DataMasker.maskPhone.
        // tvPhone is set only here, so it always shows the masked form.
        tvPhone.setText(DataMasker.maskPhone(AppPreferences.getGzUserPhone() + ""));
        authState = AppPreferences.getGzIsReal();
        nickName = AppPreferences.getGzUserName();
        // This throws if getGzIsReal returns null. Only "1" counts as verified; any other value
        // shows the unverified text.
        if (authState.equals("1")) {
            tvRzh.setText("已实名认证");
        } else {
            tvRzh.setText("尚未实名认证");
        }
        // An empty or null stored nickname leaves the label unchanged, so it keeps its layout text
        // or its earlier value.
        if (!TextUtils.isEmpty(nickName)) {
            tvNicheng.setText("" + nickName);
        }
        loadAddress();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * One handler for seven ids. re_idcard has no bound field here but is still click-bound by its
     * id.
     */
    @OnClick({R.id.img_back, R.id.re_emaile, R.id.re_nicheng, R.id.re_phone, R.id.re_rzh, R.id.re_idcard, R.id.re_adress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.re_emaile://邮箱
                // An empty email label means applyLoginInfo has never received an email, so the
                // bind screen opens. Otherwise the label text is passed as "EMAILE", and that text
                // is the masked form set by maskEmail.
                if (TextUtils.isEmpty(tvEmaile.getText().toString())) {
                    //绑定邮箱
                    startActivity(new Intent(mActivity, GZBangdinEmailActivity.class));
                } else {
                    //查看邮箱
                    startActivity(new Intent(mActivity, GZEmailCheckActivity.class).putExtra("EMAILE", tvEmaile.getText().toString()));
                }

                break;
            case R.id.re_nicheng://昵称
                // Request code 1 is the only code onActivityResult acts on. The current label text
                // goes in "str" as the starting value.
                Intent intent3 = new Intent(this, NiChengActivity.class);
                intent3.putExtra("title", "修改昵称");
                intent3.putExtra("str", "" + tvNicheng.getText().toString());
                startActivityForResult(intent3, 1);
                break;
            case R.id.re_rzh://认证
                // Example: user type "1" with authState "1" opens GeRenZhangActivity. Any other
                // user type, including null, uses the QiYe pair, again choosing by whether
                // authState equals "1".
                if ("1".equals(AppPreferences.getGzUserType())) {
                    if (authState.equals("1")) {
                        startActivity(new Intent(this, GeRenZhangActivity.class));
                    } else {
                        startActivity(new Intent(this, ShiMingActivity.class));
                    }
                } else {
                    if (authState.equals("1")) {
                        startActivity(new Intent(this, QiYeZhangActivity.class));
                    } else {
                        startActivity(new Intent(this, QiYeShiMingActivity.class));
                    }
                }
                break;
            case R.id.re_idcard:
                startActivity(new Intent(mActivity, GZIdCardImageActivity.class));
                break;
            case R.id.re_phone://更换手机号码
                startActivity(new Intent(mActivity, SettingPhoneActivity.class));
                break;
            case R.id.re_adress://收货地址
                Intent intent2 = new Intent(this, YZ_AdressAcitivity.class);
                intent2.putExtra("intent_from", "See");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves the nickname label unchanged. For code 1, a
        // missing "value" extra makes the label show the text "null", because null is joined into
        // a string.
        if (resultCode == RESULT_OK && data != null) {
            String text = data.getStringExtra("value");
            if (requestCode == 1) {
                tvNicheng.setText("" + text);
            }
        }
    }

    /***
     * 获取用户信息
     */
    private void loadLoginInfo() {
        // The user id is passed as both of the first two arguments. On success applyLoginInfo
        // updates the labels; on failure only the dialog is dismissed, and the labels keep their
        // previous text.
        new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
                    @Override
                    public void onSuccess(final GetLoginInfoBean.NextDataBean data) {
                        applyLoginInfo(data);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    public void applyLoginInfo(GetLoginInfoBean.NextDataBean bean) {
        dismissDialog();
        // Stored for the next onResume, which reads it into the nickname label. Nothing on this
        // screen displays it right away.
        AppPreferences.setGzUserName(bean.getUserName());
        // The email label is only ever set, never cleared. If the server returns an empty email
        // after a non-empty one, the old masked text stays.
        if (!TextUtils.isEmpty(bean.getEmail())) {
            tvEmaile.setText(DataMasker.maskEmail("" + bean.getEmail()));
        }
        // Null and empty server values both become "" in preferences, so the check below sees a
        // real value or an empty string.
        if (TextUtils.isEmpty(bean.getFrontIdCardImg())) {
            AppPreferences.setFrontIdCardImg("");
        } else {
            AppPreferences.setFrontIdCardImg(bean.getFrontIdCardImg());
        }
        if (TextUtils.isEmpty(bean.getBackIdCardImg())) {
            AppPreferences.setBackIdCardImg("");
        } else {
            AppPreferences.setBackIdCardImg(bean.getBackIdCardImg());
        }
        if (TextUtils.isEmpty(bean.getExpiryDate())) {
            AppPreferences.setExpiryDate("");
        } else {
            AppPreferences.setExpiryDate(bean.getExpiryDate());
        }

        // Shows "已上传" only if all three stored values are non-empty. For example, front and back
        // images present but an empty expiry date shows "未上传".
        if (!TextUtils.isEmpty(AppPreferences.getFrontIdCardImg())
                && !TextUtils.isEmpty(AppPreferences.getBackIdCardImg())
                && !TextUtils.isEmpty(AppPreferences.getExpiryDate())) {
            tv_idcard.setText("已上传");

        } else {
            tv_idcard.setText("未上传");
        }

    }

    /***
     * 获取人脸配置信息
     */
    private void loadFaceSetting() {
        // On failure the stored face-login and face-sign settings keep their earlier values,
        // because only the dialog is dismissed.
        new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .gz_getlogin_faceSetting(AppPreferences.getUserId(), AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
                    @Override
                    public void onSuccess(final GetLoginInfoBean.NextDataBean data) {
                        applyFaceSetting(data);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取人脸配置后操作
     *
     * @param bean 人脸配置数据
     */
    private void applyFaceSetting(GetLoginInfoBean.NextDataBean bean) {
        dismissDialog();
        // The server values are stored as returned, with no empty check, unlike the ID-card fields
        // in applyLoginInfo.
        AppPreferences.setFaceLogin(bean.getBrushFaceLoginType());
        AppPreferences.setFaceSign(bean.getBrushFaceSignType());
    }

    /**
     * 获取账号中的收货地址
     */
    private void loadAddress() {
        // The request carries only the offset from getPageNum, and both outcomes call restore
        // before anything else.
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("offset", getPageNum() + "");
        new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .getGoodsLocal(request.map, AppPreferences.getUserId(), AppPreferences.getToken())
        )
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<com.solvefen.gz.gz_bean.respones.AddressBean>>() {
                    @Override
                    public void onSuccess(final BasePageEntity<com.solvefen.gz.gz_bean.respones.AddressBean> data) {
                        applyAddresses(data);
                    }

                    @Override
                    public void onFail() {
                        restore();
                    }
                });
    }

    /**
     * 获取收货地址后更新显示
     *
     * @param data 收货地址分页数据
     */
    private void applyAddresses(BasePageEntity<com.solvefen.gz.gz_bean.respones.AddressBean> data) {
        // Only whether any element exists matters. A null page or an empty list shows "未设置", and
        // any non-empty list shows "已设置" regardless of the addresses it contains.
        restore();
        if (data == null) {
            tvAdress.setText("未设置");
        } else if (CollectionUtils.isEmpty(data.getElements())) {
            tvAdress.setText("未设置");
        } else {
            tvAdress.setText("已设置");
        }
    }

}
