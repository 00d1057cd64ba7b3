/*
 * Binds the layout's views into SocialApplyOnePersonActivity's fields and sends taps on the back
 * image, nine ly_ rows and btn_next to the activity's onViewClicked. Each clicked view is kept
 * here so unbind can detach its listener later. The one-argument constructor searches from the
 * window's decor view, and the two-argument one takes any root. Lookups run in order and fail on
 * the first required id that is missing. unbind may run only once; after it, the activity's view
 * fields are null and no listener here can call back into it.
 */
package com.solvefen.gz.view.activity.social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shgft.gzychb.R;

/**
 * Holds the bound activity until unbind. Each view* field keeps a clicked view only so its
 * listener can be removed later, because the activity has no field for most of those rows.
 */
public class SocialApplyOnePersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as the sign of a second
   * call.
   */
  private SocialApplyOnePersonActivity target;

  private View viewImgBack;

  private View viewLyUserName;

  private View viewLyUserIdcard;

  private View viewLyUserWorkDate;

  private View viewLyUserHukou;

  private View viewLyUserYongong;

  private View viewLyUserJishu;

  private View viewLyUserChangeType;

  private View viewLyUserChangeReason;

  private View viewLyUserAddDate;

  private View viewBtnNext;

  @UiThread
  public SocialApplyOnePersonActivity_ViewBinding(SocialApplyOnePersonActivity target) {
    // The decor view is the root of the whole window, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialApplyOnePersonActivity_ViewBinding(final SocialApplyOnePersonActivity target,
      View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click source, so it is found once as a plain View, cast for
    // the field and reused for the listener. The description string is what the error reports if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewImgBack = view;
    // Each listener forwards the tapped view itself, so onViewClicked must tell the sources apart
    // by id. DebouncingOnClickListener drops a repeated click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only read or written by the activity, never clicked, so each is looked up
    // and type-checked in one step. No reference to them is kept here for unbind.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_idcard = Utils.findRequiredViewAsType(source, R.id.tv_user_idcard, "field 'tv_user_idcard'", TextView.class);
    target.tv_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tv_user_sex'", TextView.class);
    target.tv_user_birthday = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'tv_user_birthday'", TextView.class);
    target.tv_user_work_date = Utils.findRequiredViewAsType(source, R.id.tv_user_work_date, "field 'tv_user_work_date'", TextView.class);
    target.tv_user_hukou = Utils.findRequiredViewAsType(source, R.id.tv_user_hukou, "field 'tv_user_hukou'", TextView.class);
    target.tv_user_yongong = Utils.findRequiredViewAsType(source, R.id.tv_user_yongong, "field 'tv_user_yongong'", TextView.class);
    target.tv_user_jishu = Utils.findRequiredViewAsType(source, R.id.tv_user_jishu, "field 'tv_user_jishu'", TextView.class);
    target.tv_user_change_type = Utils.findRequiredViewAsType(source, R.id.tv_user_change_type, "field 'tv_user_change_type'", TextView.class);
    target.tv_user_reason = Utils.findRequiredViewAsType(source, R.id.tv_user_reason, "field 'tv_user_reason'", TextView.class);
    target.tv_user_add_date = Utils.findRequiredViewAsType(source, R.id.tv_user_add_date, "field 'tv_user_add_date'", TextView.class);
    target.img_getwh = Utils.findRequiredViewAsType(source, R.id.img_getwh, "field 'img_getwh'", ImageView.class);
    // The ly_ rows are click targets only: the activity has no field for them, so each View is
    // stored in a private field here purely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ly_user_name, "method 'onViewClicked'");
    viewLyUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_user_idcard, "method 'onViewClicked'");
    viewLyUserIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_user_work_date, "method 'onViewClicked'");
    viewLyUserWorkDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_user_hukou, "method 'onViewClicked'");
    viewLyUserHukou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_user_yongong, "method 'onViewClicked'");
    viewLyUserYongong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_user_jishu, "method 'onViewClicked'");
    viewLyUserJishu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_user_change_type, "method 'onViewClicked'");
    viewLyUserChangeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_user_change_reason, "method 'onViewClicked'");
    viewLyUserChangeReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_user_add_date, "method 'onViewClicked'");
    viewLyUserAddDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_next goes to the same onViewClicked as the rows; what it does is decided there by its
    // id.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this one so the fields and listeners below are
   * still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    SocialApplyOnePersonActivity target = this.target;
    // target is nulled before anything else is cleared, so a second call fails fast here instead
    // of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.img_back = null;
    target.tv_title = null;
    target.tv_user_name = null;
    target.tv_user_idcard = null;
    target.tv_user_sex = null;
    target.tv_user_birthday = null;
    target.tv_user_work_date = null;
    target.tv_user_hukou = null;
    target.tv_user_yongong = null;
    target.tv_user_jishu = null;
    target.tv_user_change_type = null;
    target.tv_user_reason = null;
    target.tv_user_add_date = null;
    target.img_getwh = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so a
    // view held elsewhere can neither keep the activity alive nor call into it after unbind.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLyUserName.setOnClickListener(null);
    viewLyUserName = null;
    viewLyUserIdcard.setOnClickListener(null);
    viewLyUserIdcard = null;
    viewLyUserWorkDate.setOnClickListener(null);
    viewLyUserWorkDate = null;
    viewLyUserHukou.setOnClickListener(null);
    viewLyUserHukou = null;
    viewLyUserYongong.setOnClickListener(null);
    viewLyUserYongong = null;
    viewLyUserJishu.setOnClickListener(null);
    viewLyUserJishu = null;
    viewLyUserChangeType.setOnClickListener(null);
    viewLyUserChangeType = null;
    viewLyUserChangeReason.setOnClickListener(null);
    viewLyUserChangeReason = null;
    viewLyUserAddDate.setOnClickListener(null);
    viewLyUserAddDate = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
