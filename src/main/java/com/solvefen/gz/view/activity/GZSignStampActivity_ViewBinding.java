/*
 * Attaches the stamp-signing activity's views to its fields and sends clicks on seven views to the
 * activity's onClick. The back image, the right text and the add, switch and OK buttons are both
 * stored on the activity and made clickable. The vertical pager and img_getwh are stored only. The
 * up and next layouts are clickable only. unbind() clears the eight fields and removes all seven
 * listeners.
 */
package com.solvefen.gz.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.pelledor.widgets.VerticalViewPager;
import com.shgft.gzychb.R;

public class GZSignStampActivity_ViewBinding implements Unbinder {
  private GZSignStampActivity target;

  private View imgBackView;

  private View tvRightView;

  private View btnAddView;

  private View btnSwitchView;

  private View btnOkView;

  private View lyUpView;

  private View lyNextView;

  @UiThread
  public GZSignStampActivity_ViewBinding(GZSignStampActivity target) {
    // Searches the decor view, so the activity's content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZSignStampActivity_ViewBinding(final GZSignStampActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws for a missing id, and the message says whether a field, a method or
    // both needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    // castView throws if btn_add is not a Button, so changing its type in the layout breaks
    // binding here.
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btn_switch' and method 'onClick'");
    target.btn_switch = Utils.castView(view, R.id.btn_switch, "field 'btn_switch'", Button.class);
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, and is used for views that need no
    // listener.
    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'view_page'", VerticalViewPager.class);
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    // The up and next layouts only forward clicks, so they are kept here but get no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ly_up, "method 'onClick'");
    lyUpView = view;
    // Each debouncing listener ignores more taps until the main thread re-enables it, so a burst
    // of taps on one view calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_next, "method 'onClick'");
    lyNextView = view;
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
    GZSignStampActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eight fields are cleared, which includes the pager and img_getwh even though they have no
    // listener.
    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.btn_add = null;
    target.btn_switch = null;
    target.btn_ok = null;
    target.view_page = null;
    target.img_getwh = null;

    // All seven listeners are removed, which includes the up and next layouts even though they
    // have no activity field.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    lyUpView.setOnClickListener(null);
    lyUpView = null;
    lyNextView.setOnClickListener(null);
    lyNextView = null;
  }
}
