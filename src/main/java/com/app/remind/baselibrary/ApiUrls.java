/*
 * Keeps the selected environment in a static field. Each setEnvironment call rebuilds the host map
 * given to RestApi and enables Logger only for ENV_TEST. The static block applies the online
 * default as soon as the class is loaded.
 */
package com.app.remind.baselibrary;

import com.app.remind.baselibrary.http.RestApi;
import com.valrivio.library.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class ApiUrls {
  //默认为线上环境
  public static final int ENV_ONLINE = 1;
  public static final int ENV_TEST = 2;
  //host地址的key
  public static final String OLD_APP_HOST_KEY = "oldAppHost";
  public static final String NEW_APP_HOST_KEY = "newAppHost";
  private static int s_environment = ENV_ONLINE;

  static {
    setEnvironment(s_environment);
  }

  public static void setEnvironment(int environment) {
    s_environment = environment;
    Map<String, String> hosts = new HashMap<>();
    // An unknown value is still stored, and RestApi then receives an empty map.
    if (s_environment == ENV_ONLINE) {
      hosts.put(OLD_APP_HOST_KEY, Constants.OLD_APP_HOST_URL);
      hosts.put(NEW_APP_HOST_KEY, Constants.NEW_APP_HOST_URL);
    } else if (environment == ENV_TEST) {
      hosts.put(OLD_APP_HOST_KEY, Constants.OLD_APP_HOST_URL);
      hosts.put(NEW_APP_HOST_KEY, "http://api.test.service.example");
    }

    Logger.setEnabled(s_environment == ENV_TEST ? true : false);
    RestApi.setHostAddressMap(hosts);
  }

  public static int getEnvironment() {
    return s_environment;
  }

}
