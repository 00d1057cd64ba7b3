/*
 * A shared single-field editor. The caller passes a title, an optional current value, an optional
 * hint and an optional input kind, and gets the entered text back under "value" with RESULT_OK.
 * init picks an inputMode from the kind, or from the title text when no kind is given, and sets
 * the allowed characters and maximum length to match. When save is tapped, onViewClicked checks
 * the text against the rule for that inputMode before returnResult sends it back. The back button
 * finishes without setting a result here.
 */
package com.solvefen.gz.view.activity.pub;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.constant.IntentKeys;
import com.pelledor.utils.IdCardUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import java.text.ParseException;

/**
 * 通用输入框页面，输入结果通过 "value" 返回
 */
public class GZEditTextInputActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Holds one of the IntentKeys.EDIT_TYPE_* strings and is read only in init to pick inputMode.
     */
    private String inputKind;
    /**
     * Modes 7 to 10 come only from input kinds: 7 is a mobile number, 8 and 9 have exact lengths
     * of 9 and 14, and 10 is digits. If neither the kind nor the title matches, the field stays at
     * its default 0, so that input still gets the Chinese-only check.
     */
    private int inputMode;//0代表要键入汉字，必填，2代表法定代表人姓名
    // 1代表统一社会信用代码，必填，3，法定代表人身份证号，4，总公司联系电话，
    // 5，总公司所在地邮编，6，推荐人
    // -1 代表输入不受限制
    private String hintText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_edit_input;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_right.setText("保存");
        inputKind = getIntent().getStringExtra(IntentKeys.EDIT_INPUT_TYPE);
        hintText = getIntent().getStringExtra(IntentKeys.EDIT_INPUT_HINT);

        // The title labels the page and may also choose the mode; "str" is the current value to
        // edit.
        String title = getIntent().getStringExtra("title");
        String saveStr = getIntent().getStringExtra("str");

        // Appending "" turns a missing title into the text "null", which then matches no title
        // branch below and also appears in the default hint.
        tvTitle.setText(title + "");

        // The hint only shows when there is no current value. With a current value, the text is
        // filled in and the cursor moves to its end.
        if (TextUtils.isEmpty(saveStr)) {
            if (TextUtils.isEmpty(hintText)) {
                etName.setHint("请输入" + tvTitle.getText().toString());
            } else {
                etName.setHint(hintText + "");
            }
        } else {
            etName.setText(saveStr + "");
            etName.setSelection(saveStr.length());
        }

        // The kind wins over the title: when a kind is present the title is never checked, and a
        // kind that matches no branch leaves inputMode at 0.
        if (!TextUtils.isEmpty(inputKind)) {
            if (IntentKeys.EDIT_TYPE_NUMBER_ABC_LOWER.equals(inputKind)) {
                // Accepts digits and letters of both cases, up to 20. This kind shares mode 6 with
                // the referrer title, so it is saved without further checks.
                inputMode = 6;
                String normalStr = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                etName.setKeyListener(DigitsKeyListener.getInstance(normalStr));
                // setFilters replaces any earlier filter array. It runs after the current text was
                // already set, so a longer prefilled value is not cut; only new typing is limited.
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            } else if (IntentKeys.EDIT_TYPE_NORMAL.equals(inputKind)) {
                inputMode = -1;
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            } else if (IntentKeys.EDIT_TYPE_HANZI.equals(inputKind)) {
                // The Chinese-text kind reuses mode 2, the legal representative name rule: at most
                // 10 characters, all checked as Chinese on save.
                inputMode = 2;
                etName.setInputType(InputType.TYPE_CLASS_TEXT);
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            } else if (IntentKeys.EDIT_TYPE_IDCARD.equals(inputKind)) {
                // ID numbers allow only digits and uppercase X, up to 18. The full check runs in
                // IdCardUtils on save.
                inputMode = 3;
                String szStr = "0123456789X";
                etName.setKeyListener(DigitsKeyListener.getInstance(szStr));
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            } else if (IntentKeys.EDIT_TYPE_TEL.equals(inputKind)) {
                // Both tel and phone allow 11 digits, but only mode 7 is checked as a mobile
                // number on save; mode 4 is accepted as typed.
                inputMode = 4;
                String szStr = "0123456789";
                etName.setKeyListener(DigitsKeyListener.getInstance(szStr));
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else if (IntentKeys.EDIT_TYPE_PHONE.equals(inputKind)) {
                inputMode = 7;
                String szStr = "0123456789";
                etName.setKeyListener(DigitsKeyListener.getInstance(szStr));
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else if(IntentKeys.EDIT_TYPE_NUMBER_ABC_LOWER_9.equals(inputKind)){
                // Modes 8 and 9 share the alphanumeric set and differ only in length, which must
                // be exact on save: 9 and 14 characters.
                inputMode = 8;
                String normalStr = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                etName.setKeyListener(DigitsKeyListener.getInstance(normalStr));
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            }  else if(IntentKeys.EDIT_TYPE_NUMBER_ABC_LOWER_14.equals(inputKind)){
                inputMode = 9;
                String normalStr = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                etName.setKeyListener(DigitsKeyListener.getInstance(normalStr));
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            }  else if(IntentKeys.EDIT_TYPE_NUMBER.equals(inputKind)){
                inputMode = 10;
                String normalStr = "0123456789";
                etName.setKeyListener(DigitsKeyListener.getInstance(normalStr));
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        } else if ("企业名称".equals(tvTitle.getText().toString())) {//0代表要键入汉字，必填
            inputMode = 0;
            etName.setInputType(InputType.TYPE_CLASS_TEXT);
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if ("统一社会信用代码".equals(tvTitle.getText().toString())) {//1代表统一社会信用代码，必填
            inputMode = 1;
            // Unlike the kind-based alphanumeric set, this one has uppercase letters only.
            String szStr = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            etName.setKeyListener(DigitsKeyListener.getInstance(szStr));
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if ("法定代表人姓名".equals(tvTitle.getText().toString())) {//2代表法定代表人姓名
            inputMode = 2;
            etName.setInputType(InputType.TYPE_CLASS_TEXT);
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if ("法定代表人身份证号".equals(tvTitle.getText().toString())) {//3，法定代表人身份证号
            inputMode = 3;
            String szStr = "0123456789X";
            etName.setKeyListener(DigitsKeyListener.getInstance(szStr));
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        } else if ("总公司联系电话".equals(tvTitle.getText().toString())) {//4，总公司联系电话，
            inputMode = 4;
            String szStr = "0123456789";
            etName.setKeyListener(DigitsKeyListener.getInstance(szStr));
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if ("总公司所在地邮编".equals(tvTitle.getText().toString())) {//5，总公司所在地邮编，
            inputMode = 5;
            String szStr = "0123456789";
            etName.setKeyListener(DigitsKeyListener.getInstance(szStr));
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else if ("推荐人".equals(tvTitle.getText().toString())) {//6，推荐人
            inputMode = 6;
            // This hint replaces whatever was set above, including a caller's hint. Only digits
            // are allowed here, while the kind-based mode 6 also allows letters.
            etName.setHint("请输入客户经理工号(选填)");
            String szStr = "0123456789";
            etName.setKeyListener(DigitsKeyListener.getInstance(szStr));
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Blank or whitespace-only input is rejected before any mode check, except for the
                // optional referrer field, so the later empty checks for mode 10 and the fallback
                // never fail.
                boolean optionalReferrer = "推荐人".equals(tvTitle.getText().toString());
                if (!optionalReferrer && etName.getText().toString().trim().isEmpty()) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入后再保存");
                    return;
                }
                // The checks use trimmed text, but returnResult sends the untrimmed text. For
                // example, " 123456 " passes the postcode length check of 6 and comes back with
                // its spaces.
                if (inputMode == 10) {
                    if (etName.getText().toString().trim().length() <= 0) {
                        ToastUtils.getInstance().showShort(mActivity, "格式有误");
                        return;
                    }
                    returnResult();
                } else if(inputMode == 9){
                    if (etName.getText().toString().trim().length() != 14) {
                        ToastUtils.getInstance().showShort(mActivity, "格式有误");
                        return;
                    }
                    returnResult();
                } else if(inputMode == 8){
                    if (etName.getText().toString().trim().length() != 9) {
                        ToastUtils.getInstance().showShort(mActivity, "格式有误");
                        return;
                    }
                    returnResult();
                }else if (inputMode == 7) {
                    // Validator decides what counts as a mobile number; the key listener has
                    // already limited input to at most 11 digits.
                    if (Validator.isNotMobileNumber(etName.getText().toString().trim())) {
                        ToastUtils.getInstance().showShort(mActivity, "联系电话格式有误");
                        return;
                    }
                    returnResult();
                } else if (inputMode == 6) {
                    returnResult();
                } else if (inputMode == 5) {
                    if (etName.getText().toString().trim().length() != 6) {
                        ToastUtils.getInstance().showShort(mActivity, "总公司所在地邮编格式有误");
                        return;
                    }
                    returnResult();
                } else if (inputMode == 4) {
                    returnResult();
                } else if (inputMode == 3) {
                    // An empty or null result from validateIdCard means the number is valid; any
                    // other string is shown as the error. A ParseException is only printed, which
                    // leaves the screen open with no toast.
                    IdCardUtils utils = new IdCardUtils();
                    try {
                        String error = IdCardUtils.validateIdCard(etName.getText().toString().trim());
                        if (TextUtils.isEmpty(error)) {
                            returnResult();
                        } else {
                            ToastUtils.getInstance().showShort(mActivity, "" + error);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (inputMode == 2) {
                    if (Validator.isNotChinese(etName.getText().toString().trim())) {
                        ToastUtils.getInstance().showShort(mActivity, "只能输入汉字");
                        return;
                    }
                    returnResult();
                } else if (inputMode == 1) {
                    // Only a minimum of 6 is checked here; the input filter caps the length at 20.
                    if (etName.getText().toString().trim().length() < 6) {
                        ToastUtils.getInstance().showShort(mActivity, "统一社会信用代码格式有误");
                        return;
                    } else {
                        returnResult();
                    }
                } else if (inputMode == 0) {
                    if (Validator.isNotChinese(etName.getText().toString().trim())) {
                        ToastUtils.getInstance().showShort(mActivity, "只能输入汉字");
                        return;
                    } else {
                        returnResult();
                    }
                } else if (inputMode == -1) {
                    // Mode -1 accepts whatever the 50-character filter let through, after the
                    // blank check above.
                    returnResult();
                } else {
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        ToastUtils.getInstance().showShort(mActivity, "请填写内容");
                    } else {
                        returnResult();
                    }
                }
                break;
        }
    }

    /**
     * Sends the raw text, including any surrounding spaces, under "value". setResult comes before
     * finish() so the caller receives RESULT_OK.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("value", etName.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
