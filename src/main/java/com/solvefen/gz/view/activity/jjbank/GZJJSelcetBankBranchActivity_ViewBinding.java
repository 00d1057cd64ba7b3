/*
 * Wires the activity's annotated fields and click handlers to views in its layout, in the shape
 * ButterKnife's Unbinder expects. The constructors look up each view by id, failing with the given
 * description if a required view is absent. Every click is routed through
 * DebouncingOnClickListener to onViewClicked. Views carrying listeners are kept in fields so
 * unbind can remove those listeners, clear the target's view fields and drop the target; a second
 * unbind throws.
 */
package com.solvefen.gz.view.activity.jjbank;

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

public class GZJJSelcetBankBranchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private GZJJSelcetBankBranchActivity target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View viewImgBack;
    private View viewBtnBack;
    private View viewLyUpEntname;
    private View viewLyJigouNumber;
    private View viewLyXukeNumber;
    private View viewLyIdcardType;
    private View viewLyUpEntType;
    private View viewLyUpUsername;
    private View viewLyUpUserIdcard;
    private View viewBtnNext;

    @UiThread
    public GZJJSelcetBankBranchActivity_ViewBinding(GZJJSelcetBankBranchActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched by id; every listed id must exist in the inflated layout, or the
     * lookup throws with the description string.
     */
    @UiThread
    public GZJJSelcetBankBranchActivity_ViewBinding(final GZJJSelcetBankBranchActivity target, View source) {
        this.target = target;

        View view;
        // img_back is both a field and a click source, so it is found as a plain View, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        viewImgBack = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten click sources share onViewClicked, which tells them apart by view id.
                target.onViewClicked(v);
            }
        });
        // Views without click handlers are found and type-checked in one call and are not kept
        // here, since there is no listener to remove later.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.img_bank_title = Utils.findRequiredViewAsType(source, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
        target.tv_up_entname = Utils.findRequiredViewAsType(source, R.id.tv_up_entname, "field 'tv_up_entname'", TextView.class);
        target.tv_jigou_number = Utils.findRequiredViewAsType(source, R.id.tv_jigou_number, "field 'tv_jigou_number'", TextView.class);
        target.tv_xuke_number = Utils.findRequiredViewAsType(source, R.id.tv_xuke_number, "field 'tv_xuke_number'", TextView.class);
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.img_idcard_type = Utils.findRequiredViewAsType(source, R.id.img_idcard_type, "field 'img_idcard_type'", ImageView.class);
        target.tv_up_ent_type = Utils.findRequiredViewAsType(source, R.id.tv_up_ent_type, "field 'tv_up_ent_type'", TextView.class);
        target.tv_up_username = Utils.findRequiredViewAsType(source, R.id.tv_up_username, "field 'tv_up_username'", TextView.class);
        target.tv_up_user_idcard = Utils.findRequiredViewAsType(source, R.id.tv_up_user_idcard, "field 'tv_up_user_idcard'", TextView.class);
        target.ly_date = Utils.findRequiredViewAsType(source, R.id.ly_date, "field 'ly_date'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // The remaining click sources have no matching field in the activity, so only their
        // listeners are bound.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_up_entname, "method 'onViewClicked'");
        viewLyUpEntname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_jigou_number, "method 'onViewClicked'");
        viewLyJigouNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_xuke_number, "method 'onViewClicked'");
        viewLyXukeNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_idcard_type, "method 'onViewClicked'");
        viewLyIdcardType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_up_ent_type, "method 'onViewClicked'");
        viewLyUpEntType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_up_username, "method 'onViewClicked'");
        viewLyUpUsername = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_up_user_idcard, "method 'onViewClicked'");
        viewLyUpUserIdcard = view;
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

    @Override
    @CallSuper
    public void unbind() {
        GZJJSelcetBankBranchActivity target = this.target;
        // A repeated unbind throws instead of doing nothing; the target is cleared right after, so
        // the check catches any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields stops the activity from holding on to views after unbind.
        target.img_back = null;
        target.tv_title = null;
        target.img_bank_title = null;
        target.tv_up_entname = null;
        target.tv_jigou_number = null;
        target.tv_xuke_number = null;
        target.tv_idcard = null;
        target.img_idcard_type = null;
        target.tv_up_ent_type = null;
        target.tv_up_username = null;
        target.tv_up_user_idcard = null;
        target.ly_date = null;
        target.tv_date = null;

        // Removing each listener drops the views' reference to the target held by the anonymous
        // listener classes.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewLyUpEntname.setOnClickListener(null);
        viewLyUpEntname = null;
        viewLyJigouNumber.setOnClickListener(null);
        viewLyJigouNumber = null;
        viewLyXukeNumber.setOnClickListener(null);
        viewLyXukeNumber = null;
        viewLyIdcardType.setOnClickListener(null);
        viewLyIdcardType = null;
        viewLyUpEntType.setOnClickListener(null);
        viewLyUpEntType = null;
        viewLyUpUsername.setOnClickListener(null);
        viewLyUpUsername = null;
        viewLyUpUserIdcard.setOnClickListener(null);
        viewLyUpUserIdcard = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
