/*
 * Lets the user pick several images or one video, preview them in a horizontal pager, drag a
 * rectangle over a watermark and have ImageToVideoConverter erase that area, saving the result to
 * the media store. The start extra fixes the mode, onActivityCreate labels the screen and wires
 * the buttons, and the pick button asks for storage permission before opening a picker.
 * onActivityResult stores the chosen Uris through setupImageSlider, and the convert button sends
 * them down the image path (all items) or the video path (first item). The state shared across
 * these steps is selectedUris, isImage, watermarkSelecting and converter.
 */
package com.app.remind.ffmpeg

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.app.remind.common.BaseBindingActivity
import com.app.remind.utils.MediaStoreUtil
import com.app.remind.utils.PermissionHelper
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityWatermarkFfmpegBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrivio.library.io.FileUtils
import com.valrivio.library.utils.ToastUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class WatermarkActivity : BaseBindingActivity<ActivityWatermarkFfmpegBinding>() {

    companion object {
        /**
         * Request codes passed to startActivityForResult; onActivityResult matches on them to
         * decide how to read the returned Intent.
         */
        private const val REQUEST_PICK_VIDEO = 1
        private const val REQUEST_PICK_IMAGE = 2
        private const val REQUEST_PICK_MULTIPLE_IMAGES = 3

        /**
         * Passing false opens the screen in video mode. The extra key must match the one read in
         * onActivityCreate.
         */
        fun start(context: Context, isImage: Boolean) {
            val intent = Intent(context, WatermarkActivity::class.java).apply {
                putExtra("isImage", isImage)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Overwritten from the launch extra in onActivityCreate, where a missing extra also yields
     * image mode.
     */
    private var isImage: Boolean = true
    /**
     * Stays null until a picker returns; onConvertClick refuses to run while it is null or empty.
     */
    private var selectedUris: List<Uri>? = null
    /**
     * Created at the end of onActivityCreate, so the conversion methods depend on that having run
     * first.
     */
    private lateinit var converter: ImageToVideoConverter

    override fun getLayoutId() = R.layout.activity_watermark_ffmpeg

    override fun getBinding(): ActivityWatermarkFfmpegBinding {
        return ActivityWatermarkFfmpegBinding.inflate(layoutInflater)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        isImage = intent.getBooleanExtra("isImage",true)
        binding.btnLeft.setOnClickListener(this::onBackClick)
        binding.selectButton.setOnClickListener(this::onPickClick)
        binding.convertButton.setOnClickListener(this::onConvertClick)
        // In video mode the confirm/reselect toggle is hidden and the selector starts in selecting
        // mode, so the user can drag a rectangle straight away without pressing the toggle.
        if (isImage) {
            binding.tvTitle.text = "图片去水印"
            binding.selectButton.text = "选择图片"
            binding.convertButton.text = "去除图片水印"
        } else {
            binding.tvTitle.text = "视频去水印"
            binding.selectButton.text = "选择视频"
            binding.convertButton.text = "去除视频水印"
            binding.selectWatermarkButton.visibility = View.GONE
            binding.watermarkSelector.setSelectingMode(true)
        }
        
        binding.selectWatermarkButton.setOnClickListener(this::onWatermarkButtonClick)
        binding.clearWatermarkButton.setOnClickListener(this::onResetWatermarkClick)
        converter = ImageToVideoConverter(this)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onPickClick(view: View?) {
        checkPermissionAndPickImage()
    }



    private fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    /**
     * On grant, image mode opens the multi-select image picker and video mode opens the video
     * picker; a denial does nothing.
     */
    private fun checkPermissionAndPickImage() {
        val permissionHelper = PermissionHelper(this)
        permissionHelper.requestNamedPermission(
            activity = this,
            permissionName = "存储权限",
            permissions = PermissionHelper.storagePermissions,
            onGranted = {
                 if(isImage) pickMultipleImages() else pickVideo()
            },
            onDenied = {})
    }


    /**
     * True between pressing the select-watermark button and pressing it again to confirm;
     * onWatermarkButtonClick flips it.
     */
    private var watermarkSelecting = false
    /**
     * Clears any earlier rectangle so the new drag starts fresh, and stops pager swiping so that
     * dragging on the image draws the rectangle instead of turning the page.
     */
    private fun enableWatermarkSelection() {
        watermarkSelecting = true
        binding.watermarkSelector.visibility = View.VISIBLE
        binding.watermarkSelector.setSelectingMode(true)
        binding.watermarkSelector.clearSelection()
        binding.selectWatermarkButton.text = "确认位置"
        binding.viewPager.isUserInputEnabled = false  // 禁用滑动
        ToastUtils.show("请在屏幕上选择水印区域")
    }

    /**
     * Ends selecting mode but keeps the drawn rectangle, which the conversion later scales. It
     * re-enables swiping and shows the clear button.
     */
    private fun resetWatermarkSelection() {
        watermarkSelecting = false
        binding.watermarkSelector.setSelectingMode(false)
        binding.selectWatermarkButton.text = "重选水印"
        binding.clearWatermarkButton.visibility = View.VISIBLE
        binding.viewPager.isUserInputEnabled = true  // 启用滑动
    }


    private fun onWatermarkButtonClick(view: View?) {
        if (!watermarkSelecting) {
            enableWatermarkSelection()
        } else {
            resetWatermarkSelection()
        }
    }
    /**
     * Removes the rectangle only; watermarkSelecting is left unchanged.
     */
    private fun onResetWatermarkClick(view: View?) {
        binding.watermarkSelector.clearSelection()
        binding.clearWatermarkButton.visibility = View.INVISIBLE
        binding.selectWatermarkButton.text = "选择水印"
    }

    /**
     * Returns the size of the first frame if one can be decoded, otherwise the width and height
     * metadata, with 0 for missing or non-numeric values. Any exception yields (0, 0), and the
     * caller treats a non-positive side as failure.
     */
    private fun extractVideoSize(videoPath: String): Pair<Int, Int> {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            val bitmap = retriever.frameAtTime
            return if (bitmap != null) {
                Pair(bitmap.width, bitmap.height)
            } else {
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                Pair(width, height)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Pair(0, 0)
        } finally {
            // Release sits in its own try so a failure while releasing cannot replace the size
            // already returned.
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onConvertClick(view: View?) {
        if (selectedUris == null || selectedUris!!.isEmpty()) {
            ToastUtils.show("请先选择${if(isImage) "图片" else "视频"}")
            return
        }
        // Image mode processes every selected Uri; video mode uses only the first one.
        if (isImage) {
            startImageConversion(selectedUris!!)
        } else {
            startVideoConversion(selectedUris!![0])
        }
    }

    /**
     * The selection check comes before the dialog is shown, so this early return has nothing to
     * dismiss. Each later early return dismisses the dialog first.
     */
    private fun startVideoConversion(imageUri: Uri) {
        // 检查水印区域是否已选择
        if (!binding.watermarkSelector.hasSelection()) {
            ToastUtils.show("无法获取水印坐标，请在屏幕上拖拽去水印的区域")
            return
        }

        // 显示进度对话框
        val progressDialog = ProgressDialog(this).apply {
            setMessage("正在处理视频...")
            setCancelable(false)
            show()
        }

        // 准备输出路径
        val outputPath = File(getExternalFilesDir(null), "tcb_video_water_${System.currentTimeMillis()}.mp4").absolutePath

        // 获取视频实际路径
        val videoPath = FileUtils.getFileFromUri(this, imageUri).absolutePath

        // 获取视频尺寸
        val (videoWidth, videoHeight) = extractVideoSize(videoPath)
        if (videoWidth <= 0 || videoHeight <= 0) {
            progressDialog.dismiss()
            ToastUtils.show("无法获取视频尺寸")
            return
        }

        // 获取水印坐标
        val coordinates = binding.watermarkSelector.scaleToImage(videoWidth, videoHeight)
        if (coordinates == null) {
            progressDialog.dismiss()
            ToastUtils.show("无法获取水印坐标，请在屏幕上拖拽去水印的区域")
            return
        }

        // 调用视频去水印功能
        converter.clearVideoWatermark(
            inputPath = videoPath,
            outputPath = outputPath,
            watermarkCoords = listOf(coordinates)
        ) { success, message ->
            runOnUiThread {
                progressDialog.dismiss()
                if (success) {
                    // 保存到相册并通知
                    MediaStoreUtil.saveFileAndNotify(this, outputPath)
                } else {
                    ToastUtils.show("处理失败: $message")
                }
            }
        }
    }

    /**
     * Runs the images one after another on the IO dispatcher and switches to Main only for dialog
     * and toast updates.
     */
    private fun startImageConversion(imageUris: List<Uri>) {
        // 检查水印区域是否已选择
        if (!binding.watermarkSelector.hasSelection()) {
            ToastUtils.show("无法获取水印坐标，请在屏幕上拖拽去水印的区域")
            return
        }
        // 显示进度对话框
        val progressDialog = ProgressDialog(this).apply {
            setMessage("正在处理图片...")
            setCancelable(false)
            show()
        }

        // 在后台线程处理图片
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val totalCount = imageUris.size
                var successCount = 0
                var failCount = 0
                imageUris.forEachIndexed { index, uri ->
                    withContext(Dispatchers.Main) {
                        progressDialog.setMessage("正在处理第 ${index + 1}/$totalCount 张图片...")
                    }
                    val inputPath = FileUtils.getFileFromUri(this@WatermarkActivity, uri).absolutePath
                    val outputPath = File(getExternalFilesDir(null), "tcb_image_water_${System.currentTimeMillis()}.jpg").absolutePath
                    // 只读取图片尺寸，不解码像素
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(inputPath, options)
                    val coordinates = binding.watermarkSelector.scaleToImage(options.outWidth, options.outHeight)
                    // The counts drive the final toast. For example, 5 images with 2 failures
                    // gives successCount 3 and failCount 2, so the partial-result message is
                    // shown.
                    if (processImage(inputPath, outputPath, coordinates)) {
                        successCount++
                    } else {
                        failCount++
                    }
                }
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                    if (failCount == 0) {
                        ToastUtils.show("全部处理完成，已保存至相册")
                    } else {
                        ToastUtils.show("处理完成：成功${successCount}张，失败${failCount}张")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                    ToastUtils.show("处理失败: ${e.message}")
                }
            }
        }
    }

    // 去除单张图片水印并保存至相册，返回是否成功
    private suspend fun processImage(
        inputPath: String,
        outputPath: String,
        watermarkCoords: WatermarkCoordinates?
    ): Boolean = suspendCancellableCoroutine { continuation ->
        try {
            converter.clearImageWatermark(inputPath, outputPath, listOf(watermarkCoords!!)) { success, _ ->
                if (success) {
                    val savedPath = MediaStoreUtil.saveFileToMedia(this@WatermarkActivity, outputPath, false)
                    continuation.resume(savedPath != null)
                } else {
                    continuation.resume(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume(false)
        }
    }

    /**
     * Sets up the preview pager for both images and video. Several items show a position counter
     * and the select/confirm toggle, with the selector off until the toggle is pressed. A single
     * item hides both and puts the selector directly into selecting mode.
     */
    private fun setupImageSlider(uris: List<Uri>) {
        selectedUris = uris
        val adapter = object : BaseQuickAdapter<Uri, BaseViewHolder>(
            R.layout.item_image_slider,
            uris.toMutableList()
        ) {
            // FIT_CENTER shows the whole picture inside the page, scaled down when needed and
            // without cropping.
            override fun convert(holder: BaseViewHolder, item: Uri) {
                val imageView = holder.getView<ImageView>(R.id.imageView)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(context)
                    .load(item)
                    .into(imageView)
            }
        }
        
        binding.viewPager.apply {
            visibility = View.VISIBLE
            this.adapter = adapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL  // 设置为水平滑动
            
            if (uris.size > 1) {
                binding.selectWatermarkButton.visibility = View.VISIBLE
                binding.watermarkSelector.setSelectingMode(false)
                binding.tvCount.visibility = View.VISIBLE
                val firstItemText: String = "1" + "/" + uris.size
                binding.tvCount.text = firstItemText

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // position is zero-based, so selecting position 2 of 3 items shows "3/3".
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val currentItemText :String = (position + 1).toString() + "/" + uris.size
                        binding.tvCount.text = currentItemText
                    }
                })
            } else {
                binding.selectWatermarkButton.visibility = View.GONE
                binding.watermarkSelector.setSelectingMode(true)
                binding.tvCount.visibility = View.GONE
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_PICK_VIDEO) {
                // 处理视频选择
                val uri = data.data
                // The file is resolved and checked for existence before the Uri is stored, so a
                // video that cannot be reached is never selected.
                val file = FileUtils.getFileFromUri(this, uri)
                if (file == null || !file.exists()) {
                    ToastUtils.show("找不到视频文件")
                    return
                }

                uri?.let {
                    val list = listOf(it)
                    selectedUris = list
                    setupImageSlider(list)
                    binding.convertButton.isEnabled = true
                }
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                // 处理单张图片选择
                val imageUri = data.data
                onSingleImagePicked(imageUri)
                binding.convertButton.isEnabled = true
            } else if (requestCode == REQUEST_PICK_MULTIPLE_IMAGES) {
                val uris = mutableListOf<Uri>()
                // Multiple selections arrive in clipData and a single selection in data. If
                // neither is present the list stays empty, and onConvertClick then rejects it even
                // though the button is enabled.
                if (data.clipData != null) {
                    for (i in 0 until (data.clipData?.itemCount ?: 0)) {
                        val uri = data.clipData?.getItemAt(i)?.uri
                        uri?.let { uris.add(it) }
                    }
                } else if (data.data != null) {
                    data.data?.let { uris.add(it) }
                }
                setupImageSlider(uris)
                binding.convertButton.isEnabled = true
            }
        }
    }
    private fun onSingleImagePicked(imageUri: Uri?) {}


    /**
     * EXTRA_ALLOW_MULTIPLE lets the picker return several items through clipData. The chooser lets
     * the user pick which app provides them.
     */
    private fun pickMultipleImages() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startActivityForResult(Intent.createChooser(intent, "Select Pictures"), REQUEST_PICK_MULTIPLE_IMAGES)
    }

    /**
     * Returns at most one video, read from data.data in onActivityResult.
     */
    private fun pickVideo() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "video/*"
        }
        startActivityForResult(intent, REQUEST_PICK_VIDEO)
    }

}
