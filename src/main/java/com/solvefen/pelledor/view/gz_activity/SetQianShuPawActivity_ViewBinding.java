/*
 * Butter Knife binding for SetQianShuPawActivity. The constructor resolves every annotated view
 * from the source tree into the activity's fields and attaches debouncing click listeners. Back
 * and OK clicks go to onViewClicked(View), and the state-panel button goes to the no-argument
 * onViewClicked(). unbind clears the fields and listeners and may run only once.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SetQianShuPawActivity_ViewBinding implements Unbinder {
  private SetQianShuPawActivity target;

  /**
   * References to the three clickable views, kept so unbind can remove their listeners.
   */
  private View imgBackView;
  private View btnOkView;
  private View btnHaodeView;

  @UiThread
  public SetQianShuPawActivity_ViewBinding(SetQianShuPawActivity target) {
    // Convenience form that binds against the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetQianShuPawActivity_ViewBinding(final SetQianShuPawActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws with this text naming the field and its click method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts has run on the main
    // thread, which limits double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edOldPaw = Utils.findRequiredViewAsType(source, R.id.ed_old_paw, "field 'edOldPaw'", EditText.class);
    target.edNewPaw = Utils.findRequiredViewAsType(source, R.id.ed_new_paw, "field 'edNewPaw'", EditText.class);
    target.edSourPaw = Utils.findRequiredViewAsType(source, R.id.ed_sour_paw, "field 'edSourPaw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvRoot = Utils.findRequiredViewAsType(source, R.id.lv_root, "field 'lvRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_haode, "field 'btnHaode' and method 'onViewClicked'");
    target.btnHaode = Utils.castView(view, R.id.btn_haode, "field 'btnHaode'", TextView.class);
    btnHaodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener calls the no-argument overload, not onViewClicked(View).
        target.onViewClicked();
      }
    });
    target.lvState = Utils.findRequiredViewAsType(source, R.id.lv_state, "field 'lvState'", LinearLayout.class);
    target.lvYuanPaw = Utils.findRequiredViewAsType(source, R.id.lv_yuan_paw, "field 'lvYuanPaw'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetQianShuPawActivity target = this.target;
    // target is nulled below, so a repeated unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.edOldPaw = null;
    target.edNewPaw = null;
    target.edSourPaw = null;
    target.btnOk = null;
    target.lvRoot = null;
    target.btnHaode = null;
    target.lvState = null;
    target.lvYuanPaw = null;

    // Listeners are removed through the stored views, since the activity's own fields are already
    // null at this point.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnHaodeView.setOnClickListener(null);
    btnHaodeView = null;
  }
}
