/*
 * Wires RegisterHomeActivity to its layout. The constructor finds the phone field, the register
 * button, three agreement links and two country labels by id and assigns them to the activity. It
 * attaches a debouncing click listener to seven views, and all seven call the activity's single
 * onClick. Three of these (back, delete and the country row) get a listener without being stored
 * in the activity. Each listened view is also kept in a field here so unbind can remove its
 * listener; unbind nulls the activity fields, detaches the seven listeners and throws if run
 * twice.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class RegisterHomeActivity_ViewBinding implements Unbinder {
  private RegisterHomeActivity target;

  /**
   * One field per clicked view. These stay set after the activity fields are cleared so unbind can
   * still reach each listener.
   */
  private View viewImgDel;

  private View viewBtnRegister;

  private View viewXieyiRegister;

  private View viewXieyiYs;

  private View viewXieyiZs;

  private View viewImageViewBack;

  private View viewLySelect;

  @UiThread
  public RegisterHomeActivity_ViewBinding(RegisterHomeActivity target) {
    // Starts the id lookups at the decor view, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterHomeActivity_ViewBinding(final RegisterHomeActivity target, View source) {
    this.target = target;

    // Reused for each clicked view. findRequiredView throws IllegalStateException when an id is
    // missing, and the description names the field and method involved.
    View view;
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", TextView.class);
    viewBtnRegister = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap on register calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_register, "field 'tv_xieyi_register' and method 'onClick'");
    target.tv_xieyi_register = Utils.castView(view, R.id.tv_xieyi_register, "field 'tv_xieyi_register'", TextView.class);
    viewXieyiRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_ys, "field 'tv_xieyi_ys' and method 'onClick'");
    target.tv_xieyi_ys = Utils.castView(view, R.id.tv_xieyi_ys, "field 'tv_xieyi_ys'", TextView.class);
    viewXieyiYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_zs, "field 'tv_xieyi_zs' and method 'onClick'");
    target.tv_xieyi_zs = Utils.castView(view, R.id.tv_xieyi_zs, "field 'tv_xieyi_zs'", TextView.class);
    viewXieyiZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two labels get no listener; onActivityResult writes the chosen country into them.
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_title_num = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tv_title_num'", TextView.class);
    // Only the listener is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.imageView_back, "method 'onClick'");
    viewImageViewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "method 'onClick'");
    viewImgDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_select, "method 'onClick'");
    viewLySelect = view;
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
    RegisterHomeActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phone = null;
    target.btn_register = null;
    target.tv_xieyi_register = null;
    target.tv_xieyi_ys = null;
    target.tv_xieyi_zs = null;
    target.tv_country = null;
    target.tv_title_num = null;

    // Listeners are removed after the activity fields are nulled, using the views kept in this
    // binding.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewXieyiRegister.setOnClickListener(null);
    viewXieyiRegister = null;
    viewXieyiYs.setOnClickListener(null);
    viewXieyiYs = null;
    viewXieyiZs.setOnClickListener(null);
    viewXieyiZs = null;
    viewImageViewBack.setOnClickListener(null);
    viewImageViewBack = null;
    viewImgDel.setOnClickListener(null);
    viewImgDel = null;
    viewLySelect.setOnClickListener(null);
    viewLySelect = null;
  }
}
