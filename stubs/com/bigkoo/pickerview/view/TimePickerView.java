// Replacement for Android-PickerView's TimePickerView (the library is not served): a wheel for
// each field that the type names (year, month, day, hour, minute, second); confirming hands the date
// to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** A picker of a date and time. */
public class TimePickerView extends BasePickerView {
  private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
  private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
  private final Calendar calendar;

  public TimePickerView(PickerOptions options) {
    super(options);
    calendar = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
    for (int i = 0; i < FIELDS.length; i++) {
      if (!options.type[i]) {
        continue;
      }
      int min = FIELDS[i] == Calendar.YEAR ? 1900 : calendar.getActualMinimum(FIELDS[i]);
      int max = FIELDS[i] == Calendar.YEAR ? 2100 : calendar.getMaximum(FIELDS[i]);
      int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
      String[] labels = new String[max - min + 1];
      for (int v = min; v <= max; v++) {
        labels[v - min] = String.format("%02d", v + offset);
      }
      pickers[i] = addWheel(labels, calendar.get(FIELDS[i]) - min);
    }
  }

  @Override
  protected void onSubmit(View v) {
    Calendar chosen = (Calendar) calendar.clone();
    for (int i = 0; i < FIELDS.length; i++) {
      if (pickers[i] != null) {
        int min = FIELDS[i] == Calendar.YEAR ? 1900 : calendar.getActualMinimum(FIELDS[i]);
        chosen.set(FIELDS[i], pickers[i].getValue() + min);
      }
    }
    if (options.timeSelectListener != null) {
      options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
    }
  }
}
