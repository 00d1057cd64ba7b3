/*
 * Connects GZBuyShuiKongPanActivity's fields to views in its layout and routes taps to its
 * onViewClicked. The constructor looks up each required view by id and assigns it to the matching
 * field. It gives six clickable views a debouncing listener that forwards to onViewClicked. unbind
 * reverses this by clearing the fields and removing the listeners.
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

public class GZBuyShuiKongPanActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private GZBuyShuiKongPanActivity target;

    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View viewImgBack;
    private View viewLyOperation1;
    private View viewLyName;
    private View viewLyPhone;
    private View viewLyTax;
    private View viewBtnNext;

    /**
     * Uses the window's decor view as root, so ids are looked up across the whole activity
     * content.
     */
    @UiThread
    public GZBuyShuiKongPanActivity_ViewBinding(GZBuyShuiKongPanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GZBuyShuiKongPanActivity_ViewBinding(final GZBuyShuiKongPanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
        // img_back is both a field and a click source, so it is cast to ImageView and also given a
        // listener.
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        viewImgBack = view;
        // The debouncing listener ignores rapid repeat clicks, which keeps a double tap from
        // running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_operation1 = Utils.findRequiredViewAsType(source, R.id.tv_operation1, "field 'tv_operation1'", TextView.class);
        target.ly_userinfo = Utils.findRequiredViewAsType(source, R.id.ly_userinfo, "field 'ly_userinfo'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_name_next = Utils.findRequiredViewAsType(source, R.id.tv_name_next, "field 'tv_name_next'", ImageView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_phone_next = Utils.findRequiredViewAsType(source, R.id.tv_phone_next, "field 'tv_phone_next'", ImageView.class);
        target.tv_tax_name = Utils.findRequiredViewAsType(source, R.id.tv_tax_name, "field 'tv_tax_name'", TextView.class);
        // These five views are only click sources; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.ly_operation1, "method 'onViewClicked'");
        viewLyOperation1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_name, "method 'onViewClicked'");
        viewLyName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_phone, "method 'onViewClicked'");
        viewLyPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_tax, "method 'onViewClicked'");
        viewLyTax = view;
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
     * Can run once: a second call throws because target is already null. Nulling the fields drops
     * the activity's view references, and removing the listeners stops taps from reaching it.
     */
    @Override
    @CallSuper
    public void unbind() {
        GZBuyShuiKongPanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
        target.tv_operation1 = null;
        target.ly_userinfo = null;
        target.tv_name = null;
        target.tv_name_next = null;
        target.tv_phone = null;
        target.tv_phone_next = null;
        target.tv_tax_name = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewLyOperation1.setOnClickListener(null);
        viewLyOperation1 = null;
        viewLyName.setOnClickListener(null);
        viewLyName = null;
        viewLyPhone.setOnClickListener(null);
        viewLyPhone = null;
        viewLyTax.setOnClickListener(null);
        viewLyTax = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
