/*
 * ButterKnife binding for the payment result screen: it finds the six views, wires the back icon
 * and next button to onViewClicked through debouncing listeners, and on unbind clears the fields
 * and detaches both listeners.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class YZ_PayStateActivity_ViewBinding implements Unbinder {
    private YZ_PayStateActivity target;

    /**
     * Kept so unbind can remove the click listeners from these two views.
     */
    private View imgBackView;
    private View btnNextView;

    @UiThread
    public YZ_PayStateActivity_ViewBinding(YZ_PayStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YZ_PayStateActivity_ViewBinding(final YZ_PayStateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView lets the same View both fill the field and receive
        // the click listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's debouncing listener ignores a click arriving before it re-enables itself,
        // so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both clickable views route to the same onViewClicked, which switches on the view
                // id.
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imState = Utils.findRequiredViewAsType(source, R.id.im_state, "field 'imState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YZ_PayStateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.imState = null;
        target.tvState = null;
        target.btnNext = null;
        target.img_getwh = null;

        // Listeners are detached so the views no longer reference the cleared target through the
        // anonymous listeners.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
