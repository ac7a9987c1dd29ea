// Replacement for Android-PickerView's OnTimeSelectListener (the library is not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the chosen date and time when the user confirms. */
public interface OnTimeSelectListener {
  void onTimeSelect(Date date, View v);
}
