/*
 * Binds GuidePageActivity's banner and next button from a source view and routes clicks on the
 * next button to onViewClicked. unbind undoes this and throws on a second call.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;
import com.zhouwei.mzbanner.MZBannerView;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  private View viewTvNext;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // The decor view is the lookup root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    View view;
    // The banner is bound as a field only and gets no click listener here.
    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMZBanner = null;
    target.tv_next = null;

    // Removing the listener stops the button's anonymous listener from reaching the cleared
    // activity.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
