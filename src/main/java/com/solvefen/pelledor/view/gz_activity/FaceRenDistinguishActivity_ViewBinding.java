/*
 * Binds FaceRenDistinguishActivity's layout views to its fields and wires their clicks, in the
 * form ButterKnife's generated bindings use. The two-argument constructor looks up twelve views
 * under a root view and stores each in a target field. It gives six of them a debouncing listener
 * that passes the clicked view to target.onViewClicked, so one handler serves all six. Those six
 * views are also kept here so unbind() can detach their listeners. unbind() may run only once;
 * after it, every bound field on the target is null.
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

public class FaceRenDistinguishActivity_ViewBinding implements Unbinder {
    private FaceRenDistinguishActivity target;

    /**
     * Held only so unbind() can remove the click listener from each clickable view; the target's
     * own fields are cleared separately.
     */
    private View imgBackView;
    private View imgRightView;
    private View tvLookZhangView;
    private View tvBackHomeView;
    private View tvRengongView;
    private View tvErrorOkView;

    @UiThread
    public FaceRenDistinguishActivity_ViewBinding(FaceRenDistinguishActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceRenDistinguishActivity_ViewBinding(final FaceRenDistinguishActivity target, View source) {
        // Kept so unbind() can tell a first call from a repeat and reach the target's fields.
        this.target = target;

        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // and castView fails the same way on a wrong type, so a layout mismatch shows up here
        // rather than as a later null field.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The anonymous listener captures target; DebouncingOnClickListener drops extra clicks
        // posted in the same frame before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in a single call, so no View reference
        // for them is kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
        imgRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.imRengzhengOk = Utils.findRequiredViewAsType(source, R.id.im_rengzheng_ok, "field 'imRengzhengOk'", ImageView.class);
        target.tvRengzhengOk = Utils.findRequiredViewAsType(source, R.id.tv_rengzheng_ok, "field 'tvRengzhengOk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_zhang, "field 'tvLookZhang' and method 'onViewClicked'");
        target.tvLookZhang = Utils.castView(view, R.id.tv_look_zhang, "field 'tvLookZhang'", TextView.class);
        tvLookZhangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
        target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
        tvBackHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        target.lvOk = Utils.findRequiredViewAsType(source, R.id.lv_ok, "field 'lvOk'", LinearLayout.class);
        target.imRengzhengError = Utils.findRequiredViewAsType(source, R.id.im_rengzheng_error, "field 'imRengzhengError'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_error_ok, "field 'tvErrorOk' and method 'onViewClicked'");
        target.tvErrorOk = Utils.castView(view, R.id.tv_error_ok, "field 'tvErrorOk'", TextView.class);
        tvErrorOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        target.lvFalse = Utils.findRequiredViewAsType(source, R.id.lv_false, "field 'lvFalse'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_rengong, "field 'tvRengong' and method 'onViewClicked'");
        target.tvRengong = Utils.castView(view, R.id.tv_rengong, "field 'tvRengong'", TextView.class);
        tvRengongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
    }

    /**
     * Clears target before the fields so a second call finds null and throws instead of clearing
     * twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        FaceRenDistinguishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.imgRight = null;

        target.imRengzhengOk = null;
        target.tvRengzhengOk = null;
        target.tvLookZhang = null;
        target.tvBackHome = null;
        target.lvOk = null;

        target.imRengzhengError = null;
        target.tvErrorOk = null;
        target.lvFalse = null;
        target.tvRengong = null;
        // Removing each listener drops the view's link to an anonymous listener that holds the
        // activity; the view field is then nulled too.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgRightView.setOnClickListener(null);
        imgRightView = null;

        tvLookZhangView.setOnClickListener(null);
        tvLookZhangView = null;
        tvBackHomeView.setOnClickListener(null);
        tvBackHomeView = null;

        tvErrorOkView.setOnClickListener(null);
        tvErrorOkView = null;

        tvRengongView.setOnClickListener(null);
        tvRengongView = null;
    }
}
