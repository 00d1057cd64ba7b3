/*
 * Wraps a Dialog that shows a title, a message and two text buttons. The cancel button starts out
 * dismissing the dialog, while the ok button does nothing until a listener is set. Each setter
 * returns the underlying Dialog, not this wrapper, so a chain of calls continues on the Dialog's
 * own methods rather than on IosDialog.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.shgft.gzychb.R;

public class IosDialog {

    /**
     * Package-private fields, so other classes in this package can reach the views directly.
     */
    Dialog dialog;
    Context context;
    LayoutInflater inflater;


    Window window;
    TextView tvTitle;
    TextView tvMsg;
    TextView cancel;
    TextView ok;
    TextView orderHint;
    public IosDialog(Context context, LayoutInflater inflater) {

        this.context = context;
        this.inflater = inflater;
        View layout = this.inflater.inflate(R.layout.layout_ios_dialog, null);
        dialog = new Dialog(this.context, R.style.dialog);
        dialog.setContentView(layout);
        tvTitle = (TextView) layout.findViewById(R.id.tv_title);
        tvMsg = (TextView) layout.findViewById(R.id.tv_msg);
        cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        ok = (TextView) layout.findViewById(R.id.tv_ok);

        // Default cancel behaviour. setCancelClickListener replaces it, so a custom cancel handler
        // must call dismiss() itself if the dialog should close.
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public Dialog setCancelClickListener(View.OnClickListener listener) {
        this.cancel.setOnClickListener(listener);
        return dialog;
    }

    /**
     * Tapping ok never dismisses on its own; the given listener has to close the dialog.
     */
    public Dialog setOkClickListener(View.OnClickListener listener) {
        this.ok.setOnClickListener(listener);
        return dialog;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on an unknown string, so a bad color fails here at once.
     */
    public Dialog setOkTextColor(String color) {
        this.ok.setTextColor(Color.parseColor(color));
        return dialog;
    }

    public Dialog setTitle(String title) {
        this.tvTitle.setText(title);
        return dialog;
    }

    public Dialog setMessage(String msg) {
        this.tvMsg.setText(msg);
        return dialog;
    }

    /**
     * Takes a Spanned so that styled message text keeps its spans.
     */
    public Dialog setMessageSpanned(Spanned msg) {
        this.tvMsg.setText(msg);
        return dialog;
    }

    public Dialog setCancelText(String text) {
        cancel.setText(text);
        return dialog;
    }
    public Dialog setOkText(String text) {
        ok.setText(text);
        return dialog;
    }

    public Dialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * GONE removes the cancel button from layout entirely rather than only making it invisible.
     */
    public Dialog setCancelVisible(boolean visible) {
        if (visible) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The dialog is always assigned in the constructor; the null check only guards against it
        // being cleared later.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
