/*
 * Wires CancelLationActivity's layout to its fields and its click handler. The constructor fills
 * sixteen activity fields with views, then sets one debouncing listener on each of thirteen
 * clickable rows and buttons. Every listener forwards the clicked view to onViewClicked, so the
 * activity tells them apart by id. None of the clickable views is an activity field, so this
 * object keeps its own reference to each one for unbind to detach. The constructor can only
 * succeed once the activity's content view is set, and unbind undoes everything the constructor
 * set.
 */
package com.solvefen.gz.view.activity.cancellation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * Binds the views and click targets of CancelLationActivity, in the form ButterKnife 8 generates;
 * unbind may run only once.
 */
public class CancelLationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The first unbind sets it to null, and that null is how a second
     * call is detected.
     */
    private CancelLationActivity target;

    /**
     * Each clickable view is held here so unbind can detach its listener after the activity's
     * fields are cleared. These stay non-null from construction until unbind.
     */
    private View view_ly_cancel_type;
    private View view_ly_cancel_user_type;
    private View view_ly_cancel_user_loginname;
    private View view_ly_cancel_user_name;
    private View view_ly_cancel_user_idcard;
    private View view_ly_cancel_telphone;
    private View view_ly_cancel_year;
    private View view_ly_cancel_accept1;
    private View view_ly_cancel_accept2;
    private View view_ly_cancel_accept3;
    private View view_ly_cancel_accept4;
    private View view_tv_next;
    private View view_img_back;

    @UiThread
    public CancelLationActivity_ViewBinding(CancelLationActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancelLationActivity_ViewBinding(final CancelLationActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn. Each view is also copied to its own view_ field
        // because this local is overwritten by the next lookup.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCancelType = Utils.findRequiredViewAsType(source, R.id.tv_cancel_type, "field 'tvCancelType'", TextView.class);
        target.tvCancelUserType = Utils.findRequiredViewAsType(source, R.id.tv_cancel_user_type, "field 'tvCancelUserType'", TextView.class);
        target.tvCancelGongaoType = Utils.findRequiredViewAsType(source, R.id.tv_cancel_gongao_type, "field 'tvCancelGongaoType'", TextView.class);
        target.tvCancelUserLoginname = Utils.findRequiredViewAsType(source, R.id.tv_cancel_user_loginname, "field 'tvCancelUserLoginname'", TextView.class);
        target.tvCancelUserName = Utils.findRequiredViewAsType(source, R.id.tv_cancel_user_name, "field 'tvCancelUserName'", TextView.class);
        target.tvCancelUserIdcard = Utils.findRequiredViewAsType(source, R.id.tv_cancel_user_idcard, "field 'tvCancelUserIdcard'", TextView.class);
        target.tvCancelTelphone = Utils.findRequiredViewAsType(source, R.id.tv_cancel_telphone, "field 'tvCancelTelphone'", TextView.class);
        target.tvCancelYear = Utils.findRequiredViewAsType(source, R.id.tv_cancel_year, "field 'tvCancelYear'", TextView.class);
        target.tvCancelAccept1 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_accept1, "field 'tvCancelAccept1'", TextView.class);
        target.tvCancelAccept2 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_accept2, "field 'tvCancelAccept2'", TextView.class);
        target.tvCancelAccept3 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_accept3, "field 'tvCancelAccept3'", TextView.class);
        target.tvCancelAccept4 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_accept4, "field 'tvCancelAccept4'", TextView.class);
        // These three are ImageViews despite the tv prefix. Changing them to another type in the
        // layout would make this typed lookup throw.
        target.tvCancelUserLoginnameNext = Utils.findRequiredViewAsType(source, R.id.tv_cancel_user_loginname_next, "field 'tvCancelUserLoginnameNext'", ImageView.class);
        target.tvCancelUserNnameNext = Utils.findRequiredViewAsType(source, R.id.tv_cancel_user_name_next, "field 'tvCancelUserNnameNext'", ImageView.class);
        target.tvCancelUserIdcardNext = Utils.findRequiredViewAsType(source, R.id.tv_cancel_user_idcard_next, "field 'tvCancelUserIdcardNext'", ImageView.class);
        // Click bindings start here. They use the untyped lookup, since only setOnClickListener is
        // needed.
        view = Utils.findRequiredView(source, R.id.ly_cancel_type, "method 'onViewClicked'");
        view_ly_cancel_type = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run again after
        // the first one, so a fast double tap on a row runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, here ly_cancel_type, so onViewClicked can switch on its
                // id. The anonymous listener holds the final target, which is why unbind must
                // detach it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_user_type, "method 'onViewClicked'");
        view_ly_cancel_user_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_user_loginname, "method 'onViewClicked'");
        view_ly_cancel_user_loginname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_user_name, "method 'onViewClicked'");
        view_ly_cancel_user_name = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_user_idcard, "method 'onViewClicked'");
        view_ly_cancel_user_idcard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_telphone, "method 'onViewClicked'");
        view_ly_cancel_telphone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_year, "method 'onViewClicked'");
        view_ly_cancel_year = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_accept1, "method 'onViewClicked'");
        view_ly_cancel_accept1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_accept2, "method 'onViewClicked'");
        view_ly_cancel_accept2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_accept3, "method 'onViewClicked'");
        view_ly_cancel_accept3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_cancel_accept4, "method 'onViewClicked'");
        view_ly_cancel_accept4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_next and img_back share the rows' handler, so onViewClicked must also cover these two
        // ids.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        view_tv_next = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view_img_back = view;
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
        CancelLationActivity target = this.target;
        // A second call finds target already null and throws rather than touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so even a failure partway through marks the binding as
        // used.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Any code that reads
        // these fields after unbind gets null.
        target.tvTitle = null;
        target.tvCancelType = null;
        target.tvCancelUserType = null;
        target.tvCancelGongaoType = null;
        target.tvCancelUserLoginname = null;
        target.tvCancelUserName = null;
        target.tvCancelUserIdcard = null;
        target.tvCancelTelphone = null;
        target.tvCancelYear = null;
        target.tvCancelAccept1 = null;
        target.tvCancelAccept2 = null;
        target.tvCancelAccept3 = null;
        target.tvCancelAccept4 = null;
        target.tvCancelUserLoginnameNext = null;
        target.tvCancelUserNnameNext = null;
        target.tvCancelUserIdcardNext = null;
        // Removing each listener breaks the chain from view to listener to activity, which would
        // otherwise keep the activity reachable for as long as the view lives.
        view_ly_cancel_type.setOnClickListener(null);
        view_ly_cancel_type = null;
        view_ly_cancel_user_type.setOnClickListener(null);
        view_ly_cancel_user_type = null;
        view_ly_cancel_user_loginname.setOnClickListener(null);
        view_ly_cancel_user_loginname = null;
        view_ly_cancel_user_name.setOnClickListener(null);
        view_ly_cancel_user_name = null;
        view_ly_cancel_user_idcard.setOnClickListener(null);
        view_ly_cancel_user_idcard = null;
        view_ly_cancel_telphone.setOnClickListener(null);
        view_ly_cancel_telphone = null;
        view_ly_cancel_year.setOnClickListener(null);
        view_ly_cancel_year = null;
        view_ly_cancel_accept1.setOnClickListener(null);
        view_ly_cancel_accept1 = null;
        view_ly_cancel_accept2.setOnClickListener(null);
        view_ly_cancel_accept2 = null;
        view_ly_cancel_accept3.setOnClickListener(null);
        view_ly_cancel_accept3 = null;
        view_ly_cancel_accept4.setOnClickListener(null);
        view_ly_cancel_accept4 = null;
        view_tv_next.setOnClickListener(null);
        view_tv_next = null;
        view_img_back.setOnClickListener(null);
        view_img_back = null;
    }
}
