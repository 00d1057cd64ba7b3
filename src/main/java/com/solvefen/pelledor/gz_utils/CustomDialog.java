/*
 * A Dialog in the dialog style that inflates its layout only when showWithContent runs: it shows
 * first, then sets the content view.
 */
package com.solvefen.pelledor.gz_utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.shgft.gzychb.R;

public class CustomDialog extends Dialog {

    private Context context;
    private View contentView;
    private int layoutId;

    /**
     * This constructor leaves context and layoutId at null and 0; only the other constructor sets
     * them for inflateContentView.
     */
    public CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    public CustomDialog(Context context, int layoutId) {
        super(context, R.style.dialog);
        this.context = context;
        this.layoutId = layoutId;
    }

    public void inflateContentView() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
    }

    /**
     * Because it shows before inflating, getContentView returns null until this has run.
     */
    public void showWithContent() {
        show();
        inflateContentView();
    }


    public View getContentView() {
        return contentView;
    }


}
