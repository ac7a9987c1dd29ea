// Replacement for Android-PickerView's OnOptionsSelectListener (the library is not served). The app
// implements it under the real name or the short name a; each name hands on to the other.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the indexes of the chosen options when the user confirms. */
public interface OnOptionsSelectListener {
  default void onOptionsSelect(int options1, int options2, int options3, View v) {
    a(options1, options2, options3, v);
  }

  default void a(int options1, int options2, int options3, View v) {
    onOptionsSelect(options1, options2, options3, v);
  }
}
