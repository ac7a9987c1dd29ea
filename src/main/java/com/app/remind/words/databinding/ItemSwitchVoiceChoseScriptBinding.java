/*
 * Holds typed references to the four TextViews of the item_switch_voice_chose_script layout, under
 * a RelativeLayout root. The field names use chooseScript while the IDs use chose_script, so that
 * mapping lives only in bind. Instances come from inflate, which inflates and then binds, or from
 * bind on an existing tree; all four children are required.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemSwitchVoiceChoseScriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseScriptContent;

  @NonNull
  public final TextView chooseScriptItemBtn;

  @NonNull
  public final TextView chooseScriptTitle;

  @NonNull
  public final TextView chooseScriptWordsNumber;

  private ItemSwitchVoiceChoseScriptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseScriptContent, @NonNull TextView chooseScriptItemBtn,
      @NonNull TextView chooseScriptTitle, @NonNull TextView chooseScriptWordsNumber) {
    this.rootView = rootView;
    this.chooseScriptContent = chooseScriptContent;
    this.chooseScriptItemBtn = chooseScriptItemBtn;
    this.chooseScriptTitle = chooseScriptTitle;
    this.chooseScriptWordsNumber = chooseScriptWordsNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchVoiceChoseScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where and when to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchVoiceChoseScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached by hand only when requested. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_switch_voice_chose_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchVoiceChoseScriptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, item button, title, then words number. For example, if both the title
    // and the words number are absent, the break after the title check reports
    // R.id.chose_script_title.
    missingId: {
      id = R.id.chose_script_content;
      TextView chooseScriptContent = ViewBindings.findChildViewById(rootView, id);
      if (chooseScriptContent == null) {
        break missingId;
      }

      id = R.id.chose_script_item_btn;
      TextView chooseScriptItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseScriptItemBtn == null) {
        break missingId;
      }

      id = R.id.chose_script_title;
      TextView chooseScriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseScriptTitle == null) {
        break missingId;
      }

      id = R.id.chose_script_words_number;
      TextView chooseScriptWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (chooseScriptWordsNumber == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a layout with another root type throws
      // ClassCastException here rather than NullPointerException.
      return new ItemSwitchVoiceChoseScriptBinding((RelativeLayout) rootView, chooseScriptContent,
          chooseScriptItemBtn, chooseScriptTitle, chooseScriptWordsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
