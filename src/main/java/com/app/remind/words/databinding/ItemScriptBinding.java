/*
 * Binds the item_script layout, whose root is a ShapeRelativeLayout, to seventeen typed fields.
 * Both inflate overloads inflate R.layout.item_script and end in bind. bind resolves fifteen
 * children by id in a fixed order, takes rootLayout from the root view itself, and only then calls
 * the private constructor. Any missing id stops creation with a NullPointerException naming that
 * id, and a root of another type stops it with a ClassCastException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.CompatLineTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemScriptBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final CompatLineTextView content;

  @NonNull
  public final TextView cooperation;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout itemLinearTime;

  /**
   * Holds the same object as root, taken by casting the root view rather than by an id lookup.
   */
  @NonNull
  public final ShapeRelativeLayout rootLayout;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView time;

  @NonNull
  public final MediumTextView title;

  @NonNull
  public final LinearLayout titleLinear;

  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final TextView scriptType;

  @NonNull
  public final TextView startRemind;

  @NonNull
  public final TextView wordsNumber;

  /**
   * Private: bind is the only caller, and it passes the root view in both the root and rootLayout
   * slots.
   */
  private ItemScriptBinding(@NonNull ShapeRelativeLayout root, @NonNull CompatLineTextView content,
      @NonNull TextView cooperation, @NonNull LinearLayout delete, @NonNull LinearLayout edit,
      @NonNull CircleImageView headImage, @NonNull LinearLayout layout,
      @NonNull LinearLayout itemLinearTime, @NonNull ShapeRelativeLayout rootLayout,
      @NonNull TextView share, @NonNull TextView time, @NonNull MediumTextView title,
      @NonNull LinearLayout titleLinear, @NonNull LinearLayout timeLinear,
      @NonNull TextView scriptType, @NonNull TextView startRemind, @NonNull TextView wordsNumber) {
    this.root = root;
    this.content = content;
    this.cooperation = cooperation;
    this.delete = delete;
    this.edit = edit;
    this.headImage = headImage;
    this.layout = layout;
    this.itemLinearTime = itemLinearTime;
    this.rootLayout = rootLayout;
    this.share = share;
    this.time = time;
    this.title = title;
    this.titleLinear = titleLinear;
    this.timeLinear = timeLinear;
    this.scriptType = scriptType;
    this.startRemind = startRemind;
    this.wordsNumber = wordsNumber;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is done by the next step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup sets id first, so a break leaves the failing id behind for the error message
    // after the block.
    missingId: {
      id = R.id.item_content;
      CompatLineTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_cooperation;
      TextView cooperation = ViewBindings.findChildViewById(rootView, id);
      if (cooperation == null) {
        break missingId;
      }

      id = R.id.item_delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.item_head_image;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.item_linear_time;
      LinearLayout itemLinearTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLinearTime == null) {
        break missingId;
      }

      // This cast runs after the first seven lookups. A root that has all of those views but is
      // not a ShapeRelativeLayout throws ClassCastException here, before share or any later child
      // is checked.
      ShapeRelativeLayout rootLayout = (ShapeRelativeLayout) rootView;

      id = R.id.item_share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.item_title;
      MediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_title_linear;
      LinearLayout titleLinear = ViewBindings.findChildViewById(rootView, id);
      if (titleLinear == null) {
        break missingId;
      }

      // timeLinear is bound to R.id.liear_time, an id separate from the item_linear_time view held
      // in itemLinearTime.
      id = R.id.liear_time;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.script_type;
      TextView scriptType = ViewBindings.findChildViewById(rootView, id);
      if (scriptType == null) {
        break missingId;
      }

      id = R.id.start_remind;
      TextView startRemind = ViewBindings.findChildViewById(rootView, id);
      if (startRemind == null) {
        break missingId;
      }

      id = R.id.words_number;
      TextView wordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (wordsNumber == null) {
        break missingId;
      }

      // The root is cast again for the root parameter; this cannot fail, because the same cast
      // already passed above.
      return new ItemScriptBinding((ShapeRelativeLayout) rootView, content, cooperation, delete,
          edit, headImage, layout, itemLinearTime, rootLayout, share, time, title, titleLinear,
          timeLinear, scriptType, startRemind, wordsNumber);
    }
    // Example: a layout with every view except words_number passes fourteen lookups and the cast,
    // then breaks with id equal to R.id.words_number, whose resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
