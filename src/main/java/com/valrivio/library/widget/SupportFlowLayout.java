package com.valrivio.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The flow layout of the support screens (tags of tasks and platforms): children in wrapping rows. */
public class SupportFlowLayout extends FlowLayout {

    public SupportFlowLayout(Context context) {
        this(context, null);
    }

    public SupportFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
