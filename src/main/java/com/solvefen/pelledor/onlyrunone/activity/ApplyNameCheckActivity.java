/*
 * Screen where the user enters parts of a company name and submits them for a duplicate-name
 * check. init shows the stored address, and a demo button fills every field with fixed sample
 * text. The next button asks for confirmation and then calls submitNameCheck. That method builds
 * the name, saves it to AppPrefs, and sends it with the stored token through RServices. On success
 * it opens HomeActivity; on failure it shows a toast. A progress dialog covers the request and is
 * dismissed in both callbacks.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.ToastUtil;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.AppPrefs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

/**
 * 申报名称查重
 */
public class ApplyNameCheckActivity extends BaseActivity {
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.edit_zuzhi)
    EditText edit_zuzhi;
    @BindView(R.id.edit_hangye_1)
    EditText edit_hangye_1;
    @BindView(R.id.edit_hangye_2)
    EditText edit_hangye_2;
    @BindView(R.id.edit_hangye_3)
    EditText edit_hangye_3;
    @BindView(R.id.edit_company_1)
    EditText edit_company_1;
    @BindView(R.id.edit_company_2)
    EditText edit_company_2;
    @BindView(R.id.edit_company_3)
    EditText edit_company_3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_name_check;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("申报名称查重");
        text_right.setText("去查重");
        // The address is shown only when one is stored; otherwise the layout's text stays.
        if (AppPrefs.getAddress() != null) {
            tv_address.setText(AppPrefs.getAddress());
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.iv_yanshi_anli, R.id.text_right, R.id.layout_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_yanshi_anli:
                // The demo address changes only this label; submitNameCheck does not read
                // tv_address.
                tv_address.setText("浙江省杭州市江干区");
                edit_company_1.setText("银河玺云");
                edit_company_2.setText("银河祥云");
                edit_company_3.setText("玺链银河");
                edit_hangye_1.setText("科技");
                edit_hangye_2.setText("信息科技");
                edit_hangye_3.setText("网络技术");
                edit_zuzhi.setText("有限公司");
                break;
            case R.id.layout_return:
                finish();
                break;
            case R.id.text_right:
                // The request is sent only from onConfirm, and cancelling leaves everything as it
                // was.
                DialogUtils.showThemeDialog(mActivity, "提示", "确定去查看？", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        submitNameCheck();
                    }
                });

                break;
        }
    }

    // Stores the composed name and submits it for the duplicate-name check
    public void submitNameCheck() {
        showDialogProgress("正在提交");
        // Only the first company and hangye fields are joined with zuzhi. For example, "A", "B"
        // and "C" give "ABC". The second and third fields are not read here, and an empty field
        // adds nothing.
        String entName = edit_company_1.getText().toString() + edit_hangye_1.getText().toString() + edit_zuzhi.getText().toString();
        // The name is saved before the request is sent, so AppPrefs keeps it even if the check
        // fails; ApplyInfoPerfectActivity later shows it.
        AppPrefs.setEntName(entName);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // The method entry selects the server operation; the name and the session token from
        // AppPreferences go with it as parameters.
        requestBean.map.put("method", "com.shuige.once.checkEntName");
        requestBean.map.put("entName", entName);
        requestBean.map.put("token", AppPreferences.getToken());
        // The whole map goes through RequestSigner.signParams before RServices builds the
        // checkEntName call. BaseTask then runs the call and reports to the listener.
        new BaseTask<>(mActivity, RServices.get(mActivity).checkEntName(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The dialog is dismissed first in both callbacks, so it closes whichever way the
                // request ends.
                dismissDialog();
                Intent intent = new Intent(mActivity, HomeActivity.class);
                intent.putExtra(IntentKeys.FROM_ONLY_CENTRE_KEY, IntentKeys.INPUT_MODE_DEFAULT);
                // This screen is not finished, so pressing back from HomeActivity returns here.
                startActivity(intent);
            }

            @Override
            public void onFail() {
                dismissDialog();
                // The fields keep their values, so the user can tap next again to retry.
                ToastUtil.showToast(mActivity, "提交失败");
            }
        });
    }
}
