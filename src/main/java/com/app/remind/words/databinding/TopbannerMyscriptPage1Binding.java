/*
 * Inflates or wraps the topbanner_myscript_page1 layout and exposes sixteen DrawableTextView
 * children as public fields. inflate always ends in bind, which resolves the children one after
 * another and either builds the binding with all of them or throws on the first ID it cannot find.
 * A binding is only ever returned fully populated, so callers can use any field without a null
 * check.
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

public final class TopbannerMyscriptPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.tvFunctionShiPinHaoDownLoad; the field name drops the tvFunction prefix, and
   * webVideoDownLoad is bound the same way.
   */
  @NonNull
  public final DrawableTextView shiPinHaoDownLoad;

  @NonNull
  public final DrawableTextView webVideoDownLoad;

  /**
   * This field and the ones after it down to video2script come from IDs with the tvIndexFunction
   * prefix, for example aiGaiXie from R.id.tvIndexFunctionAiGaiXie.
   */
  @NonNull
  public final DrawableTextView aiGaiXie;

  @NonNull
  public final DrawableTextView aiGreen;

  @NonNull
  public final DrawableTextView aiLive;

  @NonNull
  public final DrawableTextView aiTitle;

  @NonNull
  public final DrawableTextView aiTopic;

  @NonNull
  public final DrawableTextView distinct;

  @NonNull
  public final DrawableTextView duiKouXing;

  @NonNull
  public final DrawableTextView link2Script;

  @NonNull
  public final DrawableTextView material;

  @NonNull
  public final DrawableTextView more;

  @NonNull
  public final DrawableTextView mutualFan;

  @NonNull
  public final DrawableTextView removeBg;

  @NonNull
  public final DrawableTextView turnLink;

  @NonNull
  public final DrawableTextView video2script;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have returned non-null
   * views.
   */
  private TopbannerMyscriptPage1Binding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView shiPinHaoDownLoad, @NonNull DrawableTextView webVideoDownLoad,
      @NonNull DrawableTextView aiGaiXie, @NonNull DrawableTextView aiGreen,
      @NonNull DrawableTextView aiLive, @NonNull DrawableTextView aiTitle,
      @NonNull DrawableTextView aiTopic, @NonNull DrawableTextView distinct,
      @NonNull DrawableTextView duiKouXing, @NonNull DrawableTextView link2Script,
      @NonNull DrawableTextView material, @NonNull DrawableTextView more,
      @NonNull DrawableTextView mutualFan, @NonNull DrawableTextView removeBg,
      @NonNull DrawableTextView turnLink, @NonNull DrawableTextView video2script) {
    this.rootView = rootView;
    this.shiPinHaoDownLoad = shiPinHaoDownLoad;
    this.webVideoDownLoad = webVideoDownLoad;
    this.aiGaiXie = aiGaiXie;
    this.aiGreen = aiGreen;
    this.aiLive = aiLive;
    this.aiTitle = aiTitle;
    this.aiTopic = aiTopic;
    this.distinct = distinct;
    this.duiKouXing = duiKouXing;
    this.link2Script = link2Script;
    this.material = material;
    this.more = more;
    this.mutualFan = mutualFan;
    this.removeBg = removeBg;
    this.turnLink = turnLink;
    this.video2script = video2script;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbannerMyscriptPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbannerMyscriptPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.topbanner_myscript_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbannerMyscriptPage1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The lookups run in field order, and the first null breaks out of this block, skipping the
    // remaining lookups and the return. For example, if tvIndexFunctionAiGreen is absent, the
    // first three lookups succeed, id is left at R.id.tvIndexFunctionAiGreen, and the code after
    // the block reports that ID.
    missingId: {
      // The two download entries use the tvFunction prefix, unlike the fourteen tvIndexFunction
      // entries that follow.
      id = R.id.tvFunctionShiPinHaoDownLoad;
      DrawableTextView shiPinHaoDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (shiPinHaoDownLoad == null) {
        break missingId;
      }

      id = R.id.tvFunctionWebVideoDownLoad;
      DrawableTextView webVideoDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (webVideoDownLoad == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiGaiXie;
      DrawableTextView aiGaiXie = ViewBindings.findChildViewById(rootView, id);
      if (aiGaiXie == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiGreen;
      DrawableTextView aiGreen = ViewBindings.findChildViewById(rootView, id);
      if (aiGreen == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiLive;
      DrawableTextView aiLive = ViewBindings.findChildViewById(rootView, id);
      if (aiLive == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiTitle;
      DrawableTextView aiTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiTitle == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiTopic;
      DrawableTextView aiTopic = ViewBindings.findChildViewById(rootView, id);
      if (aiTopic == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionDistinct;
      DrawableTextView distinct = ViewBindings.findChildViewById(rootView, id);
      if (distinct == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionDuiKouXing;
      DrawableTextView duiKouXing = ViewBindings.findChildViewById(rootView, id);
      if (duiKouXing == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionLink2Script;
      DrawableTextView link2Script = ViewBindings.findChildViewById(rootView, id);
      if (link2Script == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionMaterial;
      DrawableTextView material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionMore;
      DrawableTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionMutualFan;
      DrawableTextView mutualFan = ViewBindings.findChildViewById(rootView, id);
      if (mutualFan == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionRemoveBg;
      DrawableTextView removeBg = ViewBindings.findChildViewById(rootView, id);
      if (removeBg == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionTurnLink;
      DrawableTextView turnLink = ViewBindings.findChildViewById(rootView, id);
      if (turnLink == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionVideo2script;
      DrawableTextView video2script = ViewBindings.findChildViewById(rootView, id);
      if (video2script == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; because all sixteen share one
      // type, swapping two of them still compiles but binds the wrong view to a field.
      return new TopbannerMyscriptPage1Binding((LinearLayout) rootView, shiPinHaoDownLoad,
          webVideoDownLoad, aiGaiXie, aiGreen, aiLive, aiTitle, aiTopic, distinct, duiKouXing,
          link2Script, material, more, mutualFan, removeBg, turnLink, video2script);
    }
    // This is reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
