/*
 * Stores the running application statically in onCreate so getInstance can return it; it is null
 * before that.
 */
package com.app.remind.baselibrary;

public abstract class BaseApplication extends MutiApplication {

  public abstract void setDebugMode(boolean debug);

  private static BaseApplication instance;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }

  public static BaseApplication getInstance() {
    return instance;
  }

}
