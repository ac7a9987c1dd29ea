// Replacement for Android-PickerView's OnOptionsSelectListener (the library is not served). The app
// implements onOptionsSelect.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the indexes of the chosen options when the user confirms. */
public interface OnOptionsSelectListener {
  void onOptionsSelect(int options1, int options2, int options3, View v);
}
