// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api.observer;

/** Told of a navigation's events; subclasses override those they need. */
public class SimpleNavigatorDriveObserver {
  public void onWillArriveDestination() {}
}
