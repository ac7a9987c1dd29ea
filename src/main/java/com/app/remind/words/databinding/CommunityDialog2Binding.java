/*
 * Binds the community_dialog2 layout. inflate creates the view tree under a RelativeLayout root,
 * and bind fetches three ImageViews and two TextViews by id, in a fixed order, before passing them
 * to the private constructor. Binding is all-or-nothing: the first id that matches no descendant
 * ends the lookups and is reported in a NullPointerException. An instance therefore always holds
 * five non-null child views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class CommunityDialog2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeCommunityWindow;

  @NonNull
  public final ImageView communityBg;

  @NonNull
  public final ImageView communityCode;

  @NonNull
  public final TextView communityContent;

  @NonNull
  public final TextView saveCommunityCode;

  /**
   * Private so that instances come only from bind, which has checked every argument for null.
   */
  private CommunityDialog2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeCommunityWindow, @NonNull ImageView communityBg,
      @NonNull ImageView communityCode, @NonNull TextView communityContent,
      @NonNull TextView saveCommunityCode) {
    this.rootView = rootView;
    this.closeCommunityWindow = closeCommunityWindow;
    this.communityBg = communityBg;
    this.communityCode = communityCode;
    this.communityContent = communityContent;
    this.saveCommunityCode = saveCommunityCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller adds getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_dialog2, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps root as the layout's root. With
      // attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDialog2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the exception names the
      // earliest: close_community_window before community_bg, and so on.
      id = R.id.close_community_window;
      ImageView closeCommunityWindow = ViewBindings.findChildViewById(rootView, id);
      if (closeCommunityWindow == null) {
        break missingId;
      }

      id = R.id.community_bg;
      ImageView communityBg = ViewBindings.findChildViewById(rootView, id);
      if (communityBg == null) {
        break missingId;
      }

      id = R.id.community_code;
      ImageView communityCode = ViewBindings.findChildViewById(rootView, id);
      if (communityCode == null) {
        break missingId;
      }

      id = R.id.community_content;
      TextView communityContent = ViewBindings.findChildViewById(rootView, id);
      if (communityContent == null) {
        break missingId;
      }

      id = R.id.save_community_code;
      TextView saveCommunityCode = ViewBindings.findChildViewById(rootView, id);
      if (saveCommunityCode == null) {
        break missingId;
      }

      return new CommunityDialog2Binding((RelativeLayout) rootView, closeCommunityWindow,
          communityBg, communityCode, communityContent, saveCommunityCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
