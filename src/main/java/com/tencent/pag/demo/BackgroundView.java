/*
 * Draws a white background covered by a light grey checkerboard of squares 8 density-independent
 * pixels on a side.
 */
package com.tencent.pag.demo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundView extends View {
    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackgroundView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);

        int width = getWidth( );
        int height = getHeight( );

        float density = getContext( ).getResources( ).getDisplayMetrics( ).density;
        // Square side in pixels. At density 2.0 this is 16, so a view 100 px wide gets columns
        // starting at 0, 16, and so on up to 96.
        int cellSize = (int) ( 8 * density );
        boolean currentSpanShouldRow = true;

        Path path = new Path( );
        for (int y = 0; y < height; y += cellSize) {
            int index = y / cellSize;
            // The fill flag restarts from the row's parity and flips at each column, so even rows
            // fill odd columns and odd rows fill even ones. With cellSize 16, y=16 is row 1, and
            // its first cell at x=0 is filled.
            currentSpanShouldRow = (index % 2 == 1);

            for (int x = 0; x < width; x += cellSize) {
                if (currentSpanShouldRow) {
                    path.addRect(x, y, x + cellSize, y + cellSize, Path.Direction.CCW);
                }

                currentSpanShouldRow = !currentSpanShouldRow;
            }
        }
        Paint paint = new Paint( );
        paint.setColor(Color.argb(255, 204, 204, 204));
        // Every filled square goes into one path, so all of them are drawn with a single call.
        canvas.drawPath(path, paint);
    }
}
