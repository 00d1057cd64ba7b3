/*
 * Connects GZBankConfirmWaitActiviy's annotated view fields and its click handler to the views in
 * the layout. The constructor looks up each id under the given root, which defaults to the
 * window's decor view. It assigns eight fields and gives six views a listener that forwards to
 * onViewClicked. unbind reverses all of this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.solvefen.gz.view.activity.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class GZBankConfirmWaitActiviy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private GZBankConfirmWaitActiviy target;

  /**
   * The clickable views are kept so that unbind can remove their listeners. tv_sqs, tv_sqb and
   * tv_xiyi have no field on the activity and are reachable only through these references.
   */
  private View imgBackView;

  private View btnNextView;

  private View tvChangeView;

  private View tvSqsView;

  private View tvSqbView;

  private View tvXiyiView;

  @UiThread
  public GZBankConfirmWaitActiviy_ViewBinding(GZBankConfirmWaitActiviy target) {
    // The one-argument form searches the whole decor view, so it must run after the activity's
    // content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZBankConfirmWaitActiviy_ViewBinding(final GZBankConfirmWaitActiviy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one, so a
    // double tap does not start two requests or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    target.tv_hinit_title = Utils.findRequiredViewAsType(source, R.id.tv_hinit_title, "field 'tv_hinit_title'", TextView.class);
    target.tv_hinit_content = Utils.findRequiredViewAsType(source, R.id.tv_hinit_content, "field 'tv_hinit_content'", TextView.class);
    target.tv_hinit_content2 = Utils.findRequiredViewAsType(source, R.id.tv_hinit_content2, "field 'tv_hinit_content2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here, because the activity declares no field for this link view.
    view = Utils.findRequiredView(source, R.id.tv_sqs, "method 'onViewClicked'");
    tvSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sqb, "method 'onViewClicked'");
    tvSqbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiyi, "method 'onViewClicked'");
    tvXiyiView = view;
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
    GZBankConfirmWaitActiviy target = this.target;
    // A second call throws here instead of failing on the view references that were nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.img_getwh = null;
    target.tv_hinit_title = null;
    target.tv_hinit_content = null;
    target.tv_hinit_content2 = null;
    target.btn_next = null;
    target.tv_change = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous class that points back at the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvSqsView.setOnClickListener(null);
    tvSqsView = null;
    tvSqbView.setOnClickListener(null);
    tvSqbView = null;
    tvXiyiView.setOnClickListener(null);
    tvXiyiView = null;
  }
}
