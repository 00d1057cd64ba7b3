/*
 * Shows and collects three enterprise details for a bank request: office phone, depositor category
 * and industry category. The request arrives as JSON in the intent and is parsed into bankInfo. In
 * update mode the form is filled either from a server fetch or from bankInfo itself. The phone is
 * typed in a separate input activity and comes back through onActivityResult, while the two
 * categories come from list pickers. On next, isFormIncomplete copies the values into bankInfo,
 * and a complete form is passed as JSON to GZJJGuDongBankActivity.
 */
package com.solvefen.gz.view.activity.jjbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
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
 * 企业信息页
 */
public class GZJJEntInfoBankActivity extends BaseActivity {

    @BindView(R.id.img_bank_title)
    ImageView img_bank_title;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_ent_phone)
    TextView tv_ent_phone;
    @BindView(R.id.tv_deposit_usertype)
    TextView tv_deposit_usertype;
    @BindView(R.id.tv_ent_type)
    TextView tv_ent_type;
    /**
     * Picker option lists. The picker callbacks turn the selected index option1 back into text by
     * indexing these lists, so the order of each list must match what its picker shows.
     */
    List<String> depositTypes;
    List<String> businessTypes;
    /**
     * Request being built across the flow; the form writes into it, and the whole object is passed
     * to the next activity as JSON.
     */
    private GZOpenBankAllInfoBean bankInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_jjbank_entinfo;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle extras) {
        // Registers with MyApplication, whose exit() is called when the user confirms leaving the
        // flow from the back icon.
        MyApplication.getInstance().addActivity(this);
        bankInfo = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZOpenBankAllInfoBean.class);
        // A null parse result closes the activity and skips all setup below.
        if (bankInfo == null) {
            finish();
            return;
        }
        img_bank_title.setImageResource(R.mipmap.bg_bankjj_title3_2);
        // Only a non-branch operator of type "1" reloads from the server; any other user in update
        // mode sees the values already carried in bankInfo. Outside update mode the form is not
        // filled.
        if (bankInfo.isUpdate()) {
            if (!AppPreferences.isBranch() && "1".equals(AppPreferences.getOperatorType())) {
                loadEntInfoFromServer();
            } else {
                showBankInfo();
            }
        }
        businessTypes = new ArrayList<>();
        tv_title.setText("企业信息");
        depositTypes = new ArrayList<>();
        depositTypes.clear();
        depositTypes.add("企业法人/单位负责人");
        depositTypes.add("个体工商户");
        businessTypes.add("A：农、林、牧、渔业");
        businessTypes.add("B：采矿业");
        businessTypes.add("C：制造业");
        businessTypes.add("D：电力、燃气及水的生产供应业");
        businessTypes.add("E：建筑业");
        businessTypes.add("F：交通运输、仓储和邮政业");
        businessTypes.add("G：信息传输、计算机服务及软件业");
        businessTypes.add("H：批发和零售业");
        businessTypes.add("I：住宿和餐饮业");
        businessTypes.add("J：金融业");
        businessTypes.add("K：房地产业");
        businessTypes.add("L：租赁和商务服务业");
        businessTypes.add("M：科学研究、技术服务和地质勘查业");
        businessTypes.add("N：水利、环境和公共设施管理");
        businessTypes.add("O：居民服务和其他服务业");
        businessTypes.add("P：教育业");
        businessTypes.add("Q：卫生、社会保障和社会福利业");
        businessTypes.add("R：文化、教育和娱乐业");
        businessTypes.add("S：公共管理和社会组织");
        businessTypes.add("T：其他行业");
    }

    @OnClick({R.id.ly_ent_phone, R.id.ly_deposit_usertype, R.id.ly_ent_type, R.id.img_back, R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        Intent data = new Intent(this, GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.img_back://提示 是否退出当前办理流程
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        MyApplication.getInstance().exit();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.btn_back:
                // The plain back button only closes this step; unlike img_back it neither asks for
                // confirmation nor calls MyApplication.exit().
                finish();
                break;
            case R.id.btn_next:
                // isFormIncomplete also has side effects: every filled field is copied into
                // bankInfo even when another field is empty, so a failed attempt still updates the
                // request.
                if (isFormIncomplete()) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                } else {
                    Intent intent = new Intent(mActivity, GZJJGuDongBankActivity.class);
                    intent.putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(bankInfo));
                    startActivity(intent);
                }
                break;
            //联系电话
            case R.id.ly_ent_phone:
                // Request code 101 ties the returned value to the phone field in onActivityResult,
                // and the current text is sent along as "str".
                data.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_TEL);
                data.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入办公电话");
                data.putExtra("title", "企业信息");
                data.putExtra("str", tv_ent_phone.getText().toString() + "");
                startActivityForResult(data, 101);
                break;
            //存款人类别
            case R.id.ly_deposit_usertype:
                PickerDialogs.showListPicker(mActivity, depositTypes, "选择存款人类别", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        tv_deposit_usertype.setText(depositTypes.get(option1));
                    }
                });
                break;
            //经济行业性质选择
            case R.id.ly_ent_type:
                PickerDialogs.showListPicker(mActivity, businessTypes, "选择行业类别",
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                                // option1 is the index of the chosen row; for example option1 = 2
                                // shows "C：制造业", and that full label, letter included, is what
                                // isFormIncomplete stores as the business type.
                                tv_ent_type.setText(businessTypes.get(option1));
                            }
                        });
                break;
        }
    }

    /**
     * Returns true if any of the three texts is empty, and writes each non-empty text into
     * bankInfo as it goes. All three checks always run, with no early exit.
     */
    private boolean isFormIncomplete() {
        boolean incomplete = false;
        if (TextUtils.isEmpty(tv_ent_phone.getText().toString())) {
            incomplete = true;
        } else {
            bankInfo.setOfficePhone(tv_ent_phone.getText().toString());
        }
        if (TextUtils.isEmpty(tv_deposit_usertype.getText().toString())) {
            incomplete = true;
        } else {
            // The depositor type code comes from the label: text containing 个体工商户 maps to "2", and
            // any other non-empty text maps to "1". fillBankInfo performs the reverse mapping.
            if (tv_deposit_usertype.getText().toString().contains("个体工商户")) {
                bankInfo.setDepositorType("2");
            } else {
                bankInfo.setDepositorType("1");
            }
            bankInfo.setDepositorTypeName(tv_deposit_usertype.getText().toString());

        }
        if (TextUtils.isEmpty(tv_ent_type.getText().toString())) {
            incomplete = true;
        } else {
            bankInfo.setBusinessType(tv_ent_type.getText().toString());
        }
        // The area code is set to a fixed constant on every call, overwriting any value loaded
        // from the server.
        bankInfo.setAreaCode("428000");//写死
        return incomplete;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results leave the field unchanged, and only request 101 is
        // handled.
        if (resultCode == RESULT_OK && data != null) {
            String value = data.getStringExtra("value");
            switch (requestCode) {
                case 101://电话
                    tv_ent_phone.setText(value);
                    break;
            }
        }
    }

    /**
     * 从服务器获取企业信息
     */
    private void loadEntInfoFromServer() {
        // Requests the stored enterprise data for bankInfo's sub-process id, sending the user id
        // and token from AppPreferences as strings.
        BaseTask<GZOpenBankAllInfoBean> task = new BaseTask<>(mActivity, GZRServices.get(mActivity).getBankEntInfoUpdataData(bankInfo.getSubProcessId(), AppPreferences.getUserId() + "", AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<GZOpenBankAllInfoBean>() {
            @Override
            public void onSuccess(GZOpenBankAllInfoBean bankEntInfo) {
                fillBankInfo(bankEntInfo);
            }

            // The parameter shadows the bankInfo field, which is why every write goes through
            // GZJJEntInfoBankActivity.this. Only the office phone, depositor type, business type
            // and area code are taken from the response.
            public void fillBankInfo(GZOpenBankAllInfoBean bankInfo) {
                dismissDialog();
                // A response with an empty id is treated as having no saved data, so the form is
                // left as it was, though the dialog was still dismissed.
                if (!TextUtils.isEmpty(bankInfo.getId())) {
                    GZJJEntInfoBankActivity.this.bankInfo.setOfficePhone(bankInfo.getOfficePhone());
                    GZJJEntInfoBankActivity.this.bankInfo.setDepositorType(bankInfo.getDepositorType());
                    // The depositor name is rebuilt from the code rather than read from the
                    // response: "2" gives 个体工商户, and anything else, including null, gives
                    // 企业法人/单位负责人.
                    if ("2".equals(bankInfo.getDepositorType())) {
                        GZJJEntInfoBankActivity.this.bankInfo.setDepositorTypeName("个体工商户");
                    } else {
                        GZJJEntInfoBankActivity.this.bankInfo.setDepositorTypeName("企业法人/单位负责人");
                    }
                    GZJJEntInfoBankActivity.this.bankInfo.setBusinessType(bankInfo.getBusinessType());
                    GZJJEntInfoBankActivity.this.bankInfo.setAreaCode(bankInfo.getAreaCode());

                    showBankInfo();
                }
            }

            @Override
            public void onFail() {
                // On failure only the dialog is dismissed, and the form is not filled.
                dismissDialog();
            }
        });
    }

    /**
     * 填写企业信息
     */
    private void showBankInfo() {
        // Business type is shown exactly as stored, so a server value that is not one of the
        // picker labels appears unchanged.
        tv_ent_phone.setText(bankInfo.getOfficePhone());
        tv_deposit_usertype.setText(bankInfo.getDepositorTypeName());
        tv_ent_type.setText(bankInfo.getBusinessType());
    }
}
