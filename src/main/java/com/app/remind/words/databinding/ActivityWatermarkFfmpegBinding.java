/*
 * Binds the fourteen named views of the activity_watermark_ffmpeg layout, whose root is a
 * ConstraintLayout, to typed final fields. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or call bind on a view tree they already hold.
 * bind looks up each view by id in a fixed order. It then either builds the object with every
 * reference set or throws, naming the first id it could not find, so no field is null once an
 * instance exists.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.remind.ffmpeg.WatermarkSelectorView;
import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityWatermarkFfmpegBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers see the root with its declared
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final RoundTextView clearWatermarkButton;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RoundTextView convertButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView selectButton;

  @NonNull
  public final RoundTextView selectWatermarkButton;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTooltip;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout watermarkControlLayout;

  /**
   * A class from com.app.remind.ffmpeg, not a framework view. bind assigns whatever view carries
   * the watermarkSelector id to this type, so a view of another class under that id fails with
   * ClassCastException during lookup.
   */
  @NonNull
  public final WatermarkSelectorView watermarkSelector;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling here.
   */
  private ActivityWatermarkFfmpegBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLeft, @NonNull RoundTextView clearWatermarkButton,
      @NonNull RelativeLayout contentContainer, @NonNull RoundTextView convertButton,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imageView,
      @NonNull RoundTextView selectButton, @NonNull RoundTextView selectWatermarkButton,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull TextView tvTooltip,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayout watermarkControlLayout,
      @NonNull WatermarkSelectorView watermarkSelector) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.clearWatermarkButton = clearWatermarkButton;
    this.contentContainer = contentContainer;
    this.convertButton = convertButton;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.selectButton = selectButton;
    this.selectWatermarkButton = selectWatermarkButton;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTooltip = tvTooltip;
    this.viewPager = viewPager;
    this.watermarkControlLayout = watermarkControlLayout;
    this.watermarkSelector = watermarkSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root element have no container to
   * build params from and are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityWatermarkFfmpegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkFfmpegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but still passes parent, so the inflater can build layout params from it.
    // With attach false, inflate returns the layout's own root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_watermark_ffmpeg, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. It returns a fully populated binding or throws; it never
   * returns null and never returns a partly filled object.
   */
  @NonNull
  public static ActivityWatermarkFfmpegBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. Each step sets it before the lookup, so after a break
    // it still names the view that was absent.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below and skips the constructor
    // call. The return inside is the only normal way out.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // has it, which triggers the break.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.clearWatermarkButton;
      RoundTextView clearWatermarkButton = ViewBindings.findChildViewById(rootView, id);
      if (clearWatermarkButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.convertButton;
      RoundTextView convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      RoundTextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectWatermarkButton;
      RoundTextView selectWatermarkButton = ViewBindings.findChildViewById(rootView, id);
      if (selectWatermarkButton == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watermarkControlLayout;
      LinearLayout watermarkControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkControlLayout == null) {
        break missingId;
      }

      id = R.id.watermarkSelector;
      WatermarkSelectorView watermarkSelector = ViewBindings.findChildViewById(rootView, id);
      if (watermarkSelector == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException here even when every child was found.
      return new ActivityWatermarkFfmpegBinding((ConstraintLayout) rootView, btnLeft,
          clearWatermarkButton, contentContainer, convertButton, headerLayout, imageView,
          selectButton, selectWatermarkButton, tvCount, tvTitle, tvTooltip, viewPager,
          watermarkControlLayout, watermarkSelector);
    }
    // getResourceName turns the int id into its package:type/entry name, so an absent tvCount is
    // reported with a name ending in id/tvCount. The local String can share the label's name
    // because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported. If both tv_title and tvTooltip are
    // absent, the message names tv_title alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
