/*
 * Builds the holder for the activity_morefunction screen, a LinearLayout root with twenty-seven
 * DrawableTextView entries. inflate creates the view tree from the layout and hands the root to
 * bind, which looks up each entry by id in a fixed order, stops at the first missing one with a
 * NullPointerException naming it, and otherwise passes them all to the private constructor.
 * Fields, constructor parameters and lookups all follow the same order, which is the character
 * order of the ids. Callers read the public fields directly and show getRoot(); instances share no
 * state.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public final class ActivityMorefunctionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; getRoot returns this
   * same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field here is a DrawableTextView; the layout must declare every one of these ids with
   * that class or a subclass, or bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final DrawableTextView tvFunctionAudio2Script;

  @NonNull
  public final DrawableTextView tvFunctionDistinct;

  @NonNull
  public final DrawableTextView tvFunctionDuiKouXing;

  @NonNull
  public final DrawableTextView tvFunctionLink2Script;

  @NonNull
  public final DrawableTextView tvFunctionMaterial;

  @NonNull
  public final DrawableTextView tvFunctionMianDaRao;

  @NonNull
  public final DrawableTextView tvFunctionMusicRadar;

  @NonNull
  public final DrawableTextView tvFunctionMutualFan;

  @NonNull
  public final DrawableTextView tvFunctionNsx;

  @NonNull
  public final DrawableTextView tvFunctionPPTTiCi;

  @NonNull
  public final DrawableTextView tvFunctionRemoveBg;

  @NonNull
  public final DrawableTextView tvFunctionRemoveWater;

  @NonNull
  public final DrawableTextView tvFunctionSensitive;

  @NonNull
  public final DrawableTextView tvFunctionShiPinHaoDownLoad;

  @NonNull
  public final DrawableTextView tvFunctionShiPinHaoZhuanLian;

  @NonNull
  public final DrawableTextView tvFunctionSyntheticAudio;

  @NonNull
  public final DrawableTextView tvFunctionVideo2Script;

  @NonNull
  public final DrawableTextView tvFunctionVirtualBg;

  @NonNull
  public final DrawableTextView tvFunctionWebVideoDownLoad;

  /**
   * tvFunctionWebVideoDownLoad, tvFunctionWebVideoDownLoadNew and tvFunctionWebVideoDownLoadNew2
   * are three separate ids, each required; removing one from the layout fails the bind even while
   * the other two are present.
   */
  @NonNull
  public final DrawableTextView tvFunctionWebVideoDownLoadNew;

  @NonNull
  public final DrawableTextView tvFunctionWebVideoDownLoadNew2;

  @NonNull
  public final DrawableTextView tvFunctionYaoKongMoshi;

  @NonNull
  public final DrawableTextView tvFunctionZhiBoStudio;

  @NonNull
  public final DrawableTextView tvFunctionZhiBoZhuanLu;

  @NonNull
  public final DrawableTextView tvFunctionZhuBo;

  /**
   * The field name and the id are both spelled tvFunctiontTakePhoto; renaming the id in the layout
   * alone removes R.id.tvFunctiontTakePhoto and this class no longer compiles.
   */
  @NonNull
  public final DrawableTextView tvFunctiontTakePhoto;

  /**
   * The only id without the tvFunction prefix; it is looked up the same way and comes last because
   * the ids are in character order.
   */
  @NonNull
  public final DrawableTextView tvIndexFunctionAiGreen;

  /**
   * All twenty-seven view parameters share one type, so any reordering still compiles and silently
   * binds one view's field to another's id; keep this list in step with the field assignments and
   * with the call in bind.
   */
  private ActivityMorefunctionBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView tvFunctionAudio2Script,
      @NonNull DrawableTextView tvFunctionDistinct,
      @NonNull DrawableTextView tvFunctionDuiKouXing,
      @NonNull DrawableTextView tvFunctionLink2Script,
      @NonNull DrawableTextView tvFunctionMaterial,
      @NonNull DrawableTextView tvFunctionMianDaRao,
      @NonNull DrawableTextView tvFunctionMusicRadar,
      @NonNull DrawableTextView tvFunctionMutualFan, @NonNull DrawableTextView tvFunctionNsx,
      @NonNull DrawableTextView tvFunctionPPTTiCi, @NonNull DrawableTextView tvFunctionRemoveBg,
      @NonNull DrawableTextView tvFunctionRemoveWater,
      @NonNull DrawableTextView tvFunctionSensitive,
      @NonNull DrawableTextView tvFunctionShiPinHaoDownLoad,
      @NonNull DrawableTextView tvFunctionShiPinHaoZhuanLian,
      @NonNull DrawableTextView tvFunctionSyntheticAudio,
      @NonNull DrawableTextView tvFunctionVideo2Script,
      @NonNull DrawableTextView tvFunctionVirtualBg,
      @NonNull DrawableTextView tvFunctionWebVideoDownLoad,
      @NonNull DrawableTextView tvFunctionWebVideoDownLoadNew,
      @NonNull DrawableTextView tvFunctionWebVideoDownLoadNew2,
      @NonNull DrawableTextView tvFunctionYaoKongMoshi,
      @NonNull DrawableTextView tvFunctionZhiBoStudio,
      @NonNull DrawableTextView tvFunctionZhiBoZhuanLu, @NonNull DrawableTextView tvFunctionZhuBo,
      @NonNull DrawableTextView tvFunctiontTakePhoto,
      @NonNull DrawableTextView tvIndexFunctionAiGreen) {
    // Each field is assigned once here and is final, so a binding keeps the same views for its
    // whole life.
    this.rootView = rootView;
    this.tvFunctionAudio2Script = tvFunctionAudio2Script;
    this.tvFunctionDistinct = tvFunctionDistinct;
    this.tvFunctionDuiKouXing = tvFunctionDuiKouXing;
    this.tvFunctionLink2Script = tvFunctionLink2Script;
    this.tvFunctionMaterial = tvFunctionMaterial;
    this.tvFunctionMianDaRao = tvFunctionMianDaRao;
    this.tvFunctionMusicRadar = tvFunctionMusicRadar;
    this.tvFunctionMutualFan = tvFunctionMutualFan;
    this.tvFunctionNsx = tvFunctionNsx;
    this.tvFunctionPPTTiCi = tvFunctionPPTTiCi;
    this.tvFunctionRemoveBg = tvFunctionRemoveBg;
    this.tvFunctionRemoveWater = tvFunctionRemoveWater;
    this.tvFunctionSensitive = tvFunctionSensitive;
    this.tvFunctionShiPinHaoDownLoad = tvFunctionShiPinHaoDownLoad;
    this.tvFunctionShiPinHaoZhuanLian = tvFunctionShiPinHaoZhuanLian;
    this.tvFunctionSyntheticAudio = tvFunctionSyntheticAudio;
    this.tvFunctionVideo2Script = tvFunctionVideo2Script;
    this.tvFunctionVirtualBg = tvFunctionVirtualBg;
    this.tvFunctionWebVideoDownLoad = tvFunctionWebVideoDownLoad;
    this.tvFunctionWebVideoDownLoadNew = tvFunctionWebVideoDownLoadNew;
    this.tvFunctionWebVideoDownLoadNew2 = tvFunctionWebVideoDownLoadNew2;
    this.tvFunctionYaoKongMoshi = tvFunctionYaoKongMoshi;
    this.tvFunctionZhiBoStudio = tvFunctionZhiBoStudio;
    this.tvFunctionZhiBoZhuanLu = tvFunctionZhiBoZhuanLu;
    this.tvFunctionZhuBo = tvFunctionZhuBo;
    this.tvFunctiontTakePhoto = tvFunctiontTakePhoto;
    this.tvIndexFunctionAiGreen = tvIndexFunctionAiGreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast in bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityMorefunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorefunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params and
    // the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_morefunction, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorefunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFunctionAudio2Script;
      // findChildViewById searches the whole tree under rootView, so an entry can sit in any
      // nested container; it returns null only when no view under rootView has the id.
      DrawableTextView tvFunctionAudio2Script = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionAudio2Script == null) {
        break missingId;
      }

      // Lookups run in character order of the ids: Distinct before DuiKouXing because 'i' sorts
      // before 'u', and MianDaRao before MusicRadar for the same reason.
      id = R.id.tvFunctionDistinct;
      DrawableTextView tvFunctionDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDistinct == null) {
        break missingId;
      }

      id = R.id.tvFunctionDuiKouXing;
      DrawableTextView tvFunctionDuiKouXing = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDuiKouXing == null) {
        break missingId;
      }

      id = R.id.tvFunctionLink2Script;
      DrawableTextView tvFunctionLink2Script = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionLink2Script == null) {
        break missingId;
      }

      id = R.id.tvFunctionMaterial;
      DrawableTextView tvFunctionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionMaterial == null) {
        break missingId;
      }

      id = R.id.tvFunctionMianDaRao;
      DrawableTextView tvFunctionMianDaRao = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionMianDaRao == null) {
        break missingId;
      }

      id = R.id.tvFunctionMusicRadar;
      DrawableTextView tvFunctionMusicRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionMusicRadar == null) {
        break missingId;
      }

      id = R.id.tvFunctionMutualFan;
      DrawableTextView tvFunctionMutualFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionMutualFan == null) {
        break missingId;
      }

      id = R.id.tvFunctionNsx;
      DrawableTextView tvFunctionNsx = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionNsx == null) {
        break missingId;
      }

      id = R.id.tvFunctionPPTTiCi;
      DrawableTextView tvFunctionPPTTiCi = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionPPTTiCi == null) {
        break missingId;
      }

      id = R.id.tvFunctionRemoveBg;
      DrawableTextView tvFunctionRemoveBg = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionRemoveBg == null) {
        break missingId;
      }

      id = R.id.tvFunctionRemoveWater;
      DrawableTextView tvFunctionRemoveWater = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionRemoveWater == null) {
        break missingId;
      }

      id = R.id.tvFunctionSensitive;
      DrawableTextView tvFunctionSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionSensitive == null) {
        break missingId;
      }

      // ShiPinHaoDownLoad and ShiPinHaoZhuanLian come after Sensitive because 'h' sorts after 'e'
      // at the third letter of the suffix.
      id = R.id.tvFunctionShiPinHaoDownLoad;
      DrawableTextView tvFunctionShiPinHaoDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionShiPinHaoDownLoad == null) {
        break missingId;
      }

      id = R.id.tvFunctionShiPinHaoZhuanLian;
      DrawableTextView tvFunctionShiPinHaoZhuanLian = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionShiPinHaoZhuanLian == null) {
        break missingId;
      }

      id = R.id.tvFunctionSyntheticAudio;
      DrawableTextView tvFunctionSyntheticAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionSyntheticAudio == null) {
        break missingId;
      }

      id = R.id.tvFunctionVideo2Script;
      DrawableTextView tvFunctionVideo2Script = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionVideo2Script == null) {
        break missingId;
      }

      id = R.id.tvFunctionVirtualBg;
      DrawableTextView tvFunctionVirtualBg = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionVirtualBg == null) {
        break missingId;
      }

      id = R.id.tvFunctionWebVideoDownLoad;
      DrawableTextView tvFunctionWebVideoDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionWebVideoDownLoad == null) {
        break missingId;
      }

      id = R.id.tvFunctionWebVideoDownLoadNew;
      // Each missing view ends the search here, so a layout missing several of these ids reports
      // only the earliest in this order.
      DrawableTextView tvFunctionWebVideoDownLoadNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionWebVideoDownLoadNew == null) {
        break missingId;
      }

      id = R.id.tvFunctionWebVideoDownLoadNew2;
      DrawableTextView tvFunctionWebVideoDownLoadNew2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionWebVideoDownLoadNew2 == null) {
        break missingId;
      }

      id = R.id.tvFunctionYaoKongMoshi;
      DrawableTextView tvFunctionYaoKongMoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionYaoKongMoshi == null) {
        break missingId;
      }

      id = R.id.tvFunctionZhiBoStudio;
      DrawableTextView tvFunctionZhiBoStudio = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionZhiBoStudio == null) {
        break missingId;
      }

      id = R.id.tvFunctionZhiBoZhuanLu;
      DrawableTextView tvFunctionZhiBoZhuanLu = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionZhiBoZhuanLu == null) {
        break missingId;
      }

      id = R.id.tvFunctionZhuBo;
      DrawableTextView tvFunctionZhuBo = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionZhuBo == null) {
        break missingId;
      }

      // Comes after tvFunctionZhuBo because lowercase 't' sorts after uppercase 'Z' in character
      // order.
      id = R.id.tvFunctiontTakePhoto;
      DrawableTextView tvFunctiontTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctiontTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiGreen;
      DrawableTextView tvIndexFunctionAiGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionAiGreen == null) {
        break missingId;
      }

      // Reached only once all twenty-seven lookups return non-null; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityMorefunctionBinding((LinearLayout) rootView, tvFunctionAudio2Script,
          tvFunctionDistinct, tvFunctionDuiKouXing, tvFunctionLink2Script, tvFunctionMaterial,
          tvFunctionMianDaRao, tvFunctionMusicRadar, tvFunctionMutualFan, tvFunctionNsx,
          tvFunctionPPTTiCi, tvFunctionRemoveBg, tvFunctionRemoveWater, tvFunctionSensitive,
          tvFunctionShiPinHaoDownLoad, tvFunctionShiPinHaoZhuanLian, tvFunctionSyntheticAudio,
          tvFunctionVideo2Script, tvFunctionVirtualBg, tvFunctionWebVideoDownLoad,
          tvFunctionWebVideoDownLoadNew, tvFunctionWebVideoDownLoadNew2, tvFunctionYaoKongMoshi,
          tvFunctionZhiBoStudio, tvFunctionZhiBoZhuanLu, tvFunctionZhuBo, tvFunctiontTakePhoto,
          tvIndexFunctionAiGreen);
    }
    // id still holds the lookup that failed: if tvFunctionNsx and tvFunctionZhuBo are both absent,
    // the message names only tvFunctionNsx, because the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
