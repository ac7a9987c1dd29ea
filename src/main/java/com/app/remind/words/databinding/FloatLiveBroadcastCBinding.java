/*
 * Binds the float_live_broadcast_c layout. Its RelativeLayout root holds an inner
 * float_live_broadcast_layout, a float image text and its container, and four groups of seven
 * numbered views: close ImageViews, open-image TextViews, open RelativeLayouts and open TextViews.
 * inflate creates the tree and delegates to bind, which resolves 31 children by id in a fixed
 * order and passes them with the root to the private constructor. The first missing id stops the
 * lookup and is reported in a NullPointerException, so a binding is never returned with a null
 * field. Each field is final and set once.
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

public final class FloatLiveBroadcastCBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the same object is also published as rootAlias.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a RelativeLayout nested inside the root
   * rather than the root itself.
   */
  @NonNull
  public final RelativeLayout floatLiveBroadcastLayout;

  /**
   * Not looked up by id; bind assigns it the root view itself after a cast.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  /**
   * The seven close ImageViews are filled from the ids live_broadcast_close_iv1 to
   * live_broadcast_close_iv7, and the digit in each field name matches the digit in its id.
   */
  @NonNull
  public final ImageView liveBroadcastCloseIv1;

  @NonNull
  public final ImageView liveBroadcastCloseIv2;

  @NonNull
  public final ImageView liveBroadcastCloseIv3;

  @NonNull
  public final ImageView liveBroadcastCloseIv4;

  @NonNull
  public final ImageView liveBroadcastCloseIv5;

  @NonNull
  public final ImageView liveBroadcastCloseIv6;

  @NonNull
  public final ImageView liveBroadcastCloseIv7;

  /**
   * Typed TextView despite the name; if the view carrying this id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView liveBroadcastFloatImage;

  /**
   * Container fetched by its own id, separate from floatLiveBroadcastLayout and from the numbered
   * open containers.
   */
  @NonNull
  public final RelativeLayout liveBroadcastImageRl;

  /**
   * Like liveBroadcastFloatImage, these seven are TextViews, read from live_broadcast_open_image1
   * to live_broadcast_open_image7.
   */
  @NonNull
  public final TextView liveBroadcastOpenImage1;

  @NonNull
  public final TextView liveBroadcastOpenImage2;

  @NonNull
  public final TextView liveBroadcastOpenImage3;

  @NonNull
  public final TextView liveBroadcastOpenImage4;

  @NonNull
  public final TextView liveBroadcastOpenImage5;

  @NonNull
  public final TextView liveBroadcastOpenImage6;

  @NonNull
  public final TextView liveBroadcastOpenImage7;

  /**
   * Seven RelativeLayouts from live_broadcast_open_rl1 to live_broadcast_open_rl7. The numbered
   * groups are tied together only by the digit in their ids; nothing in this class links, say,
   * liveBroadcastOpenRl3 to liveBroadcastOpenTv3.
   */
  @NonNull
  public final RelativeLayout liveBroadcastOpenRl1;

  @NonNull
  public final RelativeLayout liveBroadcastOpenRl2;

  @NonNull
  public final RelativeLayout liveBroadcastOpenRl3;

  @NonNull
  public final RelativeLayout liveBroadcastOpenRl4;

  @NonNull
  public final RelativeLayout liveBroadcastOpenRl5;

  @NonNull
  public final RelativeLayout liveBroadcastOpenRl6;

  @NonNull
  public final RelativeLayout liveBroadcastOpenRl7;

  /**
   * Seven TextViews from live_broadcast_open_tv1 to live_broadcast_open_tv7, the last group that
   * bind resolves.
   */
  @NonNull
  public final TextView liveBroadcastOpenTv1;

  @NonNull
  public final TextView liveBroadcastOpenTv2;

  @NonNull
  public final TextView liveBroadcastOpenTv3;

  @NonNull
  public final TextView liveBroadcastOpenTv4;

  @NonNull
  public final TextView liveBroadcastOpenTv5;

  @NonNull
  public final TextView liveBroadcastOpenTv6;

  @NonNull
  public final TextView liveBroadcastOpenTv7;

  /**
   * Takes the root, the alias and the 31 looked-up views in field declaration order. bind is its
   * only caller, so adding a view means changing the field list, this signature, the assignments
   * and the call in bind together.
   */
  private FloatLiveBroadcastCBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout floatLiveBroadcastLayout, @NonNull RelativeLayout rootAlias,
      @NonNull ImageView liveBroadcastCloseIv1, @NonNull ImageView liveBroadcastCloseIv2,
      @NonNull ImageView liveBroadcastCloseIv3, @NonNull ImageView liveBroadcastCloseIv4,
      @NonNull ImageView liveBroadcastCloseIv5, @NonNull ImageView liveBroadcastCloseIv6,
      @NonNull ImageView liveBroadcastCloseIv7, @NonNull TextView liveBroadcastFloatImage,
      @NonNull RelativeLayout liveBroadcastImageRl, @NonNull TextView liveBroadcastOpenImage1,
      @NonNull TextView liveBroadcastOpenImage2, @NonNull TextView liveBroadcastOpenImage3,
      @NonNull TextView liveBroadcastOpenImage4, @NonNull TextView liveBroadcastOpenImage5,
      @NonNull TextView liveBroadcastOpenImage6, @NonNull TextView liveBroadcastOpenImage7,
      @NonNull RelativeLayout liveBroadcastOpenRl1, @NonNull RelativeLayout liveBroadcastOpenRl2,
      @NonNull RelativeLayout liveBroadcastOpenRl3, @NonNull RelativeLayout liveBroadcastOpenRl4,
      @NonNull RelativeLayout liveBroadcastOpenRl5, @NonNull RelativeLayout liveBroadcastOpenRl6,
      @NonNull RelativeLayout liveBroadcastOpenRl7, @NonNull TextView liveBroadcastOpenTv1,
      @NonNull TextView liveBroadcastOpenTv2, @NonNull TextView liveBroadcastOpenTv3,
      @NonNull TextView liveBroadcastOpenTv4, @NonNull TextView liveBroadcastOpenTv5,
      @NonNull TextView liveBroadcastOpenTv6, @NonNull TextView liveBroadcastOpenTv7) {
    this.rootView = rootView;
    this.floatLiveBroadcastLayout = floatLiveBroadcastLayout;
    this.rootAlias = rootAlias;
    this.liveBroadcastCloseIv1 = liveBroadcastCloseIv1;
    this.liveBroadcastCloseIv2 = liveBroadcastCloseIv2;
    this.liveBroadcastCloseIv3 = liveBroadcastCloseIv3;
    this.liveBroadcastCloseIv4 = liveBroadcastCloseIv4;
    this.liveBroadcastCloseIv5 = liveBroadcastCloseIv5;
    this.liveBroadcastCloseIv6 = liveBroadcastCloseIv6;
    this.liveBroadcastCloseIv7 = liveBroadcastCloseIv7;
    this.liveBroadcastFloatImage = liveBroadcastFloatImage;
    this.liveBroadcastImageRl = liveBroadcastImageRl;
    this.liveBroadcastOpenImage1 = liveBroadcastOpenImage1;
    this.liveBroadcastOpenImage2 = liveBroadcastOpenImage2;
    this.liveBroadcastOpenImage3 = liveBroadcastOpenImage3;
    this.liveBroadcastOpenImage4 = liveBroadcastOpenImage4;
    this.liveBroadcastOpenImage5 = liveBroadcastOpenImage5;
    this.liveBroadcastOpenImage6 = liveBroadcastOpenImage6;
    this.liveBroadcastOpenImage7 = liveBroadcastOpenImage7;
    this.liveBroadcastOpenRl1 = liveBroadcastOpenRl1;
    this.liveBroadcastOpenRl2 = liveBroadcastOpenRl2;
    this.liveBroadcastOpenRl3 = liveBroadcastOpenRl3;
    this.liveBroadcastOpenRl4 = liveBroadcastOpenRl4;
    this.liveBroadcastOpenRl5 = liveBroadcastOpenRl5;
    this.liveBroadcastOpenRl6 = liveBroadcastOpenRl6;
    this.liveBroadcastOpenRl7 = liveBroadcastOpenRl7;
    this.liveBroadcastOpenTv1 = liveBroadcastOpenTv1;
    this.liveBroadcastOpenTv2 = liveBroadcastOpenTv2;
    this.liveBroadcastOpenTv3 = liveBroadcastOpenTv3;
    this.liveBroadcastOpenTv4 = liveBroadcastOpenTv4;
    this.liveBroadcastOpenTv5 = liveBroadcastOpenTv5;
    this.liveBroadcastOpenTv6 = liveBroadcastOpenTv6;
    this.liveBroadcastOpenTv7 = liveBroadcastOpenTv7;
  }

  /**
   * Returns the stored root on every call without creating or searching anything.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static FloatLiveBroadcastCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced right after
   * inflation.
   */
  @NonNull
  public static FloatLiveBroadcastCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than parent,
    // and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.float_live_broadcast_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the tree is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a RelativeLayout holding
   * all 31 ids; a root of any other class throws ClassCastException once the first lookup
   * succeeds.
   */
  @NonNull
  public static FloatLiveBroadcastCBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out of this labeled block, while success returns from
    // inside it, so the statements after the block form the single failure path.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
      // null, so this first check fails and reports float_live_broadcast_layout.
      RelativeLayout floatLiveBroadcastLayout = ViewBindings.findChildViewById(rootView, R.id.float_live_broadcast_layout);
      if (floatLiveBroadcastLayout == null) {
        id = R.id.float_live_broadcast_layout;
        break missingId;
      }

      // The root cast sits after the first lookup, so a wrong-type root with
      // float_live_broadcast_layout missing is reported as a missing id, not as a
      // ClassCastException.
      RelativeLayout rootAlias = (RelativeLayout) rootView;
      // Close images are looked up 1 through 7; if both live_broadcast_close_iv2 and
      // live_broadcast_close_iv6 are missing, the exception names only live_broadcast_close_iv2.
      ImageView liveBroadcastCloseIv1 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_close_iv1);
      if (liveBroadcastCloseIv1 == null) {
        id = R.id.live_broadcast_close_iv1;
        break missingId;
      }
      ImageView liveBroadcastCloseIv2 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_close_iv2);
      if (liveBroadcastCloseIv2 == null) {
        id = R.id.live_broadcast_close_iv2;
        break missingId;
      }
      ImageView liveBroadcastCloseIv3 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_close_iv3);
      if (liveBroadcastCloseIv3 == null) {
        id = R.id.live_broadcast_close_iv3;
        break missingId;
      }
      ImageView liveBroadcastCloseIv4 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_close_iv4);
      if (liveBroadcastCloseIv4 == null) {
        id = R.id.live_broadcast_close_iv4;
        break missingId;
      }
      ImageView liveBroadcastCloseIv5 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_close_iv5);
      if (liveBroadcastCloseIv5 == null) {
        id = R.id.live_broadcast_close_iv5;
        break missingId;
      }
      ImageView liveBroadcastCloseIv6 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_close_iv6);
      if (liveBroadcastCloseIv6 == null) {
        id = R.id.live_broadcast_close_iv6;
        break missingId;
      }
      ImageView liveBroadcastCloseIv7 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_close_iv7);
      if (liveBroadcastCloseIv7 == null) {
        id = R.id.live_broadcast_close_iv7;
        break missingId;
      }
      // Resolved between the close images and the open groups, and that position decides which id
      // is reported when several are missing.
      TextView liveBroadcastFloatImage = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_float_image);
      if (liveBroadcastFloatImage == null) {
        id = R.id.live_broadcast_float_image;
        break missingId;
      }
      RelativeLayout liveBroadcastImageRl = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_image_rl);
      if (liveBroadcastImageRl == null) {
        id = R.id.live_broadcast_image_rl;
        break missingId;
      }
      // Open images 1 to 7 come next; one absent id here means none of the open containers or open
      // texts are looked up.
      TextView liveBroadcastOpenImage1 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_image1);
      if (liveBroadcastOpenImage1 == null) {
        id = R.id.live_broadcast_open_image1;
        break missingId;
      }
      TextView liveBroadcastOpenImage2 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_image2);
      if (liveBroadcastOpenImage2 == null) {
        id = R.id.live_broadcast_open_image2;
        break missingId;
      }
      TextView liveBroadcastOpenImage3 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_image3);
      if (liveBroadcastOpenImage3 == null) {
        id = R.id.live_broadcast_open_image3;
        break missingId;
      }
      TextView liveBroadcastOpenImage4 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_image4);
      if (liveBroadcastOpenImage4 == null) {
        id = R.id.live_broadcast_open_image4;
        break missingId;
      }
      TextView liveBroadcastOpenImage5 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_image5);
      if (liveBroadcastOpenImage5 == null) {
        id = R.id.live_broadcast_open_image5;
        break missingId;
      }
      TextView liveBroadcastOpenImage6 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_image6);
      if (liveBroadcastOpenImage6 == null) {
        id = R.id.live_broadcast_open_image6;
        break missingId;
      }
      TextView liveBroadcastOpenImage7 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_image7);
      if (liveBroadcastOpenImage7 == null) {
        id = R.id.live_broadcast_open_image7;
        break missingId;
      }
      // Open containers are searched anywhere under the root, so each may sit at any depth,
      // including inside liveBroadcastImageRl or floatLiveBroadcastLayout.
      RelativeLayout liveBroadcastOpenRl1 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_rl1);
      if (liveBroadcastOpenRl1 == null) {
        id = R.id.live_broadcast_open_rl1;
        break missingId;
      }
      RelativeLayout liveBroadcastOpenRl2 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_rl2);
      if (liveBroadcastOpenRl2 == null) {
        id = R.id.live_broadcast_open_rl2;
        break missingId;
      }
      RelativeLayout liveBroadcastOpenRl3 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_rl3);
      if (liveBroadcastOpenRl3 == null) {
        id = R.id.live_broadcast_open_rl3;
        break missingId;
      }
      RelativeLayout liveBroadcastOpenRl4 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_rl4);
      if (liveBroadcastOpenRl4 == null) {
        id = R.id.live_broadcast_open_rl4;
        break missingId;
      }
      RelativeLayout liveBroadcastOpenRl5 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_rl5);
      if (liveBroadcastOpenRl5 == null) {
        id = R.id.live_broadcast_open_rl5;
        break missingId;
      }
      RelativeLayout liveBroadcastOpenRl6 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_rl6);
      if (liveBroadcastOpenRl6 == null) {
        id = R.id.live_broadcast_open_rl6;
        break missingId;
      }
      RelativeLayout liveBroadcastOpenRl7 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_rl7);
      if (liveBroadcastOpenRl7 == null) {
        id = R.id.live_broadcast_open_rl7;
        break missingId;
      }
      // Open texts are the last group; reaching this point means every earlier id was found.
      TextView liveBroadcastOpenTv1 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_tv1);
      if (liveBroadcastOpenTv1 == null) {
        id = R.id.live_broadcast_open_tv1;
        break missingId;
      }
      TextView liveBroadcastOpenTv2 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_tv2);
      if (liveBroadcastOpenTv2 == null) {
        id = R.id.live_broadcast_open_tv2;
        break missingId;
      }
      TextView liveBroadcastOpenTv3 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_tv3);
      if (liveBroadcastOpenTv3 == null) {
        id = R.id.live_broadcast_open_tv3;
        break missingId;
      }
      TextView liveBroadcastOpenTv4 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_tv4);
      if (liveBroadcastOpenTv4 == null) {
        id = R.id.live_broadcast_open_tv4;
        break missingId;
      }
      TextView liveBroadcastOpenTv5 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_tv5);
      if (liveBroadcastOpenTv5 == null) {
        id = R.id.live_broadcast_open_tv5;
        break missingId;
      }
      TextView liveBroadcastOpenTv6 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_tv6);
      if (liveBroadcastOpenTv6 == null) {
        id = R.id.live_broadcast_open_tv6;
        break missingId;
      }
      TextView liveBroadcastOpenTv7 = ViewBindings.findChildViewById(rootView, R.id.live_broadcast_open_tv7);
      if (liveBroadcastOpenTv7 == null) {
        id = R.id.live_broadcast_open_tv7;
        break missingId;
      }
      // Arguments follow the constructor's parameter order; since most share a type, swapping two
      // of the same type would still compile and bind the wrong views.
      return new FloatLiveBroadcastCBinding((RelativeLayout) rootView, floatLiveBroadcastLayout,
          rootAlias, liveBroadcastCloseIv1, liveBroadcastCloseIv2, liveBroadcastCloseIv3,
          liveBroadcastCloseIv4, liveBroadcastCloseIv5, liveBroadcastCloseIv6, liveBroadcastCloseIv7,
          liveBroadcastFloatImage, liveBroadcastImageRl, liveBroadcastOpenImage1,
          liveBroadcastOpenImage2, liveBroadcastOpenImage3, liveBroadcastOpenImage4,
          liveBroadcastOpenImage5, liveBroadcastOpenImage6, liveBroadcastOpenImage7,
          liveBroadcastOpenRl1, liveBroadcastOpenRl2, liveBroadcastOpenRl3, liveBroadcastOpenRl4,
          liveBroadcastOpenRl5, liveBroadcastOpenRl6, liveBroadcastOpenRl7, liveBroadcastOpenTv1,
          liveBroadcastOpenTv2, liveBroadcastOpenTv3, liveBroadcastOpenTv4, liveBroadcastOpenTv5,
          liveBroadcastOpenTv6, liveBroadcastOpenTv7);
    }
    // Converts the stored numeric id into its resource name, for example one ending in
    // id/live_broadcast_open_tv4 when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the message; nothing here catches it, so it reaches the
    // caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
