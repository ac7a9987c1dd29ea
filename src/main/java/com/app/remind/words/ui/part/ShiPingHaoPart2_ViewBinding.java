/*
 * Connects a ShiPingHaoPart2 to its inflated layout. The constructor looks up each required view
 * by id, stores it in the holder's fields, and gives eight views a click listener that forwards to
 * onViewClicked. unbind reverses this once: it clears the holder's fields, detaches every
 * listener, and throws if it is called a second time.
 */
package com.app.remind.words.ui.part;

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

public class ShiPingHaoPart2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private ShiPingHaoPart2 target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. This includes tvLastStep
   * and tvStartLive, which have no field in the holder.
   */
  private View superDefinitionView;

  private View hightDefinitionView;

  private View normalDefinitionView;

  private View fps30View;

  private View fps25View;

  private View fps15View;

  private View lastStepView;

  private View startLiveView;

  @UiThread
  public ShiPingHaoPart2_ViewBinding(final ShiPingHaoPart2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and the quoted text names the field in that error.
    target.edtPushUrl = Utils.findRequiredViewAsType(source, R.id.edtPushUrl, "field 'edtPushUrl'", EditText.class);
    target.edtPrivateKey = Utils.findRequiredViewAsType(source, R.id.edtPrivateKey, "field 'edtPrivateKey'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tvSuperDefinition, "field 'tvSuperDefinition' and method 'onViewClicked'");
    target.tvSuperDefinition = Utils.castView(view, R.id.tvSuperDefinition, "field 'tvSuperDefinition'", TextView.class);
    superDefinitionView = view;
    // The debouncing listener drops a tap that follows another too closely, then calls doClick.
    // All eight views route to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHightDefinition, "field 'tvHightDefinition' and method 'onViewClicked'");
    target.tvHightDefinition = Utils.castView(view, R.id.tvHightDefinition, "field 'tvHightDefinition'", TextView.class);
    hightDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNormalDefinition, "field 'tvNormalDefinition' and method 'onViewClicked'");
    target.tvNormalDefinition = Utils.castView(view, R.id.tvNormalDefinition, "field 'tvNormalDefinition'", TextView.class);
    normalDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svMicroPhone = Utils.findRequiredViewAsType(source, R.id.svMicroPhone, "field 'svMicroPhone'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv30Fps, "field 'tv30Fps' and method 'onViewClicked'");
    target.tv30Fps = Utils.castView(view, R.id.tv30Fps, "field 'tv30Fps'", TextView.class);
    fps30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv25Fps, "field 'tv25Fps' and method 'onViewClicked'");
    target.tv25Fps = Utils.castView(view, R.id.tv25Fps, "field 'tv25Fps'", TextView.class);
    fps25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv15Fps, "field 'tv15Fps' and method 'onViewClicked'");
    target.tv15Fps = Utils.castView(view, R.id.tv15Fps, "field 'tv15Fps'", TextView.class);
    fps15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here, because the holder has no field for this view.
    view = Utils.findRequiredView(source, R.id.tvLastStep, "method 'onViewClicked'");
    lastStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartLive, "method 'onViewClicked'");
    startLiveView = view;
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
    ShiPingHaoPart2 target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, calling onViewClicked or buildPushOption would reach null
    // views.
    target.edtPushUrl = null;
    target.edtPrivateKey = null;
    target.tvSuperDefinition = null;
    target.tvHightDefinition = null;
    target.tvNormalDefinition = null;
    target.svMicroPhone = null;
    target.tv30Fps = null;
    target.tv25Fps = null;
    target.tv15Fps = null;

    // Removing each listener breaks the link from the views back to the holder.
    superDefinitionView.setOnClickListener(null);
    superDefinitionView = null;
    hightDefinitionView.setOnClickListener(null);
    hightDefinitionView = null;
    normalDefinitionView.setOnClickListener(null);
    normalDefinitionView = null;
    fps30View.setOnClickListener(null);
    fps30View = null;
    fps25View.setOnClickListener(null);
    fps25View = null;
    fps15View.setOnClickListener(null);
    fps15View = null;
    lastStepView.setOnClickListener(null);
    lastStepView = null;
    startLiveView.setOnClickListener(null);
    startLiveView = null;
  }
}
