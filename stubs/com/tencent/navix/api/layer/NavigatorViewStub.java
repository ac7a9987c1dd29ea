// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.navix.api.model.NavRouteReqParam;

/** A placeholder in a layout that inflate() replaces with the navigation's root view. */
public class NavigatorViewStub extends View {
  private NavRouteReqParam.TravelMode travelMode = NavRouteReqParam.TravelMode.TravelModeDriving;
  private View navigatorView;

  public NavigatorViewStub(Context context) {
    this(context, null);
  }

  public NavigatorViewStub(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(GONE);
  }

  public void setTravelMode(NavRouteReqParam.TravelMode travelMode) {
    this.travelMode = travelMode;
  }

  /** Puts the root view where the stub stands, with its id and layout. */
  public View inflate() {
    if (navigatorView == null) {
      navigatorView = new NavigatorLayerRootDrive(getContext());
      navigatorView.setId(getId());
      ViewGroup parent = (ViewGroup) getParent();
      if (parent != null) {
        int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);
        parent.addView(navigatorView, index, getLayoutParams());
      }
    }
    return navigatorView;
  }

  public View getNavigatorView() {
    return navigatorView;
  }
}
