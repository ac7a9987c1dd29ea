package com.faceunity.ui.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * A row of check boxes of which at most one is checked: a tap on the checked one unchecks it (id
 * -1). check checks one by id (-1 for none); the listeners hear each change and where a tap ends.
 */
public class CheckGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckGroup group, int checkedId);
    }

    public interface OnDispatchActionUpListener {
        void onDispatchActionUp(int x);
    }

    private int checkedId = -1;
    private boolean updating;
    private OnCheckedChangeListener onCheckedChangeListener;
    private OnDispatchActionUpListener onDispatchActionUpListener;

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof CheckBox) {
            ((CheckBox) child).setOnCheckedChangeListener((button, isChecked) -> {
                if (!updating) {
                    check(isChecked ? button.getId() : -1);
                }
            });
        }
    }

    public void check(int id) {
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CheckBox) {
                ((CheckBox) child).setChecked(child.getId() == id);
            }
        }
        updating = false;
        if (checkedId != id) {
            checkedId = id;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, id);
            }
        }
    }

    public int getCheckedCheckBoxId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public void setOnDispatchActionUpListener(OnDispatchActionUpListener listener) {
        onDispatchActionUpListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onDispatchActionUpListener != null) {
            onDispatchActionUpListener.onDispatchActionUp((int) event.getX());
        }
        return super.dispatchTouchEvent(event);
    }
}
