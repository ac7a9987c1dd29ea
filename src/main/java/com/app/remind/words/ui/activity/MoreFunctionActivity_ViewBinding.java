/*
 * Connects views in MoreFunctionActivity's layout to the activity. The constructor looks up each
 * view by id under a root view, stores four of them in the activity's typed fields, and gives 27
 * views a click listener that forwards to target.onViewClicked(v). Each clickable view is also
 * kept in a private field of this binding so that unbind can detach its listener later. Binding
 * happens once, in the constructor. unbind then clears the activity's fields and the listeners,
 * and it may be called only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

/**
 * Implements Unbinder so the owner can release the view references and listeners when the
 * activity's views go away.
 */
public class MoreFunctionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private MoreFunctionActivity target;

  /**
   * Each view field below holds a clicked view only so that unbind can remove its listener. For
   * most of these views the activity itself keeps no reference.
   */
  private View viewRemoveWater;

  private View viewAiGreen;

  private View viewTakePhoto;

  private View viewMutualFan;

  private View viewDistinct;

  private View viewMaterial;

  private View viewRemoveBg;

  private View viewAudio2Script;

  private View viewLink2Script;

  private View viewVideo2Script;

  private View viewZhiBoZhuanLu;

  private View viewSyntheticAudio;

  private View viewMusicRadar;

  private View viewSensitive;

  private View viewVirtualBg;

  private View viewDuiKouXing;

  private View viewPptTiCi;

  private View viewYaoKongMoshi;

  private View viewZhuBo;

  private View viewShiPinHaoDownLoad;

  private View viewShiPinHaoZhuanLian;

  private View viewMianDaRao;

  private View viewNsx;

  private View viewWebVideoDownLoad;

  private View viewZhiBoStudio;

  private View viewWebVideoDownLoadNew;

  private View viewWebVideoDownLoadNew2;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups fail.
   */
  @UiThread
  public MoreFunctionActivity_ViewBinding(MoreFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so an id missing from the layout throws
   * IllegalStateException and nothing after it is bound.
   */
  @UiThread
  public MoreFunctionActivity_ViewBinding(final MoreFunctionActivity target, View source) {
    // The listeners below capture the final target parameter, not this field. Clearing this field
    // in unbind therefore does not stop them; only removing the listeners does.
    this.target = target;

    // One local is reused for every lookup, and each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // The title is bound as a field only and gets no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The quoted text names the field and method that need this view. It is used only in the error
    // message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tvFunctionRemoveWater, "field 'tvFunctionRemoveWater' and method 'onViewClicked'");
    // castView checks that the view is a DrawableTextView and throws if the layout uses another
    // type.
    target.tvFunctionRemoveWater = Utils.castView(view, R.id.tvFunctionRemoveWater, "field 'tvFunctionRemoveWater'", DrawableTextView.class);
    viewRemoveWater = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap reaches onViewClicked once. Every view forwards to the same
    // handler, which has only v to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the block above: a field on the activity, a kept view and a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tvIndexFunctionAiGreen, "field 'tvIndexFunctionAiGreen' and method 'onViewClicked'");
    target.tvIndexFunctionAiGreen = Utils.castView(view, R.id.tvIndexFunctionAiGreen, "field 'tvIndexFunctionAiGreen'", DrawableTextView.class);
    viewAiGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the three clickable views that are also exposed as fields on the activity.
    view = Utils.findRequiredView(source, R.id.tvFunctiontTakePhoto, "field 'tvFunctiontTakePhoto' and method 'onViewClicked'");
    target.tvFunctiontTakePhoto = Utils.castView(view, R.id.tvFunctiontTakePhoto, "field 'tvFunctiontTakePhoto'", DrawableTextView.class);
    viewTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound for clicks only. The activity gets no field for them and can
    // reach them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvFunctionMutualFan, "method 'onViewClicked'");
    viewMutualFan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionDistinct, "method 'onViewClicked'");
    viewDistinct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionMaterial, "method 'onViewClicked'");
    viewMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionRemoveBg, "method 'onViewClicked'");
    viewRemoveBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining block repeats the click-only pattern. Adding a view means adding a field, a
    // block here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tvFunctionAudio2Script, "method 'onViewClicked'");
    viewAudio2Script = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionLink2Script, "method 'onViewClicked'");
    viewLink2Script = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionVideo2Script, "method 'onViewClicked'");
    viewVideo2Script = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionZhiBoZhuanLu, "method 'onViewClicked'");
    viewZhiBoZhuanLu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionSyntheticAudio, "method 'onViewClicked'");
    viewSyntheticAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionMusicRadar, "method 'onViewClicked'");
    viewMusicRadar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionSensitive, "method 'onViewClicked'");
    viewSensitive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionVirtualBg, "method 'onViewClicked'");
    viewVirtualBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionDuiKouXing, "method 'onViewClicked'");
    viewDuiKouXing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionPPTTiCi, "method 'onViewClicked'");
    viewPptTiCi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionYaoKongMoshi, "method 'onViewClicked'");
    viewYaoKongMoshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionZhuBo, "method 'onViewClicked'");
    viewZhuBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionShiPinHaoDownLoad, "method 'onViewClicked'");
    viewShiPinHaoDownLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionShiPinHaoZhuanLian, "method 'onViewClicked'");
    viewShiPinHaoZhuanLian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionMianDaRao, "method 'onViewClicked'");
    viewMianDaRao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionNsx, "method 'onViewClicked'");
    viewNsx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionWebVideoDownLoad, "method 'onViewClicked'");
    viewWebVideoDownLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionZhiBoStudio, "method 'onViewClicked'");
    viewZhiBoStudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctionWebVideoDownLoadNew, "method 'onViewClicked'");
    viewWebVideoDownLoadNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding. A view added after it needs its own field and its own release in unbind,
    // or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.tvFunctionWebVideoDownLoadNew2, "method 'onViewClicked'");
    viewWebVideoDownLoadNew2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any overriding unbind to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the activity's fields can
    // still be cleared below.
    MoreFunctionActivity target = this.target;
    // A second unbind finds target null and throws here, before it reaches view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four activity fields set in the constructor are cleared; the activity has no fields
    // for the other views.
    target.tvTitle = null;
    target.tvFunctionRemoveWater = null;
    target.tvIndexFunctionAiGreen = null;
    target.tvFunctiontTakePhoto = null;

    // Removing each listener drops that listener's hold on the activity. Nulling the field then
    // drops this binding's reference to the view.
    viewRemoveWater.setOnClickListener(null);
    viewRemoveWater = null;
    viewAiGreen.setOnClickListener(null);
    viewAiGreen = null;
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewMutualFan.setOnClickListener(null);
    viewMutualFan = null;
    viewDistinct.setOnClickListener(null);
    viewDistinct = null;
    viewMaterial.setOnClickListener(null);
    viewMaterial = null;
    viewRemoveBg.setOnClickListener(null);
    viewRemoveBg = null;
    viewAudio2Script.setOnClickListener(null);
    viewAudio2Script = null;
    viewLink2Script.setOnClickListener(null);
    viewLink2Script = null;
    viewVideo2Script.setOnClickListener(null);
    viewVideo2Script = null;
    viewZhiBoZhuanLu.setOnClickListener(null);
    viewZhiBoZhuanLu = null;
    viewSyntheticAudio.setOnClickListener(null);
    viewSyntheticAudio = null;
    viewMusicRadar.setOnClickListener(null);
    viewMusicRadar = null;
    viewSensitive.setOnClickListener(null);
    viewSensitive = null;
    viewVirtualBg.setOnClickListener(null);
    viewVirtualBg = null;
    viewDuiKouXing.setOnClickListener(null);
    viewDuiKouXing = null;
    viewPptTiCi.setOnClickListener(null);
    viewPptTiCi = null;
    viewYaoKongMoshi.setOnClickListener(null);
    viewYaoKongMoshi = null;
    viewZhuBo.setOnClickListener(null);
    viewZhuBo = null;
    viewShiPinHaoDownLoad.setOnClickListener(null);
    viewShiPinHaoDownLoad = null;
    viewShiPinHaoZhuanLian.setOnClickListener(null);
    viewShiPinHaoZhuanLian = null;
    viewMianDaRao.setOnClickListener(null);
    viewMianDaRao = null;
    viewNsx.setOnClickListener(null);
    viewNsx = null;
    viewWebVideoDownLoad.setOnClickListener(null);
    viewWebVideoDownLoad = null;
    viewZhiBoStudio.setOnClickListener(null);
    viewZhiBoStudio = null;
    viewWebVideoDownLoadNew.setOnClickListener(null);
    viewWebVideoDownLoadNew = null;
    viewWebVideoDownLoadNew2.setOnClickListener(null);
    viewWebVideoDownLoadNew2 = null;
  }
}
