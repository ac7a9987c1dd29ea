/*
 * A TextureView clipped to an oval as wide as its shorter side and centred, so whatever is
 * rendered into it shows as a circle.
 */
package com.tortevan.chroma.camera;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A camera preview texture clipped to the largest circle centred in the view.
 */
public class CircleCameraPreview extends TextureView {

    public CircleCameraPreview(Context context) {
        this(context, null);
    }

    public CircleCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int size = Math.min(view.getWidth(), view.getHeight());
                // Centring offset, e.g. in a 400x300 view size is 300, left 50 and top 0.
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        setClipToOutline(true);
    }
}
