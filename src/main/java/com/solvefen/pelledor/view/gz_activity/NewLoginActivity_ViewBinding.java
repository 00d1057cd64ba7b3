/*
 * Attaches NewLoginActivity's twenty fields to views of its layout and sends taps on ten views to
 * its onClick handler. All fields are bound first by typed lookup. The ten clickable views are
 * then looked up again by id only to receive a debouncing listener, and are remembered in private
 * slots. unbind nulls the twenty fields, then strips and forgets the ten listeners, and refuses to
 * run twice.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.shgft.gzychb.R;

/** Binds the views and clicks of NewLoginActivity (what ButterKnife generates from its annotations). */
public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null state is how a second unbind is detected.
   */
  private NewLoginActivity target;

  /**
   * Listener slots for the ten click targets; all but btn_face_login are the same objects as one
   * of the activity's fields.
   */
  private View view_btn_login;
  private View view_cb_eye;
  private View view_tv_login_vc;
  private View view_tv_register;
  private View view_lv_personal;
  private View view_lv_legal;
  private View view_im_phon_delete;
  private View view_tv_forget;
  private View view_btn_face_login;
  private View view_imageView_back;

  /**
   * The search root is the window's decor view, so the layout must already be set when this runs.
   */
  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;
    View view;
    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException naming the quoted field, so the layout and these declared types must
    // agree.
    target.edit_login_pwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'edit_login_pwd'", EditText.class);
    target.edit_login_name = Utils.findRequiredViewAsType(source, R.id.edit_login_name, "field 'edit_login_name'", EditText.class);
    target.tv_login_vc = Utils.findRequiredViewAsType(source, R.id.tv_login_vc, "field 'tv_login_vc'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tvNameError = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);
    target.imPhonDelete = Utils.findRequiredViewAsType(source, R.id.im_phon_delete, "field 'imPhonDelete'", ImageView.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    // btn_login is typed as TextView, so a Button or any other TextView subclass passes the cast;
    // cb_eye must be a CheckBox.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.cb_eye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cb_eye'", CheckBox.class);
    target.lvNameError = Utils.findRequiredViewAsType(source, R.id.lv_name_error, "field 'lvNameError'", LinearLayout.class);
    target.lvPersonal = Utils.findRequiredViewAsType(source, R.id.lv_personal, "field 'lvPersonal'", LinearLayout.class);
    target.lvLegal = Utils.findRequiredViewAsType(source, R.id.lv_legal, "field 'lvLegal'", LinearLayout.class);
    // viPer and viLeg are plain View, so any view class passes the cast.
    target.viPer = Utils.findRequiredViewAsType(source, R.id.vi_per, "field 'viPer'", View.class);
    target.viLeg = Utils.findRequiredViewAsType(source, R.id.vi_leg, "field 'viLeg'", View.class);
    target.pawError = Utils.findRequiredViewAsType(source, R.id.paw_error, "field 'pawError'", LinearLayout.class);
    target.imageView_back = Utils.findRequiredViewAsType(source, R.id.imageView_back, "field 'imageView_back'", ImageView.class);
    target.tvLeg = Utils.findRequiredViewAsType(source, R.id.tv_leg, "field 'tvLeg'", TextView.class);
    target.tvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tvPer'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.llGuan = Utils.findRequiredViewAsType(source, R.id.ll_guan, "field 'llGuan'", LinearLayout.class);
    // From here each click target is found again by id; the message names only the method, since
    // any field binding happened above.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view_btn_login = view;
    // DebouncingOnClickListener ignores a tap that comes before the main thread has handled an
    // earlier one from any such listener, so a double tap on login reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Setting a click listener does not stop the CheckBox from toggling; its checked state has
    // already flipped by the time onClick runs.
    view = Utils.findRequiredView(source, R.id.cb_eye, "method 'onClick'");
    view_cb_eye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_vc, "method 'onClick'");
    view_tv_login_vc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view_tv_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_personal, "method 'onClick'");
    view_lv_personal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_legal, "method 'onClick'");
    view_lv_legal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_phon_delete, "method 'onClick'");
    view_im_phon_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    view_tv_forget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_face_login has no field on the activity, so this slot is its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_face_login, "method 'onClick'");
    view_btn_face_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_back, "method 'onClick'");
    view_imageView_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Single use: takes the target and nulls it, clears its fields, then removes each listener so
   * none keeps the activity reachable through its anonymous class.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // A second call finds the target already null and fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.edit_login_pwd = null;
    target.edit_login_name = null;
    target.tv_login_vc = null;
    target.tv_register = null;
    target.tvNameError = null;
    target.imPhonDelete = null;
    target.tvForget = null;
    target.btn_login = null;
    target.cb_eye = null;
    target.lvNameError = null;
    target.lvPersonal = null;
    target.lvLegal = null;
    target.viPer = null;
    target.viLeg = null;
    target.pawError = null;
    target.imageView_back = null;
    target.tvLeg = null;
    target.tvPer = null;
    target.img_logo = null;
    target.llGuan = null;
    // Listeners are removed in the constructor's order, and each slot is nulled right after, so
    // this object holds no view once unbind returns.
    view_btn_login.setOnClickListener(null);
    view_btn_login = null;
    view_cb_eye.setOnClickListener(null);
    view_cb_eye = null;
    view_tv_login_vc.setOnClickListener(null);
    view_tv_login_vc = null;
    view_tv_register.setOnClickListener(null);
    view_tv_register = null;
    view_lv_personal.setOnClickListener(null);
    view_lv_personal = null;
    view_lv_legal.setOnClickListener(null);
    view_lv_legal = null;
    view_im_phon_delete.setOnClickListener(null);
    view_im_phon_delete = null;
    view_tv_forget.setOnClickListener(null);
    view_tv_forget = null;
    view_btn_face_login.setOnClickListener(null);
    view_btn_face_login = null;
    view_imageView_back.setOnClickListener(null);
    view_imageView_back = null;
  }
}
