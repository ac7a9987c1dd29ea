/*
 * Binds TalentJoinActivity's view fields to the views found under a source view and routes clicks
 * from thirteen views to the activity's single onViewClicked method. The constructor looks up each
 * view by id, casts it into the target field where one exists, and stores every click-bound view
 * in a private field. unbind later reverses this. It nulls the target's fields, detaches each
 * stored listener, and drops the target reference. The constructor has to run before the activity
 * touches any bound field, and unbind may run only once.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.SupportFlowLayout;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class TalentJoinActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared, which
   * is how unbind rejects a second call.
   */
  private TalentJoinActivity target;

  /**
   * Each of these View fields keeps a view that was given a click listener, so unbind can detach
   * it later; the eight from addBusinessTagView on have no matching field on the target, so these
   * fields are the only reference kept to them.
   */
  private View goAuthView;

  private View reSelectAuthView;

  private View genderManView;

  private View genderWomanView;

  private View selectAddressView;

  private View addBusinessTagView;

  private View llSelectAddressView;

  private View ivSelectAddressView;

  private View ivPublicWechatView;

  private View tvPublicWechatView;

  private View ivPublicMobileView;

  private View tvPublicMobileView;

  private View saveView;

  @UiThread
  public TalentJoinActivity_ViewBinding(TalentJoinActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // if it is not, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentJoinActivity_ViewBinding(final TalentJoinActivity target, View source) {
    // Stored before any lookup so the listeners created below and unbind both reach the same
    // activity.
    this.target = target;

    // Reused scratch variable: each click-bound view is looked up once, cast into the target field
    // when there is one, saved in its private field, and then given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvGoAuth = Utils.findRequiredViewAsType(source, R.id.cvGoAuth, "field 'cvGoAuth'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tvGoAuth, "field 'tvGoAuth' and method 'onViewClicked'");
    target.tvGoAuth = Utils.castView(view, R.id.tvGoAuth, "field 'tvGoAuth'", DrawableTextView.class);
    goAuthView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after one
    // is delivered, so a quick double tap reaches onViewClicked only once. Every click-bound view
    // forwards to the same onViewClicked, which must tell views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDouYinAuth = Utils.findRequiredViewAsType(source, R.id.llDouYinAuth, "field 'llDouYinAuth'", ShapeLinearLayout.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", MediumTextView.class);
    target.tvDouYinNo = Utils.findRequiredViewAsType(source, R.id.tvDouYinNo, "field 'tvDouYinNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReSelectAuth, "field 'tvReSelectAuth' and method 'onViewClicked'");
    target.tvReSelectAuth = Utils.castView(view, R.id.tvReSelectAuth, "field 'tvReSelectAuth'", TextView.class);
    reSelectAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserIntroWord = Utils.findRequiredViewAsType(source, R.id.tvUserIntroWord, "field 'tvUserIntroWord'", TextView.class);
    target.llDouYinUserInfo = Utils.findRequiredViewAsType(source, R.id.llDouYinUserInfo, "field 'llDouYinUserInfo'", ShapeLinearLayout.class);
    target.rvServiceScope = Utils.findRequiredViewAsType(source, R.id.rvServiceScope, "field 'rvServiceScope'", RecyclerView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", SupportFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGenderMan, "field 'tvGenderMan' and method 'onViewClicked'");
    target.tvGenderMan = Utils.castView(view, R.id.tvGenderMan, "field 'tvGenderMan'", TextView.class);
    genderManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenderWoman, "field 'tvGenderWoman' and method 'onViewClicked'");
    target.tvGenderWoman = Utils.castView(view, R.id.tvGenderWoman, "field 'tvGenderWoman'", TextView.class);
    genderWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectAddress, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tvSelectAddress, "field 'tvSelectAddress'", TextView.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtUserIntro = Utils.findRequiredViewAsType(source, R.id.edtUserIntro, "field 'edtUserIntro'", EditText.class);
    target.edtWechat = Utils.findRequiredViewAsType(source, R.id.edtWechat, "field 'edtWechat'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    // Click-only binding: the description names only the method, because the target has no field
    // for this view.
    view = Utils.findRequiredView(source, R.id.ivAddBusinessTag, "method 'onViewClicked'");
    addBusinessTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectAddress, "method 'onViewClicked'");
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectAddress, "method 'onViewClicked'");
    ivSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPublicWechat, "method 'onViewClicked'");
    ivPublicWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublicWechat, "method 'onViewClicked'");
    tvPublicWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPublicMobile, "method 'onViewClicked'");
    ivPublicMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublicMobile, "method 'onViewClicked'");
    tvPublicMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, after the activity no longer needs its bound views; subclasses
   * overriding it have to call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    TalentJoinActivity target = this.target;
    // A second call finds target null and fails loudly instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so that any later call is caught by the null check
    // above.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity keeps no references to its views
    // after unbind.
    target.tvTitle = null;
    target.cvGoAuth = null;
    target.tvGoAuth = null;
    target.llDouYinAuth = null;
    target.cvAvatar = null;
    target.tvUserName = null;
    target.tvDouYinNo = null;
    target.tvReSelectAuth = null;
    target.tvUserIntroWord = null;
    target.llDouYinUserInfo = null;
    target.rvServiceScope = null;
    target.flowTagLayout = null;
    target.tvGenderMan = null;
    target.tvGenderWoman = null;
    target.tvSelectAddress = null;
    target.edtUserIntro = null;
    target.edtWechat = null;
    target.edtMobile = null;

    // Each listener reaches the activity through its doClick, so detaching it removes the link
    // from the view back to the activity; the saved view reference is dropped right after.
    goAuthView.setOnClickListener(null);
    goAuthView = null;
    reSelectAuthView.setOnClickListener(null);
    reSelectAuthView = null;
    genderManView.setOnClickListener(null);
    genderManView = null;
    genderWomanView.setOnClickListener(null);
    genderWomanView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    addBusinessTagView.setOnClickListener(null);
    addBusinessTagView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    ivSelectAddressView.setOnClickListener(null);
    ivSelectAddressView = null;
    ivPublicWechatView.setOnClickListener(null);
    ivPublicWechatView = null;
    tvPublicWechatView.setOnClickListener(null);
    tvPublicWechatView = null;
    ivPublicMobileView.setOnClickListener(null);
    ivPublicMobileView = null;
    tvPublicMobileView.setOnClickListener(null);
    tvPublicMobileView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
