/*
 * Binds NiChengActivity's back icon, title, save text, input field and one relative layout to its
 * fields. Only the back icon and the save text get debouncing click listeners, and both are routed
 * to onViewClicked. unbind clears the fields, detaches the two listeners, and throws if it is
 * called a second time.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class NiChengActivity_ViewBinding implements Unbinder {
  /**
   * The null check in unbind relies on this being set to null once unbinding has run.
   */
  private NiChengActivity target;

  private View viewImgBack;

  private View viewTvRight;

  @UiThread
  public NiChengActivity_ViewBinding(NiChengActivity target) {
    // Resolves views under the window's decor view, so the content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NiChengActivity_ViewBinding(final NiChengActivity target, View source) {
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
    // The field name tv_right is kept as it stands in the activity; the description string only
    // appears in lookup error messages.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etName is bound without a listener; the activity reads its text only when save is tapped.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.reLeixing = Utils.findRequiredViewAsType(source, R.id.re_leixing, "field 'reLeixing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NiChengActivity target = this.target;
    // A second unbind throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tv_right = null;
    target.etName = null;
    target.reLeixing = null;

    // Each listener captures the activity, so removing it keeps the view from calling
    // onViewClicked after unbind.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
