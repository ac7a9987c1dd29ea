/*
 * Handles JPush notification broadcasts: on receipt it only logs the extra payload. On open it
 * parses the extra as JSON and, if it carries a non-empty "agreement" string, opens that as a URI
 * with a view intent. Parse and launch errors are printed and swallowed, so a bad payload leaves
 * the tap with no effect. A private helper builds an intent that brings the app's current task or
 * a named activity to the front, based on the running task list.
 */
package com.app.remind.words.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.valrivio.library.exception.ELog;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;

import java.util.List;

import org.json.JSONObject;

public class CustomJPushReceiver extends BroadcastReceiver {

    private static final String PAGE_KEY = "page";
    private static final String PAGE_ID_KEY = "pageId";
    private static final String VALUE_ID_KEY = "valueId";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action strings are compared literally, so any other broadcast this receiver gets
        // falls through both branches and does nothing.
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.debug("action=" + intent.getAction());
            BaseBundle bundle = intent.getExtras();
            if (null == bundle) {
                return;
            }

            String message = bundle.getString("cn.jpush.android.EXTRA");

            Logger.debug(message);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            try {
                BaseBundle bundle = intent.getExtras();
                if (null == bundle) {
                    return;
                }

                String message = bundle.getString("cn.jpush.android.EXTRA");
                // A missing or non-JSON extra makes this throw, and the outer catch swallows it.
                JSONObject jsonObject = new JSONObject(message);
                String mAgreement = jsonObject.optString("agreement");
                if (EmptyUtils.isNotEmpty(mAgreement)) {
                    try {
                        Uri uri = Uri.parse(mAgreement);
                        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // A receiver's context is not an activity, so starting an activity from it
                        // needs FLAG_ACTIVITY_NEW_TASK.
                        openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openLinkIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a MAIN intent aimed at className, or at the top activity of the first running task
     * that belongs to this app when className is empty.
     */
    private static Intent createLaunchIntent(Context context, String className) {

        final List<ActivityManager.RunningTaskInfo> taskInfos;
        Intent intent2 = null;

        // This launch intent is returned only when the loop below finds no task of this app, and
        // it is null if the package has no launcher activity.
        if (EmptyUtils.isEmpty(className)) {
            try {
                intent2 = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                ELog.print(e);
            }
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        taskInfos = am.getRunningTasks(100);

        // With no task list, or a single task whose top activity belongs to another app, a new
        // task is started on className.
        if (EmptyUtils.isEmpty(taskInfos)) {
            Intent intent3 = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName(context.getPackageName(), className);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent3.setComponent(cn);
            return intent3;
        } else if (taskInfos.size() == 1
                && !taskInfos.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
            Intent intent3 = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName(context.getPackageName(), className);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent3.setComponent(cn);
            return intent3;
        }

        for (ActivityManager.RunningTaskInfo info : taskInfos) {
            Logger.debug(info.topActivity.getPackageName() + "   " + context.getPackageName());
            if (!info.topActivity.getPackageName().equals(context.getPackageName())) {
                continue;
            }

            intent2 = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName(context.getPackageName(), EmptyUtils.isEmpty(className) ? info.topActivity.getClassName() : className);
            // Uses NEW_TASK when ContextUtils.getActivity finds no activity behind the context;
            // otherwise SINGLE_TOP reuses the activity if it is already on top.
            if (ContextUtils.getActivity(context) == null) {
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            intent2.setComponent(cn);

            return intent2;
        }

        return intent2;
    }
}
