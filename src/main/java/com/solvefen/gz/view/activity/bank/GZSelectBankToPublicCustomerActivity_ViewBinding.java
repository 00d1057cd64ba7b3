/*
 * Wires GZSelectBankToPublicCustomerActivity to its layout. The constructor looks up each view by
 * id, stores the typed ones in the activity's fields, and hooks fourteen click targets to the
 * activity's single onViewClicked, keeping each target in its own field. unbind undoes both
 * halves: it nulls the activity's view fields and detaches every listener. Every lookup is
 * required, so a layout missing one of these ids makes construction throw instead of leaving a
 * null field.
 */
package com.solvefen.gz.view.activity.bank;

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

/**
 * Binds the views and click targets of GZSelectBankToPublicCustomerActivity, in the form ButterKnife 8 generates;
 * unbind may run only once.
 */
public class GZSelectBankToPublicCustomerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind, which clears it.
     */
    private GZSelectBankToPublicCustomerActivity target;

    /**
     * Each view_ field keeps one click target so unbind can remove its listener. Most targets are
     * not stored in the activity at all, which is why they are kept here.
     */
    private View view_btn_next;
    private View view_btn_back;
    private View view_ly_contacts1_name;
    private View view_ly_contacts1_phone;
    private View view_ly_contacts1_type;
    private View view_ly_contacts2_type;
    private View view_ly_contacts2_name;
    private View view_ly_contacts2_phone;
    /**
     * img_back is both a stored activity field and a click target, so it is looked up twice: once
     * typed as ImageView, once as a plain View.
     */
    private View view_img_back;
    private View view_ly_contacts1_shenfen;
    private View view_ly_contacts1_idcard;
    private View view_ly_contacts2_shenfen;
    private View view_ly_contacts2_idcard;
    private View view_ly_public_phone;

    /**
     * Searches the activity's decor view, so the activity's content must be set before this runs
     * or the required lookups fail.
     */
    @UiThread
    public GZSelectBankToPublicCustomerActivity_ViewBinding(GZSelectBankToPublicCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; target is final so the anonymous listeners below
     * can call it.
     */
    @UiThread
    public GZSelectBankToPublicCustomerActivity_ViewBinding(final GZSelectBankToPublicCustomerActivity target, View source) {
        this.target = target;

        // Reused for each click target in turn; its value is copied to the matching view_ field
        // before the listener is set.
        View view;
        // The string argument only names the field in the exception thrown when the id is missing
        // or the view is not of the given class.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.img_bank_title = Utils.findRequiredViewAsType(source, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
        target.tv_contacts1_type = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_type, "field 'tv_contacts1_type'", TextView.class);
        target.tv_contacts1_name = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_name, "field 'tv_contacts1_name'", TextView.class);
        target.tv_contacts1_phone = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_phone, "field 'tv_contacts1_phone'", TextView.class);
        target.tv_contacts1_idcard = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_idcard, "field 'tv_contacts1_idcard'", TextView.class);
        target.tv_contacts1_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_shenfen, "field 'tv_contacts1_shenfen'", TextView.class);
        target.tv_contacts2_type = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_type, "field 'tv_contacts2_type'", TextView.class);
        target.tv_contacts2_name = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_name, "field 'tv_contacts2_name'", TextView.class);
        target.tv_contacts2_phone = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_phone, "field 'tv_contacts2_phone'", TextView.class);
        target.tv_contacts2_idcard = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_idcard, "field 'tv_contacts2_idcard'", TextView.class);
        target.tv_contacts2_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_shenfen, "field 'tv_contacts2_shenfen'", TextView.class);
        // These six views are looked up as ImageView despite their tv_ prefix; a view of another
        // class at these ids fails the lookup.
        target.tv_contacts1_name_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_name_next, "field 'tv_contacts1_name_next'", ImageView.class);
        target.tv_contacts1_phone_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_phone_next, "field 'tv_contacts1_phone_next'", ImageView.class);
        target.tv_contacts1_idcard_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_idcard_next, "field 'tv_contacts1_idcard_next'", ImageView.class);
        target.tv_contacts2_name_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_name_next, "field 'tv_contacts2_name_next'", ImageView.class);
        target.tv_contacts2_phone_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_phone_next, "field 'tv_contacts2_phone_next'", ImageView.class);
        target.tv_contacts2_idcard_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_idcard_next, "field 'tv_contacts2_idcard_next'", ImageView.class);
        // The two contact blocks are stored as LinearLayout fields. No listener is set on them
        // here, only on the ly_contacts rows bound below.
        target.ly_contacts1 = Utils.findRequiredViewAsType(source, R.id.ly_contacts1, "field 'ly_contacts1'", LinearLayout.class);
        target.ly_contacts2 = Utils.findRequiredViewAsType(source, R.id.ly_contacts2, "field 'ly_contacts2'", LinearLayout.class);
        target.tv_public_phone = Utils.findRequiredViewAsType(source, R.id.tv_public_phone, "field 'tv_public_phone'", TextView.class);
        // First of the fourteen targets. Every listener forwards the clicked view to the same
        // onViewClicked, so that method must tell them apart by id.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view_btn_next = view;
        // DebouncingOnClickListener ignores clicks on any bound view until its re-enable message,
        // posted to the main thread, has run. A fast double tap on next is therefore handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view_btn_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts1_name, "method 'onViewClicked'");
        view_ly_contacts1_name = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts1_phone, "method 'onViewClicked'");
        view_ly_contacts1_phone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two type rows are click targets separate from the tv_contacts type texts stored
        // above; only the row ids are bound to clicks.
        view = Utils.findRequiredView(source, R.id.ly_contacts1_type, "method 'onViewClicked'");
        view_ly_contacts1_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts2_type, "method 'onViewClicked'");
        view_ly_contacts2_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts2_name, "method 'onViewClicked'");
        view_ly_contacts2_name = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts2_phone, "method 'onViewClicked'");
        view_ly_contacts2_phone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_back forwards the same way as btn_back, so onViewClicked receives the ImageView
        // itself and must check its id like any other target.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view_img_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts1_shenfen, "method 'onViewClicked'");
        view_ly_contacts1_shenfen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts1_idcard, "method 'onViewClicked'");
        view_ly_contacts1_idcard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts2_shenfen, "method 'onViewClicked'");
        view_ly_contacts2_shenfen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_contacts2_idcard, "method 'onViewClicked'");
        view_ly_contacts2_idcard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last binding. A new target needs its own view_ field, a block like this one and a
        // matching pair of lines in unbind; otherwise unbind leaves that listener attached.
        view = Utils.findRequiredView(source, R.id.ly_public_phone, "method 'onViewClicked'");
        view_ly_public_phone = view;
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
        GZSelectBankToPublicCustomerActivity target = this.target;
        // Checked before anything is cleared: a second call throws here instead of failing later
        // on a nulled view_ field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a later call is refused even if a line below throws part-way.
        this.target = null;

        // Drops the activity's references to the views; activity code that reads these fields
        // after unbind gets null.
        target.img_back = null;
        target.tv_title = null;
        target.img_bank_title = null;
        target.tv_contacts1_type = null;
        target.tv_contacts1_name = null;
        target.tv_contacts1_phone = null;
        target.tv_contacts1_idcard = null;
        target.tv_contacts1_shenfen = null;
        target.tv_contacts2_type = null;
        target.tv_contacts2_name = null;
        target.tv_contacts2_phone = null;
        target.tv_contacts2_idcard = null;
        target.tv_contacts2_shenfen = null;
        target.tv_contacts1_name_next = null;
        target.tv_contacts1_phone_next = null;
        target.tv_contacts1_idcard_next = null;
        target.tv_contacts2_name_next = null;
        target.tv_contacts2_phone_next = null;
        target.tv_contacts2_idcard_next = null;
        target.ly_contacts1 = null;
        target.ly_contacts2 = null;
        target.tv_public_phone = null;
        // Each listener is removed before its field is nulled. The listener holds the activity, so
        // leaving it on a view would keep the activity reachable from that view.
        view_btn_next.setOnClickListener(null);
        view_btn_next = null;
        view_btn_back.setOnClickListener(null);
        view_btn_back = null;
        view_ly_contacts1_name.setOnClickListener(null);
        view_ly_contacts1_name = null;
        view_ly_contacts1_phone.setOnClickListener(null);
        view_ly_contacts1_phone = null;
        view_ly_contacts1_type.setOnClickListener(null);
        view_ly_contacts1_type = null;
        view_ly_contacts2_type.setOnClickListener(null);
        view_ly_contacts2_type = null;
        view_ly_contacts2_name.setOnClickListener(null);
        view_ly_contacts2_name = null;
        view_ly_contacts2_phone.setOnClickListener(null);
        view_ly_contacts2_phone = null;
        view_img_back.setOnClickListener(null);
        view_img_back = null;
        view_ly_contacts1_shenfen.setOnClickListener(null);
        view_ly_contacts1_shenfen = null;
        view_ly_contacts1_idcard.setOnClickListener(null);
        view_ly_contacts1_idcard = null;
        view_ly_contacts2_shenfen.setOnClickListener(null);
        view_ly_contacts2_shenfen = null;
        view_ly_contacts2_idcard.setOnClickListener(null);
        view_ly_contacts2_idcard = null;
        // The final pair mirrors the last binding in the constructor; every view_ field is
        // non-null here because all lookups were required.
        view_ly_public_phone.setOnClickListener(null);
        view_ly_public_phone = null;
    }
}
