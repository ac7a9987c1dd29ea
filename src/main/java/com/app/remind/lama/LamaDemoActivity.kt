/*
 * An image picked through the content picker becomes the working bitmap and sets the mask view's
 * size. inpaint sends that bitmap and the drawn mask to a Lama model on a worker thread, then
 * posts the outcome back to the UI thread. Each successful result replaces the working bitmap, so
 * repeated passes build on one another.
 */
package com.app.remind.lama

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.app.remind.words.databinding.ActivityLamaDemoBinding

/**
 * Object removal: pick an image, paint over what should go (maskView), and LaMa fills it in.
 * The model file lama_fp32.onnx is read from the assets; without it the screen says so.
 */
class LamaDemoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLamaDemoBinding
    private var image: Bitmap? = null
    private var lama: Lama? = null

    /**
     * A cancelled pick gives a null Uri, and a stream that cannot be opened or decoded gives null;
     * in either case the current image and mask stay as they are.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri ?: return@registerForActivityResult
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return@registerForActivityResult
        image = bitmap
        binding.imageView.setImageBitmap(bitmap)
        // The mask takes the image's pixel width and height.
        binding.maskView.initBitmap(bitmap.width, bitmap.height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLamaDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.selectImageButton.setOnClickListener { pickImage.launch("image/*") }
        binding.clearMaskButton.setOnClickListener { binding.maskView.clearDrawing() }
        binding.inpaintButton.setOnClickListener { inpaint() }
    }

    private fun inpaint() {
        val source = image
        if (source == null || !binding.maskView.getIsDrawn()) {
            Toast.makeText(this, "请先选择图片并涂抹要去除的区域", Toast.LENGTH_SHORT).show()
            return
        }
        val mask = binding.maskView.getBitmap()
        // The button stays disabled until the worker reports back, so a second tap cannot start an
        // overlapping run.
        binding.inpaintButton.isEnabled = false
        Thread {
            val result = try {
                // The model is built on the first run and kept for later ones.
                val model = lama ?: Lama(applicationContext).also { lama = it }
                // The output is scaled back to the picked image's size, so the working bitmap
                // keeps the dimensions the mask view was set up with. A null output or any
                // exception gives null, which shows the failure toast.
                model.inpaint(source, mask)?.let { Bitmap.createScaledBitmap(it, source.width, source.height, true) }
            } catch (e: Exception) {
                null
            }
            runOnUiThread {
                binding.inpaintButton.isEnabled = true
                if (result == null) {
                    Toast.makeText(this, "修复失败（模型 lama_fp32.onnx 不可用）", Toast.LENGTH_SHORT).show()
                } else {
                    image = result
                    binding.imageView.setImageBitmap(result)
                    binding.maskView.clearDrawing()
                }
            }
        }.start()
    }
}
