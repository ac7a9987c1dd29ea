/*
 * Gives typed access to the activity_load_video layout: a TextView, an EditText, a LinearLayout
 * and a RelativeLayout, all below a RelativeLayout root. Inflation and binding are separate steps,
 * so bind can also wrap a tree that is already inflated. bind throws NullPointerException naming
 * the first id it cannot find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityLoadVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final LinearLayout startDownloadLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityLoadVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView backText,
      @NonNull EditText urlInput, @NonNull LinearLayout startDownloadLayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backText = backText;
    this.urlInput = urlInput;
    this.startDownloadLayout = startDownloadLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the false flag keeps the returned view as the
    // layout root, so bind can search beneath it.
    View root = inflater.inflate(R.layout.activity_load_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadVideoBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces nested ifs: any failed lookup breaks out to the shared throw below
    // and skips construction.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.input_url;
      EditText inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      id = R.id.start_download;
      LinearLayout startDownload = ViewBindings.findChildViewById(rootView, id);
      if (startDownload == null) {
        break missingId;
      }

      // The lookup searches below the root only, so it finds a nested RelativeLayout with this id
      // and never the root itself, even though both have the same type.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException.
      return new ActivityLoadVideoBinding((RelativeLayout) rootView, back, inputUrl,
          startDownload, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
