package com.app.remind.baselibrary.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void register(Object subscribe) {
        if (!isRegistered(subscribe)) {
            EventBus.getDefault().v(subscribe);
        }
    }

    public static void unregister(Object object) {
        if (isRegistered(object)) {
            EventBus.getDefault().A(object);
        }
    }

    public static boolean isRegistered(Object object) {
        return EventBus.getDefault().o(object);
    }

    public static void post(Object event) {
        EventBus.getDefault().q(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().t(event);
    }

    public static void removeAllStickyEvents() {
        EventBus.getDefault().w();
    }

    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().y(event);
    }
}
