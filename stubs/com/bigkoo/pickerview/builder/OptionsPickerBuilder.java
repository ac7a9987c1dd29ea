// Replacement for Android-PickerView's OptionsPickerBuilder (the library is not served): the
// settings of an options picker.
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

  public OptionsPickerBuilder setCancelText(String text) {
    options.textCancel = text;
    return this;
  }

  public OptionsPickerBuilder setSubmitText(String text) {
    options.textSubmit = text;
    return this;
  }

  /** The size of the options' text, in sp. */
  public OptionsPickerBuilder setContentTextSize(int sizeSp) {
    options.textSizeContent = sizeSp;
    return this;
  }

  /** The title bar's colour. */
  public OptionsPickerBuilder setTitleBgColor(int color) {
    options.colorTitleBackground = color;
    return this;
  }

  /** The title's size, in sp. */
  public OptionsPickerBuilder setTitleSize(int sizeSp) {
    options.textSizeTitle = sizeSp;
    return this;
  }

  /** The size of the cancel and submit texts, in sp. */
  public OptionsPickerBuilder setSubCalSize(int sizeSp) {
    options.textSizeSubmitCancel = sizeSp;
    return this;
  }

  /** The cancel text's colour. */
  public OptionsPickerBuilder setCancelColor(int color) {
    options.colorCancel = color;
    return this;
  }

  /** The submit text's colour. */
  public OptionsPickerBuilder setSubmitColor(int color) {
    options.colorSubmit = color;
    return this;
  }

  /** The background of the wheels. */
  public OptionsPickerBuilder setBgColor(int color) {
    options.colorBackground = color;
    return this;
  }

  /** The index selected at first. */
  public OptionsPickerBuilder setSelectOptions(int option1) {
    options.option1 = option1;
    return this;
  }

  /** Whether a touch outside closes the picker. */
  public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
    options.cancelable = cancelable;
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(options);
  }
}
