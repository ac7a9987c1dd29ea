package com.app.remind.recorder.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The accessibility service that ScreenRecorderActivity asks the user to turn on (it looks for
 * this class among the enabled services). It only has to be running; it acts on no event.
 */
public class ClickMonitorService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
