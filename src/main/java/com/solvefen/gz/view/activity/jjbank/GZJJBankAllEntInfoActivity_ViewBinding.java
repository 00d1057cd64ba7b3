/*
 * Binds the views of GZJJBankAllEntInfoActivity's layout to its fields and sends clicks on
 * img_back, btn_next and btn_back to its onViewClicked. unbind undoes this. The constructor looks
 * up each id under a root view and casts it to the field's type. A missing id or a wrong type
 * throws at that point. Each of the three clickable views gets a debouncing listener, and its View
 * is kept in a private field. Call unbind once after binding: it nulls the activity's fields and
 * removes the listeners, and a second call throws.
 */
package com.solvefen.gz.view.activity.jjbank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * Holds the activity only between construction and unbind; a null target means the binding is
 * already cleared.
 */
public class GZJJBankAllEntInfoActivity_ViewBinding implements Unbinder {
  private GZJJBankAllEntInfoActivity target;

  /**
   * Click-bound views are kept so unbind can remove their listeners. btn_back has no activity
   * field, so btnBackView is the binding's only reference to it.
   */
  private View imgBackView;
  private View btnNextView;
  private View btnBackView;

  @UiThread
  public GZJJBankAllEntInfoActivity_ViewBinding(GZJJBankAllEntInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZJJBankAllEntInfoActivity_ViewBinding(final GZJJBankAllEntInfoActivity target,
      View source) {
    // Stored before any lookup; unbind reads it to detect a repeated call.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView throws if the view is not an ImageView. A layout mismatch therefore fails during
    // binding, not later at first use.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a runnable it
    // posts to the view runs. A quick double tap therefore calls onViewClicked only once, and the
    // activity tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_bank_title = Utils.findRequiredViewAsType(source, R.id.img_bank_title, "field 'img_bank_title'", ImageView.class);
    target.tv_ent_name = Utils.findRequiredViewAsType(source, R.id.tv_ent_name, "field 'tv_ent_name'", TextView.class);
    target.tv_faren_name = Utils.findRequiredViewAsType(source, R.id.tv_faren_name, "field 'tv_faren_name'", TextView.class);
    target.tv_select_bank = Utils.findRequiredViewAsType(source, R.id.tv_select_bank, "field 'tv_select_bank'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_select_bank_brunch = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_brunch, "field 'tv_select_bank_brunch'", TextView.class);
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    target.tv_diqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tv_diqu'", TextView.class);
    target.ly_branch = Utils.findRequiredViewAsType(source, R.id.ly_branch, "field 'ly_branch'", LinearLayout.class);
    target.tv_up_entname = Utils.findRequiredViewAsType(source, R.id.tv_up_entname, "field 'tv_up_entname'", TextView.class);
    target.tv_jigou_number = Utils.findRequiredViewAsType(source, R.id.tv_jigou_number, "field 'tv_jigou_number'", TextView.class);
    target.tv_xuke_number = Utils.findRequiredViewAsType(source, R.id.tv_xuke_number, "field 'tv_xuke_number'", TextView.class);
    target.tv_up_ent_type = Utils.findRequiredViewAsType(source, R.id.tv_up_ent_type, "field 'tv_up_ent_type'", TextView.class);
    target.tv_up_username = Utils.findRequiredViewAsType(source, R.id.tv_up_username, "field 'tv_up_username'", TextView.class);
    target.tv_up_user_idcard_type = Utils.findRequiredViewAsType(source, R.id.tv_up_user_idcard_type, "field 'tv_up_user_idcard_type'", TextView.class);
    target.tv_up_user_idcard = Utils.findRequiredViewAsType(source, R.id.tv_up_user_idcard, "field 'tv_up_user_idcard'", TextView.class);
    target.ly_daili = Utils.findRequiredViewAsType(source, R.id.ly_daili, "field 'ly_daili'", LinearLayout.class);
    target.ly_contacts1 = Utils.findRequiredViewAsType(source, R.id.ly_contacts1, "field 'ly_contacts1'", LinearLayout.class);
    target.tv_contacts1_name = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_name, "field 'tv_contacts1_name'", TextView.class);
    // tv_contacts1_name_next is bound as an ImageView despite its prefix, so the layout element
    // with this id must be an ImageView or binding throws; the same holds for the other *_next
    // fields.
    target.tv_contacts1_name_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_name_next, "field 'tv_contacts1_name_next'", ImageView.class);
    target.tv_contacts1_jobtype = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_jobtype, "field 'tv_contacts1_jobtype'", TextView.class);
    target.tv_contacts1_idcard = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_idcard, "field 'tv_contacts1_idcard'", TextView.class);
    target.tv_contacts1_idcard_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_idcard_next, "field 'tv_contacts1_idcard_next'", ImageView.class);
    target.tv_contacts1_date_star = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_date_star, "field 'tv_contacts1_date_star'", TextView.class);
    target.tv_contacts1_date_end = Utils.findRequiredViewAsType(source, R.id.tv_contacts1_date_end, "field 'tv_contacts1_date_end'", TextView.class);
    target.ly_contacts2 = Utils.findRequiredViewAsType(source, R.id.ly_contacts2, "field 'ly_contacts2'", LinearLayout.class);
    target.tv_contacts2_name = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_name, "field 'tv_contacts2_name'", TextView.class);
    target.tv_contacts2_name_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_name_next, "field 'tv_contacts2_name_next'", ImageView.class);
    target.tv_contacts2_jobtype = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_jobtype, "field 'tv_contacts2_jobtype'", TextView.class);
    target.tv_contacts2_idcard = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_idcard, "field 'tv_contacts2_idcard'", TextView.class);
    target.tv_contacts2_idcard_next = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_idcard_next, "field 'tv_contacts2_idcard_next'", ImageView.class);
    target.tv_contacts2_date_star = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_date_star, "field 'tv_contacts2_date_star'", TextView.class);
    target.tv_contacts2_date_end = Utils.findRequiredViewAsType(source, R.id.tv_contacts2_date_end, "field 'tv_contacts2_date_end'", TextView.class);
    target.tv_ent_phone = Utils.findRequiredViewAsType(source, R.id.tv_ent_phone, "field 'tv_ent_phone'", TextView.class);
    target.tv_deposit_usertype = Utils.findRequiredViewAsType(source, R.id.tv_deposit_usertype, "field 'tv_deposit_usertype'", TextView.class);
    target.tv_ent_type = Utils.findRequiredViewAsType(source, R.id.tv_ent_type, "field 'tv_ent_type'", TextView.class);
    target.ly_gudong = Utils.findRequiredViewAsType(source, R.id.ly_gudong, "field 'ly_gudong'", LinearLayout.class);
    target.cb_tongyi = Utils.findRequiredViewAsType(source, R.id.cb_tongyi, "field 'cb_tongyi'", CheckBox.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    // btn_next is both a field, typed TextView, and a click source, so it takes the same two-step
    // find, cast and listener path as img_back.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    // btn_back is bound for its click only, so its description mentions just the method and no
    // cast is made.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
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
    // The target is read into a local before the field is nulled, so the rest of the method can
    // still clear the activity. The null check turns a second unbind into an
    // IllegalStateException.
    GZJJBankAllEntInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity stops holding its views once unbound.
    target.img_back = null;
    target.tv_title = null;
    target.img_bank_title = null;
    target.tv_ent_name = null;
    target.tv_faren_name = null;
    target.tv_select_bank = null;
    target.tv_address = null;
    target.tv_select_bank_brunch = null;
    target.tv_tuijian = null;
    target.tv_diqu = null;
    target.ly_branch = null;
    target.tv_up_entname = null;
    target.tv_jigou_number = null;
    target.tv_xuke_number = null;
    target.tv_up_ent_type = null;
    target.tv_up_username = null;
    target.tv_up_user_idcard_type = null;
    target.tv_up_user_idcard = null;
    target.ly_daili = null;
    target.ly_contacts1 = null;
    target.tv_contacts1_name = null;
    target.tv_contacts1_name_next = null;
    target.tv_contacts1_jobtype = null;
    target.tv_contacts1_idcard = null;
    target.tv_contacts1_idcard_next = null;
    target.tv_contacts1_date_star = null;
    target.tv_contacts1_date_end = null;
    target.ly_contacts2 = null;
    target.tv_contacts2_name = null;
    target.tv_contacts2_name_next = null;
    target.tv_contacts2_jobtype = null;
    target.tv_contacts2_idcard = null;
    target.tv_contacts2_idcard_next = null;
    target.tv_contacts2_date_star = null;
    target.tv_contacts2_date_end = null;
    target.tv_ent_phone = null;
    target.tv_deposit_usertype = null;
    target.tv_ent_type = null;
    target.ly_gudong = null;
    target.cb_tongyi = null;
    target.tv_xieyi = null;
    target.btn_next = null;
    target.img_getwh = null;

    // Each anonymous listener captures the activity, so a listener left on a view would keep the
    // activity reachable through that view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
