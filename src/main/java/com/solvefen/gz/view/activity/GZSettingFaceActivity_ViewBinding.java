/*
 * Connects GZSettingFaceActivity's view fields to views looked up by id in a source view, and
 * sends clicks on the back, face-login and face-sign views to its onclick method. unbind reverses
 * all of it once; a second call throws.
 */
package com.solvefen.gz.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZSettingFaceActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private GZSettingFaceActivity activity;
    /**
     * The clickable views are kept so unbind can remove their listeners; tv_title has no listener
     * and is not kept.
     */
    private View faceLoginView;

    private View imgBackView;

    private View faceSignView;


    @UiThread
    public GZSettingFaceActivity_ViewBinding(GZSettingFaceActivity activity) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GZSettingFaceActivity_ViewBinding(final GZSettingFaceActivity activity, View source) {
        this.activity = activity;

        View view;
        // The description string names the field and method for the failure message if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onclick'");
        activity.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops a second click that arrives in quick succession; onclick
        // gets the clicked view and picks its branch by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onclick(v);
            }
        });
        activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_face_login, "field 'ic_face_login' and method 'onclick'");
        activity.ic_face_login = Utils.castView(view, R.id.ic_face_login, "field 'ic_face_login'", ImageView.class);
        faceLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_face_sign, "field 'ic_face_sign' and method 'onclick'");
        activity.ic_face_sign = Utils.castView(view, R.id.ic_face_sign, "field 'ic_face_sign'", ImageView.class);
        faceSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GZSettingFaceActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.img_back = null;
        activity.tv_title = null;
        activity.ic_face_login = null;
        activity.ic_face_sign= null;

        // Listeners are removed so the views stop pointing at the activity after it is released.
        faceLoginView.setOnClickListener(null);
        faceLoginView =null;

        faceSignView.setOnClickListener(null);
        faceSignView =null;

        imgBackView.setOnClickListener(null);
        imgBackView =null;

    }
}
