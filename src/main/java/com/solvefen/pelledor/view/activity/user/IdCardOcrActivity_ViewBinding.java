/*
 * Connects the activity's views to its fields and routes clicks on img_del, btn_takePic, img_add
 * and layout_return to its single onClick, which switches on the view id. The constructor looks
 * each view up under the source view, casts it to the field's type and assigns it; clickable views
 * are also kept here so unbind can remove their listeners. unbind nulls every field and reference
 * and may run once only, since a second call throws.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.pelledor.onlyrunone.widgets.CameraSurfaceView;
import com.solvefen.pelledor.onlyrunone.widgets.CameraTopRectView;
import com.shgft.gzychb.R;

public class IdCardOcrActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and serves as the marker that the bindings are
     * still live.
     */
    private IdCardOcrActivity target;
    /**
     * These four references exist only so unbind can remove the click listeners.
     */
    private View viewImgDel;
    private View viewBtnTakePic;
    private View viewImgAdd;
    private View viewLayoutReturn;

    @UiThread
    public IdCardOcrActivity_ViewBinding(IdCardOcrActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdCardOcrActivity_ViewBinding(final IdCardOcrActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the required view is
        // absent or of the wrong type.
        target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
        target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
        target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
        // Looked up once and cast separately, so the same View both fills the field and receives
        // the listener.
        view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
        target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
        viewImgDel = view;
        // The debouncing listener drops clicks that arrive in quick succession, which also guards
        // the shutter against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_takePic, "field 'btn_takePic' and method 'onClick'");
        target.btn_takePic = Utils.castView(view, R.id.btn_takePic, "field 'btn_takePic'", ImageView.class);
        viewBtnTakePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
        target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
        viewImgAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraSurfaceView, "field 'cameraSurfaceView'", CameraSurfaceView.class);
        target.rectOnCamera = Utils.findRequiredViewAsType(source, R.id.rectOnCamera, "field 'rectOnCamera'", CameraTopRectView.class);
        target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
        // layout_return has no field in the activity; it is bound only for its click, which its
        // description reflects.
        view = Utils.findRequiredView(source, R.id.layout_return, "method 'onClick'");
        viewLayoutReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IdCardOcrActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its references to the views.
        target.icHeadleft = null;
        target.tvHeadmiddle = null;
        target.text_right = null;
        target.img_del = null;
        target.btn_takePic = null;
        target.img_add = null;
        target.cameraSurfaceView = null;
        target.rectOnCamera = null;
        target.test_img = null;

        // Listeners are removed through the stored references, because the activity fields are
        // already null and layout_return never had one.
        viewImgDel.setOnClickListener(null);
        viewImgDel = null;
        viewBtnTakePic.setOnClickListener(null);
        viewBtnTakePic = null;
        viewImgAdd.setOnClickListener(null);
        viewImgAdd = null;
        viewLayoutReturn.setOnClickListener(null);
        viewLayoutReturn = null;
    }
}
