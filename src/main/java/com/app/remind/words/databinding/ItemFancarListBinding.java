/*
 * Binds a list row under a LinearLayout root: a progress bar and progress text, a RecyclerView of
 * avatars, a name, a status, an operate view and two more text views. `inflate` creates the row
 * and calls `bind`. `bind` looks up eight ids in order and returns a holder with all of them, or
 * throws naming the first that is missing. The `avatarList` field only hands out the RecyclerView;
 * nothing here gives it a layout manager or adapter, so whoever uses the holder must do that.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemFancarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final MediumTextView carName;

  @NonNull
  public final TextView ellipsis;

  @NonNull
  public final TextView hasFache;

  /**
   * `progressBar` and `progress` are distinct views: the ProgressBar under id `progressBar` and
   * the TextView under `tvProgress`.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final ShapeTextView operate;

  /**
   * `progressBar` comes first here, matching its first place in the lookup order, although the
   * fields declare it after `hasFache`. `ellipsis`, `hasFache`, `progress` and `status` are all
   * TextView, so reordering them compiles without error.
   */
  private ItemFancarListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView avatarList, @NonNull MediumTextView carName,
      @NonNull TextView ellipsis, @NonNull TextView hasFache, @NonNull ShapeTextView operate,
      @NonNull TextView progress, @NonNull TextView status) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.avatarList = avatarList;
    this.carName = carName;
    this.ellipsis = ellipsis;
    this.hasFache = hasFache;
    this.operate = operate;
    this.progress = progress;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFancarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFancarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fancar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFancarListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAvatarList;
      // The lookup returns whatever view has this id. If it is not a RecyclerView, the assignment
      // fails with ClassCastException rather than taking the missing-view path.
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      MediumTextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.tvEllipsis;
      TextView ellipsis = ViewBindings.findChildViewById(rootView, id);
      if (ellipsis == null) {
        break missingId;
      }

      id = R.id.tvHasFache;
      TextView hasFache = ViewBindings.findChildViewById(rootView, id);
      if (hasFache == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      ShapeTextView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Example: if `tvStatus` is the only id absent, seven lookups succeed and `id` holds
      // `tvStatus` at the break. `getResourceName` then turns it into a string of the form
      // `package:id/tvStatus` for the message.
      id = R.id.tvStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemFancarListBinding((LinearLayout) rootView, progressBar, avatarList, carName,
          ellipsis, hasFache, operate, progress, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
