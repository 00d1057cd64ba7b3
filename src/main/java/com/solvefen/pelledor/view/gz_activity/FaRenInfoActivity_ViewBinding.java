/*
 * Connects FaRenInfoActivity's back image, title, save text and edit field to its layout. Clicks
 * on the back image and the save text go to onViewClicked, which picks the action by view id.
 * unbind clears the four fields and both listeners, and throws if it is called a second time.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class FaRenInfoActivity_ViewBinding implements Unbinder {
  private FaRenInfoActivity target;

  private View viewImgBack;

  private View viewTvRight;

  @UiThread
  public FaRenInfoActivity_ViewBinding(FaRenInfoActivity target) {
    // Searches the activity's decor view, so every id must exist once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaRenInfoActivity_ViewBinding(final FaRenInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The save text is both a field and a click target, so the same found view is cast, stored and
    // given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit field is bound without a listener; the activity's init adds its text watcher.
    target.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaRenInfoActivity target = this.target;
    // Guards against a double unbind, since the listener fields below are null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tv_right = null;
    target.edText = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
