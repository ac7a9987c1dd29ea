/*
 * Turns the activity_pptpdf_preview layout into one object whose fields give typed access to its
 * views. Either inflate the layout, which hands the new tree to bind, or call bind on a tree that
 * is already inflated. bind looks up nine required ids in a fixed order and builds the binding
 * only if all are found. The included header is wrapped in its own IncludeHeadBinding rather than
 * held as a raw view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityPptpdfPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout afterChosedBtn;

  @NonNull
  public final CheckBox ctvFuck;

  @NonNull
  public final LinearLayout llOpenPptFloat;

  @NonNull
  public final TextView openPptpdfFloat;

  @NonNull
  public final TextView openPptpdfFloat2;

  @NonNull
  public final TextView reChoose;

  @NonNull
  public final RecyclerView recyclerPreviewPptpdf;

  @NonNull
  public final IncludeHeadBinding titlePptpdfPreview;

  @NonNull
  public final TextView tvStartLive;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * in the same tree.
   */
  private ActivityPptpdfPreviewBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout afterChosedBtn, @NonNull CheckBox ctvFuck,
      @NonNull LinearLayout llOpenPptFloat, @NonNull TextView openPptpdfFloat,
      @NonNull TextView openPptpdfFloat2, @NonNull TextView reChoose,
      @NonNull RecyclerView recyclerPreviewPptpdf, @NonNull IncludeHeadBinding titlePptpdfPreview,
      @NonNull TextView tvStartLive) {
    this.root = root;
    this.afterChosedBtn = afterChosedBtn;
    this.ctvFuck = ctvFuck;
    this.llOpenPptFloat = llOpenPptFloat;
    this.openPptpdfFloat = openPptpdfFloat;
    this.openPptpdfFloat2 = openPptpdfFloat2;
    this.reChoose = reChoose;
    this.recyclerPreviewPptpdf = recyclerPreviewPptpdf;
    this.titlePptpdfPreview = titlePptpdfPreview;
    this.tvStartLive = tvStartLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPptpdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPptpdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // parent's type while leaving the view detached. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_pptpdf_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptpdfPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this labelled block, skips the return and falls through to the exception,
    // so a partly resolved set of views never produces an instance.
    missingId: {
      id = R.id.after_chosed_btn;
      LinearLayout afterChosedBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterChosedBtn == null) {
        break missingId;
      }

      id = R.id.ctv_fuck;
      CheckBox ctvFuck = ViewBindings.findChildViewById(rootView, id);
      if (ctvFuck == null) {
        break missingId;
      }

      // The id is named llOpenPPTFloat but the field is llOpenPptFloat; search the layout by the
      // id name.
      id = R.id.llOpenPPTFloat;
      LinearLayout llOpenPptFloat = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPptFloat == null) {
        break missingId;
      }

      id = R.id.open_pptpdf_float;
      TextView openPptpdfFloat = ViewBindings.findChildViewById(rootView, id);
      if (openPptpdfFloat == null) {
        break missingId;
      }

      id = R.id.open_pptpdf_float2;
      TextView openPptpdfFloat2 = ViewBindings.findChildViewById(rootView, id);
      if (openPptpdfFloat2 == null) {
        break missingId;
      }

      id = R.id.reChoose;
      TextView reChoose = ViewBindings.findChildViewById(rootView, id);
      if (reChoose == null) {
        break missingId;
      }

      id = R.id.recycler_preview_pptpdf;
      RecyclerView recyclerPreviewPptpdf = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreviewPptpdf == null) {
        break missingId;
      }

      id = R.id.title_pptpdf_preview;
      View titlePptpdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (titlePptpdfPreview == null) {
        break missingId;
      }
      // The included view is first found as a plain View so the null check above runs before it is
      // wrapped.
      IncludeHeadBinding binding_titlePptpdfPreview = IncludeHeadBinding.bind(titlePptpdfPreview);

      id = R.id.tvStartLive;
      TextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityPptpdfPreviewBinding((RelativeLayout) rootView, afterChosedBtn, ctvFuck,
          llOpenPptFloat, openPptpdfFloat, openPptpdfFloat2, reChoose, recyclerPreviewPptpdf,
          binding_titlePptpdfPreview, tvStartLive);
    }
    // id still holds the first lookup that failed. For example, if both reChoose and tvStartLive
    // are absent, only reChoose is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
