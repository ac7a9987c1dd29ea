/*
 * Each background source goes through clearContent before it is shown, so only one of picture,
 * video or web page is visible at a time. Pictures load through Glide into the background image
 * view, while videos and pages are new views added to contentFrame. Picker results come back
 * through onActivityResult, keyed by request code. The camera button checks the overlay grant,
 * then the camera permission, and only with both starts FloatingCamera2TextureService, as a
 * foreground service on Android 8.0 and later.
 */
package com.app.remind.recorder.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.remind.common.BaseBindingActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityLandscapeCameraVideoBinding
import com.bumptech.glide.Glide
import com.valrivio.library.utils.ToastUtils

/**
 * Landscape course screen: a picture, a video or a web page fills the screen as the lesson's
 * background, and the floating circular camera is laid over it for recording.
 */
class LandscapeCameraVideoActivity : BaseBindingActivity<ActivityLandscapeCameraVideoBinding>() {

    /**
     * These request codes tell the two picker results and the camera permission result apart.
     */
    companion object {
        private const val REQUEST_PICK_IMAGE = 1
        private const val REQUEST_PICK_VIDEO = 2
        private const val REQUEST_CAMERA_PERMISSION = 3
    }

    override fun getLayoutId() = R.layout.activity_landscape_camera_video

    override fun getBinding(): ActivityLandscapeCameraVideoBinding {
        return ActivityLandscapeCameraVideoBinding.inflate(layoutInflater)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSelectImage.setOnClickListener { pick("image/*", REQUEST_PICK_IMAGE) }
        binding.btnSelectVideo.setOnClickListener { pick("video/*", REQUEST_PICK_VIDEO) }
        binding.btnEnterUrl.setOnClickListener { showUrlDialog() }
        binding.btnOpenCamera.setOnClickListener { openCamera() }
    }

    private fun pick(type: String, requestCode: Int) {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode)
    }

    private fun showUrlDialog() {
        val input = EditText(this)
        input.hint = "https://"
        AlertDialog.Builder(this)
            .setTitle("输入网址")
            .setView(input)
            .setPositiveButton("确定") { _, _ ->
                val url = input.text.toString().trim()
                if (url.isNotEmpty()) showWebPage(if (url.contains("://")) url else "https://$url")
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /** Clears the previous background and hides the tip once content is shown. */
    private fun clearContent() {
        binding.contentFrame.removeAllViews()
        binding.ivCameraVideoBg.setImageDrawable(null)
        binding.tvTip.visibility = View.GONE
    }

    private fun showWebPage(url: String) {
        clearContent()
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this view.
        webView.webViewClient = WebViewClient()
        binding.contentFrame.addView(webView)
        webView.loadUrl(url)
    }

    private fun showVideo(uri: Uri) {
        clearContent()
        val videoView = VideoView(this)
        binding.contentFrame.addView(videoView)
        // Looping is set once the media is prepared, so the background video repeats.
        videoView.setOnPreparedListener { it.isLooping = true }
        videoView.setVideoURI(uri)
        videoView.start()
    }

    /** The floating camera needs the overlay grant and the camera permission. */
    private fun openCamera() {
        if (!Settings.canDrawOverlays(this)) {
            ToastUtils.show("需要悬浮窗权限才能打开摄像头")
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            // The user is sent to the overlay settings and has to tap the button again after
            // granting.
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            return
        }
        val svc = Intent(this, FloatingCamera2TextureService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(svc) else startService(svc)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted camera result runs openCamera again, which checks both grants once more;
        // a denial leaves things as they are.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick or an empty result keeps the current background.
        if (resultCode != RESULT_OK || uri == null) return
        if (requestCode == REQUEST_PICK_IMAGE) {
            // Pictures need the clear here because, unlike videos and pages, they do not go
            // through a show method that does it.
            clearContent()
            Glide.with(this).load(uri).into(binding.ivCameraVideoBg)
        } else if (requestCode == REQUEST_PICK_VIDEO) {
            showVideo(uri)
        }
    }
}
