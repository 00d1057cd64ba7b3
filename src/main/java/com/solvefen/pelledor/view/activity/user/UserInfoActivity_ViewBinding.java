/*
 * Connects UserInfoActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id and assigns it to the matching activity field. It also
 * attaches a debouncing click listener that forwards to onClick on each of the four clickable
 * views: back, phone row, head row and email row. unbind reverses all of this and can run only
 * once.
 */
package com.solvefen.pelledor.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewImgBack;

  private View viewLayoutPhone;

  private View viewLyHead;

  private View viewLayoutEmail;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, which passes
    // the view to the shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_imgname = Utils.findRequiredViewAsType(source, R.id.tv_imgname, "field 'tv_imgname'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onClick'");
    target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    viewLayoutPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The head row has no field, only a click listener, so it goes straight to setOnClickListener.
    view = Utils.findRequiredView(source, R.id.ly_head, "method 'onClick'");
    viewLyHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_email, "method 'onClick'");
    viewLayoutEmail = view;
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
    UserInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_phone = null;
    target.tv_card = null;
    target.tv_account = null;
    target.tv_name = null;
    target.tv_email = null;
    target.tv_imgname = null;
    target.civHead = null;
    target.layoutPhone = null;

    // Detaching the listeners drops the views' references to the activity along with the field
    // references.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLayoutPhone.setOnClickListener(null);
    viewLayoutPhone = null;
    viewLyHead.setOnClickListener(null);
    viewLyHead = null;
    viewLayoutEmail.setOnClickListener(null);
    viewLayoutEmail = null;
  }
}
