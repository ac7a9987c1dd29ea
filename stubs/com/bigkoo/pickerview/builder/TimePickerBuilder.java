// Replacement for Android-PickerView's TimePickerBuilder (the library is not served): the settings
// of a date/time picker, under the real names and the short names that the app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Builds a TimePickerView. */
public class TimePickerBuilder {
  private final PickerOptions options = new PickerOptions();

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    options.context = context;
    options.timeSelectListener = listener;
  }

  public TimePickerBuilder setDate(Calendar date) {
    options.date = date;
    return this;
  }

  /** The date shown at first (the callers' short name). */
  public TimePickerBuilder l(Calendar date) {
    return setDate(date);
  }

  /** Which of year, month, day, hour, minute, second get a wheel. */
  public TimePickerBuilder setType(boolean[] type) {
    options.type = type;
    return this;
  }

  /** Which fields get a wheel (the callers' short name). */
  public TimePickerBuilder J(boolean[] type) {
    return setType(type);
  }

  /** The title (the callers' short name). */
  public TimePickerBuilder I(String text) {
    options.textTitle = text;
    return this;
  }

  /** The cancel button's text (the callers' short name). */
  public TimePickerBuilder j(String text) {
    options.textCancel = text;
    return this;
  }

  /** The submit button's text (the callers' short name). */
  public TimePickerBuilder A(String text) {
    options.textSubmit = text;
    return this;
  }

  /** The cancel text's colour (the callers' short name). */
  public TimePickerBuilder i(int color) {
    options.colorCancel = color;
    return this;
  }

  /** The submit text's colour (the callers' short name). */
  public TimePickerBuilder z(int color) {
    options.colorSubmit = color;
    return this;
  }

  /** The title's colour (the callers' short name). */
  public TimePickerBuilder G(int color) {
    options.colorTitle = color;
    return this;
  }

  /** The title's size, in sp (the callers' short name). */
  public TimePickerBuilder H(int sizeSp) {
    options.textSizeTitle = sizeSp;
    return this;
  }

  /** The size of the cancel and submit texts, in sp (the callers' short name). */
  public TimePickerBuilder y(int sizeSp) {
    options.textSizeSubmitCancel = sizeSp;
    return this;
  }

  /** The background of the wheels (the callers' short name). */
  public TimePickerBuilder F(int color) {
    options.colorBackground = color;
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(options);
  }
}
