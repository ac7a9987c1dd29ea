/*
 * Moves the user from a script, slide-document or video screen into a floating window, after
 * passing every permission and mode gate that window needs. The public dialog builders hand the
 * chosen option to a *WithPermission method. That method checks overlay permission and, for one
 * manufacturer matched by name, a background-popup app-op; some paths also pass a VIP dialog. The
 * start method it calls refuses if its float is already showing, runs checkDisturbMode, reads a
 * stored orientation, enters a float mode and removes other floating controller views. Decisions
 * carried between calls live in the float singletons and in AppSpManager preference keys such as
 * orientation and DISTURB_MODEL_DIALOG_KEY.
 */
package com.app.remind.words.floats;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.remind.baselibrary.callback.OnSimpleVipDialogCallBack;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.VipDialog;
import com.app.remind.recorder.ScreenWebRtcParams;
import com.app.remind.recorder.ScreenWebrtcActivity;
import com.app.remind.utils.VipUtils;
import com.app.remind.words.FunctionViewController;
import com.app.remind.words.LogHelper;
import com.app.remind.words.MainApplication;
import com.app.remind.words.PlayActivity;
import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.LiveFunctionViewController;
import com.app.remind.words.ai.livewidget.LivePptPdfFloat;
import com.app.remind.words.bean.CommonScriptBean;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.common.view.UIutils;
import com.app.remind.words.dialogpop.FloatNewGuideDialog;
import com.app.remind.words.dialogpop.OverlayPermRequestDialog;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcast;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcastControlle;
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.app.remind.words.oldbean.OnlineScriptContentBean;
import com.app.remind.words.oldbean.ScriptModel;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.util.CameraUtils;
import com.app.remind.words.util.JumpSystemPerssionUtil;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.module.dialog.GoOpenPermissionDialog;
import com.ixvevik.middle.EditDialog;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds static entry points only; every method below is static, so callers never need an instance
 * to open a float or check a permission.
 */
public class FloatTool {
    /**
     * Read once when the class loads. The permission wrappers compare it with an exact,
     * case-sensitive equals, so only that precise manufacturer string triggers the extra
     * popup-permission check.
     */
    private static String  manufacturer = Build.MANUFACTURER;
    private GoOpenPermissionDialog goOpenPermissionDialog;

    /**
     * 跳转系统设置请求悬浮窗权限
     */
    public static boolean requestOverlayPermission(Context context) {
        try {
            // The package: URI narrows the system overlay screen to this app, so the user lands on
            // this app's toggle rather than a list of all apps.
            Intent  intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            // When an Activity can be recovered from the context, it launches for result with
            // request code 991, letting that Activity react in onActivityResult when the user
            // comes back.
            Activity activityForContext = ContextUtils.getActivity(context);
            if (activityForContext != null) {
                activityForContext.startActivityForResult(intent, 991);
            } else {
                // A plain start from a non-Activity context can throw on the platform; any
                // Throwable ends in the catch below, which shows a toast and returns false.
                context.startActivity(intent);
            }
            ToastUtils.show("请允许开启悬浮窗权限");
            // true means only that the settings screen was launched, not that the permission was
            // granted; callers must call hasOverlayPermission again later.
            return true;
        } catch (Throwable ex) {
            ToastUtils.show("无法打开系统设置，请手动设置");
            return false;
        }
    }

    /**
     * 显示权限请求对话框
     */
    public static void showOverlayPermissionDialog(Context context) {
        // Finds an Activity to host the explanation dialog: first the one behind the given
        // context, then the top Activity tracked by ActivityManager.
        Activity currentActivity = ContextUtils.getActivity(context);
        if (currentActivity == null) {
            currentActivity = ActivityManager.getInstance().getTopActivity();
        }
        if (currentActivity != null) {
            OverlayPermRequestDialog dialog = new OverlayPermRequestDialog(currentActivity);
            // The dialog's layout must contain tvOpen, or findViewById returns null and this call
            // throws; SingleClickListener filters rapid repeat taps.
            dialog.findViewById(R.id.tvOpen).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Dismissing before leaving for settings keeps the explanation dialog from
                    // still covering the Activity when the user returns.
                    dialog.dismiss();
                    requestOverlayPermission(context);
                }
            });
            dialog.showDialog();
        } else {
            // With no Activity available at all, the explanation step is skipped and the settings
            // screen is opened directly.
            requestOverlayPermission(context);
        }
    }

    /**
     * Reached only through showPptPdfFloat, after the overlay check. Unlike startPptPdfFloat it
     * skips the manufacturer popup check and ignores any stored orientation, always passing true
     * to showWithPages.
     */
    private static void startPptPdfLiveFloat(Context context,List<String> pathList) {
        if (LivePptPdfFloat.getInstance().isShowing()) {
            ToastUtils.show("悬浮框已打开!");
            return;
        }
        // checkDisturbMode returns 2 only when it has just shown the quiet-mode access dialog; 0
        // and 1 both let the float open, so 0 starts the float while a quiet-mode dialog is also
        // showing.
        int mode = checkDisturbMode(context);
        if (mode != 2) {
            LivePptPdfFloat.getInstance().showWithPages(true,pathList);
            // Once the live slide float is showing, the live function controller's float view is
            // removed, if that controller exists.
            if (LiveFunctionViewController.getInstance() != null)
                LiveFunctionViewController.getInstance().removeFloatView();
        }
    }

    /**
     * Offers three uses of an online script list. Float mode and camera mode both need VIP and go
     * through startScriptFloatWithPermission, and camera mode also needs CAMERA and turns matching
     * mode on. Prompt mode opens PlayActivity full screen instead.
     */
    public static void showFloatModeDialog(Context context, List<OnlineScriptContentBean> scriptList, final String content, final int currentPosition) {
        Activity foundActivity = ContextUtils.getActivity(context);
        // The resolved Activity is used only as the host for the VIP check; when neither lookup
        // finds one, the raw context stands in.
        final Activity currentActivity = foundActivity == null ? ActivityManager.getInstance().getTopActivity() : foundActivity;
        EditDialog dialog = new EditDialog(context, new EditDialog.OnCloseListener() {
            @Override
            public void onOptionSelected(Dialog dialog, int option) {
                if (option == R.id.dialog_edit) {
                    // A false result means the VIP dialog has taken over; the option ends here and
                    // nothing resumes automatically after payment, so the user picks the option
                    // again.
                    if (!Utils.checkVipOrShowDialog(currentActivity != null ? currentActivity : context))
                        return;
                    startScriptFloatWithPermission(context, scriptList, currentPosition, false);
                } else if (option == R.id.dialog_third) {
                    // A running AI float and the full-screen player are not left open together:
                    // the float is exited first.
                    if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                        com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(false);
                    }
                    // Builds a minimal CommonScriptBean by hand: one Paragraph holding the whole
                    // content, plus the same text as the bean's content. It is passed under the
                    // extra key CommonScriptBean's simple name.
                    CommonScriptBean resultBean = new CommonScriptBean();
                    Paragraph paragraph = new Paragraph();
                    paragraph.setContent(content);
                    List<Paragraph> paragraphs = new ArrayList<>();
                    paragraphs.add(paragraph);
                    resultBean.setParagraph(paragraphs);
                    resultBean.setContent(content);

                    Intent intent1 = new Intent(context, PlayActivity.class);
                    intent1.putExtra(CommonScriptBean.class.getSimpleName(), resultBean);
                    context.startActivity(intent1);

                } else if (option == R.id.dialog_delect) {
                    if (!Utils.checkVipOrShowDialog(currentActivity != null ? currentActivity : context))
                        return;
                    // The CAMERA runtime permission is checked only after the VIP check passes;
                    // without it the user is sent to the app's system permission page and no float
                    // starts.
                    if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
                        ToastUtils.show("请打开相机权限");
                        JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                        return;
                    }
                    startScriptFloatWithPermission(context, scriptList, currentPosition, true);
                }else if (option==R.id.dialog_live_broadcast){
                    startScriptFloatWithPermission(context, scriptList, currentPosition, false);
                }
            }
        });
        // Slot mapping: the edit slot is float mode, the third slot is prompt mode, the delete
        // slot is camera mode; the listener above branches on these slot ids.
        dialog.setEditButton(context.getResources().getString(R.string.float_mode_txt), R.mipmap.icon_float_mode);
        dialog.setThirdButton(context.getResources().getString(R.string.prompt_mode_txt), R.drawable.tici_icon);
        dialog.setDeleteButton(context.getResources().getString(R.string.prompt_mode_camera_txt), R.drawable.dialog_camera_icon);

        dialog.show();
    }

    /**
     * Starts the main float for an online script list. It refuses while the main float runs in AI
     * mode or the live-broadcast float is visible, then defers to the quiet-mode check.
     */
    private static void startScriptFloatWindow(Context context, List<OnlineScriptContentBean> scriptList, int currentPosition, boolean isMacthingMode) {
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
            ToastUtils.show("悬浮框已打开!");
            return;
        }

         int  mode = checkDisturbMode(context);
        if (mode != 2) {
            // The script list and start position are handed to the float singleton before any mode
            // is entered.
            com.app.remind.words.floats.myFloat.Float.getInstance().setOnlineScripts(scriptList, currentPosition);
            // The stored orientation chooses the layout flag. With no stored value the default
            // portrait passes true; a stored ORIENTATION_LANDSCAPE (2), or any other non-portrait
            // value, passes false to enterAiMode or enterTeleprompterMode.
            int o = AppSpManager.getInt("orientation", Configuration.ORIENTATION_PORTRAIT);
            if (o == Configuration.ORIENTATION_PORTRAIT) {
                if (isMacthingMode) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(true);
                } else {
                    com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(true);
                    // Only the non-matching path prepares the camera here; matching mode goes
                    // straight to enterAiMode without it.
                    CameraUtils.prepareCamera(context);
                }

            } else {
                if (isMacthingMode) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(false);
                } else {
                    com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(false);
                    CameraUtils.prepareCamera(context);
                }
            }
            // Other floating views are removed after the new float is set up; each controller is
            // null-checked because its getInstance can return null.
            if (FunctionViewController.getInstance() != null)
                FunctionViewController.getInstance().removeFloatView();
            if (FloatLiveBroadcastControlle.getInstance() != null)
            FloatLiveBroadcastControlle.getInstance().removeView();

        }



    }

    /**
     * Same three-slot dialog as showFloatModeDialog, but for a single ScriptModel and with no VIP
     * gate; clicks go to handleScriptDialogClick with previewMode captured.
     */
    public static void showScriptModelDialog(Context context, ScriptModel scriptModel, final boolean previewMode) {


        EditDialog dialog = new EditDialog(context, (dialog1, option) -> {
            handleScriptDialogClick(context, scriptModel, previewMode, dialog1, option);
        });
        dialog.setEditButton(context.getResources().getString(R.string.float_mode_txt), R.mipmap.icon_float_mode);
        dialog.setThirdButton(context.getResources().getString(R.string.prompt_mode_txt), R.drawable.tici_icon);
        dialog.setDeleteButton(context.getResources().getString(R.string.prompt_mode_camera_txt), R.drawable.dialog_camera_icon);

        dialog.show();
    }

    private static void handleScriptDialogClick(Context context, ScriptModel scriptModel,
                                                boolean previewMode, Dialog dialog, int option) {
        // Float mode and camera mode both go through startScriptModelWithPermission; the last
        // boolean turns matching mode on, and previewMode later becomes the float's paused state.
        if (option == R.id.dialog_edit) {
            startScriptModelWithPermission(context, scriptModel, previewMode,false);
        } else if (option == R.id.dialog_third) {
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(false);
            }
            // Unlike the online-list dialog, prompt mode here starts PlayActivity with no script
            // extra attached.
            Intent intent = new Intent(context, PlayActivity.class);
            context.startActivity(intent);
        } else if (option == R.id.dialog_delect) {
            // Camera mode requires CAMERA before any overlay check runs; without it the user is
            // sent to the permission settings and the option ends.
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
                ToastUtils.show("请打开相机权限");
                JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                return;
            }
            startScriptModelWithPermission(context, scriptModel, previewMode,true);
        }
    }
    /**
     * 显示个人脚本对话框
     *
     * @param context    上下文
     * @param scriptList 脚本列表
     * @param position   当前脚本位置
     * @param isPaused   是否暂停
     * @param isAiMode   是否AI模式
     */
    public static void showPersonalScriptDialog(Context context,
                                                List<PersonalScriptBean> scriptList,
                                                int position,
                                                boolean isPaused,
                                                boolean isAiMode) {


        // Adds a fourth live-recording slot to the usual three; the lambda forwards the slot id
        // along with every argument captured here.
        EditDialog dialog = new EditDialog(context, (dialog1, option) -> {
            handlePersonalScriptDialogClick(context, scriptList, position, isPaused,
                    isAiMode, dialog1, option);
        });
        dialog.setEditButton(context.getResources().getString(R.string.float_mode_txt), R.mipmap.icon_float_mode);
        dialog.setThirdButton(context.getResources().getString(R.string.prompt_mode_txt), R.drawable.tici_icon);
        dialog.setDeleteButton(context.getResources().getString(R.string.prompt_mode_camera_txt), R.drawable.dialog_camera_icon);
        dialog.setLiveBroadcastButton("微课录制提词", R.mipmap.icon_live_broadcast);

        dialog.show();
    }

    /**
     * 处理个人脚本对话框点击
     */
    private static void handlePersonalScriptDialogClick(Context context,
                                                        List<PersonalScriptBean> scriptList,
                                                        int position,
                                                        boolean isPaused,
                                                        boolean isAiMode,
                                                        Dialog dialog,
                                                        int option) {
        // Float mode goes through the overlay gate and then the VIP-gated personal starter, with
        // matching mode off.
        if (option == R.id.dialog_edit) {
            startPersonalScriptWithPermission(context, scriptList, position, isPaused,false);
        } else if (option == R.id.dialog_third) {
            // Prompt mode is VIP-gated. payResult is not read, so each onResult call opens the
            // player, while onCancel does nothing.
            Utils.showVipDialogIfNeeded(context, new VipDialog.CallBack() {
                @Override
                public void onResult(boolean payResult) {
                    if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                        com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(false);
                    }
                    Intent intent = new Intent(context, PlayActivity.class);
                    if (isAiMode) {
                        // Only in AI mode is the selected script attached; position must be a
                        // valid index into scriptList, or get throws.
                        intent.putExtra(PersonalScriptBean.class.getSimpleName(), (Serializable) scriptList.get(position));
                    }
                    context.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });

        } else if (option == R.id.dialog_delect) {
            // Camera mode passes isAiMode through as the matching flag and makes no CAMERA check
            // of its own on this path.
            startPersonalFloat(context, scriptList, position, isPaused, isAiMode);
        }else if (option==R.id.dialog_live_broadcast){
            // The live option opens a second dialog that chooses between the remote-control end
            // and the recording end.
            showLiveRecordDialog(context, scriptList, position);
        }
    }

    /**
     * Two-slot dialog: the edit slot is the remote end and the delete slot is the recording end.
     * No third slot is set, and setVipVisible(false) is called after show().
     */
    private  static void showLiveRecordDialog(Context context, List<PersonalScriptBean> scriptList, int position) {
        EditDialog dialog = new EditDialog(context, (dialog1, option) -> {
            handleScreenRecordDialogClick(context, scriptList, position, dialog1, option);        });
        dialog.setEditButton("智能遥控端", R.mipmap.icon_float_mode);
        dialog.setDeleteButton("智能录课端", R.drawable.dialog_camera_icon);

        dialog.show();
        dialog.setVipVisible(false);
    }

    /**
     * 处理录课对话框点击
     */
    private static void handleScreenRecordDialogClick(Context context,
                                                        List<PersonalScriptBean> scriptList,
                                                        int position,
                                                        Dialog dialog,
                                                        int option) {
        // Remote end: an AI float that is running is exited with true before the WebRTC screen is
        // started.
        if (option == R.id.dialog_edit) {

            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(true);
            }
            // The remote side carries no script. Its VIP gating depends on
            // VipUtils.isVipFeatureEnabled().
            Intent intent = new Intent(context, ScreenWebrtcActivity.class);
            // The parameters go in under the params key with operation command and type remote,
            // and no script list.
            ScreenWebRtcParams params = new ScreenWebRtcParams();
            params.operation = "command";
            params.type = "remote";
            intent.putExtra("params", params);
            VipUtils.startIntentIfVip(context, intent, VipUtils.isVipFeatureEnabled());

        } else   if (option == R.id.dialog_delect) {
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(false);
            }

            // Recording end: an AI float that is running is exited with false, unlike the remote
            // end.
            Intent intent = new Intent(context, ScreenWebrtcActivity.class);
            ScreenWebRtcParams params = new ScreenWebRtcParams();
            params.operation = "command";
            params.type = "record";
            // The recording end carries the whole list and the chosen index rather than a single
            // script.
            params.scriptList=scriptList;
            params.scriptPosition=position;
            intent.putExtra("params", params);

            // The last argument is the literal false here, where the remote end passes
            // VipUtils.isVipFeatureEnabled().
            VipUtils.startIntentIfVip(context, intent, false);
        }
    }

    /**
     * 启动个人脚本悬浮窗
     */
    private static void startPersonalScriptFloatWithVip(Context context,
                                                        List<PersonalScriptBean> scriptList,
                                                        int position,
                                                        boolean isPaused,
                                                        boolean isAiMode) {
        // This single-instance guard is shared with the other main-float starters: it refuses
        // while the main float is in AI mode or the live-broadcast float is shown.
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
            ToastUtils.show("悬浮框已打开!");
            return;
        }

        // The quiet-mode check runs before the VIP dialog, so a user who has just been shown the
        // quiet-mode prompt (result 2) never reaches the VIP dialog on this call.
        int mode = checkDisturbMode(context);
        if (mode != 2 ) {
            Utils.showVipDialogIfNeeded(context, new OnSimpleVipDialogCallBack() {
                @Override
                public void onResult(boolean payResult) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().setPersonalScripts(scriptList, position);
                    int o = AppSpManager.getInt("orientation", Configuration.ORIENTATION_PORTRAIT);
                    if (o == Configuration.ORIENTATION_PORTRAIT) {
                        if (isAiMode) {
                            com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(true);
                        } else {
                            // Portrait non-AI goes through showFloatGuide, which ends in
                            // enterTeleprompterMode(true) in every branch, either at once or after
                            // the first-run guide finishes.
                            showFloatGuide();
                        }

                    } else {
                        if (isAiMode) {
                            com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(false);
                        } else {
                            com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(false);
                        }
                    }
                    // isPaused becomes the float's paused state. When the guide is showing, this
                    // and the event below run before the float is entered, because entry waits for
                    // the guide callback.
                    com.app.remind.words.floats.myFloat.Float.getInstance().setPaused(isPaused);
                    // When paused, a MessageEventBean with code 1000 is posted on the default
                    // EventBus for any subscriber.
                    if (isPaused)
                        EventBus.getDefault().post(new MessageEventBean(1000));


                    // FunctionViewController's float view and the live-broadcast controller's view
                    // are removed once the main float has been set up.
                    if (FunctionViewController.getInstance() != null) {
                        FunctionViewController.getInstance().removeFloatView();
                    }
                    if (FloatLiveBroadcastControlle.getInstance() != null)
                    FloatLiveBroadcastControlle.getInstance().removeView();

                }
            });

        }

    }



    /**
     * 启动直播脚本悬浮窗
     */
    private static void startLiveBroadcastFloat(Context context, PersonalScriptBean bean, boolean isPaused) {
        // The main float in AI mode and the live-broadcast float block this starter, the same as
        // the list starters.
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
            ToastUtils.show("悬浮框已打开!");
            return;
        }

        // Uses showDisturbModeDialog rather than checkDisturbMode. It returns 2 only when it has
        // just shown its dialog and 1 or 3 otherwise, so an active quiet mode (3) lets the float
        // open.
        int mode = showDisturbModeDialog(context, true);
        if (mode != 2) {
            // The personal script is set on the live-broadcast controller before show() is called.
            FloatLiveBroadcastControlle.getInstance().setScript(bean);
            FloatLiveBroadcastControlle.getInstance().show();
            if (FunctionViewController.getInstance() != null) {
                FunctionViewController.getInstance().removeFloatView();
            }
        }

    }
    /**
     * 启动模板脚本悬浮窗
     */
    private static void startScriptModelFloat(Context context, ScriptModel scriptModel, boolean previewMode, boolean openAi) {
        // Only a running AI float blocks this starter; a visible live-broadcast float does not.
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
            ToastUtils.show("悬浮框已打开!");
            return;
        }

        int mode = checkDisturbMode(context);
        if (mode != 2) {
            // Only the model's content string goes to the float, not the model itself.
            com.app.remind.words.floats.myFloat.Float.getInstance().setScriptContent(scriptModel.content);
            int o = AppSpManager.getInt("orientation", Configuration.ORIENTATION_PORTRAIT);
            if (o == Configuration.ORIENTATION_PORTRAIT) {
                if (openAi) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(true);
                } else {
                    com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(true);

                }

            } else {
                if (openAi) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(false);
                } else {
                    com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(false);

                }
            }

            // previewMode becomes the paused state, with the same code-1000 event posted when
            // paused.
            com.app.remind.words.floats.myFloat.Float.getInstance().setPaused(previewMode);
            if (previewMode)
                EventBus.getDefault().post(new MessageEventBean(1000));


            // Unlike the list starters, this starter leaves the live-broadcast controller's view
            // in place.
            if (FunctionViewController.getInstance() != null) {
                FunctionViewController.getInstance().removeFloatView();
            }
        }
    }

    /**
     * 显示团队脚本对话框
     */
    public static void showTeamScriptDialog(Context context,
                                            List<TeamScriptPage.TeamScript> scriptList,
                                            String content,
                                            int position,
                                            boolean isEditMode,
                                            boolean isAiMode) {
        Activity currentActivity = ContextUtils.getActivity(context);
        if (currentActivity == null) {
            currentActivity = ActivityManager.getInstance().getTopActivity();
        }

        EditDialog dialog = new EditDialog(context, new EditDialog.OnCloseListener() {
            @Override
            public void onOptionSelected(Dialog dialog, int option) {
                // Float mode goes through the overlay, popup and VIP gates in
                // startTeamScriptWithPermission, with matching mode off.
                if (option == R.id.dialog_edit) {
                    startTeamScriptWithPermission(context, scriptList, position, isEditMode, false);
                } else if (option == R.id.dialog_third) {
                    if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                        com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(false);
                    }
                    Intent intent = new Intent(context, PlayActivity.class);
                    // Prompt mode passes the chosen TeamScript under its class's simple name;
                    // position must be a valid index into scriptList.
                    intent.putExtra(TeamScriptPage.TeamScript.class.getSimpleName(), (Serializable) scriptList.get(position));
                    context.startActivity(intent);
                } else if (option == R.id.dialog_delect) {
                    // Camera mode requires CAMERA first; without it the user is sent to the app's
                    // permission settings and nothing starts.
                    if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
                        ToastUtils.show("请打开相机权限");
                        JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                        return;
                    }
                    startTeamScriptWithPermission(context, scriptList, position, isEditMode, true);
                }else  if (option == R.id.dialog_live_broadcast) {
                    // The live option starts the live-broadcast float with only the selected team
                    // script.
                    startTeamLiveBroadcastWithPermission(context,scriptList.get(position));
                }
            }
        });
        // isAiMode chooses which button is set: the live-broadcast button takes the place of the
        // float-mode button, so only one of those two slots is configured.
        if (isAiMode) {
            dialog.setLiveBroadcastButton(context.getResources().getString(R.string.live_broadcast_float_mode_txt), R.mipmap.icon_live_broadcast);
        }else {
            dialog.setEditButton(context.getResources().getString(R.string.float_mode_txt), R.mipmap.icon_float_mode);
        }

        dialog.setThirdButton(context.getResources().getString(R.string.prompt_mode_txt), R.drawable.tici_icon);
        dialog.setDeleteButton(context.getResources().getString(R.string.prompt_mode_camera_txt), R.drawable.dialog_camera_icon);

        dialog.show();
    }

    /**
     * 启动直播脚本悬浮窗
     */
    private static void startTeamLiveBroadcastFloat(Context context, TeamScriptPage.TeamScript data) {
        // Same guard and quiet-mode check as the main starters, but it shows the live-broadcast
        // controller and removes only FunctionViewController's view.
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
            ToastUtils.show("悬浮框已打开!");
            return;
        }

        int mode = checkDisturbMode(context);
        if (mode != 2) {
            FloatLiveBroadcastControlle.getInstance().setScript(data);
            FloatLiveBroadcastControlle.getInstance().show();
            if (FunctionViewController.getInstance() != null) {
                FunctionViewController.getInstance().removeFloatView();
            }
        }

    }
    /**
     * 启动团队脚本悬浮窗
     */
    private static void startTeamScriptFloatWithVip(Context context,
                                                    List<TeamScriptPage.TeamScript> scriptList,
                                                    int position,
                                                    boolean isEditMode,
                                                    boolean isAiMode) {
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning() || FloatLiveBroadcast.getInstance().isShown()) {
            ToastUtils.show("悬浮框已打开!");
            return;
        }

        int mode = checkDisturbMode(context);
        if (mode != 2 ) {
            // Inside the VIP callback the main float takes the team list. Portrait non-AI goes
            // through the first-run guide, as on the personal path.
            Utils.showVipDialogIfNeeded(context, new VipDialog.CallBack() {
                @Override
                public void onResult(boolean payResult) {
                    com.app.remind.words.floats.myFloat.Float.getInstance().setTeamScripts(scriptList, position);
                    int o = AppSpManager.getInt("orientation", Configuration.ORIENTATION_PORTRAIT);
                    if (o == Configuration.ORIENTATION_PORTRAIT) {
                        if (isAiMode) {
                            com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(true);
                        } else {
                            showFloatGuide();
                        }

                    } else {
                        if (isAiMode) {
                            com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(false);
                        } else {
                            com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(false);
                        }
                    }
                    // isEditMode is what pauses the float for team scripts, in the place isPaused
                    // holds for personal scripts; the code-1000 event follows when it is true.
                    com.app.remind.words.floats.myFloat.Float.getInstance().setPaused(isEditMode);
                    if (isEditMode)
                        EventBus.getDefault().post(new MessageEventBean(1000));


                    if (FunctionViewController.getInstance() != null) {
                        FunctionViewController.getInstance().removeFloatView();
                    }
                    if (FloatLiveBroadcastControlle.getInstance() != null)
                        FloatLiveBroadcastControlle.getInstance().removeView();

                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    /**
     * Entry point for the live slide float: only the overlay permission is checked before
     * startPptPdfLiveFloat runs; when it is missing, the permission dialog is shown instead.
     */
    public static void  showPptPdfFloat(Context context,List<String> pathList) {
        if (!hasOverlayPermission(context)) {
            showOverlayPermissionDialog(context);
        } else {
            startPptPdfLiveFloat(context, pathList);
        }
    }

    /**
     * Gate in two layers: overlay permission first, then, only for the manufacturer matched by
     * name, the background-popup permission read by checkXiaomiPopupPermission.
     */
    private static void startScriptFloatWithPermission(Context context, List<OnlineScriptContentBean> scriptList, int currentPosition, boolean isMacthingMode) {
        if (hasOverlayPermission(context)) {
            LogHelper.logDebug(manufacturer);
            if ("Xiaomi".equals(manufacturer)) {
                if (checkXiaomiPopupPermission(context)) {
                    if (isMacthingMode) {
                        startScriptFloatWindow(context, scriptList, currentPosition, true);
                    } else {
                        startScriptFloatWindow(context, scriptList, currentPosition, false);
                    }

                } else {
                    // Without the popup permission the user is told to turn it on and is sent to
                    // the app's permission settings; no float starts on this call.
                    ToastUtils.show("请开启 后台弹出界面 权限");
                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                }
            } else {
                if (isMacthingMode) {
                    startScriptFloatWindow(context, scriptList, currentPosition, true);
                } else {
                    startScriptFloatWindow(context, scriptList, currentPosition, false);
                }
            }
        } else {
            showOverlayPermissionDialog(context);
        }

    }

    /**
     * 检查小米后台弹出界面权限
     */
    private static boolean checkXiaomiPopupPermission(Context context) {
        // Looks up checkOpNoThrow with an int op code by reflection and calls it with op code
        // 10021, this process's uid and the package name from UIutils.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class clazz = appOps.getClass();
            Method method = clazz.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int result = (Integer) method.invoke(appOps, 10021, android.os.Process.myUid(), UIutils.getPackageName());
            // Only MODE_ALLOWED counts. Any other mode, or any reflection failure, yields false:
            // on a device without that method, getMethod throws, the result is false, and the user
            // is sent to settings on each attempt.
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true only when every gate passes. Each false path has already shown a toast, a
     * settings page or the overlay dialog, so callers can simply stop.
     */
    public static boolean checkAndRequestFloatPermission(Context context) {
        if (hasOverlayPermission(context)) {
            LogHelper.logDebug(manufacturer);
            if ("Xiaomi".equals(manufacturer)) {

                if (checkXiaomiPopupPermission(context)) {
                    return true;
                } else  {
                    ToastUtils.show("请开启 后台弹出界面 权限");
                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                    return false;
                }


            } else {
                return true;

            }
        } else {
            showOverlayPermissionDialog(context);
        }
        // Reached only after showOverlayPermissionDialog.
        return false;
    }

    /**
     * Public pass-through to the personal-script overlay gate; previewMode ends up as the float's
     * paused state and isMacthingMode as its AI flag.
     */
    public static void startPersonalFloat(Context context, List<PersonalScriptBean> scriptList, int currentPosition, boolean previewMode, boolean isMacthingMode) {
        startPersonalScriptWithPermission(context, scriptList, currentPosition, previewMode, isMacthingMode);
    }

    /**
     * Reads its own orientation_pptpdf key, so the slide float keeps a layout setting separate
     * from the script float's orientation key; a running slide float only produces a toast.
     */
    private static void startPptPdfFloat(Context context, List<String> pathList) {
        if (!FloatPptPdf.getInstance().isShowing()) {
            int mode = checkDisturbMode(context);
            if (mode != 2) {
                int o = AppSpManager.getInt("orientation_pptpdf", Configuration.ORIENTATION_PORTRAIT);
                if (o == Configuration.ORIENTATION_PORTRAIT) {
                    FloatPptPdf.getInstance().showWindowWithPages(true,pathList);
                } else {
                    FloatPptPdf.getInstance().showWindowWithPages(false,pathList);
                }
                if (FunctionViewController.getInstance() != null)
                    FunctionViewController.getInstance().removeFloatView();

            }
        } else {

            ToastUtils.show("悬浮框已打开!");
        }
    }

    /**
     * Video float: same single-instance and quiet-mode flow as the others, with its orientation
     * read from the orientation_video key.
     */
    private static void startSameStyleFloat(Context context, String videoPath, String coverImageUrl) {
        if (FloatSameStyle.getInstance().isShowing()) {
            ToastUtils.show("悬浮框已打开!");
            return;
        }

        int mode = checkDisturbMode(context);
        if (mode != 2) {

            int o = AppSpManager.getInt("orientation_video", Configuration.ORIENTATION_PORTRAIT);
            if (o == Configuration.ORIENTATION_PORTRAIT) {
                FloatSameStyle.getInstance().showVideo(true,videoPath,coverImageUrl);
            } else {
                FloatSameStyle.getInstance().showVideo(false,videoPath,coverImageUrl);
            }
            if (FunctionViewController.getInstance() != null)
                FunctionViewController.getInstance().removeFloatView();
        }


    }

    /**
     * Overlay check, then the manufacturer popup check, then startPptPdfFloat; every failure
     * leaves a prompt for the user.
     */
    public static void startPptPdfWithPermission(Context context, List<String> pathList) {

        if (hasOverlayPermission(context)) {
            if ("Xiaomi".equals(manufacturer)) {
                if (checkXiaomiPopupPermission(context)) {
                    startPptPdfFloat(context,pathList);
                } else {
                    ToastUtils.show("请开启 后台弹出界面 权限");
                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                }
            } else {
                startPptPdfFloat(context,pathList);
            }
        } else {
            showOverlayPermissionDialog(context);
        }
    }

    /**
     * Same two-layer gate as startPptPdfWithPermission, ending in startSameStyleFloat with the
     * video path and cover URL passed through unchanged.
     */
    public static void startSameStyleWithPermission(Context context, String videoPath, String coverImageUrl) {

        if (hasOverlayPermission(context)) {
            if ("Xiaomi".equals(manufacturer)) {
                if (checkXiaomiPopupPermission(context)) {
                    startSameStyleFloat(context,videoPath,coverImageUrl);
                } else {
                    ToastUtils.show("请开启 后台弹出界面 权限");
                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                }
            } else {
                startSameStyleFloat(context,videoPath,coverImageUrl);
            }
        } else {
            showOverlayPermissionDialog(context);
        }
    }

    private static void startPersonalScriptWithPermission(Context context, List<PersonalScriptBean> scriptList, int currentPosition, boolean previewMode, boolean isMacthingMode) {
        // No manufacturer popup check on this path. Both modes leave the do-not-disturb check to
        // the starter.
        if (hasOverlayPermission(context)) {
            // The two branches differ only in the literal passed; isMacthingMode becomes the
            // starter's isAiMode.
            if (isMacthingMode) {
                startPersonalScriptFloatWithVip(context, scriptList, currentPosition, previewMode, true);
            } else {
                startPersonalScriptFloatWithVip(context, scriptList, currentPosition, previewMode, false);
            }
        } else {
            showOverlayPermissionDialog(context);
        }
    }

    /**
     * 检查并请求团队脚本权限
     */
    private static void startTeamScriptWithPermission(Context context,
                                                      List<TeamScriptPage.TeamScript> scriptList,
                                                      int position,
                                                      boolean isEditMode,
                                                      boolean isAiMode) {
        // After the overlay and popup checks, a VIP dialog runs before
        // startTeamScriptFloatWithVip, which calls showVipDialogIfNeeded itself as well.
        if (hasOverlayPermission(context)) {
            LogHelper.logDebug(manufacturer);
            if ("Xiaomi".equals(manufacturer)) {

                if (checkXiaomiPopupPermission(context)) {
                    Utils.showVipDialogIfNeeded(context, new OnSimpleVipDialogCallBack() {
                        @Override
                        public void onResult(boolean payResult) {
                            if (isAiMode) {
                                startTeamScriptFloatWithVip(context, scriptList, position, isEditMode, true);
                            } else {
                                startTeamScriptFloatWithVip(context, scriptList, position, isEditMode, false);
                            }
                        }
                    });

                } else {
                    ToastUtils.show("请开启 后台弹出界面 权限");
                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                }


            } else {
                Utils.showVipDialogIfNeeded(context, new OnSimpleVipDialogCallBack() {
                    @Override
                    public void onResult(boolean payResult) {
                        if (isAiMode) {
                            startTeamScriptFloatWithVip(context, scriptList, position, isEditMode, true);
                        } else {
                            Logger.debug("teamScriptBeanList=" + scriptList);
                            startTeamScriptFloatWithVip(context, scriptList, position, isEditMode, false);
                        }
                    }
                });
            }
        } else {
            showOverlayPermissionDialog(context);
        }
    }

    /**
     * Same two-layer gate, ending in startTeamLiveBroadcastFloat with the single team script
     * chosen in the dialog.
     */
    private static void startTeamLiveBroadcastWithPermission(Context context, TeamScriptPage.TeamScript data) {
        if (hasOverlayPermission(context)) {
            LogHelper.logDebug(manufacturer);
            if ("Xiaomi".equals(manufacturer)) {

                if (checkXiaomiPopupPermission(context)) {
                    startTeamLiveBroadcastFloat(context, data);
                } else {
                    ToastUtils.show("请开启 后台弹出界面 权限");
                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                }


            } else {
                startTeamLiveBroadcastFloat(context, data);
            }
        } else {
            showOverlayPermissionDialog(context);
        }
    }

    /**
     * Same two-layer gate, ending in startLiveBroadcastFloat with a single personal script;
     * currentPosition is not passed on.
     */
    private static void startLiveBroadcastWithPermission(Context context, PersonalScriptBean bean, int currentPosition, boolean isMacthingMode) {
        if (hasOverlayPermission(context)) {
            LogHelper.logDebug(manufacturer);
            if ("Xiaomi".equals(manufacturer)) {

                if (checkXiaomiPopupPermission(context)) {
                    startLiveBroadcastFloat(context, bean, isMacthingMode);
                } else {
                    ToastUtils.show("请开启 后台弹出界面 权限");
                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                }

            } else {
                startLiveBroadcastFloat(context, bean, isMacthingMode);
            }
        } else {
            showOverlayPermissionDialog(context);
        }
    }

    /**
     * Same two-layer gate for a ScriptModel; the two branches below differ only in the matching
     * flag literal given to startScriptModelFloat.
     */
    private static void startScriptModelWithPermission(Context context, ScriptModel scriptModel, boolean previewMode,boolean isMacthingMode) {
        if (hasOverlayPermission(context)) {
            LogHelper.logDebug(manufacturer);
            if ("Xiaomi".equals(manufacturer)) {

                if (checkXiaomiPopupPermission(context)) {
                    if (isMacthingMode) {
                        startScriptModelFloat(context, scriptModel, previewMode, true);
                    } else {
                        startScriptModelFloat(context, scriptModel, previewMode, false);
                    }
                } else {
                    ToastUtils.show("请开启 后台弹出界面 权限");
                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                }

            } else {
                if (isMacthingMode) {
                    startScriptModelFloat(context, scriptModel, previewMode, true);
                } else {
                    startScriptModelFloat(context, scriptModel, previewMode, false);
                }
            }
        } else {
            showOverlayPermissionDialog(context);
        }
    }

    /**
     * Reads an app-op mode by reflecting on the declared checkOp(int, int, String). It invokes the
     * method twice, once only to build the debug log, so each call reads the op twice.
     */
    private static boolean checkAppOpPermission(int code, Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class<?> appOpsCls = AppOpsManager.class;
            Method checkOpMethod = appOpsCls.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            LogHelper.logDebug("checkop " + (((Integer) checkOpMethod.invoke(appOpsManager, code, Binder.getCallingUid(), context.getPackageName())) == AppOpsManager.MODE_ALLOWED));
            // Binder.getCallingUid returns this process's own uid when no incoming binder call is
            // being handled, so on the UI thread this checks the app's own op.
            return ((Integer) checkOpMethod.invoke(appOpsManager, code, Binder.getCallingUid(), context.getPackageName())) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any reflection or invocation failure is logged and treated as not allowed.
            LogHelper.logDebug("checkop exception " + e);
        }
        return false;
    }

    /**
     * 显示勿扰模式对话框
     *
     * @return 2 已弹出对话框，1 未弹出对话框，3 已处于勿扰模式
     */
    private static int showDisturbModeDialog(Context context, boolean showTips) {
        boolean isInSilenceMode = UnDisturbModelActivity.isDisturbModeOn(context);
        if (!isInSilenceMode) {
            // DISTURB_MODEL_DIALOG_KEY is the shared declined flag. Once the negative button
            // stores true, neither this method nor checkDisturbMode shows the access prompt again.
            if (!AppSpManager.getBoolean("DISTURB_MODEL_DIALOG_KEY", false)) {
                try {
                    // The dialog uses the AlertDialogCustom theme. A context that cannot host a
                    // window makes show() throw, and the catch maps that to 1 so the float still
                    // opens.
                    new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom))
                            .setIcon(R.drawable.icon_silence)
                            .setTitle("勿扰模式")
                            .setMessage("是否需要打开勿扰模式？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // The positive button opens the system notification-policy
                                    // access screen without storing the declined flag, so the
                                    // prompt can appear again on a later call.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                                    context.startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    AppSpManager.putBoolean("DISTURB_MODEL_DIALOG_KEY", true);//如果取消，就不再弹框了。
                                    dialog.dismiss();
                                }
                            }).create().show();
                } catch (Exception e) {
                    return 1;//播放模式
                }
                // 2 means the dialog is now up, and the caller does not start its float on this
                // call.
                return 2;//不播放
            } else {
                return 1;//播放模式
            }
        }
        return 3;//勿扰模式
    }

    /**
     * Returns 0, 1 or 2, and every caller here starts its float unless the result is 2. Quiet mode
     * off and never declined: dialog shown, 2. Off and declined: 1. On with
     * MANUALDISTURB_MODEL_KEY set: 1. On otherwise: showDisturbDialog, then 0.
     */
    public static int checkDisturbMode(Context context) {
        boolean isInSilenceMode = UnDisturbModelActivity.isDisturbModeOn(context);
        if (isInSilenceMode) {
            boolean manualModel = AppSpManager.getBoolean("MANUALDISTURB_MODEL_KEY", false);
            if (manualModel) {
                return 1;//播放模式
            }

            // DISTURB_MODEL_KEY is stored true just before it is read, so the read below returns
            // true and this path shows the dialog and returns 0.
            AppSpManager.putBoolean("DISTURB_MODEL_KEY", true);
            boolean disturb = AppSpManager.getBoolean("DISTURB_MODEL_KEY", false);
            if (disturb) {
                UnDisturbModelActivity.showDisturbDialog(context, true);
                return 0;//提示关闭免打扰模式的dialog弹出
            } else {
                return 1;//播放模式
            }

        } else {
            if (!AppSpManager.getBoolean("DISTURB_MODEL_DIALOG_KEY", false)) {
                try {
                    // Any exception from building or showing the dialog falls back to 1, so the
                    // float can still open.
                    showSilenceModeDialog(context);
                } catch (Exception e) {
                    return 1;//播放模式
                }
                return 2;//不播放
            } else {
                return 1;//播放模式
            }

        }
    }

    /**
     * 显示静音模式对话框
     */
    public static void showSilenceModeDialog(Context context) {
        // Public so other screens can raise the same prompt; a context that cannot host a dialog
        // makes show() throw to the caller.
        new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom))
                .setIcon(R.drawable.icon_silence)
                .setTitle("免打扰模式")
                .setMessage("\t请打开\'提词宝\'的免打扰权限？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        // Prefers startActivityForResult with request code 992, so a hosting
                        // Activity can act when the user returns from the access screen.
                        Activity activityForContext = ContextUtils.getActivity(context);
                        if (activityForContext != null) {
                            activityForContext.startActivityForResult(intent, 992);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Storing the declined flag makes later checkDisturbMode calls with quiet
                        // mode off return 1 without prompting.
                        AppSpManager.putBoolean("DISTURB_MODEL_DIALOG_KEY", true);//如果取消，就不再弹框了。
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Reads this package's background-start state from a vendor permission content provider,
     * filtering on pkgname. It returns the first row's currentstate column, or the default 1 when
     * the cursor is null, the row is missing, or the query throws.
     */
    private static int  queryVivoBgActivityState(Context context) {
        String pkgName = context.getPackageName();
        int currentstate = 1;
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{pkgName};
        try {
            Cursor query = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (query != null) {
                if (query.moveToFirst()) {
                    currentstate = query.getInt(query.getColumnIndex("currentstate"));
                }
                query.close();
                return currentstate;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return currentstate;
    }
    /**
     * 检查悬浮窗权限
     */
    public static boolean hasOverlayPermission(Context context) {
        // Settings.canDrawOverlays is the one overlay test every permission wrapper here uses; the
        // platform provides it from API 23.
        return Settings.canDrawOverlays(context);
    }

    /**
     * Used by the portrait non-AI paths; every branch below enters teleprompter mode with the
     * portrait flag true.
     */
    static void showFloatGuide() {

        showFloatNewGuideIfNew();
    }

    private static void showFloatNewGuideIfNew() {
        // First-run state lives in its own SharedPreferences file, FloatNewGuideSp, under key
        // isNewer, which reads true while the key is absent.
        SharedPreferences floatNewGuideSp = MainApplication.getInstance().getSharedPreferences("FloatNewGuideSp", Context.MODE_PRIVATE);
        boolean isNewer = floatNewGuideSp.getBoolean("isNewer", true);
        if (isNewer) {
            // The guide needs a live top Activity. When there is none, or it is finishing, the
            // float opens at once and isNewer stays true, so the guide is tried again next time.
            Activity activity = ActivityManager.getInstance().getTopActivity();
            if (activity != null&&!activity.isFinishing()) {
                new FloatNewGuideDialog(activity).showWithCallBack(new FloatNewGuideDialog.AfterFinishGuideCallBack() {
                    @Override
                    public void onFinishGuide() {
                        // isNewer is cleared only inside the finish callback, and the float is
                        // entered there rather than before the guide.
                        floatNewGuideSp.edit().putBoolean("isNewer", false).apply();
                        com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(true);
                    }
                });

            }else
                com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(true);

        } else {
            com.app.remind.words.floats.myFloat.Float.getInstance().enterTeleprompterMode(true);
        }
    }
}
