/*
 * Binds sixteen views of SignPactPreviewActivity to its fields and routes clicks on the return
 * layout, the right-hand text and the sign image to the activity's onClick. The constructor
 * resolves every id in one pass under the source view, casting each to its widget type, and fails
 * on the first missing id. References to the three clickable views are kept apart from the
 * activity's fields. unbind nulls all sixteen fields, then removes the three listeners, and throws
 * if called a second time.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvefen.pelledor.widgets.CircleImageView;
import com.shgft.gzychb.R;

public class SignPactPreviewActivity_ViewBinding implements Unbinder {
  private SignPactPreviewActivity target;

  private View viewLayoutReturn;

  private View viewTextRight;

  /**
   * One of three views kept only so unbind can remove its listener after the activity fields are
   * cleared.
   */
  private View viewIvSign;

  @UiThread
  public SignPactPreviewActivity_ViewBinding(SignPactPreviewActivity target) {
    // The decor view is the search root, so this works only once the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignPactPreviewActivity_ViewBinding(final SignPactPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Cast to the app's CircleImageView; a view of another type under this id makes the cast throw
    // with the field name.
    target.icHeadpic = Utils.findRequiredViewAsType(source, R.id.ic_headpic, "field 'icHeadpic'", CircleImageView.class);
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    // A plain View is fetched so the same object can fill the typed field and take a listener.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    viewLayoutReturn = view;
    // Each clickable view gets its own debouncing listener, but all of them call the same onClick,
    // which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    target.icDown = Utils.findRequiredViewAsType(source, R.id.ic_down, "field 'icDown'", ImageView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.icHeadright = Utils.findRequiredViewAsType(source, R.id.ic_headright, "field 'icHeadright'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivLed = Utils.findRequiredViewAsType(source, R.id.iv_led, "field 'ivLed'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvTopView = Utils.findRequiredViewAsType(source, R.id.rv_top_view, "field 'rvTopView'", RelativeLayout.class);
    // The sign image is clickable too, so it is handled like the other two: looked up, cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    viewIvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvLed = Utils.findRequiredViewAsType(source, R.id.rv_led, "field 'rvLed'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignPactPreviewActivity target = this.target;
    // target is cleared right after, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound.
    target.icHeadpic = null;
    target.icHeadleft = null;
    target.tvClose = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.icDown = null;
    target.rvTitle = null;
    target.icHeadright = null;
    target.textRight = null;
    target.layoutRight = null;
    target.ivLed = null;
    target.rvList = null;
    target.rvTopView = null;
    target.ivSign = null;
    target.rvLed = null;
    target.recyclerView = null;

    // Removing the listeners ends the views' references back to the activity through the anonymous
    // classes.
    viewLayoutReturn.setOnClickListener(null);
    viewLayoutReturn = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewIvSign.setOnClickListener(null);
    viewIvSign = null;
  }
}
