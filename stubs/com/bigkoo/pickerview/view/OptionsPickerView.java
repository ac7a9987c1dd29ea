// Replacement for Android-PickerView's OptionsPickerView (the library is not served): one wheel of
// options; confirming hands the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** A picker of one option out of a list. */
public class OptionsPickerView<T> extends BasePickerView {
  private NumberPicker wheel;

  public OptionsPickerView(PickerOptions options) {
    super(options);
  }

  /** Fills the wheel with the items' texts. */
  public void setPicker(List<T> items) {
    String[] labels = new String[items.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = String.valueOf(items.get(i));
    }
    wheels.removeAllViews();
    wheel = addWheel(labels, options.option1);
  }

  @Override
  protected void onSubmit(View v) {
    if (options.optionsSelectListener != null && wheel != null) {
      options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
    }
  }
}
