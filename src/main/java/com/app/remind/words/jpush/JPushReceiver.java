/*
 * Receives JPush callbacks: registration is passed to the base class unchanged, and an opened
 * notification is passed to the base class and then logged in full.
 */
package com.app.remind.words.jpush;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.valrivio.library.utils.Logger;

public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        String extras = message.notificationContent;
        Logger.debug("onNotifyMessageOpened: " + message.toString());

    }
}
