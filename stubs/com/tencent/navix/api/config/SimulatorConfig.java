// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.api.config;

/** How a simulated drive runs. */
public class SimulatorConfig {
  /** What is simulated. */
  public enum Type { SIMULATE_LOCATIONS_ALONG_ROUTE }

  private final Type type;
  private final int simulateSpeed;

  private SimulatorConfig(Type type, int simulateSpeed) {
    this.type = type;
    this.simulateSpeed = simulateSpeed;
  }

  public static Builder builder(Type type) {
    return new Builder(type);
  }

  /** Builds a config. */
  public static class Builder {
    private final Type type;
    private int simulateSpeed = 60;

    Builder(Type type) {
      this.type = type;
    }

    public Builder setSimulateSpeed(int speed) {
      simulateSpeed = speed;
      return this;
    }

    public SimulatorConfig build() {
      return new SimulatorConfig(type, simulateSpeed);
    }
  }
}
