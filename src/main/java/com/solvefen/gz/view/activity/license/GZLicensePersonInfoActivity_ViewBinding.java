/*
 * Binds GZLicensePersonInfoActivity's views and clicks in the ButterKnife style. The constructor
 * looks up each id under a root view and assigns the typed view to the activity's field. For nine
 * clickable views it also installs a DebouncingOnClickListener that forwards to onViewClicked,
 * where the view id picks the action. unbind reverses this by nulling the activity's fields and
 * removing each listener, and may run only once per binding.
 */
package com.solvefen.gz.view.activity.license;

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

public class GZLicensePersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private GZLicensePersonInfoActivity target;

  /**
   * The clicked views are kept here, including those with no field on the activity, so unbind can
   * detach their listeners.
   */
  private View viewTvRight;

  private View viewTvDateStar;

  private View viewTvDateEnd;

  private View viewTvEdit;

  private View viewImgBack;

  private View viewLyLoginName;

  private View viewLyName;

  private View viewLyIdcard;

  private View viewLyLicenseType;

  /**
   * Uses the window's decor view as root, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public GZLicensePersonInfoActivity_ViewBinding(GZLicensePersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZLicensePersonInfoActivity_ViewBinding(final GZLicensePersonInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the tree or the view has another type;
    // the string names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Views that are both a field and a click target are looked up once and cast, and that same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    // ButterKnife's debouncing ignores further clicks until the main loop has run once after the
    // previous click, which drops double taps on save or delete within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_login_name = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tv_login_name'", TextView.class);
    target.tv_login_name_next = Utils.findRequiredViewAsType(source, R.id.tv_login_name_next, "field 'tv_login_name_next'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_next = Utils.findRequiredViewAsType(source, R.id.tv_name_next, "field 'tv_name_next'", ImageView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_idcard_next = Utils.findRequiredViewAsType(source, R.id.tv_idcard_next, "field 'tv_idcard_next'", ImageView.class);
    target.tv_license_type = Utils.findRequiredViewAsType(source, R.id.tv_license_type, "field 'tv_license_type'", TextView.class);
    target.tv_license_type_next = Utils.findRequiredViewAsType(source, R.id.tv_license_type_next, "field 'tv_license_type_next'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_star, "field 'tv_date_star' and method 'onViewClicked'");
    target.tv_date_star = Utils.castView(view, R.id.tv_date_star, "field 'tv_date_star'", TextView.class);
    viewTvDateStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tv_date_end' and method 'onViewClicked'");
    target.tv_date_end = Utils.castView(view, R.id.tv_date_end, "field 'tv_date_end'", TextView.class);
    viewTvDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ly_add = Utils.findRequiredViewAsType(source, R.id.ly_add, "field 'ly_add'", LinearLayout.class);
    // img_back and the ly_ rows have no field on the activity; they are bound only to route clicks
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_login_name, "method 'onViewClicked'");
    viewLyLoginName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_name, "method 'onViewClicked'");
    viewLyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_idcard, "method 'onViewClicked'");
    viewLyIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_license_type, "method 'onViewClicked'");
    viewLyLicenseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws on a second call, because target is nulled before any field is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    GZLicensePersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not used after unbinding.
    target.tv_title = null;
    target.tv_right = null;
    target.tv_login_name = null;
    target.tv_login_name_next = null;
    target.tv_name = null;
    target.tv_name_next = null;
    target.tv_idcard = null;
    target.tv_idcard_next = null;
    target.tv_license_type = null;
    target.tv_license_type_next = null;
    target.tv_date_star = null;
    target.tv_date_end = null;
    target.tv_edit = null;
    target.ly_add = null;

    // Removes each listener, since each one captures target and would otherwise keep calling
    // onViewClicked on the released activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvDateStar.setOnClickListener(null);
    viewTvDateStar = null;
    viewTvDateEnd.setOnClickListener(null);
    viewTvDateEnd = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLyLoginName.setOnClickListener(null);
    viewLyLoginName = null;
    viewLyName.setOnClickListener(null);
    viewLyName = null;
    viewLyIdcard.setOnClickListener(null);
    viewLyIdcard = null;
    viewLyLicenseType.setOnClickListener(null);
    viewLyLicenseType = null;
  }
}
