/*
 * Shows a full-screen CameraX preview with buttons to close it and to switch between the back and
 * front lenses. onActivityCreate checks the camera permission and either starts the provider or
 * requests the permission. onRequestPermissionsResult then starts the provider or finishes the
 * activity. The provider arrives asynchronously on the main thread and is kept in cameraProvider.
 * Every bind, first or after a lens switch, unbinds all use cases and binds a new Preview for
 * lensFacing to this activity's lifecycle.
 */
package com.app.remind.recorder.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.remind.common.BaseBindingActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityFullScreenCameraBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FullScreenCameraActivity : BaseBindingActivity<ActivityFullScreenCameraBinding>() {

    companion object {
        /**
         * Lets onRequestPermissionsResult recognise the answer to the camera request.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 10
        private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    }

    private var camera: Camera? = null
    private var preview: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Starts on the back lens; switchCamera toggles it and rebinds.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * True only if every listed permission is currently granted.
     */
    private fun hasCameraPermission() = requiredPermissions.all {
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun bindCameraUseCases() {
        // Binding runs only after the provider future completes, so a null provider here throws
        // rather than binding nothing.
        val provider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // A new Preview is built for each bind and connected to the viewFinder surface below.
        preview = Preview.Builder().setTargetAspectRatio(1)
            .build()

        preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)

        // unbindAll releases the previous lens's preview so that only one camera is bound;
        // bindToLifecycle then opens and closes the camera as this activity starts and stops.
        try {
            // Unbind use cases before rebinding
            provider.unbindAll()
            // Bind use cases to camera
            camera = provider.bindToLifecycle(
                this, cameraSelector, preview)
        } catch(exc: Exception) {
            // A binding failure, such as no camera with the requested lens, only shows a toast,
            // and camera keeps its previous value.
            Toast.makeText(this, "Use case binding failed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread after the future completes, so get() returns
        // without blocking and binding can touch the views.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    private fun switchCamera() {
        // Taps before the provider is ready are ignored instead of reaching the throw in
        // bindCameraUseCases.
        if (cameraProvider == null) return
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        bindCameraUseCases()
    }

    /**
     * Hides the status bar over a transparent background so the preview fills the screen.
     */
    override fun initCommonImmersionBar(keyboardEnable: Boolean) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener { onBackClicked(it) }
        binding.switchCameraButton.setOnClickListener { onSwitchClicked(it) }
        cameraExecutor = Executors.newSingleThreadExecutor()
        if (hasCameraPermission()) {
            initCameraProvider()
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, REQUEST_CODE_CAMERA_PERMISSION)
        }
    }

    override fun getBinding(): ActivityFullScreenCameraBinding {
        return ActivityFullScreenCameraBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // cameraExecutor is lateinit and set in onActivityCreate, which must have run before this.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // Rechecks the current permission state instead of reading grantResults; on denial the
            // activity closes, since it has nothing to show.
            if (hasCameraPermission()) {
                initCameraProvider()
            } else {
                Toast.makeText(this,"Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSwitchClicked(view: View) {
        switchCamera()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_full_screen_camera
    }
}
