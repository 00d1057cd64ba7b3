/*
 * Reads the bank-opening record from the intent as JSON and shows four operator fields in a fixed
 * order: name and phone of operator one, then of operator two. Each field is edited in
 * GZEditTextInputActivity. The views array and the saved-values array share that order, and a
 * row's index doubles as its request code, so onActivityResult writes the returned value back to
 * the right row. On next, all four must be non-empty; the values are then copied into the record,
 * which goes on as new JSON.
 */
package com.solvefen.gz.view.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelledor.utils.JsonUtils;
import com.pelledor.utils.ToastUtils;
import com.shgft.gzychb.R;
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;

/**
 * 开户信息提交 经办人: the account's two operators (name and phone, prefilled from the saved record),
 * then the whole record goes to GZBankAllEntInfoActivity for review and submission.
 */
public class GZSelectBankOperationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in init. Edits land only in the text views and reach this record when next passes
     * the check, so leaving through back discards them.
     */
    private GZOpenBankAllInfoBean openBankInfo;
    /**
     * Order is fixed: [0] operator one name, [1] its phone, [2] operator two name, [3] its phone.
     * The setters on next and the request codes rely on this order.
     */
    private TextView[] fields;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_select_bank_operation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        // When parsing gives null the screen closes before any view is looked up, so fields is
        // never built in that case.
        openBankInfo = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZOpenBankAllInfoBean.class);
        if (openBankInfo == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText("经办人信息");
        fields = new TextView[]{(TextView) findViewById(R.id.tv_operation1_name), (TextView) findViewById(R.id.tv_operation1_phone),
                (TextView) findViewById(R.id.tv_operation2_name), (TextView) findViewById(R.id.tv_operation2_phone)};
        String[] saved = {openBankInfo.getOperatorOneName(), openBankInfo.getOperatorOnePhone(),
                openBankInfo.getOperatorTwoName(), openBankInfo.getOperatorTwoPhone()};
        for (int i = 0; i < fields.length; i++) {
            // A null saved value shows as empty text, which the next check then treats as missing.
            fields[i].setText(saved[i]);
            fields[i].setOnClickListener(this);
        }
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back || id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_next) {
            // Stops at the first empty field, so one toast is shown and nothing is copied or
            // started.
            for (TextView field : fields) {
                if (TextUtils.isEmpty(field.getText().toString())) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                    return;
                }
            }
            // Indexes match the order of the fields array; reordering that array without these
            // lines would store names as phones.
            openBankInfo.setOperatorOneName(fields[0].getText().toString());
            openBankInfo.setOperatorOnePhone(fields[1].getText().toString());
            openBankInfo.setOperatorTwoName(fields[2].getText().toString());
            openBankInfo.setOperatorTwoPhone(fields[3].getText().toString());
            // This screen is not finished here, so coming back from the next screen shows the
            // values just entered.
            startActivity(new Intent(mActivity, GZBankAllEntInfoActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
        } else {
            // The row's index is its request code: even rows are names, odd rows phone numbers.
            for (int i = 0; i < fields.length; i++) {
                // Matched by identity. For example, a tap on the third row (index 2) opens a
                // Chinese-name input titled for operators, with request code 2.
                if (fields[i] == view) {
                    Intent intent = new Intent(this, GZEditTextInputActivity.class);
                    intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, i % 2 == 0 ? IntentKeys.EDIT_TYPE_HANZI : IntentKeys.EDIT_TYPE_PHONE);
                    intent.putExtra(IntentKeys.EDIT_INPUT_HINT, i % 2 == 0 ? "请输入经办人姓名" : "请输入联系电话");
                    intent.putExtra("title", "经办人信息");
                    intent.putExtra("str", fields[i].getText().toString());
                    startActivityForResult(intent, i);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The range check ignores request codes outside 0..3. A canceled edit or a missing intent
        // leaves the row unchanged; for example, requestCode 3 with RESULT_OK replaces operator
        // two's phone.
        if (resultCode == RESULT_OK && data != null && requestCode >= 0 && requestCode < fields.length) {
            fields[requestCode].setText(data.getStringExtra("value"));
        }
    }
}
