/*
 * Connects the annotated fields and the click handler of DouYinSupplePersonalPageActivity to views
 * in a layout, and later disconnects them. The constructor looks up each view by id under the
 * source view and stores it, type-checked, in the activity's field. It also gives the six
 * clickable views a DebouncingOnClickListener that forwards to onViewClicked. It keeps its own
 * references to those six views so that unbind can clear their listeners after nulling the
 * activity's fields, and unbind can succeed only once per binding.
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

public class DouYinSupplePersonalPageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also serves as the flag that detects a
   * second unbind call.
   */
  private DouYinSupplePersonalPageActivity target;

  /**
   * These view references exist only so unbind can remove the listeners; the submit view in
   * particular has no matching field on the activity.
   */
  private View tvContactView;

  private View tvSubmitPersonalPageView;

  private View ivSample1View;

  private View ivSample2View;

  private View ivSample3View;

  private View ivSample4View;

  @UiThread
  public DouYinSupplePersonalPageActivity_ViewBinding(DouYinSupplePersonalPageActivity target) {
    // With only the activity given, the window's decor view is the search root, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouYinSupplePersonalPageActivity_ViewBinding(DouYinSupplePersonalPageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtPersonalPage = Utils.findRequiredViewAsType(source, R.id.edtPersonalPage, "field 'edtPersonalPage'", EditText.class);
    // When a view has both a field and a click method, it is found once, cast separately into the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tvContact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tvContact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view to the same onViewClicked, which tells the views
        // apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSample1, "field 'ivSample1' and method 'onViewClicked'");
    target.ivSample1 = Utils.castView(view, R.id.ivSample1, "field 'ivSample1'", ImageView.class);
    ivSample1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSample2, "field 'ivSample2' and method 'onViewClicked'");
    target.ivSample2 = Utils.castView(view, R.id.ivSample2, "field 'ivSample2'", ImageView.class);
    ivSample2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSample3, "field 'ivSample3' and method 'onViewClicked'");
    target.ivSample3 = Utils.castView(view, R.id.ivSample3, "field 'ivSample3'", ImageView.class);
    ivSample3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSample4, "field 'ivSample4' and method 'onViewClicked'");
    target.ivSample4 = Utils.castView(view, R.id.ivSample4, "field 'ivSample4'", ImageView.class);
    ivSample4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button only gets the click handler, and no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tvSubmitPersonalPage, "method 'onViewClicked'");
    tvSubmitPersonalPageView = view;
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
    DouYinSupplePersonalPageActivity target = this.target;
    // A second call throws IllegalStateException because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtPersonalPage = null;
    target.tvContact = null;
    target.ivSample1 = null;
    target.ivSample2 = null;
    target.ivSample3 = null;
    target.ivSample4 = null;

    // Listeners are removed because each anonymous listener holds the activity, and the views
    // would otherwise keep it reachable.
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    ivSample1View.setOnClickListener(null);
    ivSample1View = null;
    ivSample2View.setOnClickListener(null);
    ivSample2View = null;
    ivSample3View.setOnClickListener(null);
    ivSample3View = null;
    ivSample4View.setOnClickListener(null);
    ivSample4View = null;
    tvSubmitPersonalPageView.setOnClickListener(null);
    tvSubmitPersonalPageView = null;
  }
}
