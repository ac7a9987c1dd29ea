/*
 * Stacks a full-size ScaleUpPhotoView under a centred, wrap-content ProgressBar in a FrameLayout
 * built in code. The bar starts hidden, and setLoading switches it between VISIBLE and GONE.
 */
package com.valrivio.picpreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * One page of the previewer: the picture, with a spinning progress in the middle while it loads.
 */
public class ProgressImageLayout extends FrameLayout {
    private final ScaleUpPhotoView photoView;
    private final ProgressBar progressBar;

    public ProgressImageLayout(Context context) {
        this(context, null);
    }

    public ProgressImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        photoView = new ScaleUpPhotoView(context);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        // Added after the photo view, the bar draws on top of the picture.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ScaleUpPhotoView getPhotoView() {
        return photoView;
    }

    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden bar takes no part in layout.
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }
}
