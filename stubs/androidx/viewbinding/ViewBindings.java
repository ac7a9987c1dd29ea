// Replacement for androidx.viewbinding.ViewBindings (the view-binding runtime is not served): the
// lookup that the generated *Binding.bind methods use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Finds the views of a bound layout. */
public final class ViewBindings {

  private ViewBindings() {}

  /**
   * Finds the view with the given id below rootView, searching each child's subtree in turn (not
   * rootView itself, which is the binding's root); null when rootView has no children or no such view.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }
}
