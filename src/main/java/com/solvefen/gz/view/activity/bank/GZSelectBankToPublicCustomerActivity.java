/*
 * Runs the enterprise-information step of a bank account opening flow. It receives the request
 * bean as JSON in the intent, lets the user fill in the office phone and two enterprise contacts,
 * and forwards the updated bean as JSON to GZSelectBankGuDongActivity. On start it fetches the
 * enterprise's contact list. Each contact slot is filled either by picking a listed contact, which
 * locks its fields, or by picking the entry named "其他" (Other), which unlocks hand entry through
 * GZEditTextInputActivity; request codes route the edited text back in onActivityResult. When the
 * bean is flagged as an update, saved values are restored only after the contact list has arrived,
 * because restoring matches saved ID numbers against that list.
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
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.gz_bean.respones.GZToPublicUserInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_view.ContactIdentityDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业信息页面
 */
public class GZSelectBankToPublicCustomerActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_bank_title)
    ImageView img_bank_title;
    @BindView(R.id.tv_contacts1_type)
    TextView tv_contacts1_type;
    @BindView(R.id.tv_contacts1_name)
    TextView tv_contacts1_name;
    @BindView(R.id.tv_contacts1_phone)
    TextView tv_contacts1_phone;
    @BindView(R.id.tv_contacts1_idcard)
    TextView tv_contacts1_idcard;
    @BindView(R.id.tv_contacts1_shenfen)
    TextView tv_contacts1_shenfen;
    @BindView(R.id.tv_contacts2_type)
    TextView tv_contacts2_type;
    @BindView(R.id.tv_contacts2_name)
    TextView tv_contacts2_name;
    @BindView(R.id.tv_contacts2_phone)
    TextView tv_contacts2_phone;
    @BindView(R.id.tv_contacts2_idcard)
    TextView tv_contacts2_idcard;
    @BindView(R.id.tv_contacts2_shenfen)
    TextView tv_contacts2_shenfen;
    /**
     * The *_next arrows are shown only while the matching contact is entered by hand. They mark
     * the name, phone and ID rows as editable and are hidden when a listed contact fills those
     * rows.
     */
    @BindView(R.id.tv_contacts1_name_next)
    ImageView tv_contacts1_name_next;
    @BindView(R.id.tv_contacts1_phone_next)
    ImageView tv_contacts1_phone_next;
    @BindView(R.id.tv_contacts1_idcard_next)
    ImageView tv_contacts1_idcard_next;

    @BindView(R.id.tv_contacts2_name_next)
    ImageView tv_contacts2_name_next;
    @BindView(R.id.tv_contacts2_phone_next)
    ImageView tv_contacts2_phone_next;
    @BindView(R.id.tv_contacts2_idcard_next)
    ImageView tv_contacts2_idcard_next;
    @BindView(R.id.ly_contacts1)
    LinearLayout ly_contacts1;
    @BindView(R.id.ly_contacts2)
    LinearLayout ly_contacts2;
    /**
     * Office phone, edited through request code 101 and written to the bean with setOfficePhone
     * during validation.
     */
    @BindView(R.id.tv_public_phone)
    TextView tv_public_phone;

    /**
     * True while a contact is entered by hand. The name, phone and ID rows open the text editor
     * only when the matching flag is set, so a picked contact's details can't be changed from this
     * page.
     */
    private boolean isContactOneManual = false;
    private boolean isContactTwoManual = false;
    /**
     * Positions in contacts and contactNames of the entries currently picked for each slot; any
     * negative value means nothing is picked, which restoreSavedContacts tests with < 0. Each
     * picker compares its choice against the other slot's index to keep the two contacts distinct.
     */
    private int contactOneIndex = -1;
    private int contactTwoIndex = -2;

    ContactIdentityDialog identitySelector;
    /**
     * Picker labels, built in the same order as contacts, so a position chosen in the picker
     * indexes both lists.
     */
    List<String> contactNames;
    /**
     * Request bean carried through the flow. Restoring reads from it, and validation writes into
     * it before it is serialized for the next step.
     */
    private GZOpenBankAllInfoBean openBankInfo;
    List<GZToPublicUserInfoBean> contacts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_select_bank_to_public_customer;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this page with the application singleton, whose exit() is called when the user
        // confirms leaving the flow from the back icon.
        MyApplication.getInstance().addActivity(this);
        // When the parse yields null, the page closes at once, because every later step
        // dereferences openBankInfo.
        openBankInfo = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZOpenBankAllInfoBean.class);
        if (null == openBankInfo) {
            finish();
            return;
        }

        if (openBankInfo.isBankCardVisible()) {
            img_bank_title.setImageResource(R.mipmap.bg_banke_title4_2);
        } else {
            img_bank_title.setImageResource(R.mipmap.bg_banke_title3_2);
        }
        tv_title.setText("企业信息");

        contactNames = new ArrayList<>();
        contactNames.clear();

        contacts = new ArrayList<>();


        identitySelector = new ContactIdentityDialog(mActivity);

        // Starts the contact request last, after the lists and the dialog exist, because its
        // callback fills those lists and may restore saved values into the views.
        loadContacts();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.btn_next, R.id.btn_back, R.id.ly_contacts1_name, R.id.ly_contacts1_phone
            , R.id.ly_contacts1_type, R.id.ly_contacts2_type, R.id.ly_contacts2_name, R.id.ly_contacts2_phone, R.id.img_back
            , R.id.ly_contacts1_shenfen, R.id.ly_contacts1_idcard, R.id.ly_contacts2_shenfen, R.id.ly_contacts2_idcard, R.id.ly_public_phone})
    public void onViewClicked(View view) {
        // One intent is built on every click, but only the edit-row cases use it. Its extras give
        // GZEditTextInputActivity the input type, hint, title and current text, and the request
        // code selects the view that receives the result.
        Intent intent = new Intent(this, GZEditTextInputActivity.class);
        switch (view.getId()) {
            case R.id.btn_next:
                // validateAndSaveForm returns true when any field is blank, so this branch is the
                // incomplete case. It has already copied every filled field into openBankInfo, so
                // the ID-number comparison below sees the values now on screen. Example: two
                // hand-entered contacts with the same ID number pass validation but stop at the
                // duplicate check.
                if (validateAndSaveForm()) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                } else if (openBankInfo.getCorporateConOneNum().equals(openBankInfo.getCorporateTowNum())) {
                    ToastUtils.getInstance().showShort(mActivity, "联系人1 2不能相同");
                } else {
                    // The whole bean, including fields from earlier steps, goes forward as JSON
                    // under the same key it arrived with.
                    startActivity(new Intent(mActivity, GZSelectBankGuDongActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ly_public_phone:
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_TEL);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入办公电话");
                intent.putExtra("title", "企业信息");
                intent.putExtra("str", "" + tv_public_phone.getText().toString());
                startActivityForResult(intent, 101);
                break;
            case R.id.ly_contacts1_name:
                // Editing is allowed only for a hand-entered contact; for a picked contact this
                // click does nothing.
                if (isContactOneManual) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入企业联系人姓名");
                    intent.putExtra("title", "企业信息");
                    intent.putExtra("str", "" + tv_contacts1_name.getText().toString());
                    startActivityForResult(intent, 1);
                }

                break;
            case R.id.ly_contacts1_phone:
                if (isContactOneManual) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_PHONE);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入联系电话");
                    intent.putExtra("title", "企业信息");
                    intent.putExtra("str", "" + tv_contacts1_phone.getText().toString());
                    startActivityForResult(intent, 2);
                }
                break;

            // Identity is chosen from a dialog for both picked and hand-entered contacts. A new
            // dialog is made on each click, and its callback writes straight into the view, so the
            // bean is updated only at validation.
            case R.id.ly_contacts1_shenfen:
                identitySelector = new ContactIdentityDialog(mActivity);
                identitySelector.show(new ContactIdentityDialog.ContactIdentityCallback() {
                    @Override
                    public void onIdentitySelected(String identity) {
                        tv_contacts1_shenfen.setText(identity);
                    }
                });
                break;
            case R.id.ly_contacts1_idcard:
                if (isContactOneManual) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_IDCARD);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入证件号码");
                    intent.putExtra("title", "企业信息");
                    intent.putExtra("str", "" + tv_contacts1_idcard.getText().toString());
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.ly_contacts2_name:
                if (isContactTwoManual) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_HANZI);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入企业联系人姓名");
                    intent.putExtra("title", "企业信息");
                    intent.putExtra("str", "" + tv_contacts2_name.getText().toString());
                    startActivityForResult(intent, 21);
                }
                break;
            case R.id.ly_contacts2_phone:
                if (isContactTwoManual) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_PHONE);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入联系电话");
                    intent.putExtra("title", "企业信息");
                    intent.putExtra("str", "" + tv_contacts2_phone.getText().toString());
                    startActivityForResult(intent, 22);
                }
                break;
            case R.id.ly_contacts2_shenfen:
                identitySelector = new ContactIdentityDialog(mActivity);
                identitySelector.show(new ContactIdentityDialog.ContactIdentityCallback() {
                    @Override
                    public void onIdentitySelected(String identity) {
                        tv_contacts2_shenfen.setText(identity);
                    }
                });
                break;
            case R.id.ly_contacts2_idcard:
                if (isContactTwoManual) {
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_IDCARD);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入证件号码");
                    intent.putExtra("title", "企业信息");
                    intent.putExtra("str", "" + tv_contacts2_idcard.getText().toString());
                    startActivityForResult(intent, 23);
                }
                break;
            case R.id.ly_contacts1_type:
                // The guard checks contacts rather than contactNames; both have the same size
                // because the names are built from the contacts.
                if (contacts.size() <= 0) {
                    ToastUtils.getInstance().showShort(mActivity, "暂无联系人");
                } else {
                    PickerDialogs.showListPicker(mActivity, contactNames, "选择企业联系人", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Rejects the entry already held by contact two unless it is named
                            // "其他", so both contacts may be hand entered at the same time.
                            // Example: contact two holds index 2, named A; picking index 2 here
                            // shows the toast and leaves contact one unchanged.
                            if (options1 == contactTwoIndex && !"其他".equals(contactNames.get(options1))) {
                                ToastUtils.getInstance().showShort(mActivity, "不能选择同一联系人");
                            } else {
                                contactOneIndex = options1;
                                tv_contacts1_type.setText(contactNames.get(options1));
                                // Choosing "其他" clears the fields for hand entry; any other entry
                                // copies that contact's details and locks them.
                                showContactOne("其他".equals(contactNames.get(options1)), options1);
                            }
                        }
                    });
                }
                break;
            case R.id.ly_contacts2_type:
                if (contacts.size() <= 0) {
                    ToastUtils.getInstance().showShort(mActivity, "暂无联系人");
                } else {
                    PickerDialogs.showListPicker(mActivity, contactNames, "选择企业联系人", new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Mirrors the contact-one picker, checking against contactOneIndex
                            // instead.
                            if (options1 == contactOneIndex && !"其他".equals(contactNames.get(options1))) {
                                ToastUtils.getInstance().showShort(mActivity, "不能选择同一联系人");
                            } else {
                                contactTwoIndex = options1;
                                tv_contacts2_type.setText(contactNames.get(options1));
                                showContactTwo("其他".equals(contactNames.get(options1)), options1);
                            }
                        }
                    });
                }
                break;
            case R.id.img_back:
                // Confirming leaves the whole flow through the application singleton's exit() and
                // then closes this page; cancelling does nothing.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程",
                        new DialogUtils.DialogActionListener() {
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
     * 将已填内容写入 openBankInfo，有空项时返回 true
     */
    private boolean validateAndSaveForm() {
        // Every field is checked with no early return, so all filled values are saved even when
        // the result is true. The type labels are checked but not stored, and a blank field leaves
        // the bean's earlier value in place. Example: office phone "123" with a blank contact-two
        // name stores the phone and returns true.
        boolean flag = false;
        if (TextUtils.isEmpty(tv_public_phone.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setOfficePhone(tv_public_phone.getText().toString());
        }
        if (TextUtils.isEmpty(tv_contacts1_type.getText().toString())) {
            flag = true;
        }
        if (TextUtils.isEmpty(tv_contacts1_name.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setCorporateConOneName(tv_contacts1_name.getText().toString());
        }
        if (TextUtils.isEmpty(tv_contacts1_phone.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setCorporateConOnePhone(tv_contacts1_phone.getText().toString());
        }
        if (TextUtils.isEmpty(tv_contacts1_idcard.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setCorporateConOneNum(tv_contacts1_idcard.getText().toString());

        }
        if (TextUtils.isEmpty(tv_contacts1_shenfen.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setCorporateConOneIdentity(tv_contacts1_shenfen.getText().toString());

        }
        if (TextUtils.isEmpty(tv_contacts2_type.getText().toString())) {
            flag = true;
        }
        if (TextUtils.isEmpty(tv_contacts2_name.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setCorporateTowName(tv_contacts2_name.getText().toString());
        }
        if (TextUtils.isEmpty(tv_contacts2_phone.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setCorporateTowPhone(tv_contacts2_phone.getText().toString());
        }
        if (TextUtils.isEmpty(tv_contacts2_idcard.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setCorporateTowNum(tv_contacts2_idcard.getText().toString());

        }
        if (TextUtils.isEmpty(tv_contacts2_shenfen.getText().toString())) {
            flag = true;
        } else {
            openBankInfo.setCorporateTowIdentity(tv_contacts2_shenfen.getText().toString());

        }


        return flag;
    }

    /**
     * Also records the manual flag that the edit rows read. In hand-entry mode, name, phone and ID
     * are cleared but identity is kept. Otherwise they are copied from contacts.get(index), which
     * must be a valid position.
     */
    private void showContactOne(boolean isManual, int index) {
        isContactOneManual = isManual;
        ly_contacts1.setVisibility(View.VISIBLE);
        if (isManual) {
            tv_contacts1_name.setText("");
            tv_contacts1_phone.setText("");
            tv_contacts1_idcard.setText("");

            tv_contacts1_name_next.setVisibility(View.VISIBLE);
            tv_contacts1_phone_next.setVisibility(View.VISIBLE);
            tv_contacts1_idcard_next.setVisibility(View.VISIBLE);
        } else {
            tv_contacts1_name.setText(contacts.get(index).getName());
            tv_contacts1_phone.setText(contacts.get(index).getPhone());
            tv_contacts1_idcard.setText(contacts.get(index).getCode());

            tv_contacts1_name_next.setVisibility(View.GONE);
            tv_contacts1_phone_next.setVisibility(View.GONE);
            tv_contacts1_idcard_next.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same work as showContactOne for the second slot, driving isContactTwoManual and the
     * contact-two views.
     */
    private void showContactTwo(boolean isManual, int index) {
        isContactTwoManual = isManual;
        ly_contacts2.setVisibility(View.VISIBLE);
        if (isManual) {
            tv_contacts2_name.setText("");
            tv_contacts2_phone.setText("");
            tv_contacts2_idcard.setText("");

            tv_contacts2_name_next.setVisibility(View.VISIBLE);
            tv_contacts2_phone_next.setVisibility(View.VISIBLE);
            tv_contacts2_idcard_next.setVisibility(View.VISIBLE);
        } else {
            tv_contacts2_name.setText(contacts.get(index).getName());
            tv_contacts2_phone.setText(contacts.get(index).getPhone());
            tv_contacts2_idcard.setText(contacts.get(index).getCode());

            tv_contacts2_name_next.setVisibility(View.GONE);
            tv_contacts2_phone_next.setVisibility(View.GONE);
            tv_contacts2_idcard_next.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or a result without data, leaves the views unchanged. Codes 1–3 go to
        // contact one, 21–23 to contact two and 101 to the office phone, matching the codes sent
        // from onViewClicked.
        if (resultCode == RESULT_OK && data != null) {
            String resultString = data.getStringExtra("value");
            if (requestCode == 1) {
                tv_contacts1_name.setText(resultString);
            } else if (requestCode == 2) {
                tv_contacts1_phone.setText(resultString);
            } else if (requestCode == 3) {
                tv_contacts1_idcard.setText(resultString);
            } else if (requestCode == 21) {
                tv_contacts2_name.setText(resultString);
            } else if (requestCode == 22) {
                tv_contacts2_phone.setText(resultString);
            } else if (requestCode == 23) {
                tv_contacts2_idcard.setText(resultString);
            } else if (requestCode == 101) {
                tv_public_phone.setText(resultString);
            }
        }
    }

    /**
     * Clears both lists first so they stay parallel. It then asks the service for the enterprise's
     * contacts by the bean's sub-process id, with the stored user id and token turned into strings
     * by the "" + prefix.
     */
    private void loadContacts() {
        contacts.clear();
        contactNames.clear();
        BaseTask task = new BaseTask<>(mActivity, GZRServices.get(mActivity).getToPublicUserInfo(
                openBankInfo.getSubProcessId(),
                "" + AppPreferences.getUserId(),
                "" + AppPreferences.getToken()
        ));
        task.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object responseData) {
                // The response object is cast to a contact list; what it really holds is decided
                // by the service call above.
                handleContacts((List<GZToPublicUserInfoBean>) responseData);
            }

            @Override
            public void onFail() {
                // On failure the lists stay empty, so both pickers show the no-contacts toast and
                // no saved values are restored.
                dismissDialog();
            }
        });
    }

    /**
     * Fills contacts and contactNames in the same order. For an update it then restores saved
     * values: for a branch user straight from the bean received in the intent, otherwise after
     * fetching the saved record. Restoring only from here means the list is already present for
     * matching.
     */
    private void handleContacts(List<GZToPublicUserInfoBean> list) {
        dismissDialog();
        contacts.addAll(list);
        if (list.size() > 0) {
            for (GZToPublicUserInfoBean bean : list) {
                contactNames.add(bean.getOrganizationContactsName());
            }
        }
        if (openBankInfo.isUpdate()) {
            if (AppPreferences.isBranch()) {
                restoreSavedContacts();
            } else {
                loadBankEntInfo();
            }
        }
    }

    /**
     * Fetches the saved record for this sub-process, using the same id, user and token parameters
     * as the contact request.
     */
    private void loadBankEntInfo() {
        BaseTask task = new BaseTask<>(mActivity, GZRServices.get(mActivity).getBankEntInfoUpdataData(
                openBankInfo.getSubProcessId(),
                "" + AppPreferences.getUserId(),
                "" + AppPreferences.getToken()
        ));
        task.handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object responseData) {
                handleBankInfo((GZOpenBankAllInfoBean) responseData);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    private void handleBankInfo(GZOpenBankAllInfoBean bean) {
        dismissDialog();
        // An empty id is treated as no saved record; nothing is then copied or restored and the
        // form stays blank. Operator fields are copied too, though this page does not show them,
        // so they reach the next step inside the bean.
        if (!TextUtils.isEmpty(bean.getId())) {

            openBankInfo.setOfficePhone(bean.getOfficePhone());
            openBankInfo.setCorporateConOneIdentity(bean.getCorporateConOneIdentity());
            openBankInfo.setCorporateConOneNum(bean.getCorporateConOneNum());
            openBankInfo.setCorporateConOnePhone(bean.getCorporateConOnePhone());
            openBankInfo.setCorporateConOneName(bean.getCorporateConOneName());
            openBankInfo.setCorporateTowIdentity(bean.getCorporateTowIdentity());
            openBankInfo.setCorporateTowNum(bean.getCorporateTowNum());
            openBankInfo.setCorporateTowPhone(bean.getCorporateTowPhone());
            openBankInfo.setCorporateTowName(bean.getCorporateTowName());
            openBankInfo.setOperatorOneName(bean.getOperatorOneName());
            openBankInfo.setOperatorOnePhone(bean.getOperatorOnePhone());
            openBankInfo.setOperatorTwoName(bean.getOperatorTwoName());
            openBankInfo.setOperatorTwoPhone(bean.getOperatorTwoPhone());


            restoreSavedContacts();
        }
    }

    /**
     * Shows the saved office phone and maps each saved contact back onto the form. A listed
     * contact not named "其他" whose code equals a saved ID number fills that slot in locked mode. A
     * slot with no match falls back to hand entry under "其他" with the saved name, phone and ID.
     */
    private void restoreSavedContacts() {
        tv_public_phone.setText(openBankInfo.getOfficePhone());
        if (contacts.size() > 0) {
            for (int i = 0; i < contacts.size(); i++) {
                // Because of the else-if, one list entry fills at most one slot, and a later match
                // for the same slot overwrites an earlier one. Example: the saved contact-one ID
                // equals the code at index 3, so contactOneIndex becomes 3 and row one shows that
                // contact locked.
                if (!"其他".equals(contacts.get(i).getOrganizationContactsName()) && contacts.get(i).getCode().equals(openBankInfo.getCorporateConOneNum())) {
                    contactOneIndex = i;
                    tv_contacts1_type.setText(contacts.get(i).getOrganizationContactsName());
                    showContactOne(false, i);
                } else if (!"其他".equals(contacts.get(i).getOrganizationContactsName()) && contacts.get(i).getCode().equals(openBankInfo.getCorporateTowNum())) {
                    contactTwoIndex = i;
                    tv_contacts2_type.setText(contacts.get(i).getOrganizationContactsName());
                    showContactTwo(false, i);
                }
            }
            // Identity always comes from the bean, because the loop fills only name, phone and ID,
            // and showContactOne leaves the identity view untouched.
            tv_contacts1_shenfen.setText(openBankInfo.getCorporateConOneIdentity());
            // A negative index here means no listed contact matched, so the saved values are shown
            // as a hand-entered contact with the editable arrows visible.
            if (contactOneIndex < 0) {
                isContactOneManual = true;
                ly_contacts1.setVisibility(View.VISIBLE);
                tv_contacts1_type.setText("其他");
                tv_contacts1_name.setText(openBankInfo.getCorporateConOneName());
                tv_contacts1_phone.setText(openBankInfo.getCorporateConOnePhone());
                tv_contacts1_idcard.setText(openBankInfo.getCorporateConOneNum());

                tv_contacts1_name_next.setVisibility(View.VISIBLE);
                tv_contacts1_phone_next.setVisibility(View.VISIBLE);
                tv_contacts1_idcard_next.setVisibility(View.VISIBLE);
            }

            // Same fallback for the second slot, driven by contactTwoIndex and the bean's Tow
            // fields.
            tv_contacts2_shenfen.setText(openBankInfo.getCorporateTowIdentity());
            if (contactTwoIndex < 0) {
                isContactTwoManual = true;
                ly_contacts2.setVisibility(View.VISIBLE);
                tv_contacts2_type.setText("其他");
                tv_contacts2_name.setText(openBankInfo.getCorporateTowName());
                tv_contacts2_phone.setText(openBankInfo.getCorporateTowPhone());
                tv_contacts2_idcard.setText(openBankInfo.getCorporateTowNum());

                tv_contacts2_name_next.setVisibility(View.VISIBLE);
                tv_contacts2_phone_next.setVisibility(View.VISIBLE);
                tv_contacts2_idcard_next.setVisibility(View.VISIBLE);
            }
        } else {
            // With an empty contact list, both slots can only be hand entered, so every value,
            // identity included, is taken from the bean.
            isContactOneManual = true;
            ly_contacts1.setVisibility(View.VISIBLE);
            tv_contacts1_type.setText("其他");
            tv_contacts1_name.setText(openBankInfo.getCorporateConOneName());
            tv_contacts1_phone.setText(openBankInfo.getCorporateConOnePhone());
            tv_contacts1_idcard.setText(openBankInfo.getCorporateConOneNum());
            tv_contacts1_shenfen.setText(openBankInfo.getCorporateConOneIdentity());

            tv_contacts1_name_next.setVisibility(View.VISIBLE);
            tv_contacts1_phone_next.setVisibility(View.VISIBLE);
            tv_contacts1_idcard_next.setVisibility(View.VISIBLE);

            isContactTwoManual = true;
            ly_contacts2.setVisibility(View.VISIBLE);
            tv_contacts2_type.setText("其他");
            tv_contacts2_name.setText(openBankInfo.getCorporateTowName());
            tv_contacts2_phone.setText(openBankInfo.getCorporateTowPhone());
            tv_contacts2_idcard.setText(openBankInfo.getCorporateTowNum());
            tv_contacts2_shenfen.setText(openBankInfo.getCorporateTowIdentity());

            tv_contacts2_name_next.setVisibility(View.VISIBLE);
            tv_contacts2_phone_next.setVisibility(View.VISIBLE);
            tv_contacts2_idcard_next.setVisibility(View.VISIBLE);
        }
    }
}
