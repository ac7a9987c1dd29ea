// Stand-in for Umeng's UMShareAPI (the Umeng share service cannot be had): no share or login flow
// is started, so no activity result belongs to one.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** The share and third-party login calls. */
public class UMShareAPI {
  private static final UMShareAPI INSTANCE = new UMShareAPI();

  public static UMShareAPI get(Context context) {
    return INSTANCE;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
