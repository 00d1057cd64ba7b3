/*
 * Connects BaseInfoLogActivity's annotated fields and click handler to its layout with
 * ButterKnife. The constructor finds each required view by id, stores it in the activity field,
 * and gives each clickable view a DebouncingOnClickListener that forwards to target.onClick. The
 * clickable views are also kept here so unbind can remove their listeners and then clear every
 * reference.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class BaseInfoLogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BaseInfoLogActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View layoutReturnView;

  private View textRightView;

  private View layoutAddressView;

  private View ivYanshiAnliView;

  private View layoutMarkeTypeView;

  private View layoutHangyeChoiceView;

  @UiThread
  public BaseInfoLogActivity_ViewBinding(BaseInfoLogActivity target) {
    // With no view given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoLogActivity_ViewBinding(final BaseInfoLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // description names the field in that error.
    target.icHeadleft = Utils.findRequiredViewAsType(source, R.id.ic_headleft, "field 'icHeadleft'", ImageView.class);
    // This view is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onClick'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    layoutReturnView = view;
    // The debouncing listener drops taps that come too fast after another, so a quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadmiddle = Utils.findRequiredViewAsType(source, R.id.tv_headmiddle, "field 'tvHeadmiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_marke_type = Utils.findRequiredViewAsType(source, R.id.tv_marke_type, "field 'tv_marke_type'", TextView.class);
    target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    target.tv_jiguan = Utils.findRequiredViewAsType(source, R.id.tv_jiguan, "field 'tv_jiguan'", TextView.class);
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    // layout_address has a click handler but no field, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yanshi_anli, "method 'onClick'");
    ivYanshiAnliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_marke_type, "method 'onClick'");
    layoutMarkeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hangye_choice, "method 'onClick'");
    layoutHangyeChoiceView = view;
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
    BaseInfoLogActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so the binding keeps no views alive after unbind.
    target.icHeadleft = null;
    target.layoutReturn = null;
    target.tvHeadmiddle = null;
    target.text_right = null;
    target.tv_address = null;
    target.tv_marke_type = null;
    target.tv_hangye = null;
    target.tv_jiguan = null;
    target.edit_money = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    layoutReturnView.setOnClickListener(null);
    layoutReturnView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    ivYanshiAnliView.setOnClickListener(null);
    ivYanshiAnliView = null;
    layoutMarkeTypeView.setOnClickListener(null);
    layoutMarkeTypeView = null;
    layoutHangyeChoiceView.setOnClickListener(null);
    layoutHangyeChoiceView = null;
  }
}
