/*
 * Connects the result activity's view fields and click handlers to its layout. It fills six view
 * fields and registers a debouncing listener on each of three buttons. All three listeners forward
 * to onViewClicked, which tells them apart by id. The clickable views are kept in fields so unbind
 * can remove their listeners. unbind clears the target's view fields, then the listeners, and
 * throws if called again.
 */
package com.app.remind.distinct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrivio.ijkplayer.player.VideoView;
import com.tortevan.youtubedl.R;

public class DistinctResultActivity_ViewBinding implements Unbinder {
  private DistinctResultActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View viewDownLoadDistinct;

  private View viewDownLoadNonWater;

  private View viewSaveTemplate;

  @UiThread
  public DistinctResultActivity_ViewBinding(DistinctResultActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistinctResultActivity_ViewBinding(final DistinctResultActivity target, View source) {
    this.target = target;

    View view;
    // The imported R belongs to another package, so ids from the activity's own module are written
    // fully qualified.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.tencent.pag.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.videoView, "field 'videoView'", VideoView.class);
    target.tvDurationText = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.tvDurationText, "field 'tvDurationText'", TextView.class);
    target.tvDownLoadPath = Utils.findRequiredViewAsType(source, com.app.remind.words.R.id.tvDownLoadPath, "field 'tvDownLoadPath'", TextView.class);
    // This view is both a field and a click target, so it is found untyped first and then cast to
    // TextView.
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvDownLoadDistinct, "field 'tvDownLoadDistinct' and method 'onViewClicked'");
    target.tvDownLoadDistinct = Utils.castView(view, com.app.remind.words.R.id.tvDownLoadDistinct, "field 'tvDownLoadDistinct'", TextView.class);
    viewDownLoadDistinct = view;
    // The debouncing listener drops clicks that follow one another too quickly before forwarding
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two buttons have no field in the activity; only their listeners are set.
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvDownLoadNonWater, "method 'onViewClicked'");
    viewDownLoadNonWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvSaveTemplate, "method 'onViewClicked'");
    viewSaveTemplate = view;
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
    DistinctResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.videoView = null;
    target.tvDurationText = null;
    target.tvDownLoadPath = null;
    target.tvDownLoadDistinct = null;

    // Removing the listeners stops the views from holding the activity, which each listener
    // captures, after unbinding.
    viewDownLoadDistinct.setOnClickListener(null);
    viewDownLoadDistinct = null;
    viewDownLoadNonWater.setOnClickListener(null);
    viewDownLoadNonWater = null;
    viewSaveTemplate.setOnClickListener(null);
    viewSaveTemplate = null;
  }
}
