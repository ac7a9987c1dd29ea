/*
 * Runs a camera recording screen on FaceUnityBaseActivity. It asks for camera, audio and storage
 * permissions and wires a FaceBeautyGreenBgProControlView bottom panel to the inherited camera
 * renderer, render kit, recording routines and flags. onCreate calls the base setup, requests the
 * permissions and makes the iv_back arrow finish the activity. initView reads bottomView only
 * after super.initView() returns, then registers the Bluetooth button listener and the panel
 * callback, both of which need controlView set. Saved segments are merged by
 * FaceBeautyBgSecProActivity.mergeSegments before onVideoSaved receives the destination file.
 */
package com.app.remind.words.ai;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.remind.words.R;
import com.app.remind.words.dialogpop.BlueToothCourseDialog;
import com.valrivio.library.callback.SingleClickListener;
import com.faceunity.app.append.FaceUnityBaseActivity;
import com.faceunity.core.model.bgSegGreen.BgSegGreen;
import com.faceunity.ui.control.FaceBeautyGreenBgProControlView;

import java.io.File;

public class FaceBeautyBgProActivity2 extends FaceUnityBaseActivity {


    /**
     * Request code sent with requestPermissions in onCreate; onRequestPermissionsResult acts only
     * on results carrying this value.
     */
    private final static int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Asked for together in one requestPermissions call; checkPermissions reports true only when
     * each entry is granted.
     */
    private final static String[] REQUIRED_RUNTIME_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set in initView from the inherited bottomView, so it is null before that; the Bluetooth
     * listener, setControlViewCallback and startRecording all read it.
     */
    protected FaceBeautyGreenBgProControlView controlView;


    /**
     * Stops at the first permission, in array order, that is not PERMISSION_GRANTED and returns
     * false; with all three granted the loop ends and true is returned.
     */
    private boolean checkPermissions() {
        for (String perm : REQUIRED_RUNTIME_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void initView() {
        super.initView();
        // The cast has to come after super.initView(), which this method relies on to set
        // bottomView; a bottomView of another class throws ClassCastException here.
        controlView = (FaceBeautyGreenBgProControlView) bottomView;

        controlView.getBlueToothButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clears the inherited externalFlagSet before the dialog opens; onVirtualBgImport
                // clears the same flag.
                FaceBeautyBgProActivity2.this.externalFlagSet = false;
                BlueToothCourseDialog courseDialog = new BlueToothCourseDialog(FaceBeautyBgProActivity2.this);
                courseDialog.show();

            }
        });
        // Called last so controlView is already assigned when the callback is attached to it.
        setControlViewCallback();



    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including a recreated activity; the outcome is delivered to
        // onRequestPermissionsResult with REQUEST_CODE_PERMISSIONS.
        ActivityCompat.requestPermissions(this, REQUIRED_RUNTIME_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        // findViewById depends on super.onCreate having set a layout that holds R.id.iv_back;
        // without it ivBack is null and the next line throws NullPointerException.
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::onBackClicked);




    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code are handled only by the superclass call above.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                checkPermissions();
                break;
        }
    }


    private void onBackClicked(View v) {
        finish();
    }


    @Override
    protected int getFunctionId() {
        return 0;
    }

    @Override
    protected int getBottomLayoutId() {
        return R.layout.layout_control_face_beauty_virtualbg_prop;
    }

    @Override
    protected void onSegmentsSaved(File destFile) {
        // Merges the inherited segmentPaths into destFile and passes onVideoSaved(destFile) as the
        // callback, so the saved-video hook gets the merged file.
        FaceBeautyBgSecProActivity.mergeSegments(this, segmentPaths, destFile, () -> onVideoSaved(destFile));
    }

    @Override
    protected void onVideoSaved(File videoDestFile) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    protected void setControlViewCallback() {
        // Hooks reach inherited state such as cameraRenderer, renderKit and the option flags
        // through FaceBeautyBgProActivity2.this; hooks with empty bodies ignore their event.
        controlView.addControllViewCallBack(new FaceBeautyGreenBgProControlView.OnControllViewCallBack() {
            @Override
            public void onResolutionChanged(int code) {

            }

            @Override
            public void onMirrorToggle() {
                // The flag is flipped before cameraRenderer.toggleMirror() runs.
                FaceBeautyBgProActivity2.this.secondaryOptionEnabled = !FaceBeautyBgProActivity2.this.secondaryOptionEnabled;
                FaceBeautyBgProActivity2.this.cameraRenderer.toggleMirror();
            }

            @Override
            public void onRecordingPause() {
                setRecording(true);
            }

            @Override
            public void onVirtualBgImport() {
                FaceBeautyBgProActivity2.this.externalFlagSet = false;
            }

            @Override
            public void onPptNextPage() {

            }

            @Override
            public void onPostureClose() {

            }

            @Override
            public void onKeyColorWhite() {

            }

            @Override
            public void onPptTabOpen() {

            }

            @Override
            public void onKeyColorGreen() {

            }

            @Override
            public void onPptPrevPage() {

            }

            @Override
            public void onPostureOpen() {

            }

            @Override
            public void onDenoiseToggle() {

            }

            @Override
            public void onHorizontalFlip() {

            }

            @Override
            public void onPptModify() {

            }

            @Override
            public void onExtraAction() {

            }

            @Override
            public void onVirtualBgTake() {

            }

            @Override
            public void onVirtualBgReset() {
                // renderKit.getBgSegGreen() may return null. removeBgSegment() runs only when a BgSegGreen is present.
                BgSegGreen bgSegGreen = FaceBeautyBgProActivity2.this.renderKit.getBgSegGreen();

                if (bgSegGreen != null) {
                    bgSegGreen.removeBgSegment();
                }

            }

            @Override
            public void startRecording() {
                // onRecordingPause() calls setRecording with true, while this path passes false when isRecording() holds.
                if (isRecording()) {
                    setRecording(false);
                } else {
                    // When idle, the panel switches to its recording display first, then
                    // startPreview() is called.
                    controlView.showRecordingState();
                    startPreview();
                }
            }

            @Override
            public void onBackClick() {
                // Clears recorded segments through clearSegments() but leaves the activity open;
                // only iv_back finishes it.
                clearSegments();
            }

            @Override
            public void onRecordingSave() {
                // Delegates saving to the inherited finishRecording().
                finishRecording();
            }

            @Override
            public void onScaleChanged(int type) {

            }

            @Override
            public void onTopBarCameraSwitch() {
                // onTopBarCameraSwitch() and switchCamera() do the same thing.
                FaceBeautyBgProActivity2.this.cameraRenderer.switchCamera();
            }

            @Override
            public void onKeyColorBlue() {

            }

            @Override
            public void onOriginalCameraToggle() {
                // Flips primaryOptionEnabled only; unlike onMirrorToggle, no renderer method is
                // called.
                FaceBeautyBgProActivity2.this.primaryOptionEnabled = !FaceBeautyBgProActivity2.this.primaryOptionEnabled;
            }

            @Override
            public void switchCamera() {
                FaceBeautyBgProActivity2.this.cameraRenderer.switchCamera();
            }

            @Override
            public void onVirtualBgTabOpen() {

            }
        });
    }



}
