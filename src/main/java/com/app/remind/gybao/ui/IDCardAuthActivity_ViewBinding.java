/*
 * Connects IDCardAuthActivity's fields to views found under a source view and routes clicks on
 * seven views to onViewClicked. Six of those views are also fields; tvSubmit only gets a listener.
 * Each clickable view is also kept here, so unbind can detach its listener after clearing the
 * activity's fields.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class IDCardAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IDCardAuthActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View viewFrontPlaceHolder;

  private View viewBackPlaceHolder;

  private View viewDeleteFront;

  private View viewUpLoadFront;

  private View viewDeleteBack;

  private View viewUpLoadBack;

  private View viewSubmit;

  @UiThread
  public IDCardAuthActivity_ViewBinding(IDCardAuthActivity target) {
    // Defaults the source to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCardAuthActivity_ViewBinding(final IDCardAuthActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edtRealName, "field 'edtRealName'", EditText.class);
    target.edtID = Utils.findRequiredViewAsType(source, R.id.edtID, "field 'edtID'", EditText.class);
    target.ivIDBack = Utils.findRequiredViewAsType(source, R.id.ivIDBack, "field 'ivIDBack'", ImageView.class);
    target.ivIDFront = Utils.findRequiredViewAsType(source, R.id.ivIDFront, "field 'ivIDFront'", ImageView.class);
    View view;
    // Found as a plain View first and cast separately, so the same reference serves as the field,
    // the listener host and the stored view. The description text names both the field and the
    // method, for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.ivIDFrontPlaceHolder, "field 'ivIDFrontPlaceHolder' and method 'onViewClicked'");
    target.ivIDFrontPlaceHolder = Utils.castView(view, R.id.ivIDFrontPlaceHolder, "field 'ivIDFrontPlaceHolder'", ImageView.class);
    viewFrontPlaceHolder = view;
    // DebouncingOnClickListener drops rapid repeat clicks; each listener hands the clicked view to
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIDBackPlaceHolder, "field 'ivIDBackPlaceHolder' and method 'onViewClicked'");
    target.ivIDBackPlaceHolder = Utils.castView(view, R.id.ivIDBackPlaceHolder, "field 'ivIDBackPlaceHolder'", ImageView.class);
    viewBackPlaceHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteFront, "field 'ivDeleteFront' and method 'onViewClicked'");
    target.ivDeleteFront = Utils.castView(view, R.id.ivDeleteFront, "field 'ivDeleteFront'", ImageView.class);
    viewDeleteFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpLoadFront, "field 'tvUpLoadFront' and method 'onViewClicked'");
    target.tvUpLoadFront = Utils.castView(view, R.id.tvUpLoadFront, "field 'tvUpLoadFront'", ShapeTextView.class);
    viewUpLoadFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteBack, "field 'ivDeleteBack' and method 'onViewClicked'");
    target.ivDeleteBack = Utils.castView(view, R.id.ivDeleteBack, "field 'ivDeleteBack'", ImageView.class);
    viewDeleteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpLoadBack, "field 'tvUpLoadBack' and method 'onViewClicked'");
    target.tvUpLoadBack = Utils.castView(view, R.id.tvUpLoadBack, "field 'tvUpLoadBack'", ShapeTextView.class);
    viewUpLoadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only looked up; they get no click listener.
    target.tvUpLoadCount = Utils.findRequiredViewAsType(source, R.id.tvUpLoadCount, "field 'tvUpLoadCount'", TextView.class);
    target.rvUpLoad = Utils.findRequiredViewAsType(source, R.id.rvUpLoad, "field 'rvUpLoad'", RecyclerView.class);
    // tvSubmit has no field in the activity, so only its listener is set, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    viewSubmit = view;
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
    IDCardAuthActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references these views after unbinding.
    target.tvTitle = null;
    target.edtRealName = null;
    target.edtID = null;
    target.ivIDBack = null;
    target.ivIDFront = null;
    target.ivIDFrontPlaceHolder = null;
    target.ivIDBackPlaceHolder = null;
    target.ivDeleteFront = null;
    target.tvUpLoadFront = null;
    target.ivDeleteBack = null;
    target.tvUpLoadBack = null;
    target.tvUpLoadCount = null;
    target.rvUpLoad = null;

    // Each listener is removed first, then the stored view reference is dropped.
    viewFrontPlaceHolder.setOnClickListener(null);
    viewFrontPlaceHolder = null;
    viewBackPlaceHolder.setOnClickListener(null);
    viewBackPlaceHolder = null;
    viewDeleteFront.setOnClickListener(null);
    viewDeleteFront = null;
    viewUpLoadFront.setOnClickListener(null);
    viewUpLoadFront = null;
    viewDeleteBack.setOnClickListener(null);
    viewDeleteBack = null;
    viewUpLoadBack.setOnClickListener(null);
    viewUpLoadBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
