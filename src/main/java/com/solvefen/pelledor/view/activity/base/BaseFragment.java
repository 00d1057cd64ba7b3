/*
 * Gives fragments the same progress-dialog handling as BaseActivity. One ProgressDialog, built
 * from the host activity on first use, is reused by every showDialogProgress call and closed by
 * dismissDialog and onDestroy.
 */
package com.solvefen.pelledor.view.activity.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solvefen.base.lib.views.LibFragment;

/**
 * 单一fragment基础类
 *
 */
public abstract class BaseFragment<T> extends LibFragment<T> {

    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }


    @Override
    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void showDialogProgress(String message) {
        showDialogProgress(message,null);
    }

    @Override
    public void showDialogProgress(String message, DialogInterface.OnCancelListener cancelListener) {
        try {
            if (dialog == null) {
                // Built from getActivity(), so it needs an attached host. The cancel listener
                // passed on this first call stays for all later calls.
                dialog = new ProgressDialog(getActivity());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(cancelListener);
            }
            // A null or empty message keeps the previous text.
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            dialog.show();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadDataEnd() {

    }



}
