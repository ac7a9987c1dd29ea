// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; the location service is not
// served and not rebuilt): no fix can be had, so each request answers an error through the listener.
package com.tencent.map.geolocation;

/** Receives fixes (error 0) or failures, and the service's status. */
public interface TencentLocationListener {
  void onLocationChanged(TencentLocation location, int error, String reason);

  void onStatusUpdate(String name, int status, String desc);

  void onGnssInfoChanged(Object gnssInfo);

  void onNmeaMsgChanged(String nmea);
}
