// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api;

import android.content.Context;

import com.tencent.navix.api.navigator.NavigatorDrive;

/** Makes the navigators. */
public class NavigatorZygote {
  private static final NavigatorDrive DRIVE = new NavigatorDrive();

  public static NavigatorZygote with(Context context) {
    return new NavigatorZygote();
  }

  public <T> T navigator(Class<T> type) {
    if (type == NavigatorDrive.class) {
      return type.cast(DRIVE);
    }
    throw new IllegalArgumentException("no navigator of " + type);
  }
}
