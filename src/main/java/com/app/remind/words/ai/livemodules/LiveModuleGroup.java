/*
 * Drives the course, background and go-live steps of a live camera screen for
 * FacePortraitBgSecActivity, changing the activity's views and fields directly. The course
 * template chosen in the template dialog is stored here and must exist before startCourse does
 * anything. startCourse builds one of two course setups: a green-screen helper for type 3, or an
 * inflated slide layout for other types. resetCourseView tears down either setup. Those two fields
 * decide whether a course counts as active and where page commands go. startCourse and the
 * green-screen helper turn the shared GL identity matrix by +90, and resetCourseView turns it
 * back.
 */
package com.app.remind.words.ai.livemodules;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.opengl.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.ai.FacePortraitBgSecActivity;
import com.app.remind.words.bean.CourseTemplate;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.dialogpop.PortraitBackgroundSelectDialog;
import com.app.remind.words.dialogpop.SelectCourseTemplateDialog;
import com.app.remind.words.dialogpop.SelectPlatformDialog;
import com.app.remind.words.ui.fragment.ailive.CommonPushScreenFragment;
import com.app.remind.words.util.GreenBgPPTCourseHelper;
import com.beauty.camera.utils.Logger;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.faceunity.app.append.CourseGLSurfaceView;
import com.faceunity.app.append.CoursePptView;
import com.faceunity.app.append.LiveWidgetContainer;
import com.faceunity.core.utils.GlUtil;

import java.util.List;

public class LiveModuleGroup {

    /**
     * Non-null only while a type-3 green-screen course is running. isGreenBgActive and
     * isCourseActive read it, and resetCourseView or clearGreenBgHelper clear it.
     */
    private GreenBgPPTCourseHelper greenBgHelper;
    /**
     * Slide view inflated for course types other than 3. When it is non-null it receives page
     * commands ahead of greenBgHelper.
     */
    public CoursePptView pptView;

    /**
     * Set only by the template picker, and startCourse does nothing while it is null.
     * resetCourseView does not clear it, so a later startCourse reuses the last template.
     */
    private CourseTemplate courseTemplate;

    private FacePortraitBgSecActivity activity;

    private WidgetModule widgetModule;

    /**
     * Created once on first show and then reused, so dismissBgDialog and getBgSelectDialog can see
     * null before the first showBgSelectDialog.
     */
    PortraitBackgroundSelectDialog bgSelectDialog;

    public LiveModuleGroup(FacePortraitBgSecActivity activity, LiveWidgetContainer widgetContainer) {
        this.activity = activity;
        // The widget module gets this group as its owner, and activity results are forwarded to
        // it.
        widgetModule = new WidgetModule(this, widgetContainer);
    }

    /**
     * Downloads one file into a virtualBg folder under the external cache and passes the local
     * path to the activity as the new background. Both callbacks hop to the main thread before
     * touching views. An empty path only closes the dialog, and an error shows a toast.
     */
    private void downloadBackground(String url) {
        MaterialPage.DataBean material = new MaterialPage.DataBean();
        material.setVideo_url(url);
        // The cache path is built by string concatenation, and the folder is created before the
        // download writes into it.
        String cacheDir = activity.getExternalCacheDir() + "/virtualBg";
        FileUtils.createDirs(cacheDir);
        MaterialDownLoadDialog downloadDialog = new MaterialDownLoadDialog(activity);
        downloadDialog.showDownload(material, 2,
                false, cacheDir, new MaterialDownLoadDialog.DownLoadCallBack() {
                    @Override
                    public void onSuccess2(String path, MaterialDownLoadDialog dialog) {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                downloadDialog.dismiss();
                                if (EmptyUtils.isNotEmpty(path)) {
                                    activity.applyBackgroundPath(path);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("下载背景失败");
                            }
                        });
                    }
                });
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismissBgDialog() {
        if (bgSelectDialog != null && bgSelectDialog.isShowing()) {
            bgSelectDialog.dismiss();
        }
    }

    /**
     * Undoes what startCourse built for either course kind. It drops the slide view and green
     * helper, stops playback, hides and clears the course overlays, and removes the inflated
     * layout. It then returns to portrait and a full-screen preview, refreshes the renderer and
     * reselects the normal scene tab.
     */
    public void resetCourseView() {
        pptView = null;
        greenBgHelper = null;
        activity.videoPlayHelper.stop();
        activity.ivBackCourse.setVisibility(View.GONE);
        // 重置课件
        activity.ivCourseBg.setVisibility(View.GONE);
        activity.tvCourseBgTip.setText("");
        activity.ivCourseBg.setImageBitmap(null);
        // startCourse inserts the course layout at index 0. The count check keeps the container's
        // single child when no layout was added.
        if (activity.rlLandScapeContainer.getChildCount() > 1) {
            activity.rlLandScapeContainer.removeViewAt(0);
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((CourseGLSurfaceView) activity.getSurfaceView()).resetToFullScreen();
        // Undoes the 90-degree turn that starting a course applies to GlUtil.IDENTITY_MATRIX. rotateM changes
        // the matrix in place and adds up, so each +90 turn needs exactly one matching -90 here,
        // or the preview stays turned.
        Matrix.rotateM(GlUtil.IDENTITY_MATRIX, 0, -90, 0.0f, 0.0f, 1.0f);
        // The renderer is refreshed after the matrix turn, the same way startCourse ends with a
        // refresh.
        activity.getCameraRenderer().refresh();
        activity.showUiElements();
        // Simulates a tap on the normal-scene tab to put the activity back in that scene.
        activity.onViewClicked(activity.tvTabNormalScene);
    }

    /**
     * 开启ppt课程
     *
     * @param pptPaths
     */
    public boolean startCourse(List<String> pptPaths) {
        // Returns false without touching the UI when no template has been chosen. Otherwise it
        // returns true, even when the screen is already landscape.
        if (null == courseTemplate) {
            return false;
        }
        // Setup runs only from portrait. A repeat call while in landscape skips inflation and the
        // +90 turn and only refreshes the renderer.
        if (ScreenUtils.isPortrait(activity)) {
            activity.hideUiElements();
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Type 3 goes to GreenBgPPTCourseHelper, and every other type uses the inflated
            // side-by-side layout below.
            if (courseTemplate.getCourseType() == 3) {
                // 绿幕ppt
                greenBgHelper = new GreenBgPPTCourseHelper();
                greenBgHelper.setOnSelectPptListener(new GreenBgPPTCourseHelper.OnSelectPptListener() {
                    @Override
                    public void onPptSelected(String path, int position, boolean doClick) {
                        activity.selectedBgPath = path;
                        if (doClick) {
                            activity.onViewClicked(activity.tvTabGreenBgScene);
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            Matrix.rotateM(GlUtil.IDENTITY_MATRIX, 0, 90, 0.0f, 0.0f, 1.0f);
                            activity.ivBackCourse.setVisibility(View.VISIBLE);
                        } else {
                            activity.videoPlayHelper.play(activity.selectedBgPath);
                            activity.bgSegGreenDataFactory.setGreenEnabled(true);
                        }
                    }
                });
                greenBgHelper.loadPpt(activity, pptPaths);
            } else {
                // In scene 0 a fixed background image is fetched. Other scenes keep their current
                // background.
                if (activity.currentScene == 0) {
                    downloadBackground("http://static.cdn.example/material/live/bg.png");
                }
                CourseGLSurfaceView surfaceView = (CourseGLSurfaceView) activity.getSurfaceView();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.ivCourseBg.setVisibility(View.VISIBLE);
                activity.tvCourseBgTip.setText("未选择背景");
                activity.onViewClicked(activity.tvTabNormalScene);
                // mode equals the course type for types 1 and 2 and is 0 for any other type, and
                // fitToAvatarArea receives it. Example: type 2 gives mode 2, and type 5 gives mode
                // 0.
                int mode = 0;
                if (courseTemplate.getCourseType() == 1) {
                    mode = 1;
                } else if (courseTemplate.getCourseType() == 2) {
                    mode = 2;
                }
                // inflate with a non-null root attaches the layout to that new FrameLayout and
                // returns the FrameLayout. courseView is therefore the wrapper, and that wrapper
                // is what gets added to the container.
                View courseView;
                // Both layouts must contain llAvatarArea and pptView, because both are looked up
                // by id below.
                if (courseTemplate.getTypeIndex() == 1) {
                    // 左面视频
                    courseView = inflater.inflate(R.layout.layout_course_landscape_circle_man_left_ppt_right, new FrameLayout(activity));
                } else {
                    // 右面视频
                    courseView = inflater.inflate(R.layout.layout_course_landscape_circle_ppt_left_man_right, new FrameLayout(activity));
                }
                FrameLayout llAvatarArea = courseView.findViewById(R.id.llAvatarArea);
                pptView = courseView.findViewById(R.id.pptView);
                pptView.setPPtData(pptPaths);
                // Inserted at index 0, which is the index resetCourseView removes.
                activity.rlLandScapeContainer.addView(courseView, 0);
                Logger.log(surfaceView.getMeasuredWidth() + " " + surfaceView.getHeight());
                // The GL surface is fitted to llAvatarArea using the surface's current measured
                // width and height.
                surfaceView.fitToAvatarArea(mode, llAvatarArea, surfaceView.getMeasuredWidth(),
                        surfaceView.getHeight());
                activity.ivCourseBg.setVisibility(View.VISIBLE);
                // Turns GlUtil.IDENTITY_MATRIX by +90 to match the landscape layout. resetCourseView turns it
                // back by -90.
                Matrix.rotateM(GlUtil.IDENTITY_MATRIX, 0, 90, 0.0f, 0.0f, 1.0f);
                activity.ivBackCourse.setVisibility(View.VISIBLE);
            }
        }
        // Runs on every path past the template check, including the landscape case where nothing
        // else changes.
        activity.getCameraRenderer().refresh();
        return true;
    }

    /**
     * Forwards the flag to the slide view's prevPage when a slide view exists. Otherwise only a
     * type-3 course with a live helper receives it, and in any other state the call does nothing.
     */
    public void setPptPlaying(boolean playing) {
        if (pptView != null) {
            pptView.prevPage(playing);
        } else if (null != courseTemplate && courseTemplate.getCourseType() == 3) {
            if (null != greenBgHelper) {
                greenBgHelper.prevPage(playing);
            }
        }
    }

    /**
     * Same routing as setPptPlaying, but the flag goes to nextPage.
     */
    public void setPptPaused(boolean paused) {
        if (pptView != null) {
            pptView.nextPage(paused);
        } else if (null != courseTemplate && courseTemplate.getCourseType() == 3) {
            if (null != greenBgHelper) {
                greenBgHelper.nextPage(paused);
            }
        }
    }

    /**
     * 显示课程选择模板
     */
    public void showCourseTemplateDialog() {
        SelectCourseTemplateDialog selectCourseTemplateDialog = new SelectCourseTemplateDialog(activity);
        selectCourseTemplateDialog.showWithListener(new SelectCourseTemplateDialog.TemplateSelectListener() {
            @Override
            public void onTemplateSelected(CourseTemplate template) {
                // The template is stored before the tip dialog is answered, so pressing cancel on
                // the tip still leaves courseTemplate set for startCourse.
                courseTemplate = template;
                BaseDialog dialog = new BaseDialog(activity) {

                    @Override
                    protected int getLayoutId() {
                        return R.layout.dialog_course_ppt_choice_tip;
                    }
                };
                dialog.setCancelable(false);
                dialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dialog.dismiss();
                        // Confirming opens the widget dialog through the widget module, while
                        // cancel only closes the tip.
                        setWidgetEnabled(true);
                    }
                });
                dialog.showDialog();
            }
        });
    }

    /**
     * 显示背景选择弹窗
     */
    public void showBgSelectDialog() {
        if (bgSelectDialog == null) {
            bgSelectDialog = new PortraitBackgroundSelectDialog(activity);
        }
        bgSelectDialog.showWithListener(new PortraitBackgroundSelectDialog.OnBgSelectListener() {
            @Override
            public void onAddBackground() {
                // Opens the picker for one image or video, with folder switching and cropping
                // turned off. The result reaches the activity under request code 587.
                Intent intent = new Intent(activity, PhotoPickerActivity.class);
                intent.putExtra("extraAllowSwitchDir", false);
                intent.putExtra("extraMaxSelectCount", 1);
                intent.putExtra("extraSingleChoicePreview", false);
                intent.putExtra("extraIncludeVideo", true);
                intent.putExtra("extraNeedCropSingleSelect", false);
                activity.startActivityForResult(intent, 587);
            }

            @Override
            public void onBackgroundSelected(String path) {
                // A background already on the device is applied directly, with no download step.
                activity.applyBackgroundPath(path);
            }
        });
    }

    /**
     * 显示开始直播前的 确认
     */
    public void showStartLiveConfirm(CommonPushScreenFragment.PushOptionCallBack pushOptionCallback) {
        // Cancel only closes the dialog. Confirm closes it and opens the platform picker, which
        // reports back through pushOptionCallback. Nothing here starts the stream itself.
        BaseDialog dialog = new BaseDialog(activity) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_start_live_confirm;
            }
        };
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                SelectPlatformDialog selectPlatformDialog = new SelectPlatformDialog();
                selectPlatformDialog.showWithCallback(activity.getSupportFragmentManager(), pushOptionCallback);
            }
        });
        dialog.setCancelable(false);
        dialog.showDialog();
    }

    public PortraitBackgroundSelectDialog getBgSelectDialog() {
        return bgSelectDialog;
    }


    public GreenBgPPTCourseHelper getGreenBgHelper() {
        return greenBgHelper;
    }

    public WidgetModule getWidgetModule() {
        return widgetModule;
    }

    /**
     * Visibility of ivCourseBg marks a non-green course, because startCourse shows it and
     * resetCourseView hides it.
     */
    public boolean isCourseBgShowing(){
        return activity.ivCourseBg.getVisibility() == View.VISIBLE;
    }
    public boolean isGreenBgActive() {
        return null != greenBgHelper;
    }

    /**
     * True while either kind of course is running.
     */
    public boolean isCourseActive() {
        return isCourseBgShowing() || isGreenBgActive();
    }

    /**
     * A null Intent returns false without consulting the widget module, whatever the request code.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return false;
        }
        return widgetModule.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Methods that reach the activity, such as startCourse and resetCourseView, must not run after
     * this.
     */
    public void releaseActivity() {
        activity = null;
    }

    /**
     * Clears only the helper. Unlike resetCourseView, it leaves the views, the orientation and the
     * matrix as they are.
     */
    public void clearGreenBgHelper() {
        greenBgHelper = null;
    }

    /**
     * Called with true once the course tip is confirmed.
     */
    public void setWidgetEnabled(boolean enabled) {
        widgetModule.showWidgetDialog(enabled);
    }
}
