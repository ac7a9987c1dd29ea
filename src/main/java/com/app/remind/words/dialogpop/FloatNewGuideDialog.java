/*
 * Non-cancelable four-step guide for the floating camera. Each step's confirm button hides the
 * current panel and shows the next, the middle two steps start an animated GIF, and the last one
 * dismisses the dialog and calls the AfterFinishGuideCallBack passed to showWithCallBack. The
 * constructor also fills the camera icons from the user's saved camera choices so they can be
 * tapped. An entry without a package name records video with the platform camera after a
 * permission check, while any other entry launches that app if it is installed. The "more" icon
 * only shows a toast.
 */
package com.app.remind.words.dialogpop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.CameraAppBean;
import com.app.remind.words.floats.FloatCameraTool;
import com.app.remind.words.ui.activity.FloatCameraSettingActivity;
import com.app.remind.words.util.JumpSystemPerssionUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class FloatNewGuideDialog extends BaseDialog {

    @BindView(R.id.tvIKnow1)
    ShapeTextView tvIKnow1;
    @BindView(R.id.rlStep1)
    RelativeLayout rlStep1;
    @BindView(R.id.ivFloatCamera1)
    ImageView ivFloatCamera1;
    @BindView(R.id.ivFloatCamera2)
    ImageView ivFloatCamera2;
    @BindView(R.id.ivFloatCamera3)
    ImageView ivFloatCamera3;
    @BindView(R.id.ivFloatCamera4)
    ImageView ivFloatCamera4;
    @BindView(R.id.ivFloatCamera5)
    ImageView ivFloatCamera5;
    @BindView(R.id.ivMoreCamera)
    ImageView ivMoreCamera;
    @BindView(R.id.llCameraBg)
    ShapeLinearLayout llCameraBg;
    @BindView(R.id.tvIKnow2)
    ShapeTextView tvIKnow2;
    @BindView(R.id.llStep2)
    View llStep2;
    @BindView(R.id.tvIKnow3)
    ShapeTextView tvIKnow3;
    @BindView(R.id.llStep3)
    View llStep3;
    @BindView(R.id.tvIKnow4)
    ShapeTextView tvIKnow4;
    @BindView(R.id.llStep4)
    View llStep4;
    @BindView(R.id.ivLongPressDrag)
    ImageView ivLongPressDrag;
    @BindView(R.id.ivZoom)
    ImageView ivZoom;

    /**
     * Optional; stays null when the dialog is shown without showWithCallBack, and the last step
     * then just dismisses.
     */
    private AfterFinishGuideCallBack callBack;

    public FloatNewGuideDialog(Context context) {
        super(context, true);
        // Back and outside taps can't close it, so the user can leave the guide only through the
        // last step's button.
        setCancelable(false);

        // Runs inside the constructor and touches the ImageView fields, so the views must already
        // be bound by the base constructor.
        initCameraApps();
    }

    private void initCameraApps() {
        List<CameraAppBean> cameraAppTypeBeans = new ArrayList<>();
        CameraAppBean item1 = new CameraAppBean();
        item1.setAppName("剪影");
        item1.setDrawableId(R.drawable.icon_camera_jianying);
        item1.setPackName("com.lemon.lv");
        cameraAppTypeBeans.add(item1);
        CameraAppBean item2 = new CameraAppBean();
        item2.setAppName("系统相机");
        item2.setDrawableId(R.drawable.icon_camera_system);
        item2.setPackName("");
        cameraAppTypeBeans.add(item2);
        CameraAppBean item3 = new CameraAppBean();
        item3.setAppName("抖音");
        item3.setDrawableId(R.mipmap.icon_douyin);
        item3.setPackName("com.ss.android.ugc.aweme");
        cameraAppTypeBeans.add(item3);
        CameraAppBean item4 = new CameraAppBean();
        item4.setAppName("美图秀秀");
        item4.setDrawableId(R.mipmap.icon_meitu);
        item4.setPackName("com.mt.mtxx.mtxx");
        cameraAppTypeBeans.add(item4);
        CameraAppBean item5 = new CameraAppBean();
        item5.setAppName("微视");
        item5.setDrawableId(R.mipmap.icon_weishi);
        item5.setPackName("com.tencent.weishi");
        cameraAppTypeBeans.add(item5);


        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(ivFloatCamera1);
        imageViews.add(ivFloatCamera2);
        imageViews.add(ivFloatCamera3);
        imageViews.add(ivFloatCamera4);
        imageViews.add(ivFloatCamera5);

        // Saved choices fill the icon slots in order: choice i goes to ivFloatCameraN with N = i +
        // 1, e.g. two saved apps make slots 1 and 2 visible and leave the rest as the layout sets
        // them.
        List<CameraAppBean> hasChoiceApps = FloatCameraSettingActivity.loadHasChoiceApps();
        if (EmptyUtils.isNotEmpty(hasChoiceApps)) {
            for (int i = 0; i < hasChoiceApps.size(); i++) {
                CameraAppBean app = hasChoiceApps.get(i);
                ImageView cameraImageView = imageViews.get(i);
                cameraImageView.setVisibility(View.VISIBLE);
                // The label is expected as child 1 of the icon's parent group; the cast fails if
                // the layout puts anything else at that position.
                cameraImageView.setImageResource(app.getDrawableId());
                ((TextView) ((ViewGroup) cameraImageView.getParent()).getChildAt(1)).setText(app.getAppName());
                cameraImageView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // An entry with no package name is the platform-camera entry; both of its
                        // paths return, so the installed-app lookup below never runs for it.
                        if (!EmptyUtils.isNotEmpty(app.getPackName())) {
                            //打开系统相机这里使用了取巧方式，首先判断权限，无权限就申请权限，有权限就直接打开系统相机
                            if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                                // The dialog's context may not be an activity, so the topmost
                                // tracked activity is tried next; permission results go to that
                                // activity, not to this dialog, so after a grant the user has to
                                // tap the icon again.
                                Activity activity = ContextUtils.getActivity(getContext());
                                if (activity == null) {
                                    activity = ActivityManager.getInstance().getTopActivity();
                                }

                                if (activity != null) {
                                    ActivityCompat.requestPermissions(activity,
                                            new String[]{
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.RECORD_AUDIO,
                                            }
                                            , 993);
                                } else {
                                    // Without any activity a runtime request can't be made, so the
                                    // user is sent to the system permission settings instead.
                                    JumpSystemPerssionUtil.jumpToPermissionSettings(getContext());
                                }

                                ToastUtils.show("请打开相机和录音权限");
                                return;
                            }

                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            // 从非Activity的上下文启动需要新任务
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            return;
                        }

                        // Installation is checked first because getLaunchIntentForPackage returns
                        // null for a package that isn't installed.
                        boolean appInstalled = FloatCameraTool.isAppInstalled(app.getPackName(), getContext());
                        if (appInstalled) {
                            PackageManager packageManager = getContext().getPackageManager();
                            Intent intent = packageManager.getLaunchIntentForPackage(app.getPackName());
                            getContext().startActivity(intent);
                        } else {
                            ToastUtils.show("您未安装" + app.getAppName());
                        }
                    }
                });
            }
        }

        // During the guide the more-cameras icon does nothing but show a toast.
        findViewById(R.id.ivMoreCamera).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ToastUtils.show("请先完成新手引导");
            }
        });
    }

    /**
     * Stores the callback before showing so the last step can reach it.
     */
    public void showWithCallBack(AfterFinishGuideCallBack callBack) {
        this.callBack = callBack;

        super.show();
        // 遮罩透明度
        if (getWindow() != null) {
            // The dim is set after show(), once the window exists; 0.8 darkens what lies behind
            // the dialog most of the way to black, on a scale where 0 is no dim and 1 is opaque.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.dimAmount = 0.8f;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_float_newguide;
    }

    /**
     * The buttons advance in the fixed order 1, 2, 3, 4; each hides only its own panel and shows
     * the next one.
     */
    @OnClick({R.id.tvIKnow1, R.id.tvIKnow2, R.id.tvIKnow3, R.id.tvIKnow4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvIKnow1:
                rlStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.VISIBLE);
                break;
            case R.id.tvIKnow2:
                llStep2.setVisibility(View.GONE);
                llStep3.setVisibility(View.VISIBLE);
                // Each GIF loads only when its step becomes visible, so steps the user never
                // reaches load nothing.
                Glide.with(getContext()).asGif().load(R.drawable.long_press_drag).into(ivLongPressDrag);
                break;
            case R.id.tvIKnow3:
                llStep3.setVisibility(View.GONE);
                llStep4.setVisibility(View.VISIBLE);
                Glide.with(getContext()).asGif().load(R.drawable.zoom).into(ivZoom);
                break;
            case R.id.tvIKnow4:
                // The callback runs after dismiss has been requested, so it is reached only from
                // this final step.
                dismiss();
                if (this.callBack != null) {
                    this.callBack.onFinishGuide();
                }
                break;
        }
    }

    /**
     * Notified once the user confirms the fourth step.
     */
    public interface AfterFinishGuideCallBack {
        void onFinishGuide();
    }
}
