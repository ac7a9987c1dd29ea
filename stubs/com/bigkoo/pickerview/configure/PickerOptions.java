// Replacement for Android-PickerView's PickerOptions (the library is not served): what the
// builders set and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings of one picker. */
public class PickerOptions {
  public Context context;
  public OnOptionsSelectListener optionsSelectListener;
  public OnTimeSelectListener timeSelectListener;
  public String textTitle = "";
  public String textCancel = "Cancel";
  public String textSubmit = "OK";
  public int colorTitle = Color.BLACK;
  public int colorCancel = 0xFF057DFF;
  public int colorSubmit = 0xFF057DFF;
  public int colorTitleBackground = 0xFFF5F5F5;
  public int colorBackground = Color.WHITE;
  public int textSizeTitle = 18;
  public int textSizeSubmitCancel = 17;
  public int textSizeContent = 18;
  public int option1;
  public boolean cancelable = true;
  public Calendar date;
  public boolean[] type = {true, true, true, false, false, false};
}
