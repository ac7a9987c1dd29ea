/*
 * Wraps the view tree of the activity_frame_main layout so callers reach its views through typed
 * fields instead of repeated id lookups. Either inflate method builds the tree from the layout
 * resource and passes it to bind. bind looks up every required child by id in a fixed order and
 * hands them all to the private constructor, which is the only way an instance is created. The
 * fields are final and set once, so a binding keeps the same view objects for its whole life. If
 * any required view cannot be found, bind throws instead of returning a partly filled binding.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.StatusBarView;
import com.app.remind.baselibrary.widget.stickerview.StickerView;
import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.MaterialToolbar;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityFrameMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in layoutRoot too,
   * so both fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView btnBackground;

  @NonNull
  public final TextView btnModel;

  @NonNull
  public final TextView btnRatio;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final TextView btnSelectFrame;

  @NonNull
  public final TextView btnSelectImage;

  @NonNull
  public final TextView btnShape;

  @NonNull
  public final EditText etSubtitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBorderColor;

  @NonNull
  public final ImageView imgBrushToggle;

  @NonNull
  public final ImageView imgFontColor;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutEditor;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, but only View methods
   * are reachable through it without a cast.
   */
  @NonNull
  public final View llBlank;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditTools;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * Not found by id: bind fills it by casting rootView itself, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEditMode;

  /**
   * Private, so instances come only from bind, and it only stores its arguments. Their order must
   * match the order bind passes them in, since many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityFrameMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backgroundView, @NonNull TextView btnBackground,
      @NonNull TextView btnModel, @NonNull TextView btnRatio, @NonNull RoundTextView btnSave,
      @NonNull TextView btnSelectFrame, @NonNull TextView btnSelectImage,
      @NonNull TextView btnShape, @NonNull EditText etSubtitle, @NonNull EditText etTitle,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgBorderColor,
      @NonNull ImageView imgBrushToggle, @NonNull ImageView imgFontColor,
      @NonNull ImageView imgRedo, @NonNull ImageView imgReset, @NonNull ImageView imgUndo,
      @NonNull LinearLayout layoutBottomView, @NonNull ConstraintLayout layoutContent,
      @NonNull RelativeLayout layoutEditor, @NonNull View llBlank, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEditTools, @NonNull PhotoEditorView photoEditorView,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView rvConstraintTools,
      @NonNull RecyclerView rvFilterView, @NonNull StatusBarView statusBarView,
      @NonNull StickerView stickerView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvEditMode) {
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.btnBackground = btnBackground;
    this.btnModel = btnModel;
    this.btnRatio = btnRatio;
    this.btnSave = btnSave;
    this.btnSelectFrame = btnSelectFrame;
    this.btnSelectImage = btnSelectImage;
    this.btnShape = btnShape;
    this.etSubtitle = etSubtitle;
    this.etTitle = etTitle;
    this.frameLayout = frameLayout;
    this.imgBorderColor = imgBorderColor;
    this.imgBrushToggle = imgBrushToggle;
    this.imgFontColor = imgFontColor;
    this.imgRedo = imgRedo;
    this.imgReset = imgReset;
    this.imgUndo = imgUndo;
    this.layoutBottomView = layoutBottomView;
    this.layoutContent = layoutContent;
    this.layoutEditor = layoutEditor;
    this.llBlank = llBlank;
    this.llEdit = llEdit;
    this.llEditTools = llEditTools;
    this.photoEditorView = photoEditorView;
    this.layoutRoot = layoutRoot;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.statusBarView = statusBarView;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.tvEditMode = tvEditMode;
  }

  /**
   * Returns the outermost view of the layout, the one a caller shows or attaches; it is the same
   * object as layoutRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a standalone tree: with a null parent nothing is attached, and the root's layout
   * attributes are not turned into layout parameters by a parent.
   */
  @NonNull
  public static ActivityFrameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the value handed to
    // bind is the layout's own top view and not parent. Passing parent still lets the inflater
    // build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_frame_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // view is added before bind runs, so a bind failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere. The generic lookup casts to the declared type
   * on assignment, so a view under the right id but of another class fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ActivityFrameMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still names the
    // view that was not found. For example, if btnModel is absent, backgroundView and
    // btnBackground were found, id equals R.id.btnModel, and no later ids are checked.
    missingId: {
      // The search covers the views under rootView; an id absent from the tree gives null here
      // rather than an exception.
      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      TextView btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnModel;
      TextView btnModel = ViewBindings.findChildViewById(rootView, id);
      if (btnModel == null) {
        break missingId;
      }

      id = R.id.btnRatio;
      TextView btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      // Declared as RoundTextView, so the view under this id must be that class or the assignment
      // throws.
      id = R.id.btnSave;
      RoundTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectFrame;
      TextView btnSelectFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFrame == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnShape;
      TextView btnShape = ViewBindings.findChildViewById(rootView, id);
      if (btnShape == null) {
        break missingId;
      }

      id = R.id.etSubtitle;
      EditText etSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (etSubtitle == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgBorderColor;
      ImageView imgBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (imgBorderColor == null) {
        break missingId;
      }

      id = R.id.imgBrushToggle;
      ImageView imgBrushToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgBrushToggle == null) {
        break missingId;
      }

      id = R.id.imgFontColor;
      ImageView imgFontColor = ViewBindings.findChildViewById(rootView, id);
      if (imgFontColor == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      ImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.layoutBottomView;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEditor;
      RelativeLayout layoutEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditor == null) {
        break missingId;
      }

      id = R.id.llBlank;
      View llBlank = ViewBindings.findChildViewById(rootView, id);
      if (llBlank == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llEditTools;
      LinearLayout llEditTools = ViewBindings.findChildViewById(rootView, id);
      if (llEditTools == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly and id is left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the missing-id message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEditMode;
      TextView tvEditMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMode == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; rootView is cast again for rootLayout,
      // giving the same object as layoutRoot.
      return new ActivityFrameMainBinding((ConstraintLayout) rootView, backgroundView, btnBackground,
          btnModel, btnRatio, btnSave, btnSelectFrame, btnSelectImage, btnShape, etSubtitle,
          etTitle, frameLayout, imgBorderColor, imgBrushToggle, imgFontColor, imgRedo, imgReset,
          imgUndo, layoutBottomView, layoutContent, layoutEditor, llBlank, llEdit, llEditTools,
          photoEditorView, layoutRoot, rvConstraintTools, rvFilterView, statusBarView, stickerView,
          toolbar, tvEditMode);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a failed bind returns nothing and the caller gets no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
