// Replacement for the CropIwa sample's config.Prefs (not served): the crop screen's settings in
// SharedPreferences, set up once by MainApplication with init(context).
package com.steelkiwi.sample.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The crop settings: the shape chosen last. */
public final class Prefs {
  private static final String KEY_OVAL = "crop_oval";
  private static Prefs instance;

  private final SharedPreferences preferences;

  private Prefs(Context context) {
    preferences = context.getSharedPreferences("cropiwa_prefs", Context.MODE_PRIVATE);
  }

  /** Sets up the settings. */
  public static void init(Context context) {
    instance = new Prefs(context.getApplicationContext() != null ? context.getApplicationContext() : context);
  }

  public static Prefs get(Context context) {
    if (instance == null) {
      init(context);
    }
    return instance;
  }

  public boolean isOval() {
    return preferences.getBoolean(KEY_OVAL, false);
  }

  public void setOval(boolean oval) {
    preferences.edit().putBoolean(KEY_OVAL, oval).apply();
  }
}
