/*
 * Connects PicSignActivity's views to its fields by resource id and routes clicks on the back area
 * and the right header text to its onClick; unbind undoes both. Each lookup by a required id goes
 * through ButterKnife's Utils, which throws if the view is missing or of the wrong type. The
 * one-argument constructor searches the window's decor view.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class PicSignActivity_ViewBinding implements Unbinder {
  private PicSignActivity target;

  /**
   * Kept so unbind can detach the back area's click listener.
   */
  private View view2131756180;

  /**
   * Kept so unbind can detach the right header text's click listener.
   */
  private View view2131756188;

  @UiThread
  public PicSignActivity_ViewBinding(PicSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicSignActivity_ViewBinding(final PicSignActivity target, View source) {
    this.target = target;

    View view;
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    view2131756180 = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    view2131756188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicSignActivity target = this.target;
    // A second unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icHeadleft = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.text_right = null;
    target.recyclerView = null;
    target.tv_file_name = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view2131756180.setOnClickListener(null);
    view2131756180 = null;
    view2131756188.setOnClickListener(null);
    view2131756188 = null;
  }
}
