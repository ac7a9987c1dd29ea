// Stand-in for the Tencent map SDK's LatLng (the map SDK is not served): a latitude and longitude.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A point on the map. */
public class LatLng {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
