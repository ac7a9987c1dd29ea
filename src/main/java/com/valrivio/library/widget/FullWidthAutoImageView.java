/*
 * An image view that takes the width offered by its parent and sets its height from the drawable's
 * aspect ratio; without a drawable it measures normally. Example: width 1080 with a 400x300
 * drawable gives 1080 * 300 / 400 = 810.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullWidthAutoImageView extends AppCompatImageView {
    public FullWidthAutoImageView(Context context) {
        super(context);
    }

    public FullWidthAutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Math.ceil rounds any fraction up, so 1000 * 1 / 3 = 333.33 becomes 334; the height
            // spec is ignored here.
            int expectedHeight = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, expectedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
