/*
 * Binds the given user id as the JPush alias, using the current top activity as context, and logs
 * the device's registration id next to it.
 */
package com.app.remind.baselibrary.utils;

import cn.jpush.android.api.JPushInterface;

import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.Logger;

public class JPushHelper {

    public static void setUserAlias(String userId) {
        // 100 is the sequence number that JPush hands back in its alias callback.
        JPushInterface.setAlias(ActivityManager.getInstance().getTopActivity(), 100, userId);
        String registrationId = JPushInterface.getRegistrationID(ActivityManager.getInstance().getTopActivity());
        Logger.debug("registrationId=" + registrationId + "   userId=" + userId);
    }
}
