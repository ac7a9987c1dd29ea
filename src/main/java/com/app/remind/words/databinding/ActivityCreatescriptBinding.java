/*
 * Binds the views of the activity_createscript layout, whose root is a RelativeLayout, into typed,
 * final references. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up thirty-one child views by id in a fixed order, stops at the first one that is absent, and
 * throws a NullPointerException carrying that view's resource name. Only after all lookups succeed
 * does bind call the private constructor, so every public field of a returned binding is non-null.
 * The field types mix platform, AndroidX and library widgets, and each lookup relies on the layout
 * declaring the matching class under that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.SwitchButton;
import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.evrelia.livestudio.widget.ScrollHorizontalRecyclerView;

/**
 * Field order, constructor parameter order and lookup order all follow the same sequence. The
 * constructor call at the end of bind passes its arguments by position, so reordering one list
 * without the others would put views in the wrong fields, or fail to compile where the types
 * differ.
 */
public final class ActivityCreatescriptBinding implements ViewBinding {
  /**
   * The root is private and typed as RelativeLayout; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivCooperation;

  @NonNull
  public final ImageView ivCreateScriptAndRecord;

  @NonNull
  public final ImageView ivMakeCover;

  @NonNull
  public final ImageView ivSelectTeamArrow;

  @NonNull
  public final ImageView ivTeamGroup;

  @NonNull
  public final LinearLayout layoutBottomView;

  /**
   * Found by the id layout_title_view, so it is a child of the root, not the root itself, even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutTitleView;

  @NonNull
  public final LinearLayout llCooperation;

  @NonNull
  public final LinearLayout llHorizontalSV;

  /**
   * Typed as ShapeLinearLayout rather than LinearLayout, so the layout must declare that class
   * under llModelView. A plain LinearLayout there fails with a ClassCastException in bind.
   */
  @NonNull
  public final ShapeLinearLayout llModelView;

  @NonNull
  public final LinearLayout llSelectTeam;

  @NonNull
  public final LinearLayout llSyncScriptStore;

  @NonNull
  public final LinearLayout llTeamScriptBar;

  /**
   * The plain AndroidX RecyclerView. rvPag is a separate view of type ScrollHorizontalRecyclerView
   * from com.evrelia.livestudio.widget.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmotion;

  @NonNull
  public final ScrollHorizontalRecyclerView rvPag;

  /**
   * An AndroidX NestedScrollView found by id like any other child; it is not the binding's root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Comes from com.app.remind.baselibrary.widget and is looked up under the id switch_btn.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final ShapeTextView tvCreateScript;

  /**
   * Several fields share the DrawableTextView type, so only their ids keep them apart. Swapping
   * two ids in the layout would still bind without error.
   */
  @NonNull
  public final DrawableTextView tvDeleteScript;

  @NonNull
  public final ShapeTextView tvEmotionText;

  @NonNull
  public final DrawableTextView tvIndexFunctionAiCut;

  @NonNull
  public final DrawableTextView tvIndexFunctionAiDirector;

  @NonNull
  public final DrawableTextView tvIndexFunctionAiGaiXie;

  @NonNull
  public final DrawableTextView tvIndexFunctionAiLabel;

  @NonNull
  public final DrawableTextView tvIndexFunctionAiTitle;

  @NonNull
  public final TextView tvPagEmpty;

  @NonNull
  public final DrawableTextView tvShareScript;

  @NonNull
  public final TextView tvTeamSelectName;

  @NonNull
  public final TextView tvWordLength;

  private ActivityCreatescriptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView ivCooperation, @NonNull ImageView ivCreateScriptAndRecord,
      @NonNull ImageView ivMakeCover, @NonNull ImageView ivSelectTeamArrow,
      @NonNull ImageView ivTeamGroup, @NonNull LinearLayout layoutBottomView,
      @NonNull RelativeLayout layoutTitleView, @NonNull LinearLayout llCooperation,
      @NonNull LinearLayout llHorizontalSV, @NonNull ShapeLinearLayout llModelView,
      @NonNull LinearLayout llSelectTeam, @NonNull LinearLayout llSyncScriptStore,
      @NonNull LinearLayout llTeamScriptBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmotion, @NonNull ScrollHorizontalRecyclerView rvPag,
      @NonNull NestedScrollView scrollView, @NonNull SwitchButton switchBtn,
      @NonNull ShapeTextView tvCreateScript, @NonNull DrawableTextView tvDeleteScript,
      @NonNull ShapeTextView tvEmotionText, @NonNull DrawableTextView tvIndexFunctionAiCut,
      @NonNull DrawableTextView tvIndexFunctionAiDirector,
      @NonNull DrawableTextView tvIndexFunctionAiGaiXie,
      @NonNull DrawableTextView tvIndexFunctionAiLabel,
      @NonNull DrawableTextView tvIndexFunctionAiTitle, @NonNull TextView tvPagEmpty,
      @NonNull DrawableTextView tvShareScript, @NonNull TextView tvTeamSelectName,
      @NonNull TextView tvWordLength) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivCooperation = ivCooperation;
    this.ivCreateScriptAndRecord = ivCreateScriptAndRecord;
    this.ivMakeCover = ivMakeCover;
    this.ivSelectTeamArrow = ivSelectTeamArrow;
    this.ivTeamGroup = ivTeamGroup;
    this.layoutBottomView = layoutBottomView;
    this.layoutTitleView = layoutTitleView;
    this.llCooperation = llCooperation;
    this.llHorizontalSV = llHorizontalSV;
    this.llModelView = llModelView;
    this.llSelectTeam = llSelectTeam;
    this.llSyncScriptStore = llSyncScriptStore;
    this.llTeamScriptBar = llTeamScriptBar;
    this.recyclerView = recyclerView;
    this.rlEmotion = rlEmotion;
    this.rvPag = rvPag;
    this.scrollView = scrollView;
    this.switchBtn = switchBtn;
    this.tvCreateScript = tvCreateScript;
    this.tvDeleteScript = tvDeleteScript;
    this.tvEmotionText = tvEmotionText;
    this.tvIndexFunctionAiCut = tvIndexFunctionAiCut;
    this.tvIndexFunctionAiDirector = tvIndexFunctionAiDirector;
    this.tvIndexFunctionAiGaiXie = tvIndexFunctionAiGaiXie;
    this.tvIndexFunctionAiLabel = tvIndexFunctionAiLabel;
    this.tvIndexFunctionAiTitle = tvIndexFunctionAiTitle;
    this.tvPagEmpty = tvPagEmpty;
    this.tvShareScript = tvShareScript;
    this.tvTeamSelectName = tvTeamSelectName;
    this.tvWordLength = tvWordLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityCreatescriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatescriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and false for attachment, then adds the root itself.
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_createscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, never parent, so getRoot is the RelativeLayout in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatescriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Every null check breaks out of this block and skips the constructor call. Control then
    // reaches the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.ivCooperation;
      ImageView ivCooperation = ViewBindings.findChildViewById(rootView, id);
      if (ivCooperation == null) {
        break missingId;
      }

      id = R.id.ivCreateScriptAndRecord;
      ImageView ivCreateScriptAndRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateScriptAndRecord == null) {
        break missingId;
      }

      id = R.id.ivMakeCover;
      ImageView ivMakeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeCover == null) {
        break missingId;
      }

      id = R.id.ivSelectTeamArrow;
      ImageView ivSelectTeamArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTeamArrow == null) {
        break missingId;
      }

      id = R.id.ivTeamGroup;
      ImageView ivTeamGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamGroup == null) {
        break missingId;
      }

      // Some ids use underscores, such as layout_bottom_view and switch_btn, while the fields use
      // camel case. The R.id names here must match the layout XML, not the field names.
      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      RelativeLayout layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.llCooperation;
      LinearLayout llCooperation = ViewBindings.findChildViewById(rootView, id);
      if (llCooperation == null) {
        break missingId;
      }

      id = R.id.llHorizontalSV;
      LinearLayout llHorizontalSV = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalSV == null) {
        break missingId;
      }

      id = R.id.llModelView;
      ShapeLinearLayout llModelView = ViewBindings.findChildViewById(rootView, id);
      if (llModelView == null) {
        break missingId;
      }

      id = R.id.llSelectTeam;
      LinearLayout llSelectTeam = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTeam == null) {
        break missingId;
      }

      id = R.id.llSyncScriptStore;
      LinearLayout llSyncScriptStore = ViewBindings.findChildViewById(rootView, id);
      if (llSyncScriptStore == null) {
        break missingId;
      }

      id = R.id.llTeamScriptBar;
      LinearLayout llTeamScriptBar = ViewBindings.findChildViewById(rootView, id);
      if (llTeamScriptBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlEmotion;
      RelativeLayout rlEmotion = ViewBindings.findChildViewById(rootView, id);
      if (rlEmotion == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the class is checked only on this assignment.
      // A different view class under rvPag throws a ClassCastException here rather than a
      // missing-view error.
      id = R.id.rvPag;
      ScrollHorizontalRecyclerView rvPag = ViewBindings.findChildViewById(rootView, id);
      if (rvPag == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvCreateScript;
      ShapeTextView tvCreateScript = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateScript == null) {
        break missingId;
      }

      id = R.id.tvDeleteScript;
      DrawableTextView tvDeleteScript = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteScript == null) {
        break missingId;
      }

      id = R.id.tvEmotionText;
      ShapeTextView tvEmotionText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionText == null) {
        break missingId;
      }

      // The five tvIndexFunctionAi lookups run back to back. If the third is absent, the first two
      // are found and id holds R.id.tvIndexFunctionAiGaiXie when the block is left.
      id = R.id.tvIndexFunctionAiCut;
      DrawableTextView tvIndexFunctionAiCut = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionAiCut == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiDirector;
      DrawableTextView tvIndexFunctionAiDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionAiDirector == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiGaiXie;
      DrawableTextView tvIndexFunctionAiGaiXie = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionAiGaiXie == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiLabel;
      DrawableTextView tvIndexFunctionAiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionAiLabel == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionAiTitle;
      DrawableTextView tvIndexFunctionAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionAiTitle == null) {
        break missingId;
      }

      id = R.id.tvPagEmpty;
      TextView tvPagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPagEmpty == null) {
        break missingId;
      }

      id = R.id.tvShareScript;
      DrawableTextView tvShareScript = ViewBindings.findChildViewById(rootView, id);
      if (tvShareScript == null) {
        break missingId;
      }

      id = R.id.tvTeamSelectName;
      TextView tvTeamSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSelectName == null) {
        break missingId;
      }

      id = R.id.tvWordLength;
      TextView tvWordLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLength == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The arguments are positional and must
      // line up with the constructor's parameter list.
      return new ActivityCreatescriptBinding((RelativeLayout) rootView, btnLeft, ivCooperation,
          ivCreateScriptAndRecord, ivMakeCover, ivSelectTeamArrow, ivTeamGroup, layoutBottomView,
          layoutTitleView, llCooperation, llHorizontalSV, llModelView, llSelectTeam,
          llSyncScriptStore, llTeamScriptBar, recyclerView, rlEmotion, rvPag, scrollView, switchBtn,
          tvCreateScript, tvDeleteScript, tvEmotionText, tvIndexFunctionAiCut,
          tvIndexFunctionAiDirector, tvIndexFunctionAiGaiXie, tvIndexFunctionAiLabel,
          tvIndexFunctionAiTitle, tvPagEmpty, tvShareScript, tvTeamSelectName, tvWordLength);
    }
    // getResourceName yields a package:type/entry string, so the message names the missing view by
    // its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
