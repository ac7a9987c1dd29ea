/*
 * Holds a fixed list of phone frames and a fixed list of mark images, and sorts the mark images
 * into categories by their resource entry names. The category map is built lazily on the first
 * call to groupMarksByCategory and kept in categorizedImages. getAllMarks flattens that map in
 * category order, and clearCache drops it so the next call rebuilds it. Frames are returned as
 * declared, and the first entry is the default.
 */
package com.app.remind.frame_show

import android.content.Context
import com.app.remind.frame_show.bean.MarkCategory
import com.app.remind.kumo.bean.ImageItem
import com.app.remind.words.R
import java.util.Locale

object PhoneFrameManager {
    // PhoneFrame 边框列表
    private val phoneFrames = listOf(
        PhoneFrame(R.drawable.ic_frame_android, 1167, 2500, "Android Phone"),
        PhoneFrame(R.drawable.ic_frame_iphone15, 1295, 2674, "iPhone"),
        PhoneFrame(R.drawable.ic_frame_trans, 1167, 2500, "无边框")
    )

    // 标注图列表
    private val markImages = listOf(
        ImageItem(imageRes = R.mipmap.ic_mark_hand),
        ImageItem(imageRes = R.mipmap.ic_mark_heart),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_oval),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_oval2),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_oval_arrow),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_bl),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_rt),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_r),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_rt2),
        ImageItem(imageRes = R.mipmap.ic_mark_num_1),
        ImageItem(imageRes = R.mipmap.ic_mark_num_2),
        ImageItem(imageRes = R.mipmap.ic_mark_num_3),
        ImageItem(imageRes = R.mipmap.ic_mark_num_4),
        ImageItem(imageRes = R.mipmap.ic_mark_num_5),
        ImageItem(imageRes = R.mipmap.ic_mark_num_6),
        ImageItem(imageRes = R.mipmap.ic_mark_num_7),
        ImageItem(imageRes = R.mipmap.ic_mark_num_8),
        ImageItem(imageRes = R.mipmap.ic_mark_num_9),
        ImageItem(imageRes = R.mipmap.ic_mark_num_10),
        ImageItem(imageRes = R.mipmap.ic_mark_line_0),
        ImageItem(imageRes = R.mipmap.ic_mark_line_1),
        ImageItem(imageRes = R.mipmap.ic_mark_image_2),
        ImageItem(imageRes = R.mipmap.ic_mark_image_3),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_popup),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_chat),
        ImageItem(imageRes = R.mipmap.ic_mark_image_6),
        ImageItem(imageRes = R.mipmap.ic_mark_image_7),
        ImageItem(imageRes = R.mipmap.ic_mark_image_8),
        ImageItem(imageRes = R.mipmap.ic_mark_image_9),
        ImageItem(imageRes = R.mipmap.ic_mark_image_10),
        ImageItem(imageRes = R.mipmap.ic_mark_image_11),
        ImageItem(imageRes = R.mipmap.ic_mark_image_12),
        ImageItem(imageRes = R.mipmap.ic_mark_image_13),
        ImageItem(imageRes = R.mipmap.ic_mark_image_14),
        ImageItem(imageRes = R.mipmap.ic_mark_image_15),
        ImageItem(imageRes = R.mipmap.ic_mark_image_16),
        ImageItem(imageRes = R.mipmap.ic_mark_image_17),
        ImageItem(imageRes = R.mipmap.ic_mark_image_18),
        ImageItem(imageRes = R.mipmap.ic_mark_image_19),
        ImageItem(imageRes = R.mipmap.ic_mark_image_20),
        ImageItem(imageRes = R.mipmap.ic_mark_image_21),
        ImageItem(imageRes = R.mipmap.ic_mark_image_22),
        ImageItem(imageRes = R.mipmap.ic_mark_image_23),
        ImageItem(imageRes = R.mipmap.ic_mark_image_24),
        ImageItem(imageRes = R.mipmap.ic_mark_image_25),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_rectangle),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_rectangle2),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_rectangle3),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_5),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_6),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_7),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_8),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_9),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_10),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_11),
        ImageItem(imageRes = R.mipmap.ic_mark_arrow_12),
        ImageItem(imageRes = R.mipmap.ic_mark_line_2),
        ImageItem(imageRes = R.mipmap.ic_mark_line_4),
        ImageItem(imageRes = R.mipmap.ic_mark_line_5),
        ImageItem(imageRes = R.mipmap.ic_mark_line_6),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_dash),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_circle2),
        ImageItem(imageRes = R.mipmap.ic_mark_menu),
        ImageItem(imageRes = R.mipmap.ic_mark_iii),
        ImageItem(imageRes = R.mipmap.ic_mark_welcome),
        ImageItem(imageRes = R.mipmap.ic_mark_wow),
        ImageItem(imageRes = R.mipmap.ic_mark_bg_top),
        ImageItem(imageRes = R.mipmap.ic_mark_bg_bottom),
        ImageItem(imageRes = R.mipmap.ic_mark_shape_11)
    )

    /**
     * Stays null until the first groupMarksByCategory call, and clearCache sets it back to null.
     */
    private var categorizedImages: Map<MarkCategory, List<ImageItem>>? = null

    // 按分类分组标注图
    fun groupMarksByCategory(context: Context): Map<MarkCategory, List<ImageItem>> {
        // The map is built only once, using the Context from the first call. Later calls return
        // the cached map, whatever Context they pass, until clearCache is called.
        if (categorizedImages == null) {
            // LinkedHashMap keeps insertion order, so categories iterate in enum declaration
            // order. Every category gets a key here, even one that ends up with an empty list.
            categorizedImages = LinkedHashMap<MarkCategory, MutableList<ImageItem>>().apply {
                // 初始化所有分类
                MarkCategory.values().forEach {
                    put(it, ArrayList())
                }

                // 按文件名分类
                markImages.forEach { item ->
                    val fileName = context.resources.getResourceEntryName(item.imageRes).lowercase(Locale.getDefault())
                    // The first matching branch wins, tested in the order num, arrow, line, shape.
                    // So "ic_mark_shape_oval_arrow" goes to ARROW, not SHAPE. "ic_mark_image_2"
                    // and "ic_mark_bg_top" match nothing and fall through to IMAGE.
                    when {
                        // The !! is safe only because every MarkCategory key was put in the map
                        // above. copy gives a new item carrying the category label and leaves the
                        // entries in markImages unchanged.
                        fileName.contains("num") -> this[MarkCategory.NUMBER]!!.add(item.copy(category = "数字"))
                        fileName.contains("arrow") -> this[MarkCategory.ARROW]!!.add(item.copy(category = "箭头"))
                        fileName.contains("line") -> this[MarkCategory.LINE]!!.add(item.copy(category = "线条"))
                        fileName.contains("shape") -> this[MarkCategory.SHAPE]!!.add(item.copy(category = "形状"))
                        else -> this[MarkCategory.IMAGE]!!.add(item.copy(category = "图片"))
                    }
                }
            }.toMap()
        }
        return categorizedImages!!
    }

    // 获取所有标注
    fun getAllMarks(context: Context): List<ImageItem> {
        // Also triggers the lazy build if it has not happened yet.
        val grouped = groupMarksByCategory(context)
        val result = ArrayList<ImageItem>()
        // Concatenates the lists in category order. The result is therefore grouped by category
        // and does not follow markImages order.
        grouped.forEach { (_, list) -> result.addAll(list) }
        return result
    }

    // 获取边框列表
    fun getFrames(): List<PhoneFrame> = phoneFrames

    // 获取默认边框
    fun getDefaultFrame(): PhoneFrame = phoneFrames.first()

    // 清除缓存
    fun clearCache() {
        // The next groupMarksByCategory call rebuilds the map from markImages, using the Context
        // passed to it then.
        categorizedImages = null
    }
}
