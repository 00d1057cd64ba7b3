/*
 * Connects SetLoginPwdActivity to its layout. Seven views are found by id and stored in the
 * activity's fields, and four views get click listeners that all forward to the activity's
 * onClick. Two of those four, the back image and the register button, are never stored on the
 * activity and are reachable only through this binding. unbind clears the fields, detaches all
 * four listeners and throws if called a second time.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SetLoginPwdActivity_ViewBinding implements Unbinder {
    private SetLoginPwdActivity target;

    /**
     * Each of these views holds a listener that captures the activity, and unbind needs these
     * references to remove them.
     */
    private View viewImageViewBack;
    private View viewCbEyeCopy;
    private View viewCbEye;
    private View viewBtnRegister;

    @UiThread
    public SetLoginPwdActivity_ViewBinding(SetLoginPwdActivity target) {
        // Uses the decor view as the root, so the layout must already be set on the window, or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetLoginPwdActivity_ViewBinding(final SetLoginPwdActivity target, View source) {
        this.target = target;

        View view;
        target.edit_login_pwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'edit_login_pwd'", EditText.class);
        target.edit_login_pwdcopy = Utils.findRequiredViewAsType(source, R.id.edit_login_pwdcopy, "field 'edit_login_pwdcopy'", EditText.class);
        target.ly_erro_format = Utils.findRequiredViewAsType(source, R.id.ly_erro_format, "field 'ly_erro_format'", LinearLayout.class);
        target.ly_erro_copy = Utils.findRequiredViewAsType(source, R.id.ly_erro_copy, "field 'ly_erro_copy'", LinearLayout.class);
        // castView fails with the quoted description if the view found under this id is not a
        // CheckBox.
        view = Utils.findRequiredView(source, R.id.cb_eye, "field 'cb_eye' and method 'onClick'");
        target.cb_eye = Utils.castView(view, R.id.cb_eye, "field 'cb_eye'", CheckBox.class);
        viewCbEye = view;
        // The click reaches onClick after the checkbox has toggled, so its new checked state picks
        // masked or plain text.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_eye_copy, "field 'cb_eye_copy' and method 'onClick'");
        target.cb_eye_copy = Utils.castView(view, R.id.cb_eye_copy, "field 'cb_eye_copy'", CheckBox.class);
        viewCbEyeCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_erro_hint = Utils.findRequiredViewAsType(source, R.id.tv_erro_hint, "field 'tv_erro_hint'", TextView.class);
        // Only the method is bound for this id, so the activity has no field for it, yet a missing
        // view still throws.
        view = Utils.findRequiredView(source, R.id.imageView_back, "method 'onClick'");
        viewImageViewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetLoginPwdActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_login_pwd = null;
        target.edit_login_pwdcopy = null;
        target.ly_erro_format = null;
        target.ly_erro_copy = null;
        target.cb_eye = null;
        target.cb_eye_copy = null;
        target.tv_erro_hint = null;

        // Listeners are removed after the activity's fields are nulled, using the references kept
        // in this binding.
        viewCbEye.setOnClickListener(null);
        viewCbEye = null;
        viewCbEyeCopy.setOnClickListener(null);
        viewCbEyeCopy = null;
        viewImageViewBack.setOnClickListener(null);
        viewImageViewBack = null;
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
    }
}
