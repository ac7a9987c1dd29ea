// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;

/** A route planning request. */
public class RoutePlanRequester {
  private final NavRouteReqParam.TravelMode travelMode;
  private final NavSearchPoint start;
  private final NavSearchPoint end;

  private RoutePlanRequester(Builder builder) {
    travelMode = builder.travelMode;
    start = builder.start;
    end = builder.end;
  }

  public static Builder newBuilder(NavRouteReqParam.TravelMode travelMode) {
    return new Builder(travelMode);
  }

  /** Builds a request. */
  public static class Builder {
    private final NavRouteReqParam.TravelMode travelMode;
    private NavSearchPoint start;
    private NavSearchPoint end;

    Builder(NavRouteReqParam.TravelMode travelMode) {
      this.travelMode = travelMode;
    }

    public Builder start(NavSearchPoint start) {
      this.start = start;
      return this;
    }

    public Builder end(NavSearchPoint end) {
      this.end = end;
      return this;
    }

    public RoutePlanRequester build() {
      return new RoutePlanRequester(this);
    }
  }
}
