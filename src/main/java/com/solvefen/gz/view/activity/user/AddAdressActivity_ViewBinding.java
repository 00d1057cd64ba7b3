/*
 * Wires AddAdressActivity's layout to its fields and its click handler. The constructor fills
 * twelve view fields of the activity, then sets a debouncing listener on eight views, each
 * forwarding the clicked view to onViewClicked. Seven of those clickable views are also activity
 * fields, while ly_city is only a click target and is never stored in the activity. This object
 * keeps its own reference to every clickable view because unbind clears the activity's fields
 * before detaching the listeners.
 */
package com.solvefen.gz.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * Binds the views and click targets of AddAdressActivity, in the form ButterKnife 8 generates;
 * unbind may run only once.
 */
public class AddAdressActivity_ViewBinding implements Unbinder {
    /**
     * Null after the first unbind, and that null is the sign that unbind has already run.
     */
    private AddAdressActivity target;

    /**
     * Own references to the eight clickable views, non-null from construction until unbind.
     */
    private View view_img_back;
    private View view_tv_right;
    private View view_tv_gongsi;
    private View view_tv_jia;
    private View view_ic_defaut;
    private View view_tv_delete;
    private View view_ly_city;
    private View view_tv_type;

    @UiThread
    public AddAdressActivity_ViewBinding(AddAdressActivity target) {
        // Searches the whole window through its decor view, so the content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAdressActivity_ViewBinding(final AddAdressActivity target, View source) {
        this.target = target;

        View view;
        // If an id is missing from source or its view has another type, the lookup throws an
        // IllegalStateException naming the field. A layout change therefore shows up at bind time.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
        target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
        target.ic_defaut = Utils.findRequiredViewAsType(source, R.id.ic_defaut, "field 'ic_defaut'", ImageView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // img_back is looked up a second time for the click binding. Both lookups return the same
        // view, so the activity field and view_img_back refer to one object.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view_img_back = view;
        // The debouncing listener ignores further clicks until the main thread has moved on, so a
        // double tap on back or save runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view_tv_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gongsi, "method 'onViewClicked'");
        view_tv_gongsi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jia, "method 'onViewClicked'");
        view_tv_jia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_defaut, "method 'onViewClicked'");
        view_ic_defaut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        view_tv_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ly_city has no activity field, so view_ly_city is the only reference to it that unbind
        // can use.
        view = Utils.findRequiredView(source, R.id.ly_city, "method 'onViewClicked'");
        view_ly_city = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "method 'onViewClicked'");
        view_tv_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAdressActivity target = this.target;
        // Throws on a second call because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets it drop the view tree. Code that reads them after
        // unbind gets null.
        target.img_back = null;
        target.tv_title = null;
        target.tv_right = null;
        target.edit_name = null;
        target.edit_phone = null;
        target.edit_address = null;
        target.tv_city = null;
        target.tvGongsi = null;
        target.tvJia = null;
        target.ic_defaut = null;
        target.tv_delete = null;
        target.tv_type = null;
        // The saved references still work after the fields above are null. Detaching through them
        // removes from the views the anonymous listeners, each of which holds target.
        view_img_back.setOnClickListener(null);
        view_img_back = null;
        view_tv_right.setOnClickListener(null);
        view_tv_right = null;
        view_tv_gongsi.setOnClickListener(null);
        view_tv_gongsi = null;
        view_tv_jia.setOnClickListener(null);
        view_tv_jia = null;
        view_ic_defaut.setOnClickListener(null);
        view_ic_defaut = null;
        view_tv_delete.setOnClickListener(null);
        view_tv_delete = null;
        view_ly_city.setOnClickListener(null);
        view_ly_city = null;
        view_tv_type.setOnClickListener(null);
        view_tv_type = null;
    }
}
