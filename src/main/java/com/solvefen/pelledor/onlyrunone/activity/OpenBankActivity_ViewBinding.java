/*
 * Connects OpenBankActivity's fields to the views in its layout and routes clicks to it. The
 * constructor looks up each view by id in the source view and stores it in the matching activity
 * field. For each clickable row it also installs a listener that calls onViewClicked and keeps
 * that view in a field of its own. unbind reverses this: it nulls the activity fields, removes the
 * listeners and drops the kept views, and it may run only once per binding.
 */
package com.solvefen.pelledor.onlyrunone.activity;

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

public class OpenBankActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null value marks the binding as already released.
     */
    private OpenBankActivity target;

    /**
     * Views that received click listeners, kept only so unbind can detach those listeners; views
     * without listeners are not stored here.
     */
    private View viewReturn;
    private View viewTextRight;
    private View viewBank;
    private View viewProvince;
    private View viewCity;
    private View viewDistrict;
    private View viewBranch;
    private View viewSwdj;
    private View viewDjb;

    @UiThread
    public OpenBankActivity_ViewBinding(OpenBankActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenBankActivity_ViewBinding(final OpenBankActivity target, View source) {
        this.target = target;

        View view;
        target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
        // Clickable rows are first looked up as plain views because the same view serves both the
        // field and the listener; the description string names both for the error message.
        view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onViewClicked'");
        target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
        viewReturn = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap does not start two actions such as two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
        target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
        viewTextRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_bank, "field 'layoutBank' and method 'onViewClicked'");
        target.layoutBank = Utils.castView(view, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
        viewBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_province, "field 'layoutProvince' and method 'onViewClicked'");
        target.layoutProvince = Utils.castView(view, R.id.layout_province, "field 'layoutProvince'", LinearLayout.class);
        viewProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onViewClicked'");
        target.layoutCity = Utils.castView(view, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_district, "field 'layoutDistrict' and method 'onViewClicked'");
        target.layoutDistrict = Utils.castView(view, R.id.layout_district, "field 'layoutDistrict'", LinearLayout.class);
        viewDistrict = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layout_branch gets the same listener, so its clicks also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_branch, "field 'layoutBranch' and method 'onViewClicked'");
        target.layoutBranch = Utils.castView(view, R.id.layout_branch, "field 'layoutBranch'", LinearLayout.class);
        viewBranch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_swdj, "field 'layoutSwdj' and method 'onViewClicked'");
        target.layoutSwdj = Utils.castView(view, R.id.layout_swdj, "field 'layoutSwdj'", LinearLayout.class);
        viewSwdj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_djb, "field 'layoutDjb' and method 'onViewClicked'");
        target.layoutDjb = Utils.castView(view, R.id.layout_djb, "field 'layoutDjb'", LinearLayout.class);
        viewDjb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text and marker views are only read or updated by the activity, so they get fields but
        // no listeners.
        target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
        target.tvProvincename = Utils.findRequiredViewAsType(source, R.id.tv_provincename, "field 'tvProvincename'", TextView.class);
        target.tvCityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tvCityname'", TextView.class);
        target.tvDistrictname = Utils.findRequiredViewAsType(source, R.id.tv_districtname, "field 'tvDistrictname'", TextView.class);
        target.tvBranchname = Utils.findRequiredViewAsType(source, R.id.tv_branchname, "field 'tvBranchname'", TextView.class);
        target.iv_state_shuiwu = Utils.findRequiredViewAsType(source, R.id.iv_state_shuiwu, "field 'iv_state_shuiwu'", ImageView.class);
        target.iv_state_koushui = Utils.findRequiredViewAsType(source, R.id.iv_state_koushui, "field 'iv_state_koushui'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // touching the activity again.
        OpenBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor filled, so the activity holds no view references after
        // release.
        target.icHeadleft = null;
        target.layoutReturn = null;
        target.tvHeadmiddle = null;
        target.textRight = null;
        target.layoutBank = null;
        target.layoutProvince = null;
        target.layoutCity = null;
        target.layoutDistrict = null;
        target.layoutBranch = null;
        target.ivState = null;
        target.layoutSwdj = null;
        target.layoutDjb = null;
        target.tvBankname = null;
        target.tvProvincename = null;
        target.tvCityname = null;
        target.tvDistrictname = null;
        target.tvBranchname = null;
        target.iv_state_shuiwu = null;
        target.iv_state_koushui = null;

        // Each kept view has its listener removed before the reference is dropped, which stops
        // later clicks from calling into the released activity.
        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewTextRight.setOnClickListener(null);
        viewTextRight = null;
        viewBank.setOnClickListener(null);
        viewBank = null;
        viewProvince.setOnClickListener(null);
        viewProvince = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewDistrict.setOnClickListener(null);
        viewDistrict = null;
        viewBranch.setOnClickListener(null);
        viewBranch = null;
        viewSwdj.setOnClickListener(null);
        viewSwdj = null;
        viewDjb.setOnClickListener(null);
        viewDjb = null;
    }
}
