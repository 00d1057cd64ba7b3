/*
 * Connects GZFapiaoApplyActivity's title field to its layout and routes taps on img_back and
 * btn_next to its onViewClicked through debouncing listeners. unbind reverses both steps.
 */
package com.solvefen.gz.view.activity.fapiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZFapiaoApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind can be detected.
     */
    private GZFapiaoApplyActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View viewImgBack;
    private View viewBtnNext;

    /**
     * Uses the window's decor view as the root, so both ids are searched across the whole activity
     * content.
     */
    @UiThread
    public GZFapiaoApplyActivity_ViewBinding(GZFapiaoApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GZFapiaoApplyActivity_ViewBinding(final GZFapiaoApplyActivity target, View source) {
        this.target = target;

        View view;
        // tv_title is the only bound field; img_back and btn_next are click sources only, with no
        // field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        // The debouncing listener ignores rapid repeat taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws, since target is already null. Otherwise it clears the title field and
     * removes both listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        GZFapiaoApplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
