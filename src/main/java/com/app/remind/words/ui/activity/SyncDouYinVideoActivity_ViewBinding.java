/*
 * Points the entry screen's view fields at views found by id and attaches click listeners to the
 * two sample images and the search button, each forwarding to onViewClicked. It keeps its own
 * references to those three clickable views so unbind can detach the listeners after the
 * activity's fields are nulled. The search button has no field on the activity and is reachable
 * here only through viewSearch.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class SyncDouYinVideoActivity_ViewBinding implements Unbinder {
  private SyncDouYinVideoActivity target;

  /**
   * Held only so unbind can remove the listener; the same holds for the two fields below.
   */
  private View viewSample1;

  private View viewSample2;

  private View viewSearch;

  @UiThread
  public SyncDouYinVideoActivity_ViewBinding(SyncDouYinVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncDouYinVideoActivity_ViewBinding(final SyncDouYinVideoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtLink = Utils.findRequiredViewAsType(source, R.id.edtLink, "field 'edtLink'", EditText.class);
    target.tvStepOneDesc = Utils.findRequiredViewAsType(source, R.id.tvStepOneDesc, "field 'tvStepOneDesc'", TextView.class);
    // Each clickable view is looked up once and used for both the field and the listener; the
    // description names the field and the method, so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.ivDouYinSample1, "field 'ivDouYinSample1' and method 'onViewClicked'");
    target.ivDouYinSample1 = Utils.castView(view, R.id.ivDouYinSample1, "field 'ivDouYinSample1'", ImageView.class);
    viewSample1 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // search does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDouYinSample2, "field 'ivDouYinSample2' and method 'onViewClicked'");
    target.ivDouYinSample2 = Utils.castView(view, R.id.ivDouYinSample2, "field 'ivDouYinSample2'", ImageView.class);
    viewSample2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStepTwoDesc = Utils.findRequiredViewAsType(source, R.id.tvStepTwoDesc, "field 'tvStepTwoDesc'", TextView.class);
    // Only a method is bound for this id, so no activity field is set for the search button.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncDouYinVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.edtLink = null;
    target.tvStepOneDesc = null;
    target.ivDouYinSample1 = null;
    target.ivDouYinSample2 = null;
    target.tvStepTwoDesc = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the unbound activity.
    viewSample1.setOnClickListener(null);
    viewSample1 = null;
    viewSample2.setOnClickListener(null);
    viewSample2 = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
