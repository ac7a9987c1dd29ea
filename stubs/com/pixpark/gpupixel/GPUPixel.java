// Stand-in for GPUPixel (the native GPU filter engine is not served and not rebuilt): there is no
// engine to set up.
package com.pixpark.gpupixel;

import android.content.Context;

/** The engine's set-up. */
public class GPUPixel {
  public static void Init(Context context) {}
}
