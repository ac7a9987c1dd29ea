// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavDriveRoute;

import java.util.List;

/** The routes that a plan found. */
public class DriveRoutePlan {
  private final List<NavDriveRoute> routeDatas;

  public DriveRoutePlan(List<NavDriveRoute> routeDatas) {
    this.routeDatas = routeDatas;
  }

  public List<NavDriveRoute> getRouteDatas() {
    return routeDatas;
  }
}
