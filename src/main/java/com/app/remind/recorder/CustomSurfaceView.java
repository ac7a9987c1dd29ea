/*
 * A transparent SurfaceView, drawn above other windows, that shows the default camera's preview
 * and paints a red circle from a background thread. The holder callbacks drive the camera.
 * surfaceCreated opens it and starts the preview, surfaceChanged restarts the preview on the new
 * surface, and surfaceDestroyed stops and releases it. The camera field is shared across these
 * callbacks and gates surfaceChanged.
 */
package com.app.remind.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CustomSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private Paint paint;
    private Path path;
    private Camera camera;

    /**
     * Registers itself as the holder's callback so that the camera follows the surface's
     * lifecycle.
     */
    public CustomSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        setZOrderOnTop(true); // 将SurfaceView置于视图顶层
        getHolder().setFormat(PixelFormat.TRANSLUCENT); // 将SurfaceView背景设置为透明
    }

    /**
     * Clears the canvas, clips it to the largest centred circle that fits, and fills that circle
     * with the paint. For example, a 400×300 canvas gives a circle of radius 150 centred at (200,
     * 150). The method also sets path, which onDraw later redraws.
     */
    private void drawCircleMask(Canvas canvas) {
        // Clear the entire canvas
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Set up the size of the mask
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        path = new Path();
        // Integer division rounds odd sizes down; a width of 301 puts the centre at x = 150.
        path.addCircle(width / 2, height / 2, Math.min(width, height) / 2, Path.Direction.CW);
        // Draw the mask on the canvas
        canvas.clipPath(path);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawPath(path, paint);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Returns early until surfaceCreated has opened the camera.
        if (camera == null) {
            return;
        }
        if (holder.getSurface() == null) {
            return;
        }
        try {
            // Stopping a preview that is not running may throw; that is ignored so the restart
            // below still runs.
            camera.stopPreview();
        } catch (Exception e) {
            // ignore
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // Opens the default back-facing camera, which this view holds until surfaceDestroyed
        // releases it.
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 在后台线程中锁定画布绘制圆形遮罩
        Thread surfaceThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Canvas mCanvas = null;
                try {
                    // lockCanvas returns null when the surface is not ready, and in that case
                    // nothing is drawn or posted.
                    mCanvas = holder.lockCanvas();
                    if (mCanvas != null) {
                        synchronized (holder) {
                            // 在mCanvas上进行绘制操作
                            drawCircleMask(mCanvas);

                        }
                    }
                } finally {
                    // Unlocking in finally posts the frame and releases the canvas even if drawing
                    // throws.
                    if (mCanvas != null) {
                        holder.unlockCanvasAndPost(mCanvas);
                    }
                }
            }
        });
        surfaceThread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
