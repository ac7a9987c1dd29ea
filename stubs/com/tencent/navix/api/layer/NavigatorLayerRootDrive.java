// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The navigation's root view, which holds the layers; its lifecycle calls have no map to drive. */
public class NavigatorLayerRootDrive extends FrameLayout {
  public NavigatorLayerRootDrive(Context context) {
    super(context);
  }

  public void addViewLayer(View layer) {
    addView(layer);
  }

  public void removeViewLayer(View layer) {
    removeView(layer);
  }

  public void onStart() {}

  public void onRestart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  public void onDestroy() {}
}
