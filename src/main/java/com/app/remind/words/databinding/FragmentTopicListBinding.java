/*
 * Binds fragment_topic_list: a top LinearLayout bar, a RecyclerView list and eight RoundTextView
 * buttons, all under a LinearLayout root. Both inflate methods lead into bind, which looks up each
 * child by id in declaration order and stops at the first absent one with a NullPointerException
 * naming it. The fields are final and set once by the private constructor. A binding therefore
 * reflects the tree it was made from and is not refreshed if views are swapped later.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class FragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the snake_case id ll_topic_list_top, and recyclerTopicList likewise comes from
   * recycler_topicList, so the field names do not match the ids letter for letter.
   */
  @NonNull
  public final LinearLayout llTopicListTop;

  @NonNull
  public final RecyclerView recyclerTopicList;

  /**
   * The seven tv fields from here to tvCiYun map to ids of the same names.
   */
  @NonNull
  public final RoundTextView tvAiCrowd;

  @NonNull
  public final RoundTextView tvAiHot;

  @NonNull
  public final RoundTextView tvAiMine;

  @NonNull
  public final RoundTextView tvAiPolitics;

  @NonNull
  public final RoundTextView tvAiTiQu;

  @NonNull
  public final RoundTextView tvAiTopic;

  @NonNull
  public final RoundTextView tvCiYun;

  /**
   * copyText is not named after its id. bind reads it from the last id in the lookup order, so
   * renaming that id in the layout needs the matching change in bind.
   */
  @NonNull
  public final RoundTextView copyText;

  private FragmentTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopicListTop, @NonNull RecyclerView recyclerTopicList,
      @NonNull RoundTextView tvAiCrowd, @NonNull RoundTextView tvAiHot,
      @NonNull RoundTextView tvAiMine, @NonNull RoundTextView tvAiPolitics,
      @NonNull RoundTextView tvAiTiQu, @NonNull RoundTextView tvAiTopic,
      @NonNull RoundTextView tvCiYun, @NonNull RoundTextView copyText) {
    this.rootView = rootView;
    this.llTopicListTop = llTopicListTop;
    this.recyclerTopicList = recyclerTopicList;
    this.tvAiCrowd = tvAiCrowd;
    this.tvAiHot = tvAiHot;
    this.tvAiMine = tvAiMine;
    this.tvAiPolitics = tvAiPolitics;
    this.tvAiTiQu = tvAiTiQu;
    this.tvAiTopic = tvAiTopic;
    this.tvCiYun = tvCiYun;
    this.copyText = copyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and is added to the parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // With ten lookups, a layout missing several views reports only the earliest in this order.
    // For example, if both tvAiHot and tvCiYun are missing, the message names tvAiHot, and tvCiYun
    // shows up only after that is fixed.
    missingId: {
      id = R.id.ll_topic_list_top;
      LinearLayout llTopicListTop = ViewBindings.findChildViewById(rootView, id);
      if (llTopicListTop == null) {
        break missingId;
      }

      id = R.id.recycler_topicList;
      RecyclerView recyclerTopicList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopicList == null) {
        break missingId;
      }

      id = R.id.tvAiCrowd;
      // findChildViewById casts to the declared RoundTextView type, so a plain TextView under this
      // id throws ClassCastException.
      RoundTextView tvAiCrowd = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCrowd == null) {
        break missingId;
      }

      id = R.id.tvAiHot;
      RoundTextView tvAiHot = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHot == null) {
        break missingId;
      }

      id = R.id.tvAiMine;
      RoundTextView tvAiMine = ViewBindings.findChildViewById(rootView, id);
      if (tvAiMine == null) {
        break missingId;
      }

      id = R.id.tvAiPolitics;
      RoundTextView tvAiPolitics = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPolitics == null) {
        break missingId;
      }

      id = R.id.tvAiTiQu;
      RoundTextView tvAiTiQu = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTiQu == null) {
        break missingId;
      }

      id = R.id.tvAiTopic;
      RoundTextView tvAiTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTopic == null) {
        break missingId;
      }

      id = R.id.tvCiYun;
      RoundTextView tvCiYun = ViewBindings.findChildViewById(rootView, id);
      if (tvCiYun == null) {
        break missingId;
      }

      id = R.id.tvCopyFuck;
      RoundTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, which runs only after all ten children are
      // found.
      return new FragmentTopicListBinding((LinearLayout) rootView, llTopicListTop,
          recyclerTopicList, tvAiCrowd, tvAiHot, tvAiMine, tvAiPolitics, tvAiTiQu, tvAiTopic,
          tvCiYun, copyText);
    }
    // getResourceName gives the full package:id/name string, so the message shows the layout id,
    // not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
