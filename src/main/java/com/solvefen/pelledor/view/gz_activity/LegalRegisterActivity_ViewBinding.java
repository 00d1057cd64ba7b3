/*
 * Connects the registration screen's layout views to the fields of a LegalRegisterActivity and
 * sends clicks on ten of those views to its single onViewClicked method. The two-argument
 * constructor looks up each id under a root view, casts the result to the widget type the field
 * expects and stores it on the activity. Views that also get a click listener are kept in private
 * fields here as well, so unbind can detach their listeners after it has nulled the activity's
 * fields. unbind may run only once; a second call throws.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class LegalRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it marks whether the bindings are still live.
   */
  private LegalRegisterActivity target;

  /**
   * These hold the views that received click listeners. unbind nulls the activity's own fields
   * first, so it needs these separate references to remove the listeners afterwards.
   */
  private View imgDelCountClick;
  private View imgDelClick;
  private View cbEyeClick;
  private View cbEyeTwoClick;
  private View lvNameErrorClick;
  private View imDtCodeClick;
  private View btnGetCodeClick;
  private View btnRegisterClick;
  private View tvXieyiRegisterClick;
  private View imgBackClick;

  @UiThread
  public LegalRegisterActivity_ViewBinding(LegalRegisterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set. A
    // missing id makes findRequiredView throw an IllegalStateException whose message includes the
    // quoted field description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalRegisterActivity_ViewBinding(final LegalRegisterActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view while it is found, cast, recorded and given
    // its listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. A view of the wrong class fails here
    // with an IllegalStateException rather than with a ClassCastException later.
    target.editCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'editCount'", EditText.class);
    // Clickable views are found as plain View and cast afterwards, so the same reference can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_del_count, "field 'imgDelCount' and method 'onViewClicked'");
    target.imgDelCount = Utils.castView(view, R.id.img_del_count, "field 'imgDelCount'", ImageView.class);
    imgDelCountClick = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a fast double tap reaches onViewClicked once. All ten listeners pass the
    // clicked view, so the activity has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editPaw = Utils.findRequiredViewAsType(source, R.id.edit_paw, "field 'editPaw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    imgDelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editPawNext = Utils.findRequiredViewAsType(source, R.id.edit_paw_next, "field 'editPawNext'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The listener does not stop the CheckBox from toggling: its checked state has already flipped
    // by the time onViewClicked runs.
    view = Utils.findRequiredView(source, R.id.cb_eye, "field 'cbEye' and method 'onViewClicked'");
    target.cbEye = Utils.castView(view, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
    cbEyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_eye_two, "field 'cbEyeTwo' and method 'onViewClicked'");
    target.cbEyeTwo = Utils.castView(view, R.id.cb_eye_two, "field 'cbEyeTwo'", CheckBox.class);
    cbEyeTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNameError = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_name_error, "field 'lvNameError' and method 'onViewClicked'");
    target.lvNameError = Utils.castView(view, R.id.lv_name_error, "field 'lvNameError'", LinearLayout.class);
    lvNameErrorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edDtCode = Utils.findRequiredViewAsType(source, R.id.ed_dt_code, "field 'edDtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_dt_code, "field 'imDtCode' and method 'onViewClicked'");
    target.imDtCode = Utils.castView(view, R.id.im_dt_code, "field 'imDtCode'", ImageView.class);
    imDtCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", Button.class);
    btnGetCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imPhoneOk = Utils.findRequiredViewAsType(source, R.id.im_phone_ok, "field 'imPhoneOk'", ImageView.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.lvCodeError = Utils.findRequiredViewAsType(source, R.id.lv_code_error, "field 'lvCodeError'", LinearLayout.class);
    // The id btn_register_next fills the field btnRegister. The cast accepts any TextView,
    // including a Button subclass.
    view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register_next, "field 'btnRegister'", TextView.class);
    btnRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_register, "field 'tvXieyiRegister' and method 'onViewClicked'");
    target.tvXieyiRegister = Utils.castView(view, R.id.tv_xieyi_register, "field 'tvXieyiRegister'", TextView.class);
    tvXieyiRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llGuan = Utils.findRequiredViewAsType(source, R.id.ll_guan, "field 'llGuan'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.imPhoneNo = Utils.findRequiredViewAsType(source, R.id.im_phone_no, "field 'imPhoneNo'", ImageView.class);
    // cb_read gets no click listener, so the activity sees it only by reading its state.
    target.cb_read = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cb_read'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalRegisterActivity target = this.target;
    // A repeat call stops here, before any of the click fields, which would already be null, are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails at the check above.
    this.target = null;

    // After this the activity holds no view references, and any of its code that still reads these
    // fields gets null.
    target.editCount = null;
    target.imgDelCount = null;
    target.editPaw = null;
    target.imgDel = null;
    target.editPawNext = null;
    target.editPhone = null;
    target.cbEye = null;
    target.cbEyeTwo = null;
    target.tvNameError = null;
    target.lvNameError = null;
    target.edDtCode = null;
    target.imDtCode = null;
    target.edVerification = null;
    target.btnGetCode = null;
    target.imPhoneOk = null;
    target.tvCodeError = null;
    target.lvCodeError = null;
    target.btnRegister = null;
    target.tvXieyiRegister = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.llGuan = null;
    target.scrollView = null;
    target.imPhoneNo = null;
    target.cb_read = null;

    // Each anonymous listener captures the activity, so removing it ends the chain from the view
    // back to the activity.
    imgDelCountClick.setOnClickListener(null);
    imgDelCountClick = null;
    imgDelClick.setOnClickListener(null);
    imgDelClick = null;
    cbEyeClick.setOnClickListener(null);
    cbEyeClick = null;
    cbEyeTwoClick.setOnClickListener(null);
    cbEyeTwoClick = null;
    lvNameErrorClick.setOnClickListener(null);
    lvNameErrorClick = null;
    imDtCodeClick.setOnClickListener(null);
    imDtCodeClick = null;
    btnGetCodeClick.setOnClickListener(null);
    btnGetCodeClick = null;
    btnRegisterClick.setOnClickListener(null);
    btnRegisterClick = null;
    tvXieyiRegisterClick.setOnClickListener(null);
    tvXieyiRegisterClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
