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

    public void setTouchOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Told which listened view was clicked.
     */
    public interface CenterDialogListener {
        void onCenterItemClick(CenterDialog dialog, View view);
    }
}
