/*
 * Binds KaiBanActivity's views by resource id into its fields, routes taps on ten of them to
 * onViewClicked, and undoes all of it in unbind. The constructor must run after the activity's
 * layout is inflated, because every lookup is required and fails if a view is missing or has the
 * wrong type. Each clickable view is also kept in a private field so unbind can detach its
 * listener, including ly_shenfen and tv_renling, which have no field in the activity. Calling
 * unbind a second time throws.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class KaiBanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value is how unbind detects a repeated
   * call.
   */
  private KaiBanActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the other
   * view fields below.
   */
  private View viewImgBack;

  private View viewLvFrName;

  private View viewLvFrCode;

  private View viewLvFrAdress;

  private View viewBtnKaibanNext;

  private View viewLvFrDeial;

  private View viewLvQiyeName;

  private View viewLvDbrPhone;

  private View viewLyShenfen;

  private View viewTvRenling;

  @UiThread
  public KaiBanActivity_ViewBinding(KaiBanActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiBanActivity_ViewBinding(final KaiBanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in its error
    // message; castView then requires the view to be an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener holds back rapid repeat clicks before calling doClick, which
    // passes the tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_fr_name, "field 'lvFrName' and method 'onViewClicked'");
    target.lvFrName = Utils.castView(view, R.id.lv_fr_name, "field 'lvFrName'", RelativeLayout.class);
    viewLvFrName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_fr_code, "field 'lvFrCode' and method 'onViewClicked'");
    target.lvFrCode = Utils.castView(view, R.id.lv_fr_code, "field 'lvFrCode'", RelativeLayout.class);
    viewLvFrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_fr_adress, "field 'lvFrAdress' and method 'onViewClicked'");
    target.lvFrAdress = Utils.castView(view, R.id.lv_fr_adress, "field 'lvFrAdress'", RelativeLayout.class);
    viewLvFrAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaiban_next, "field 'btnKaibanNext' and method 'onViewClicked'");
    target.btnKaibanNext = Utils.castView(view, R.id.btn_kaiban_next, "field 'btnKaibanNext'", TextView.class);
    viewBtnKaibanNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSfCode = Utils.findRequiredViewAsType(source, R.id.tv_sf_code, "field 'tvSfCode'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvDeial = Utils.findRequiredViewAsType(source, R.id.tv_deial, "field 'tvDeial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_fr_deial, "field 'lvFrDeial' and method 'onViewClicked'");
    target.lvFrDeial = Utils.castView(view, R.id.lv_fr_deial, "field 'lvFrDeial'", RelativeLayout.class);
    viewLvFrDeial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQyName = Utils.findRequiredViewAsType(source, R.id.tv_qy_name, "field 'tvQyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_qiye_name, "field 'lvQiyeName' and method 'onViewClicked'");
    target.lvQiyeName = Utils.castView(view, R.id.lv_qiye_name, "field 'lvQiyeName'", RelativeLayout.class);
    viewLvQiyeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im04 = Utils.findRequiredViewAsType(source, R.id.im_04, "field 'im04'", ImageView.class);
    target.tvDbrPhone = Utils.findRequiredViewAsType(source, R.id.tv_dbr_phone, "field 'tvDbrPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_dbr_phone, "field 'lvDbrPhone' and method 'onViewClicked'");
    target.lvDbrPhone = Utils.castView(view, R.id.lv_dbr_phone, "field 'lvDbrPhone'", RelativeLayout.class);
    viewLvDbrPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tv_shenfen'", TextView.class);
    target.im_01 = Utils.findRequiredViewAsType(source, R.id.im_01, "field 'im_01'", ImageView.class);
    target.im_16 = Utils.findRequiredViewAsType(source, R.id.im_16, "field 'im_16'", ImageView.class);
    target.im_02 = Utils.findRequiredViewAsType(source, R.id.im_02, "field 'im_02'", ImageView.class);
    // ly_shenfen and tv_renling bind only the click method, so no field of the activity is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.ly_shenfen, "method 'onViewClicked'");
    viewLyShenfen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renling, "method 'onViewClicked'");
    viewTvRenling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiBanActivity target = this.target;
    // Because target is cleared right after this check, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer points at its views after
    // unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.lvFrName = null;
    target.lvFrCode = null;
    target.lvFrAdress = null;
    target.btnKaibanNext = null;
    target.tvName = null;
    target.tvSfCode = null;
    target.tvAdress = null;
    target.tvDeial = null;
    target.lvFrDeial = null;
    target.tvQyName = null;
    target.lvQiyeName = null;
    target.im04 = null;
    target.tvDbrPhone = null;
    target.lvDbrPhone = null;
    target.tv_shenfen = null;
    target.im_01 = null;
    target.im_16 = null;
    target.im_02 = null;

    // Each listener keeps the target reachable through its closure, so it is removed from its view
    // before the stored view reference is dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLvFrName.setOnClickListener(null);
    viewLvFrName = null;
    viewLvFrCode.setOnClickListener(null);
    viewLvFrCode = null;
    viewLvFrAdress.setOnClickListener(null);
    viewLvFrAdress = null;
    viewBtnKaibanNext.setOnClickListener(null);
    viewBtnKaibanNext = null;
    viewLvFrDeial.setOnClickListener(null);
    viewLvFrDeial = null;
    viewLvQiyeName.setOnClickListener(null);
    viewLvQiyeName = null;
    viewLvDbrPhone.setOnClickListener(null);
    viewLvDbrPhone = null;
    viewLyShenfen.setOnClickListener(null);
    viewLyShenfen = null;
    viewTvRenling.setOnClickListener(null);
    viewTvRenling = null;
  }
}
