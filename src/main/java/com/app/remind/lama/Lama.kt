/*
 * Runs the ONNX model from the app's assets through ONNX Runtime: the image and mask are scaled to
 * 512x512, packed into planar float tensors, passed to one session as inputs named image and mask,
 * and the first output is turned back into a 512x512 bitmap. The session is built when the object
 * is constructed and rebuilt in inpaint if it is null. imageToBuffer, maskToBuffer and toBitMap
 * all assume exactly 512x512 pixels.
 */
package com.app.remind.lama

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.Log
import java.nio.FloatBuffer

class Lama(private val context: Context) {
    private var session: OrtSession? = null
    private val logTag = "RemoveObjects_Lama"


    init {
        loadModel()
    }

    private fun loadModel() {
        val start = System.currentTimeMillis()
        val env = OrtEnvironment.getEnvironment()
        // The whole model file is read into memory and the session is created from those bytes; a
        // missing asset makes open throw.
        val inputStream = context.getAssets().open("lama_fp32.onnx")
        val bytes = inputStream.use { it.readBytes() }

        // 创建ONNX会话
        session = env.createSession(bytes, OrtSession.SessionOptions().apply {
            // Both inter-op and intra-op execution use up to four threads.
            setInterOpNumThreads(4)
            setIntraOpNumThreads(4)
        })
        val end = System.currentTimeMillis()
        Log.d(logTag,"initialize: ${end - start}")
        Log.d(logTag,"initialize")
    }

    private fun toBitMap(o: OrtSession.Result): Bitmap {
        // Only output 0 is read; it is expected in NCHW layout with three 512x512 planes holding
        // R, G and B.
        val t = o.get(0) as OnnxTensor
        val tensor = t.floatBuffer
        val bitMapPixels = IntArray(512*512)
        for (x in 0 until 512) {
            for (y in 0 until 512) {
                val baseIndex = y * 512 + x

                // Each float is truncated toward zero with toInt and used directly as a channel
                // value, so 127.9 becomes 127; alpha is always 255.
                bitMapPixels[baseIndex] = Color.argb(255,
                    tensor.get(baseIndex).toInt(),
                    tensor.get(baseIndex + 512 * 512).toInt(),
                    tensor.get(baseIndex + 2 * 512 * 512).toInt(),
                )
            }
        }
        val bitmap = Bitmap.createBitmap(bitMapPixels, 512, 512, Bitmap.Config.ARGB_8888)
        return bitmap
    }

    private fun imageToBuffer(image : Bitmap): FloatBuffer {
        // Planar layout matching shape [1, 3, 512, 512]: red fills indices 0 to 262143, green
        // starts at 262144 and blue at 524288.
        val floatBuffer = FloatBuffer.allocate(512 * 512 * 3)
        floatBuffer.rewind()
            val pixels = IntArray(512*512)
            image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
            for (x in 0 until 512) {
                for (y in 0 until 512) {
                    // x*512+y visits every index from 0 to 262143 once, and since the pixel array
                    // and the buffer share it, the row-major pixel order is kept.
                    val baseIndex = x * 512 + y
                    val pixelValue = pixels[baseIndex]
                    val r = (pixelValue shr 16 and 0xff)
                    val g = (pixelValue shr 8 and 0xff)
                    val b = (pixelValue and 0xff)
                    // Channels are scaled to 0..1; subtracting 0 and dividing by 1 leave the
                    // values unchanged.
                    val rNormalized = r / 255.0f
                    val gNormalized = g / 255.0f
                    val bNormalized = b / 255.0f
                    floatBuffer.put(baseIndex, (rNormalized-0.0f)/1.0f)
                    floatBuffer.put(baseIndex + 512 * 512, (gNormalized-0)/1.0f)
                    floatBuffer.put(baseIndex + 2 * 512 * 512, (bNormalized-0.0f)/1.0f)
                }
            }
        floatBuffer.rewind()
        return floatBuffer
    }

    private fun maskToBuffer(mask : Bitmap): FloatBuffer {
        val out = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        // The local helper draws into out, and it is only applied to out.
        fun Bitmap.applyCanvas(canvas: Canvas.() -> Unit): Bitmap {
            canvas(Canvas(out))
            return this
        }
        out.applyCanvas {
            val paint = Paint()
            // Saturation 0 turns each pixel grey, so the red channel carries its brightness while
            // transparent pixels stay at 0.
            val colorMatrix = ColorMatrix().apply { setSaturation(0f) }
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            drawBitmap(mask, 0f, 0f, paint)
        }
        val floatBuffer = FloatBuffer.allocate(512 * 512)
        floatBuffer.rewind()
        val pixels = IntArray(512*512)
        out.getPixels(pixels, 0, mask.width, 0, 0, mask.width, mask.height)
        for (x in 0 until 512) {
            for (y in 0 until 512) {
                val baseIndex = x * 512 + y
                val pixelValue = pixels[baseIndex]
                val r = (pixelValue shr 16 and 0xff)
                val rNormalized = r / 255.0f
                // Any non-zero red becomes 1 and everything else 0, so even a filtered stroke edge
                // with red of 1/255 counts as masked.
                if (rNormalized > 0){
                    floatBuffer.put(baseIndex, 1.0f)
                }else{
                    floatBuffer.put(baseIndex, 0.0f)
                }
            }
        }
        floatBuffer.rewind()
        return floatBuffer
    }
fun inpaint(image: Bitmap, mask: Bitmap): Bitmap?{
    Log.d(logTag,"run: ")
    if (session == null){
        loadModel()
    }
    val start = System.currentTimeMillis()
    // Both inputs are resized with filtering to the fixed 512x512 size the buffers assume; these
    // vals shadow the parameters for the rest of the method.
    val image =  Bitmap.createScaledBitmap(image,512,512,true)
    val imageTensor: FloatBuffer = imageToBuffer(image)
    val mask =  Bitmap.createScaledBitmap(mask,512,512,true)
    val maskTensor = maskToBuffer(mask)
    val preProcess = System.currentTimeMillis()
    // 创建ONNX环境
    val env = OrtEnvironment.getEnvironment()
    // Shapes follow NCHW: one three-channel image and one single-channel mask.
    val imageOnnxTensor = OnnxTensor.createTensor(env,imageTensor, longArrayOf(1, 3, 512,512))
    val maskOnnxTensor = OnnxTensor.createTensor(env,maskTensor, longArrayOf(1, 1, 512,512))
    // 执行推理
    val runStart = System.currentTimeMillis()
    // use closes the run options and both input tensors once run returns or throws; the result is
    // closed separately.
    val result = OrtSession.RunOptions().use { runOptions ->
        imageOnnxTensor.use { maskOnnxTensor.use {
            // If session is still null, this yields null and the method returns null.
            session?.run(mapOf("image" to imageOnnxTensor, "mask" to maskOnnxTensor), runOptions)
        } }
    }
    val runEnd = System.currentTimeMillis()
    if (result!= null&&result.size() >= 1){
        val resultStart = System.currentTimeMillis()
        // The result is closed after conversion; the Bitmap built from the int array keeps its own
        // pixels.
        val b = result.use { toBitMap(it) }
        val resultEnd = System.currentTimeMillis()
        Log.d(logTag,"Pre process run time: ${preProcess - start}ms")
        Log.d(logTag,"Session run time: ${runEnd - runStart}ms")
        Log.d(logTag,"Post process run time: ${resultEnd - resultStart}ms")
        return b
    }else{
        // Closes a result that holds no outputs before returning null.
        result?.close()
        return null
    }
}

}
