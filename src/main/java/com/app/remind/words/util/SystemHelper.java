/*
 * Checks whether this app's process runs at foreground importance. When it does not, it moves one
 * of the app's tasks to the front or else starts a given activity in a new task.
 */
package com.app.remind.words.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class SystemHelper {

    /**
     * 判断app是否在前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // Matches on the application's process name, so other processes of the same app do not
        // count as foreground.
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && runningAppProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将app带到前台
     */
    public static void bringAppToFront(Context context, Class activity) {
        if (!isAppInForeground(context)) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // Checks at most 100 running tasks. The first task whose top activity belongs to this
            // package is moved to the front, and the method returns.
            for (ActivityManager.RunningTaskInfo taskInfo : activityManager.getRunningTasks(100)) {
                if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                    return;
                }
            }

            // 没有找到本应用的任务时，启动指定页面
            Intent settingsIntent = new Intent(context, activity);
            // FLAG_ACTIVITY_NEW_TASK is needed because context does not have to be an activity.
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(settingsIntent);
        }

    }
}
