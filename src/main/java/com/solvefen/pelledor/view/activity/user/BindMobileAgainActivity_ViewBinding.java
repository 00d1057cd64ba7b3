/*
 * Connects BindMobileAgainActivity's annotated fields and its onClick handler to views in its
 * layout. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each id, casts it to the field's type, stores it on the activity and hooks
 * the back and send buttons to onClick through debouncing listeners. unbind reverses this once,
 * clearing the fields and listeners and throwing if called again.
 */
package com.solvefen.pelledor.view.activity.user;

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
import com.tuo.customview.VerificationCodeView;

public class BindMobileAgainActivity_ViewBinding implements Unbinder {
    private BindMobileAgainActivity target;

    private View imgBackView;
    private View btnSendView;

    @UiThread
    public BindMobileAgainActivity_ViewBinding(BindMobileAgainActivity target) {
        // Using the window's decor view as the search root covers every view in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobileAgainActivity_ViewBinding(final BindMobileAgainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description text
        // names the field and method in the message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        // Kept so unbind can detach the click listener later.
        imgBackView = view;
        // The debouncing listener drops further clicks that arrive in the same frame as the first,
        // so one tap triggers one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", VerificationCodeView.class);
        // As with the back button, the send button both fills a field and routes its clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
        target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.tv_code_pass = Utils.findRequiredViewAsType(source, R.id.tv_code_pass, "field 'tv_code_pass'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BindMobileAgainActivity target = this.target;
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
        target.edit_phone = null;
        target.edit_code = null;
        target.btn_send = null;
        target.tv_show = null;
        target.tv_code_pass = null;

        // Removing the listeners stops them from holding the activity after unbinding.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
    }
}
