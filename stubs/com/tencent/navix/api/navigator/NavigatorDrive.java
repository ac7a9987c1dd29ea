// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api.navigator;

import android.os.Handler;
import android.os.Looper;

import com.tencent.navix.api.config.SimulatorConfig;
import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.tts.api.TTSPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The driving navigator. */
public class NavigatorDrive {
  private final List<SimpleNavigatorDriveObserver> observers = new CopyOnWriteArrayList<>();
  private final Simulator simulator = new Simulator();
  private NavigatorLayerRootDrive boundView;
  private TTSPlayer ttsPlayer;

  public void bindView(NavigatorLayerRootDrive view) {
    boundView = view;
  }

  public void unbindView(NavigatorLayerRootDrive view) {
    if (boundView == view) {
      boundView = null;
    }
  }

  public void registerObserver(SimpleNavigatorDriveObserver observer) {
    observers.add(observer);
  }

  public void unregisterObserver(SimpleNavigatorDriveObserver observer) {
    observers.remove(observer);
  }

  /** Plans a route: fails, on the main thread, as the route service cannot be reached. */
  public void searchRoute(RoutePlanRequester request, DriveRoutePlanRequestCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onResultCallback(
        null, new IllegalStateException("route planning service not available")));
  }

  public Simulator simulator() {
    return simulator;
  }

  /** Starts along a planned route: no route is ever planned here, so nothing starts. */
  public void startNavigation(String routeId) {}

  public void stopNavigation() {}

  public void setTTSPlayer(TTSPlayer player) {
    ttsPlayer = player;
  }

  public TTSPlayer getTTSPlayer() {
    return ttsPlayer;
  }

  /** Simulates driving along the route. */
  public static class Simulator {
    private SimulatorConfig config;
    private boolean enabled;

    public Simulator setConfig(SimulatorConfig config) {
      this.config = config;
      return this;
    }

    public Simulator setEnable(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
  }
}
