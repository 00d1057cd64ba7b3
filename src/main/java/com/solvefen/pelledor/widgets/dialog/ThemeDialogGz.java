/*
 * Confirm dialog built from layout_theme_dialog_gz, with a title that stays hidden until setTitle
 * is called. It offers label and cancel-behaviour setters alongside the same mode-gated listener
 * setters. showHint is applied only inside show(), and there is no divider view here to hide. Its
 * public layouts are the fields DialogUtils rewires after show().
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shgft.gzychb.R;

public class ThemeDialogGz {

    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public Dialog dialog;
    private Context context;
    private TextView messageView;
    public TextView titleView;
    public LinearLayout confirmLayout;//确认框
    private boolean showHint = false;
    public LinearLayout cancelLayout;//取消框
    public LinearLayout hintLayout;//取消框
    public LinearLayout updateCancelLayout;//下次更新

    private View.OnClickListener singleClickListener;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    private int mode = MODE_DOUBLE;
    public TextView cancelText;
    public TextView confirmText;


    /**
     * hintLayout and cancelLayout share R.id.unneadpay and are the same view. The title view is
     * hidden here so that a dialog without setTitle shows only the message.
     */
    public ThemeDialogGz(Context context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_theme_dialog_gz, null);
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        hintLayout = (LinearLayout) view.findViewById(R.id.unneadpay);
        messageView = (TextView) view.findViewById(R.id.dialog_message);
        titleView = (TextView) view.findViewById(R.id.dialog_title);
        messageView.setText(message);

        confirmLayout = (LinearLayout) view.findViewById(R.id.neadpay);
        confirmText = (TextView) confirmLayout.findViewById(R.id.yes);
        cancelLayout = (LinearLayout) view.findViewById(R.id.unneadpay);
        cancelText = (TextView) view.findViewById(R.id.no);
        updateCancelLayout = (LinearLayout) view.findViewById(R.id.update_cancel);
        titleView.setVisibility(View.GONE);
    }

    public boolean isShowHint() {
        return showHint;
    }

    /**
     * Makes the title visible and sets its text. A null title still leaves the title view visible,
     * only empty.
     */
    public void setTitle(String title){
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }


    /**
     * The parameters shadow the fields of the same name, so this.cancelText and this.confirmText
     * are needed to reach the TextViews.
     */
    public void setButtonTexts(String cancelText, String confirmText) {
        this.cancelText.setText(cancelText);
        this.confirmText.setText(confirmText);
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

    /**
     * Hides only hintLayout, that is the cancel button. The flag must be set before this call, and
     * later changes have no effect on the visible dialog.
     */
    public void show() {
        if (showHint) {
            hintLayout.setVisibility(View.GONE);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void disableCancel() {
        dialog.setCancelable(false);
    }

    public void enableCancel() {
        dialog.setCancelable(true);
    }

    /**
     * MODE_SINGLE hides updateCancelLayout and MODE_DOUBLE shows it. Other values leave it
     * unchanged while still replacing mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (this.mode) {
            case MODE_SINGLE:
                updateCancelLayout.setVisibility(View.GONE);
                break;
            case MODE_DOUBLE:
                updateCancelLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The stored listener is attached to the confirm layout.
     */
    public void setSingleClickListener(View.OnClickListener listener) {
        // Acts only in MODE_SINGLE. Since the default is MODE_DOUBLE, setMode(MODE_SINGLE) must be
        // called first.
        if (mode == MODE_SINGLE) {
            this.singleClickListener = listener;
            confirmLayout.setOnClickListener(this.singleClickListener);
        }
    }

    /**
     * Acts only in MODE_DOUBLE and replaces any single listener on confirmLayout; the last setter
     * called wins.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        if (mode == MODE_DOUBLE) {
            this.leftClickListener = listener;
            confirmLayout.setOnClickListener(this.leftClickListener);
        }
    }

    /**
     * Attaches to cancelLayout, which a true showHint hides at show().
     */
    public void setRightClickListener(View.OnClickListener listener) {
        if (mode == MODE_DOUBLE) {
            this.rightClickListener = listener;
            cancelLayout.setOnClickListener(this.rightClickListener);
        }
    }


}
