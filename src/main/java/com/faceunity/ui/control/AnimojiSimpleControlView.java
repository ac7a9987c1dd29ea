package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.faceunity.app.data.AnimojiDataFactory;
import com.faceunity.ui.R;

/**
 * The animoji panel (root of layout_control_animo): one switch that shows or releases the camera
 * screen's animoji.
 */
public class AnimojiSimpleControlView extends LinearLayout {

    private AnimojiDataFactory dataFactory;

    public AnimojiSimpleControlView(Context context) {
        this(context, null);
    }

    public AnimojiSimpleControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        CheckBox cbAnimoji = findViewById(R.id.cbAnimoji);
        cbAnimoji.setOnCheckedChangeListener((button, checked) -> {
            if (dataFactory == null) return;
            if (checked) {
                dataFactory.show();
            } else {
                dataFactory.release();
            }
        });
    }

    /** Binds the panel to the screen's animoji. */
    public void bindDataFactory(AnimojiDataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }
}
