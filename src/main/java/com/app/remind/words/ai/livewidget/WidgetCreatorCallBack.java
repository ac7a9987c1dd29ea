/*
 * Declares one callback method through which an implementer receives a widget View.
 */
package com.app.remind.words.ai.livewidget;

import android.view.View;

public interface WidgetCreatorCallBack {
    void onWidgetViewReady(View view);
}
