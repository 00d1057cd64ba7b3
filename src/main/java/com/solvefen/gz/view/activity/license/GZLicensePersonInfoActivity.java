/*
 * Shows one license authorization record, passed in by the launching intent as a
 * GZLicensePersonBean. The screen opens read-only; the edit button sets editMode, and refreshView
 * redraws the form with its date and matter pickers enabled. The right-hand title button has two
 * roles, chosen by editMode. In edit mode it runs hasEmptyInput, which copies the form back into
 * licensePerson, then checks the date range and calls saveLicense; otherwise it asks for
 * confirmation and calls deleteLicense. Both requests close the screen on success. licensePerson
 * and idCardNo are the shared state: the id card view only ever shows a masked number, so idCardNo
 * carries the full one into the bean.
 */
package com.solvefen.gz.view.activity.license;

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

import com.solvefen.gz.gz_bean.GZDateBean;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.request.GZLicensePersonBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DataMasker;
import com.pelledor.utils.DateUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.DatePickerUtils;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * init writes to bound views straight away, so it relies on view binding having run before it is
 * called.
 */
public class GZLicensePersonInfoActivity extends BaseActivity {


    Bundle extras;
    /**
     * Starts false, so the screen opens read-only; only the edit button sets it, and nothing in
     * this class sets it back.
     */
    boolean editMode = false;
    @BindView(R.id.tv_date_star)
    TextView tv_date_star;
    @BindView(R.id.tv_date_end)
    TextView tv_date_end;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.tv_login_name)
    TextView tv_login_name;
    @BindView(R.id.tv_login_name_next)
    ImageView tv_login_name_next;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name_next)
    ImageView tv_name_next;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_idcard_next)
    ImageView tv_idcard_next;
    @BindView(R.id.tv_license_type_next)
    ImageView tv_license_type_next;


    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.ly_add)
    LinearLayout ly_add;
    @BindView(R.id.tv_license_type)
    TextView tv_license_type;
    private boolean nameChecked = true;
    /**
     * Full, unmasked id number. tv_idcard shows only DataMasker's masked form, so hasEmptyInput
     * writes this value, not the view text, into the bean.
     */
    private String idCardNo = "";
    /**
     * Three parallel option tiers for the matter picker. matterGroups.get(i) lists the groups
     * under matterCategories.get(i), and matterItems.get(i).get(j) lists the items under group j
     * of category i, so the indexes must stay aligned.
     */
    private ArrayList<GZDateBean> matterCategories = new ArrayList<>();
    private ArrayList<ArrayList<GZDateBean>> matterGroups = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GZDateBean>>> matterItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_add_license_person;
    }

    /**
     * Order matters here: the picker data is built first, and licensePerson must be read from the
     * "LicensePerson" extra before refreshView, which dereferences it for every field. ly_add is
     * hidden because this screen shows one record rather than adding one.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("执照授权");
        initMatterData();
        extras = getIntent().getExtras();
        licensePerson = (GZLicensePersonBean) extras.getSerializable("LicensePerson");
        ly_add.setVisibility(View.GONE);
        tv_edit.setVisibility(View.VISIBLE);
        refreshView();
    }

    /**
     * Redraws every field from licensePerson, then sets the controls for the current mode, so
     * entering edit mode replaces any on-screen text with the bean's values. In edit mode only the
     * license-type arrow shows, and the dates turn the theme blue; the login name, name and id
     * card arrows stay hidden in both modes.
     */
    private void refreshView() {
        tv_login_name.setText(licensePerson.getClerkUserMobile());
        tv_name.setText(licensePerson.getClerkUserName());
        tv_idcard.setText(DataMasker.maskIdNumber(licensePerson.getClerkUserIdcard()));
        // Joins the three matter levels with hyphens: for example, levels A, B and C become
        // "A-B-C". hasEmptyInput splits on the same character to read them back.
        tv_license_type.setText(licensePerson.getMattersOne() + "-" + licensePerson.getMattersTwo() + "-" + licensePerson.getMattersThree());
        tv_date_star.setText(licensePerson.getBeforTime());
        tv_date_end.setText(licensePerson.getAfterTime());
        // Reset from the bean on each redraw, so an id number set earlier by a lookup is replaced
        // by the stored one.
        idCardNo = licensePerson.getClerkUserIdcard();
        if (editMode) {
            tv_right.setText("保存");
            tv_edit.setVisibility(View.GONE);
            tv_login_name_next.setVisibility(View.GONE);
            tv_name_next.setVisibility(View.GONE);
            tv_idcard_next.setVisibility(View.GONE);
            tv_license_type_next.setVisibility(View.VISIBLE);

            tv_date_star.setTextColor(getResources().getColor(R.color.theme_color_blue));
            tv_date_end.setTextColor(getResources().getColor(R.color.theme_color_blue));
        } else {
            tv_right.setText("删除");
            tv_edit.setVisibility(View.VISIBLE);
            tv_name_next.setVisibility(View.GONE);
            tv_login_name_next.setVisibility(View.GONE);
            tv_idcard_next.setVisibility(View.GONE);
            tv_license_type_next.setVisibility(View.GONE);

            tv_date_star.setTextColor(getResources().getColor(R.color.textcolor_77));
            tv_date_end.setTextColor(getResources().getColor(R.color.textcolor_77));
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * One handler for all nine bound clicks. Picker and date clicks do nothing until editMode is
     * on, and tv_right saves in edit mode but deletes otherwise.
     */
    @OnClick({R.id.img_back, R.id.tv_right, R.id.tv_date_star, R.id.tv_date_end, R.id.tv_edit, R.id.ly_login_name, R.id.ly_name, R.id.ly_idcard, R.id.ly_license_type})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.ly_license_type:
                if (editMode) {
                    PickerDialogs.showDatePicker(mActivity, tv_license_type, "授权事项", matterCategories, matterGroups, matterItems);
                }
                break;
            case R.id.tv_date_star:
                if (editMode) {
                    DatePickerUtils.showDateTimePicker(mActivity, tv_date_star, "请选择时间", "yyyy-MM-dd");
                }
                break;
            case R.id.tv_date_end:
                if (editMode) {
                    DatePickerUtils.showDateTimePicker(mActivity, tv_date_end, "请选择时间", "yyyy-MM-dd");
                }
                break;
            case R.id.tv_edit:
                editMode = true;
                refreshView();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                if (editMode) {
                    if (hasEmptyInput()) {
                        ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                    } else {
                        // Both texts are parsed with the same day-only pattern, so each date is
                        // midnight of its day.
                        Date d1 = DateUtils.parseDate("yyyy-MM-dd", tv_date_star.getText().toString());
                        Date d2 = DateUtils.parseDate("yyyy-MM-dd", tv_date_end.getText().toString());
                        // This is a strict comparison: equal start and end dates fall through to
                        // the last toast.
                        if (d1.before(d2)) {
                            Calendar calendar = Calendar.getInstance();
                            // Compares the current instant with midnight of the end date. An end
                            // date of today therefore fails, because now is already past midnight,
                            // while tomorrow passes.
                            if (calendar.getTime().before(d2)) {
                                // today's date without the time of day
                                Date d3 = DateUtils.parseDate("yyyy-MM-dd", DateUtils.formatDate("yyyy-MM-dd", calendar.getTime()));
                                // A start of today equals d3 and passes; only earlier days are
                                // rejected. For example, start today and end tomorrow reaches
                                // saveLicense.
                                if (d1.before(d3)) {
                                    ToastUtils.getInstance().showShort(mActivity, "开始日期不能小于当前日期");
                                } else {
                                    saveLicense();
                                }
                            } else {
                                ToastUtils.getInstance().showShort(mActivity, "结束日期必须大于当前日期");
                            }
                        } else {
                            ToastUtils.getInstance().showShort(mActivity, "结束日期不能小于开始日期");
                        }
                    }
                } else {
                    // The record is deleted only from the dialog's confirm action; cancel leaves
                    // everything as is.
                    DialogUtils.showSimpleDialog(mActivity, "确定要删除代理人吗？", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            deleteLicense();
                        }
                    });
                }
                break;
        }
    }

    // Copies the entered values into licensePerson; returns true if any field is missing.
    private boolean hasEmptyInput() {
        // Checks every field without stopping at the first gap, so the bean receives every
        // non-empty value even when true is returned.
        boolean hasEmptyInput = false;
        if (TextUtils.isEmpty(tv_login_name.getText().toString())) {
            hasEmptyInput = true;
        } else {
            licensePerson.setClerkUserMobile(tv_login_name.getText().toString());
        }
        if (TextUtils.isEmpty(tv_name.getText().toString())) {
            hasEmptyInput = true;
        } else {
            licensePerson.setClerkUserName(tv_name.getText().toString());
        }
        if (TextUtils.isEmpty(tv_idcard.getText().toString())) {
            hasEmptyInput = true;
        } else {
            // Stores idCardNo because the view text is masked.
            licensePerson.setClerkUserIdcard(idCardNo);
        }
        if (TextUtils.isEmpty(tv_license_type.getText().toString())) {
            hasEmptyInput = true;
        } else {
            String[] matter = tv_license_type.getText().toString().split("-");
            // With fewer than three parts, the bean's matter levels stay unchanged; parts after
            // the third are ignored.
            if (matter.length > 2) {
                licensePerson.setMattersOne(matter[0]);
                licensePerson.setMattersTwo(matter[1]);
                licensePerson.setMattersThree(matter[2]);
            }
        }

        // Dates count as missing while their text still contains the given phrase, so this check
        // matches on text rather than on emptiness.
        if (tv_date_star.getText().toString().contains("开始日期")) {
            hasEmptyInput = true;
        } else {
            licensePerson.setBeforTime(tv_date_star.getText().toString());
        }
        if (tv_date_end.getText().toString().contains("截至日期")) {
            hasEmptyInput = true;
        } else {
            licensePerson.setAfterTime(tv_date_end.getText().toString());
        }
        return hasEmptyInput;
    }

    /**
     * Set in init from the intent extra. The form writes into this same object, which saveLicense
     * then sends.
     */
    protected GZLicensePersonBean licensePerson;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            String value = data.getStringExtra("value");
            if (requestCode == 1) {
                tv_login_name.setText(value);
                // A new phone number starts a lookup that can overwrite the name and id card.
                queryUserByPhone(value);
            } else if (requestCode == 2) {
                tv_name.setText(value);
            } else if (requestCode == 3) {
                // Keeps the full number before masking it for display.
                idCardNo = value;
                tv_idcard.setText(DataMasker.maskIdNumber(value));
            }
        }
    }

    /**
     * Sends the record id together with the stored user id and token, each turned into a String by
     * appending an empty string. Success closes the screen; failure only hides the progress dialog
     * and leaves the record shown.
     */
    private void deleteLicense() {
        showDialogProgress("正在保存信息");
        new BaseTask<>(mActivity, GZRServices.get(mActivity).delPersonLicense(licensePerson.getId(),
                AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                dismissDialog();
                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Sends licensePerson as updated by hasEmptyInput, so it must run after that call, as the save
     * path in onViewClicked does. Success and failure are handled as in deleteLicense.
     */
    protected void saveLicense() {
        showDialogProgress("正在保存信息");
        new BaseTask<>(mActivity, GZRServices.get(mActivity).updatePersonLicense(licensePerson, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GZLicensePersonBean>() {
            @Override
            public void onSuccess(GZLicensePersonBean response) {
                dismissDialog();
                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Looks up the account registered to the given phone. On success, only an isReal of "1" fills
     * the name and the full id number; any other value shows a notice and clears both. On failure
     * both are cleared and their arrows are shown.
     */
    private void queryUserByPhone(String trim) {
        showLoading();
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getUserInfoByPhone(trim,
                        AppPreferences.getUserId(), AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {

            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean response) {
                restore();
                dismissDialog();
                if ("1".equals(response.getIsReal())) {
                    nameChecked = true;
                    tv_name.setText(response.getRealName());
                    idCardNo = response.getIdCardNo();
                    tv_idcard.setText(DataMasker.maskIdNumber(idCardNo));
                    tv_idcard_next.setVisibility(View.GONE);
                    tv_name_next.setVisibility(View.GONE);
                } else {
                    DialogUtils.showSimpleDialogWithHint(mActivity, "该帐号未实名,不允许给予授权", true, new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
                    // Clears the id card view as well, so a later hasEmptyInput reports missing
                    // input and the save is blocked.
                    idCardNo = "";
                    nameChecked = true;
                    tv_name.setText("");
                    tv_idcard.setText("");
                    tv_idcard_next.setVisibility(View.GONE);
                    tv_name_next.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
                restore();
                nameChecked = true;
                tv_name.setText("");
                tv_idcard.setText("");
                tv_idcard_next.setVisibility(View.VISIBLE);
                tv_name_next.setVisibility(View.VISIBLE);
            }
        });
    }

    // Three-level options for the license matter picker
    private void initMatterData() {
        // Appends to the fields, so calling it twice would duplicate every option. The first
        // category has nine groups with nine matching item lists, and the second has two groups
        // with two. Each group added needs its item list at the same index, or the picker tiers
        // fall out of step.
        matterCategories.add(new GZDateBean("电子政务"));
        ArrayList<GZDateBean> groupArray12 = new ArrayList<>();
        groupArray12.add(new GZDateBean("政务服务网"));
        groupArray12.add(new GZDateBean("工商"));
        groupArray12.add(new GZDateBean("公安"));
        groupArray12.add(new GZDateBean("税务"));
        groupArray12.add(new GZDateBean("公共资源交易"));
        groupArray12.add(new GZDateBean("第三方支付"));
        groupArray12.add(new GZDateBean("企业信息中心"));
        groupArray12.add(new GZDateBean("人社"));
        groupArray12.add(new GZDateBean("公积金"));
        matterGroups.add(groupArray12);

        ArrayList<ArrayList<GZDateBean>> itemArray1 = new ArrayList<>();
        ArrayList<GZDateBean> sonArray1 = new ArrayList<>();
        sonArray1.add(new GZDateBean("政务服务"));
        itemArray1.add(sonArray1);
        ArrayList<GZDateBean> sonArray2 = new ArrayList<>();
        sonArray2.add(new GZDateBean("动产抵押"));
        sonArray2.add(new GZDateBean("电子签名戳"));
        sonArray2.add(new GZDateBean("窗口登记"));
        sonArray2.add(new GZDateBean("网上登记"));
        sonArray2.add(new GZDateBean("年报"));
        sonArray2.add(new GZDateBean("商标"));
        sonArray2.add(new GZDateBean("档案"));
        sonArray2.add(new GZDateBean("12315"));
        itemArray1.add(sonArray2);
        ArrayList<GZDateBean> sonArray3 = new ArrayList<>();
        sonArray3.add(new GZDateBean("刻章"));
        itemArray1.add(sonArray3);
        ArrayList<GZDateBean> sonArray4 = new ArrayList<>();
        sonArray4.add(new GZDateBean("窗口办税"));
        sonArray4.add(new GZDateBean("网上办税"));
        sonArray4.add(new GZDateBean("网上报税"));
        itemArray1.add(sonArray4);
        ArrayList<GZDateBean> sonArray5 = new ArrayList<>();
        sonArray5.add(new GZDateBean("水利"));
        itemArray1.add(sonArray5);
        ArrayList<GZDateBean> sonArray6 = new ArrayList<>();
        sonArray6.add(new GZDateBean("资格核查"));
        itemArray1.add(sonArray6);
        ArrayList<GZDateBean> sonArray7 = new ArrayList<>();
        sonArray7.add(new GZDateBean("企业信用查询"));
        itemArray1.add(sonArray7);
        ArrayList<GZDateBean> sonArray8 = new ArrayList<>();
        sonArray8.add(new GZDateBean("人社服务"));
        itemArray1.add(sonArray8);
        ArrayList<GZDateBean> sonArray9 = new ArrayList<>();
        sonArray9.add(new GZDateBean("公积金"));
        itemArray1.add(sonArray9);

        matterItems.add(itemArray1);

        matterCategories.add(new GZDateBean("电子商务"));
        ArrayList<GZDateBean> groupArray = new ArrayList<>();
        groupArray.add(new GZDateBean("银行"));
        groupArray.add(new GZDateBean("电商"));
        matterGroups.add(groupArray);
        ArrayList<ArrayList<GZDateBean>> itemArray2 = new ArrayList<>();
        ArrayList<GZDateBean> sonArray11 = new ArrayList<>();
        sonArray11.add(new GZDateBean("窗口开户"));
        sonArray11.add(new GZDateBean("网上开户"));
        sonArray11.add(new GZDateBean("其他"));
        ArrayList<GZDateBean> sonArray21 = new ArrayList<>();
        sonArray21.add(new GZDateBean("资格核查"));
        sonArray21.add(new GZDateBean("亮照"));
        // Added in the same order as the groups above, keeping indexes aligned.
        itemArray2.add(sonArray11);
        itemArray2.add(sonArray21);
        matterItems.add(itemArray2);
    }


}
