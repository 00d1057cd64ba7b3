/*
 * Collects a password in a dialog and hands it to a PwdConfirmListener. show or showWithHint
 * stores the callback and then opens the dialog, so the callback must be passed in before the next
 * button can be tapped. The next button checks for empty input and does not dismiss; closing after
 * success is left to the callback. The cancel button dismisses without calling into the callback.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelledor.utils.ToastUtils;
import com.shgft.gzychb.R;

public class PwdInputDialog {

    public Dialog dialog;
    public EditText pwdInput;
    public LinearLayout nextLayout, cancelLayout;
    private Context context;
    public PwdConfirmListener callback;

    public PwdInputDialog(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_input_pwd_dialog, null);
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        pwdInput = (EditText) view.findViewById(R.id.edit_pwd);
        nextLayout = (LinearLayout) view.findViewById(R.id.ly_next);
        cancelLayout = (LinearLayout) view.findViewById(R.id.ly_cancel);
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces
                // passes and reaches the callback untrimmed.
                if (TextUtils.isEmpty(pwdInput.getText().toString())){
                    ToastUtils.getInstance().showShort(context,"请输入签署密码");
                }else {
                    // The text is read again here instead of reusing the earlier check's string,
                    // so both reads return the same current content.
                    callback.onPasswordEntered(pwdInput.getText().toString());
                }
            }

        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    public void show(PwdConfirmListener callback) {
        this.callback=callback;
        dialog.show();
    }
    public void showWithHint(String hint,PwdConfirmListener callback) {
        this.callback=callback;
        // Concatenating with an empty string turns a null hint into the literal text "null".
        pwdInput.setHint(hint+"");
        dialog.show();
    }

    /**
     * onPasswordEntered receives the non-empty input text from the next button.
     */
    public interface PwdConfirmListener{
        void onPasswordEntered(String pwd);
        void onCancel();
    }


    public interface InputCallback {

        void onInput(String message, EditText et);

        void onCancel();
    }



    public void dismiss() {
        dialog.dismiss();
    }

}
