/*
 * Inflates the float_musci_control layout and keeps typed references to its views, so callers read
 * fields instead of calling findViewById again. Both inflate overloads build the view tree and
 * pass its root to bind. bind can also be called on a tree that already exists; it checks the one
 * required child and fails at once if it is absent.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FloatMusciControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView musicControlIv;

  @NonNull
  public final RelativeLayout musicControlLayout;

  /**
   * The musicControlLayout argument is the same object as rootView, because bind passes the root
   * for both.
   */
  private FloatMusciControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView musicControlIv, @NonNull RelativeLayout musicControlLayout) {
    this.rootView = rootView;
    this.musicControlIv = musicControlIv;
    this.musicControlLayout = musicControlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMusciControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatMusciControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets a non-null parent supply LayoutParams for the
    // root without adding it. Adding is a separate step, so attachToParent true with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.float_musci_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatMusciControlBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return while id still holds the identifier that was not
    // found. The code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      id = R.id.music_control_iv;
      ImageView musicControlIv = ViewBindings.findChildViewById(rootView, id);
      if (musicControlIv == null) {
        break missingId;
      }

      // The root is this layout itself, so it is cast rather than looked up. Because the cast
      // comes after the lookup, a missing music_control_iv is reported before a wrong root type
      // would throw ClassCastException.
      RelativeLayout musicControlLayout = (RelativeLayout) rootView;

      return new FloatMusciControlBinding((RelativeLayout) rootView, musicControlIv,
          musicControlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
