/*
 * Connects the colour dialog's seven views. Each one is found under the given root, cast to its
 * field's type, stored into the dialog, kept here as well, and given a debouncing click listener
 * that calls onViewClicked. The imported R belongs to the face-unity UI package and is used only
 * for tvReset. Every other id is qualified with the app's own R, so changing the import changes
 * which ids resolve. unbind nulls the dialog's fields and detaches every listener.
 */
package com.app.remind.distinct.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrivio.library.widget.DrawableTextView;
import com.faceunity.ui.R;
import com.warkiz.widget.IndicatorSeekBar;

public class AdjustColorDialog_ViewBinding implements Unbinder {
  private AdjustColorDialog target;

  private View resetView;

  private View okView;

  private View brightnessView;

  private View contrastView;

  private View saturationView;

  private View sharpView;

  private View seekBarView;

  @UiThread
  public AdjustColorDialog_ViewBinding(AdjustColorDialog target) {
    // With no root given, the dialog window's decor view is searched, so the window must exist
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustColorDialog_ViewBinding(final AdjustColorDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not of the
    // declared type. The description strings appear in those errors.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", DrawableTextView.class);
    resetView = view;
    // Debouncing drops rapid repeat clicks, so a double tap on a mode triggers one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, com.app.remind.words.R.id.tvOk, "field 'tvOk'", ImageView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvSelectBrightness, "field 'tvSelectBrightness' and method 'onViewClicked'");
    target.tvSelectBrightness = Utils.castView(view, com.app.remind.words.R.id.tvSelectBrightness, "field 'tvSelectBrightness'", DrawableTextView.class);
    brightnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvSelectContrast, "field 'tvSelectContrast' and method 'onViewClicked'");
    target.tvSelectContrast = Utils.castView(view, com.app.remind.words.R.id.tvSelectContrast, "field 'tvSelectContrast'", DrawableTextView.class);
    contrastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvSelectSaturation, "field 'tvSelectSaturation' and method 'onViewClicked'");
    target.tvSelectSaturation = Utils.castView(view, com.app.remind.words.R.id.tvSelectSaturation, "field 'tvSelectSaturation'", DrawableTextView.class);
    saturationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvSelectSharp, "field 'tvSelectSharp' and method 'onViewClicked'");
    target.tvSelectSharp = Utils.castView(view, com.app.remind.words.R.id.tvSelectSharp, "field 'tvSelectSharp'", DrawableTextView.class);
    sharpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar also gets a click listener, but onViewClicked has no case for it and ignores
    // the tap.
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.indicatorSeekBar, "field 'indicatorSeekBar' and method 'onViewClicked'");
    target.indicatorSeekBar = Utils.castView(view, com.app.remind.words.R.id.indicatorSeekBar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    seekBarView = view;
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
    AdjustColorDialog target = this.target;
    // Bindings can be cleared only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first and the listeners removed after, so neither the dialog nor the
    // views keep references through this binder.
    target.tvReset = null;
    target.tvOk = null;
    target.tvSelectBrightness = null;
    target.tvSelectContrast = null;
    target.tvSelectSaturation = null;
    target.tvSelectSharp = null;
    target.indicatorSeekBar = null;

    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;
    brightnessView.setOnClickListener(null);
    brightnessView = null;
    contrastView.setOnClickListener(null);
    contrastView = null;
    saturationView.setOnClickListener(null);
    saturationView = null;
    sharpView.setOnClickListener(null);
    sharpView = null;
    seekBarView.setOnClickListener(null);
    seekBarView = null;
  }
}
