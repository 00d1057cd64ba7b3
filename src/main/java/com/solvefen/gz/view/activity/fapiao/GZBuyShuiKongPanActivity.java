/*
 * Collects a purchase form (taxpayer name and phone, plus a tax unit), saves it to the server and
 * then opens PubExpressActivity with the saved record. init reads the two process ids from the
 * intent and starts two loads that fill paired lists: display names, and the records behind them
 * at the same index. The pickers show the names and read the record at the picked index. Picking
 * the taxpayer named 其他 unlocks the name and phone rows for typing through
 * GZEditTextInputActivity, whose result returns through onActivityResult. The next button runs
 * hasMissingFields, which fills buyCdrData, before submitCdrData posts it.
 */
package com.solvefen.gz.view.activity.fapiao;

import android.app.Activity;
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
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.request.GZBuyCDRDateBean;
import com.solvefen.gz.gz_bean.respones.GZTaxLocalAddrBean;
import com.solvefen.gz.gz_bean.respones.GZToPublicUserInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.gz.view.activity.pub.PubExpressActivity;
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

public class GZBuyShuiKongPanActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_operation1)
    TextView tv_operation1;
    @BindView(R.id.ly_userinfo)
    LinearLayout ly_userinfo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name_next)
    ImageView tv_name_next;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_phone_next)
    ImageView tv_phone_next;
    @BindView(R.id.tv_tax_name)
    TextView tv_tax_name;
    /**
     * Picker labels for taxpayers; entry i belongs to taxpayerInfos entry i, because loadTaxpayers
     * fills both from one response in the same order.
     */
    List<String> taxpayerNames;
    List<GZToPublicUserInfoBean> taxpayerInfos;
    /**
     * Picker labels for tax units, paired by index with taxLocalAddrs in the same way.
     */
    List<String> taxUnitNames;
    List<GZTaxLocalAddrBean> taxLocalAddrs;
    /**
     * Read from the "subProcessId" extra; sent with the taxpayer query, set on the saved record
     * and passed on to the next screen.
     */
    String subProcessId;
    /**
     * True only while the picked taxpayer is 其他; the name and phone rows ignore taps when it is
     * false.
     */
    private boolean inputEnabled=false;
    private String mainProcessId;
    /**
     * Request body: picker callbacks set ids on it, and hasMissingFields copies the text fields in
     * just before submit.
     */
    GZBuyCDRDateBean buyCdrData;
    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_buy_shuikongpan;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen with MyApplication, whose exit() the back confirmation calls.
        MyApplication.getInstance().addActivity(this);
        buyCdrData = new GZBuyCDRDateBean();
        subProcessId = getIntent().getStringExtra("subProcessId");
        mainProcessId = getIntent().getStringExtra("MainProcessId");
        tv_title.setText("购买税控盘");
        // The lists must exist before the two loads start, since both loaders clear them and their
        // callbacks append to them.
        taxpayerNames = new ArrayList<>();
        taxpayerInfos = new ArrayList<>();
        taxUnitNames = new ArrayList<>();
        taxLocalAddrs = new ArrayList<>();
        taxpayerNames.clear();
        taxpayerInfos.clear();
        taxUnitNames.clear();
        taxLocalAddrs.clear();
        loadTaxpayers();
        loadTaxUnits();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * One handler serves every bound view. The GZEditTextInputActivity intent is built up front
     * but only started from the name and phone rows, with request codes 1 and 2 that
     * onActivityResult maps back to those rows.
     */
    @OnClick({R.id.btn_next, R.id.ly_name, R.id.ly_operation1, R.id.ly_phone, R.id.ly_tax,R.id.img_back})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.btn_next:
                // hasMissingFields also copies the form into buyCdrData, so it has to run before
                // submitCdrData.
                if (hasMissingFields()) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                } else {
                    submitCdrData();
                }
                break;
            case R.id.ly_name:
                // For a taxpayer other than 其他, the row shows that record's name and a tap does
                // nothing.
                if (inputEnabled) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入办税人员姓名");
                    intent.putExtra("title", "购买税控盘");
                    intent.putExtra("str", tv_name.getText().toString());
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ly_operation1:
                // The picker opens only once taxpayer data has arrived. Otherwise a notice is
                // shown and a new request is sent, so a later tap can find data.
                if (taxpayerNames.size() > 0) {
                    PickerDialogs.showListPicker(mActivity, taxpayerNames, "选择办税人员", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes both lists; picking the third name (options1 = 2)
                            // takes its id from taxpayerInfos.get(2).
                            tv_operation1.setText(taxpayerNames.get(options1));
                            buyCdrData.setTaxpayerIdEntity(taxpayerInfos.get(options1).getId());
                            // Only the label 其他 switches to manual entry; any other choice copies
                            // that record's name and phone.
                            updateUserInfo("其他".equals(taxpayerNames.get(options1)),options1);
                        }
                    });
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "暂无办税人员数据");
                    loadTaxpayers();
                }
                break;
            case R.id.ly_phone:
                if (inputEnabled) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_PHONE);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入联系电话");
                    intent.putExtra("title", "购买税控盘");
                    intent.putExtra("str", tv_phone.getText().toString());
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.ly_tax:
                // Same retry pattern as the taxpayer picker: with no data, show a notice and
                // request the tax units again.
                if (taxUnitNames.size() > 0) {
                    PickerDialogs.showListPicker(mActivity, taxUnitNames, "选择税务机关", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View view) {
                            tv_tax_name.setText(taxUnitNames.get(options1));
                            // The unit's id is set here; its shown name is copied into buyCdrData
                            // later by hasMissingFields.
                            buyCdrData.setTheTaxUnitId(taxLocalAddrs.get(options1).getId());
                        }
                    });
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "暂无税务机关数据");
                    loadTaxUnits();
                }
                break;
            case R.id.img_back:
                // Only confirming calls MyApplication exit and finishes; cancelling leaves the
                // form as it is.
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
        }
    }

    // Copies the form into buyCdrData; returns true when a required field is empty
    private boolean hasMissingFields() {
        // Every field is checked even after one is found empty, so every non-empty text still gets
        // copied. The taxpayer row is checked but not copied, because its id was already set when
        // it was picked.
        boolean hasEmpty = false;
        // The process id and the fixed state and getWay values are set on every call, whatever the
        // result.
        buyCdrData.setProcessSubTax(subProcessId);
        buyCdrData.setState("0");
        if (TextUtils.isEmpty(tv_operation1.getText().toString())) {
            hasEmpty = true;
        }
        if (TextUtils.isEmpty(tv_name.getText().toString())) {
            hasEmpty = true;
        } else {
            buyCdrData.setTaxpayerName(tv_name.getText().toString());
        }
        if (TextUtils.isEmpty(tv_phone.getText().toString())) {
            hasEmpty = true;
        } else {
            buyCdrData.setTelephone(tv_phone.getText().toString());
        }
        if (TextUtils.isEmpty(tv_tax_name.getText().toString())) {
            hasEmpty = true;
        } else {
            buyCdrData.setTheTaxUnit(tv_tax_name.getText().toString());
        }
        buyCdrData.setGetWay("1");
        return hasEmpty;
    }


    // needInput: the chosen taxpayer requires manual entry of name and phone
    private void updateUserInfo(boolean needInput,int pos){
        inputEnabled=needInput;
        // The user info block is shown on every pick. With needInput the rows are blanked, so
        // hasMissingFields flags them until values are typed, and the arrow icons show that the
        // rows can be tapped.
        ly_userinfo.setVisibility(View.VISIBLE);
        if (needInput) {
            tv_name.setText("");
            tv_phone.setText("");
            tv_name_next.setVisibility(View.VISIBLE);
            tv_phone_next.setVisibility(View.VISIBLE);
        } else {
            // pos is the picker index into taxpayerInfos.
            tv_name.setText(taxpayerInfos.get(pos).getName());
            tv_phone.setText(taxpayerInfos.get(pos).getPhone());
            tv_name_next.setVisibility(View.GONE);
            tv_phone_next.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data updates a row; a cancelled edit keeps the previous text. Code 1
        // is the name row and 2 the phone row, and the typed text comes back in the "value" extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    tv_name.setText(data.getStringExtra("value"));
                    break;
                case 2:
                    tv_phone.setText(data.getStringExtra("value"));
                    break;
            }
        }
    }

    /**
     * Both lists are cleared before the request so that a retry from the picker does not append
     * duplicates; the response refills them in matching order. On failure they stay empty, so the
     * next picker tap retries. User id and token come from AppPreferences as strings.
     */
    private void loadTaxpayers() {
        taxpayerInfos.clear();
        taxpayerNames.clear();
        BaseTask<List<GZToPublicUserInfoBean>> getCdrUserTask = new BaseTask<>(
                mActivity,
                GZRServices.get(mActivity).getCDRUserInfo(subProcessId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        getCdrUserTask.handleResponse(new BaseTask.ResponseListener<List<GZToPublicUserInfoBean>>() {
            @Override
            public void onSuccess(List<GZToPublicUserInfoBean> response) {

                handleTaxpayers(response);
            }

            public void handleTaxpayers(List<GZToPublicUserInfoBean> response) {
                dismissDialog();
                // A null or empty response leaves both lists empty.
                if (!CollectionUtils.isEmpty(response)) {
                    taxpayerInfos.addAll(response);
                    if (response.size() > 0) {
                        for (GZToPublicUserInfoBean user : response) {
                            // One label per record, from getOrganizationContactsName, keeping the
                            // index pairing with taxpayerInfos.
                            taxpayerNames.add(user.getOrganizationContactsName());
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });

    }

    /**
     * Same clear-then-refill pattern as loadTaxpayers, but this request sends no process id.
     */
    private void loadTaxUnits() {
        taxUnitNames.clear();
        taxLocalAddrs.clear();
        BaseTask<List<GZTaxLocalAddrBean>> getTaxTask = new BaseTask<>(
                mActivity,
                GZRServices.get(mActivity).getTaxLocalAddr( "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        getTaxTask.handleResponse(new BaseTask.ResponseListener<List<GZTaxLocalAddrBean>>() {
            @Override
            public void onSuccess(List<GZTaxLocalAddrBean> response) {

                handleTaxUnits(response);
            }

            public void handleTaxUnits(List<GZTaxLocalAddrBean> response) {
                dismissDialog();
                if (!CollectionUtils.isEmpty(response)) {
                    taxLocalAddrs.addAll(response);
                    if (response.size() > 0) {
                        for (GZTaxLocalAddrBean user : response) {
                            // Labels come from getTaxLocalName, one per record, in the order of
                            // taxLocalAddrs.
                            taxUnitNames.add(user.getTaxLocalName());
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }


    /**
     * A progress dialog is shown and each callback dismisses it. On failure the form stays filled
     * for another try.
     */
    private void submitCdrData() {
        showDialogProgress("正在保存信息");
        BaseTask<GZBuyCDRDateBean> saveCdrDataTask = new BaseTask<>(
                mActivity,
                GZRServices.get(mActivity).saveCDRData(buyCdrData, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken()));
        saveCdrDataTask.handleResponse(new BaseTask.ResponseListener<GZBuyCDRDateBean>() {
            @Override
            public void onSuccess(GZBuyCDRDateBean response) {

                handleSaveResult(response);
            }

            public void handleSaveResult(GZBuyCDRDateBean response) {
                dismissDialog();
                // The returned record gets subProcessId set on it before being serialized into the
                // BANK_REQUEST_JSON extra. Its getBuyTaxControlDiskId becomes the
                // materialBusinessKey for PubExpressActivity, and this screen then finishes.
                response.setProcessSubTax(subProcessId);
                startActivity(
                        new Intent(mActivity, PubExpressActivity.class)
                                .putExtra("materialType","tax_control_panel")
                                .putExtra("materialBusinessKey",response.getBuyTaxControlDiskId())
                                .putExtra("MainProcessId",mainProcessId)
                                .putExtra("subProcessId", subProcessId)
                                .putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(response))
                );
                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

}
