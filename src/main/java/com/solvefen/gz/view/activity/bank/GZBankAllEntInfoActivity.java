/*
 * Shows a read-only summary of an enterprise bank-account application and submits it once the
 * agreement box is ticked. init parses the JSON intent extra into bankInfo, fills the views
 * through fillInfo and builds the agreement text with two tappable titles. The next button calls
 * submitBankInfo. After a successful save, the code either opens the confirm-wait screen or asks
 * for the documents to sign. In the second case it measures the first page image through img_getwh
 * and opens the signing screen with that size and sealStatus. bankInfo, sealStatus and the two
 * image-size fields carry state between these asynchronous steps.
 */
package com.solvefen.gz.view.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignCorporateHtActivity;
import com.solvefen.gz.view.activity.pub.GuideActivity;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.JsonUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

public class GZBankAllEntInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_bank_title)
    ImageView img_bank_title;
    @BindView(R.id.tv_ent_name)
    TextView tv_ent_name;
    @BindView(R.id.tv_faren_name)
    TextView tv_faren_name;
    @BindView(R.id.tv_select_bank)
    TextView tv_select_bank; //银行名称
    @BindView(R.id.tv_address)
    TextView tv_address; //银行账号
    @BindView(R.id.tv_select_bank_brunch)
    TextView tv_select_bank_brunch;//开户银行分支行
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.tv_diqu)
    TextView tv_diqu; //开户网点所在地区
    @BindView(R.id.tv_up_entname)
    TextView tv_up_entname; //上级单位名称
    @BindView(R.id.tv_jigou_number)
    TextView tv_jigou_number;//统一组织机构代码
    @BindView(R.id.tv_xuke_number)
    TextView tv_xuke_number; //金融许可证或核准号
    @BindView(R.id.tv_up_ent_type)
    TextView tv_up_ent_type; // 法定代表人类型
    @BindView(R.id.tv_up_username)
    TextView tv_up_username; //上级单位法定代表人/负责人姓名
    @BindView(R.id.tv_up_user_idcard_type)
    TextView tv_ly_up_user_idcard_type;
    @BindView(R.id.tv_up_user_idcard)
    TextView tv_up_user_idcard; //单位负责人证件号
    @BindView(R.id.tv_date)
    TextView tv_date; //证件有效期
    @BindView(R.id.tv_public_phone)
    TextView tv_public_phone;

    @BindView(R.id.tv_contacts1_name)
    TextView tv_contacts1_name;
    @BindView(R.id.tv_contacts1_phone)
    TextView tv_contacts1_phone;
    @BindView(R.id.tv_contacts1_idcard)
    TextView tv_contacts1_idcard; //证件号
    @BindView(R.id.tv_contacts1_shenfen)
    TextView tv_contacts1_shenfen; //证件身份

    @BindView(R.id.tv_contacts2_name)
    TextView tv_contacts2_name;
    @BindView(R.id.tv_contacts2_phone)
    TextView tv_contacts2_phone;
    @BindView(R.id.tv_contacts2_idcard)
    TextView tv_contacts2_idcard; //证件号
    @BindView(R.id.tv_contacts2_shenfen)
    TextView tv_contacts2_shenfen;//证件身份

    @BindView(R.id.tv_shareholder1)
    TextView tv_shareholder1;
    @BindView(R.id.tv_shareholder1_idcard)
    TextView tv_shareholder1_idcard;
    @BindView(R.id.tv_shareholder2)
    TextView tv_shareholder2;
    @BindView(R.id.tv_shareholder2_idcard)
    TextView tv_shareholder2_idcard;
    @BindView(R.id.tv_shareholder3)
    TextView tv_shareholder3;
    @BindView(R.id.tv_shareholder3_idcard)
    TextView tv_shareholder3_idcard;

    @BindView(R.id.tv_operation1_name)
    TextView tv_operation1_name;
    @BindView(R.id.tv_operation1_phone)
    TextView tv_operation1_phone;
    @BindView(R.id.tv_operation1_authority)
    TextView tv_operation1_authority; //经办人1:权限
    @BindView(R.id.tv_operation1_number)
    TextView tv_operation1_number;//经办人1：证件号
    @BindView(R.id.tv_operation2_name)
    TextView tv_operation2_name;
    @BindView(R.id.tv_operation2_phone)
    TextView tv_operation2_phone;
    @BindView(R.id.tv_operation2_authority)
    TextView tv_operation2_authority;//经办人2：权限
    @BindView(R.id.tv_operation2_number)
    TextView tv_operation2_number;//经办人2：证件号
    @BindView(R.id.ly_shareholder1)
    LinearLayout ly_shareholder1;
    @BindView(R.id.ly_shareholder2)
    LinearLayout ly_shareholder2;
    @BindView(R.id.ly_shareholder3)
    LinearLayout ly_shareholder3;
    @BindView(R.id.ly_shareholder1_idcard)
    LinearLayout ly_shareholder1_idcard;
    @BindView(R.id.ly_shareholder2_idcard)
    LinearLayout ly_shareholder2_idcard;
    @BindView(R.id.ly_shareholder3_idcard)
    LinearLayout ly_shareholder3_idcard;
    @BindView(R.id.ly_branch)
    LinearLayout ly_branch;
    @BindView(R.id.btn_next)
    TextView btn_next;

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.cb_tongyi)
    CheckBox cb_tongyi;

    String signMode;
    String unitId;
    /**
     * Used only as the target view when measuring a sign page image in loadSignPage; no data is
     * shown in it here.
     */
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    /**
     * Set only by the size callbacks in loadSignPage and passed on as strings by openSignActivity;
     * both stay 0 until a positive size arrives.
     */
    private int imageWidth, imageHeight;
    /**
     * Set to "5" in requestSignDocuments; openSignActivity forwards it only when it is non-empty.
     */
    private String sealStatus;

    /**
     * Parsed once in init and read by every later method; submitBankInfo also changes it in place
     * before sending.
     */
    private GZOpenBankAllInfoBean bankInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_bank_allent_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        // When this gives null, the activity closes before fillInfo runs, so later methods never
        // see a null bankInfo.
        bankInfo=JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZOpenBankAllInfoBean.class);
        if(bankInfo == null){
            finish();
            return;
        }
        // Chooses one of two step-header images from the bean's bank-card visibility flag.
        if(bankInfo.isBankCardVisible()){
            img_bank_title.setImageResource(R.mipmap.bg_banke_title4_2);
        }else{
            img_bank_title.setImageResource(R.mipmap.bg_banke_title3_2);
        }
        fillInfo();
        tv_title.setText("提交审核");

        // Only restyles the button. The real gate on submitting is the isChecked test in
        // onViewClicked, so the grey style is a visual cue and not what blocks the request.
        cb_tongyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    btn_next.setBackground(getResources().getDrawable(R.drawable.sign_bg_blue));
                }else{
                    btn_next.setBackground(getResources().getDrawable(R.drawable.shape_bank_return_gray));
                }
            }
        });

        // Span positions are character indexes in this text. Index 9 is the opening bracket of the
        // customer-notice title and 14 is its closing bracket. The second title runs from 16 to
        // 34, and the comma at 35 stays plain.
        SpannableStringBuilder style2 = new SpannableStringBuilder("我已仔细阅读并理解《客户须知》、《赣州银行人民币单位结算账户管理协议》，完全同意和接收协议书中全部条款和内容，原因路线和承担该协议书中约定的权利和义务");
        style2.setSpan(getResources().getColor(R.color.theme_color_blue), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With end index 15 exclusive, this span covers exactly indexes 9 to 14, the bracketed
        // customer-notice title; a tap opens GuideActivity with Config.Bank_User_Url and that
        // title.
        style2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent  intent = new Intent(mActivity, GuideActivity.class);
                intent.putExtra("webtitle", "客户须知");
                intent.putExtra("webUrl", Config.Bank_User_Url);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link color but removes the default underline, so the titles look like
                // colored text.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //最后是"协议"上标识的是起始值和结束值的位置
        style2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens GuideActivity for the bracketed agreement title at indexes 16 to 34; any
                // change to the sentence above needs both span ranges recounted.
                Intent  intent = new Intent(mActivity, GuideActivity.class);
                intent.putExtra("webtitle", "协议");
                intent.putExtra("webUrl", Config.Bank_XieYi_Url);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 16, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView passes no taps to the ClickableSpans and both
        // titles would be inert.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());

        tv_xieyi.setText(style2);

        //设置点击后的颜色为透明，否则会一直出现高亮
        tv_xieyi.setHighlightColor(getResources().getColor(R.color.transparent));
    }


    @OnClick({R.id.btn_next,R.id.btn_back,R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // A tap while the box is unticked does nothing and shows no message.
                if(cb_tongyi.isChecked()){
                    submitBankInfo();
                }
                break;
            // Closes only this screen and goes back to the previous step of the flow.
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_back:
                // Asks before leaving. On confirm, exit() is called on the activity list this
                // screen joined in init, then this screen finishes; cancel does nothing.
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

    /**
     * 填充数据
     */
    private void fillInfo() {
        // Copies bean fields straight into the views; the values are not checked or formatted on
        // the way.
        tv_ent_name.setText(bankInfo.getEnterprise());
        tv_faren_name.setText(bankInfo.getRepresentative());
        tv_select_bank.setText(bankInfo.getBankName());
        tv_address.setText(bankInfo.getBankAccount());
        tv_select_bank_brunch.setText(bankInfo.getBankBranchName());
        if(!TextUtils.isEmpty(bankInfo.getReferees())){
            tv_tuijian.setText(bankInfo.getReferees());
        }else{
            tv_tuijian.setText("");
        }
        tv_diqu.setText(bankInfo.getBankAccount());
        // Superior-unit details apply only when the preference marks the user as a branch;
        // otherwise the whole ly_branch block is hidden and its views are left unset.
        if(AppPreferences.isBranch()) {
            tv_up_entname.setText(bankInfo.getSubEnterpriseName());//上级单位名称
            tv_jigou_number.setText(bankInfo.getOrganizationCode()); //统一信用代码

            tv_xuke_number.setText(bankInfo.getPermitNum()); //许可证号/核准号
            // "0" selects the legal-representative label; any other value, null included, selects
            // the unit-head label.
            if("0".equals(bankInfo.getLegRepOfSup())){
                tv_up_ent_type.setText("法定代表人");
            }else{
                tv_up_ent_type.setText("单位负责人身份");
            }
            tv_up_username.setText(bankInfo.getLegRepOfSupName());
            // The ID type is fixed text, not read from the bean.
            tv_ly_up_user_idcard_type.setText("身份证");//证件类型
            tv_up_user_idcard.setText(bankInfo.getCertificateNum()); //负责人证件号
            tv_date.setText(bankInfo.getCertificateMaturityTime()); //证件有效期
        }else{
            ly_branch.setVisibility(View.GONE);
        }
        tv_public_phone.setText(bankInfo.getOfficePhone());
        tv_contacts1_name.setText(bankInfo.getCorporateConOneName());
        tv_contacts1_phone.setText(bankInfo.getCorporateConOnePhone());
        tv_contacts1_idcard.setText(bankInfo.getCorporateConOneNum()); //证件号
        tv_contacts1_shenfen.setText(bankInfo.getCorporateConOneIdentity()); //证件身份
        tv_contacts2_name.setText(bankInfo.getCorporateTowName());
        tv_contacts2_phone.setText(bankInfo.getCorporateTowPhone());
        tv_contacts2_idcard.setText(bankInfo.getCorporateTowNum()); //证件号
        tv_contacts2_shenfen.setText(bankInfo.getCorporateTowIdentity());//证件身份
        tv_shareholder1.setText(bankInfo.getControllingShareholderOne());
        tv_shareholder1_idcard.setText(bankInfo.getCsoIdentityCardNum());
        tv_shareholder2.setText(bankInfo.getControllingShareholderTwo());
        tv_shareholder2_idcard.setText(bankInfo.getCstIdentityCardNum());
        tv_shareholder3.setText(bankInfo.getControllingShareholderThree());
        tv_shareholder3_idcard.setText(bankInfo.getCsthIdentityCardNum());
        // Shareholder rows are shown in order. With no second shareholder, rows 2 and 3 are both
        // hidden, even if a third name exists. With a second but no third, only row 3 is hidden.
        // Row 1 is never hidden here.
        if( TextUtils.isEmpty(bankInfo.getControllingShareholderTwo())){
            ly_shareholder2.setVisibility(View.GONE);
            ly_shareholder2_idcard.setVisibility(View.GONE);
            ly_shareholder3.setVisibility(View.GONE);
            ly_shareholder3_idcard.setVisibility(View.GONE);
        }else if(TextUtils.isEmpty(bankInfo.getControllingShareholderThree())){
            ly_shareholder3.setVisibility(View.GONE);
            ly_shareholder3_idcard.setVisibility(View.GONE);
        }
        tv_operation1_name.setText(bankInfo.getOperatorOneName());
        tv_operation1_phone.setText(bankInfo.getOperatorOnePhone());
        tv_operation2_name.setText(bankInfo.getOperatorTwoName());
        tv_operation2_phone.setText(bankInfo.getOperatorTwoPhone());
    }

    /***
     * 提交银行账户信息
     */
    private void submitBankInfo() {
        // The save call reads processBankId, which is filled from subProcessId just before
        // sending.
        bankInfo.setProcessBankId(bankInfo.getSubProcessId());
        // The response body is not used; only success or failure decides the next step.
        new BaseTask<> (mActivity, GZRServices.get(mActivity).saveAllBankInfo(bankInfo,AppPreferences.getUserId()+"",AppPreferences.getToken()+"")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                dismissDialog();
                // Operator types "1" and "2" go to the confirm-wait screen with sealStatus "6". Every
                // other type, including a null type, continues to fetch the documents to sign.
                if ("1".equals(AppPreferences.getOperatorType()) || "2".equals(AppPreferences.getOperatorType())) {
                    Intent intentCon = new Intent(mActivity, GZBankConfirmWaitActiviy.class);
                    intentCon.putExtra("subProcessId",bankInfo.getSubProcessId()+"");
                    intentCon.putExtra("sealStatus","6");
                    startActivity(intentCon);
                    MyApplication.getInstance().exit();
                    finish();
                } else {
                    requestSignDocuments();
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }
    
    private void requestSignDocuments() {
        // The confirm-wait path passes "6" instead, so the next screen can tell the two routes
        // apart by this value.
        sealStatus = "5";//签署合同
        // This dialog is dismissed in onFail below or in openSignActivity once a page size is
        // measured.
        showDialogProgress("正在请求数据..", null);

        // Only subProcessId is added to the request map; the version string and flag go to
        // RequestBean's constructor.
        final RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("subProcessId", bankInfo.getSubProcessId()+"");
        new BaseTask(mActivity, GZRServices.get(mActivity).saveBankZHYWSQS(request.map,AppPreferences.getUserId()+"",AppPreferences.getToken()+""))
                .handleResponse(new BaseTask.ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast means this service's success result must be a
                        // SignProgressBaseBean.
                        handleSignDocuments((SignProgressBaseBean) response);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    private void handleSignDocuments(final SignProgressBaseBean signProgressBean) {
        // With no document object or an empty page list, this returns without opening the signing
        // screen.
        if (signProgressBean.gettSignatureDocumentAndFilesVo() == null
                || CollectionUtils.isEmpty(signProgressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
            return;
        }
        loadSignPage(signProgressBean);
    }

    /**
     * 取第一张有签署前或签署后图片的页面，量出图片尺寸后打开签署页
     */
    private void loadSignPage(final SignProgressBaseBean signProgressBean) {
        // Walks the pages in order and stops at the first page that has either path. On that page
        // the pre-signed path wins over the post-signed one. Pages with neither path are skipped.
        for (SignatureDocumentPageBean bean : signProgressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()) {
            if (!TextUtils.isEmpty(bean.getPreSignedPagePath())) {
                String imgPath=bean.getPreSignedPagePath();
                ImageLoader2.loadImageSize(mActivity,imgPath,img_getwh,new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {

                    }
                    @Override
                    public void onSizeReady(int width, int height) {
                        // A zero or negative size is ignored, so the signing screen opens only
                        // after a real measurement.
                        if(height>0 && width>0){
                            imageWidth=width;
                            imageHeight=height;
                            openSignActivity(signProgressBean);
                        }
                    }
                });
                // Ends the loop right after the asynchronous load starts, so only one size request
                // is made.
                break;
            }
            if (!TextUtils.isEmpty(bean.getPostSignedPagePath()) ) {
                String imgPath= bean.getPostSignedPagePath();
                ImageLoader2.loadImageSize(mActivity,imgPath,img_getwh,new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {

                    }
                    @Override
                    public void onSizeReady(int width, int height) {
                        if(width>0 && height>0){
                            imageWidth=height;
                            imageHeight=width;
                            openSignActivity(signProgressBean);
                        }
                    }
                });
                break;
            }
        }
    }

    private void openSignActivity(SignProgressBaseBean signProgressBean) {
        // Closes the progress dialog shown by requestSignDocuments before leaving this screen.
        dismissDialog();
        final Intent intent = new Intent(mActivity, GZSignCorporateHtActivity.class);
        final Bundle bd = new Bundle();
        // The whole bean goes as a Serializable. The size goes as strings, so a 1080 by 1920
        // measurement arrives as "1080" and "1920".
        bd.putSerializable("picbean", signProgressBean);
        bd.putString("imageWidth", imageWidth+"");
        bd.putString("imageHeight", imageHeight+"");
        if (!TextUtils.isEmpty(sealStatus)) {
            bd.putString("sealStatus", sealStatus);
        }
        intent.putExtras(bd);
        // Posts a RefreshWaitMeEvent on the default EventBus, then calls exit() before starting
        // the signing screen; this method calls no finish() of its own.
        EventBus.getDefault().post(new RefreshWaitMeEvent());
        MyApplication.getInstance().exit();
        startActivity(intent);

    }

    @Override
    public View getReplaceView() {
        // Returns null, so no replacement view is offered to BaseActivity.
        return null;
    }


}
