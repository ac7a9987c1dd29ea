/*
 * Binds the views of the dialog_float_newguide layout to typed fields. inflate builds the view
 * tree, whose root is a ScrollView, and hands it to bind. bind looks up seventeen child views by
 * id in a fixed order and passes them to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource id, so a binding object
 * never holds a null view. getRoot returns the ScrollView the tree was built from.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogFloatNewguideBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and reached through getRoot, while the child
   * views are public final fields that callers read directly.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView floatCamera1;

  @NonNull
  public final ImageView floatCamera2;

  @NonNull
  public final ImageView floatCamera3;

  @NonNull
  public final ImageView floatCamera4;

  @NonNull
  public final ImageView floatCamera5;

  @NonNull
  public final ImageView longPressDrag;

  @NonNull
  public final ImageView moreCamera;

  @NonNull
  public final ImageView zoom;

  @NonNull
  public final ShapeLinearLayout cameraBg;

  @NonNull
  public final LinearLayout step2Container;

  @NonNull
  public final RelativeLayout step3Container;

  @NonNull
  public final RelativeLayout step4Container;

  @NonNull
  public final RelativeLayout step1Container;

  @NonNull
  public final ShapeTextView knowButton1;

  @NonNull
  public final ShapeTextView knowButton2;

  @NonNull
  public final ShapeTextView knowButton3;

  @NonNull
  public final ShapeTextView knowButton4;

  /**
   * Private, so objects come only from bind, which checks every view for null before calling it.
   * The constructor just stores its arguments and does no checks of its own.
   */
  private DialogFloatNewguideBinding(@NonNull ScrollView rootView,
      @NonNull ImageView floatCamera1, @NonNull ImageView floatCamera2,
      @NonNull ImageView floatCamera3, @NonNull ImageView floatCamera4,
      @NonNull ImageView floatCamera5, @NonNull ImageView longPressDrag,
      @NonNull ImageView moreCamera, @NonNull ImageView zoom, @NonNull ShapeLinearLayout cameraBg,
      @NonNull LinearLayout step2Container, @NonNull RelativeLayout step3Container,
      @NonNull RelativeLayout step4Container, @NonNull RelativeLayout step1Container,
      @NonNull ShapeTextView knowButton1, @NonNull ShapeTextView knowButton2,
      @NonNull ShapeTextView knowButton3, @NonNull ShapeTextView knowButton4) {
    this.rootView = rootView;
    this.floatCamera1 = floatCamera1;
    this.floatCamera2 = floatCamera2;
    this.floatCamera3 = floatCamera3;
    this.floatCamera4 = floatCamera4;
    this.floatCamera5 = floatCamera5;
    this.longPressDrag = longPressDrag;
    this.moreCamera = moreCamera;
    this.zoom = zoom;
    this.cameraBg = cameraBg;
    this.step2Container = step2Container;
    this.step3Container = step3Container;
    this.step4Container = step4Container;
    this.step1Container = step1Container;
    this.knowButton1 = knowButton1;
    this.knowButton2 = knowButton2;
    this.knowButton3 = knowButton3;
    this.knowButton4 = knowButton4;
  }

  /**
   * Returns the same ScrollView that was passed to bind, which is the view the caller places on
   * screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static DialogFloatNewguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only supplies
   * layout params and the root is added afterwards by addView. With attachToParent true, parent
   * must be non-null, or addView throws a NullPointerException. In both cases the tree goes
   * through bind, so a layout lacking a required id fails here.
   */
  @NonNull
  public static DialogFloatNewguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_float_newguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, whether it comes from inflate or from a
   * view the caller already holds.
   */
  @NonNull
  public static DialogFloatNewguideBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block. That skips the constructor call
    // and lands on the error path below, with id still set to the view that failed. For example,
    // if ivZoom is absent, the first seven lookups succeed and the exception names ivZoom.
    missingId: {
      id = R.id.ivFloatCamera1;
      ImageView floatCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera1 == null) {
        break missingId;
      }

      id = R.id.ivFloatCamera2;
      ImageView floatCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera2 == null) {
        break missingId;
      }

      id = R.id.ivFloatCamera3;
      ImageView floatCamera3 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera3 == null) {
        break missingId;
      }

      id = R.id.ivFloatCamera4;
      ImageView floatCamera4 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera4 == null) {
        break missingId;
      }

      id = R.id.ivFloatCamera5;
      ImageView floatCamera5 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera5 == null) {
        break missingId;
      }

      id = R.id.ivLongPressDrag;
      ImageView longPressDrag = ViewBindings.findChildViewById(rootView, id);
      if (longPressDrag == null) {
        break missingId;
      }

      id = R.id.ivMoreCamera;
      ImageView moreCamera = ViewBindings.findChildViewById(rootView, id);
      if (moreCamera == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      id = R.id.llCameraBg;
      ShapeLinearLayout cameraBg = ViewBindings.findChildViewById(rootView, id);
      if (cameraBg == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout step2Container = ViewBindings.findChildViewById(rootView, id);
      if (step2Container == null) {
        break missingId;
      }

      id = R.id.llStep3;
      RelativeLayout step3Container = ViewBindings.findChildViewById(rootView, id);
      if (step3Container == null) {
        break missingId;
      }

      id = R.id.llStep4;
      RelativeLayout step4Container = ViewBindings.findChildViewById(rootView, id);
      if (step4Container == null) {
        break missingId;
      }

      id = R.id.rlStep1;
      RelativeLayout step1Container = ViewBindings.findChildViewById(rootView, id);
      if (step1Container == null) {
        break missingId;
      }

      id = R.id.tvIKnow1;
      ShapeTextView knowButton1 = ViewBindings.findChildViewById(rootView, id);
      if (knowButton1 == null) {
        break missingId;
      }

      id = R.id.tvIKnow2;
      ShapeTextView knowButton2 = ViewBindings.findChildViewById(rootView, id);
      if (knowButton2 == null) {
        break missingId;
      }

      id = R.id.tvIKnow3;
      ShapeTextView knowButton3 = ViewBindings.findChildViewById(rootView, id);
      if (knowButton3 == null) {
        break missingId;
      }

      id = R.id.tvIKnow4;
      ShapeTextView knowButton4 = ViewBindings.findChildViewById(rootView, id);
      if (knowButton4 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ScrollView.
      return new DialogFloatNewguideBinding((ScrollView) rootView, floatCamera1, floatCamera2,
          floatCamera3, floatCamera4, floatCamera5, longPressDrag, moreCamera, zoom, cameraBg,
          step2Container, step3Container, step4Container, step1Container, knowButton1, knowButton2,
          knowButton3, knowButton4);
    }
    // getResourceName turns the int id back into its full resource name (package, type and entry),
    // so the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
