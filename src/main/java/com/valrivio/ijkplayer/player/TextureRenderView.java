package com.valrivio.ijkplayer.player;

import android.content.Context;
import android.view.TextureView;

/**
 * The surface that VideoView draws the picture on, sized to the video's aspect ratio inside its
 * parent, turned by the video rotation.
 */
public class TextureRenderView extends TextureView {
    private int videoWidth;
    private int videoHeight;
    private int videoRotation;
    private boolean fill;

    public TextureRenderView(Context context) {
        super(context);
    }

    void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    void setFill(boolean fill) {
        this.fill = fill;
        requestLayout();
    }

    public void setVideoRotation(int degree) {
        videoRotation = degree;
        setRotation(degree);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean turned = videoRotation == 90 || videoRotation == 270;
        if (turned) {
            int t = width;
            width = height;
            height = t;
        }
        if (!fill && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}
