/*
 * Binds PersonLicenseListActivity's views and click handlers in the Butter Knife style. The
 * constructor finds each required view under the source root and stores the title, refresh layout
 * and list into the activity's fields. It also wires the back and add buttons to onViewClicked
 * through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.solvefen.gz.view.activity.license;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class PersonLicenseListActivity_ViewBinding implements Unbinder {
  private PersonLicenseListActivity target;

  /**
   * Kept only so unbind can detach the listener, since the back button is not a field of the
   * activity.
   */
  private View viewImgBack;

  private View viewTvAdd;

  @UiThread
  public PersonLicenseListActivity_ViewBinding(PersonLicenseListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonLicenseListActivity_ViewBinding(final PersonLicenseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a double tap on add does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonLicenseListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ptrDefaultFrameLayout = null;
    target.recyclerView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
