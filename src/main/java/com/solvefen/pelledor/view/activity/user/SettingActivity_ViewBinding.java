/*
 * Connects SettingActivity to its layout: it fills the four annotated view fields and attaches a
 * debouncing click listener to seven views. Each listener calls the activity's single onClick,
 * which tells the views apart by id. Six of these views have no activity field, so the references
 * held here are the only way unbind can remove their listeners. Build it on the UI thread once the
 * content view exists, and unbind it once.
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

import com.shgft.gzychb.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewImgBack;

  private View viewLayoutLoginPsd;

  private View viewLayoutSignPsd;

  private View viewLayoutMsg;

  private View viewLayoutClear;

  private View viewLayoutAbout;

  private View viewBtnLogin;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id or the view is not a TextView.
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The description names only the method, because no activity field holds this row; a missing
    // id still fails here.
    view = Utils.findRequiredView(source, R.id.layout_login_psd, "method 'onClick'");
    viewLayoutLoginPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sign_psd, "method 'onClick'");
    viewLayoutSignPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_msg, "method 'onClick'");
    viewLayoutMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear, "method 'onClick'");
    viewLayoutClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onClick'");
    viewLayoutAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookups run in order, so a missing id throws at that point and leaves the listeners set
    // earlier still attached.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewBtnLogin = view;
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
    SettingActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clear = null;
    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;

    // Removing each listener stops later clicks from calling into the released activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLayoutLoginPsd.setOnClickListener(null);
    viewLayoutLoginPsd = null;
    viewLayoutSignPsd.setOnClickListener(null);
    viewLayoutSignPsd = null;
    viewLayoutMsg.setOnClickListener(null);
    viewLayoutMsg = null;
    viewLayoutClear.setOnClickListener(null);
    viewLayoutClear = null;
    viewLayoutAbout.setOnClickListener(null);
    viewLayoutAbout = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
