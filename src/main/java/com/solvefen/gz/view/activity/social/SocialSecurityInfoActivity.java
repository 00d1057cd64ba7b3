/*
 * Collects a social security account-opening form for one sub-process and submits it. init reads
 * the request bean from the intent, then fetches the unit and economic type options, the manager
 * list and bank details, and, for non-branch users, any saved form. Pickers, text-entry screens
 * started for a result, a date picker and an image upload fill the text views and the shared
 * socialSecurityBean. isFormIncomplete copies the view values into that bean before saveInfo sends
 * it. After a save, the user either opens SocialDeclareParentActivity or goes through
 * loadSignProgress, loadPagePreview and openSignStamp, which measures a page image and opens the
 * stamp screen.
 */
package com.solvefen.gz.view.activity.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.photo.select.PhotoSelectListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.base.KeyValuesBean;
import com.solvefen.gz.gz_bean.request.GZSaveBankInfoBean;
import com.solvefen.gz.gz_bean.request.GZSocialSecurityCreatBean;
import com.solvefen.gz.gz_bean.respones.GZSocialStaticBean;
import com.solvefen.gz.gz_bean.respones.GZToPublicUserInfoBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.JsonUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DatePickerUtils;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.SignatureSourceDialog;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.shgft.gzychb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends BaseActivity, which calls getLayoutId for the layout and init for setup; the callbacks
 * below run on request results and clicks and share the fields declared here.
 */
public class SocialSecurityInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.tv_ent_type)
    TextView tv_ent_type;

    @BindView(R.id.tv_economy_type)
    TextView tv_economy_type;

    @BindView(R.id.tv_guanli_person)
    TextView tv_guanli_person;

    @BindView(R.id.tv_person_name_next)
    ImageView tv_person_name_next;

    @BindView(R.id.tv_person_phone_next)
    ImageView tv_person_phone_next;

    @BindView(R.id.tv_person_department_next)
    ImageView tv_person_department_next;

    @BindView(R.id.tv_person_name)
    TextView tv_person_name;

    @BindView(R.id.tv_person_phone)
    TextView tv_person_phone;

    @BindView(R.id.tv_person_department)
    TextView tv_person_department;

    @BindView(R.id.tv_social_record_type)
    TextView tv_social_record_type;

    @BindView(R.id.tv_social_join_time)
    TextView tv_social_join_time;

    @BindView(R.id.tv_social_join_type)
    TextView tv_social_join_type;

    @BindView(R.id.tv_bank_number)
    TextView tv_bank_number;


    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.tv_bank_entname)
    TextView tv_bank_entname;
    @BindView(R.id.img_xuke)
    ImageView img_xuke;

    @BindView(R.id.img_getwh)
    ImageView img_getwh;


    @BindView(R.id.ly_person_userinfo)
    LinearLayout ly_person_userinfo;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ly_buttom_1)
    LinearLayout ly_buttom_1;
    @BindView(R.id.ly_buttom_2)
    LinearLayout ly_buttom_2;

    /**
     * Measured size of the signature page image, set in loadPagePreview and sent as strings to
     * GZSignStampActivity by openSignStamp.
     */
    private int imageWidth, imageHeight;
    /**
     * Starts as the bean parsed from the intent and is replaced by loadUpdateData when the server
     * returns a saved record; picker callbacks write codes and ids into it, and isFormIncomplete
     * writes the text fields.
     */
    GZSocialSecurityCreatBean socialSecurityBean;

    /**
     * Each names list lines up by index with the bean list after it, because the load handlers
     * append a bean and its label in the same loop order; a picker position options1 therefore
     * selects both the shown label and the matching code or id.
     */
    List<String> unitTypeNames;
    List<KeyValuesBean> unitTypeBeans;
    List<String> economicTypeNames;
    List<KeyValuesBean> economicTypeBeans;
    List<String> managerNames;
    List<GZToPublicUserInfoBean> managerBeans;

    /**
     * Taken from the bean's getProcessSocsec; sent with the manager, bank, update and
     * sign-progress requests and passed on to SocialDeclareParentActivity.
     */
    String subProcessId;
    /**
     * URL of the uploaded licence image, or the saved value restored by showSavedInfo; a failed
     * upload sets it to empty, and isFormIncomplete then treats the form as incomplete.
     */
    String imageAddress;

    /**
     * When true, the name and phone rows open the text editor; when false, those values come from
     * the chosen manager bean and cannot be edited.
     */
    private boolean otherManagerSelected = false;//是否选择其他

    /**
     * Set in loadSignProgress to "8" for operator types "1" and "2" and to "7" otherwise;
     * openSignStamp passes it on only when it is non-empty.
     */
    private String sealStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_social_security_info;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        socialSecurityBean = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON),GZSocialSecurityCreatBean.class);

        // The three server loads below send this id. An empty id shows a toast and calls finish.
        subProcessId = socialSecurityBean.getProcessSocsec();
        if(TextUtils.isEmpty(subProcessId)){
            ToastUtils.getInstance().showShort(mActivity,"数据无效");
            finish();
        }
        // Non-branch users get the first button bar and fetch any saved form from the server.
        // Branch users get the second bar and fill the form from the intent bean only when it is
        // flagged as an update.
        ly_buttom_1.setVisibility(View.VISIBLE);
        ly_buttom_2.setVisibility(View.GONE);
        if(!AppPreferences.isBranch()){
            loadUpdateData();
        }else {
            ly_buttom_1.setVisibility(View.GONE);
            ly_buttom_2.setVisibility(View.VISIBLE);
            if(socialSecurityBean.isUpdate()){
                showSavedInfo();
            }
        }

        tv_title.setText("社保开户");
        unitTypeNames = new ArrayList<>();
        unitTypeBeans = new ArrayList<>();
        economicTypeNames = new ArrayList<>();
        economicTypeBeans = new ArrayList<>();
        managerNames = new ArrayList<>();
        managerBeans = new ArrayList<>();
        unitTypeNames.clear();
        unitTypeBeans.clear();
        economicTypeNames.clear();
        economicTypeBeans.clear();
        managerNames.clear();
        managerBeans.clear();
        // The lists must exist before these loads start, because their success handlers append to
        // them; loadManagerList also clears its two lists as soon as it is called.
        loadStaticData();
        loadManagerList();
        loadBankInfo();
    }


    /**
     * One handler for all rows and buttons. The intent is built once and used only by the
     * text-entry cases, whose request codes 1 to 4 match the name, phone, department and bank
     * number branches in onActivityResult.
     */
    @OnClick({R.id.btn_next,
            R.id.btn_back,
            R.id.ly_ent_type,
            R.id.ly_economy_type,
            R.id.ly_guanli_person,
            R.id.ly_person_name,
            R.id.ly_person_phone,
            R.id.ly_person_department,
            R.id.ly_bank_number,
            R.id.ly_xukezheng,
            R.id.ly_social_join_time,
            R.id.img_back,
            R.id.btn_next_new
    })
    public void onViewClicked(View view) {

        Intent intent = new Intent(mActivity,GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.img_back:
                // Confirming calls MyApplication's exit, the same application object this screen
                // registered with in init, and then finishes this screen; cancelling does nothing.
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
            case R.id.btn_next_new:
            case R.id.btn_next:
                // Both next buttons run validation. isFormIncomplete also copies the entered
                // values into socialSecurityBean, so it must run before saveInfo sends the bean.
                if (isFormIncomplete()) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                } else {
                    saveInfo();
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ly_ent_type:
                // With no options loaded yet, the tap starts a new fetch instead of opening the
                // picker; once the response arrives, the next tap shows the list.
                if(ClickThrottle.isIntervalElapsed()){
                    if (unitTypeNames.size() > 0) {
                        PickerDialogs.showListPicker(mActivity, unitTypeNames, "选择类型", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                tv_ent_type.setText(unitTypeNames.get(options1));
                                // The code comes from unitTypeBeans at the same index as the
                                // chosen label, which relies on the two lists staying aligned.
                                socialSecurityBean.setUnitType(unitTypeBeans.get(options1).getCode());
                            }
                        });
                    } else {
                        loadStaticData();
                    }
                }
                break;
            case R.id.ly_economy_type:
                if(ClickThrottle.isIntervalElapsed()){
                    if (economicTypeNames.size() > 0) {
                        PickerDialogs.showListPicker(mActivity, economicTypeNames, "选择类型", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                tv_economy_type.setText(economicTypeNames.get(options1));
                                socialSecurityBean.setEconomicType(economicTypeBeans.get(options1).getCode());
                            }
                        });
                    } else {
                        loadStaticData();
                    }
                }
                break;
            case R.id.ly_guanli_person:
                if(ClickThrottle.isIntervalElapsed()){
                    if (managerNames.size() > 0) {
                        // The chosen manager's id goes into the bean. updateManagerFields then
                        // either fills the name and phone from that bean or, for the entry
                        // labelled "其他", clears them for manual input.
                        PickerDialogs.showListPicker(mActivity, managerNames, "选择办税人员", new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                tv_guanli_person.setText(managerNames.get(options1));
                                socialSecurityBean.setSpecialManager(managerBeans.get(options1).getId());
                                updateManagerFields("其他".equals(managerNames.get(options1)), options1);
                            }
                        });
                    } else {
                        // An empty list shows a toast and fetches again; loadManagerList empties
                        // both manager lists first, so repeated taps do not add duplicates.
                        ToastUtils.getInstance().showShort(mActivity, "暂无数据");
                        loadManagerList();
                    }
                }
                break;
            case R.id.ly_person_name:
                // Name and phone open the editor only for the "其他" manager; the current text is
                // passed under "str" so the editor starts with it.
                if (otherManagerSelected) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入专管员姓名");
                    intent.putExtra("title", "社保开户");
                    intent.putExtra("str", "" + tv_person_name.getText().toString());
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ly_person_phone:
                if (otherManagerSelected) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_PHONE);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入专管员电话");
                    intent.putExtra("title", "社保开户");
                    intent.putExtra("str", "" + tv_person_phone.getText().toString());
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.ly_person_department:
                // Department is editable for every manager choice, because updateManagerFields
                // always clears it.
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入专管员所在部门");
                intent.putExtra("title", "社保开户");
                intent.putExtra("str", "" + tv_person_department.getText().toString());
                startActivityForResult(intent, 3);
                break;
            case R.id.ly_bank_number:
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NUMBER);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入银行卡号");
                intent.putExtra("title", "社保开户");
                intent.putExtra("str", "" + tv_bank_number.getText().toString());
                startActivityForResult(intent, 4);
                break;
            case R.id.ly_xukezheng:
                // The upload result goes into imageAddress and the preview in img_xuke; there is
                // no local state for the chosen file.
                pickLicenseImage();
                break;
            case R.id.ly_social_join_time:
                // The picker writes the date straight into tv_social_join_time as yyyy-MM-dd, and
                // isFormIncomplete reads it back from there.
                DatePickerUtils.showDateTimePicker(mActivity, tv_social_join_time, "请选择日期", "yyyy-MM-dd");
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the same exit confirmation as the back icon. Returning true consumes
        // the key, so the default back handling does not close the screen before the user answers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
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
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns true when any required value is missing, but it does not stop at the first gap:
     * every present value is still copied into the bean. For example, with only the phone empty,
     * the name, department, bank number, image and join time are written and the method returns
     * true. Register and insurance type are always set to "1". Unit type, economic type and
     * manager are checked only as shown text, because their codes are set in the picker callbacks.
     */
    private boolean isFormIncomplete() {
        boolean needToast = false;
        socialSecurityBean.setRegisterType("" + 1);
        socialSecurityBean.setInsuranceType("" + 1);
        if (TextUtils.isEmpty(tv_ent_type.getText().toString())) {
            needToast = true;
        }
        if (TextUtils.isEmpty(tv_economy_type.getText().toString())) {
            needToast = true;
        }
        if (TextUtils.isEmpty(tv_guanli_person.getText().toString())) {
            needToast = true;
        }

        if (TextUtils.isEmpty(tv_person_name.getText().toString())) {
            needToast = true;
        } else {
            socialSecurityBean.setManagerName(tv_person_name.getText().toString());
        }

        if (TextUtils.isEmpty(tv_person_phone.getText().toString())) {
            needToast = true;
        } else {
            socialSecurityBean.setManagerTel(tv_person_phone.getText().toString());
        }

        if (TextUtils.isEmpty(tv_person_department.getText().toString())) {
            needToast = true;
        } else {
            socialSecurityBean.setManagerDepartment(tv_person_department.getText().toString());
        }

        if (TextUtils.isEmpty(tv_bank_number.getText().toString())) {
            needToast = true;
        } else {
            socialSecurityBean.setBankNmber(tv_bank_number.getText().toString());
        }

        if (TextUtils.isEmpty(imageAddress)) {
            needToast = true;
        } else {
            socialSecurityBean.setImageAddress(imageAddress);
        }

        if (TextUtils.isEmpty(tv_social_join_time.getText().toString())) {
            needToast = true;
        } else {
            socialSecurityBean.setJoinTime(tv_social_join_time.getText().toString());
        }
        return needToast;
    }

    /**
     * Fills the views from socialSecurityBean, for a saved record from loadUpdateData or an update
     * bean from the intent.
     */
    private void showSavedInfo() {
        tv_ent_type.setText(socialSecurityBean.getUnitTypeName());
        tv_economy_type.setText(socialSecurityBean.getEconomicTypeName());
        tv_guanli_person.setText(socialSecurityBean.getSpecialManagerName());
        tv_person_name.setText(socialSecurityBean.getManagerName());
        tv_person_phone.setText(socialSecurityBean.getManagerTel());
        tv_person_department.setText(socialSecurityBean.getManagerDepartment());
        tv_bank_number.setText(socialSecurityBean.getBankNmber());
        // Restoring imageAddress lets an unchanged saved image pass validation without a new
        // upload.
        imageAddress = socialSecurityBean.getImageAddress();
        ImageLoader2.load(mActivity, socialSecurityBean.getImageAddress(), img_xuke);
        tv_social_join_time.setText(socialSecurityBean.getJoinTime());

        ly_person_userinfo.setVisibility(View.VISIBLE);
        // The saved bean holds the manager's name rather than a picker index, so the "其他" case is
        // found by comparing names.
        boolean isOther = "其他".equals(socialSecurityBean.getSpecialManagerName());
        if (isOther) {
            otherManagerSelected = true;
            tv_person_name_next.setVisibility(View.VISIBLE);
            tv_person_phone_next.setVisibility(View.VISIBLE);
        } else {
            otherManagerSelected = false;
            tv_person_name_next.setVisibility(View.GONE);
            tv_person_phone_next.setVisibility(View.GONE);
        }
    }


    /**
     * The department is cleared on every manager choice. For "其他", name and phone are cleared and
     * their arrows shown for manual entry. Otherwise both are copied from managerBeans at the
     * picker position and the arrows hidden.
     */
    private void updateManagerFields(boolean selectIsOther, int position) {
        otherManagerSelected = selectIsOther;
        ly_person_userinfo.setVisibility(View.VISIBLE);
        tv_person_department.setText("");
        if (selectIsOther) {
            tv_person_name.setText("");
            tv_person_phone.setText("");
            tv_person_name_next.setVisibility(View.VISIBLE);
            tv_person_phone_next.setVisibility(View.VISIBLE);
        } else {
            tv_person_name.setText(managerBeans.get(position).getName());
            tv_person_phone.setText(managerBeans.get(position).getPhone());
            tv_person_name_next.setVisibility(View.GONE);
            tv_person_phone_next.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or a missing result intent leaves the views unchanged; otherwise the
        // "value" extra goes to the field matching the request code used in onViewClicked.
        if (RESULT_OK == resultCode && data != null) {
            String value = data.getStringExtra("value");
            if (requestCode == 1) {
                tv_person_name.setText(value);
            } else if (requestCode == 2) {
                tv_person_phone.setText(value);
            } else if (requestCode == 3) {
                tv_person_department.setText(value);
            } else if (requestCode == 4) {
                tv_bank_number.setText(value);
            }
        }
    }


    /**
     * Shows a progress dialog, which is dismissed on both success and failure. The handler clears
     * all four lists before appending, so a retry from a picker tap replaces the options instead
     * of adding to them.
     */
    private void loadStaticData() {
        showDialogProgress("数据加载中");
        new BaseTask<GZSocialStaticBean>(mActivity, GZRServices.get(mActivity).getSocialStaticData("" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GZSocialStaticBean>() {
            @Override
            public void onSuccess(GZSocialStaticBean bean) {
                handleStaticData(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

            public void handleStaticData(GZSocialStaticBean bean) {
                dismissDialog();
                unitTypeNames.clear();
                unitTypeBeans.clear();
                economicTypeNames.clear();
                economicTypeBeans.clear();
                // Labels are taken from each item's getValue, while the picker callbacks later
                // store the same item's getCode.
                if (!CollectionUtils.isEmpty(bean.getCompanyType())) {
                    unitTypeBeans.addAll(bean.getCompanyType());
                    for (KeyValuesBean item : bean.getCompanyType()) {
                        unitTypeNames.add(item.getValue());
                    }
                }
                if (!CollectionUtils.isEmpty(bean.getEconnmicsType())) {
                    economicTypeBeans.addAll(bean.getEconnmicsType());
                    for (KeyValuesBean item : bean.getEconnmicsType()) {
                        economicTypeNames.add(item.getValue());
                    }
                }
            }
        });

    }

    /**
     * Both manager lists are emptied before the request, so until the response arrives a manager
     * tap sees no data and fetches again.
     */
    private void loadManagerList() {
        managerNames.clear();
        managerBeans.clear();
        new BaseTask<List<GZToPublicUserInfoBean>>(mActivity, GZRServices.get(mActivity).getSocialGuanliList(subProcessId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<List<GZToPublicUserInfoBean>>() {
            @Override
            public void onSuccess(List<GZToPublicUserInfoBean> managerBeanList) {
                handleManagerList(managerBeanList);
            }

            @Override
            public void onFail() {
                dismissDialog();

            }

            public void handleManagerList(List<GZToPublicUserInfoBean> managerBeanList) {
                dismissDialog();
                if (!CollectionUtils.isEmpty(managerBeanList)) {
                    managerBeans.addAll(managerBeanList);
                    if (managerBeanList.size() > 0) {
                        for (GZToPublicUserInfoBean manager : managerBeanList) {
                            // The label shown in the picker is the contact name, while
                            // updateManagerFields fills the name field from getName of the same
                            // bean.
                            managerNames.add(manager.getOrganizationContactsName());
                        }
                    }
                }
            }


        });
    }

    /**
     * Shows only the bank name and account holder name; neither is written into
     * socialSecurityBean, whose bank number comes from the text-entry screen.
     */
    private void loadBankInfo() {
        new BaseTask<GZSaveBankInfoBean>(mActivity, GZRServices.get(mActivity).getSocialBankInfo(subProcessId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GZSaveBankInfoBean>() {
            @Override
            public void onSuccess(GZSaveBankInfoBean bean) {
                handleBankInfo(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();

            }

            public void handleBankInfo(GZSaveBankInfoBean bean) {
                dismissDialog();
                tv_bank_name.setText(bean.getBankName());
                tv_bank_entname.setText(bean.getEntName());

            }
        });
    }

    private void loadUpdateData() {
        new BaseTask<GZSocialSecurityCreatBean>(mActivity, GZRServices.get(mActivity).getSocialUpdataData(subProcessId, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GZSocialSecurityCreatBean>() {
            @Override
            public void onSuccess(GZSocialSecurityCreatBean bean) {
                handleUpdateData(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }

            // The bean is replaced only when the response has a non-empty id; it is then flagged
            // as an update and shown. Otherwise the intent bean and the empty form stay as they
            // are.
            public void handleUpdateData(GZSocialSecurityCreatBean bean) {
                dismissDialog();
                if (!TextUtils.isEmpty(bean.getId())) {
                    socialSecurityBean = bean;
                    socialSecurityBean.setUpdate(true);
                    showSavedInfo();
                }
            }
        });
    }

    /**
     * Opens the image source dialog and uploads the selected picture; a null or empty result does
     * nothing.
     */
    private void pickLicenseImage() {
        // Cancelling the image source dialog only closes the dialog and keeps this screen open.
        SignatureSourceDialog.newInstance().show(getSupportFragmentManager(), 1, new PhotoSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String s) {
            }

            @Override
            public void onSelected(TResult result) {
                String imagePath = "";
                if (null != result && !CollectionUtils.isEmpty(result.getImages())) {
                    // Only the last image's original path is kept: with two images returned, only
                    // the second is uploaded.
                    for (TImage image : result.getImages()) {
                        imagePath = image.getOriginalPath();
                    }
                    if (!TextUtils.isEmpty(imagePath)) {
                        MultipartBody requestBody = buildUploadRequest(new File(imagePath));
                        uploadImage(requestBody);
                    } else {
                        ToastUtils.getInstance().showShort(mActivity, "图片路径无效，请重新选择");
                    }
                }
            }
        });
    }

    /**
     * Builds a form-type multipart body with one part named "file" that carries the file under its
     * own name. Public and static, so it uses no state of this screen.
     */
    public static MultipartBody buildUploadRequest(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * On success, the returned URL is shown in img_xuke and stored in imageAddress. On failure,
     * imageAddress is reset and the placeholder restored, so the form counts the image as missing
     * until a new upload succeeds.
     */
    private void uploadImage(MultipartBody body) {
        new BaseTask<String>(mActivity, GZRServices.gz_upload_down(mActivity).gz_uploadImageList_local(body)).handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String imageUrl) {
                handleUploadResult(imageUrl);
            }

            @Override
            public void onFail() {
                imageAddress = "";
                img_xuke.setImageResource(R.drawable.ic_gf_default_photo);
                ToastUtils.getInstance().showShort(mActivity, "上传失败请重新选择");
            }

            public void handleUploadResult(String imageUrl) {
                ImageLoader2.load(mActivity, imageUrl, img_xuke);
                imageAddress = imageUrl;
            }
        });
    }

    /**
     * Sends socialSecurityBean as filled by isFormIncomplete. After a successful save, the cancel
     * action of the dialog goes to loadSignProgress and the confirm action opens
     * SocialDeclareParentActivity with subProcessId, leaving this screen open.
     */
    private void saveInfo() {
        showDialogProgress("正在保存信息");
        new BaseTask<GZSocialSecurityCreatBean>(mActivity, GZRServices.get(mActivity).saveEntSocial(socialSecurityBean, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GZSocialSecurityCreatBean>() {
            @Override
            public void onSuccess(GZSocialSecurityCreatBean bean) {
                handleSaveResult(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();

            }

            public void handleSaveResult(GZSocialSecurityCreatBean bean) {
                dismissDialog();
                DialogUtils.showSimpleDialogWithButtonTexts(mActivity, "是否需要在线提交参保人员信息？", "否", "是", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                        loadSignProgress();
                    }

                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(mActivity, SocialDeclareParentActivity.class).putExtra("subProcessId", "" + subProcessId));
                    }
                });

            }
        });
    }

    /**
     * The progress dialog shown here stays up through the page-image load and is dismissed by
     * openSignStamp or by a failure or empty result.
     */
    private void loadSignProgress() {
        showDialogProgress("正在获取数据");
        if ("1".equals(AppPreferences.getOperatorType()) || "2".equals(AppPreferences.getOperatorType())) {
            sealStatus = "8";
        } else {
            sealStatus = "7";
        }
        // The request map carries the sub-process id and token; the user id and token are also
        // sent as separate call arguments.
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("subProcessId", subProcessId);
        bean.map.put("token", AppPreferences.getToken());
        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity).getSocialSBDJB(bean.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean bean) {
                handleSignProgress(bean);
            }

            @Override
            public void onFail() {
                dismissDialog();

            }

            // The progress dialog is dismissed later in openSignStamp. When there are no
            // document pages, it is dismissed here.
            public void handleSignProgress(SignProgressBaseBean bean) {
                // Both the document holder and its page list are checked, so a missing holder or
                // an empty list ends the flow with the dialog dismissed.
                if (bean.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(bean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                    loadPagePreview(bean);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Walks the pages and loads only the first one that has a path, preferring that page's
     * pre-signed image; the break after each load stops further pages from starting more
     * measurements.
     */
    private void loadPagePreview(SignProgressBaseBean progressBaseBean) {
        for (SignatureDocumentPageBean signatureDocumentPage : progressBaseBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()) {
            if (!TextUtils.isEmpty(signatureDocumentPage.getPreSignedPagePath())) {
                String url = signatureDocumentPage.getPreSignedPagePath();
                // img_getwh is used only to load the image and report its size, which then goes to
                // the stamp screen.
                ImageLoader2.loadImageSize(mActivity, url, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                        dismissDialog();
                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        // openSignStamp runs only when the image reports a positive size. A failed
                        // load dismisses the progress dialog shown in loadSignProgress.
                        if (height > 0 && width > 0) {
                            imageWidth = width;
                            imageHeight = height;
                            openSignStamp(progressBaseBean);
                        }
                    }
                });
                break;
            } else if (!TextUtils.isEmpty(signatureDocumentPage.getPostSignedPagePath())) {
                // Used only for a page with no pre-signed path but a post-signed one.
                String url = signatureDocumentPage.getPostSignedPagePath();
                ImageLoader2.loadImageSize(mActivity, url, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {
                        dismissDialog();
                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        if (width > 0 && height > 0) {
                            imageWidth = height;
                            imageHeight = width;
                            openSignStamp(progressBaseBean);
                        }
                    }
                });
                break;
            }

        }

    }

    /**
     * Dismisses the progress dialog, then passes the progress bean under "picbean" and the
     * measured size as strings; for a 1240 by 1754 page that is "1240" and "1754". Afterwards it
     * calls MyApplication's exit and finishes this screen, so the user does not return here.
     */
    private void openSignStamp(SignProgressBaseBean progressBaseBean) {
        dismissDialog();
        Intent intent = new Intent(mActivity, GZSignStampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", progressBaseBean);
        bundle.putString("imageWidth", "" + imageWidth);
        bundle.putString("imageHeight", "" + imageHeight);
        if (!TextUtils.isEmpty(sealStatus)) {
            bundle.putString("sealStatus", sealStatus);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        MyApplication.getInstance().exit();
        finish();
    }

}
