package com.solvefen.pelledor.gz_utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.shgft.gzychb.R;

/**
 * Popup that wraps its content and closes on an outside tap, or on a tap on the content while
 * dismissOnClick is true.
 */
public class ActionPopupWindow extends PopupWindow {

    private View contentView;// custom content view
    private boolean dismissOnClick = true;// dismiss when content view clicked
    private View.OnClickListener clickListener;

    public View getInflatedView() {
        return contentView;
    }

    public ActionPopupWindow(Context context, View parent, int layout) {
        super(context);
        // build contentView
        contentView = View.inflate(context, layout, null);
        // build popupwindow
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // set background and animation
        setBackgroundDrawable(new ColorDrawable(000000));

        // Focusable and outside-touchable together let a tap outside the popup dismiss it.
        setAnimationStyle(R.style.popwin_anim_style);

        // allow tap outside dismiss
        setFocusable(true);
        setOutsideTouchable(true);
        // set content
        setContentView(contentView);
        // Applies the size, background and flags set above before the popup is shown.
        update();
        // bindings
        bindContentClick();
    }

    /**
     * if dismiss on content view clicked
     */
    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    /**
     * set contentView click listener
     */
    public void bindContentClick() {
        View.OnClickListener outListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag at click time, so setDismissOnClick works even after
                // construction.
                if (dismissOnClick)
                    dismiss();
            }
        };
        // This replaces any click listener already set on the content root view.
        contentView.setOnClickListener(outListener);

    }


}
