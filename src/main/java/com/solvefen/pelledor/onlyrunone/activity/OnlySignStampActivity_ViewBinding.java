/*
 * Connects OnlySignStampActivity's @BindView fields to views found under a root view and routes
 * clicks on the back layout, the header text and ivLed to its onClick. The one-argument
 * constructor uses the window's decor view as that root. Utils.findRequiredView and
 * findRequiredViewAsType throw if an id is missing or the view has the wrong type. unbind reverses
 * the wiring: it nulls every bound field, removes the three click listeners, and may run only
 * once.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.pelledor.widgets.CircleImageView;
import com.shgft.gzychb.R;

/**
 * Keeps the target and the three clickable views only so unbind can clear them later.
 */
public class OnlySignStampActivity_ViewBinding implements Unbinder {
    private OnlySignStampActivity target;

    /**
     * Kept for unbind to detach their listeners; the other views need no reference because their
     * fields are nulled directly on the target.
     */
    private View layoutReturnView;
    private View textRightView;
    private View ivLedView;

    @UiThread
    public OnlySignStampActivity_ViewBinding(OnlySignStampActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public OnlySignStampActivity_ViewBinding(final OnlySignStampActivity target, View source) {
        this.target = target;

        View view;
        target.icHeadpic = Utils.findRequiredViewAsType(source, R.id.ic_headpic, "field 'icHeadpic'", CircleImageView.class);
        target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        // The description names both the field and the method, so a missing view's error points to
        // both.
        view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
        target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
        layoutReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
        target.icDown = Utils.findRequiredViewAsType(source, R.id.ic_down, "field 'icDown'", ImageView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.icHeadright = Utils.findRequiredViewAsType(source, R.id.ic_headright, "field 'icHeadright'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
        target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
        textRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_led, "field 'ivLed' and method 'onClick'");
        target.ivLed = Utils.castView(view, R.id.iv_led, "field 'ivLed'", ImageView.class);
        ivLedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        target.rvLed = Utils.findRequiredViewAsType(source, R.id.rv_led, "field 'rvLed'", RelativeLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlySignStampActivity target = this.target;
        // A second call throws, since the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icHeadpic = null;
        target.icHeadleft = null;
        target.tvClose = null;
        target.layoutReturn = null;
        target.tvHeadmiddle = null;
        target.icDown = null;
        target.rvTitle = null;
        target.icHeadright = null;
        target.textRight = null;
        target.layoutRight = null;
        target.ivLed = null;
        target.ivSign = null;
        target.rvLed = null;
        target.listview = null;

        // Removing the listeners stops the views from holding the unbound target through their
        // click handlers.
        layoutReturnView.setOnClickListener(null);
        layoutReturnView = null;
        textRightView.setOnClickListener(null);
        textRightView = null;
        ivLedView.setOnClickListener(null);
        ivLedView = null;
    }
}
