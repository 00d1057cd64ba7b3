/*
 * Binds six views of YZ_AdressAcitivity's layout to its fields and attaches debounced click
 * listeners to the back image and the right-hand title text, both calling onViewClicked(View). A
 * missing or wrongly typed view raises IllegalStateException in the constructor. unbind() may be
 * called once; it nulls the fields and removes both listeners through the references kept here.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class YZ_AdressAcitivity_ViewBinding implements Unbinder {
    private YZ_AdressAcitivity target;
    /**
     * Held only so unbind() can detach their listeners.
     */
    private View imgBackView;
    private View tvRightView;

    @UiThread
    public YZ_AdressAcitivity_ViewBinding(YZ_AdressAcitivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YZ_AdressAcitivity_ViewBinding(final YZ_AdressAcitivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
        // Retrieved untyped first so the same view can be cast into the field and also receive a
        // listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // Shares onViewClicked with the back image; the handler chooses by view id.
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
        YZ_AdressAcitivity target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.ptrDefaultFrameLayout = null;
        target.layoutTitle = null;
        target.imgBack = null;
        target.tvRight = null;

        // Removing the listeners stops these views from keeping the activity reachable.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
