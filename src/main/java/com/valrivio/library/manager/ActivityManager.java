/*
 * Tracks the app's open activities on one shared stack so that any code can find, finish or count
 * them, or shut the whole app down. Activities are pushed in order, so the last element is the top
 * activity and the first is the oldest. The finishing methods call finish() and also drop the
 * entry from the stack. The stack is created by the first push, so every method except push and
 * getActivityCount expects push to have run once.
 */
package com.valrivio.library.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.valrivio.library.exception.ELog;

import java.util.Iterator;
import java.util.Stack;

public class ActivityManager {

    private static ActivityManager instance;
    /**
     * Static and null until the first push, which creates it.
     */
    private static Stack<Activity> activities;
    private boolean exiting;

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);

    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance of toClass forward and finishes the
     * activities above it, instead of stacking a new copy; a launch failure is only logged.
     */
    public void startActivityClearTop(Context mContext, Class toClass) {
        try {
            Intent intent = new Intent(mContext, toClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        } catch (Exception e) {
            ELog.print(e);
        }
    }

    public Activity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        return activities.lastElement();
    }


    /**
     * Throws if the stack is empty, since lastElement has nothing to return.
     */
    public void finishTopActivity() {
        Activity activity = activities.lastElement();
        finishActivity(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * When several instances of cls are open, the loop keeps the last match, so the newest one is
     * finished; matching is by exact class.
     */
    public void finishActivityOfClass(Class<?> cls) {
        Activity activity = null;
        for (Activity ac : activities) {
            if (ac.getClass().equals(cls)) {
                activity = ac;
            }
        }
        if (activity != null) {
            activities.remove(activity);
            finishActivity(activity);
        }
    }


    public void finishAllActivities() {
        for (int i = 0; i < activities.size(); i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    /**
     * Keeps only activities whose class is exactly cls; removing through the iterator lets the
     * stack change while it is walked.
     */
    public void finishOtherActivities(Class cls) {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (activity.getClass() != cls) {
                activity.finish();
                it.remove();
            }
        }
    }

    public Activity getActivityByClass(Class<?> cls) {
        for (Activity ac : activities) {
            if (ac.getClass().equals(cls)) {
                return ac;
            }
        }
        return null;
    }


    public int getActivityCount() {
        if (activities == null) {
            return 0;
        }
        return activities.size();
    }

    /**
     * Finishes all activities, asks the system to kill this package's background processes, then
     * calls System.exit after 500 ms on the calling thread's looper; any exception is silently
     * ignored.
     */
    public void exitApp(Context context) {
        try {
            finishAllActivities();

            // kill process
            android.app.ActivityManager activityManager = (android.app.ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null)
                activityManager.killBackgroundProcesses(context.getPackageName());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            }, 500);

        } catch (Exception e) {
            ;
        }
    }

    private ActivityManager(){}

    public Activity getFirstActivity() {
        return  activities.firstElement();
    }

    public boolean getExiting() {
        return exiting;
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    public Activity currentActivity() {
        return getTopActivity();
    }
}
