/*
 * Confirm dialog built from layout_update_theme_dialog, exposing its button layouts and label
 * views for callers such as DialogUtils.showUpdateDialog to wire. showHint is applied inside
 * show() and hides both the cancel button and the divider line. mode decides which listener
 * setters act, and each setter attaches its listener to a layout at once.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shgft.gzychb.R;

public class UpdateThemeDialog {

    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public Dialog dialog;
    private Context context;
    private TextView messageView;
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
    public View lineView;


    /**
     * Only the message is placed into a view here. hintLayout and cancelLayout are both
     * R.id.unneadpay, so they refer to one view.
     */
    public UpdateThemeDialog(Context context, String title,String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_update_theme_dialog, null);
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        hintLayout = (LinearLayout) view.findViewById(R.id.unneadpay);
        messageView = (TextView) view.findViewById(R.id.dialog_message);
        messageView .setText(message);

        confirmLayout = (LinearLayout) view.findViewById(R.id.neadpay);
        // confirmText is looked up inside confirmLayout; cancelText is looked up from the root
        // view.
        confirmText = (TextView) confirmLayout.findViewById(R.id.yes);
        lineView=view.findViewById(R.id.view_line);
        cancelLayout = (LinearLayout) view.findViewById(R.id.unneadpay);
        cancelText = (TextView) view.findViewById(R.id.no);
        updateCancelLayout = (LinearLayout) view.findViewById(R.id.update_cancel);
    }

    public boolean isShowHint() {
        return showHint;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }


    /**
     * The flag is read only here. A true value hides the cancel button and the divider, and
     * setting it false afterwards does not bring them back.
     */
    public void show() {
        if (showHint) {
            hintLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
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
     * MODE_SINGLE hides updateCancelLayout and MODE_DOUBLE shows it; other values are stored but
     * change no visibility.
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
     * The listener is attached to the confirm button.
     */
    public void setSingleClickListener(View.OnClickListener listener) {
        // Acts only after setMode(MODE_SINGLE), since mode starts as MODE_DOUBLE.
        if (mode == MODE_SINGLE) {
            this.singleClickListener = listener;
            confirmLayout.setOnClickListener(this.singleClickListener);
        }
    }

    /**
     * Left and single listeners both go on confirmLayout, so the later call replaces the earlier
     * one.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        if (mode == MODE_DOUBLE) {
            this.leftClickListener = listener;
            confirmLayout.setOnClickListener(this.leftClickListener);
        }
    }

    /**
     * Right goes on cancelLayout, which a true showHint hides at show().
     */
    public void setRightClickListener(View.OnClickListener listener) {
        if (mode == MODE_DOUBLE) {
            this.rightClickListener = listener;
            cancelLayout.setOnClickListener(this.rightClickListener);
        }
    }


}
