/*
 * Binds the views of the activity_screen_webrtc layout to typed, non-null fields so callers can
 * reach them without doing their own lookups. Callers either inflate the layout through one of the
 * inflate methods, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child id under the root in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names that id. Only when all are found does it
 * call the private constructor. Each instance therefore holds a complete set of views plus the
 * FrameLayout root that getRoot returns, and keeps no other state.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.flyco.roundview.RoundTextView;
import com.tortevan.webrtc.camera.customcomponents.CameraLayout;
import com.tortevan.webrtc.camera.customcomponents.FlipCamera;
import com.tortevan.webrtc.camera.customcomponents.WebRTCSurfaceView;
import com.tortevan.webrtc.customcomponents.ExitButton;
import com.tortevan.webrtc.customcomponents.MainLayout;
import com.tortevan.webrtc.customcomponents.PreConnectLayout;
import com.tortevan.webrtc.customcomponents.StartCameraButton;
import com.tortevan.webrtc.customcomponents.StartDisplayButton;
import com.tortevan.webrtc.display.customcomponents.BackButton;
import com.tortevan.webrtc.display.customcomponents.DisplayLayout;
import com.tortevan.webrtc.display.customcomponents.MirrorImage;
import com.tortevan.webrtc.display.customcomponents.Sound;
import com.tortevan.webrtc.display.customcomponents.VideoViewWebRTC;

public final class ActivityScreenWebrtcBinding implements ViewBinding {
    /**
     * Every public field is final and assigned once in the constructor, so a binding keeps
     * pointing at the views that existed under the root when bind ran; re-inflating the layout
     * needs a new binding.
     */
    @NonNull
    public final BackButton backButton;

    /**
     * Written with its full package name because BackButton already refers to the type in
     * com.tortevan.webrtc.display.customcomponents. Both types are used in this layout, so the full
     * name must stay here, in the constructor and in bind.
     */
    @NonNull
    public final com.tortevan.webrtc.camera.customcomponents.BackButton backButtonCamera;

    @NonNull
    public final ImageView cameraIcon;

    /**
     * Looked up by R.id.cameraLayout, a camelCase id, while many ids here are snake_case, such as
     * camera_icon. Each field name is its id in camelCase, so renaming an id in the layout means
     * changing both the R.id constant used in bind and the field that carries it.
     */
    @NonNull
    public final CameraLayout cameraLayout;

    @NonNull
    public final StartCameraButton cameraPanel;

    @NonNull
    public final LinearLayout cameraTopButtonsLayout;

    @NonNull
    public final TextView countDownText;

    /**
     * Typed as DrawableTextView from the valrivio widget library. bind assigns it from
     * R.id.display_icon, so if the layout puts a plain ImageView under that id, the assignment
     * throws ClassCastException.
     */
    @NonNull
    public final DrawableTextView displayIcon;

    @NonNull
    public final DisplayLayout displayLayout;

    @NonNull
    public final StartDisplayButton displayPanel;

    @NonNull
    public final TextView displayText;

    @NonNull
    public final LinearLayout displayTopButtonsLayout;

    /**
     * exitButton, exitButton2 and exitButtonPreConnect share the ExitButton type but come from
     * three separate ids (exit_button, exit_button2, exit_button_pre_connect), so code that wires
     * them up has to pick the field; the type alone does not tell them apart.
     */
    @NonNull
    public final ExitButton exitButton;

    @NonNull
    public final ExitButton exitButton2;

    @NonNull
    public final ExitButton exitButtonPreConnect;

    @NonNull
    public final FlipCamera icFlipCamera;

    @NonNull
    public final LinearLayout layoutCameraControls;

    @NonNull
    public final LinearLayout layoutCommandControls;

    @NonNull
    public final LinearLayout layoutLocalControls;

    /**
     * A TextView despite its layout prefix, found by R.id.layout_tv_connection_tooltip. This is a
     * separate id from waitingForConnectionTooltip, which is a RelativeLayout.
     */
    @NonNull
    public final TextView layoutTvConnectionTooltip;

    /**
     * mainLayout, displayLayout, cameraLayout and waitingToConnectLayout are container types from
     * the webrtc customcomponents packages; bind only finds and casts them and calls no methods on
     * them.
     */
    @NonNull
    public final MainLayout mainLayout;

    @NonNull
    public final RelativeLayout mainLayoutCommand;

    @NonNull
    public final RelativeLayout mainLayoutScreenBottom;

    @NonNull
    public final RelativeLayout mainLayoutScreenTop;

    @NonNull
    public final MirrorImage mirrorImage;

    /**
     * Sound is a View subtype, since findChildViewById only returns views; bind treats it like any
     * other required child.
     */
    @NonNull
    public final Sound sound;

    @NonNull
    public final TextView tvCloseCamera;

    @NonNull
    public final TextView tvCloseTcb;

    @NonNull
    public final TextView tvCommandTitle;

    @NonNull
    public final TextView tvCommandType;

    @NonNull
    public final RoundTextView tvFloatScroll;

    @NonNull
    public final TextView tvOpenCamera;

    @NonNull
    public final TextView tvOpenCameraQy;

    /**
     * The DrawableTextView fields (tvOpenFloatScrollStart, tvOpenFloatScrollStop and the four
     * tvOpenPpt fields) sit among plain TextView fields with similar names. Changing a view's
     * class in the layout must be matched by changing the field type here, in the constructor and
     * in bind.
     */
    @NonNull
    public final DrawableTextView tvOpenFloatScrollStart;

    @NonNull
    public final DrawableTextView tvOpenFloatScrollStop;

    @NonNull
    public final TextView tvOpenFloatTcb;

    @NonNull
    public final TextView tvOpenLocalClose;

    @NonNull
    public final TextView tvOpenLocalFloat;

    @NonNull
    public final TextView tvOpenLocalStart;

    @NonNull
    public final TextView tvOpenLocalStop;

    @NonNull
    public final DrawableTextView tvOpenPptLast;

    @NonNull
    public final DrawableTextView tvOpenPptNext;

    @NonNull
    public final DrawableTextView tvOpenPptStart;

    @NonNull
    public final DrawableTextView tvOpenPptStop;

    @NonNull
    public final TextView tvOpenTcb;

    @NonNull
    public final TextView tvPauseCameraVideo;

    @NonNull
    public final TextView tvStartCamera;

    @NonNull
    public final TextView tvStartCameraVideo;

    @NonNull
    public final TextView tvStartTcb;

    @NonNull
    public final TextView tvStopCameraVideo;

    @NonNull
    public final TextView tvStopTcb;

    @NonNull
    public final TextView tvWaitStart;

    @NonNull
    public final LinearLayout videoControls;

    @NonNull
    public final LinearLayout videoControlsCamera;

    /**
     * videoView is a VideoViewWebRTC from the display customcomponents package, while videoWindow
     * is a WebRTCSurfaceView from the camera customcomponents package; they are distinct views
     * bound from distinct ids.
     */
    @NonNull
    public final VideoViewWebRTC videoView;

    @NonNull
    public final WebRTCSurfaceView videoWindow;

    @NonNull
    public final TextView waitingForConnectionText;

    @NonNull
    public final RelativeLayout waitingForConnectionTooltip;

    /**
     * Last field and last lookup in bind. Because lookups run in field order, a layout lacking
     * several ids reports only the earliest of them in this order, and the later ones surface one
     * at a time on later runs.
     */
    @NonNull
    public final PreConnectLayout waitingToConnectLayout;

    private ActivityScreenWebrtcBinding(@NonNull FrameLayout rootLayout,
            @NonNull BackButton backButton, @NonNull com.tortevan.webrtc.camera.customcomponents.BackButton backButtonCamera,
            @NonNull ImageView cameraIcon, @NonNull CameraLayout cameraLayout, @NonNull StartCameraButton cameraPanel,
            @NonNull LinearLayout cameraTopButtonsLayout, @NonNull TextView countDownText,
            @NonNull DrawableTextView displayIcon, @NonNull DisplayLayout displayLayout,
            @NonNull StartDisplayButton displayPanel, @NonNull TextView displayText,
            @NonNull LinearLayout displayTopButtonsLayout, @NonNull ExitButton exitButton,
            @NonNull ExitButton exitButton2, @NonNull ExitButton exitButtonPreConnect,
            @NonNull FlipCamera icFlipCamera, @NonNull LinearLayout layoutCameraControls,
            @NonNull LinearLayout layoutCommandControls, @NonNull LinearLayout layoutLocalControls,
            @NonNull TextView layoutTvConnectionTooltip, @NonNull MainLayout mainLayout,
            @NonNull RelativeLayout mainLayoutCommand, @NonNull RelativeLayout mainLayoutScreenBottom,
            @NonNull RelativeLayout mainLayoutScreenTop, @NonNull MirrorImage mirrorImage, @NonNull Sound sound,
            @NonNull TextView tvCloseCamera, @NonNull TextView tvCloseTcb,
            @NonNull TextView tvCommandTitle, @NonNull TextView tvCommandType,
            @NonNull RoundTextView tvFloatScroll, @NonNull TextView tvOpenCamera,
            @NonNull TextView tvOpenCameraQy, @NonNull DrawableTextView tvOpenFloatScrollStart,
            @NonNull DrawableTextView tvOpenFloatScrollStop, @NonNull TextView tvOpenFloatTcb,
            @NonNull TextView tvOpenLocalClose, @NonNull TextView tvOpenLocalFloat,
            @NonNull TextView tvOpenLocalStart, @NonNull TextView tvOpenLocalStop,
            @NonNull DrawableTextView tvOpenPptLast, @NonNull DrawableTextView tvOpenPptNext,
            @NonNull DrawableTextView tvOpenPptStart, @NonNull DrawableTextView tvOpenPptStop,
            @NonNull TextView tvOpenTcb, @NonNull TextView tvPauseCameraVideo,
            @NonNull TextView tvStartCamera, @NonNull TextView tvStartCameraVideo,
            @NonNull TextView tvStartTcb, @NonNull TextView tvStopCameraVideo,
            @NonNull TextView tvStopTcb, @NonNull TextView tvWaitStart,
            @NonNull LinearLayout videoControls, @NonNull LinearLayout videoControlsCamera,
            @NonNull VideoViewWebRTC videoView, @NonNull WebRTCSurfaceView videoWindow,
            @NonNull TextView waitingForConnectionText, @NonNull RelativeLayout waitingForConnectionTooltip,
            @NonNull PreConnectLayout waitingToConnectLayout) {
        // Stores the root given to bind, which is the inflated layout itself and not one of the
        // looked-up children.
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.backButtonCamera = backButtonCamera;
        this.cameraIcon = cameraIcon;
        this.cameraLayout = cameraLayout;
        this.cameraPanel = cameraPanel;
        this.cameraTopButtonsLayout = cameraTopButtonsLayout;
        this.countDownText = countDownText;
        this.displayIcon = displayIcon;
        this.displayLayout = displayLayout;
        this.displayPanel = displayPanel;
        this.displayText = displayText;
        this.displayTopButtonsLayout = displayTopButtonsLayout;
        this.exitButton = exitButton;
        this.exitButton2 = exitButton2;
        this.exitButtonPreConnect = exitButtonPreConnect;
        this.icFlipCamera = icFlipCamera;
        this.layoutCameraControls = layoutCameraControls;
        this.layoutCommandControls = layoutCommandControls;
        this.layoutLocalControls = layoutLocalControls;
        this.layoutTvConnectionTooltip = layoutTvConnectionTooltip;
        this.mainLayout = mainLayout;
        this.mainLayoutCommand = mainLayoutCommand;
        this.mainLayoutScreenBottom = mainLayoutScreenBottom;
        this.mainLayoutScreenTop = mainLayoutScreenTop;
        this.mirrorImage = mirrorImage;
        this.sound = sound;
        this.tvCloseCamera = tvCloseCamera;
        this.tvCloseTcb = tvCloseTcb;
        this.tvCommandTitle = tvCommandTitle;
        this.tvCommandType = tvCommandType;
        this.tvFloatScroll = tvFloatScroll;
        this.tvOpenCamera = tvOpenCamera;
        this.tvOpenCameraQy = tvOpenCameraQy;
        this.tvOpenFloatScrollStart = tvOpenFloatScrollStart;
        this.tvOpenFloatScrollStop = tvOpenFloatScrollStop;
        this.tvOpenFloatTcb = tvOpenFloatTcb;
        this.tvOpenLocalClose = tvOpenLocalClose;
        this.tvOpenLocalFloat = tvOpenLocalFloat;
        this.tvOpenLocalStart = tvOpenLocalStart;
        this.tvOpenLocalStop = tvOpenLocalStop;
        this.tvOpenPptLast = tvOpenPptLast;
        this.tvOpenPptNext = tvOpenPptNext;
        this.tvOpenPptStart = tvOpenPptStart;
        this.tvOpenPptStop = tvOpenPptStop;
        this.tvOpenTcb = tvOpenTcb;
        this.tvPauseCameraVideo = tvPauseCameraVideo;
        this.tvStartCamera = tvStartCamera;
        this.tvStartCameraVideo = tvStartCameraVideo;
        this.tvStartTcb = tvStartTcb;
        this.tvStopCameraVideo = tvStopCameraVideo;
        this.tvStopTcb = tvStopTcb;
        this.tvWaitStart = tvWaitStart;
        this.videoControls = videoControls;
        this.videoControlsCamera = videoControlsCamera;
        this.videoView = videoView;
        this.videoWindow = videoWindow;
        this.waitingForConnectionText = waitingForConnectionText;
        this.waitingForConnectionTooltip = waitingForConnectionTooltip;
        this.waitingToConnectLayout = waitingToConnectLayout;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers get the same object bind
     * received, typed as a FrameLayout, for example for setContentView(binding.getRoot()).
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Declared after getRoot but, like the public fields, final and set only in the constructor;
     * getRoot is its only accessor.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Shortcut with no parent: the layout is inflated without a parent to supply layout params and
     * is never attached, so the caller must add getRoot to a window or container itself.
     */
    @NonNull
    public static ActivityScreenWebrtcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true,
     * parent.addView is called on it directly, and a null parent there throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityScreenWebrtcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so a non-null parent
        // only supplies layout params and inflate returns the layout's own root rather than
        // parent. That returned root is what bind needs, both for its searches and for the
        // FrameLayout cast.
        View root = inflater.inflate(R.layout.activity_screen_webrtc, parent, false);
        // Attaching happens after inflation and before bind; the lookups search only under root,
        // so attaching first does not change which views are found.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works with any view already inflated from activity_screen_webrtc, not only one coming from
     * inflate. rootView must be a FrameLayout because the final step casts it; a root of any other
     * class throws ClassCastException, but only after all lookups succeed.
     */
    @NonNull
    public static ActivityScreenWebrtcBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labelled block so
        // that, after a break, the code past the block can still name the id that failed.
        int id;
        // The label shares its name with the String declared after the block, but Java keeps
        // labels and variables in separate namespaces, so they do not clash. Any break missingId
        // jumps past the return to the error path.
        missingId: {
            // Each step sets id before its lookup, so that when the lookup returns null the break
            // leaves id naming that exact view; swapping the two lines would report the previous
            // view's id instead.
            id = R.id.back_button;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none carries the id. The generic result is cast to the declared local type, so
            // a view of a different class under that id throws ClassCastException here instead of
            // reaching the null check.
            BackButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.back_button_camera;
            // Looked up by R.id.back_button_camera, a separate id from back_button, so the two
            // back buttons cannot resolve to the same view.
            com.tortevan.webrtc.camera.customcomponents.BackButton backButtonCamera = ViewBindings.findChildViewById(rootView, id);
            if (backButtonCamera == null) {
                break missingId;
            }

            id = R.id.camera_icon;
            ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (cameraIcon == null) {
                break missingId;
            }

            id = R.id.cameraLayout;
            CameraLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraLayout == null) {
                break missingId;
            }

            id = R.id.cameraPanel;
            StartCameraButton cameraPanel = ViewBindings.findChildViewById(rootView, id);
            if (cameraPanel == null) {
                break missingId;
            }

            id = R.id.camera_top_buttons_layout;
            LinearLayout cameraTopButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraTopButtonsLayout == null) {
                break missingId;
            }

            id = R.id.count_down_text;
            TextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.display_icon;
            DrawableTextView displayIcon = ViewBindings.findChildViewById(rootView, id);
            if (displayIcon == null) {
                break missingId;
            }

            id = R.id.displayLayout;
            DisplayLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
            if (displayLayout == null) {
                break missingId;
            }

            id = R.id.displayPanel;
            StartDisplayButton displayPanel = ViewBindings.findChildViewById(rootView, id);
            if (displayPanel == null) {
                break missingId;
            }

            id = R.id.display_text;
            TextView displayText = ViewBindings.findChildViewById(rootView, id);
            if (displayText == null) {
                break missingId;
            }

            id = R.id.display_top_buttons_layout;
            LinearLayout displayTopButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (displayTopButtonsLayout == null) {
                break missingId;
            }

            // exit_button, exit_button2 and exit_button_pre_connect are checked one after another.
            // If the layout drops only exit_button2, the message names exit_button2 and no binding
            // is built, even though the other two were found.
            id = R.id.exit_button;
            ExitButton exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.exit_button2;
            ExitButton exitButton2 = ViewBindings.findChildViewById(rootView, id);
            if (exitButton2 == null) {
                break missingId;
            }

            id = R.id.exit_button_pre_connect;
            ExitButton exitButtonPreConnect = ViewBindings.findChildViewById(rootView, id);
            if (exitButtonPreConnect == null) {
                break missingId;
            }

            id = R.id.ic_flip_camera;
            FlipCamera icFlipCamera = ViewBindings.findChildViewById(rootView, id);
            if (icFlipCamera == null) {
                break missingId;
            }

            id = R.id.layout_camera_controls;
            LinearLayout layoutCameraControls = ViewBindings.findChildViewById(rootView, id);
            if (layoutCameraControls == null) {
                break missingId;
            }

            id = R.id.layout_command_controls;
            LinearLayout layoutCommandControls = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommandControls == null) {
                break missingId;
            }

            id = R.id.layout_local_controls;
            LinearLayout layoutLocalControls = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocalControls == null) {
                break missingId;
            }

            id = R.id.layout_tv_connection_tooltip;
            TextView layoutTvConnectionTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvConnectionTooltip == null) {
                break missingId;
            }

            // mainLayout and its three siblings use camelCase ids. R.id names are shared across
            // the app, so renaming one in this layout needs the matching constant changed here; an
            // old name still defined in another layout would compile and then fail this lookup at
            // runtime.
            id = R.id.mainLayout;
            MainLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mainLayoutCommand;
            RelativeLayout mainLayoutCommand = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutCommand == null) {
                break missingId;
            }

            id = R.id.mainLayoutScreenBottom;
            RelativeLayout mainLayoutScreenBottom = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutScreenBottom == null) {
                break missingId;
            }

            id = R.id.mainLayoutScreenTop;
            RelativeLayout mainLayoutScreenTop = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutScreenTop == null) {
                break missingId;
            }

            id = R.id.mirror_image;
            MirrorImage mirrorImage = ViewBindings.findChildViewById(rootView, id);
            if (mirrorImage == null) {
                break missingId;
            }

            id = R.id.sound;
            Sound sound = ViewBindings.findChildViewById(rootView, id);
            if (sound == null) {
                break missingId;
            }

            id = R.id.tv_close_camera;
            TextView tvCloseCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseCamera == null) {
                break missingId;
            }

            id = R.id.tv_close_tcb;
            TextView tvCloseTcb = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseTcb == null) {
                break missingId;
            }

            id = R.id.tvCommandTitle;
            TextView tvCommandTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandTitle == null) {
                break missingId;
            }

            id = R.id.tvCommandType;
            TextView tvCommandType = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandType == null) {
                break missingId;
            }

            // The cast target is RoundTextView, so the layout must declare that class under
            // tv_float_scroll; a plain TextView under this id is found by findChildViewById but
            // fails the cast.
            id = R.id.tv_float_scroll;
            RoundTextView tvFloatScroll = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatScroll == null) {
                break missingId;
            }

            id = R.id.tv_open_camera;
            TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCamera == null) {
                break missingId;
            }

            id = R.id.tv_open_camera_qy;
            TextView tvOpenCameraQy = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCameraQy == null) {
                break missingId;
            }

            id = R.id.tv_open_float_scroll_start;
            DrawableTextView tvOpenFloatScrollStart = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenFloatScrollStart == null) {
                break missingId;
            }

            id = R.id.tv_open_float_scroll_stop;
            DrawableTextView tvOpenFloatScrollStop = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenFloatScrollStop == null) {
                break missingId;
            }

            id = R.id.tv_open_float_tcb;
            TextView tvOpenFloatTcb = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenFloatTcb == null) {
                break missingId;
            }

            id = R.id.tv_open_local_close;
            TextView tvOpenLocalClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLocalClose == null) {
                break missingId;
            }

            id = R.id.tv_open_local_float;
            TextView tvOpenLocalFloat = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLocalFloat == null) {
                break missingId;
            }

            id = R.id.tv_open_local_start;
            TextView tvOpenLocalStart = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLocalStart == null) {
                break missingId;
            }

            id = R.id.tv_open_local_stop;
            TextView tvOpenLocalStop = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLocalStop == null) {
                break missingId;
            }

            // The four ppt DrawableTextViews are looked up in the order last, next, start, stop,
            // the same order as their fields and constructor parameters.
            id = R.id.tv_open_ppt_last;
            DrawableTextView tvOpenPptLast = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPptLast == null) {
                break missingId;
            }

            id = R.id.tv_open_ppt_next;
            DrawableTextView tvOpenPptNext = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPptNext == null) {
                break missingId;
            }

            id = R.id.tv_open_ppt_start;
            DrawableTextView tvOpenPptStart = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPptStart == null) {
                break missingId;
            }

            id = R.id.tv_open_ppt_stop;
            DrawableTextView tvOpenPptStop = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPptStop == null) {
                break missingId;
            }

            id = R.id.tv_open_tcb;
            TextView tvOpenTcb = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTcb == null) {
                break missingId;
            }

            id = R.id.tv_pause_camera_video;
            TextView tvPauseCameraVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvPauseCameraVideo == null) {
                break missingId;
            }

            id = R.id.tv_start_camera;
            TextView tvStartCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvStartCamera == null) {
                break missingId;
            }

            id = R.id.tv_start_camera_video;
            TextView tvStartCameraVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvStartCameraVideo == null) {
                break missingId;
            }

            id = R.id.tv_start_tcb;
            TextView tvStartTcb = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTcb == null) {
                break missingId;
            }

            id = R.id.tv_stop_camera_video;
            TextView tvStopCameraVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvStopCameraVideo == null) {
                break missingId;
            }

            id = R.id.tv_stop_tcb;
            TextView tvStopTcb = ViewBindings.findChildViewById(rootView, id);
            if (tvStopTcb == null) {
                break missingId;
            }

            id = R.id.tvWaitStart;
            TextView tvWaitStart = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitStart == null) {
                break missingId;
            }

            id = R.id.video_controls;
            LinearLayout videoControls = ViewBindings.findChildViewById(rootView, id);
            if (videoControls == null) {
                break missingId;
            }

            id = R.id.video_controls_camera;
            LinearLayout videoControlsCamera = ViewBindings.findChildViewById(rootView, id);
            if (videoControlsCamera == null) {
                break missingId;
            }

            // videoView and videoWindow come from different ids and have different classes; both
            // must be present for bind to succeed.
            id = R.id.videoView;
            VideoViewWebRTC videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.videoWindow;
            WebRTCSurfaceView videoWindow = ViewBindings.findChildViewById(rootView, id);
            if (videoWindow == null) {
                break missingId;
            }

            id = R.id.waiting_for_connection_text;
            TextView waitingForConnectionText = ViewBindings.findChildViewById(rootView, id);
            if (waitingForConnectionText == null) {
                break missingId;
            }

            id = R.id.waiting_for_connection_tooltip;
            RelativeLayout waitingForConnectionTooltip = ViewBindings.findChildViewById(rootView, id);
            if (waitingForConnectionTooltip == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required id was found and none is
            // null.
            id = R.id.waiting_to_connect_layout;
            PreConnectLayout waitingToConnectLayout = ViewBindings.findChildViewById(rootView, id);
            if (waitingToConnectLayout == null) {
                break missingId;
            }

            // The only place rootView is cast to FrameLayout. The arguments follow the
            // constructor's parameter order exactly, and since many neighbours share a type,
            // keeping this list, the parameters and the assignments in the same order is what
            // keeps each view on the right field.
            return new ActivityScreenWebrtcBinding((FrameLayout) rootView, backButton,
                    backButtonCamera, cameraIcon, cameraLayout, cameraPanel, cameraTopButtonsLayout,
                    countDownText, displayIcon, displayLayout, displayPanel, displayText,
                    displayTopButtonsLayout, exitButton, exitButton2, exitButtonPreConnect,
                    icFlipCamera, layoutCameraControls, layoutCommandControls, layoutLocalControls,
                    layoutTvConnectionTooltip, mainLayout, mainLayoutCommand, mainLayoutScreenBottom,
                    mainLayoutScreenTop, mirrorImage, sound, tvCloseCamera,
                    tvCloseTcb, tvCommandTitle, tvCommandType,
                    tvFloatScroll, tvOpenCamera, tvOpenCameraQy,
                    tvOpenFloatScrollStart, tvOpenFloatScrollStop, tvOpenFloatTcb,
                    tvOpenLocalClose, tvOpenLocalFloat, tvOpenLocalStart,
                    tvOpenLocalStop, tvOpenPptLast, tvOpenPptNext,
                    tvOpenPptStart, tvOpenPptStop, tvOpenTcb,
                    tvPauseCameraVideo, tvStartCamera, tvStartCameraVideo,
                    tvStartTcb, tvStopCameraVideo, tvStopTcb,
                    tvWaitStart, videoControls, videoControlsCamera,
                    videoView, videoWindow, waitingForConnectionText,
                    waitingForConnectionTooltip, waitingToConnectLayout);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name in package:type/entry form, so a missing sound view yields a message ending in
        // :id/sound.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so inflate and bind declare no exception. No instance is created on this
        // path, so callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
