/*
 * Shows web images in a grid with a checkbox on each, and opens a full-screen preview on tap.
 * onBindViewHolder loads each URL with Glide and writes checkbox changes both to the item's
 * isSelected and through onItemCheckedChange. onImageClick rebuilds a preview list from all images
 * with normalised URLs, finds the tapped one by the same normalisation, and starts ImagePreview on
 * the current activity.
 */
package com.app.remind.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.app.remind.words.R
import com.bumptech.glide.Glide
import com.valrivio.library.manager.ActivityManager
import com.valrivio.library.utils.ToastUtils

class ImageSelectorAdapter(
    private val images: List<CopyTextWebActivity.WebImage>,
    private val onItemCheckedChange: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<ImageSelectorAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
        val checkBox: CheckBox = view.findViewById(com.tortevan.chroma.R.id.checkbox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_image_item, parent, false)
        return ViewHolder(view)
    }

    private fun isImageUrl(url: String): Boolean {
        return try {
            val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp")
            imageExtensions.any { ext ->
                url.lowercase().let {
                    it.endsWith(ext) || it.contains("$ext?") || it.contains("$ext&")
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun onImageClick(position: Int, view: View) {
        try {

            var imageInfos: MutableList<ImageInfo> = mutableListOf()
            this.images.forEach {
                val imageUrl = it.url.split("!")[0]
                val url = when {
                    imageUrl.startsWith("//") -> "https:$imageUrl"
                    imageUrl.startsWith("http://") || imageUrl.startsWith("https://") -> imageUrl
                    else -> null
                }

                url?.let { imageUrl ->
                    ImageInfo().apply {
                        originUrl = imageUrl
                        thumbnailUrl = imageUrl
                    }
                }?.also { imageInfos.add(it) }
            }
            imageInfos = imageInfos?.toMutableList() ?: mutableListOf()
            if (imageInfos.isEmpty()) return

            // The tapped URL is normalised the same way. If it was left out of the list,
            // indexOfFirst gives -1 and coerceAtLeast turns it into 0, so the preview opens at the
            // first image.
            var imageUrl = this.images[position].url.split("!")[0].let { if (it.startsWith("//")) "https:$it" else it }
            var index = imageInfos.indexOfFirst { it.originUrl == imageUrl }.coerceAtLeast(0)

            // The preview is started from ActivityManager's current activity, not from the tapped
            // view. An exception while building or starting it shows a toast instead of
            // propagating.
            ImagePreview.getInstance()
                .setContext(ActivityManager.getInstance().currentActivity())
                .setIndex(index)
                .setImageInfoList(imageInfos)
                .setShowDownButton(true)
                .setShowCloseButton(true)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowIndicator(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("该图片预览失败")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = images[position]
        // Glide gets the raw URL, including any '!' suffix.
        Glide.with(holder.imageView).load(item.url).into(holder.imageView)
        // Detaching the listener first stops the isChecked assignment from firing a recycled
        // holder's previous callback with an old position.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.isSelected
        // The callback captures this bind's position. The item's own flag is updated too, so
        // rebinding after scrolling restores the tick.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onItemCheckedChange(position, isChecked)
            item.isSelected = isChecked
        }

        holder.imageView.setOnClickListener {
            onImageClick(position, it)
        }
    }

    override fun getItemCount(): Int = images.size
}
