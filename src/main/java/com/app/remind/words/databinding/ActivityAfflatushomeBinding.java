/*
 * Looks up every view of the activity_afflatushome layout by id and holds them in typed final
 * fields next to the LinearLayout root. The two inflate overloads build the view tree and hand its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind checks the views
 * one by one in a fixed order. It either passes them all to the private constructor or throws for
 * the first id it cannot find, so a binding never holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityAfflatushomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText afflatusSource;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivBgmExpand;

  @NonNull
  public final ImageView ivChongTuExpand;

  @NonNull
  public final ImageView ivFengGeExpand;

  @NonNull
  public final ImageView ivGuShiExpand;

  @NonNull
  public final ImageView ivOpenFloat;

  @NonNull
  public final ImageView ivZhuJueExpand;

  @NonNull
  public final LinearLayout llBGMTagLayout;

  @NonNull
  public final LinearLayout llChongTuTagLayout;

  @NonNull
  public final LinearLayout llFengGeSheJiTagLayout;

  @NonNull
  public final LinearLayout llGuShiTagLayout;

  @NonNull
  public final LinearLayout llMaterialPic;

  @NonNull
  public final LinearLayout llZhuJueTagLayout;

  /**
   * Only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPicMaterial;

  @NonNull
  public final DrawableTextView tvAddMaterial;

  @NonNull
  public final TextView tvAfflatusContent;

  @NonNull
  public final DrawableTextView tvDeleteMaterial;

  @NonNull
  public final ShapeTextView tvSourceTag;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so instances come only from bind; it stores each view as given and checks nothing,
   * relying on bind having rejected every null.
   */
  private ActivityAfflatushomeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText afflatusSource, @NonNull EditText edtTitle, @NonNull ImageView ivBgmExpand,
      @NonNull ImageView ivChongTuExpand, @NonNull ImageView ivFengGeExpand,
      @NonNull ImageView ivGuShiExpand, @NonNull ImageView ivOpenFloat,
      @NonNull ImageView ivZhuJueExpand, @NonNull LinearLayout llBGMTagLayout,
      @NonNull LinearLayout llChongTuTagLayout, @NonNull LinearLayout llFengGeSheJiTagLayout,
      @NonNull LinearLayout llGuShiTagLayout, @NonNull LinearLayout llMaterialPic,
      @NonNull LinearLayout llZhuJueTagLayout, @NonNull RecyclerView rvPicMaterial,
      @NonNull DrawableTextView tvAddMaterial, @NonNull TextView tvAfflatusContent,
      @NonNull DrawableTextView tvDeleteMaterial, @NonNull ShapeTextView tvSourceTag,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.afflatusSource = afflatusSource;
    this.edtTitle = edtTitle;
    this.ivBgmExpand = ivBgmExpand;
    this.ivChongTuExpand = ivChongTuExpand;
    this.ivFengGeExpand = ivFengGeExpand;
    this.ivGuShiExpand = ivGuShiExpand;
    this.ivOpenFloat = ivOpenFloat;
    this.ivZhuJueExpand = ivZhuJueExpand;
    this.llBGMTagLayout = llBGMTagLayout;
    this.llChongTuTagLayout = llChongTuTagLayout;
    this.llFengGeSheJiTagLayout = llFengGeSheJiTagLayout;
    this.llGuShiTagLayout = llGuShiTagLayout;
    this.llMaterialPic = llMaterialPic;
    this.llZhuJueTagLayout = llZhuJueTagLayout;
    this.rvPicMaterial = rvPicMaterial;
    this.tvAddMaterial = tvAddMaterial;
    this.tvAfflatusContent = tvAfflatusContent;
    this.tvDeleteMaterial = tvDeleteMaterial;
    this.tvSourceTag = tvSourceTag;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfflatushomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout root are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfflatushomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is passed only so the root gets layout params from
    // it, and attaching is done by hand below so the returned root is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_afflatushome, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required id fails at inflation
    // time rather than on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityAfflatushomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view; as lookups
    // follow field order, a tree that has edtAfflatusSource and edtTitle but lacks ivBgmExpand
    // reports ivBgmExpand even if later views are also absent.
    missingId: {
      id = R.id.edtAfflatusSource;
      // findChildViewById returns null when no view under rootView has the id; the result type is
      // inferred from the variable, so a view of another class fails with ClassCastException
      // instead of a break.
      EditText afflatusSource = ViewBindings.findChildViewById(rootView, id);
      if (afflatusSource == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ivBgmExpand;
      ImageView ivBgmExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivBgmExpand == null) {
        break missingId;
      }

      id = R.id.ivChongTuExpand;
      ImageView ivChongTuExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivChongTuExpand == null) {
        break missingId;
      }

      id = R.id.ivFengGeExpand;
      ImageView ivFengGeExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivFengGeExpand == null) {
        break missingId;
      }

      id = R.id.ivGuShiExpand;
      ImageView ivGuShiExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivGuShiExpand == null) {
        break missingId;
      }

      id = R.id.ivOpenFloat;
      ImageView ivOpenFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenFloat == null) {
        break missingId;
      }

      id = R.id.ivZhuJueExpand;
      ImageView ivZhuJueExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuJueExpand == null) {
        break missingId;
      }

      id = R.id.llBGMTagLayout;
      LinearLayout llBGMTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBGMTagLayout == null) {
        break missingId;
      }

      id = R.id.llChongTuTagLayout;
      LinearLayout llChongTuTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChongTuTagLayout == null) {
        break missingId;
      }

      id = R.id.llFengGeSheJiTagLayout;
      LinearLayout llFengGeSheJiTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFengGeSheJiTagLayout == null) {
        break missingId;
      }

      id = R.id.llGuShiTagLayout;
      LinearLayout llGuShiTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGuShiTagLayout == null) {
        break missingId;
      }

      id = R.id.llMaterialPic;
      LinearLayout llMaterialPic = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialPic == null) {
        break missingId;
      }

      id = R.id.llZhuJueTagLayout;
      LinearLayout llZhuJueTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llZhuJueTagLayout == null) {
        break missingId;
      }

      id = R.id.rvPicMaterial;
      RecyclerView rvPicMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvPicMaterial == null) {
        break missingId;
      }

      id = R.id.tvAddMaterial;
      DrawableTextView tvAddMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMaterial == null) {
        break missingId;
      }

      id = R.id.tvAfflatusContent;
      TextView tvAfflatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAfflatusContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteMaterial;
      DrawableTextView tvDeleteMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMaterial == null) {
        break missingId;
      }

      id = R.id.tvSourceTag;
      ShapeTextView tvSourceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTag == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the root cast comes last, so a
      // root that is not a LinearLayout throws ClassCastException only after every child was
      // found.
      return new ActivityAfflatushomeBinding((LinearLayout) rootView, afflatusSource, edtTitle,
          ivBgmExpand, ivChongTuExpand, ivFengGeExpand, ivGuShiExpand, ivOpenFloat,
          ivZhuJueExpand, llBGMTagLayout, llChongTuTagLayout, llFengGeSheJiTagLayout,
          llGuShiTagLayout, llMaterialPic, llZhuJueTagLayout, rvPicMaterial, tvAddMaterial,
          tvAfflatusContent, tvDeleteMaterial, tvSourceTag, tvSubmit);
    }
    // getResourceName turns the numeric id into the full name of the form package:id/entry, so the
    // message reads Missing required view with ID: followed by that name, for example ending in
    // id/ivBgmExpand.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
