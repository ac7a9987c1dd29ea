/*
 * Wires VideoToScriptResultActivity to its views: eleven fields are assigned, and six views get
 * debouncing click listeners that all call onViewClicked. That method must tell the views apart by
 * id. llTabEnglish and llTabChinese are both fields and click targets, so each is looked up once
 * and cast. tvCopyWord, tvAdd2Script, tvAnother and tvAddAndRecord are held only in private fields
 * for listener removal. unbind nulls every field and detaches all six listeners, and a second call
 * throws.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class VideoToScriptResultActivity_ViewBinding implements Unbinder {
  private VideoToScriptResultActivity target;

  /**
   * Each view* field keeps a clickable view only so unbind can detach its listener.
   */
  private View viewLlTabEnglish;

  private View viewLlTabChinese;

  private View viewTvCopyWord;

  private View viewTvAdd2Script;

  private View viewTvAnother;

  private View viewTvAddAndRecord;

  @UiThread
  public VideoToScriptResultActivity_ViewBinding(VideoToScriptResultActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoToScriptResultActivity_ViewBinding(final VideoToScriptResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message if the id is absent or the
    // view is not of the requested type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.tvScriptContent = Utils.findRequiredViewAsType(source, R.id.tvScriptContent, "field 'tvScriptContent'", TextView.class);
    // The description names both the field and the method, so an error message covers both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.llTabEnglish, "field 'llTabEnglish' and method 'onViewClicked'");
    // Casts the view already found for the click binding, instead of searching the tree a second
    // time.
    target.llTabEnglish = Utils.castView(view, R.id.llTabEnglish, "field 'llTabEnglish'", LinearLayout.class);
    viewLlTabEnglish = view;
    // The debouncing wrapper drops a further click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabChinese = Utils.findRequiredViewAsType(source, R.id.tvTabChinese, "field 'tvTabChinese'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabChinese, "field 'llTabChinese' and method 'onViewClicked'");
    target.llTabChinese = Utils.castView(view, R.id.llTabChinese, "field 'llTabChinese'", LinearLayout.class);
    viewLlTabChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabEnglish = Utils.findRequiredViewAsType(source, R.id.tvTabEnglish, "field 'tvTabEnglish'", TextView.class);
    // Plain View lookups with no type check, since the indicators are used as base Views.
    target.indicatorEnglish = Utils.findRequiredView(source, R.id.indicatorEnglish, "field 'indicatorEnglish'");
    target.indicatorChinese = Utils.findRequiredView(source, R.id.indicatorChinese, "field 'indicatorChinese'");
    target.tvAiWrite = Utils.findRequiredViewAsType(source, R.id.tvAiWrite, "field 'tvAiWrite'", ShapeTextView.class);
    target.tvAiChanged = Utils.findRequiredViewAsType(source, R.id.tvAiChanged, "field 'tvAiChanged'", ShapeTextView.class);
    // These buttons are click targets only and get no activity field.
    view = Utils.findRequiredView(source, R.id.tvCopyWord, "method 'onViewClicked'");
    viewTvCopyWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd2Script, "method 'onViewClicked'");
    viewTvAdd2Script = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAnother, "method 'onViewClicked'");
    viewTvAnother = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddAndRecord, "method 'onViewClicked'");
    viewTvAddAndRecord = view;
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
    VideoToScriptResultActivity target = this.target;
    // this.target is cleared just after this check, which makes a later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven activity fields, so the activity holds no view references after unbinding.
    target.tvTitle = null;
    target.videoView = null;
    target.tvScriptContent = null;
    target.llTabEnglish = null;
    target.tvTabChinese = null;
    target.llTabChinese = null;
    target.tvTabEnglish = null;
    target.indicatorEnglish = null;
    target.indicatorChinese = null;
    target.tvAiWrite = null;
    target.tvAiChanged = null;

    // Each of the six listeners is detached before its view reference is dropped, so no listener
    // keeps the activity reachable.
    viewLlTabEnglish.setOnClickListener(null);
    viewLlTabEnglish = null;
    viewLlTabChinese.setOnClickListener(null);
    viewLlTabChinese = null;
    viewTvCopyWord.setOnClickListener(null);
    viewTvCopyWord = null;
    viewTvAdd2Script.setOnClickListener(null);
    viewTvAdd2Script = null;
    viewTvAnother.setOnClickListener(null);
    viewTvAnother = null;
    viewTvAddAndRecord.setOnClickListener(null);
    viewTvAddAndRecord = null;
  }
}
