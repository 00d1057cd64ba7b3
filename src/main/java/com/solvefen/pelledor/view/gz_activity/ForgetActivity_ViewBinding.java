/*
 * Binds ForgetActivity's layout views to its fields and wires their clicks, in ButterKnife's
 * generated-binding form. The constructor finds sixteen views under a root view, casts each to its
 * field's type and stores it on the target. It gives five of them a debouncing listener that
 * forwards the clicked view to target.onViewClicked, and keeps those five views so unbind() can
 * detach the listeners. unbind() must be called at most once, after which the target's bound
 * fields are null and the views no longer hold the listeners.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    private ForgetActivity target;

    /**
     * Held only for unbind(), which removes each view's listener before nulling it here.
     */
    private View imgBackView;
    private View imgDelView;
    private View imDtCodeView;
    private View btnNextView;
    private View btnGetCodeView;

    @UiThread
    public ForgetActivity_ViewBinding(ForgetActivity target) {
        // Searches from the decor view, so the activity's content view must already be in place or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        // Saved so unbind() can clear the target's fields and reject a second call.
        this.target = target;

        // A missing id or a view of the wrong type throws IllegalStateException naming this
        // description, so layout and field mismatches fail at bind time.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The listener captures target and forwards the clicked view; DebouncingOnClickListener
        // ignores repeat clicks posted within the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
        target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);

        // Kept so unbind() can detach the delete icon's listener.
        imgDelView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });

        target.edDtCode = Utils.findRequiredViewAsType(source, R.id.ed_dt_code, "field 'edDtCode'", EditText.class);
        // The description string uses the field name exactly as declared, im_dt_code, which is
        // what appears in any bind-time error.
        view = Utils.findRequiredView(source, R.id.im_dt_code, "field 'im_dt_code' and method 'onViewClicked'");
        target.im_dt_code = Utils.castView(view, R.id.im_dt_code, "field 'im_dt_code'", ImageView.class);

        imDtCodeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });

        target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onViewClicked'");
        target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", Button.class);

        btnGetCodeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });
        target.lvCodeError = Utils.findRequiredViewAsType(source, R.id.lv_code_error, "field 'lvCodeError'", LinearLayout.class);
        // The id is btn_register while the field is btnNext; the cast is to TextView, which also
        // accepts a Button subclass.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_register, "field 'btnNext'", TextView.class);

        btnNextView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });
        // These remaining views take no clicks, so no View reference is kept for them.
        target.lvNameError = Utils.findRequiredViewAsType(source, R.id.lv_name_error, "field 'lvNameError'", LinearLayout.class);

        target.imPhoneOk = Utils.findRequiredViewAsType(source, R.id.im_phone_ok, "field 'imPhoneOk'", ImageView.class);
        target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
        target.llGuan = Utils.findRequiredViewAsType(source, R.id.ll_guan, "field 'llGuan'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvNameError = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and nulls the stored one first, so a repeat call hits the null
        // check and throws.
        ForgetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.editPhone = null;
        target.imgDel = null;
        target.edDtCode = null;
        target.im_dt_code = null;
        target.edVerification = null;
        target.btnGetCode = null;
        target.lvCodeError = null;
        target.btnNext = null;
        target.lvNameError = null;
        target.imPhoneOk = null;
        target.tvCodeError = null;
        target.llGuan = null;
        target.scrollView = null;
        target.tvNameError = null;

        // Clearing each listener drops the view's link to an anonymous listener holding the
        // activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgDelView.setOnClickListener(null);
        imgDelView = null;
        imDtCodeView.setOnClickListener(null);
        imDtCodeView = null;
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
