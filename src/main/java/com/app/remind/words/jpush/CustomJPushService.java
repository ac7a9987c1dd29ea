/*
 * Subclasses JPush's JCommonService with no overrides, so the library supplies all its behavior.
 */
package com.app.remind.words.jpush;

import cn.jpush.android.service.JCommonService;

public class CustomJPushService extends JCommonService {
}
