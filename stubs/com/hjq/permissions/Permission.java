// Replacement for XXPermissions' Permission names (the library is not served).
package com.hjq.permissions;

/** The permission names that the app asks for. */
public final class Permission {
  public static final String CAMERA = "android.permission.CAMERA";
  public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
  public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
  public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
  public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
  public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
  public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
  public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
  public static final String ACCESS_NOTIFICATION_POLICY = "android.permission.ACCESS_NOTIFICATION_POLICY";
  public static final String ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION";
  public static final String BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE";
  public static final String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
  public static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
  public static final String BODY_SENSORS = "android.permission.BODY_SENSORS";
  public static final String BODY_SENSORS_BACKGROUND = "android.permission.BODY_SENSORS_BACKGROUND";
  public static final String CALL_PHONE = "android.permission.CALL_PHONE";
  public static final String READ_CALL_LOG = "android.permission.READ_CALL_LOG";
  public static final String WRITE_CALL_LOG = "android.permission.WRITE_CALL_LOG";
  public static final String READ_CALENDAR = "android.permission.READ_CALENDAR";
  public static final String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";
  public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
  public static final String WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";
  public static final String GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";
  public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
  public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
  public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
  public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
  public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
  public static final String READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS";
  public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
  public static final String READ_SMS = "android.permission.READ_SMS";
  public static final String RECEIVE_SMS = "android.permission.RECEIVE_SMS";
  public static final String SEND_SMS = "android.permission.SEND_SMS";
  /**
   * This stub gives WRITE_SETTINGS, MANAGE_EXTERNAL_STORAGE, REQUEST_INSTALL_PACKAGES and the
   * other special names no check of their own. XXPermissions here reads only SYSTEM_ALERT_WINDOW
   * from Settings and sends every other name to checkSelfPermission and requestPermissions. The
   * library instead checks such names through their own settings state and opens the matching
   * settings page.
   */
  public static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
  public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
  public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
  public static final String REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
  public static final String SCHEDULE_EXACT_ALARM = "android.permission.SCHEDULE_EXACT_ALARM";
  public static final String PACKAGE_USAGE_STATS = "android.permission.PACKAGE_USAGE_STATS";

  private Permission() {}
}
