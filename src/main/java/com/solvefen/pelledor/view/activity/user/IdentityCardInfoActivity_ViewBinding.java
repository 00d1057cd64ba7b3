/*
 * Connects IdentityCardInfoActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching activity field, and on the seven clickable views attaches a
 * debouncing listener that forwards to target.onClick. The clickable views are also kept in fields
 * so that unbind can remove their listeners. unbind clears the field references and the listeners;
 * a second call throws IllegalStateException.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class IdentityCardInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private IdentityCardInfoActivity target;

    /**
     * These views are kept so that unbind can detach their click listeners. text_right is also
     * assigned to an activity field; the other six views are not.
     */
    private View viewTextRight;
    private View viewBack;
    private View viewAddress;

    private View viewGender;
    private View viewIssuingDate;

    private View viewExpiryDate;
    private View viewBirthDate;

    @UiThread
    public IdentityCardInfoActivity_ViewBinding(IdentityCardInfoActivity target) {
        // Uses the window's decor view as the search root, so the content layout must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityCardInfoActivity_ViewBinding(final IdentityCardInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // description string goes into that error message.
        target.tv_headmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tv_headmiddle'", TextView.class);
        // text_right is both a field and a click target, so it is looked up once, cast for the
        // field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
        target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
        viewTextRight = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession across all of
        // its instances, so rapid taps on different rows do not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        target.edit_idcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
        target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
        target.edit_nation = Utils.findRequiredViewAsType(source, R.id.edit_nation, "field 'edit_nation'", EditText.class);
        target.tv_birthDate = Utils.findRequiredViewAsType(source, R.id.tv_birthDate, "field 'tv_birthDate'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
        target.edit_issuingAuthority = Utils.findRequiredViewAsType(source, R.id.edit_issuingAuthority, "field 'edit_issuingAuthority'", EditText.class);
        target.tv_issuingDate = Utils.findRequiredViewAsType(source, R.id.tv_issuingDate, "field 'tv_issuingDate'", TextView.class);
        target.tv_expiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiryDate, "field 'tv_expiryDate'", TextView.class);

        // The back button and the row views only get a listener, because the activity has no field
        // for them.
        view = Utils.findRequiredView(source, R.id.imageView_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ly_address, "method 'onClick'");
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ly_gender, "method 'onClick'");
        viewGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ly_issuingDate, "method 'onClick'");
        viewIssuingDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ly_expiryDate, "method 'onClick'");
        viewExpiryDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ly_birthDate, "method 'onClick'");
        viewBirthDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentityCardInfoActivity target = this.target;
        // A second unbind is an error rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target reference is cleared first, so the binding no longer holds the activity once
        // this returns.
        this.target = null;

        target.tv_headmiddle = null;
        target.text_right = null;
        target.edit_name = null;
        target.edit_idcard = null;
        target.tv_gender = null;
        target.edit_nation = null;
        target.tv_birthDate = null;
        target.tv_address = null;
        target.edit_address = null;
        target.edit_issuingAuthority = null;
        target.tv_issuingDate = null;
        target.tv_expiryDate = null;

        // Removing the listeners stops these views from referring back to the activity through the
        // anonymous listener classes.
        viewTextRight.setOnClickListener(null);
        viewTextRight = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

        viewAddress.setOnClickListener(null);
        viewAddress = null;

        viewGender.setOnClickListener(null);
        viewGender = null;

        viewIssuingDate.setOnClickListener(null);
        viewIssuingDate = null;

        viewExpiryDate.setOnClickListener(null);
        viewExpiryDate = null;

        viewBirthDate.setOnClickListener(null);
        viewBirthDate = null;
    }
}
