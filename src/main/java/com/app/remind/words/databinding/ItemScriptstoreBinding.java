/*
 * Binds the item_scriptstore layout, a ShapeLinearLayout root with ten required children, from a
 * FrameLayout and a FlowLayout to image and text widgets. Both inflate overloads end in bind. bind
 * resolves the children by id in a fixed order, keeps the root as rootLayout as well, and builds
 * the holder only after every lookup succeeds. A missing id raises a NullPointerException naming
 * it, and a root of another class raises ClassCastException at the first cast.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemScriptstoreBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final FlowLayout flowTagLayout;

  /**
   * The same object as root; bind assigns it by casting the root view, not by id.
   */
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ImageView coverPlayButton;

  @NonNull
  public final ImageView hotScriptFlag;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeTextView duration;

  @NonNull
  public final MediumTextView title;

  @NonNull
  public final TextView viewNumber;

  /**
   * Private, and reached only from bind, which passes the root view for both root and rootLayout.
   */
  private ItemScriptstoreBinding(@NonNull ShapeLinearLayout root,
      @NonNull FrameLayout videoLayout, @NonNull FlowLayout flowTagLayout,
      @NonNull ShapeLinearLayout rootLayout, @NonNull RoundImageView cover,
      @NonNull ImageView coverPlayButton, @NonNull ImageView hotScriptFlag,
      @NonNull TextView content, @NonNull TextView date, @NonNull ShapeTextView duration,
      @NonNull MediumTextView title, @NonNull TextView viewNumber) {
    this.root = root;
    this.videoLayout = videoLayout;
    this.flowTagLayout = flowTagLayout;
    this.rootLayout = rootLayout;
    this.cover = cover;
    this.coverPlayButton = coverPlayButton;
    this.hotScriptFlag = hotScriptFlag;
    this.content = content;
    this.date = date;
    this.duration = duration;
    this.title = title;
    this.viewNumber = viewNumber;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScriptstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // following step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scriptstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptstoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Setting id before each lookup lets a break carry the failing id out of this block to the
    // throw.
    missingId: {
      id = R.id.flVideoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.flowTagLayout;
      FlowLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      // The cast comes after flVideoLayout and flowTagLayout are found and before ivCover is
      // checked, so a root that is not a ShapeLinearLayout fails here only once those two exist.
      ShapeLinearLayout rootLayout = (ShapeLinearLayout) rootView;

      id = R.id.ivCover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView coverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayButton == null) {
        break missingId;
      }

      id = R.id.ivHotScriptFlag;
      ImageView hotScriptFlag = ViewBindings.findChildViewById(rootView, id);
      if (hotScriptFlag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      ShapeTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The generic lookup is checked against MediumTextView on assignment, so a view of another
      // class under tvTitle throws ClassCastException here.
      MediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewNumber;
      TextView viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      return new ItemScriptstoreBinding((ShapeLinearLayout) rootView, videoLayout, flowTagLayout,
          rootLayout, cover, coverPlayButton, hotScriptFlag, content, date, duration, title,
          viewNumber);
    }
    // Example: if every view exists except viewNumber, nine lookups pass and id is R.id.viewNumber
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
