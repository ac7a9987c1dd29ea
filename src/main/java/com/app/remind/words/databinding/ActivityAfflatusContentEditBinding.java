/*
 * Gives typed access to four views of the activity_afflatus_content_edit layout under a
 * LinearLayout root: a text input, a SupportFlowLayout, an icon ImageView and a ShapeTextView
 * submit control. inflate builds the tree and passes it to bind. bind looks the ids up in order
 * and throws at the first one absent, so an instance always carries all four references.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.SupportFlowLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityAfflatusContentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to edtContent. Field names differ from layout ids throughout this class (flPlatform,
   * ivOpenFloat, tvSubmit), so map them when editing the layout.
   */
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final SupportFlowLayout platformFlow;

  @NonNull
  public final ImageView openFloatIcon;

  @NonNull
  public final ShapeTextView submitButton;

  private ActivityAfflatusContentEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentInput, @NonNull SupportFlowLayout platformFlow,
      @NonNull ImageView openFloatIcon, @NonNull ShapeTextView submitButton) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.platformFlow = platformFlow;
    this.openFloatIcon = openFloatIcon;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfflatusContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfflatusContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_afflatus_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfflatusContentEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edtContent;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.flPlatform;
      // The generic lookup result is cast at this assignment, so a view at flPlatform that is not
      // a SupportFlowLayout throws ClassCastException rather than reaching the null check.
      SupportFlowLayout platformFlow = ViewBindings.findChildViewById(rootView, id);
      if (platformFlow == null) {
        break missingId;
      }

      id = R.id.ivOpenFloat;
      ImageView openFloatIcon = ViewBindings.findChildViewById(rootView, id);
      if (openFloatIcon == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. All four lookups run before it, so a wrong root
      // type with every view present still fails here.
      return new ActivityAfflatusContentEditBinding((LinearLayout) rootView, contentInput,
          platformFlow, openFloatIcon, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
