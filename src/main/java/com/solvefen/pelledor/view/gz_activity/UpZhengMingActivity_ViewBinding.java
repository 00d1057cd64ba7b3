/*
 * Binds the views of UpZhengMingActivity's layout to the activity's fields and connects six
 * clickable views to its single onViewClicked(View) handler. The constructor looks up every view
 * under a root view and fails at once if one is missing or has the wrong type. It also keeps its
 * own reference to each clickable view so that unbind() can detach the listeners later. unbind()
 * may run only once, after binding; it nulls the activity's view fields and clears each listener
 * so the views no longer hold the activity.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class UpZhengMingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind() clears it, using null as the sign
     * that unbinding has already happened.
     */
    private UpZhengMingActivity target;
    /**
     * The following clickable views are kept only so unbind() can remove their listeners;
     * btnNextView has no matching field on the activity.
     */
    private View imgBackView;
    private View imJiaView;
    private View lyPhoneView;
    private View lyEmailView;
    private View tvZhengmingFileView;
    private View btnNextView;

    @UiThread
    public UpZhengMingActivity_ViewBinding(UpZhengMingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpZhengMingActivity_ViewBinding(final UpZhengMingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // so a layout missing one of these views fails at bind time rather than later through a
        // null field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener ignores rapid repeat taps. Every clickable view in this class
        // forwards to the same onViewClicked, which must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a handler are looked up and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_jia, "field 'imJia' and method 'onViewClicked'");
        target.imJia = Utils.castView(view, R.id.im_jia, "field 'imJia'", ImageView.class);
        imJiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_phone, "field 'ly_phone' and method 'onViewClicked'");
        target.ly_phone = Utils.castView(view, R.id.ly_phone, "field 'ly_phone'", LinearLayout.class);
        lyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_email, "field 'ly_email' and method 'onViewClicked'");
        target.ly_email = Utils.castView(view, R.id.ly_email, "field 'ly_email'", LinearLayout.class);
        lyEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_zhengming_file, "field 'tvZhengmingFile' and method 'onViewClicked'");
        target.tvZhengmingFile = Utils.castView(view, R.id.tv_zhengming_file, "field 'tvZhengmingFile'", TextView.class);
        tvZhengmingFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZhengmingTitle = Utils.findRequiredViewAsType(source, R.id.tv_zhengming_title, "field 'tvZhengmingTitle'", TextView.class);
        target.tvZhengmingTips = Utils.findRequiredViewAsType(source, R.id.tv_zhengming_tips, "field 'tvZhengmingTips'", TextView.class);
        // The next button only gets a click listener. No activity field receives it, so the
        // activity reaches it only through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        btnNextView = view;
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
        UpZhengMingActivity target = this.target;
        // A second call finds target already null and throws, so unbind() cannot be repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.imJia = null;
        target.img_getwh = null;
        target.ly_phone = null;
        target.tv_phone = null;
        target.ly_email = null;
        target.tv_email = null;
        target.tvZhengmingFile = null;
        target.tvZhengmingTitle = null;
        target.tvZhengmingTips = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // so views that outlive it do not keep it reachable.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imJiaView.setOnClickListener(null);
        imJiaView = null;
        lyPhoneView.setOnClickListener(null);
        lyPhoneView = null;
        lyEmailView.setOnClickListener(null);
        lyEmailView = null;
        tvZhengmingFileView.setOnClickListener(null);
        tvZhengmingFileView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
