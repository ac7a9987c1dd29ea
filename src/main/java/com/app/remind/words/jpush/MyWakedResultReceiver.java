/*
 * Subclasses JPush's WakedResultReceiver with no overrides, so the library supplies all its
 * behavior.
 */
package com.app.remind.words.jpush;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
}
