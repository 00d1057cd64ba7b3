/*
 * Connects the email user-center activity to its layout: the constructor looks up each view by id,
 * stores text and image views in the activity's fields, and routes clicks from the back icon and
 * five sign-status rows to the activity's single onClick. unbind undoes all of this by clearing
 * the fields and removing the listeners. The two methods must be called in that order, and unbind
 * only once. The target field is the shared state that marks whether bindings are live.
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

public class GzUserCenterEmailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private GzUserCenterEmailActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners; the
     * text and image fields have no listeners and need no such handle.
     */
    private View viewImgBack;
    private View viewSignWaitme;
    private View viewSignWaitother;
    private View viewSignSuccess;
    private View viewSignCance;
    private View viewSignDraft;

    @UiThread
    public GzUserCenterEmailActivity_ViewBinding(GzUserCenterEmailActivity target) {
        // Searches from the window's decor view, so this form must run after the activity's
        // content view is set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GzUserCenterEmailActivity_ViewBinding(final GzUserCenterEmailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the description string
        // names the field and method for that error message, and castView then checks the view's
        // type.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        viewImgBack = view;
        // ButterKnife's debouncing listener swallows a repeat tap that arrives before the first
        // one is handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are bound by type with no listener, so unbind only nulls these
        // fields.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_waitme_count = Utils.findRequiredViewAsType(source, R.id.tv_waitme_count, "field 'tv_waitme_count'", TextView.class);
        target.tv_waitother_count = Utils.findRequiredViewAsType(source, R.id.tv_waitother_count, "field 'tv_waitother_count'", TextView.class);
        target.tv_success_count = Utils.findRequiredViewAsType(source, R.id.tv_success_count, "field 'tv_success_count'", TextView.class);
        target.tv_cance_count = Utils.findRequiredViewAsType(source, R.id.tv_cance_count, "field 'tv_cance_count'", TextView.class);
        target.tv_draft_count = Utils.findRequiredViewAsType(source, R.id.tv_draft_count, "field 'tv_draft_count'", TextView.class);

        target.img_waitme = Utils.findRequiredViewAsType(source, R.id.img_waitme, "field 'img_waitme'", ImageView.class);
        target.img_waitother = Utils.findRequiredViewAsType(source, R.id.img_waitother, "field 'img_waitother'", ImageView.class);
        target.img_success = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'img_success'", ImageView.class);
        target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
        target.img_draft = Utils.findRequiredViewAsType(source, R.id.img_draft, "field 'img_draft'", ImageView.class);

        // The five rows get listeners but no fields; all of them and img_back share
        // target.onClick, which must tell them apart by v.getId().
        view = Utils.findRequiredView(source, R.id.ly_sign_waitme, "method 'onClick'");
        viewSignWaitme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sign_waitother, "method 'onClick'");
        viewSignWaitother = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sign_success, "method 'onClick'");
        viewSignSuccess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sign_cance, "method 'onClick'");
        viewSignCance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sign_draft, "method 'onClick'");
        viewSignDraft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so a second unbind finds null and
        // throws instead of running again.
        GzUserCenterEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree once bindings are
        // released.
        target.img_back = null;
        target.tv_title = null;
        target.tv_waitme_count = null;
        target.tv_waitother_count = null;
        target.tv_success_count = null;
        target.tv_cance_count = null;
        target.tv_draft_count = null;

        target.img_waitme = null;
        target.img_waitother = null;
        target.img_success = null;
        target.img_cancel = null;
        target.img_draft = null;

        // Removing each listener breaks the link from the views back to the anonymous listeners,
        // each of which holds the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewSignWaitme.setOnClickListener(null);
        viewSignWaitme = null;
        viewSignWaitother.setOnClickListener(null);
        viewSignWaitother = null;
        viewSignSuccess.setOnClickListener(null);
        viewSignSuccess = null;
        viewSignCance.setOnClickListener(null);
        viewSignCance = null;
        viewSignDraft.setOnClickListener(null);
        viewSignDraft = null;
    }
}
