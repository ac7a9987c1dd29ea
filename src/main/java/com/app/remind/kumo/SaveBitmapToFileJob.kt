/*
 * Flattens the activity's image and each draggable overlay that holds a bitmap into one PNG at the
 * image's own resolution. It writes the PNG under the app's external files directory and hands its
 * path to MediaStoreUtil. Any exception is logged and then reported on the main dispatcher.
 */
package com.app.remind.kumo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.app.remind.utils.MediaStoreUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBitmapToFileJob(
	private val drawable: Drawable, private val imageView: AppCompatImageView, private val activity: KumoMainActivity
){
	suspend fun saveToFile(){
		// A drawable that is not a BitmapDrawable fails the cast below, and the failure ends in
		// the catch block.
		try{
			// 获取原始Bitmap
			val originalBitmap = (drawable as BitmapDrawable).bitmap
			// 创建一个与原始Bitmap相同大小的新Bitmap
			val combinedBitmap = Bitmap.createBitmap(
				originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888
			)
			val canvas = Canvas(combinedBitmap)
			// 绘制原始Bitmap
			canvas.drawBitmap(originalBitmap, 0f, 0f, null)
			// 计算缩放比例
			val viewWidth: Float = imageView.width.toFloat()
			val viewHeight: Float = imageView.height.toFloat()
			val bitmapWidth = originalBitmap.width.toFloat()
			val bitmapHeight = originalBitmap.height.toFloat()
			// Overlay matrices are in view pixels, so a 2000-pixel-wide bitmap shown 1000 pixels
			// wide gives scaleX 2.
			val scaleX = bitmapWidth / viewWidth
			val scaleY = bitmapHeight / viewHeight
			// 绘制所有可拖动的视图
			for(draggableView in activity.viewBinding.imageContainer.getAllDraggableViews()){
				draggableView.bitmap?.let { bitmap: Bitmap ->
					val adjustedMatrix = Matrix()
					draggableView.copyMatrix(adjustedMatrix)
					// Matrix values are row-major, so scaling indices 0 to 2 by scaleX and 3 to 5
					// by scaleY maps the whole transform. With scaleX 2, an x translation of 50
					// becomes 100.
					val values = FloatArray(9)
					adjustedMatrix.getValues(values)
					// Each row is scaled, so the skew entries at indices 1 and 3 are
					// mapped to bitmap space along with translation and scale.
					values[1] *= scaleX
					values[3] *= scaleY
					values[2] *= scaleX // 平移X
					values[5] *= scaleY // 平移Y
					values[0] *= scaleX // 缩放X
					values[4] *= scaleY // 缩放Y
					adjustedMatrix.setValues(values)
					canvas.drawBitmap(bitmap, adjustedMatrix, null)
				}
			}
			// Save the combined bitmap to a file
			val appDir = File(activity.getExternalFilesDir(null), "WordCloud")
			if(!appDir.exists()){
				appDir.mkdirs()
			}
			val fileName = "wordcloud_" + System.currentTimeMillis() + ".png"
			val file = File(appDir, fileName)
			// use closes the stream even if compress throws. PNG is lossless, so quality 100 has
			// no effect.
			FileOutputStream(file).use { fos ->
				combinedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
			}
			// 把文件保存到共享存储中
			MediaStoreUtil.saveFileAndNotify(activity, file.absolutePath)
			combinedBitmap.recycle()
		} catch(e: Exception){
			e.printStackTrace()
			withContext(Dispatchers.Main){
				showSaveBitmapError(activity, e)
			}
		}
	}
}
