/*
 * Collects up to two proxies for a bank account opening flow, each with a name, duty, certificate
 * number and validity dates, and carries them forward in a GZOpenBankAllInfoBean passed as JSON
 * between activities. init decodes the bean from the intent and may refill the form from it,
 * either directly or after fetching the saved record. It then loads the logged-in user's name and
 * ID number into proxy one. Text fields are edited through GZEditTextInputActivity and come back
 * by request code, while dates go through a picker that writes straight into the tapped TextView.
 * On next, the form is validated, copied into the bean and sent on to the following step, and
 * secondProxyAdded gates every proxy-two step.
 */
package com.solvefen.gz.view.activity.jjbank;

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

import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DateUtils;
import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DatePickerUtils;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.Calendar;
import java.util.Date;

public class GZJJDaiLiBaknActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_bank_title)
    ImageView img_bank_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_contacts1_name)
    TextView tv_contacts1_name;
    /**
     * Hidden in init, because proxy one's name and ID come from the login record rather than from
     * user input.
     */
    @BindView(R.id.tv_contacts1_name_next)
    ImageView tv_contacts1_name_next;
    @BindView(R.id.ly_contacts1)
    LinearLayout ly_contacts1;
    @BindView(R.id.tv_contacts1_idcard)
    TextView tv_contacts1_idcard;
    @BindView(R.id.tv_contacts1_idcard_next)
    ImageView tv_contacts1_idcard_next;
//1
    @BindView(R.id.tv_contacts1_jobtype)
    TextView tv_contacts1_jobtype;
    @BindView(R.id.tv_contacts1_date_star)
    TextView tv_contacts1_date_star;
    @BindView(R.id.tv_contacts1_date_end)
    TextView tv_contacts1_date_end;
    /**
     * tv_add, ly_contacts2 visibility and the tv_right delete label switch together with
     * secondProxyAdded.
     */
    @BindView(R.id.tv_add)
    TextView tv_add;
//2
    @BindView(R.id.ly_contacts2)
    LinearLayout ly_contacts2;
    @BindView(R.id.tv_contacts2_name)
    TextView tv_contacts2_name;
    @BindView(R.id.tv_contacts2_name_next)
    ImageView tv_contacts2_name_next;
    @BindView(R.id.tv_contacts2_idcard)
    TextView tv_contacts2_idcard;
    @BindView(R.id.tv_contacts2_idcard_next)
    ImageView tv_contacts2_idcard_next;
    @BindView(R.id.tv_contacts2_jobtype)
    TextView tv_contacts2_jobtype;
    @BindView(R.id.tv_contacts2_date_star)
    TextView tv_contacts2_date_star;
    @BindView(R.id.tv_contacts2_date_end)
    TextView tv_contacts2_date_end;


    /**
     * Request bean decoded from the incoming intent; the refill and check steps change it and it
     * is serialized again for the next activity, so every later method relies on init having left
     * it non-null.
     */
    private GZOpenBankAllInfoBean openBankInfo;

    /**
     * Tracks whether the proxy-two block is shown. It decides whether checkAndFillProxies reads
     * proxy-two fields and whether the duplicate-certificate check runs, and it must stay in step
     * with ly_contacts2, tv_add and the tv_right label.
     */
    boolean secondProxyAdded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_jj_daili;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registering here lets the exit confirmed from img_back close this activity together with
        // the rest of the flow.
        MyApplication.getInstance().addActivity(this);

        String jsonRequest = getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON);
        // When fromJson gives null, the activity closes at once below, since every later path
        // dereferences the bean.
        openBankInfo = JsonUtils.fromJson(jsonRequest, GZOpenBankAllInfoBean.class);

        if (openBankInfo == null) {
            finish();
            return;
        }

        // This resets the proxy-two state before any refill. Both refill paths set it again
        // through fillFormFromBean.
        secondProxyAdded = false;
        tv_right.setText("");
        // Update mode refills the form: branch users refill from the bean already received, and
        // others first fetch the saved record from the server.
        if(openBankInfo.isUpdate()){
            if(AppPreferences.isBranch()) {
                fillFormFromBean();
            }else{
                loadUpdateInfo();
            }

        }

        img_bank_title.setImageResource(R.mipmap.bg_bankjj_title3_2);
        tv_title.setText("企业信息");
        //获取登录用户信息，填充代理人1的姓名和证件号
        loadLoginInfo();
        tv_contacts1_name_next.setVisibility(View.GONE);
        tv_contacts1_idcard_next.setVisibility(View.GONE);
    }


    @OnClick({R.id.btn_next, R.id.btn_back,
            R.id.ly_contacts2_name,
            R.id.ly_contacts2_idcard,
            R.id.ly_contacts1_jobtype,
            R.id.tv_contacts1_date_star,
            R.id.tv_contacts1_date_end,
            R.id.tv_add,
            R.id.ly_contacts2_jobtype,
            R.id.img_back,
            R.id.tv_contacts2_date_star,
            R.id.tv_contacts2_date_end,
            R.id.tv_right,
    })
    public void onViewClicked(View view) {
        // Built on every click, but only the four text-edit cases use it. Each sets the input
        // type, hint, title and current text and launches with a request code that
        // onActivityResult maps back to a field.
        Intent editInputIntent = new Intent(this, GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.btn_next:
                //数据检验和填充
                if (checkAndFillProxies()) {
                    ToastUtils.getInstance().showShort(mActivity,"请将内容填写完整");
                    break;
                }
                if (secondProxyAdded) {
                    //数据检验
                    if (openBankInfo.getProxyTwoCertificateNo().equals(openBankInfo.getProxyOneCertificateNo())) {
                        ToastUtils.getInstance().showShort(mActivity,"代理人1 2不能相同");
                        break;
                    }
                }

                //结束日期不能小于开始日期
               Date star_date =  DateUtils.parseDate("yyyy-MM-dd", tv_contacts1_date_star.getText().toString());
                Date end_date =  DateUtils.parseDate("yyyy-MM-dd", tv_contacts1_date_end.getText().toString());

                // before is strict, so a start equal to the end also fails: picking the same day
                // for both is rejected. These checks read only proxy one's dates.
                if( !star_date.before(end_date)){
                    ToastUtils.getInstance().showShort(mActivity,"结束日期不能小于开始日期");
                    break;
                }

                //结束日期必须大于当前
                Calendar calendar = Calendar.getInstance();
                // calendar.getTime() includes the current time of day, while a yyyy-MM-dd end date
                // holds none, so an end date of today is already before now and is rejected; the
                // end must fall on a later day.
                if(!calendar.getTime().before(end_date)){
                    ToastUtils.getInstance().showShort(mActivity,"结束日期必须大于当前日期");
                    break;
                }

                //开始日期不能小于当天
                Date today =  DateUtils.parseDate("yyyy-MM-dd", DateUtils.formatDate("yyyy-MM-dd",calendar.getTime()));

                if(star_date.before(today)){
                    ToastUtils.getInstance().showShort(mActivity,"开始日期不能小于当前日期");
                    break;
                }


                // The bean now holds the checked proxy data and goes to the next step as JSON
                // under the same key it arrived with.
                Intent intent = new Intent(mActivity, GZJJEntInfoBankActivity.class)
                        .putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo));
                startActivity(intent);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ly_contacts2_name:
                editInputIntent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                editInputIntent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入企业联系人姓名");
                editInputIntent.putExtra("title", "企业信息");
                editInputIntent.putExtra("str", "" + tv_contacts2_name.getText().toString());
                startActivityForResult(editInputIntent, 1);
                break;
            case R.id.ly_contacts2_idcard:
                editInputIntent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_IDCARD);
                editInputIntent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入证件号码");
                editInputIntent.putExtra("title", "企业信息");
                editInputIntent.putExtra("str", "" + tv_contacts2_idcard.getText().toString());
                startActivityForResult(editInputIntent, 2);
                break;
            case R.id.ly_contacts1_jobtype:
                editInputIntent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                editInputIntent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入职务类型");
                editInputIntent.putExtra("title", "企业信息");
                editInputIntent.putExtra("str", "" + tv_contacts1_jobtype.getText().toString());
                startActivityForResult(editInputIntent, 3);
                break;
            case R.id.tv_contacts1_date_star:
                //时间统一使用yyyy-MM-dd格式
                DatePickerUtils.showDateTimePicker(mActivity, tv_contacts1_date_star, "请选择时间", "yyyy-MM-dd");
                break;
            case R.id.tv_contacts1_date_end:
                DatePickerUtils.showDateTimePicker(mActivity, tv_contacts1_date_end, "请选择时间", "yyyy-MM-dd");
                break;
            case R.id.tv_contacts2_date_star:
                DatePickerUtils.showDateTimePicker(mActivity, tv_contacts2_date_star, "请选择时间", "yyyy-MM-dd");
                break;
            case R.id.tv_contacts2_date_end:
                DatePickerUtils.showDateTimePicker(mActivity, tv_contacts2_date_end, "请选择时间", "yyyy-MM-dd");
                break;
            // Shows the proxy-two block and turns tv_right into its delete control; the flag makes
            // the next check include proxy-two fields.
            case R.id.tv_add:
                tv_add.setVisibility(View.GONE);
                ly_contacts2.setVisibility(View.VISIBLE);
                tv_right.setText("删除");
                secondProxyAdded = true;
                break;
            case R.id.ly_contacts2_jobtype:
                editInputIntent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                editInputIntent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入职务类型");
                editInputIntent.putExtra("title", "企业信息");
                editInputIntent.putExtra("str", "" + tv_contacts2_jobtype.getText().toString());
                startActivityForResult(editInputIntent, 4);
                break;

            case R.id.img_back:
                // Confirming calls exit on MyApplication, which has held this activity since init,
                // and then finishes this one.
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
            case R.id.tv_right:
                // Deleting undoes tv_add: the block is hidden, its fields return to placeholder
                // text and the flag is cleared, so the next check skips proxy two.
                DialogUtils.showSimpleDialog(mActivity, "是否删除代理人2", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        tv_add.setVisibility(View.VISIBLE);
                        ly_contacts2.setVisibility(View.GONE);
                        tv_right.setText("");

                        clearContacts2();
                        secondProxyAdded = false;
                    }
                });
                break;
        }
    }

    /**
     * Text fields go back to empty and date fields to the placeholder labels that
     * checkAndFillProxies treats as unset.
     */
    private void clearContacts2() {
        tv_contacts2_name.setText("");
        tv_contacts2_jobtype.setText("");

        tv_contacts2_idcard.setText("");
        tv_contacts2_date_star.setText("开始日期");
        tv_contacts2_date_end.setText("结束日期");
    }

    /**
     * Returns true if any shown field is unset, so true means failure, not success. A text field
     * counts as unset when empty, and a date field when its text contains a placeholder label,
     * since the picker replaces the label with a date. Each filled field is written to the bean
     * even when others are missing, so after a failed check the bean can hold a partial set.
     */
    private boolean checkAndFillProxies() {
        boolean editMissing = false;
        if (TextUtils.isEmpty(tv_contacts1_name.getText().toString()))
            editMissing = true;
        else openBankInfo.setProxyOneName(tv_contacts1_name.getText().toString());

        if (TextUtils.isEmpty(tv_contacts1_jobtype.getText().toString()))
            editMissing = true;
        else openBankInfo.setProxyOneDuty(tv_contacts1_jobtype.getText().toString());

        if (TextUtils.isEmpty(tv_contacts1_idcard.getText().toString()))
            editMissing = true;
        else openBankInfo.setProxyOneCertificateNo(tv_contacts1_idcard.getText().toString());

        if (tv_contacts1_date_star.getText().toString().contains("开始日期"))
            editMissing = true;
        else openBankInfo.setProxyOneValidDate(tv_contacts1_date_star.getText().toString());

        // Proxy one's end date counts as unset when it shows either of two labels.
        if (tv_contacts1_date_end.getText().toString().contains("截至日期")
                || tv_contacts1_date_end.getText().toString().contains("结束日期"))
            editMissing = true;
        else openBankInfo.setProxyOneExpiryDate(tv_contacts1_date_end.getText().toString());

        // Proxy-two fields are read only while the block is shown; otherwise they are neither
        // checked nor written.
        if (secondProxyAdded) {
            if (TextUtils.isEmpty(tv_contacts2_name.getText().toString()))
                editMissing = true;
            else openBankInfo.setProxyTwoName(tv_contacts2_name.getText().toString());

            if (TextUtils.isEmpty(tv_contacts2_jobtype.getText().toString()))
                editMissing = true;
            else openBankInfo.setProxyTwoDuty(tv_contacts2_jobtype.getText().toString());

            if (TextUtils.isEmpty(tv_contacts2_idcard.getText().toString()))
                editMissing = true;
            else openBankInfo.setProxyTwoCertificateNo(tv_contacts2_idcard.getText().toString());

            if (tv_contacts2_date_star.getText().toString().contains("开始日期"))
                editMissing = true;
            else openBankInfo.setProxyTwoValidDate(tv_contacts2_date_star.getText().toString());

            if (tv_contacts2_date_end.getText().toString().contains("结束日期"))
                editMissing = true;
            else openBankInfo.setProxyTwoExpiryDate(tv_contacts2_date_end.getText().toString());
        }
        return editMissing;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or one that returns no data, leaves the field as it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String value = data.getStringExtra("value");

            // Request codes 1, 2 and 4 fill proxy two's name, ID and duty, and 3 fills proxy one's
            // duty, matching the codes sent in onViewClicked.
            if (requestCode == 1) {//联系人
                tv_contacts2_name.setText(value);
            } else if (requestCode == 2) {//证件号
                tv_contacts2_idcard.setText(value);
            } else if (requestCode == 3) {//职务
                tv_contacts1_jobtype.setText(value);
            } else if (requestCode == 4) {//职务
                tv_contacts2_jobtype.setText(value);
            }
        }
    }


    private String userName, realName, mobile, idCardNo;

    /**
     * Fetches the logged-in user's details behind a progress dialog. On success the dialog closes
     * and proxy one's name and ID are set from realName and idCardNo. In branch update mode
     * fillFormFromBean has already run, so these values replace the refilled ones.
     */
    private void loadLoginInfo() {
        //获取登录信息
        showDialogProgress("数据加载中");
        BaseTask<GetLoginInfoBean.NextDataBean> subscribe = new BaseTask<>(mActivity,
                GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(),
                        AppPreferences.getUserId(), "" + AppPreferences.getToken()));

        subscribe.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                saveLoginInfo((GetLoginInfoBean.NextDataBean) data);
            }

            @Override
            public void onFail() {
                // On failure only the dialog closes, and proxy one's name and ID keep whatever
                // they held; if they are empty, checkAndFillProxies reports missing data.
                dismissDialog();
            }

            public void saveLoginInfo(GetLoginInfoBean.NextDataBean data) {
                dismissDialog();
                userName = data.getUserName();
                realName = data.getRealName();
                mobile = data.getMobile();
                idCardNo = data.getIdCardNo();

                fillLoginInfo();
            }
        });
    }

    private void fillLoginInfo() {
        tv_contacts1_name.setText(realName);
        tv_contacts1_idcard.setText(idCardNo);
    }


    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * Fetches the saved record for this sub-process and copies its proxy, phone, depositor,
     * business and area fields into openBankInfo before refilling the form. Other bean fields keep
     * the values received from the intent.
     */
    private void loadUpdateInfo() {

        BaseTask<GZOpenBankAllInfoBean> subscribe = new BaseTask<GZOpenBankAllInfoBean>(mActivity,
                GZRServices.get(mActivity).getBankEntInfoUpdataData(openBankInfo.getSubProcessId(), AppPreferences.getUserId() + "",
                        AppPreferences.getToken() + ""));

        subscribe.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                applyUpdateInfo((GZOpenBankAllInfoBean) data);
            }

            @Override
            public void onFail() {
                dismissDialog();

            }

            public void applyUpdateInfo(GZOpenBankAllInfoBean data) {
                dismissDialog();

                //没有已提交的记录时不回填
                if (TextUtils.isEmpty(data.getId())) {
                    return;
                }

                openBankInfo.setProxyOneName(data.getProxyOneName());
                openBankInfo.setProxyOneDuty(data.getProxyOneDuty());
                openBankInfo.setProxyOneCertificateNo(data.getProxyOneCertificateNo());
                openBankInfo.setProxyOneValidDate(data.getProxyOneValidDate());
                openBankInfo.setProxyOneExpiryDate(data.getProxyOneExpiryDate());

                // Proxy-two values are copied only when the saved name is non-empty; otherwise the
                // bean keeps whatever proxy-two fields it already had.
                if (!TextUtils.isEmpty(data.getProxyTwoName())) {
                    openBankInfo.setProxyTwoName(data.getProxyTwoName());
                    openBankInfo.setProxyTwoDuty(data.getProxyTwoDuty());
                    openBankInfo.setProxyTwoCertificateNo(data.getProxyTwoCertificateNo());
                    openBankInfo.setProxyTwoValidDate(data.getProxyTwoValidDate());
                    openBankInfo.setProxyTwoExpiryDate(data.getProxyTwoExpiryDate());
                }

                openBankInfo.setOfficePhone(data.getOfficePhone());
                openBankInfo.setDepositorType(data.getDepositorType());

                // "2".equals is null-safe: any other value, null included, gets the second name.
                if ("2".equals(data.getDepositorType())) {
                    openBankInfo.setDepositorTypeName("个体工商户");
                } else {
                    openBankInfo.setDepositorTypeName("企业法人/单位负责人");
                }
                openBankInfo.setBusinessType(data.getBusinessType());
                openBankInfo.setAreaCode(data.getAreaCode());

                fillFormFromBean();

            }
        });
    }

    /**
     * Rebuilds both proxy blocks from the bean. Proxy two is first reset to the hidden, cleared
     * state and shown again only when the bean has a proxy-two name, so the flag and visibility
     * match the data. An empty proxy-one start date falls back to its placeholder label, so
     * checkAndFillProxies still sees it as unset.
     */
    private void fillFormFromBean() {
        tv_contacts1_name.setText(openBankInfo.getProxyOneName());


        tv_contacts1_jobtype.setText(openBankInfo.getProxyOneDuty());
        tv_contacts1_idcard.setText(openBankInfo.getProxyOneCertificateNo());

        if(TextUtils.isEmpty(openBankInfo.getProxyOneValidDate())){
            tv_contacts1_date_star.setText("开始日期");
        }else {
            tv_contacts1_date_star.setText(openBankInfo.getProxyOneValidDate());
        }


        if(TextUtils.isEmpty(openBankInfo.getProxyOneValidDate())){
            tv_contacts1_date_end.setText("结束日期");
        }else {
            tv_contacts1_date_end.setText(openBankInfo.getProxyOneExpiryDate());
        }

        tv_add.setVisibility(View.VISIBLE);
        ly_contacts2.setVisibility(View.GONE);
        tv_right.setText("");

        clearContacts2();
        secondProxyAdded = false;

        // Showing the block here mirrors the tv_add click, so the delete label and the flag behave
        // the same as for a proxy added by hand.
        if (!TextUtils.isEmpty(openBankInfo.getProxyTwoName())) {
            tv_add.setVisibility(View.GONE);
            ly_contacts2.setVisibility(View.VISIBLE);
            tv_right.setText("删除");

            secondProxyAdded = true;
            tv_contacts2_name.setText(openBankInfo.getProxyTwoName());
            tv_contacts2_jobtype.setText(openBankInfo.getProxyTwoDuty());

            tv_contacts2_idcard.setText(openBankInfo.getProxyTwoCertificateNo());

            tv_contacts2_date_star.setText(openBankInfo.getProxyTwoValidDate());

            tv_contacts2_date_end.setText(openBankInfo.getProxyTwoExpiryDate());

        }
    }

}
