/*
 * Collects the supervising enterprise's details for a bank account opening form. The data is held
 * in a GZOpenBankAllInfoBean that arrives as JSON in the launching Intent and leaves as JSON to
 * the next screen. Text fields are edited in GZEditTextInputActivity through request codes 1 to 5,
 * which onActivityResult maps back to views, while the identity role and certificate type come
 * from list pickers. In update mode, init starts requestBankEntInfo, whose response applyBankInfo
 * copies into bankInfo and fillFormFromBankInfo shows. On next, checkFormComplete copies the form
 * into bankInfo and blocks navigation if any field is empty.
 */
package com.solvefen.gz.view.activity.jjbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.gz.gz_bean.GZDateBean;
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 开户信息提交 企业信息
 */

public class GZJJSelcetBankBranchActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.tv_title)       //title
    TextView tv_title;

    @BindView(R.id.img_bank_title)       //背景图
    ImageView img_bank_title;

    @BindView(R.id.tv_up_entname)    //上级主管企业
    TextView tv_up_entname;

    @BindView(R.id.tv_jigou_number)       //组识机构
    TextView tv_jigou_number;

    @BindView(R.id.tv_xuke_number)        //许可证核准号
    TextView tv_xuke_number;

    @BindView(R.id.tv_idcard)    //证件类型
    TextView tv_idcard;

    @BindView(R.id.img_idcard_type)         //证件类型图标
            ImageView img_idcard_type;

    @BindView(R.id.tv_up_ent_type)      //类型
    TextView tv_up_ent_type;

    @BindView(R.id.tv_up_username)             //上级用户名称
    TextView tv_up_username;

    @BindView(R.id.tv_up_user_idcard)             //上级用户证件号码
    TextView tv_up_user_idcard;

    @BindView(R.id.ly_date)                    //时间布局
    LinearLayout ly_date;

    @BindView(R.id.tv_date)   //时间
    TextView tv_date;


    /**
     * Shared state for the whole screen: built from the Intent in init, filled from the server in
     * update mode and from the views by checkFormComplete, then serialized to the next activity.
     */
    protected GZOpenBankAllInfoBean bankInfo;

    ArrayList<GZDateBean> dateBeanList;

    //证件类型
    List<String> options;

    //身份类型
    List<String> entTypeOptions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_select_bank_branch;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen so that the exit called from the img_back confirmation dialog can
        // act on it.
        MyApplication.getInstance().addActivity(this);
        // The bean must be present as JSON under BANK_REQUEST_JSON; if it does not parse to a
        // non-null bean, the screen closes at once.
        String bankInfoStr = getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON);

        bankInfo = JsonUtils.fromJson(bankInfoStr, GZOpenBankAllInfoBean.class);

        if (bankInfo == null) {
            finish();
            return;
        }

        // The fetch starts before options is filled below, and fillFormFromBankInfo indexes
        // options, so the response has to be handled after init returns.
        if (bankInfo.isUpdate()) {
            //修改  获取其他的信息
            requestBankEntInfo();
        }

        img_bank_title.setImageResource(R.mipmap.bg_bankjj_title3_2);
        img_idcard_type.setVisibility(View.VISIBLE);

        dateBeanList = new ArrayList<GZDateBean>();
        options = new ArrayList<String>();

        tv_title.setText("企业信息");

        entTypeOptions = new ArrayList<String>();
        entTypeOptions.clear();
        entTypeOptions.add("法定代表人");
        entTypeOptions.add("单位负责人");

        // List order defines the certificate type code, because the picker stores position plus
        // one: the first entry is code "1" and the thirteenth is "13". Inserting or reordering
        // entries changes which code each label sends and which label a saved code shows.
        options.add("中华人民共和国居民身份证");
        options.add("台湾居民来往大陆通行证");
        options.add("港澳居民来往内地通行证");
        options.add("户口薄");
        options.add("中华人民共和国军官证");
        options.add("外国（地区）护照");
        options.add("香港特别行政区护照");
        options.add("香港（永久性）居民身份证");
        options.add("澳门特别行政区护照");
        options.add("澳门（永久性）居民身份证");

        options.add("台湾居民身份证");
        options.add("台湾农民身份有关证明");
        options.add("其他有效身份证件");
        options.add("澳门（永久性）居民身份证");

        tv_idcard.setText("");
        // The date row stays hidden, although fillFormFromBankInfo still writes tv_date.
        ly_date.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_next, R.id.btn_back, R.id.ly_up_entname, R.id.ly_xuke_number, R.id.ly_jigou_number, R.id.ly_up_ent_type, R.id.ly_up_username, R.id.ly_up_user_idcard, R.id.ly_idcard_type, R.id.img_back})
    public void onViewClicked(View view) {

        // One Intent is built per click, but only the text-entry cases use it, each with its own
        // request code that onActivityResult maps back to a view.
        Intent intent = new Intent(this, GZEditTextInputActivity.class);


        switch (view.getId()) {
            // The top back icon asks for confirmation and leaves the whole flow, while btn_back
            // below simply finishes this screen.
            case R.id.img_back:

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

                break;
            case R.id.btn_next:          //下一步
                // The flag is true when at least one field is empty; by the time the toast shows,
                // checkFormComplete has already copied the filled fields into bankInfo.
                boolean isComplete = checkFormComplete();
                if (isComplete) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                    return;
                }

                // Operator type "1" (enterprise) goes to GZJJEntInfoBankActivity, and any other
                // value, including null, goes to GZJJDaiLiBaknActivity; both receive the updated
                // bankInfo as JSON.
                if ("1".equals(AppPreferences.getOperatorType())) {           //1 企业，其他为经办人

                    startActivity(new Intent(mActivity, GZJJEntInfoBankActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(bankInfo)));

                } else {
                    startActivity(new Intent(mActivity, GZJJDaiLiBaknActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(bankInfo)));

                }

                break;
            case R.id.btn_back:         //回退
                finish();
                break;
            case R.id.ly_up_entname:    //上级主管企业

                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请填写上级法人或主管单位名称");
                intent.putExtra("title", "企业信息");
                // The current text is passed as "str" so the input screen starts from it; request
                // code 1 routes the result back to tv_up_entname.
                intent.putExtra("str", "" + tv_up_entname.getText().toString());
                startActivityForResult(intent, 1);

                break;
            case R.id.ly_xuke_number:    //开户许可证核准号
                // Request code 3 routes the result to tv_xuke_number; the codes do not follow the
                // switch order, since code 2 belongs to the organization code below.
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NUMBER_ABC_LOWER_14);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入许可证核准号");
                intent.putExtra("title", "企业信息");
                intent.putExtra("str", "" + tv_xuke_number.getText().toString());
                startActivityForResult(intent, 3);
                break;
            case R.id.ly_jigou_number:    //组识机构代码
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NUMBER_ABC_LOWER_9);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入组织机构代码");
                intent.putExtra("title", "企业信息");
                intent.putExtra("str", "" + tv_jigou_number.getText().toString());
                startActivityForResult(intent, 2);
                break;
            case R.id.ly_up_ent_type:
                PickerDialogs.showListPicker(mActivity, entTypeOptions, "选择身份", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the picked position in entTypeOptions; only the label is
                        // stored here, and checkFormComplete later turns it into the "0" or "1"
                        // code.
                        tv_up_ent_type.setText(entTypeOptions.get(options1));
                    }
                });

                break;


            case R.id.ly_up_username:    //上级用户姓名
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入负责人姓名");
                intent.putExtra("title", "企业信息");
                intent.putExtra("str", "" + tv_up_username.getText().toString());
                startActivityForResult(intent, 4);
                break;

            case R.id.ly_up_user_idcard:
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NUMBER_ABC_LOWER);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入证件号码");
                intent.putExtra("title", "证件号码");
                intent.putExtra("str", "" + tv_up_user_idcard.getText().toString());
                startActivityForResult(intent, 5);
                break;


            case R.id.ly_idcard_type:       //证件类型
                PickerDialogs.showListPicker(mActivity, options, "选择证件类型", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Picking the first entry stores code "1"; the label goes to tv_idcard and
                        // later to certificateTypeName.
                        bankInfo.setCertificateType("" + (options1 + 1));
                        tv_idcard.setText(options.get(options1));
                    }
                });
                break;
        }
    }

    /**
     * 是否有未填写的内容，同时把已填写的内容写入开户信息
     *
     * @return 有未填写的内容时为 true
     */
    protected boolean checkFormComplete() {


        boolean isComplete = false;

        // Each block follows the same rule: an empty view sets the flag and a non-empty one is
        // written into bankInfo, so a partial form still updates the bean.
        if (TextUtils.isEmpty(tv_up_entname.getText().toString())) {
            isComplete = true;
        } else {
            bankInfo.setSubEnterpriseName(tv_up_entname.getText().toString());
        }

        if (TextUtils.isEmpty(tv_jigou_number.getText().toString())) {
            isComplete = true;
        } else {
            bankInfo.setOrganizationCode(tv_jigou_number.getText().toString());
        }


        if (TextUtils.isEmpty(tv_xuke_number.getText().toString())) {
            isComplete = true;
        } else {
            bankInfo.setPermitNum(tv_xuke_number.getText().toString());
        }


        if (TextUtils.isEmpty(tv_up_ent_type.getText().toString())) {
            isComplete = true;
        } else {
            // Only the exact 法定代表人 label maps to "0"; any other non-empty label, which here can
            // only be 单位负责人, maps to "1".
            if ("法定代表人".equals(tv_up_ent_type.getText().toString())) {
                bankInfo.setLegRepOfSup("0");
            } else {
                bankInfo.setLegRepOfSup("1");
            }

        }

        // Only the label is checked here; the numeric certificate type code comes from the picker
        // or from the server response.
        if (TextUtils.isEmpty(tv_idcard.getText().toString())) {
            isComplete = true;
        } else {
            bankInfo.setCertificateTypeName(tv_idcard.getText().toString());
        }


        if (TextUtils.isEmpty(tv_up_username.getText().toString())) {
            isComplete = true;
        } else {
            bankInfo.setLegRepOfSupName(tv_up_username.getText().toString());
        }


        if (TextUtils.isEmpty(tv_up_user_idcard.getText().toString())) {
            isComplete = true;
        } else {
            bankInfo.setCertificateNum(tv_up_user_idcard.getText().toString());
        }

        return isComplete;
    }


    /**
     * 页面回退之后的返回内容
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or data-less results leave the views unchanged; the entered text comes back
        // under the "value" extra.
        if (resultCode == RESULT_OK && data != null) {
            String value = data.getStringExtra("value");
            if (requestCode == 1) {
                tv_up_entname.setText(value);
            } else if (requestCode == 2) {           //组识机构
                tv_jigou_number.setText(value);
            } else if (requestCode == 3) {           //许可证核准
                tv_xuke_number.setText(value);
            } else if (requestCode == 4) {           //上级法定代表人或单位负责人姓名
                tv_up_username.setText(value);
            } else if (requestCode == 5) {
                tv_up_user_idcard.setText(value);
            }
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * 获取单位银行账户信息
     */
    private void requestBankEntInfo() {
        // Fetches the saved record for this sub-process, passing the stored user id and token
        // concatenated into strings.
        new BaseTask<GZOpenBankAllInfoBean>(mActivity, GZRServices.get(mActivity).getBankEntInfoUpdataData(bankInfo.getSubProcessId(), "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).

                handleResponse(new BaseTask.ResponseListener<GZOpenBankAllInfoBean>() {

                    @Override
                    public void onSuccess(GZOpenBankAllInfoBean response) {
                        applyBankInfo(response);
                    }

                    @Override
                    public void onFail() {
                        // On failure the dialog is closed and the form keeps what init set.
                        dismissDialog();

                    }
                });
    }


    private void applyBankInfo(GZOpenBankAllInfoBean response) {
        // The dialog is closed before the id check, so a response with an empty id still ends
        // loading but changes nothing else.
        dismissDialog();
        if (!TextUtils.isEmpty(response.getId())) {

            bankInfo.setSubEnterpriseName(response.getSubEnterpriseName());//上级主管企业名称
            bankInfo.setOrganizationCode(response.getOrganizationCode());//组织机构代码
            bankInfo.setPermitNum(response.getPermitNum());//开户许可证核准号
            bankInfo.setLegRepOfSup(response.getLegRepOfSup());//0：法定代表人  其他：单位负责人
            bankInfo.setCertificateType(response.getCertificateType());//证件类型

            bankInfo.setLegRepOfSupName(response.getLegRepOfSupName());//上级主管/法定代表人名字
            bankInfo.setCertificateNum(response.getCertificateNum());//证件号码
            bankInfo.setCertificateMaturityTime(response.getCertificateMaturityTime());//证件有效期


            // First-proxy details are copied only for operators other than "1". The second proxy
            // is copied only when its name is non-empty, so a blank second proxy leaves earlier
            // bankInfo values in place.
            if (!"1".equals(AppPreferences.getOperatorType())) { //经办人
                bankInfo.setProxyOneName(response.getProxyOneName());
                bankInfo.setProxyOneDuty(response.getProxyOneDuty());

                bankInfo.setProxyOneCertificateNo(response.getProxyOneCertificateNo());
                bankInfo.setProxyOneValidDate(response.getProxyOneValidDate());
                bankInfo.setProxyOneExpiryDate(response.getProxyOneExpiryDate());


                if (!TextUtils.isEmpty(response.getProxyTwoName())) {

                    bankInfo.setProxyTwoName(response.getProxyTwoName());
                    bankInfo.setProxyTwoDuty(response.getProxyTwoDuty());

                    bankInfo.setProxyTwoCertificateNo(response.getProxyTwoCertificateNo());
                    // Both dates of the second proxy are taken from the second proxy's getters.
                    bankInfo.setProxyTwoValidDate(response.getProxyTwoValidDate());
                    bankInfo.setProxyTwoExpiryDate(response.getProxyTwoExpiryDate());

                }

            }

            bankInfo.setOfficePhone(response.getOfficePhone());//办公电话

            bankInfo.setDepositorType(response.getDepositorType());//开户人类型  2：个体工商户

            // Any depositor type other than "2", including null, gets the enterprise/legal
            // representative name.
            if ("2".equals(response.getDepositorType())) {
                bankInfo.setDepositorTypeName("个体工商户");
            } else {
                bankInfo.setDepositorTypeName("企业法人/单位负责人");
            }

            bankInfo.setBusinessType(response.getBusinessType());//业务类型

            bankInfo.setAreaCode(response.getAreaCode());//区域代码


            // Runs only when the response had an id, so the views are refreshed only from a
            // returned record.
            fillFormFromBankInfo();
        }
    }


    /**
     * 回显数据
     */
    private void fillFormFromBankInfo() {


        // A missing or non-numeric code leaves index 0, the first option; a saved "3" becomes
        // index 2, the third label.
        int certificateType = 0;
        try {
            certificateType = Integer.parseInt(bankInfo.getCertificateType()) - 1;
        } catch (Exception e) {
        }

        tv_idcard.setText(options.get(certificateType));

        tv_up_entname.setText(bankInfo.getSubEnterpriseName());
        tv_jigou_number.setText(bankInfo.getOrganizationCode());
        tv_xuke_number.setText(bankInfo.getPermitNum());

        // Mirrors checkFormComplete: "0" shows 法定代表人, and any other value, including null, shows
        // 单位负责人.
        if ("0".equals(bankInfo.getLegRepOfSup())) {
            tv_up_ent_type.setText("法定代表人");
        } else {
            tv_up_ent_type.setText("单位负责人");
        }

        tv_up_username.setText(bankInfo.getLegRepOfSupName());
        tv_up_user_idcard.setText(bankInfo.getCertificateNum());
        tv_date.setText(bankInfo.getCertificateMaturityTime());


    }


}
