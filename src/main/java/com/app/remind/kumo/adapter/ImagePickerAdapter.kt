/*
 * Shows a list of pickable images. The first cell is a gallery placeholder and the rest are
 * bundled raw images. The ViewHolder click handler looks up its ImageItem in the adapter's shared
 * items list by position at tap time and hands it to onItemClick. updateItems swaps that list
 * wholesale, so later taps and binds see only the new contents.
 */
package com.app.remind.kumo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.kumo.bean.ImageItem
import com.app.remind.words.R

class ImagePickerAdapter(
    private val onItemClick: (ImageItem) -> Unit
) : RecyclerView.Adapter<ImagePickerAdapter.ViewHolder>() {

    /**
     * The gallery entry is added before the bundled images, so it sits at index 0 until
     * updateItems replaces the list.
     */
    private val items = mutableListOf<ImageItem>().apply {
        add(ImageItem(isGallery = true))
        addAll(listOf(
            ImageItem(imageRes = R.raw.ic_app_logo),
            ImageItem(imageRes = R.raw.ic_kumo_image_1),
            ImageItem(imageRes = R.raw.ic_kumo_image_2),
            ImageItem(imageRes = R.raw.ic_kumo_image_3),
            ImageItem(imageRes = R.raw.ic_kumo_image_4),
            ImageItem(imageRes = R.raw.ic_kumo_image_5),
            ImageItem(imageRes = R.raw.ic_kumo_image_6),
            ImageItem(imageRes = R.raw.ic_kumo_image_7),
            ImageItem(imageRes = R.raw.ic_kumo_image_8),
            ImageItem(imageRes = R.raw.ic_kumo_image_9),
            ImageItem(imageRes = R.raw.ic_kumo_image_10),
            ImageItem(imageRes = R.raw.ic_kumo_image_11),
            ImageItem(imageRes = R.raw.ic_kumo_image_12),
            ImageItem(imageRes = R.raw.ic_kumo_image_13),
            ImageItem(imageRes = R.raw.ic_kumo_image_14),
            ImageItem(imageRes = R.raw.ic_kumo_image_15),
            ImageItem(imageRes = R.raw.ic_kumo_image_16),
            ImageItem(imageRes = R.raw.ic_kumo_image_17),
            ImageItem(imageRes = R.raw.ic_kumo_image_18),
        ))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_picker, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.ivImage)

        init {
            itemView.setOnClickListener {
                // The item is read from the list when the tap happens rather than captured at bind
                // time, so it matches whatever updateItems last set.
                onItemClick(items[adapterPosition])
            }
        }

        fun bind(item: ImageItem) {
            // Gallery entries ignore imageRes and always show the fixed gallery drawable.
            if (item.isGallery) {
                imageView.setImageResource(R.drawable.ic_gallery)
            } else {
                imageView.setImageResource(item.imageRes)
            }
        }
    }

    /**
     * Everything is replaced, the gallery entry included, so callers must put a gallery item in
     * newItems if they still want one. notifyDataSetChanged rebinds every visible row.
     */
    fun updateItems(newItems: List<ImageItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
