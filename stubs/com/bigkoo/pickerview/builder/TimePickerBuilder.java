// Replacement for Android-PickerView's TimePickerBuilder (the library is not served): the settings
// of a date/time picker.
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

  /** Which of year, month, day, hour, minute, second get a wheel. */
  public TimePickerBuilder setType(boolean[] type) {
    options.type = type;
    return this;
  }

  /** The title. */
  public TimePickerBuilder setTitleText(String text) {
    options.textTitle = text;
    return this;
  }

  /** The cancel button's text. */
  public TimePickerBuilder setCancelText(String text) {
    options.textCancel = text;
    return this;
  }

  /** The submit button's text. */
  public TimePickerBuilder setSubmitText(String text) {
    options.textSubmit = text;
    return this;
  }

  /** The cancel text's colour. */
  public TimePickerBuilder setCancelColor(int color) {
    options.colorCancel = color;
    return this;
  }

  /** The submit text's colour. */
  public TimePickerBuilder setSubmitColor(int color) {
    options.colorSubmit = color;
    return this;
  }

  /** The title's colour. */
  public TimePickerBuilder setTitleColor(int color) {
    options.colorTitle = color;
    return this;
  }

  /** The title's size, in sp. */
  public TimePickerBuilder setTitleSize(int sizeSp) {
    options.textSizeTitle = sizeSp;
    return this;
  }

  /** The size of the cancel and submit texts, in sp. */
  public TimePickerBuilder setSubCalSize(int sizeSp) {
    options.textSizeSubmitCancel = sizeSp;
    return this;
  }

  /** The background of the wheels. */
  public TimePickerBuilder setBgColor(int color) {
    options.colorBackground = color;
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(options);
  }
}
