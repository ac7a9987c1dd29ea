// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; the location service is not
// served and not rebuilt): no fix can be had, so each request answers an error through the listener.
package com.tencent.map.geolocation;

/** A location fix. */
public interface TencentLocation {
  int ERROR_OK = 0;
  int ERROR_NETWORK = 1;

  double getLatitude();

  double getLongitude();

  String getCity();
}
