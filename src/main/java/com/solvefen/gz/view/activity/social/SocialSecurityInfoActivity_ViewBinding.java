/*
 * Binds the social security info screen's views into SocialSecurityInfoActivity's fields and sends
 * every click on that screen to the activity's single onViewClicked(View) handler. The constructor
 * looks up each required id under a root view, checks its type and stores it on the activity.
 * Views that take clicks get a debounced listener, and a reference to each one is kept here,
 * because several of them (the ly_* rows and the three buttons) have no field on the activity.
 * unbind() undoes all of this and may run only once per binding.
 */
package com.solvefen.gz.view.activity.social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

public class SocialSecurityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value here means the bindings were already
   * cleared, and unbind() checks exactly that.
   */
  private SocialSecurityInfoActivity target;

  /**
   * Each view* field exists only so unbind() can detach the click listener; for the layouts and
   * buttons it is the sole reference this binding keeps.
   */
  private View viewImgBack;

  private View viewLyEntType;

  private View viewLyEconomyType;

  private View viewLyGuanliPerson;

  private View viewLyPersonName;

  private View viewLyPersonPhone;

  private View viewLyPersonDepartment;

  private View viewLyBankNumber;

  private View viewLyXukezheng;

  private View viewLySocialJoinTime;

  private View viewBtnNext;

  private View viewBtnBack;

  private View viewBtnNextNew;

  /**
   * Uses the activity window's decor view as the lookup root, so every id below must already be in
   * the activity's inflated content or the required lookups throw.
   */
  @UiThread
  public SocialSecurityInfoActivity_ViewBinding(SocialSecurityInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialSecurityInfoActivity_ViewBinding(final SocialSecurityInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click target, so it is found once as a plain View and then
    // cast; the description string only appears in the exception text when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    // castView throws instead of returning null if the found view is not an ImageView, so a layout
    // type change fails here at bind time.
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // Butterknife's debouncing listener drops a click that arrives before the previous debounced
    // click has been handled, and the guard is shared by all such listeners, so fast taps on two
    // different rows also count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler receives every click, so the activity has to tell the sources apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step and throws if either
    // one fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_ent_type = Utils.findRequiredViewAsType(source, R.id.tv_ent_type, "field 'tv_ent_type'", TextView.class);
    target.tv_economy_type = Utils.findRequiredViewAsType(source, R.id.tv_economy_type, "field 'tv_economy_type'", TextView.class);
    target.tv_guanli_person = Utils.findRequiredViewAsType(source, R.id.tv_guanli_person, "field 'tv_guanli_person'", TextView.class);
    target.tv_person_name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tv_person_name'", TextView.class);
    // Bound as an ImageView, so the activity's tv_person_name_next field must have an
    // ImageView-compatible type; the same holds for the other *_next fields.
    target.tv_person_name_next = Utils.findRequiredViewAsType(source, R.id.tv_person_name_next, "field 'tv_person_name_next'", ImageView.class);
    target.tv_person_phone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tv_person_phone'", TextView.class);
    target.tv_person_phone_next = Utils.findRequiredViewAsType(source, R.id.tv_person_phone_next, "field 'tv_person_phone_next'", ImageView.class);
    target.tv_person_department = Utils.findRequiredViewAsType(source, R.id.tv_person_department, "field 'tv_person_department'", TextView.class);
    target.tv_person_department_next = Utils.findRequiredViewAsType(source, R.id.tv_person_department_next, "field 'tv_person_department_next'", ImageView.class);
    target.ly_person_userinfo = Utils.findRequiredViewAsType(source, R.id.ly_person_userinfo, "field 'ly_person_userinfo'", LinearLayout.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_entname = Utils.findRequiredViewAsType(source, R.id.tv_bank_entname, "field 'tv_bank_entname'", TextView.class);
    target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
    target.img_xuke = Utils.findRequiredViewAsType(source, R.id.img_xuke, "field 'img_xuke'", ImageView.class);
    target.tv_social_record_type = Utils.findRequiredViewAsType(source, R.id.tv_social_record_type, "field 'tv_social_record_type'", TextView.class);
    target.tv_social_join_type = Utils.findRequiredViewAsType(source, R.id.tv_social_join_type, "field 'tv_social_join_type'", TextView.class);
    target.tv_social_join_time = Utils.findRequiredViewAsType(source, R.id.tv_social_join_time, "field 'tv_social_join_time'", TextView.class);
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    target.ly_buttom_1 = Utils.findRequiredViewAsType(source, R.id.ly_buttom_1, "field 'ly_buttom_1'", LinearLayout.class);
    target.ly_buttom_2 = Utils.findRequiredViewAsType(source, R.id.ly_buttom_2, "field 'ly_buttom_2'", LinearLayout.class);
    // From here on the views are bound only for their clicks; nothing is assigned to the activity,
    // so the local variable and the view* field are the only handles.
    view = Utils.findRequiredView(source, R.id.ly_ent_type, "method 'onViewClicked'");
    viewLyEntType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_economy_type, "method 'onViewClicked'");
    viewLyEconomyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_guanli_person, "method 'onViewClicked'");
    viewLyGuanliPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_person_name, "method 'onViewClicked'");
    viewLyPersonName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_person_phone, "method 'onViewClicked'");
    viewLyPersonPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_person_department, "method 'onViewClicked'");
    viewLyPersonDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_bank_number, "method 'onViewClicked'");
    viewLyBankNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_xukezheng, "method 'onViewClicked'");
    viewLyXukezheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_social_join_time, "method 'onViewClicked'");
    viewLySocialJoinTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three bottom buttons use the same handler and the same debounce guard as the rows above.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_new, "method 'onViewClicked'");
    viewBtnNextNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the activity no longer holds views and no view
   * holds the activity through its listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocialSecurityInfoActivity target = this.target;
    // A second call fails here, before any field is touched, rather than running into null view*
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so even if a later step throws, another call is still refused.
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_ent_type = null;
    target.tv_economy_type = null;
    target.tv_guanli_person = null;
    target.tv_person_name = null;
    target.tv_person_name_next = null;
    target.tv_person_phone = null;
    target.tv_person_phone_next = null;
    target.tv_person_department = null;
    target.tv_person_department_next = null;
    target.ly_person_userinfo = null;
    target.tv_bank_name = null;
    target.tv_bank_entname = null;
    target.tv_bank_number = null;
    target.img_xuke = null;
    target.tv_social_record_type = null;
    target.tv_social_join_type = null;
    target.tv_social_join_time = null;
    target.img_getwh = null;
    target.ly_buttom_1 = null;
    target.ly_buttom_2 = null;

    // Each anonymous listener captures the final target parameter, so removing it breaks the
    // reference from a view back to the activity; the field is nulled afterwards so this binding
    // drops the view as well.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLyEntType.setOnClickListener(null);
    viewLyEntType = null;
    viewLyEconomyType.setOnClickListener(null);
    viewLyEconomyType = null;
    viewLyGuanliPerson.setOnClickListener(null);
    viewLyGuanliPerson = null;
    viewLyPersonName.setOnClickListener(null);
    viewLyPersonName = null;
    viewLyPersonPhone.setOnClickListener(null);
    viewLyPersonPhone = null;
    viewLyPersonDepartment.setOnClickListener(null);
    viewLyPersonDepartment = null;
    viewLyBankNumber.setOnClickListener(null);
    viewLyBankNumber = null;
    viewLyXukezheng.setOnClickListener(null);
    viewLyXukezheng = null;
    viewLySocialJoinTime.setOnClickListener(null);
    viewLySocialJoinTime = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnNextNew.setOnClickListener(null);
    viewBtnNextNew = null;
  }
}
