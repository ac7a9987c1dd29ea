/*
 * Runs a floating 200×200 dp overlay window that shows a camera preview and can be dragged around
 * the screen. onCreate adds a GL surface view to the window manager. When that view's surface is
 * created, the camera is opened and feeds the view's SurfaceTexture; when the surface is
 * destroyed, the camera is released. The camera and the floating view are shared fields, and
 * onDestroy frees each only if it is still held. onBind returns null, so clients cannot bind to
 * the service.
 */
package com.app.remind.recorder;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.app.remind.recorder.opengl.MyGLSurfaceView;
import com.blankj.utilcode.util.ConvertUtils;
import com.tortevan.chroma.camera.CircleCameraPreview;

import java.io.IOException;

public class FloatingWindowService extends Service {
    private WindowManager windowManager;
    private View floatView;
    private Camera camera;
    CircleCameraPreview previewView;

    /**
     * Opens the default camera and streams its preview frames into the given texture; an IO
     * failure is only logged.
     */
    private void startCameraPreview(SurfaceTexture surfaceTexture) {
        camera = Camera.open();
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Get the WindowManager
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);

        // Configure the layout parameters for the floating window
        final WindowManager.LayoutParams layoutParams;
        // The overlay window type requires the draw-over-other-apps permission. FLAG_NOT_FOCUSABLE
        // leaves key input with the window underneath.
        layoutParams = new WindowManager.LayoutParams(
                ConvertUtils.dp2px(200),
                ConvertUtils.dp2px(200),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // 窗口不可聚焦
                PixelFormat.TRANSLUCENT
        );
        // Specify the initial position of the floating window
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // x and y are pixel offsets from the top-left corner set by the gravity, so the window
        // starts at the left edge, 100 px down.
        layoutParams.x = 0;
        layoutParams.y = 100;

        MyGLSurfaceView surfaceView = new MyGLSurfaceView(FloatingWindowService.this);
        windowManager.addView(surfaceView, layoutParams);
        // Keeps the added view so that onDestroy can remove it from the window manager.
        floatView = surfaceView;

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // 初始化相机，并将预览数据填充到 SurfaceTexture 中
                SurfaceTexture surfaceTexture = surfaceView.getSurfaceTexture();
                startCameraPreview(surfaceTexture);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Same release as in onDestroy; nulling the field stops onDestroy from releasing
                // the camera a second time.
                if (camera != null) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
        });
        // Set up touch listener for the floating window
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            // Drag state: the window position and the raw touch point captured at ACTION_DOWN.
            private int startX, startY;
            private int downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true claims the gesture, so the MOVE events that follow are
                    // delivered to this listener.
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Uses raw screen coordinates because the view itself moves. For example,
                        // a down at (50, 300) with the window at (0, 100), then a move to (80,
                        // 260), places the window at (30, 60).
                        int deltaX = (int) event.getRawX() - downX;
                        int deltaY = (int) event.getRawY() - downY;
                        layoutParams.x = startX + deltaX;
                        layoutParams.y = startY + deltaY;
                        // Applies the new position; layoutParams is the same object that was
                        // passed to addView.
                        windowManager.updateViewLayout(v, layoutParams);
                        return true;
                }
                // Other actions, such as ACTION_UP, are not consumed.
                return false;
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The window is removed and the camera released only if each is still held, because the
        // surface callback may already have released the camera.
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }
}
