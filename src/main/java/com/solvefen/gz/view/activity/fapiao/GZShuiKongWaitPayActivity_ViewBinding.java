/*
 * Links the payment activity's view fields and click handling to its layout views. The constructor
 * looks up each id in the source view, casts it to the field's type and stores it on the target.
 * Clickable views get a DebouncingOnClickListener that sends the click to onViewClicked, and each
 * one is also kept in a field here. unbind uses those fields to remove the listeners and clears
 * every target field.
 */
package com.solvefen.gz.view.activity.fapiao;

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

public class GZShuiKongWaitPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private GZShuiKongWaitPayActivity target;

    /**
     * Kept only so unbind can remove the listeners it set on these views.
     */
    private View imgBackView;
    private View imWeixinView;
    private View imYinlianView;
    private View tvBackView;
    private View tvNextView;

    @UiThread
    public GZShuiKongWaitPayActivity_ViewBinding(GZShuiKongWaitPayActivity target) {
        // Searches the activity's whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GZShuiKongWaitPayActivity_ViewBinding(final GZShuiKongWaitPayActivity target, View source) {
        this.target = target;

        View view;
        // A missing id causes an exception whose message names this field and method, so a layout
        // mismatch fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that come right after the first
        // one before passing the click on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_weixin, "field 'imWeixin' and method 'onViewClicked'");
        target.imWeixin = Utils.castView(view, R.id.im_weixin, "field 'imWeixin'", ImageView.class);
        imWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imZhifubao = Utils.findRequiredViewAsType(source, R.id.im_zhifubao, "field 'imZhifubao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.im_yinlian, "field 'imYinlian' and method 'onViewClicked'");
        target.imYinlian = Utils.castView(view, R.id.im_yinlian, "field 'imYinlian'", ImageView.class);
        imYinlianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ly_time = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'ly_time'", LinearLayout.class);
        target.tv_time_hinit = Utils.findRequiredViewAsType(source, R.id.tv_time_hinit, "field 'tv_time_hinit'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.ly_btn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'ly_btn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GZShuiKongWaitPayActivity target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tv_content = null;
        target.tvPrice = null;
        target.imWeixin = null;
        target.imZhifubao = null;
        target.imYinlian = null;
        target.ly_time = null;
        target.tv_time_hinit = null;
        target.tv_time = null;
        target.ly_btn = null;
        target.tv_back = null;
        target.tv_next = null;

        // Removing the listeners drops their links to the activity, and nulling the fields lets
        // these views be collected.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imWeixinView.setOnClickListener(null);
        imWeixinView = null;
        imYinlianView.setOnClickListener(null);
        imYinlianView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
