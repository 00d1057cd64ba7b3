/*
 * Sets MesgFragment's recyclerView and ptrDefaultFrameLayout from a view tree and clears them
 * again, in ButterKnife's binding form. The constructor looks up both views as required views of
 * the expected types. unbind sets them to null and can run only once.
 */
package com.solvefen.pelledor.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvefen.base.lib.refresh.FlipPtrDefaultFrameLayout;
import com.shgft.gzychb.R;

public class MesgFragment_ViewBinding implements Unbinder {
  private MesgFragment target;

  @UiThread
  public MesgFragment_ViewBinding(MesgFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", FlipPtrDefaultFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MesgFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;
  }
}
