/*
 * Connects CommonPushScreenFragment to its inflated layout. The constructor looks up every
 * annotated view by id and stores the typed ones into the fragment's fields. It also attaches a
 * click listener that forwards to onViewClicked for each of the eight clickable ids. unbind
 * reverses this once, clearing the fragment's view fields and detaching each listener so the views
 * no longer reach the fragment.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.SwitchView;

/**
 * Owns the binding for one fragment instance; target is null once unbind has run.
 */
public class CommonPushScreenFragment_ViewBinding implements Unbinder {
  private CommonPushScreenFragment target;

  /**
   * Kept only so unbind can detach listeners; tvCourse and tvStartLive appear only here because
   * the fragment has no fields for them.
   */
  private View tvSuperDefinitionView;
  private View tvHightDefinitionView;
  private View tvNormalDefinitionView;
  private View tv30FpsView;
  private View tv25FpsView;
  private View tv15FpsView;
  private View tvCourseView;
  private View tvStartLiveView;

  @UiThread
  public CommonPushScreenFragment_ViewBinding(final CommonPushScreenFragment target, View source) {
    this.target = target;

    View view;
    target.edtPushUrl = Utils.findRequiredViewAsType(source, R.id.edtPushUrl, "field 'edtPushUrl'", EditText.class);
    target.edtPrivateKey = Utils.findRequiredViewAsType(source, R.id.edtPrivateKey, "field 'edtPrivateKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSuperDefinition, "field 'tvSuperDefinition' and method 'onViewClicked'");
    target.tvSuperDefinition = Utils.castView(view, R.id.tvSuperDefinition, "field 'tvSuperDefinition'", TextView.class);
    tvSuperDefinitionView = view;
    // The debouncing listener drops clicks on any bound view that arrive before the main thread
    // has processed the previous one, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHightDefinition, "field 'tvHightDefinition' and method 'onViewClicked'");
    target.tvHightDefinition = Utils.castView(view, R.id.tvHightDefinition, "field 'tvHightDefinition'", TextView.class);
    tvHightDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNormalDefinition, "field 'tvNormalDefinition' and method 'onViewClicked'");
    target.tvNormalDefinition = Utils.castView(view, R.id.tvNormalDefinition, "field 'tvNormalDefinition'", TextView.class);
    tvNormalDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch is only looked up and gets no listener; its state is read later through isOpened.
    target.svMicroPhone = Utils.findRequiredViewAsType(source, R.id.svMicroPhone, "field 'svMicroPhone'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv30Fps, "field 'tv30Fps' and method 'onViewClicked'");
    target.tv30Fps = Utils.castView(view, R.id.tv30Fps, "field 'tv30Fps'", TextView.class);
    tv30FpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv25Fps, "field 'tv25Fps' and method 'onViewClicked'");
    target.tv25Fps = Utils.castView(view, R.id.tv25Fps, "field 'tv25Fps'", TextView.class);
    tv25FpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv15Fps, "field 'tv15Fps' and method 'onViewClicked'");
    target.tv15Fps = Utils.castView(view, R.id.tv15Fps, "field 'tv15Fps'", TextView.class);
    tv15FpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourse, "method 'onViewClicked'");
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartLive, "method 'onViewClicked'");
    tvStartLiveView = view;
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
    // Nulling target before clearing means a second unbind call throws instead of running on stale
    // references.
    CommonPushScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment drop its references to the destroyed view hierarchy;
    // tvCourse and tvStartLive have no fields to clear.
    target.edtPushUrl = null;
    target.edtPrivateKey = null;
    target.tvSuperDefinition = null;
    target.tvHightDefinition = null;
    target.tvNormalDefinition = null;
    target.svMicroPhone = null;
    target.tv30Fps = null;
    target.tv25Fps = null;
    target.tv15Fps = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable; the cached view is then dropped too.
    tvSuperDefinitionView.setOnClickListener(null);
    tvSuperDefinitionView = null;
    tvHightDefinitionView.setOnClickListener(null);
    tvHightDefinitionView = null;
    tvNormalDefinitionView.setOnClickListener(null);
    tvNormalDefinitionView = null;
    tv30FpsView.setOnClickListener(null);
    tv30FpsView = null;
    tv25FpsView.setOnClickListener(null);
    tv25FpsView = null;
    tv15FpsView.setOnClickListener(null);
    tv15FpsView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvStartLiveView.setOnClickListener(null);
    tvStartLiveView = null;
  }
}
