/*
 * Collects the data for an enterprise cancellation authorization and submits it to the server. On
 * start it fetches dictionary lists of cancellation types and handler identities, which feed list
 * pickers. Other fields come from fixed picker lists, from a text-input screen opened for a
 * result, or from a user lookup by account. All chosen values build up in one
 * CancelLationAuthorizationBean, partly in picker callbacks and partly in validateForm, which runs
 * just before submission. After a successful submit the flow branches on the handler identity the
 * server returns: the self-handled case moves on to the cancellation-reason screen, and the agent
 * case shows a success page.
 */
package com.solvefen.gz.view.activity.cancellation;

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
import com.solvefen.gz.gz_bean.base.KeyValuesBean;
import com.solvefen.gz.gz_bean.request.CancelLationAuthorizationBean;
import com.solvefen.gz.gz_bean.respones.CancelLationStaticBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.gz.view.activity.pub.PubStateActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DataMasker;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Form screen whose layout rows are bound by ButterKnife; each row's TextView holds the displayed
 * choice, and validateForm treats an empty TextView as an unfilled field.
 */
public class CancelLationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel_type)
    TextView tvCancelType;
    @BindView(R.id.tv_cancel_user_type)
    TextView tvCancelUserType;
    @BindView(R.id.tv_cancel_gongao_type)
    TextView tvCancelGongaoType;
    @BindView(R.id.tv_cancel_user_loginname)
    TextView tvCancelUserLoginname;
    @BindView(R.id.tv_cancel_user_name)
    TextView tvCancelUserName;
    @BindView(R.id.tv_cancel_user_idcard)
    TextView tvCancelUserIdcard;
    @BindView(R.id.tv_cancel_telphone)
    TextView tvCancelTelphone;
    @BindView(R.id.tv_cancel_year)
    TextView tvCancelYear;
    @BindView(R.id.tv_cancel_accept1)
    TextView tvCancelAccept1;
    @BindView(R.id.tv_cancel_accept2)
    TextView tvCancelAccept2;
    @BindView(R.id.tv_cancel_accept3)
    TextView tvCancelAccept3;
    @BindView(R.id.tv_cancel_accept4)
    TextView tvCancelAccept4;
    @BindView(R.id.tv_cancel_user_loginname_next)
    ImageView tvCancelUserLoginnameNext;
    @BindView(R.id.tv_cancel_user_name_next)
    ImageView tvCancelUserNnameNext;
    @BindView(R.id.tv_cancel_user_idcard_next)
    ImageView tvCancelUserIdcardNext;

    /**
     * Organization identifier received from the launching intent; it is copied into the request
     * bean and forwarded to the reason screen after a self-handled submission.
     */
    private String organization;
    /**
     * Server dictionary entries; index i here matches index i in cancellationTypeNames, because
     * both are filled in one pass in handleStaticData, so a picker position maps back to its code.
     */
    private List<KeyValuesBean> cancellationTypes;
    private List<String> cancellationTypeNames;
    /**
     * Same index pairing as the cancellation lists, for handler identity entries and their display
     * names.
     */
    private List<KeyValuesBean> identityTypes;
    private List<String> identityTypeNames;
    /**
     * Fixed term choices in days; each entry must be digits followed by "天", since the term picker
     * strips that unit and parses the rest as an integer.
     */
    private List<String> authTermNames;
    /**
     * Yes/no answers for the four agent acknowledgement rows; validateForm maps "是" to 1 and "否"
     * to 0.
     */
    private List<String> acceptOptions;
    /**
     * Unmasked ID number of the looked-up handler; the ID TextView shows only the masked form, so
     * validateForm copies this field, not the text, into the bean.
     */
    private String idCardNo;
    /**
     * Set by the identity picker; while false, tapping the login-name row does nothing, so only an
     * agent account can be typed in.
     */
    private boolean isAgent = false; //刚进页面默认false

    /**
     * Request body built up across the picker callbacks and validateForm, then sent by
     * submitCancellation.
     */
    CancelLationAuthorizationBean authorizationBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_lation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen with the application so the exit() call after an agent
        // authorization reaches it.
        MyApplication.getInstance().addActivity(this);
        tvTitle.setText("注销企业");
        authorizationBean = new CancelLationAuthorizationBean();
        // getExtras() returns null when the intent carries no extras, so the launcher must supply
        // an "organization" extra or this line throws.
        organization = getIntent().getExtras().getString("organization");
        authorizationBean.setOrganization(organization);
        cancellationTypes = new ArrayList<>();
        cancellationTypeNames = new ArrayList<>();
        identityTypes = new ArrayList<>();
        identityTypeNames = new ArrayList<>();
        authTermNames = new ArrayList<>();
        acceptOptions = new ArrayList<>();
        //构建静态数据
        authTermNames.add("7天");
        authTermNames.add("15天");
        authTermNames.add("30天");
        authTermNames.add("90天");

        acceptOptions.add("是");
        acceptOptions.add("否");
        // The two server-driven pickers stay inert until this request succeeds, because their
        // click handlers skip empty name lists.
        loadStaticData();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.ly_cancel_type, R.id.ly_cancel_user_type, R.id.ly_cancel_user_loginname, R.id.ly_cancel_user_name, R.id.ly_cancel_user_idcard, R.id.ly_cancel_telphone, R.id.ly_cancel_year, R.id.ly_cancel_accept1, R.id.ly_cancel_accept2, R.id.ly_cancel_accept3, R.id.ly_cancel_accept4, R.id.tv_next, R.id.img_back})
    public void onViewClicked(View view) {

        // One input intent is built on every click, but only the login-name and telephone cases
        // launch it; request codes 1 and 4 tell onActivityResult which field the returned value
        // belongs to.
        Intent intent = new Intent(this, GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.ly_cancel_type:
                // Guards against a tap before the dictionary has loaded; with an empty list the
                // tap is ignored.
                if (!CollectionUtils.isEmpty(cancellationTypeNames)) {
                    PickerDialogs.showListPicker(mActivity, cancellationTypeNames, "注销方式", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //选择注销类型
                            tvCancelType.setText(cancellationTypeNames.get(options1));
                            // options1 indexes both the name list and the entry list, relying on
                            // their shared order; for example, picking the second name takes
                            // cancellationTypes.get(1).getCode().
                            authorizationBean.setCancellationType(cancellationTypes.get(options1).getCode());
                            //默认选择公告渠道为国家企业信用信息公示系统（江西）
                            authorizationBean.setNoticeChannel("1");
                            tvCancelGongaoType.setText("国家企业信用信息公示系统（江西）");
                        }
                    });
                }
                break;
            case R.id.ly_cancel_user_type:
                if (!CollectionUtils.isEmpty(identityTypeNames)) {
                    PickerDialogs.showListPicker(mActivity, identityTypeNames, "经办人身份", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //选择经办人身份类型
                            tvCancelUserType.setText(identityTypeNames.get(options1));
                            authorizationBean.setHandleIdentity(identityTypes.get(options1).getCode());

                            //身份代码为"1"时使用当前登录账号，否则需要输入代理人账号进行搜索
                            if ("1".equals(identityTypes.get(options1).getCode())) {
                                isAgent = false;
                                tvCancelUserLoginname.setText(AppPreferences.getLoginUserName());
                                loadAgentInfo(AppPreferences.getLoginUserName());
                                tvCancelUserLoginnameNext.setVisibility(View.GONE);
                            } else {
                                // For any other code the handler fields are cleared and the arrow
                                // is shown, so the user must enter an agent account before
                                // validation can pass.
                                isAgent = true;
                                tvCancelUserLoginname.setText("");
                                tvCancelUserName.setText("");
                                tvCancelUserIdcard.setText("");

                                tvCancelUserLoginnameNext.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                break;
            case R.id.ly_cancel_user_loginname:
                if (isAgent) {
                    //如果是代理人则可以编辑修改
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入代理人账号");
                    intent.putExtra("title", "企业注销");
                    // The current text is passed in so the input screen can start pre-filled.
                    intent.putExtra("str", tvCancelUserLoginname.getText().toString() + "");
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ly_cancel_telphone:
                //联系电话
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_TEL);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入固定电话");
                intent.putExtra("title", "企业注销");
                intent.putExtra("str", tvCancelTelphone.getText().toString() + "");
                // Request code 4 routes the returned number into the telephone field, which
                // validateForm treats as optional.
                startActivityForResult(intent, 4);
                break;
            case R.id.ly_cancel_accept1:
                //4个代理认可选项
                PickerDialogs.showListPicker(mActivity, acceptOptions, "代理操作", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvCancelAccept1.setText(acceptOptions.get(options1));
                    }
                });
                break;
            case R.id.ly_cancel_accept2:
                //4个代理认可选项
                PickerDialogs.showListPicker(mActivity, acceptOptions, "代理操作", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvCancelAccept2.setText(acceptOptions.get(options1));
                    }
                });
                break;
            case R.id.ly_cancel_accept3:
                //4个代理认可选项
                PickerDialogs.showListPicker(mActivity, acceptOptions, "代理操作", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvCancelAccept3.setText(acceptOptions.get(options1));
                    }
                });
                break;
            case R.id.ly_cancel_accept4:
                //4个代理认可选项
                PickerDialogs.showListPicker(mActivity, acceptOptions, "代理操作", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvCancelAccept4.setText(acceptOptions.get(options1));
                        // This fixed string is replaced when validateForm rebuilds the situation
                        // from all four answers before submission.
                        authorizationBean.setSituation("1,1,1,1");
                    }
                });
                break;
            case R.id.ly_cancel_year:
                PickerDialogs.showListPicker(mActivity, authTermNames, "代理期限", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //选择代理期限
                        tvCancelYear.setText(authTermNames.get(options1));
                        // Strips the unit and parses the number; for "15天" this yields 15, and the
                        // bean gets "15".
                        int authDays = Integer.parseInt(authTermNames.get(options1).replace("天", ""));
                        authorizationBean.setAuthTerm(authDays + "");
                    }
                });
                break;
            case R.id.tv_next:
                // validateForm returns true when something is missing, so this first branch is the
                // error path; the call also copies field values into the bean as a side effect.
                if (validateForm()) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                } else {
                    //区分一般注销和简易注销，一般注销暂未开放
                    if ("一般注销".equals(tvCancelType.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "一般注销流程暂未开放");
                    } else {
                        submitCancellation();
                    }
                }
                break;
            case R.id.img_back:
                this.finish();
                break;
        }
    }

    /**
     * 数据校验
     *
     * @return 有未填写项时返回true
     */
    private boolean validateForm() {
        // Every check runs even after a missing field is found, so all present values are still
        // copied into the bean.
        boolean paramEmpty = false;
        if (TextUtils.isEmpty(tvCancelType.getText().toString())) {
            paramEmpty = true;
        }
        if (TextUtils.isEmpty(tvCancelUserType.getText().toString())) {
            paramEmpty = true;
        }
        if (TextUtils.isEmpty(tvCancelGongaoType.getText().toString())) {
            paramEmpty = true;
        }
        if (TextUtils.isEmpty(tvCancelUserLoginname.getText().toString())) {
            paramEmpty = true;
        } else {
            authorizationBean.setAccount(tvCancelUserLoginname.getText().toString());
        }
        if (TextUtils.isEmpty(tvCancelUserName.getText().toString())) {
            paramEmpty = true;
        } else {
            authorizationBean.setName(tvCancelUserName.getText().toString());
        }
        if (TextUtils.isEmpty(tvCancelUserIdcard.getText().toString())) {
            paramEmpty = true;
        } else {
            // Uses idCardNo from the last successful lookup, since the TextView holds only the
            // masked form.
            authorizationBean.setIdCardNo(idCardNo);
        }
        // Telephone is the one optional field: it never sets paramEmpty and is copied only when
        // present.
        if (!TextUtils.isEmpty(tvCancelTelphone.getText().toString())) {
            authorizationBean.setMobile(tvCancelTelphone.getText().toString());
        }
        //代理人期限
        if (TextUtils.isEmpty(tvCancelYear.getText().toString())) {
            paramEmpty = true;
        }
        //4个代理认可选项
        if (TextUtils.isEmpty(tvCancelAccept1.getText().toString())) {
            paramEmpty = true;
        }
        if (TextUtils.isEmpty(tvCancelAccept2.getText().toString())) {
            paramEmpty = true;
        }
        if (TextUtils.isEmpty(tvCancelAccept3.getText().toString())) {
            paramEmpty = true;
        }
        // The situation string is built only when the fourth answer is set; with answers 是, 否, 是,
        // 是 it becomes "是,否,是,是" and then "1,0,1,1". Missing earlier answers still mark the form
        // incomplete through the checks above.
        if (!TextUtils.isEmpty(tvCancelAccept4.getText().toString())) {
            String situation = tvCancelAccept1.getText().toString() + "," + tvCancelAccept2.getText().toString() + "," + tvCancelAccept3.getText().toString() + "," + tvCancelAccept4.getText().toString();
            authorizationBean.setSituation(situation.replace("是", "1").replace("否", "0"));
        } else {
            paramEmpty = true;
        }
        return paramEmpty;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled input screen, or a result without data, leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String value = data.getStringExtra("value");
                if (requestCode == 1) {
                    // A newly entered agent account triggers a lookup at once, and its result
                    // replaces the name and ID fields.
                    tvCancelUserLoginname.setText(value);
                    //搜索代理人的用户信息
                    loadAgentInfo(value);
                } else if (requestCode == 2) {
                    tvCancelUserName.setText(value);
                } else if (requestCode == 3) {
                    tvCancelUserIdcard.setText(value);
                } else if (requestCode == 4) {
                    tvCancelTelphone.setText(value);
                }
            }
        }
    }

    /***
     * 获取静态字典数据
     */
    private void loadStaticData() {
        // The user id and token from preferences authenticate the dictionary request.
        BaseTask<CancelLationStaticBean> task = new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .getCancelLationStaticData(AppPreferences.getUserId(), AppPreferences.getToken()));
        task.handleResponse(new BaseTask.ResponseListener<CancelLationStaticBean>() {
            @Override
            public void onSuccess(CancelLationStaticBean response) {
                handleStaticData(response);
            }

            private void handleStaticData(CancelLationStaticBean response) {
                //数据处理
                dismissDialog();

                // Each list is appended to rather than replaced, and an empty section in the
                // response leaves that picker's lists empty.
                if (!CollectionUtils.isEmpty(response.getCancellationType())) {
                    cancellationTypes.addAll(response.getCancellationType());
                    for (KeyValuesBean bean : cancellationTypes) {
                        cancellationTypeNames.add(bean.getValue());
                    }
                }

                if (!CollectionUtils.isEmpty(response.getIdentityType())) {
                    identityTypes.addAll(response.getIdentityType());
                    for (KeyValuesBean bean : identityTypes) {
                        identityTypeNames.add(bean.getValue());
                    }
                }
            }

            @Override
            public void onFail() {
                // On failure the lists stay empty, so the two server-driven pickers cannot be
                // opened.
                dismissDialog();
            }
        });
    }

    /***
     * 提交注销流程
     */
    private void submitCancellation() {
        // The progress dialog opened here is closed in both onSuccess and onFail.
        showDialogProgress("数据保存");
        BaseTask<CancelLationAuthorizationBean> task = new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .createProcessCancellation(authorizationBean, AppPreferences.getUserId(), AppPreferences.getToken()));
        task.handleResponse(new BaseTask.ResponseListener<CancelLationAuthorizationBean>() {
            @Override
            public void onSuccess(CancelLationAuthorizationBean response) {
                handleSubmitResult(response);
            }

            private void handleSubmitResult(CancelLationAuthorizationBean response) {
                //数据处理
                dismissDialog();
                //身份为"1"时进入注销原因页面，否则提示授权成功
                if ("1".equals(response.getHandleIdentity())) {
                    Intent intent = new Intent(mActivity, CancelLationReasonActivity.class);
                    intent.putExtra("organization", organization);
                    // The sub-process id from the response identifies the created process for the
                    // reason screen.
                    intent.putExtra("subProcessId", response.getSubprocess());
                    startActivity(intent);
                    finish();
                } else {
                    // Agent path: the success page is started before MyApplication.exit() is
                    // called, and then this screen finishes.
                    Intent mIntent = new Intent(mActivity, PubStateActivity.class);
                    mIntent.putExtra("state", true);
                    mIntent.putExtra("intentMark", "7");
                    mIntent.putExtra("title", "授权成功");
                    mIntent.putExtra("hinitTitle", "授权成功");
                    mIntent.putExtra("hinitContent", "现在可以让代理人替您办理简易注销了");
                    mIntent.putExtra("nextName", "确定");
                    startActivity(mIntent);
                    MyApplication.getInstance().exit();
                    finish();
                }
            }

            @Override
            public void onFail() {
                // On failure only the dialog closes; the form and bean keep their values, so the
                // user can retry.
                dismissDialog();
            }
        });
    }

    /**
     * 根据手机号获取用户信息及状态
     */
    private void loadAgentInfo(String phone) {
        // Hides the name and ID arrows, since these fields are filled from the lookup rather than
        // typed.
        tvCancelUserNnameNext.setVisibility(View.GONE);
        tvCancelUserIdcardNext.setVisibility(View.GONE);
        showLoading();
        BaseTask<GetLoginInfoBean.NextDataBean> task = new BaseTask<>(mActivity, GZRServices.get(mActivity)
                .getUserInfoByPhone(phone, AppPreferences.getUserId(), AppPreferences.getToken() + ""));
        task.handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean response) {
                handleAgentInfo(response);
            }

            private void handleAgentInfo(GetLoginInfoBean.NextDataBean bean) {
                //数据处理
                restore();
                dismissDialog();
                // Only an account whose isReal is "1" supplies name, ID and agent user id;
                // otherwise the fields are cleared, which makes validateForm report the form as
                // incomplete.
                if ("1".equals(bean.getIsReal())) {
                    authorizationBean.setAgentUserId(bean.getUserId());
                    tvCancelUserName.setText(bean.getRealName());
                    idCardNo = bean.getIdCardNo();
                    // The raw number is kept in idCardNo, while the TextView shows DataMasker's
                    // masked form.
                    tvCancelUserIdcard.setText(DataMasker.maskIdNumber(idCardNo));
                } else {
                    DialogUtils.showSimpleDialogWithHint(mActivity, "对不起，代理人账号未实名认证，请代理人先完成账号实名认证", true, new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
                    tvCancelUserName.setText("");
                    tvCancelUserIdcard.setText("");
                }
            }

            @Override
            public void onFail() {
                // Any failed lookup is reported to the user as an unregistered account.
                dismissDialog();
                restore();
                DialogUtils.showSimpleDialogWithHint(mActivity, "该手机号未注册，请先完成账号注册", true, new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Confirming the dialog also clears the entered account, so the login-name
                        // check in validateForm fails until a new one is entered.
                        tvCancelUserLoginname.setText("");
                    }
                });
                tvCancelUserName.setText("");
                tvCancelUserIdcard.setText("");
            }
        });
    }
}
