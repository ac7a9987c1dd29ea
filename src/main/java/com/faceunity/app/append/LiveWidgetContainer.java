/*
 * A FrameLayout that tells registered callbacks when children are removed. Only removeAllViews and
 * removeViewAt are overridden, so removeView called directly sends no notice.
 */
package com.faceunity.app.append;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrivio.library.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveWidgetContainer extends FrameLayout {
    /**
     * Created on the first registration; it stays null until then.
     */
    private List<OnRemoveViewCallBack> widgetCallbacks;

    public LiveWidgetContainer(@NonNull Context context) {
        super(context);
    }
    public LiveWidgetContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public void addRemoveCallback(OnRemoveViewCallBack onRemoveViewCallBack) {
        if (widgetCallbacks == null) {
            widgetCallbacks = new ArrayList<>();
        }
        widgetCallbacks.add(onRemoveViewCallBack);
    }
    public void removeRemoveCallback(OnRemoveViewCallBack onRemoveViewCallBack) {
        // Unregisters only a callback that is present; null or unknown callbacks are ignored.
        if (EmptyUtils.isNotEmpty(widgetCallbacks) && onRemoveViewCallBack != null && widgetCallbacks.contains(onRemoveViewCallBack)) {
            widgetCallbacks.remove(onRemoveViewCallBack);
        }
    }

    @Override
    public void removeAllViews() {
        // The callbacks run after the children are gone.
        super.removeAllViews();
        if (widgetCallbacks != null) {
            for (int i = 0; i < widgetCallbacks.size(); i++) {
                widgetCallbacks.get(i).onAllViewsRemoved();
            }
        }
    }

    @Override
    public void removeViewAt(int index) {
        // The callbacks get the child before it is detached; an out-of-range index yields null
        // from getChildAt.
        View childView = getChildAt(index);
        if (widgetCallbacks != null) {
            for (int i = 0; i < widgetCallbacks.size(); i++) {
                widgetCallbacks.get(i).onViewRemoved(childView);
            }
        }
        removeView(childView);
    }

    public static interface OnRemoveViewCallBack {
        void onAllViewsRemoved();
        void onViewRemoved(View removeView);
    }
}
