/*
 * Base for the older activities. Each created instance is appended to a static list in creation
 * order and removed again on destroy. A static Handler delivers messages posted through
 * postMessage or postEmptyMessage to the last list entry, which passes them to the callback it set
 * with setProcessCallback. onCreate and onResume adapt density to a 375 design width, and onCreate
 * also styles the status bar. The class also routes permission and activity results to the float
 * tools and lets the volume-up key toggle float playback.
 */
package com.app.remind.words;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.utils.DensityFontUtils;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.wificontrol.net.NetThreadHelper;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

import java.util.LinkedList;
import java.util.NoSuchElementException;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base activity:
 * 1. A static LinkedList keeps the created activities
 * 2. A static topActivity stands for the top activity
 * 3. A shared Handler forwards messages to the top activity
 */
abstract public class OldBaseActivity extends AppCompatActivity implements View.OnClickListener {
    //Contain all the activities in a LinkedList
    protected static LinkedList<OldBaseActivity> activityStack = new LinkedList<>();
    // the current top most activity
    private static OldBaseActivity topActivity;

    //Used for the SharePreference instance
    private static SharedPreferences prefs = MainApplication.getPrefs();

    //A handler that shows a toast on success and forwards all other messages
    //to the top activity
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 19 ends here with a toast and no activity receives it. Any other code goes to
            // the newest list entry; if that entry has no callback set, the message is dropped.
            if (msg.what == 19) {
                ToastUtils.show("发送成功");
            } else {
                try {
                    // The size check keeps getLast from running on an empty list, and the catch is
                    // a second guard for the same case.
                    if (activityStack.size() > 0)
                        activityStack.getLast().dispatchMessage(msg);
                } catch (NoSuchElementException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Reads the list rather than topActivity, so at least one live instance must exist or getLast
     * throws NoSuchElementException.
     */
    public static OldBaseActivity getTopActivity() {
        return activityStack.getLast();
    }

    /**
     * Shared by all instances and reassigned in every onCreate.
     */
    protected static NetThreadHelper netThreadHelper;

    /**
     * Messages are delivered later on the handler's thread, so the receiver is whichever activity
     * is last in the list when the message is handled, not when it was posted.
     */
    public static void postEmptyMessage(int flag) {
        messageHandler.sendEmptyMessage(flag);
    }

    public static void postMessage(Message msg) {
        messageHandler.sendMessage(msg);
    }

    // Indicate what a class should do to process Android Messages
    private ProcessCallback processCallback;

    // Indicate which kind of Android Messages should be processed by a class
    protected interface ProcessCallback {
        void onMessage(Message msg);
    }

    public void setProcessCallback(ProcessCallback cb) {
        processCallback = cb;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Returns true only when the view is an EditText and the touch lies outside its window bounds;
     * edges count as outside because the comparisons are strict. For example, with a field at left
     * 10, top 100 and size 200x50, a touch at (50,120) gives false and one at (10,120) gives true.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Called only by the shared handler; without a callback the message is ignored.
     */
    private void dispatchMessage(Message msg) {
        if (processCallback != null)
            processCallback.onMessage(msg);
    }

    // hide the keyboard
    protected void hideKeyboard(IBinder token) {
        // A null token is skipped. HIDE_NOT_ALWAYS leaves the keyboard up if it was forced open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the same fade pair as onCreate, placed after super.finish.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    //音量键按下时间的判断阈值（毫秒）
    private long keyDelay = 1 * 1000;
    /**
     * Down time of the previous volume-up press; it starts at 0.
     */
    private long lastKeyTime = 0;

    /**
     * Design width passed to DensityFontUtils in both onCreate and onResume.
     */
    private int designWidth = 375;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // lastKeyTime is updated before the check, so the gap is measured from the
                // previous press even when that press was ignored. For example, presses at 5000
                // and 5600 give 600 < 1000, so the second gets default volume handling. A third
                // press at 6800 gives 1200 and toggles playback if the AI float is running.
                long delayTime = event.getDownTime() - lastKeyTime;
                lastKeyTime = event.getDownTime();
                if (delayTime < keyDelay) {
                    return super.onKeyDown(keyCode, event);
                }
                // The key is consumed only while the AI float is running; otherwise the normal
                // volume change goes ahead.
                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().togglePlayback();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult: init");
        // Every result goes to the share SDK first, and the 991 and 992 request codes are checked
        // after that.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 991 is the return from the overlay settings: the silence-mode dialog appears only if
        // overlay permission is now granted and notification access is not.
        if (991 == requestCode) {
            if (FloatTool.hasOverlayPermission(this)) {
                if (!UnDisturbModelActivity.isNotificationAccessGranted(this)) {
                    FloatTool.showSilenceModeDialog(OldBaseActivity.this);
                }
            }
        } else if (992 == requestCode) {
            UnDisturbModelActivity.isNotificationAccessGranted(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DensityFontUtils.adaptDensity(designWidth, this, BaseApplication.getInstance());

        // Override a default translation animation
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        StatusBarCompat.applyStatusBarColor(this, (ViewGroup) getWindow().getDecorView(),
                true, R.color.alivc_common_bg_transparent);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        try {
            // The contains check keeps an instance from being listed twice; topActivity then
            // mirrors the newest entry.
            if (!activityStack.contains(this))
                activityStack.add(this);
            topActivity = activityStack.getLast();
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
        netThreadHelper = NetThreadHelper.getInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // This removes the entry of the activity being destroyed, and touches
            // FloatSetting only when the list was not empty.
            if (activityStack.size() > 0) {
                //remove this activity from the LinkedList
                activityStack.remove(this);

                AppSpManager.putBoolean("FloatSetting", false);
            }
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For 990, the overlay permission dialog follows only once camera permission is held. For
        // 993, video capture opens whatever the grant results are.
        if(990==requestCode) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                //用户已授予权限
                FloatTool.showOverlayPermissionDialog(OldBaseActivity.this);

            }
        }else if (993==requestCode){
            com.app.remind.words.floats.myFloat.Float.getInstance().openVideoCapture();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Density is re-applied each time the activity comes back to the front, not only at
        // creation.
        DensityFontUtils.adaptDensity(designWidth, this, BaseApplication.getInstance());
    }

}
