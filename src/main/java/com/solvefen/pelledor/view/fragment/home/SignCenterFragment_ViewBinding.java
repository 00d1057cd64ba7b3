/*
 * Connects SignCenterFragment to its layout. It fills the test and ly_company_register fields and
 * wires six tile views to the fragment's onClick through DebouncingOnClickListener. Each tile view
 * is kept in a field of its own so that unbind can remove its listener later. unbind clears the
 * fragment fields, detaches all six listeners and drops the references, and it can run only once.
 */
package com.solvefen.pelledor.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SignCenterFragment_ViewBinding implements Unbinder {
  private SignCenterFragment target;

  private View signPhotoView;

  private View signWifiView;

  private View signYunfileView;

  private View signSdcView;

  private View companyRegisterView;

  private View signHomeView;

  @UiThread
  public SignCenterFragment_ViewBinding(final SignCenterFragment target, View source) {
    this.target = target;

    View view;
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", ImageView.class);
    // ly_company_register is both a field and a click source. It is found once with
    // findRequiredView and cast to LinearLayout for the field, and that same view receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.ly_company_register, "field 'ly_company_register' and method 'onClick'");
    target.ly_company_register = Utils.castView(view, R.id.ly_company_register, "field 'ly_company_register'", LinearLayout.class);
    companyRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining five tiles only take clicks: they are looked up and stored here, but never
    // assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.ly_sign_photo, "method 'onClick'");
    signPhotoView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's handling has been reset, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sign_wifi, "method 'onClick'");
    signWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sign_yunfile, "method 'onClick'");
    signYunfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sign_sdc, "method 'onClick'");
    signSdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sign_home, "method 'onClick'");
    signHomeView = view;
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
    SignCenterFragment target = this.target;
    // Guards against a second unbind, since target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test = null;
    target.ly_company_register = null;

    // Each listener is removed before its field is set to null, because afterwards the view could
    // no longer be reached to detach it.
    companyRegisterView.setOnClickListener(null);
    companyRegisterView = null;
    signPhotoView.setOnClickListener(null);
    signPhotoView = null;
    signWifiView.setOnClickListener(null);
    signWifiView = null;
    signYunfileView.setOnClickListener(null);
    signYunfileView = null;
    signSdcView.setOnClickListener(null);
    signSdcView = null;
    signHomeView.setOnClickListener(null);
    signHomeView = null;
  }
}
