// Replacement for Android-PickerView's OptionsPickerBuilder (the library is not served): the
// settings of an options picker, under the real names and the short names that the app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Builds an OptionsPickerView. */
public class OptionsPickerBuilder {
  private final PickerOptions options = new PickerOptions();

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    options.context = context;
    options.optionsSelectListener = listener;
  }

  public OptionsPickerBuilder setTitleText(String text) {
    options.textTitle = text;
    return this;
  }

  /** The title (the callers' short name). */
  public OptionsPickerBuilder I(String text) {
    return setTitleText(text);
  }

  public OptionsPickerBuilder setCancelText(String text) {
    options.textCancel = text;
    return this;
  }

  /** The cancel button's text (the callers' short name). */
  public OptionsPickerBuilder j(String text) {
    return setCancelText(text);
  }

  public OptionsPickerBuilder setSubmitText(String text) {
    options.textSubmit = text;
    return this;
  }

  /** The submit button's text (the callers' short name). */
  public OptionsPickerBuilder B(String text) {
    return setSubmitText(text);
  }

  /** The size of the options' text, in sp (the callers' short name). */
  public OptionsPickerBuilder k(int sizeSp) {
    options.textSizeContent = sizeSp;
    return this;
  }

  /** The title bar's colour (the callers' short name). */
  public OptionsPickerBuilder n(int color) {
    options.colorTitleBackground = color;
    return this;
  }

  /** The title's size, in sp (the callers' short name). */
  public OptionsPickerBuilder H(int sizeSp) {
    options.textSizeTitle = sizeSp;
    return this;
  }

  /** The size of the cancel and submit texts, in sp (the callers' short name). */
  public OptionsPickerBuilder z(int sizeSp) {
    options.textSizeSubmitCancel = sizeSp;
    return this;
  }

  /** The cancel text's colour (the callers' short name). */
  public OptionsPickerBuilder i(int color) {
    options.colorCancel = color;
    return this;
  }

  /** The submit text's colour (the callers' short name). */
  public OptionsPickerBuilder A(int color) {
    options.colorSubmit = color;
    return this;
  }

  /** The background of the wheels (the callers' short name). */
  public OptionsPickerBuilder F(int color) {
    options.colorBackground = color;
    return this;
  }

  /** The index selected at first (the callers' short name). */
  public OptionsPickerBuilder w(int option1) {
    options.option1 = option1;
    return this;
  }

  /** Whether a touch outside closes the picker (the callers' short name). */
  public OptionsPickerBuilder d(boolean cancelable) {
    options.cancelable = cancelable;
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(options);
  }

  /** Builds the picker (the callers' short name). */
  public <T> OptionsPickerView<T> b() {
    return build();
  }
}
