/*
 * Runs an enterprise-claim screen where the user acts either as the legal representative or as an
 * agent, fills in the legal representative's name and ID number plus the enterprise name, and
 * submits a claim. On start, loadLoginInfo fetches the logged-in user's real name and ID number,
 * and updateIdentityView puts them into the form while isLegalPerson is true. Text fields are
 * edited in GZEditTextInputActivity under request codes 0, 1 and 2, and onActivityResult copies
 * the returned "value" extra back. The search button validates the form and calls submitClaim.
 * Every claim outcome ends in showClaimResult, which opens PubStateActivity with extras chosen by
 * success and by isLegalPerson.
 */
package com.solvefen.gz.view.activity.gongshang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.respones.StockEntBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.gz.view.activity.pub.PubStateActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_view.EnterpriseSelectDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class EntClaimActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shenfen)
    TextView tv_shenfen;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sf_code)
    TextView tv_sf_code;
    @BindView(R.id.im_01)
    ImageView im_01;
    @BindView(R.id.im_02)
    ImageView im_02;
    @BindView(R.id.tv_qy_name)
    TextView tv_qy_name;
    /**
     * Picker labels in display order. The picker callback compares the chosen label text with
     * "法定代表人" to set isLegalPerson, so renaming an entry here changes the identity logic.
     */
    List<String> identityOptions;
    /**
     * Filled only when loadLoginInfo succeeds, and null until then.
     */
    private String realName;
    /**
     * Logged-in user's ID number. It is shown in legal-representative mode and, in agent mode,
     * compared against the entered ID to reject a claim where both IDs match.
     */
    private String idCardNo;
    /**
     * Created once in init and reused by matchEnterprise for each result list.
     */
    private EnterpriseSelectDialog selectDialog;
    /**
     * Starts true, so the screen opens in legal-representative mode. It decides which rows open an
     * editor, whether the duplicate-ID check runs, and which extras showClaimResult sends.
     */
    boolean isLegalPerson=true;//是否法定代表人

    @Override
    public int getLayoutId() {
        return R.layout.activity_ent_claim;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle bundle) {
        MyApplication.getInstance().addActivity(this);
        tvTitle.setText("企业认领");
        identityOptions = new ArrayList<>();
        identityOptions.clear();
        identityOptions.add("法定代表人");
        identityOptions.add("代理人");
        // Asynchronous. The profile values reach the form only in its success callback, so until
        // then name and ID are empty.
        loadLoginInfo();
        selectDialog = new EnterpriseSelectDialog(mActivity);
    }


    /**
     * Syncs the form with isLegalPerson. The identity label for agent mode is set by the picker
     * callback, not here.
     */
    private void updateIdentityView() {
        if (isLegalPerson) {//法定代表人
            tv_shenfen.setText("法定代表人");
            tv_name.setText(realName);
            tv_sf_code.setText(idCardNo);
            // In legal-representative mode the name and ID rows are read-only, and their click
            // cases skip the editor.
            im_01.setVisibility(View.INVISIBLE);
            im_02.setVisibility(View.INVISIBLE);
        } else {
            // Agent mode blanks name and ID so the legal representative's details must be typed.
            // Switching back to legal representative refills them from realName and idCardNo.
            tv_name.setText("");
            tv_sf_code.setText("");
            im_01.setVisibility(View.VISIBLE);
            im_02.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 企业认领
     *
     * @param view
     */
    @OnClick({R.id.img_back, R.id.ly_shenfen,
            R.id.lv_fr_name, R.id.lv_fr_code, R.id.lv_qiye_name, R.id.btn_search})
    public void onViewClicked(View view) {
        // Built for every click but only sent by the three editor cases. "str" pre-fills the
        // editor with the current text, and the request code tells onActivityResult which field to
        // update.
        Intent intent = new Intent(this, GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.ly_shenfen://选择身份
                PickerDialogs.showListPicker(mActivity, identityOptions, "选择办理人身份", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int l1, int l2, int l3, View v) {
                        // l1 is the index of the chosen row in identityOptions; the other columns
                        // are not used.
                        tv_shenfen.setText(identityOptions.get(l1));
                        if ("法定代表人".equals(identityOptions.get(l1))) {
                            isLegalPerson = true;
                        } else {
                            isLegalPerson = false;
                        }
                        updateIdentityView();
                    }
                });
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.lv_fr_name://法人名字
                if (!isLegalPerson) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入法定代表人姓名");
                    intent.putExtra("title", "企业认领");
                    intent.putExtra("str", tv_name.getText().toString() + "");
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.lv_fr_code://法人身份证号码
                if (!isLegalPerson) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_IDCARD);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入法定代表人身份证号");
                    intent.putExtra("title", "企业认领");
                    intent.putExtra("str", tv_sf_code.getText().toString() + "");
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.lv_qiye_name://企业名称
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入企业名称");
                intent.putExtra("title", "企业认领");
                intent.putExtra("str", tv_qy_name.getText().toString() + "");
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_search://搜索
                // Blocks the submit if any field is empty. For example, if the login-info request
                // failed in legal-representative mode, name and ID stay blank and the search stops
                // here.
                if (TextUtils.isEmpty(tv_name.getText().toString()) ||
                        TextUtils.isEmpty(tv_sf_code.getText().toString()) ||
                        TextUtils.isEmpty(tv_qy_name.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                    return;
                }
                //法定代表人和代理人身份证号不能一致
                if (!isLegalPerson && tv_sf_code.getText().toString().trim().equals(idCardNo)) {
                    ToastUtils.getInstance().showShort(mActivity, "法定代表人和代理人身份证号不能相同");
                    return;
                }
                submitClaim();//企业认领
                break;
        }
    }

    /**
     * 提交企业认领
     */
    private void submitClaim() {
        // The claim is sent as a single StockEntBean built from the three fields exactly as
        // displayed.
        StockEntBean param = new StockEntBean();
        param.setUnitName(tv_qy_name.getText().toString());
        param.setLegalName(tv_name.getText().toString());
        param.setLegalIdCode(tv_sf_code.getText().toString());
        showDialogProgress("数据加载中");
        // handleErroResponse is used so onFail receives the server's error text for the check
        // below.
        new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .stockEntClaim(param, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleErroResponse(new BaseTask.ResponseErroListener<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showClaimResult(true);
                    }

                    @Override
                    public void onFail(String err) {
                        dismissDialog();
                        // Only an error containing this phrase offers a retry. The retry calls
                        // submitClaim again and re-reads the current field values. Any other error
                        // goes straight to the failure screen.
                        if (!TextUtils.isEmpty(err) && err.contains("不存在或工商系统中企业信息不完整")) {
                            DialogUtils.showSimpleDialogWithButtonTexts(mActivity,
                                    "对不起，系统暂未查询到与您提供信息相匹配的企业。",
                                    "取消", "重试", new DialogUtils.DialogActionListener() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onConfirm() {
                                            submitClaim();//企业认领
                                        }
                                    });
                        } else {
                            showClaimResult(false);
                        }
                    }
                });
    }

    /**
     * 获取办理人信息
     */
    private void loadLoginInfo() {
        showLoading();
        // The user id is passed twice, as the first two arguments of the login-info call.
        BaseTask<GetLoginInfoBean.NextDataBean> baseTask = new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), AppPreferences.getToken() + ""));
        baseTask.handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean data) {
                applyLoginInfo(data);
            }

            // Both this path and onFail run restore() and dismissDialog() first. A failed fetch
            // therefore leaves realName and idCardNo null and the form empty.
            public void applyLoginInfo(GetLoginInfoBean.NextDataBean data) {
                restore();
                dismissDialog();
                realName = data.getRealName();
                idCardNo = data.getIdCardNo();
                updateIdentityView();
            }

            @Override
            public void onFail() {
                restore();
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or one that returns no Intent, leaves the fields unchanged.
        if (resultCode == RESULT_OK && data != null) {//获取数据
            String value = data.getStringExtra("value");
            // Request codes match the ones set in onViewClicked: 0 is the name, 1 the ID number, 2
            // the enterprise name.
            if (requestCode == 0) {//code = 0 法人名字
                tv_name.setText(value + "");
            } else if (requestCode == 1) {//code = 1 法人身份证
                tv_sf_code.setText(value + "");
            } else if (requestCode == 2) {
                tv_qy_name.setText(value + "");
            }
        }
    }

    /**
     * 调用API，根据信息匹配企业
     */
    private void matchEnterprise() {
        // Looks up enterprises by the legal representative's name ("lawname") and ID ("lawid")
        // only. The enterprise name is not sent.
        showDialogProgress("匹配中，请稍后…");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("lawname", tv_name.getText().toString());
        requestBean.map.put("lawid", tv_sf_code.getText().toString());
        BaseTask<List<StockEntBean>> baseTask = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).getStockEntList(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<List<StockEntBean>>() {
            @Override
            public void onSuccess(List<StockEntBean> data) {
                handleStockEntList(data);
            }

            public void handleStockEntList(List<StockEntBean> data) {
                dismissDialog();
                // An empty or null list gets the same retry dialog as a failed request, and Retry
                // repeats the whole lookup.
                if (CollectionUtils.isEmpty(data)) {
                    DialogUtils.showSimpleDialogWithButtonTexts(mActivity,
                            "对不起，系统暂未查询到与您提供信息相匹配的企业。",
                            "取消", "重试", new DialogUtils.DialogActionListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                    matchEnterprise();//根据信息匹配企业
                                }
                            });
                } else {
                    // With exactly one match it is marked selected in advance, so the user only
                    // confirms it. With several matches the user picks in selectDialog.
                    if (data.size() == 1) {
                        data.get(0).setSelcete(true);
                    }
                    selectDialog.setEnterprises(data);
                    selectDialog.show(new EnterpriseSelectDialog.EnterpriseSelectListener() {
                        @Override
                        public void onEnterprisesSelected(List<StockEntBean> enterprises) {
                            selectDialog.dismiss();
                            // The dialog is dismissed first, then the chosen enterprises are
                            // claimed through the list overload of stockEntClaim.
                            claimEnterprises(enterprises);
                        }
                    });
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
                DialogUtils.showSimpleDialogWithButtonTexts(mActivity,
                        "对不起，系统暂未查询到与您提供信息相匹配的企业。",
                        "取消", "重试", new DialogUtils.DialogActionListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                matchEnterprise();//根据信息匹配企业
                            }
                        });
            }
        });
    }

    /**
     * 调用API，企业认领
     *
     * @param enterprises
     */
    private void claimEnterprises(List<StockEntBean> enterprises) {
        // Unlike submitClaim, this path does not inspect error text. Any failure goes directly to
        // the failure screen.
        showDialogProgress("数据加载中");
        BaseTask<Object> baseTask = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).stockEntClaim(enterprises, AppPreferences.getUserId(), AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<Object>() {

            @Override
            public void onSuccess(Object data) {
                showClaimResult(true);
            }

            @Override
            public void onFail() {
                showClaimResult(false);
            }
        });
    }

    /**
     * Opens the claim's result screen; both claims call it.
     */
    private void showClaimResult(boolean success) {
        // Closes the progress dialog opened by whichever claim call led here.
        dismissDialog();
        Intent intent = new Intent(mActivity, PubStateActivity.class);
        if (success) {
            intent.putExtra("state", true);
            // isLegalPerson is read when the result arrives, so the chosen role decides intentMark
            // ("6" for the legal representative, "5" for an agent) and the button label.
            if (isLegalPerson) {
                intent.putExtra("intentMark", "6");
                intent.putExtra("title", "企业认领");
                intent.putExtra("hinitTitle", "恭喜您，企业认领成功！");
                intent.putExtra("hinitContent", "您可以在“个人中心”-“我的企业”查看企业信息，或者继续认领其他企业");
                intent.putExtra("nextName", "查看我的企业");
            } else {
                intent.putExtra("intentMark", "5");
                intent.putExtra("title", "企业认领");
                intent.putExtra("hinitTitle", "恭喜您，企业认领成功！");
                intent.putExtra("hinitContent", "您可以通知法定代表人登录个人中心查看企业情况也可以从“首页”-“办事进度”继续办理其他业务");
                intent.putExtra("nextName", "确定");
            }
        } else {
            // The failure extras differ by role only in intentMark; title, texts and the "重试"
            // button are the same for both.
            intent.putExtra("state", false);
            if (isLegalPerson) {
                intent.putExtra("intentMark", "6");
                intent.putExtra("title", "企业认领");
                intent.putExtra("hinitTitle", "对不起，企业认领失败！");
                intent.putExtra("hinitContent", "请核对企业名称、法定代表人姓名及法定代表人身份证号码与设立登记时填写的信息是否一致。");
                intent.putExtra("nextName", "重试");
            } else {
                intent.putExtra("intentMark", "5");
                intent.putExtra("title", "企业认领");
                intent.putExtra("hinitTitle", "对不起，企业认领失败！");
                intent.putExtra("hinitContent", "请核对企业名称、法定代表人姓名及法定代表人身份证号码与设立登记时填写的信息是否一致。");
                intent.putExtra("nextName", "重试");
            }
        }
        startActivity(intent);
    }
}
