/*
 * Wraps the default EventBus instance. register and unregister check isRegistered first, so
 * repeated calls are skipped instead of reaching EventBus twice; post and the sticky-event calls
 * are passed straight through.
 */
package com.app.remind.baselibrary.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void register(Object subscribe) {
        if (!isRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public static void unregister(Object object) {
        if (isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    public static boolean isRegistered(Object object) {
        return EventBus.getDefault().isRegistered(object);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * The bus keeps sticky events and delivers them to subscribers that register later, until the
     * events are removed.
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
