/*
 * Connects the views of the bank enterprise-info screen to fields of GZBankAllEntInfoActivity and
 * sends the clicks of three views to its onViewClicked method, using ButterKnife's Unbinder
 * contract. The constructor runs once on the UI thread. It looks up every view by its resource id
 * under a root view, casts each view to the field's declared type and stores it straight into the
 * activity. The three clickable views are also kept here so that unbind can later remove their
 * listeners. Calling unbind returns every bound field to null and detaches the listeners, and it
 * may run only once per binding.
 */
package com.solvefen.gz.view.activity.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZBankAllEntInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; null means the bindings were
     * already cleared, which the check in unbind relies on.
     */
    private GZBankAllEntInfoActivity target;
    /**
     * Kept only so unbind can remove this view's click listener; the activity holds the same view
     * in its img_back field.
     */
    private View imgBackView;
    private View btnNextView;
    /**
     * btn_back has no field on the activity, so this is the only reference to it that unbind can
     * use to detach its listener.
     */
    private View btnBackView;

    @UiThread
    public GZBankAllEntInfoActivity_ViewBinding(GZBankAllEntInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GZBankAllEntInfoActivity_ViewBinding(final GZBankAllEntInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description mentions both the field and the method because this one view serves as a
        // field and as a click source; it only matters for the error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable has run, so
        // a quick double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method with the clicked view, so onViewClicked
                // has to tell them apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the checked cast; since no listener is
        // attached, no extra reference is kept here.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.img_bank_title = Utils.findRequiredViewAsType(source, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
        target.tv_ent_name = Utils.findRequiredViewAsType(source, R.id.tv_ent_name, "field 'tv_ent_name'", TextView.class);
        target.tv_faren_name = Utils.findRequiredViewAsType(source, R.id.tv_faren_name, "field 'tv_faren_name'", TextView.class);
        target.tv_select_bank = Utils.findRequiredViewAsType(source, R.id.tv_select_bank, "field 'tv_select_bank'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_select_bank_brunch = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_brunch, "field 'tv_select_bank_brunch'", TextView.class);
        target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
        target.tv_diqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tv_diqu'", TextView.class);
        target.ly_branch = Utils.findRequiredViewAsType(source, R.id.ly_branch, "field 'ly_branch'", LinearLayout.class);
        target.tv_up_entname = Utils.findRequiredViewAsType(source, R.id.tv_up_entname, "field 'tv_up_entname'", TextView.class);
        target.tv_jigou_number = Utils.findRequiredViewAsType(source, R.id.tv_jigou_number, "field 'tv_jigou_number'", TextView.class);
        target.tv_xuke_number = Utils.findRequiredViewAsType(source, R.id.tv_xuke_number, "field 'tv_xuke_number'", TextView.class);
        target.tv_up_ent_type = Utils.findRequiredViewAsType(source, R.id.tv_up_ent_type, "field 'tv_up_ent_type'", TextView.class);
        target.tv_up_username = Utils.findRequiredViewAsType(source, R.id.tv_up_username, "field 'tv_up_username'", TextView.class);
        // The field name and the resource id differ here (tv_ly_up_user_idcard_type against
        // tv_up_user_idcard_type); changing either one means keeping this pairing in step.
        target.tv_ly_up_user_idcard_type = Utils.findRequiredViewAsType(source, R.id.tv_up_user_idcard_type, "field 'tv_ly_up_user_idcard_type'", TextView.class);
        target.tv_up_user_idcard = Utils.findRequiredViewAsType(source, R.id.tv_up_user_idcard, "field 'tv_up_user_idcard'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_public_phone = Utils.findRequiredViewAsType(source, R.id.tv_public_phone, "field 'tv_public_phone'", TextView.class);
        target.tv_contacts1_name = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_name, "field 'tv_contacts1_name'", TextView.class);
        target.tv_contacts1_phone = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_phone, "field 'tv_contacts1_phone'", TextView.class);
        target.tv_contacts1_idcard = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_idcard, "field 'tv_contacts1_idcard'", TextView.class);
        target.tv_contacts1_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_shenfen, "field 'tv_contacts1_shenfen'", TextView.class);
        target.tv_contacts2_name = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_name, "field 'tv_contacts2_name'", TextView.class);
        target.tv_contacts2_phone = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_phone, "field 'tv_contacts2_phone'", TextView.class);
        target.tv_contacts2_idcard = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_idcard, "field 'tv_contacts2_idcard'", TextView.class);
        target.tv_contacts2_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_shenfen, "field 'tv_contacts2_shenfen'", TextView.class);
        target.ly_shareholder1 = Utils.findRequiredViewAsType(source, R.id.ly_shareholder1, "field 'ly_shareholder1'", LinearLayout.class);
        target.ly_shareholder1_idcard = Utils.findRequiredViewAsType(source, R.id.ly_shareholder1_idcard, "field 'ly_shareholder1_idcard'", LinearLayout.class);
        target.ly_shareholder2 = Utils.findRequiredViewAsType(source, R.id.ly_shareholder2, "field 'ly_shareholder2'", LinearLayout.class);
        target.ly_shareholder2_idcard = Utils.findRequiredViewAsType(source, R.id.ly_shareholder2_idcard, "field 'ly_shareholder2_idcard'", LinearLayout.class);
        target.ly_shareholder3 = Utils.findRequiredViewAsType(source, R.id.ly_shareholder3, "field 'ly_shareholder3'", LinearLayout.class);
        target.ly_shareholder3_idcard = Utils.findRequiredViewAsType(source, R.id.ly_shareholder3_idcard, "field 'ly_shareholder3_idcard'", LinearLayout.class);
        target.tv_shareholder1 = Utils.findRequiredViewAsType(source, R.id.tv_shareholder1, "field 'tv_shareholder1'", TextView.class);
        target.tv_shareholder1_idcard = Utils.findRequiredViewAsType(source, R.id.tv_shareholder1_idcard, "field 'tv_shareholder1_idcard'", TextView.class);
        target.tv_shareholder2 = Utils.findRequiredViewAsType(source, R.id.tv_shareholder2, "field 'tv_shareholder2'", TextView.class);
        target.tv_shareholder2_idcard = Utils.findRequiredViewAsType(source, R.id.tv_shareholder2_idcard, "field 'tv_shareholder2_idcard'", TextView.class);
        target.tv_shareholder3 = Utils.findRequiredViewAsType(source, R.id.tv_shareholder3, "field 'tv_shareholder3'", TextView.class);
        target.tv_shareholder3_idcard = Utils.findRequiredViewAsType(source, R.id.tv_shareholder3_idcard, "field 'tv_shareholder3_idcard'", TextView.class);
        target.tv_operation1_number = Utils.findRequiredViewAsType(source, R.id.tv_operation1_number, "field 'tv_operation1_number'", TextView.class);
        target.tv_operation1_authority = Utils.findRequiredViewAsType(source, R.id.tv_operation1_authority, "field 'tv_operation1_authority'", TextView.class);
        target.tv_operation1_name = Utils.findRequiredViewAsType(source, R.id.tv_operation1_name, "field 'tv_operation1_name'", TextView.class);
        target.tv_operation1_phone = Utils.findRequiredViewAsType(source, R.id.tv_operation1_phone, "field 'tv_operation1_phone'", TextView.class);
        target.tv_operation2_number = Utils.findRequiredViewAsType(source, R.id.tv_operation2_number, "field 'tv_operation2_number'", TextView.class);
        target.tv_operation2_authority = Utils.findRequiredViewAsType(source, R.id.tv_operation2_authority, "field 'tv_operation2_authority'", TextView.class);
        target.tv_operation2_name = Utils.findRequiredViewAsType(source, R.id.tv_operation2_name, "field 'tv_operation2_name'", TextView.class);
        target.tv_operation2_phone = Utils.findRequiredViewAsType(source, R.id.tv_operation2_phone, "field 'tv_operation2_phone'", TextView.class);
        // Cast to CheckBox, so the layout element with this id must be a CheckBox or a subclass,
        // or binding fails at this line.
        target.cb_tongyi = Utils.findRequiredViewAsType(source, R.id.cb_tongyi, "field 'cb_tongyi'", CheckBox.class);
        target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        // Bound as a TextView even though it acts as a button; the layout element only needs to be
        // a TextView or a subclass.
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
        // A method-only binding: the view must exist, but no activity field receives it, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        btnBackView = view;
        // Assigned after btnBackView is stored, so the holder is set before the listener exists,
        // matching the other two click bindings.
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
        GZBankAllEntInfoActivity target = this.target;
        // A second call finds target already null and throws, so double unbinding shows up at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if a later step throws, a repeat call still
        // fails at the check above.
        this.target = null;

        // After these resets, any activity code that reads a bound field gets null, so view access
        // after unbind has to be guarded.
        target.img_back = null;
        target.tv_title = null;
        target.img_bank_title = null;
        target.tv_ent_name = null;
        target.tv_faren_name = null;
        target.tv_select_bank = null;
        target.tv_address = null;
        target.tv_select_bank_brunch = null;
        target.tv_tuijian = null;
        target.tv_diqu = null;
        target.ly_branch = null;
        target.tv_up_entname = null;
        target.tv_jigou_number = null;
        target.tv_xuke_number = null;
        target.tv_up_ent_type = null;
        target.tv_up_username = null;
        target.tv_ly_up_user_idcard_type = null;
        target.tv_up_user_idcard = null;
        target.tv_date = null;
        target.tv_public_phone = null;
        target.tv_contacts1_name = null;
        target.tv_contacts1_phone = null;
        target.tv_contacts1_idcard = null;
        target.tv_contacts1_shenfen = null;
        target.tv_contacts2_name = null;
        target.tv_contacts2_phone = null;
        target.tv_contacts2_idcard = null;
        target.tv_contacts2_shenfen = null;
        target.ly_shareholder1 = null;
        target.ly_shareholder1_idcard = null;
        target.ly_shareholder2 = null;
        target.ly_shareholder2_idcard = null;
        target.ly_shareholder3 = null;
        target.ly_shareholder3_idcard = null;
        target.tv_shareholder1 = null;
        target.tv_shareholder1_idcard = null;
        target.tv_shareholder2 = null;
        target.tv_shareholder2_idcard = null;
        target.tv_shareholder3 = null;
        target.tv_shareholder3_idcard = null;
        target.tv_operation1_number = null;
        target.tv_operation1_authority = null;
        target.tv_operation1_name = null;
        target.tv_operation1_phone = null;
        target.tv_operation2_number = null;
        target.tv_operation2_authority = null;
        target.tv_operation2_name = null;
        target.tv_operation2_phone = null;
        target.cb_tongyi = null;
        target.tv_xieyi = null;
        target.btn_next = null;
        target.img_getwh = null;

        // Each listener captured the final target parameter, so removing the listeners stops the
        // views from reaching the activity through them; these holders are non-null here because
        // the constructor set all three.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
