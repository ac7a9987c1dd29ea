/*
 * A camera screen that takes one still photo, shows it for review and, once confirmed, sends it
 * for background removal before opening TakePhotoVideoHomeActivity. Each rendered frame goes
 * through onCaptureFrame into PhotoRecordHelper. After a shot, onRecordSuccess rotates the frame
 * by the last sensed orientation, shows it and saves a PNG to the external cache. The shutter's
 * selected flag chooses what a tap does: unselected takes a photo, selected confirms it. savedPath
 * links the capture step to removeBackground.
 */
package com.evrelia.livestudio.module.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.PhotoPreviewDialog;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;
import com.faceunity.app.R;
import com.faceunity.app.append.FaceUnityBaseActivity;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.media.photo.OnPhotoRecordingListener;
import com.faceunity.core.media.photo.PhotoRecordHelper;
import com.evrelia.livestudio.utils.BaiduImageBgRemoval;

import java.io.File;
import java.io.IOException;

/**
 * Description: 实现拍照功能
 */
public class TakePhotoActivity extends FaceUnityBaseActivity {
    /**
     * Review area: its layout and thumbnail show the last capture, and tapping the layout opens a
     * full-screen preview.
     */
    RelativeLayout haveTakeLayout;
    RoundImageView haveTakeImage;
    /**
     * The shutter button. Its selected state and icon switch between capture mode and save mode.
     */
    ImageView takePhotoButton;
    DrawableTextView switchCameraView, reTakeView;

    /**
     * Created at the end of onCreate and fed every frame by onCaptureFrame. Its listener receives
     * the captured bitmap.
     */
    private PhotoRecordHelper photoRecordHelper;
    private SoundPool soundPool;
    /**
     * The id returned when the shutter sound loads. It is played on every capture.
     */
    private int soundId;

    private OrientationEventListener orientationListener;
    /**
     * The last snapped device angle: 0, 90, 180 or 270. It starts at 0 and is read on each capture
     * to rotate the frame.
     */
    private int orientation;
    /**
     * The cache path of the latest capture. After a successful cut-out it is replaced by the path
     * of the cut-out PNG.
     */
    private String savedPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        haveTakeLayout = findViewById(R.id.rlHaveTake);
        haveTakeImage = findViewById(R.id.ivHaveTake);
        takePhotoButton = findViewById(R.id.ivTakePhoto);
        switchCameraView = findViewById(R.id.tvSWitch);
        reTakeView = findViewById(R.id.tvReTake);

        // The pool plays at most 3 streams at once on the music stream.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 100);
        soundId = soundPool.load(this, R.raw.take_photo, 1);

        initOrientationListener();
        bindClickListeners();

        photoRecordHelper = new PhotoRecordHelper(new OnPhotoRecordingListener() {
            @Override
            public void onRecordSuccess(final Bitmap frame) {
                // The view changes and the bitmap save are done inside a Runnable on the main
                // thread.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap realFrame = frame;
                        // For example, a capture taken while the sensor reads 90 is rotated 90
                        // degrees, and one at 270 is rotated 270. Captures at 0 and 180 are kept
                        // as taken.
                        if (orientation == 90) {
                            realFrame = BitmapHelper.rotate(frame, 90f);
                        } else if (orientation == 270) {
                            realFrame = BitmapHelper.rotate(frame, 270f);
                        }

                        // The review area shows the new photo, switch-camera hides, retake shows,
                        // and the shutter turns into a selected save button, so the next tap
                        // confirms.
                        haveTakeLayout.setVisibility(View.VISIBLE);
                        haveTakeImage.setImageBitmap(realFrame);
                        // 设置各个按钮的状态
                        switchCameraView.setVisibility(View.GONE);
                        reTakeView.setVisibility(View.VISIBLE);
                        takePhotoButton.setImageResource(R.drawable.icon_take_photo_save);
                        takePhotoButton.setSelected(true);

                        try {
                            FileUtils.createDirIfNotExists(getExternalCacheDir().toString());
                            // The file name is the current time in milliseconds, so each capture
                            // gets its own PNG in the cache directory.
                            savedPath = getExternalCacheDir().toString() + "/" + System.currentTimeMillis() + ".png";
                            BitmapHelper.saveBitmap(realFrame, savedPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // If saving fails, the buttons go back to capture mode, so the next
                            // shutter tap takes another photo instead of sending a file that was
                            // never written.
                            restoreButtons();
                            ToastUtils.show("拍照失败");
                        }

                        // A final copy of this capture for the preview listener. A new listener
                        // replaces it on each capture, so the preview always shows the latest
                        // photo.
                        final Bitmap photo = realFrame;
                        haveTakeLayout.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                PhotoPreviewDialog dialog = new PhotoPreviewDialog(v.getContext());
                                dialog.setRootBackgroundColor(Color.BLACK);
                                dialog.showBitmap(photo, null);
                            }
                        });

                    }
                });
            }
        });
    }

    private void bindClickListeners() {
        // Retake only puts the buttons back in capture mode. The review thumbnail stays visible
        // until the next capture replaces it.
        reTakeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreButtons();
            }
        });

        switchCameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cameraRenderer comes from the base activity, and the switch happens there.
                cameraRenderer.switchCamera();
            }
        });

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is the mode: unselected means capture mode and selected means
                // a photo is waiting to be confirmed.
                if (!takePhotoButton.isSelected()) {    // 拍照
                    // Plays the shutter sound at full left and right volume, priority 1, with no
                    // loop and normal speed.
                    soundPool.play(soundId, 1, 1, 1, 0, 1);
                    requestPhoto();

                } else {
                    // The buttons are reset first, so a failed removal leaves the screen ready to
                    // take another shot. Removal then uses the savedPath from the last capture.
                    restoreButtons();
                    removeBackground();
                }
            }
        });
    }

    /** 设置各个按钮的状态: the shutter takes photos again, retake is hidden, switch camera shows. */
    private void restoreButtons() {
        takePhotoButton.setSelected(false);
        takePhotoButton.setImageResource(R.drawable.icon_take_photo_normal);
        reTakeView.setVisibility(View.GONE);
        switchCameraView.setVisibility(View.VISIBLE);
    }

    /**
     * 处理屏幕方向变化
     */
    private void initOrientationListener() {
        this.orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                // ORIENTATION_UNKNOWN comes in when the angle cannot be sensed, for example when
                // the device lies flat. The last orientation is kept.
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }

                int real = 0;

                // Snaps only within 10 degrees of each right angle, with open bounds. For example,
                // 85 becomes 90 and 355 becomes 0. Readings such as 45, 10 or 350 return early and
                // keep the previous value.
                if (rotation > 350 || rotation < 10) {
                    real = 0;
                } else if (rotation > 80 && rotation < 100) {
                    real = 90;
                } else if (rotation > 170 && rotation < 190) {
                    real = 180;
                } else if (rotation > 260 && rotation < 280) {
                    real = 270;
                } else {
                    return;
                }

                orientation = real;
            }
        };

        // If the device cannot sense orientation, the listener stays off, orientation stays 0 and
        // captures are never rotated.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the sound pool and stops orientation updates. Both are non-null once onCreate
        // has run.
        if (soundPool != null) {
            soundPool.release();
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }


    @Override
    public void onCaptureFrame(int texture, float[] mvpMatrix,
                                  float[] texMatrix, int surfaceWidth, int surfaceHeight) {
        // Passes each frame's texture, matrices and surface size to the photo helper, which
        // produces the bitmap given to onRecordSuccess.
        photoRecordHelper.sendRecordingData(texture, mvpMatrix, texMatrix, surfaceWidth, surfaceHeight);
    }


    @Override
    protected FUCameraConfig createCameraConfig() {
        FUCameraConfig config = new FUCameraConfig();

        // The camera asks for 1920 by 1080 from the back-facing camera.
        config.setCameraWidth(1920);
        config.setCameraHeight(1080);
        config.setCameraFacing(CameraFacingEnum.CAMERA_BACK);

        return config;
    }

    @Override
    protected int getFunctionId() {
        return 1;
    }

    @Override
    protected void onVideoSaved(File path) {

    }

    @Override
    protected void onSegmentsSaved(File path) {

    }

    @Override
    protected int getBottomLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_beauty_take_photo;
    }


    // 背景去除
    private void removeBackground() {
        // The progress dialog cannot be cancelled, so the user cannot leave the screen while the
        // removal request is running.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "图片去背景中..", true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        BaiduImageBgRemoval removal = new BaiduImageBgRemoval();
        // The file sent is the PNG written by the last successful capture.
        removal.requestBodySegmentation(this, new File(savedPath), new BaiduImageBgRemoval.OnCallBack() {
            @Override
            public void onFailure() {
                // On failure the dialog closes and the user stays here. The buttons are already in
                // capture mode.
                progressDialog.dismiss();
                ToastUtils.show("去背景失败");
            }

            @Override
            public void onResult(Bitmap bitmap) {
                progressDialog.dismiss();
                try {
                    FileUtils.createDirIfNotExists(getExternalCacheDir().toString());
                    // The cut-out bitmap is saved under a new time-based name in the cache, and
                    // savedPath now points to it.
                    savedPath = getExternalCacheDir().toString() + "/" + System.currentTimeMillis() + ".png";
                    BitmapHelper.saveBitmap(bitmap, savedPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    // If the cut-out cannot be written, a failure toast shows and the method
                    // returns without leaving the screen.
                    ToastUtils.show("去背景失败");
                    return;
                }

                // The home screen gets the cut-out path as "inPath". Finishing removes this camera
                // screen from the back stack.
                startActivity(new Intent(TakePhotoActivity.this, TakePhotoVideoHomeActivity.class).putExtra("inPath", savedPath));
                finish();
            }

            @Override
            public void onCachedPath(String path) {
                // This picture was cut out before: the saved cut-out goes on as it is.
                progressDialog.dismiss();
                startActivity(new Intent(TakePhotoActivity.this, TakePhotoVideoHomeActivity.class).putExtra("inPath", path));
                finish();
            }
        });
    }
}
