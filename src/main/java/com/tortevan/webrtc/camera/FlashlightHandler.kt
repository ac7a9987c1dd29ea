package com.tortevan.webrtc.camera

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

object FlashlightHandler {
    private lateinit var cameraId: String
    private lateinit var cameraManager: CameraManager

    /**
     * Starts off and flips on every toggle, so the first call requests the torch on.
     */
    private var torchOn = false

    // Looks up the camera service and the first camera id on first use
    private fun getCameraManager(context: Context): CameraManager {
        // The manager is cached after the first call and the camera id after the first successful
        // lookup. Later context arguments are not used for the lookup.
        if(!::cameraManager.isInitialized) {
            cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        }
        if(!::cameraId.isInitialized) {
            try {
                // The torch always targets the first camera id the system reports.
                cameraId = cameraManager.cameraIdList[0]
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
        return cameraManager
    }

    private fun setTorch(status: Boolean, context: Context) {
        try {
            val cameraManager = getCameraManager(context)
            if (!::cameraId.isInitialized) return
            cameraManager.setTorchMode(cameraId, status)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    fun toggleFlashlight(context: Context) {
        torchOn = !torchOn
        setTorch(torchOn, context)
    }
}
