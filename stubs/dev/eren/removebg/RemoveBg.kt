// Replacement for erenalpaslan's RemoveBg (not served; the library runs an on-device U2-Net
// model, which cannot be had here). It removes a plain background instead: the pixels joined to
// the picture's border whose colour is close to the border's own colour become transparent.
package dev.eren.removebg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.ArrayDeque
import kotlin.math.abs

/** Cuts the subject of a picture out of its background. */
class RemoveBg(context: Context) {

    /** Emits one copy of the picture with a transparent background. */
    fun clearBackground(image: Bitmap): Flow<Bitmap?> = flow {
        emit(removeBackground(image))
    }.flowOn(Dispatchers.Default)

    private fun removeBackground(image: Bitmap): Bitmap {
        val width = image.width
        val height = image.height
        val pixels = IntArray(width * height)
        image.getPixels(pixels, 0, width, 0, 0, width, height)
        clearPlainBackground(pixels, width, height)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    companion object {
        /**
         * Makes the pixels (ARGB, row by row) that are joined to the border and close to the border's colour
         * transparent; the backend replacement's body segmentation uses it too.
         */
        @JvmStatic
        fun clearPlainBackground(pixels: IntArray, width: Int, height: Int) {
            val background = borderColor(pixels, width, height)
            val cleared = BooleanArray(pixels.size)
            val queue = ArrayDeque<Int>()
            for (x in 0 until width) {
                queue.add(x)
                queue.add((height - 1) * width + x)
            }
            for (y in 0 until height) {
                queue.add(y * width)
                queue.add(y * width + width - 1)
            }
            while (queue.isNotEmpty()) {
                val index = queue.poll()
                if (cleared[index] || !isClose(pixels[index], background)) {
                    continue
                }
                cleared[index] = true
                pixels[index] = Color.TRANSPARENT
                val x = index % width
                val y = index / width
                if (x > 0) queue.add(index - 1)
                if (x < width - 1) queue.add(index + 1)
                if (y > 0) queue.add(index - width)
                if (y < height - 1) queue.add(index + width)
            }
        }

        /** The mean colour of the border pixels. */
        private fun borderColor(pixels: IntArray, width: Int, height: Int): Int {
            var r = 0L
            var g = 0L
            var b = 0L
            var count = 0L
            fun add(color: Int) {
                r += Color.red(color)
                g += Color.green(color)
                b += Color.blue(color)
                count++
            }
            for (x in 0 until width) {
                add(pixels[x])
                add(pixels[(height - 1) * width + x])
            }
            for (y in 0 until height) {
                add(pixels[y * width])
                add(pixels[y * width + width - 1])
            }
            return Color.rgb((r / count).toInt(), (g / count).toInt(), (b / count).toInt())
        }

        private fun isClose(color: Int, background: Int): Boolean =
            Color.alpha(color) == 0 ||
                abs(Color.red(color) - Color.red(background)) +
                abs(Color.green(color) - Color.green(background)) +
                abs(Color.blue(color) - Color.blue(background)) <= TOLERANCE

        /** Sum of the channel differences still counted as background. */
        private const val TOLERANCE = 60
    }
}
