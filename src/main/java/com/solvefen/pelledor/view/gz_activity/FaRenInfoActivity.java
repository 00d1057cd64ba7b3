/*
 * Single-field edit screen that returns one value about a company or its legal representative to
 * its caller through setResult. The caller's "flag" extra picks the field: 0 name, 1 ID number, 2
 * address, 3 company name, 4 mobile number. The optional "fr_info" extra carries a current value
 * to prefill. init sets the hint or the text and, for flag 4, the input limits. Tapping save
 * checks the trimmed text for that flag and, when it passes, finishes with RESULT_OK and the text
 * under "fr_info".
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.Validator;
import com.pelledor.utils.IdCardUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import java.text.ParseException;

public class FaRenInfoActivity extends BaseActivity  {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ed_text)
    EditText edText;
    /**
     * Set once in init and read by the text watcher and the save handler. Only "0" to "4" are
     * matched; for any other value init sets no hint and save does nothing after the empty check.
     */
    private String flag;


    @Override
    public int getLayoutId() {
        return R.layout.faren_info;
    }

    @Override
    public void init(Bundle state) {
        tvTitle.setText("企业信息预填");
        tv_right.setText("保存");
        flag = getIntent().getStringExtra("flag");
        String fr_info = getIntent().getStringExtra("fr_info");
        if ("0".equals(flag)){
            if (TextUtils.isEmpty(fr_info)){
                edText.setHint("请输入法定代表人姓名");
            }else {
                // The prefilled value goes in as text and the cursor moves to its end. For
                // example, "abc" puts the cursor at index 3, so typing appends.
                edText.setText(""+fr_info);
                edText.setSelection(fr_info.length());
            }
        }
        if ("1".equals(flag)){
            if (TextUtils.isEmpty(fr_info)){
                edText.setHint("请输入法定代表人身份证号");
            }else {
                edText.setText(""+fr_info);
                edText.setSelection(fr_info.length());
            }

        }
        if ("2".equals(flag)){
            if (TextUtils.isEmpty(fr_info)){
                edText.setHint("请输入企业详细地址");
            }else {
                edText.setText(""+fr_info);
                edText.setSelection(fr_info.length());
            }

        }
        if ("3".equals(flag)){
            if (TextUtils.isEmpty(fr_info)){
                edText.setHint("请输入企业名称");
            }else {
                edText.setText(""+fr_info);
                edText.setSelection(fr_info.length());
            }

        }
        if ("4".equals(flag)){
            // The digits-only key listener works together with an 11-character LengthFilter, so
            // input past eleven characters is cut off.
            edText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));//只能输入纯数字
            edText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });//设置最大长度
            if (TextUtils.isEmpty(fr_info)){
                edText.setHint("请输入法定代表人手机号码");
            }else {
                edText.setText(""+fr_info);
                edText.setSelection(fr_info.length());
            }

        }
        // When a prefilled value is erased, init never set a hint, so this watcher sets the flag's
        // hint as soon as the text becomes empty.
        edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()<=0){
                    switch (flag){
                        case "0":
                            edText.setHint("请输入法定代表人姓名");
                            break;
                        case "1":
                            edText.setHint("请输入法定代表人身份证号");
                            break;
                        case "2":
                            edText.setHint("请输入企业详细地址");
                            break;
                        case "3":
                            edText.setHint("请输入企业名称");
                            break;
                        case "4":
                            edText.setHint("请输入法定代表人手机号码");
                        break;

                    }
                }
            }
        });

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
                // Whitespace-only input counts as empty. Every branch below saves the trimmed
                // text, so "  abc  " is returned as "abc".
                if (TextUtils.isEmpty(edText.getText().toString().trim())) {
                    ToastUtils.getInstance().showShort(mActivity, "请输入后再保存!");
                } else {
                    // The flag checks are separate ifs, but a flag equals at most one value, so at
                    // most one branch runs.
                    if (flag.equals("0")) {
                        Intent intent = new Intent();
                        intent.putExtra("fr_info",""+edText.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                    if (flag.equals("1")) {

                        // A ParseException from the check is only logged; the screen stays open
                        // and shows no message.
                        IdCardUtils idCardUtils = new IdCardUtils();
                        try {
                            // A non-empty return from validateIdCard is shown as the error and the
                            // screen stays open. Only an empty return saves and finishes.
                            String s = idCardUtils.validateIdCard(edText.getText().toString().trim());
                            if (!TextUtils.isEmpty(s)){
                                ToastUtils.getInstance().showShort(mActivity, ""+s);
                            }else {
                                Intent intent = new Intent();
                                intent.putExtra("fr_info",""+edText.getText().toString().trim());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    if (flag.equals("2")) {
                        Intent intent = new Intent();
                        intent.putExtra("fr_info",""+edText.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    if (flag.equals("3")) {
                        Intent intent = new Intent();
                        intent.putExtra("fr_info",""+edText.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    if (flag.equals("4")) {
                        // Validator.isNotMobileNumber decides the format. A rejected number shows
                        // a toast and keeps the screen open, so the 11-digit limit from init alone
                        // does not guarantee a save.
                        if (Validator.isNotMobileNumber(edText.getText().toString().trim()))
                        ToastUtils.getInstance().showShort(mActivity,"手机号码格式有误!");
                        else {
                            Intent intent = new Intent();
                            intent.putExtra("fr_info",""+edText.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
                break;
        }

    }


}
