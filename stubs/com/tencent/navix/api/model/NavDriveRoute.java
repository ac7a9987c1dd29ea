// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api.model;

/** A planned driving route. */
public class NavDriveRoute {
  private final String routeId;

  public NavDriveRoute(String routeId) {
    this.routeId = routeId;
  }

  public String getRouteId() {
    return routeId;
  }
}
