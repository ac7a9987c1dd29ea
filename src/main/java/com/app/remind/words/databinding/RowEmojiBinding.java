/*
 * Inflates or wraps the row_emoji layout and keeps its LinearLayout root plus the single TextView
 * txtEmoji. Callers use inflate to create a fresh view, or bind to wrap a view already inflated
 * elsewhere.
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

public final class RowEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView emojiText;

  private RowEmojiBinding(@NonNull LinearLayout root, @NonNull TextView emojiText) {
    this.root = root;
    this.emojiText = emojiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmojiBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block has a single exit to the throw, where id is always txtEmoji.
    // getResourceName turns it into a readable name for the exception message.
    missingId: {
      id = R.id.txtEmoji;
      TextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so a wrong root type with
      // a missing child reports the missing view first.
      return new RowEmojiBinding((LinearLayout) rootView, emojiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
