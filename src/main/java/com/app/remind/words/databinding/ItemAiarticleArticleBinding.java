/*
 * Binds the item_aiarticle_article layout, rooted in a ShapeLinearLayout, to thirteen typed child
 * views: a CircleImageView, an ImageView, three LinearLayouts, an ExpandableTextView, a
 * MediumTextView and six TextViews. Both inflate overloads route through bind, which is the only
 * creator of instances. bind looks up the thirteen ids in a fixed order and stops at the first
 * absent one. It either returns a binding whose fields are all non-null or throws with the
 * resource name of the missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.ExpandableTextView;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemAiarticleArticleBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout so getRoot can return the concrete type; bind casts the root to it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSourceAndDate;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field is
   * ever null.
   */
  private ItemAiarticleArticleBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llViewAll, @NonNull TextView tvAuthor, @NonNull TextView tvCollect,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvCopy,
      @NonNull TextView tvReadNum, @NonNull TextView tvSourceAndDate,
      @NonNull MediumTextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llCopy = llCopy;
    this.llViewAll = llViewAll;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvReadNum = tvReadNum;
    this.tvSourceAndDate = tvSourceAndDate;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiarticleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiarticleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the return value the new root,
    // and attaching happens by hand below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_aiarticle_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiarticleArticleBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      // findChildViewById returns its generic type unchecked. A view with the right id but the
      // wrong class passes the null check and then fails with ClassCastException at this
      // assignment, not with the NullPointerException below.
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llViewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The layout must declare tvContent as an ExpandableTextView. An ordinary TextView with this
      // id fails the implicit cast on this assignment.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvSourceAndDate;
      TextView tvSourceAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAndDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // All thirteen lookups have passed. The cast to ShapeLinearLayout is the one remaining check
      // and throws ClassCastException if the layout root has another type.
      return new ItemAiarticleArticleBinding((ShapeLinearLayout) rootView, cvAvatar, ivCollect,
          llCollect, llCopy, llViewAll, tvAuthor, tvCollect, tvContent, tvCopy, tvReadNum,
          tvSourceAndDate, tvTitle, tvViewAll);
    }
    // Example: if cvAvatar through tvCopy were found but tvReadNum was not, id here is
    // R.id.tvReadNum and the message names it, even if tvSourceAndDate and later ids are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
