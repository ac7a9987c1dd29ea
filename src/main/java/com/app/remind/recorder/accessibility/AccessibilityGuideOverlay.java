/*
 * showOverlay always opens the accessibility settings. It then adds the guide window only when
 * none is shown yet and drawing over other apps is allowed. hideOverlay removes the window, and
 * the close button calls hideOverlay. The binding field doubles as the flag that marks the guide
 * as shown.
 */
package com.app.remind.recorder.accessibility;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.app.remind.words.databinding.AccessibilityGuideOverlayBinding;

/**
 * Opens the system accessibility settings so the user can turn on ClickMonitorService, and lays
 * the guide over them (when the app may draw over other apps) until its close button is tapped.
 */
public class AccessibilityGuideOverlay {

    private final Context context;
    private final WindowManager windowManager;
    private AccessibilityGuideOverlayBinding binding;

    public AccessibilityGuideOverlay(Context context) {
        // The application context keeps the overlay from holding on to whichever activity created
        // it.
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void showOverlay() {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // This flag is needed because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (binding != null || windowManager == null
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))) {
            return;
        }
        binding = AccessibilityGuideOverlayBinding.inflate(LayoutInflater.from(context));
        binding.closeButton.setOnClickListener(v -> hideOverlay());
        // The window is full screen and translucent. FLAG_NOT_FOCUSABLE leaves key focus, such as
        // the back key, with the settings screen underneath. Android 8.0 and later need
        // TYPE_APPLICATION_OVERLAY for such windows.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(binding.getRoot(), params);
    }

    public void hideOverlay() {
        if (binding != null) {
            windowManager.removeView(binding.getRoot());
            // Clearing the binding lets a later showOverlay add the guide again.
            binding = null;
        }
    }
}
