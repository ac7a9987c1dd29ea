// Stand-in for the Aliyun one-click login SDK's ReflectionUtils (the login service cannot be had):
// its getActivity, the activity in front, read from Android's ActivityThread.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

/** Finds the app's current activity. */
public class ReflectionUtils {

  /** The resumed activity of this process, else null. */
  public static Activity getActivity() {
    try {
      Class<?> threadClass = Class.forName("android.app.ActivityThread");
      Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
      Field activitiesField = threadClass.getDeclaredField("mActivities");
      activitiesField.setAccessible(true);
      Field resumedField = Activity.class.getDeclaredField("mResumed");
      resumedField.setAccessible(true);
      for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
        Field activityField = record.getClass().getDeclaredField("activity");
        activityField.setAccessible(true);
        Activity activity = (Activity) activityField.get(record);
        if (activity != null && resumedField.getBoolean(activity)) {
          return activity;
        }
      }
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
    return null;
  }
}
