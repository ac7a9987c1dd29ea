/*
 * Shows a 341×140 dp overlay panel at the top-right of the screen that offers actions on a stored
 * link: removing a watermark, turning the link into a script, grabbing video, the distinct action
 * and music radar. show stores the link, inflates a fresh view and adds it to the window manager
 * after 1500 ms, hiding the FunctionViewController image view while the panel is up. hide removes
 * the panel and restores that image view 500 ms later. Each action button goes through onClick,
 * which gates on a logged-in user id (and for two actions a VIP check) before starting an
 * activity, then hides the panel. The one shared instance keeps windowManager, floatView, link and
 * visible between calls.
 */
package com.app.remind.words.floats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.words.FunctionViewController;
import com.app.remind.words.PrefClip;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.GrabVideoIndexActivity;
import com.app.remind.words.ui.activity.LinkToScriptActivity;
import com.app.remind.words.ui.activity.MusciRadarActivity;
import com.app.remind.words.ui.activity.RemoveWatermarkActivity;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.AnimationUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;

public class ClipBoardMonitorFloat implements View.OnClickListener {

    /**
     * Set in show and cleared in hide; hide removes a window only while this is non-null.
     */
    private WindowManager windowManager;
    private View floatView;
    /**
     * Link last passed to show or setLink; the open methods read it when they build their intents.
     */
    private String link;

    /**
     * Picks a raw window type by SDK level (O and above versus older) and a translucent pixel
     * format, so transparent areas of the layout stay see-through.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = 2038;
        } else {
            params.type = 2002;
        }
        params.format = PixelFormat.TRANSLUCENT;
        return params;
    }

    /**
     * Lazily created shared instance returned by getInstance; the private constructor makes every
     * caller share one link and one window state.
     */
    public static ClipBoardMonitorFloat instance;

    private ClipBoardMonitorFloat() {
    }

    public static ClipBoardMonitorFloat getInstance() {
        return instance == null ? instance = new ClipBoardMonitorFloat() : instance;
    }

    /**
     * 打开提取无水印
     */
    private void openGrabVideo(final Context context) {
        // An empty user id means no login, so the login flow starts instead of the activity; every
        // open method begins with this same gate.
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.startLogin(context);
        } else {
            Intent intent = new Intent(context, GrabVideoIndexActivity.class);
            // The link is attached as extraLink only when non-empty, so for a null or empty link
            // the target activity gets no extra at all.
            if (EmptyUtils.isNotEmpty(link)) {
                intent.putExtra("extraLink", link);
            }
            context.startActivity(intent);
        }
    }

    /**
     * 打开音乐雷达
     */
    private void openMusicRadar(Context context) {
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.startLogin(context);
            return;
        }
        Intent intent = new Intent(context, MusciRadarActivity.class);
        context.startActivity(intent);
    }

    public void openDistinct(Context context) {
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.startLogin(context);
        } else {
            Intent intent = new Intent(context, DistinctActivity.class);
            // Unlike the other actions, the link is always put under videoUrl, even when null;
            // onClick calls this only after checking that the link holds an extractable URL.
            intent.putExtra("videoUrl", link);
            context.startActivity(intent);
        }
    }

    public void openRemoveWatermark(final Context context) {
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.startLogin(context);
            return;
        }

        // When checkVipOrShowDialog returns false, no activity is started.
        if (Utils.checkVipOrShowDialog(context)) {
            Intent intent = new Intent(context, RemoveWatermarkActivity.class);
            if (EmptyUtils.isNotEmpty(link)) {
                intent.putExtra("extraLink", link);
            }
            context.startActivity(intent);
        }
    }

    public void hide() {
        // visible turns false at once, even if the delayed add in show has not run yet.
        visible = false;
        if (windowManager != null) {
            // Removes the panel only if show set a window manager; nulling it afterwards makes a
            // second hide skip the removal.
            windowManager.removeView(floatView);
        }
        windowManager = null;

        // After 500 ms the FunctionViewController image view is made visible again, but only if
        // that controller still reports it is showing; this undoes the GONE set in show.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                boolean imageViewShowing = FunctionViewController.getInstance().isShowing();
                View imageView = FunctionViewController.getInstance().getImageView();
                if (imageViewShowing && imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }, 500);
    }

    /**
     * Set true only inside show's delayed runnable, just before addView, so during the 1500 ms
     * delay isVisible still returns false.
     */
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    /**
     * Replaces the link used by the next button press without rebuilding the panel.
     */
    public void setLink(String link){
        this.link = link;
    }

    public void show(final Context context, String link) {
        this.link = link;

        // A new view with new listeners is built on every show, and the previous floatView
        // reference is overwritten.
        floatView = View.inflate(context, R.layout.window_clipboard_monitor, null);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final WindowManager.LayoutParams params = createLayoutParams();
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        // FLAG_NOT_FOCUSABLE leaves key focus with the app below; FLAG_LAYOUT_IN_SCREEN positions
        // the window against the whole screen.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = DensityUtils.dp2px(context, 341);
        params.height = DensityUtils.dp2px(context, 140);
        // Vertical offset read from the stored float_view_port_y preference; with TOP|RIGHT
        // gravity it counts down from the top edge.
        params.y = PrefClip.getInt("float_view_port_y");
        params.windowAnimations = AnimationUtils.getWindowAnimationStyle();

        floatView.findViewById(R.id.llHide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        floatView.findViewById(R.id.ivBackToApp).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Brings the app's current top activity to the front by its class name; if no
                // activity is tracked, nothing happens and the panel stays open.
                Activity activity = ActivityManager.getInstance().getTopActivity();
                if (activity != null) {
                    AppUtils.launchActivity(context, activity.getClass().getName());
                    hide();
                }
            }
        });

        // 延迟显示
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                boolean imageViewShowing = FunctionViewController.getInstance().isShowing();
                View imageView = FunctionViewController.getInstance().getImageView();
                if (imageViewShowing && imageView != null) {
                    imageView.setVisibility(View.GONE);
                }

                visible = true;
                windowManager.addView(floatView, params);
            }
        }, 1500);

        // All five action buttons share this class's onClick, which dispatches on the view id.
        floatView.findViewById(R.id.tvDistinct).setOnClickListener(this);
        floatView.findViewById(R.id.tvRemoveWater).setOnClickListener(this);
        floatView.findViewById(R.id.tvTranScriptLink).setOnClickListener(this);
        floatView.findViewById(R.id.tvGrabVideo).setOnClickListener(this);
        floatView.findViewById(R.id.tvMusicRadar).setOnClickListener(this);
    }

    public void openLinkToScript(Context context) {
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
            LoginHelper.startLogin(context);
            return;
        }
        if (Utils.checkVipOrShowDialog(context)) {
            Intent intent = new Intent(context, LinkToScriptActivity.class);
            if (EmptyUtils.isNotEmpty(link)) {
                intent.putExtra("extraLink", link);
            }
            // SINGLE_TOP reuses a LinkToScriptActivity already at the top of the task instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDistinct:
                // The distinct action checks the link first: an empty link shows one toast, a link
                // from which AiChangedHomeActivity.extractUrl gets nothing shows another, and only
                // a usable link opens the activity.
                if (TextUtils.isEmpty(link)) {
                    ToastUtils.show("请输入需要去除水印的视频链接");
                } else if (TextUtils.isEmpty(AiChangedHomeActivity.extractUrl(link))) {
                    ToastUtils.show("请输入正确的去除水印的视频链接");
                } else {
                    openDistinct(view.getContext());
                }
                break;
            case R.id.tvRemoveWater:
                openRemoveWatermark(view.getContext());
                break;
            case R.id.tvTranScriptLink:
                openLinkToScript(view.getContext());
                break;
            case R.id.tvGrabVideo:
                openGrabVideo(view.getContext());
                break;
            case R.id.tvMusicRadar:
                openMusicRadar(view.getContext());
                break;
        }
        // The panel closes after any button press, including failed checks and the case where the
        // login flow started instead.
        hide();
    }
}
