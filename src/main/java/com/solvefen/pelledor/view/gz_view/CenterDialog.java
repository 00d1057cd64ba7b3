package com.solvefen.pelledor.view.gz_view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.shgft.gzychb.R;

/**
 * Centred dialog with the given layout; a click on any of the given view ids is told to the
 * listener with the view clicked. The dialog stays open until the listener dismisses it.
 */
public class CenterDialog extends Dialog implements View.OnClickListener {

    private CenterDialogListener listener;

    public CenterDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, R.style.dialog);
        setContentView(layoutResID);
        getWindow().setGravity(Gravity.CENTER);
        for (int id : listenedItems) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onCenterItemClick(this, view);
        }
    }

    public void setListener(CenterDialogListener listener) {
        this.listener = listener;
    }

    public void setOnCenterItemClickListener(CenterDialogListener listener) {
        this.listener = listener;
    }

    public void setCenterDialogListener(CenterDialogListener listener) {
        this.listener = listener;
    }

    public void setTouchOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Told which listened view was clicked. The click comes to onCenterItemClick, which hands it on
     * under the other names (onDialogClick, onClick, onButtonClick, onItemClick), so a caller
     * overrides the one it names.
     */
    public static abstract class CenterDialogListener {
        public void onCenterItemClick(CenterDialog dialog, View view) {
            onDialogClick(dialog, view);
        }

        public void onDialogClick(CenterDialog dialog, View view) {
            onClick(dialog, view);
        }

        public void onClick(CenterDialog dialog, View view) {
            onButtonClick(dialog, view);
        }

        public void onButtonClick(CenterDialog dialog, View view) {
            onItemClick(dialog, view);
        }

        public void onItemClick(CenterDialog dialog, View view) {
        }
    }
}
