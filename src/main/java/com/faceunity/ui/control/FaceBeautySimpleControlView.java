package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.faceunity.app.data.FaceBeautyDataFactory;
import com.faceunity.ui.R;

/**
 * The simple beauty panel (root of layout_control_simple_face_beauty): a close button, the beauty
 * switch and a reset to the default beauty, all on the camera screen's FaceBeautyDataFactory.
 */
public class FaceBeautySimpleControlView extends LinearLayout {

    private FaceBeautyDataFactory dataFactory;
    private CheckBox cbBeautyEnable;

    public FaceBeautySimpleControlView(Context context) {
        this(context, null);
    }

    public FaceBeautySimpleControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cbBeautyEnable = findViewById(R.id.cbBeautyEnable);
        cbBeautyEnable.setOnCheckedChangeListener((button, checked) -> {
            if (dataFactory != null) {
                dataFactory.setEnabled(checked);
            }
        });
        findViewById(R.id.tvBeautyReset).setOnClickListener(v -> {
            if (dataFactory != null) {
                dataFactory.reset();
                cbBeautyEnable.setChecked(true);
            }
        });
    }

    public View getCloseButton() {
        return findViewById(R.id.tvClose);
    }

    /** Binds the panel to the screen's beauty and puts it on the render kit. */
    public void bindDataFactory(FaceBeautyDataFactory dataFactory) {
        this.dataFactory = dataFactory;
        dataFactory.bindCurrentRenderer();
    }
}
