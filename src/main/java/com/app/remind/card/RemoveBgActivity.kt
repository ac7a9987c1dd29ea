/*
 * Screen that lets the user pick an image, strips its background with the RemoveBg library and can
 * save the result. The pick goes through ACTION_GET_CONTENT. onActivityResult decodes the chosen
 * image off the main thread, runs the removal in lifecycleScope and keeps the output bitmap in
 * result. saveResult then writes that bitmap to the gallery as a PNG.
 */
package com.app.remind.card

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.remind.common.BaseBindingActivity
import com.app.remind.utils.ImageSaveUtils
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityRemoveBgBinding
import com.valrivio.library.utils.ToastUtils
import dev.eren.removebg.RemoveBg
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks a picture, cuts its subject out of the background and shows the result; the toolbar's
 * save item stores it in the gallery as a PNG, so the transparency stays.
 */
class RemoveBgActivity : BaseBindingActivity<ActivityRemoveBgBinding>() {

    companion object {
        private const val REQUEST_PICK_IMAGE = 1
    }

    /**
     * Holds the latest output. It is null until a removal succeeds, and becomes null again when a
     * later pick cannot be decoded or produces no output.
     */
    private var result: Bitmap? = null

    override fun getLayoutId() = R.layout.activity_remove_bg

    override fun getBinding(): ActivityRemoveBgBinding {
        return ActivityRemoveBgBinding.inflate(layoutInflater)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        binding.toolbar.title = "去背景"
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.menu.add("保存").setOnMenuItemClickListener { saveResult(); true }
        binding.progressBar.visibility = View.GONE
        binding.btnSelectImage.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled picker and a result with no URI.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || uri == null) return
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                val source = withContext(Dispatchers.IO) {
                    // openInputStream may return null and decodeStream returns null for data it
                    // cannot decode. Either way source is null, which leads to the error toast
                    // below.
                    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                }
                // clearBackground returns a flow. firstOrNull takes the first bitmap it emits, or
                // null if the flow ends empty.
                result = source?.let { RemoveBg(this@RemoveBgActivity).clearBackground(it).firstOrNull() }
                if (result == null) ToastUtils.show("无法读取图片") else binding.imageView.setImageBitmap(result)
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the screen stops the coroutine instead
                // of showing the error toast.
                if (e is CancellationException) throw e
                ToastUtils.show("无法读取图片")
            } finally {
                // Runs on success, failure and cancellation, so the spinner never stays on.
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun saveResult() {
        // Shows a toast and returns when no output has been produced yet.
        val bitmap = result ?: return ToastUtils.show("请先选择图片")
        lifecycleScope.launch {
            // Saves the bitmap held when the item was tapped. The file name is built from the
            // current time in milliseconds, and the toast reflects the returned result's
            // isSuccess.
            val saved = ImageSaveUtils.saveBitmapToGallery(this@RemoveBgActivity, bitmap,
                "IMG_${System.currentTimeMillis()}.png", "image/png")
            ToastUtils.show(if (saved.isSuccess) "已保存到相册" else "保存失败")
        }
    }
}
