// Stand-in for the Tencent place search SDK (com.tencent.lbssearch; the search service is not
// served and not rebuilt): every search fails through the listener's onFailure.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/** A search's places. */
public class SearchResultObject {
  public List<SearchResultData> data;

  /** A place. */
  public static class SearchResultData {
    public String id;
    public String title;
    public String address;
    public LatLng latLng;
  }
}
