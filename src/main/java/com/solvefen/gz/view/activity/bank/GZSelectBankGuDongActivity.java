/*
 * Lets the user choose up to three controlling shareholders from a list fetched from the server,
 * then passes them on to the next step of a bank-opening flow. init decodes the request bean from
 * the intent's JSON extra, picks the header image and calls loadShareholders. loadShareholders
 * fills two parallel lists (names and full records) and hides the rows that are not needed. Each
 * row's picker writes a name and ID code into that row's text views. On Next, hasEmptyInput copies
 * those texts into the bean, the ID codes are checked for duplicates, and the bean is sent as JSON
 * to GZSelectBankOperationActivity.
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.gz_bean.respones.GZGuDongUserInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.JsonUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 选择控股股东界面
 */
public class GZSelectBankGuDongActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_bank_title)
    ImageView img_bank_title;

    /**
     * Each shareholder slot is a clickable row with the chosen name plus a separate ID-code row; a
     * successful pick makes the ID row visible, and loadShareholders hides the slot 2 and 3 rows
     * when the server returns fewer shareholders.
     */
    @BindView(R.id.ly_shareholder1)
    LinearLayout ly_shareholder1;
    @BindView(R.id.tv_shareholder1)
    TextView tv_shareholder1;
    @BindView(R.id.ly_shareholder1_idcard)
    LinearLayout ly_shareholder1_idcard;
    @BindView(R.id.tv_shareholder1_idcard)
    TextView tv_shareholder1_idcard;
    @BindView(R.id.ly_shareholder2)
    LinearLayout ly_shareholder2;
    @BindView(R.id.tv_shareholder2)
    TextView tv_shareholder2;
    @BindView(R.id.ly_shareholder2_idcard)
    LinearLayout ly_shareholder2_idcard;
    @BindView(R.id.tv_shareholder2_idcard)
    TextView tv_shareholder2_idcard;
    @BindView(R.id.ly_shareholder3)
    LinearLayout ly_shareholder3;
    @BindView(R.id.tv_shareholder3)
    TextView tv_shareholder3;
    @BindView(R.id.ly_shareholder3_idcard)
    LinearLayout ly_shareholder3_idcard;
    @BindView(R.id.tv_shareholder3_idcard)
    TextView tv_shareholder3_idcard;


    /**
     * Parallel to shareholders: entry i here is the investor name of shareholders.get(i), so a
     * picker index can be mapped back to the matching record and its ID code.
     */
    List<String> shareholderNames;
    List<GZGuDongUserInfoBean.GuDongShareholdersBean> shareholders;
    /**
     * Decoded once in init; hasEmptyInput writes the selections into it, and it is serialised
     * again for the next screen.
     */
    private GZOpenBankAllInfoBean openBankInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_select_bank_shareholder;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        // The early return matters: loadShareholders dereferences openBankInfo, so it must not run
        // when the extra is missing or fails to parse.
        openBankInfo = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZOpenBankAllInfoBean.class);
        if(openBankInfo==null){
            finish();
            return;
        }
        if(openBankInfo.isBankCardVisible()) {
            img_bank_title.setImageResource(R.mipmap.bg_banke_title4_2);
        }else{
            img_bank_title.setImageResource(R.mipmap.bg_banke_title3_2);
        }

        tv_title.setText("企业信息");
        // Both lists must exist before loadShareholders runs, because it clears them first and its
        // callback appends to them.
        shareholderNames = new ArrayList<>();
        shareholderNames.clear();
        shareholders = new ArrayList<>();
        loadShareholders();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back, R.id.btn_back, R.id.ly_shareholder1, R.id.ly_shareholder2, R.id.ly_shareholder3, R.id.btn_next})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.btn_next:
                // hasEmptyInput also copies the selections into openBankInfo, so it must run
                // before the ID-code comparisons below, which read them back from the bean.
                if(hasEmptyInput()){
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                    return;
                }
                    //如果只有一个股东
                    if(shareholders.size() == 1){
                        // The shareholder count chooses how many ID codes are compared: one needs
                        // no check, two are compared once, and three are compared pairwise.
                        startActivity(new Intent(mActivity, GZSelectBankOperationActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                    }
                    //如果有两个股东
                    else if(shareholders.size() == 2){
                        // The pickers only block the same list index, so this string comparison is
                        // still needed; two different list entries that share an ID code are
                        // rejected here.
                        if(openBankInfo.getCsoIdentityCardNum().equals(
                                openBankInfo.getCstIdentityCardNum())){
                            ToastUtils.getInstance().showShort(mActivity, "股东不能相同");
                            return;
                        }else{
                            startActivity(new Intent(mActivity, GZSelectBankOperationActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                        }
                    }
                    //有三个股东
                    else{
                        // Any count other than one or two reaches this branch. With three, all
                        // three pairs are compared, e.g. codes A, B, A fail on the
                        // first-versus-third test.
                        if(openBankInfo.getCsoIdentityCardNum().equals(
                                openBankInfo.getCstIdentityCardNum())||
                                openBankInfo.getCsoIdentityCardNum().equals(
                                        openBankInfo.getCsthIdentityCardNum())||
                                openBankInfo.getCstIdentityCardNum().equals(
                                        openBankInfo.getCsthIdentityCardNum()))
                        {
                            ToastUtils.getInstance().showShort(mActivity, "股东不能相同");
                            return;
                        }else{
                            startActivity(new Intent(mActivity, GZSelectBankOperationActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                        }
                    }
                break;
            case R.id.btn_back:
                // Closes only this screen, whereas img_back asks for confirmation first.
                finish();
                break;
            case R.id.ly_shareholder1:
                // Names are empty until loadShareholders succeeds; in that case the click shows a
                // toast and starts a new fetch instead of opening an empty picker.
                if(shareholderNames.size()>0){
                    PickerDialogs.showListPicker(mActivity, shareholderNames, "选择股东", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The initial indices are the distinct negatives -1, -2 and -3, so
                            // empty slots never match a real index (0 or more) or each other; only
                            // an index already held by another slot is rejected.
                            if(options1 == selectedShareholder2Index || options1 == selectedShareholder3Index){
                                ToastUtils.getInstance().showShort(mActivity, "不可选择同一股东");
                            }else {
                                // The index is stored so the other pickers can reject it; the name
                                // and ID code are read at the same index from the parallel lists.
                                selectedShareholder1Index = options1;
                                tv_shareholder1.setText(shareholderNames.get(options1));
                                ly_shareholder1_idcard.setVisibility(View.VISIBLE);
                                tv_shareholder1_idcard.setText(shareholders.get(options1).getInvestorIdCode());
                            }
                        }
                    });
                }else{
                    ToastUtils.getInstance().showShort(mActivity, "暂无可选择股东");
                    loadShareholders();
                }
                break;
            case R.id.ly_shareholder2:
                if(shareholderNames.size()>0){
                    PickerDialogs.showListPicker(mActivity, shareholderNames, "选择股东", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Same rule as slot 1, checked against slots 1 and 3.
                            if(options1 == selectedShareholder1Index || options1 == selectedShareholder3Index){
                                ToastUtils.getInstance().showShort(mActivity, "不可选择同一股东");
                            }else {
                                selectedShareholder2Index = options1;
                                tv_shareholder2.setText(shareholderNames.get(options1));
                                ly_shareholder2_idcard.setVisibility(View.VISIBLE);
                                tv_shareholder2_idcard.setText(shareholders.get(options1).getInvestorIdCode());
                            }
                        }
                    });
                }else{
                    ToastUtils.getInstance().showShort(mActivity, "暂无可选择股东");
                    loadShareholders();
                }
                break;
            case R.id.ly_shareholder3:
                if(shareholderNames.size()>0){
                    PickerDialogs.showListPicker(mActivity, shareholderNames, "选择股东", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Same rule as slot 1, checked against slots 1 and 2.
                            if(options1 == selectedShareholder1Index || options1 == selectedShareholder2Index){
                                ToastUtils.getInstance().showShort(mActivity, "不可选择同一股东");
                            }else {
                                selectedShareholder3Index = options1;
                                tv_shareholder3.setText(shareholderNames.get(options1));
                                ly_shareholder3_idcard.setVisibility(View.VISIBLE);
                                tv_shareholder3_idcard.setText(shareholders.get(options1).getInvestorIdCode());
                            }
                        }
                    });
                }else{
                    ToastUtils.getInstance().showShort(mActivity, "暂无可选择股东");
                    loadShareholders();
                }
                break;
            case R.id.img_back:
                //退出确认框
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

    // 各下拉框已选股东的下标, 初始值互不相同
    private int selectedShareholder1Index=-1;
    /**
     * loadShareholders does not reset these indices, so after a reload they still point at
     * positions in the new list.
     */
    private int selectedShareholder2Index=-2;
    private int selectedShareholder3Index=-3;

    /**
     * 获取股东数据
     */
    private void loadShareholders(){
        // Both lists are cleared before the request, so a retry from a row click replaces their
        // contents rather than appending duplicates.
        shareholders.clear();
        shareholderNames.clear();
        //获取股东数据
        BaseTask<GZGuDongUserInfoBean> mTask = new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .getGuDongUserInfo(openBankInfo.getSubProcessId(), AppPreferences.getUserId()+"", AppPreferences.getToken()+""));
        mTask.handleResponse(new BaseTask.ResponseListener<GZGuDongUserInfoBean>() {


            @Override
            public void onSuccess(GZGuDongUserInfoBean bean) {
                // Both callbacks dismiss the progress dialog; a failure changes nothing else, so
                // the lists stay empty and a later row click retries the fetch.
                dismissDialog();
                // Concatenating with "" always stores a String, which is "null" when the legal
                // name is absent.
                openBankInfo.setRepresentative(bean.getLegalName()+"");
                // A null or empty list leaves both lists empty, so every row click falls into the
                // no-shareholder branch.
                if (!CollectionUtils.isEmpty(bean.getShareholders())){
                    shareholders.addAll(bean.getShareholders());
                    for (GZGuDongUserInfoBean.GuDongShareholdersBean sh:shareholders){
                        shareholderNames.add(sh.getInvestor());
                    }
                    // With one shareholder, rows 2 and 3 are hidden; with two, only row 3 is
                    // hidden; with three or more, all rows stay visible and every entry can be
                    // picked in each row.
                    if(shareholders.size()<=1){
                        ly_shareholder2.setVisibility(View.GONE);
                        ly_shareholder2_idcard.setVisibility(View.GONE);
                        ly_shareholder3.setVisibility(View.GONE);
                        ly_shareholder3_idcard.setVisibility(View.GONE);
                    }else if(shareholders.size()<=2){
                        ly_shareholder3.setVisibility(View.GONE);
                        ly_shareholder3_idcard.setVisibility(View.GONE);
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
     * Returns true if any required slot still has an empty name or ID code. It checks every slot
     * instead of stopping at the first gap, so each filled value is written to openBankInfo. Which
     * slots are required depends on shareholders.size(): with a size of 2, slots 1 and 2 are
     * checked and slot 3 is ignored.
     */
    private boolean hasEmptyInput(){
        boolean emptyInput = false;
            // Both flags are set to "1" on every Next press, whether or not validation passes.
            openBankInfo.setCheckTheBill("1");
            openBankInfo.setIsLargeAmount("1");
        //控股股东一只有一个
        if(TextUtils.isEmpty(tv_shareholder1.getText().toString())){
            emptyInput = true;
        }else{
            openBankInfo.setControllingShareholderOne(tv_shareholder1.getText().toString());
        }
        if(TextUtils.isEmpty(tv_shareholder1_idcard.getText().toString())){
            emptyInput = true;
        }else{
            openBankInfo.setCsoIdentityCardNum(tv_shareholder1_idcard.getText().toString());
        }
        // Slot 2 is checked only when at least two shareholders were loaded; this matches the rows
        // that loadShareholders leaves visible.
        if(shareholders.size() >= 2){
            if(TextUtils.isEmpty(tv_shareholder2.getText().toString())){
                emptyInput = true;
            }else{
                openBankInfo.setControllingShareholderTwo(tv_shareholder2.getText().toString());
            }
            if(TextUtils.isEmpty(tv_shareholder2_idcard.getText().toString())){
                emptyInput = true;
            }else{
                openBankInfo.setCstIdentityCardNum(tv_shareholder2_idcard.getText().toString());
            }
        }
        // Slot 3 is checked only when three or more shareholders were loaded.
        if(shareholders.size() >= 3){
            if(TextUtils.isEmpty(tv_shareholder3.getText().toString())){
                emptyInput = true;
            }else{
                openBankInfo.setControllingShareholderThree(tv_shareholder3.getText().toString());
            }
            if(TextUtils.isEmpty(tv_shareholder3_idcard.getText().toString())){
                emptyInput = true;
            }else{
                openBankInfo.setCsthIdentityCardNum(tv_shareholder3_idcard.getText().toString());
            }
        }
        return emptyInput;
    }
}
