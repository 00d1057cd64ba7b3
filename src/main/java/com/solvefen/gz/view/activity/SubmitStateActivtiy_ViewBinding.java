/*
 * Fills SubmitStateActivtiy's six view fields from the layout and sends clicks on the back icon
 * and the confirm button to its onViewClicked; unbind releases the fields and listeners. The
 * constructor must run before unbind, and unbind may run only once, as target turns null to mark
 * the bindings released.
 */
package com.solvefen.gz.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SubmitStateActivtiy_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means bindings are gone and a second unbind throws.
     */
    private SubmitStateActivtiy target;

    /**
     * The two clickable views, kept so unbind can remove their listeners.
     */
    private View viewImgBack;
    private View viewRegisterNext;

    @UiThread
    public SubmitStateActivtiy_ViewBinding(SubmitStateActivtiy target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitStateActivtiy_ViewBinding(final SubmitStateActivtiy target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the string only labels that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // Debouncing drops a repeat tap before the first is handled, so a double tap cannot finish
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imRegisterOk = Utils.findRequiredViewAsType(source, R.id.im_register_ok, "field 'imRegisterOk'", ImageView.class);
        target.tv_hinit_title = Utils.findRequiredViewAsType(source, R.id.tv_hinit_title, "field 'tv_hinit_title'", TextView.class);
        target.tv_hinit_content = Utils.findRequiredViewAsType(source, R.id.tv_hinit_content, "field 'tv_hinit_content'", TextView.class);
        // Bound as TextView though the field is named like a button; castView only checks the view
        // is a TextView.
        view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'btn_register_next' and method 'onViewClicked'");
        target.btn_register_next = Utils.castView(view, R.id.btn_register_next, "field 'btn_register_next'", TextView.class);
        viewRegisterNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitStateActivtiy target = this.target;
        // Reads target before clearing it, so a repeat call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.imRegisterOk = null;
        target.tv_hinit_title = null;
        target.tv_hinit_content = null;
        target.btn_register_next = null;

        // Detaching listeners drops the anonymous classes that hold the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewRegisterNext.setOnClickListener(null);
        viewRegisterNext = null;
    }
}
