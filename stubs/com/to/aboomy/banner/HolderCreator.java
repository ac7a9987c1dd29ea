// Replacement for the aboomy Banner's HolderCreator (the library is not served).
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/** Makes the view of one page of a Banner. */
public interface HolderCreator {
  /** The view for the item at the position. */
  View createView(Context context, int position, Object item);
}
