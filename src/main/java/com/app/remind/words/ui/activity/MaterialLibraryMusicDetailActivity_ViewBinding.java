/*
 * Binds the music detail screen's four display views into the activity and routes share and
 * download clicks to onViewClicked. Every lookup is required, so a missing or mistyped view fails
 * at bind time. unbind clears the fields and click listeners and may run only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MaterialLibraryMusicDetailActivity_ViewBinding implements Unbinder {
  private MaterialLibraryMusicDetailActivity target;

  private View shareView;

  private View downloadView;

  @UiThread
  public MaterialLibraryMusicDetailActivity_ViewBinding(
      MaterialLibraryMusicDetailActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialLibraryMusicDetailActivity_ViewBinding(
      final MaterialLibraryMusicDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    // The share button is looked up only to receive clicks; the activity has no field for it, so
    // only this binding keeps a reference.
    View view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
    shareView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, which keeps a
    // double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The download button is likewise bound only for its click, with the same debounced routing to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvDownLoad, "method 'onViewClicked'");
    downloadView = view;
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
    MaterialLibraryMusicDetailActivity target = this.target;
    // Fails on a second call, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPlay = null;
    target.seekBar = null;
    target.tvTotalTime = null;

    // Detaching the listeners drops the last link from these views back to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
