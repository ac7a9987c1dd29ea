/*
 * Sends the screen into one of two roles taken from the params extra. The camera role starts the
 * local camera and connects; the display role attaches a video view and initializes the receiver;
 * any other type shows the role choice. A progress event stream, observed on the main thread,
 * shows or hides the waiting overlay as connections succeed or drop. Destroying the screen
 * disposes that subscription and stops the camera if this screen started it.
 */
package com.app.remind.recorder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.words.databinding.ActivityScreenWebrtcBinding;
import com.tortevan.webrtc.camera.Camera;
import com.tortevan.webrtc.display.Display;
import com.tortevan.webrtc.utils.ProgressEvents;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The two-phone screen: the recording phone starts the camera side, the remote-control phone the
 * display side. The sides talk through ScreenLocal's link; its progress events switch between the
 * waiting and connected views. ScreenWebRtcParams arrives as the "params" extra.
 */
public class ScreenWebrtcActivity extends AppCompatActivity {
    private ActivityScreenWebrtcBinding binding;
    private ScreenWebRtcParams params;
    private Disposable events;
    private boolean cameraStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScreenWebrtcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra falls back to a fresh ScreenWebRtcParams, so the code below never works
        // with null params.
        params = (ScreenWebRtcParams) getIntent().getSerializableExtra("params");
        if (params == null) {
            params = new ScreenWebRtcParams();
        }
        binding.tvCommandType.setText(params.type);

        binding.cameraPanel.setOnClickListener(v -> startCamera());
        binding.displayPanel.setOnClickListener(v -> startDisplay());
        View.OnClickListener exit = v -> finish();
        binding.exitButton.setOnClickListener(exit);
        binding.exitButton2.setOnClickListener(exit);
        binding.exitButtonPreConnect.setOnClickListener(exit);
        View.OnClickListener back = v -> showMain();
        binding.backButton.setOnClickListener(back);
        binding.backButtonCamera.setOnClickListener(back);

        // Events are moved to the main thread because onProgress touches views; errors are only
        // printed.
        events = ProgressEvents.INSTANCE.getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProgress, Throwable::printStackTrace);

        // The recording phone is the camera side, the remote-control phone the display side.
        if ("record".equals(params.type)) {
            startCamera();
        } else if ("remote".equals(params.type)) {
            startDisplay();
        } else {
            showMain();
        }
    }

    /**
     * Success events from either side hide the waiting overlay, and the waiting and disconnect
     * events bring it back. Any other event is ignored.
     */
    private void onProgress(ProgressEvents.Events event) {
        if (event == ProgressEvents.Events.ConnectionCameraSuccessful.INSTANCE
                || event == ProgressEvents.Events.ConnectionDisplaySuccessful.INSTANCE) {
            binding.waitingToConnectLayout.hide();
        } else if (event == ProgressEvents.Events.ShowWaitingForConnectionScreen.INSTANCE
                || event == ProgressEvents.Events.DisplayDisconnected.INSTANCE
                || event == ProgressEvents.Events.CameraDisconnected.INSTANCE) {
            binding.waitingToConnectLayout.show();
        }
    }

    /**
     * The back buttons come here, returning to the role choice with every role layout and the
     * waiting overlay hidden.
     */
    private void showMain() {
        binding.mainLayout.show();
        binding.cameraLayout.hide();
        binding.displayLayout.hide();
        binding.waitingToConnectLayout.hide();
    }

    private void startCamera() {
        binding.mainLayout.hide();
        binding.displayLayout.hide();
        binding.cameraLayout.show();
        binding.waitingToConnectLayout.show();
        Camera.INSTANCE.start(this, binding.videoWindow);
        // This is set only after start returns, so onDestroy stops the camera only when this
        // screen started it.
        cameraStarted = true;
        Camera.INSTANCE.connect(this);
    }

    private void startDisplay() {
        binding.mainLayout.hide();
        binding.cameraLayout.hide();
        binding.displayLayout.show();
        binding.waitingToConnectLayout.show();
        Display.INSTANCE.attachVideoView(this, binding.videoView);
        Display.INSTANCE.initialize(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps progress callbacks from reaching the views of a destroyed screen.
        if (events != null) {
            events.dispose();
        }
        if (cameraStarted) {
            Camera.INSTANCE.stop();
        }
        super.onDestroy();
    }
}
