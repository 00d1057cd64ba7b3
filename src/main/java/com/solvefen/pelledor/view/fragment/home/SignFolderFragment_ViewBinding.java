/*
 * Connects a SignFolderFragment to its inflated layout. The constructor looks up ten required
 * views by id and stores them in the fragment's fields. It then attaches click listeners to five
 * row layouts, and every listener forwards to the fragment's single onClick. unbind undoes this by
 * clearing the fragment's fields and detaching each listener. A second unbind on the same binding
 * throws. The constructor must run on the UI thread before the fragment reads any of those fields.
 */
package com.solvefen.pelledor.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SignFolderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private SignFolderFragment target;

  /**
   * The five row views are kept only so unbind can remove their listeners. The fragment itself
   * gets a row only as the clicked argument of onClick.
   */
  private View viewSignWaitme;

  private View viewSignWaitother;

  private View viewSignSuccess;

  private View viewSignCance;

  private View viewSignDraft;

  @UiThread
  public SignFolderFragment_ViewBinding(final SignFolderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tv_waitme_count = Utils.findRequiredViewAsType(source, R.id.tv_waitme_count, "field 'tv_waitme_count'", TextView.class);
    target.tv_waitother_count = Utils.findRequiredViewAsType(source, R.id.tv_waitother_count, "field 'tv_waitother_count'", TextView.class);
    target.tv_success_count = Utils.findRequiredViewAsType(source, R.id.tv_success_count, "field 'tv_success_count'", TextView.class);
    target.tv_cance_count = Utils.findRequiredViewAsType(source, R.id.tv_cance_count, "field 'tv_cance_count'", TextView.class);
    target.tv_draft_count = Utils.findRequiredViewAsType(source, R.id.tv_draft_count, "field 'tv_draft_count'", TextView.class);
    target.img_waitme = Utils.findRequiredViewAsType(source, R.id.img_waitme, "field 'img_waitme'", ImageView.class);
    target.img_waitother = Utils.findRequiredViewAsType(source, R.id.img_waitother, "field 'img_waitother'", ImageView.class);
    target.img_success = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'img_success'", ImageView.class);
    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    target.img_draft = Utils.findRequiredViewAsType(source, R.id.img_draft, "field 'img_draft'", ImageView.class);
    // All five rows share one handler, so the fragment's onClick must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ly_sign_waitme, "method 'onClick'");
    viewSignWaitme = view;
    // DebouncingOnClickListener drops a click that comes in before an earlier debounced click has
    // been re-enabled, so a fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sign_waitother, "method 'onClick'");
    viewSignWaitother = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sign_success, "method 'onClick'");
    viewSignSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sign_cance, "method 'onClick'");
    viewSignCance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sign_draft, "method 'onClick'");
    viewSignDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFolderFragment target = this.target;
    // The field is read into a local and then cleared before the views are released, so any later
    // call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_waitme_count = null;
    target.tv_waitother_count = null;
    target.tv_success_count = null;
    target.tv_cance_count = null;
    target.tv_draft_count = null;
    target.img_waitme = null;
    target.img_waitother = null;
    target.img_success = null;
    target.img_cancel = null;
    target.img_draft = null;

    // Removing the listener drops the reference that the anonymous listener, held by the view,
    // keeps to the fragment.
    viewSignWaitme.setOnClickListener(null);
    viewSignWaitme = null;
    viewSignWaitother.setOnClickListener(null);
    viewSignWaitother = null;
    viewSignSuccess.setOnClickListener(null);
    viewSignSuccess = null;
    viewSignCance.setOnClickListener(null);
    viewSignCance = null;
    viewSignDraft.setOnClickListener(null);
    viewSignDraft = null;
  }
}
