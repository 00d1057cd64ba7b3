/*
 * Lets the user tick one or more contact roles, one of them free text, and returns them as a
 * single comma-separated string. show stores the callback and opens the dialog. The requiredLayout
 * handler builds the string from the checkbox states via collectSelected, passes it to the
 * callback and closes the dialog, or shows a toast when nothing is ticked. Two listeners keep the
 * free-text field and its checkbox in step, so the extra role is included only when text is
 * present.
 */
package com.solvefen.pelledor.view.gz_view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelledor.utils.ToastUtils;
import com.shgft.gzychb.R;

public class ContactIdentityDialog {

    private Context context;

    private CheckBox checkBoxPublicAccount;

    private CheckBox checkBoxReconcile;

    private CheckBox checkBoxLargeAmount;

    private EditText editOther;

    private CheckBox checkBoxOther;

    public Dialog dialog;

    public LinearLayout requiredLayout;

    public LinearLayout unrequiredLayout;

    public ContactIdentityDialog(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_switch_contacts_shenfen_dialog, null);

        requiredLayout = (LinearLayout) v.findViewById(R.id.neadpay);
        unrequiredLayout = (LinearLayout) v.findViewById(R.id.unneadpay);

        checkBoxPublicAccount = (CheckBox) v.findViewById(R.id.cb_duigong);
        checkBoxReconcile = (CheckBox) v.findViewById(R.id.cb_duizhang);
        checkBoxLargeAmount = (CheckBox) v.findViewById(R.id.cb_dae);
        checkBoxOther = (CheckBox) v.findViewById(R.id.cb_other);
        editOther = (EditText) v.findViewById(R.id.edit_other);
        // The "other" box follows whether the free-text field has content
        editOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit: typing the first character ticks the box, and clearing
                // the field unticks it.
                if (TextUtils.isEmpty(editOther.getText().toString())) {
                    checkBoxOther.setChecked(false);
                } else {
                    checkBoxOther.setChecked(true);
                }
            }
        });
        // Reverts any attempt to tick the box while the field is empty, so it can only be checked
        // when text is present. Unticking it while text is present is allowed and leaves that text
        // out of the result.
        checkBoxOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (TextUtils.isEmpty(editOther.getText().toString())) {
                    checkBoxOther.setChecked(false);
                }
            }
        });
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);

        requiredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the first and third boxes ticked this is "对公短信,大额查账人,". Every appended part
                // ends in a comma, so a non-empty result always has one to drop.
                String s = collectSelected();
                if (!TextUtils.isEmpty(s)) {
                    // Drop the trailing comma
                    callback.onIdentitySelected(s.substring(0, s.length() - 1));
                    // A successful confirm also closes this dialog.
                    dismiss();
                } else {
                    ToastUtils.getInstance().showShort(context, "请选择联系人身份");
                }
            }
        });

        unrequiredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Must run before requiredLayout is tapped, since that handler calls this callback.
     */
    public  void  show(ContactIdentityCallback callback){
        this.callback = callback;
        dialog.show();
    }

    public interface ContactIdentityCallback {
        void onIdentitySelected(String identity );
    }

    public ContactIdentityCallback callback;

    /**
     * Builds the result in fixed box order, whatever order the boxes were ticked in. Each label
     * and the free text are followed by a comma, and nothing ticked gives an empty string.
     */
    private String collectSelected() {
            String selected = "";
            if (checkBoxPublicAccount.isChecked()) {
                selected = selected + "对公短信,";
            }
            if (checkBoxReconcile.isChecked()) {
                selected = selected + "对账联系人,";
            }
            if (checkBoxLargeAmount.isChecked()) {
                selected = selected + "大额查账人,";
            }
            if (checkBoxOther.isChecked()) {
                selected = selected + editOther.getText().toString() + ",";
            }
        return selected;
    }

    public void dismiss() {
        this.dialog.dismiss();
    }
}
