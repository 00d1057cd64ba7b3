/*
 * Shows a fixed layout in a dialog that closes on any tap, inside the content or outside it; there
 * is nothing to fill in or read back.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.shgft.gzychb.R;

public class LicenseCheckDialog {

    public Dialog dialog;
    private Context context;


    public LicenseCheckDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_check_zhizhao_dialog_gz, null);
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        // The listener sits on the root view, so a tap anywhere in the content dismisses the
        // dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * true点击其他地方取消
     * false点击其他地方不取消
     */
    public void setOutsideCancelable(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }
    public void setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
