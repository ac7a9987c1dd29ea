/*
 * Screen that turns one chosen image into a scrolling MP4. The picked URI is stored in selectedUri
 * and previewed. convert resolves the URI to a file path and writes the video into the app's
 * external files folder with ImageToVideoConverter, using the SCROLL effect and the chosen speed.
 * On success it hands the file to MediaStoreUtil. A progress dialog that cannot be dismissed stays
 * up during the whole conversion.
 */
package com.app.remind.ffmpeg

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.app.remind.common.BaseBindingActivity
import com.app.remind.utils.MediaStoreUtil
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityImagesConvertVideoBinding
import com.bumptech.glide.Glide
import com.valrivio.library.io.FileUtils
import com.valrivio.library.utils.ToastUtils
import java.io.File

/**
 * "长图转视频": a long picture becomes a video that scrolls from its top to its bottom; the radio
 * group picks how many times faster than the default the picture scrolls. The video is saved to
 * the gallery.
 */
class ImagesConvertVideoActivity : BaseBindingActivity<ActivityImagesConvertVideoBinding>() {

    companion object {
        private const val REQUEST_PICK_IMAGE = 1
    }

    private var selectedUri: Uri? = null

    override fun getLayoutId() = R.layout.activity_images_convert_video

    override fun getBinding(): ActivityImagesConvertVideoBinding {
        return ActivityImagesConvertVideoBinding.inflate(layoutInflater)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "长图转视频"
        binding.btnLeft.setOnClickListener { finish() }
        // Checks the 1x button by default, so speedMultiplier starts at 1.
        binding.rgDistinctCount.check(R.id.rbDistinctCount1)
        binding.selectButton.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE)
        }
        binding.convertButton.setOnClickListener { convert() }
    }

    /**
     * Maps the checked radio button to a multiplier: 3, 5 or 10 for those buttons, and 1 for
     * rbDistinctCount1 or any other id.
     */
    private fun speedMultiplier() = when (binding.rgDistinctCount.checkedRadioButtonId) {
        R.id.rbDistinctCount3 -> 3f
        R.id.rbDistinctCount5 -> 5f
        R.id.rbDistinctCount10 -> 10f
        else -> 1f
    }

    private fun convert() {
        val uri = selectedUri ?: return ToastUtils.show("请先选择图片")
        // The converter takes a file path, so a URI that cannot be resolved to a file stops here
        // with a toast.
        val inputPath = FileUtils.getFileFromUri(this, uri)?.absolutePath ?: return ToastUtils.show("找不到图片文件")
        // The name carries the current time in milliseconds, so a new conversion gets a different
        // file from an earlier one.
        val outputPath = File(getExternalFilesDir(null), "long_image_${System.currentTimeMillis()}.mp4").absolutePath
        val progressDialog = ProgressDialog(this).apply {
            setMessage("正在生成视频...")
            // Cannot be cancelled, so it stays until the converter's callback dismisses it.
            setCancelable(false)
            show()
        }
        ImageToVideoConverter(this).convertImageToVideo(inputPath, outputPath, VideoEffect.SCROLL, speedMultiplier()) { success, message ->
            runOnUiThread {
                progressDialog.dismiss()
                if (success) {
                    // Only a successful conversion is passed to MediaStoreUtil. A failure shows
                    // the converter's message instead.
                    MediaStoreUtil.saveFileAndNotify(this, outputPath)
                } else {
                    ToastUtils.show("生成失败: $message")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || uri == null) return
        // The URI is only stored here, and a new pick replaces the old one. Nothing is converted
        // until the convert button is tapped.
        selectedUri = uri
        binding.tvTooltip.text = "选择滚动速度后点击生成视频"
        Glide.with(this).load(uri).into(binding.imageView)
    }
}
