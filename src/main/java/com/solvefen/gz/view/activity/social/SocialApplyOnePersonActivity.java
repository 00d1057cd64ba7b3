/*
 * Collects one person's social insurance enrollment data, submits it, and can then hand off to the
 * stamping screen. Free-text fields are edited in GZEditTextInputActivity, and the results come
 * back through onActivityResult. Choice fields use pickers fed by loadStaticData, which fills
 * parallel name and bean lists. isFormIncomplete copies the text fields into joinUserBean before
 * submitApply posts it. On success, loadSignProgress fetches the signing document and
 * showSignPreview measures its first page image. goToSignStamp then opens GZSignStampActivity with
 * that size and sealStatus.
 */
package com.solvefen.gz.view.activity.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.base.KeyValuesBean;
import com.solvefen.gz.gz_bean.request.GZSocialJoinUserBean;
import com.solvefen.gz.gz_bean.request.GZSocialSecurityCreatBean;
import com.solvefen.gz.gz_bean.respones.GZSocialStaticBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.IdCardUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DatePickerUtils;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class SocialApplyOnePersonActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Never shown with content here; it serves only as the target view ImageLoader2 needs to
     * measure a page image in showSignPreview.
     */
    @BindView(R.id.img_getwh)
    ImageView img_getwh;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_user_idcard)
    TextView tv_user_idcard;

    @BindView(R.id.tv_user_birthday)
    TextView tv_user_birthday;

    @BindView(R.id.tv_user_sex)
    TextView tv_user_sex;

    @BindView(R.id.tv_user_work_date)
    TextView tv_user_work_date;

    @BindView(R.id.tv_user_hukou)
    TextView tv_user_hukou;

    @BindView(R.id.tv_user_yongong)
    TextView tv_user_yongong;

    @BindView(R.id.tv_user_jishu)
    TextView tv_user_jishu;

    @BindView(R.id.tv_user_change_type)
    TextView tv_user_change_type;

    @BindView(R.id.tv_user_reason)
    TextView tv_user_reason;

    @BindView(R.id.tv_user_add_date)
    TextView tv_user_add_date;

    /**
     * Each names list is index-aligned with the bean list below it, because both are filled from
     * the same source in the same order. A picker index therefore reads the label from the names
     * list and the code from the bean list.
     */
    List<String> hukouNames;
    List<KeyValuesBean> hukouList;
    List<String> natureNames;
    List<KeyValuesBean> natureList;
    List<String> changeTypeNames;
    List<KeyValuesBean> changeTypeList;
    /**
     * Unlike the other three pairs, the reason lists hold the reasons of the currently selected
     * change type and are refilled on each change type pick.
     */
    List<String> reasonNames;
    List<KeyValuesBean> reasonList;

    /**
     * Taken from the launching intent. It is used both as the enrollment's ssId and as the key of
     * the signing progress request.
     */
    String subProcessId;

    /**
     * Accumulates the request body: picker callbacks set codes, onActivityResult sets birth date
     * and sex, and isFormIncomplete sets the text fields.
     */
    GZSocialJoinUserBean joinUserBean;

    /**
     * Filled only in showSignPreview's size callbacks and sent as strings to the stamping screen.
     */
    private int imageWidth, imageHeight;
    /**
     * Set by loadSignProgress from the operator type before any path reaches goToSignStamp.
     */
    private String sealStatus;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_social_apply_oneperson;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The lists must exist before loadStaticData runs, since it clears them before requesting.
        tv_title.setText("在线申报");
        MyApplication.getInstance().addActivity(this);
        subProcessId = getIntent().getStringExtra("subProcessId");
        joinUserBean = new GZSocialJoinUserBean();
        joinUserBean.setSsId(subProcessId);
        hukouNames = new ArrayList<>();
        hukouList = new ArrayList<>();
        natureNames = new ArrayList<>();
        natureList = new ArrayList<>();
        changeTypeNames = new ArrayList<>();
        changeTypeList = new ArrayList<>();
        reasonNames = new ArrayList<>();
        reasonList = new ArrayList<>();
        loadStaticData();
    }

    @Override
    public View getReplaceView() {
        // Returns null, so no replacement view is supplied to the base class.
        return null;
    }


    @OnClick({R.id.btn_next, R.id.ly_user_name, R.id.ly_user_idcard, R.id.ly_user_work_date, R.id.ly_user_hukou, R.id.ly_user_yongong, R.id.ly_user_jishu, R.id.ly_user_change_type, R.id.ly_user_change_reason, R.id.ly_user_add_date, R.id.img_back})
    public void onViewClicked(View view) {
        // Built for every click but only launched by the name, ID card and base amount cases. Each
        // uses its own request code (1, 2, 3), which onActivityResult uses to route the returned
        // value.
        Intent intent = new Intent(mActivity, GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.btn_next:
                // isFormIncomplete also writes the filled text fields into joinUserBean, so it
                // must run before submitApply.
                if (isFormIncomplete()){
                    ToastUtils.getInstance().showShort(mActivity,"请将内容填写完整");
                }else {
                    submitApply();
                }
                break;
            case R.id.ly_user_name:
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入姓名");
                intent.putExtra("title", "社保开户");
                intent.putExtra("str", tv_user_name.getText().toString() + "");
                startActivityForResult(intent, 1);
                break;
            case R.id.ly_user_idcard:
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_IDCARD);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入身份证号码");
                intent.putExtra("title", "社保开户");
                intent.putExtra("str", tv_user_idcard.getText().toString() + "");
                startActivityForResult(intent, 2);
                break;
            case R.id.ly_user_work_date:
                // The picker writes the chosen date straight into the TextView as yyyy-MM-dd.
                // isFormIncomplete later copies that text into the bean.
                DatePickerUtils.showDateTimePicker(mActivity, tv_user_work_date, "请选择日期", "yyyy-MM-dd");
                break;
            case R.id.ly_user_hukou:
                // The picker opens only when ClickThrottle.isIntervalElapsed() returns true;
                // otherwise the click does nothing.
                if (ClickThrottle.isIntervalElapsed()) {
                    if (hukouNames.size() > 0) {
                        PickerDialogs.showListPicker(mActivity, hukouNames, "户口性质", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // For example, choosing index 1 shows hukouNames.get(1) and stores
                                // the code of hukouList.get(1), relying on the two lists being
                                // aligned.
                                tv_user_hukou.setText(hukouNames.get(options1));
                                joinUserBean.setHouldReg(hukouList.get(options1).getCode());
                            }
                        });
                    } else {
                        // An empty list means the static data failed or has not arrived yet, so a
                        // reload is started; the user must tap again once it completes.
                        ToastUtils.getInstance().showShort(mActivity, "暂无数据");
                        loadStaticData();
                    }
                }
                break;
            case R.id.ly_user_yongong:
                if (ClickThrottle.isIntervalElapsed()) {
                    if (natureNames.size() > 0) {
                        PickerDialogs.showListPicker(mActivity, natureNames, "用工性质", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                tv_user_yongong.setText(natureNames.get(options1));
                                joinUserBean.setNatWork(natureList.get(options1).getCode());
                            }
                        });
                    } else {
                        ToastUtils.getInstance().showShort(mActivity, "暂无数据");
                        loadStaticData();
                    }
                }
                break;
            case R.id.ly_user_jishu:
                // The hint states the accepted range, but nothing here checks the number against
                // it.
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NUMBER);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "缴费基数为基本工资的60%-300%");
                intent.putExtra("title", "社保开户");
                intent.putExtra("str", tv_user_jishu.getText().toString() + "");
                startActivityForResult(intent, 3);
                break;
            case R.id.ly_user_change_type:
                if (ClickThrottle.isIntervalElapsed()) {
                    if (changeTypeNames.size() > 0) {
                        PickerDialogs.showListPicker(mActivity, changeTypeNames, "变动类型", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                tv_user_change_type.setText(changeTypeNames.get(options1));
                                joinUserBean.setChangeType(changeTypeList.get(options1).getCode());
                                // Switching change type empties the reason text and lists so a
                                // reason from the previous type cannot remain. The old reason code
                                // stays in joinUserBean, but the empty text makes isFormIncomplete
                                // fail until a new reason is chosen.
                                tv_user_reason.setText("");
                                reasonNames.clear();
                                reasonList.clear();
                                // When the selected type has no reasons, the reason lists stay
                                // empty and the reason picker later reports no data and reloads.
                                if (!CollectionUtils.isEmpty(changeTypeList.get(options1).getReason())) {
                                    reasonList.addAll(changeTypeList.get(options1).getReason());
                                    for (KeyValuesBean gzKeyValueBean : changeTypeList.get(options1).getReason()) {
                                        reasonNames.add(gzKeyValueBean.getValue());
                                    }
                                }
                            }
                        });
                    } else {
                        ToastUtils.getInstance().showShort(mActivity, "暂无数据");
                        loadStaticData();
                    }
                }
                break;
            case R.id.ly_user_change_reason:
                // A reason can only be picked after a change type. The break leaves the switch
                // without opening any picker.
                if (TextUtils.isEmpty(tv_user_change_type.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择变动类型");
                    break;
                }
                if (ClickThrottle.isIntervalElapsed()) {
                    if (reasonNames.size() > 0) {
                        PickerDialogs.showListPicker(mActivity, reasonNames, "变动原因", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                tv_user_reason.setText(reasonNames.get(options1));
                                joinUserBean.setChangeReason(reasonList.get(options1).getCode());
                            }
                        });
                    } else {
                        ToastUtils.getInstance().showShort(mActivity, "暂无数据");
                        loadStaticData();
                    }
                }
                break;
            case R.id.ly_user_add_date:
                DatePickerUtils.showDateTimePicker(mActivity, tv_user_add_date, "请选择日期", "yyyy-MM-dd");
                break;
            case R.id.img_back:
                // Cancel leaves the screen as is; confirm calls MyApplication exit() and then
                // finishes this activity.
                DialogUtils.showThemeDialog(mActivity,"提示","是否退出当前办理流程", new DialogUtils.DialogActionListener() {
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
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never finishes the
        // activity without the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showThemeDialog(mActivity,"提示","是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }
                @Override
                public void onConfirm() {
                    MyApplication.getInstance().exit();
                    finish();
                }
            });
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Checks every field without stopping at the first empty one, so all non-empty text fields are
     * copied into joinUserBean even when the result is true. Picker fields are only checked for
     * text, since their codes were already stored when picked.
     */
    private boolean isFormIncomplete(){
        boolean result = false;
        if (TextUtils.isEmpty(tv_user_name.getText().toString())){
            result = true;
        }else {
            joinUserBean.setSsName(tv_user_name.getText().toString());
        }
        if (TextUtils.isEmpty(tv_user_idcard.getText().toString())){
            result = true;
        }else {
            joinUserBean.setIdCard(tv_user_idcard.getText().toString());
        }
        if (TextUtils.isEmpty(tv_user_work_date.getText().toString())){
            result = true;
        }else {
            joinUserBean.setTakeJobDate(tv_user_work_date.getText().toString());
        }
        if (TextUtils.isEmpty(tv_user_hukou.getText().toString())){
            result = true;
        }
        if (TextUtils.isEmpty(tv_user_yongong.getText().toString())){
            result = true;
        }
        if (TextUtils.isEmpty(tv_user_jishu.getText().toString())){
            result = true;
        }else {
            // Strips the unit suffix the input may carry, e.g. "5000元" becomes "5000".
            joinUserBean.setExpendsBase(tv_user_jishu.getText().toString().replace("元",""));
        }
        if (TextUtils.isEmpty(tv_user_change_type.getText().toString())){
            result = true;
        }
        if (TextUtils.isEmpty(tv_user_reason.getText().toString())){
            result = true;
        }
        if (TextUtils.isEmpty(tv_user_add_date.getText().toString())){
            result = true;
        }else {
            joinUserBean.setIncreaseDay(tv_user_add_date.getText().toString());
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or a missing result intent leaves the field unchanged.
        if (resultCode == RESULT_OK && data != null) {
            String value=data.getStringExtra("value");
            if (requestCode == 1) {
                //姓名
                tv_user_name.setText(value);
            } else if (requestCode == 2) {
                //身份证
                tv_user_idcard.setText(value);
                // The birthday is rebuilt from the ID number as year-month-day joined by hyphens,
                // then copied into the bean from the view text.
                tv_user_birthday.setText(IdCardUtils.getBirthYear(value) + "-" + IdCardUtils.getBirthMonth(value) + "-" + IdCardUtils.getBirthDay(value));
                tv_user_sex.setText("0".equals(IdCardUtils.getSex(value))?"女":"男");
                //sex: 0女 1男
                joinUserBean.setBirthDate(tv_user_birthday.getText().toString());
                joinUserBean.setSex(IdCardUtils.getSex(value));
            } else if (requestCode == 3) {
                //工资基数
                tv_user_jishu.setText(value);
            }
        }

    }

    /**
     * Clearing all lists first means a failed request leaves every picker empty. That empty state
     * is what the picker cases detect to trigger a retry.
     */
    private void loadStaticData() {
        hukouNames.clear();
        hukouList.clear();
        natureNames.clear();
        natureList.clear();
        changeTypeNames.clear();
        changeTypeList.clear();
        reasonNames.clear();
        reasonList.clear();
        showDialogProgress("数据加载中");
        // The user ID and token are turned into strings with + "", so a null value is sent as the
        // text "null" rather than as null.
        new BaseTask<GZSocialStaticBean>(mActivity, GZRServices.get(mActivity).getSocialJoinPersonStaticData(
                AppPreferences.getUserId() + "", AppPreferences.getToken() + ""
        )).handleResponse(new BaseTask.ResponseListener<GZSocialStaticBean>() {
            @Override
            public void onSuccess(GZSocialStaticBean data) {
                dismissDialog();
                // Each category is checked on its own, so a missing category leaves only its
                // picker empty. Reasons are not filled here; they come with each change type.
                if (!CollectionUtils.isEmpty(data.getAccountcharacter())) {
                    hukouList.addAll(data.getAccountcharacter());
                    for (KeyValuesBean gzKeyValueBean : data.getAccountcharacter()) {
                        hukouNames.add(gzKeyValueBean.getValue());
                    }
                }
                if (!CollectionUtils.isEmpty(data.getEmploymentNature())) {
                    natureList.addAll(data.getEmploymentNature());
                    for (KeyValuesBean gzKeyValueBean : data.getEmploymentNature()) {
                        natureNames.add(gzKeyValueBean.getValue());
                    }
                }
                if (!CollectionUtils.isEmpty(data.getChangeReasonType())) {
                    changeTypeList.addAll(data.getChangeReasonType());
                    for (KeyValuesBean gzKeyValueBean : data.getChangeReasonType()) {
                        changeTypeNames.add(gzKeyValueBean.getValue());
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
     * Resets only the displayed texts; joinUserBean keeps the values it already holds.
     */
    private void clearForm(){
        tv_user_name.setText("");
        tv_user_idcard.setText("");
        tv_user_sex.setText("");
        tv_user_birthday.setText("");
        tv_user_work_date.setText("");
        tv_user_hukou.setText("");
        tv_user_yongong.setText("");
        tv_user_jishu.setText("");
        tv_user_change_type.setText("");
        tv_user_reason.setText("");
        tv_user_add_date.setText("");
    }

    private void submitApply(){
        showDialogProgress("正在保存信息");
        new BaseTask<GZSocialSecurityCreatBean>(mActivity, GZRServices.get(mActivity).saveSocialJoinPerson(
                joinUserBean,
                AppPreferences.getUserId() + "", AppPreferences.getToken() + ""
        )).handleResponse(new BaseTask.ResponseListener<GZSocialSecurityCreatBean>() {
            @Override
            public void onSuccess(GZSocialSecurityCreatBean data) {
                dismissDialog();
                // One button clears the form and closes this screen. The other moves on to
                // fetching the signing document through loadSignProgress.
                DialogUtils.showSimpleDialogWithButtonTexts(mActivity, "参保申报提交成功是否继续申报？","继续申报", "完成申报", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                        clearForm();
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        loadSignProgress();
                    }
                });
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * 拉去盖章的数据
     */
    private void loadSignProgress() {

        showDialogProgress("数据加载中");

        // Operator types "1" and "2" map to seal status "8"; every other value, including null,
        // maps to "7".
        if ("1".equals(AppPreferences.getOperatorType()) || "2".equals(AppPreferences.getOperatorType())) {
            sealStatus = "8";
        } else {
            sealStatus = "7";
        }

        // Only the map of this RequestBean is used: it carries subProcessId and the token, and the
        // token is also passed as a separate argument.
        RequestBean bean = new RequestBean("1.0.0", true);

        bean.map.put("subProcessId", subProcessId);
        bean.map.put("token", AppPreferences.getToken());

        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity).getSocialSBDJB(
                bean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""
                )
        ).handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean data) {

                // The flow continues only when the response holds at least one document page.
                // Otherwise the progress dialog is dismissed.
                if (data.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(data.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                    showSignPreview(data);
                } else {
                    dismissDialog();
                }

            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }


    /**
     * 显示预览图片
     */
    private void showSignPreview(final SignProgressBaseBean progressBean) {

        // Only the first page that has an image path is used. The return ends the method right after
        // the size request is started, so later pages never trigger a second navigation.
        for (SignatureDocumentPageBean signFilePagesBean : progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()) {
            // Reset for each page, so a path from an earlier page never carries over.
            String imagePath = "";
            // The pre-signed path is preferred; the post-signed path is used only when the
            // pre-signed one is empty on that page.
            if (!TextUtils.isEmpty(signFilePagesBean.getPreSignedPagePath())) {

                imagePath = signFilePagesBean.getPreSignedPagePath();

                // The size is reported asynchronously, so navigation happens inside the callback
                // rather than after this call.
                ImageLoader2.loadImageSize(mActivity, imagePath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                        dismissDialog();
                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        // Only positive sizes are stored and passed on; goToSignStamp dismisses
                        // the progress dialog itself.
                        if (height > 0 && width > 0) {
                            imageWidth = width;
                            imageHeight = height;
                            goToSignStamp(progressBean);
                        }
                    }
                });
                return;
            } else if (!TextUtils.isEmpty(signFilePagesBean.getPostSignedPagePath())) {
                imagePath = signFilePagesBean.getPostSignedPagePath();

                ImageLoader2.loadImageSize(mActivity, imagePath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                        dismissDialog();
                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        if (width > 0 && height > 0) {
                            imageWidth = height;
                            imageHeight = width;
                            goToSignStamp(progressBean);
                        }
                    }
                });
                return;
            }
        }
        // Reached only when no page has either image path, so the loading dialog is closed without
        // navigating.
        dismissDialog();
    }

    /**
     * 跳转到盖章界面
     */
    private void goToSignStamp(SignProgressBaseBean picbean) {

        // Closes the loading dialog opened in loadSignProgress, which stays open through the image
        // size lookup.
        dismissDialog();

        Intent intent = new Intent(mActivity, GZSignStampActivity.class);

        Bundle bundle = new Bundle();

        // The whole progress bean is passed as a Serializable, with the measured size as strings
        // such as "1240" and "1754".
        bundle.putSerializable("picbean", picbean);
        bundle.putString("imageWidth", imageWidth + "");
        bundle.putString("imageHeight", imageHeight + "");
        if (!TextUtils.isEmpty(sealStatus)) {
            bundle.putString("sealStatus", sealStatus);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        // After starting the stamping screen, MyApplication exit() is called and this activity
        // finishes, so back from stamping does not return to this form.
        MyApplication.getInstance().exit();
        finish();
    }
}
