/*
 * Displays a bank-account opening request for review and submits it once the user accepts the
 * agreement. init parses the request bean from the launching intent's JSON extra, and closes the
 * screen if parsing yields null. Otherwise showEntInfo fills the read-only views, and calls
 * showShareholders when shareholder rows exist. The agreement checkbox only recolours the next
 * button; onViewClicked itself checks the box before calling submitBankInfo. On success the same
 * bean is passed on as JSON to the success screen, and the flow is closed. Every method after init
 * reads the shared openBankInfo field.
 */
package com.solvefen.gz.view.activity.jjbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.gz_bean.respones.GZJJGuDongUserInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GuideActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.JsonUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

/**
 * Final review step: builds no new data from user input, only shows what earlier steps put in the
 * bean, and posts it.
 */
public class GZJJBankAllEntInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.btn_next)
    TextView btn_next;
    @BindView(R.id.img_bank_title)
    ImageView img_bank_title;
    @BindView(R.id.tv_ent_name)
    TextView tv_ent_name;
    @BindView(R.id.tv_faren_name)
    TextView tv_faren_name;
    @BindView(R.id.tv_select_bank)
    TextView tv_select_bank;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_select_bank_brunch)
    TextView tv_select_bank_brunch;
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.tv_diqu)
    TextView tv_diqu;


    @BindView(R.id.ly_daili)
    LinearLayout ly_daili;
    @BindView(R.id.ly_contacts1)
    LinearLayout ly_contacts1;
    @BindView(R.id.ly_contacts2)
    LinearLayout ly_contacts2;
    @BindView(R.id.tv_contacts1_name_next)
    ImageView tv_contacts1_name_next;
    @BindView(R.id.tv_contacts2_name_next)
    ImageView tv_contacts2_name_next;
    @BindView(R.id.tv_contacts1_idcard_next)
    ImageView tv_contacts1_idcard_next;
    @BindView(R.id.tv_contacts2_idcard_next)
    ImageView tv_contacts2_idcard_next;
    @BindView(R.id.tv_contacts1_name)
    TextView tv_contacts1_name;
    @BindView(R.id.tv_contacts1_jobtype)
    TextView tv_contacts1_jobtype;
    @BindView(R.id.tv_contacts1_idcard)
    TextView tv_contacts1_idcard;
    @BindView(R.id.tv_contacts1_date_star)
    TextView tv_contacts1_date_star;
    @BindView(R.id.tv_contacts1_date_end)
    TextView tv_contacts1_date_end;
    @BindView(R.id.tv_contacts2_name)
    TextView tv_contacts2_name;
    @BindView(R.id.tv_contacts2_jobtype)
    TextView tv_contacts2_jobtype;
    @BindView(R.id.tv_contacts2_idcard)
    TextView tv_contacts2_idcard;
    @BindView(R.id.tv_contacts2_date_star)
    TextView tv_contacts2_date_star;
    @BindView(R.id.tv_contacts2_date_end)
    TextView tv_contacts2_date_end;

    @BindView(R.id.ly_gudong)
    LinearLayout ly_gudong;
    @BindView(R.id.tv_ent_phone)
    TextView tv_ent_phone;
    @BindView(R.id.cb_tongyi)
    CheckBox cb_tongyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_deposit_usertype)
    TextView tv_deposit_usertype;
    @BindView(R.id.tv_ent_type)
    TextView tv_ent_type;
    @BindView(R.id.tv_up_entname)
    TextView tv_up_entname;
    @BindView(R.id.tv_jigou_number)
    TextView tv_jigou_number;
    @BindView(R.id.tv_xuke_number)
    TextView tv_xuke_number;
    @BindView(R.id.tv_up_ent_type)
    TextView tv_up_ent_type;
    @BindView(R.id.tv_up_username)
    TextView tv_up_username;
    @BindView(R.id.tv_up_user_idcard_type)
    TextView tv_up_user_idcard_type;
    @BindView(R.id.tv_up_user_idcard)
    TextView tv_up_user_idcard;

    @BindView(R.id.ly_branch)
    LinearLayout ly_branch;

    /**
     * Parsed once in init; showEntInfo, showShareholders and submitBankInfo dereference it without
     * null checks, so they rely on init finishing early when it is null.
     */
    private GZOpenBankAllInfoBean openBankInfo;
    String entId, entCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_jjbank_allent_info;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen with the application object whose exit() the back-confirm and
        // success paths later call.
        MyApplication.getInstance().addActivity(this);
        // The return after finish() matters: without it, the code below would dereference a null
        // bean.
        openBankInfo = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZOpenBankAllInfoBean.class);
        if (openBankInfo == null) {
            finish();
            return;
        }
        // Header image is fixed to this step's banner.
        img_bank_title.setImageResource(R.mipmap.bg_bankjj_title3_2);

        showEntInfo();
        tv_title.setText("提交审核");
        // Changes only the button background; the button stays clickable, so onViewClicked must
        // check the box again.
        cb_tongyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    btn_next.setBackground(getResources().getDrawable(R.drawable.sign_bg_blue));
                } else {
                    btn_next.setBackground(getResources().getDrawable(R.drawable.shape_bank_return_gray));
                }
            }
        });

        // The clickable range runs from index 9, the opening title bracket after the
        // nine-character lead-in, to exclusive end 28.
        SpannableStringBuilder span2 = new SpannableStringBuilder("我已仔细阅读并理解《九江银行单位银行结算账户管理协议》，完全同意和接受协议书中全部条款和内容，愿意履行和承担该协议书中约定的权利和义务");
        span2.setSpan(getResources().getColor(R.color.theme_color_blue), 9, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the agreement title opens GuideActivity with a page title and the agreement URL
        // from Config.Bank_JJ_XieYi_Url as extras.
        span2.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the span in the paint's link colour and removes the default underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent newIntent = new Intent(mActivity, GuideActivity.class);
                newIntent.putExtra("webtitle", "协议");
                newIntent.putExtra("webUrl", Config.Bank_JJ_XieYi_Url);
                startActivity(newIntent);
            }
        }, 9, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod, so this
        // must be set for the link to work.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setText(span2);
        // A transparent highlight stops a coloured block from flashing over the title when it is
        // pressed.
        tv_xieyi.setHighlightColor(getResources().getColor(R.color.transparent));

    }

    /**
     * btn_back has no bound field here but is still handled by its id.
     */
    @OnClick({R.id.img_back, R.id.btn_next, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // When the box is unchecked the tap is ignored without any message.
                if (cb_tongyi.isChecked()) {
                    submitBankInfo();
                }
                break;
            case R.id.btn_back:
                // btn_back only closes this screen and returns to the previous step. img_back asks
                // for confirmation and then leaves the whole flow.
                finish();
                break;
            case R.id.img_back:
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程",
                        new DialogUtils.DialogActionListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                // Calls exit() on the application object and then finishes this
                                // screen as well.
                                MyApplication.getInstance().exit();
                                finish();
                            }
                        });
                break;

        }
    }

    //展示企业信息
    private void showEntInfo() {

        // Copies the bean's fields straight into the views; the Chinese end-of-line notes name
        // each field.
        tv_ent_name.setText(openBankInfo.getEnterprise());//公司名称
        tv_faren_name.setText(openBankInfo.getRepresentative());//法定代表人
        tv_select_bank.setText(openBankInfo.getBankName());//银行名称
        tv_address.setText(openBankInfo.getBankAccount());//银行账号
        tv_select_bank_brunch.setText(openBankInfo.getBankBranchName());//所属支行
        // A null or empty referee shows as an empty string.
        if (!TextUtils.isEmpty(openBankInfo.getReferees())) {
            tv_tuijian.setText(openBankInfo.getReferees());//推荐人
        } else {
            tv_tuijian.setText("");
        }
        tv_diqu.setText(openBankInfo.getBankAccount());

        // The branch section is filled only in branch mode; otherwise the whole ly_branch block is
        // hidden.
        if (AppPreferences.isBranch()) {
            tv_up_entname.setText(openBankInfo.getSubEnterpriseName());//分公司公司名称
            tv_jigou_number.setText(openBankInfo.getOrganizationCode());//社会机构代码
            tv_xuke_number.setText(openBankInfo.getPermitNum());//经营许可证号
            // Only the exact string "0" selects the legal-representative label; any other value,
            // including null, selects the responsible-person label.
            if("0".equals(openBankInfo.getLegRepOfSup())){
                tv_up_ent_type.setText("法定代表人");//法定代表人
            }else{
                tv_up_ent_type.setText("单位负责人身份");//单位负责人身份
            }
            tv_up_username.setText(openBankInfo.getLegRepOfSupName());//负责人姓名
            tv_up_user_idcard_type.setText(openBankInfo.getCertificateTypeName());//法定代表人证件
            tv_up_user_idcard.setText(openBankInfo.getCertificateNum());//法定代表人证件号码
        }else{
            ly_branch.setVisibility(View.GONE);
        }
        // Operator type "1" hides the proxy section. Any other value, including null, shows it
        // with the first proxy's fields.
        if (!"1".equals(AppPreferences.getOperatorType())) {
            ly_daili.setVisibility(View.VISIBLE);
            tv_contacts1_name.setText(openBankInfo.getProxyOneName());//代理人姓名
            tv_contacts1_jobtype.setText(openBankInfo.getProxyOneDuty());//职务
            tv_contacts1_idcard.setText(openBankInfo.getProxyOneCertificateNo());//身份证号
            tv_contacts1_date_star.setText(openBankInfo.getProxyOneValidDate());//有效期
            tv_contacts1_date_end.setText(openBankInfo.getProxyOneExpiryDate());//有效期

            // The second proxy block is made visible only when a second proxy name exists;
            // otherwise its visibility is left as the layout sets it.
            if (!TextUtils.isEmpty(openBankInfo.getProxyTwoName())) {
                ly_contacts2.setVisibility(View.VISIBLE);
                tv_contacts2_name.setText(openBankInfo.getProxyTwoName());//代理人姓名
                tv_contacts2_jobtype.setText(openBankInfo.getProxyTwoDuty());//职务
                tv_contacts2_idcard.setText(openBankInfo.getProxyTwoCertificateNo());//身份证号
                tv_contacts2_date_star.setText(openBankInfo.getProxyTwoValidDate());//有效期
                tv_contacts2_date_end.setText(openBankInfo.getProxyTwoExpiryDate());//有效期
            }

        } else {
            ly_daili.setVisibility(View.GONE);
        }
        tv_ent_phone.setText(openBankInfo.getOfficePhone());//公司电话
        tv_deposit_usertype.setText(openBankInfo.getDepositorTypeName());//存款人类别
        tv_ent_type.setText(openBankInfo.getBusinessType());//行业类别

        // Shareholder rows are built only for a non-empty list, so ly_gudong keeps its layout
        // content when there are none.
        if (!CollectionUtils.isEmpty(openBankInfo.getJjbankBenefitIModelist())) {
            showShareholders();
        }

    }


    private void showShareholders() {

        // Clearing first means a repeated call rebuilds the rows instead of appending duplicates.
        ly_gudong.removeAllViews();
        // Inflates one item_gzjj_gudong row per list entry, in list order, and appends it to
        // ly_gudong.
        for (GZJJGuDongUserInfoBean item:openBankInfo.getJjbankBenefitIModelist()) {

            View inflate1 = LayoutInflater.from(this).inflate(R.layout.item_gzjj_gudong, null);
            TextView tv_gudong_name = inflate1.findViewById(R.id.tv_gudong_name);
            TextView tv_gudong_type = inflate1.findViewById(R.id.tv_gudong_type);
            TextView tv_gudong_idcard_type = inflate1.findViewById(R.id.tv_gudong_idcard_type);
            TextView tv_gudong_idcard_num = inflate1.findViewById(R.id.tv_gudong_idcard_num);
            TextView tv_gudong_idcard_time = inflate1.findViewById(R.id.tv_gudong_idcard_time);
            TextView tv_gudong_idcard_addr = inflate1.findViewById(R.id.tv_gudong_idcard_addr);
            TextView tv_gudong_bili = inflate1.findViewById(R.id.tv_gudong_bili);
            TextView tv_gudong_money = inflate1.findViewById(R.id.tv_gudong_money);

            ImageView tv_gudong_type_next = inflate1.findViewById(R.id.tv_gudong_type_next);
            ImageView tv_gudong_idcard_time_next = inflate1.findViewById(R.id.tv_gudong_idcard_time_next);
            ImageView tv_gudong_idcard_addr_next = inflate1.findViewById(R.id.tv_gudong_idcard_addr_next);

            // The arrow icons on a row are hidden because the rows here are read-only.
            tv_gudong_type_next.setVisibility(View.GONE);
            tv_gudong_idcard_time_next.setVisibility(View.GONE);
            tv_gudong_idcard_addr_next.setVisibility(View.GONE);

            tv_gudong_name.setText(item.getShareholderName());
            tv_gudong_type.setText(item.getBenefitTypeName());
            tv_gudong_idcard_type.setText(item.getCertificateTypeName());
            tv_gudong_idcard_num.setText(item.getCertificateNo());
            tv_gudong_idcard_time.setText(item.getExpiryDate());
            tv_gudong_idcard_addr.setText(item.getAddressDetail());
            // The proportion is shown with a percent sign appended, e.g. "30" becomes "30%".
            tv_gudong_bili.setText(item.getProportion()+"%");
            tv_gudong_money.setText(item.getInvestmentAmount());

            ly_gudong.addView(inflate1);
        }
    }

    private void submitBankInfo(){
        // Copies the sub-process id into processBankId before sending, so the posted bean and the
        // one passed to the success screen both carry it.
        openBankInfo.setProcessBankId(openBankInfo.getSubProcessId());
        // Posts the whole bean with the stored user id and token; the string concatenation turns
        // both into String arguments.
        new BaseTask<>(mActivity,
                GZRServices.get(mActivity).saveJJAllBankInfo(openBankInfo,AppPreferences.getUserId()+"", "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The progress dialog is dismissed on both success and failure.
                        dismissDialog();
                        // Passes the updated bean to the success screen under the same intent key
                        // this screen read it from.
                        startActivity(new Intent(mActivity, GZJJBankSuccessActiviy.class)
                                .putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                       // exit() runs first, then this screen finishes, so the only screen left
                       // open is the success screen just started.
                       MyApplication.getInstance().exit();
                        finish();

                    }

                    @Override
                    public void onFail() {
                        // On failure the screen stays open with its data intact, so the user can
                        // tap next again to retry.
                        dismissDialog();
                    }
                });
    }





}
