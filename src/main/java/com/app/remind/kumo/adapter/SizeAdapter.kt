/*
 * Lists a fixed set of KumoSize options, one row each, showing the name and "width × height".
 * Tapping a row passes that size to onSizeSelected.
 */
package com.app.remind.kumo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.kumo.bean.KumoSize
import com.app.remind.words.databinding.ItemSizeBinding

class SizeAdapter(
    private val sizes: List<KumoSize>,
    private val onSizeSelected: (KumoSize) -> Unit,
) : RecyclerView.Adapter<SizeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = sizes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val size = sizes[position]
        with(holder.binding) {
            tvSizeName.text = size.name
            // For example, a size with width 1080 and height 1920 displays as "1080 × 1920".
            tvSizeDetail.text = "${size.width} × ${size.height}"

            // The listener is set again on every bind, so a recycled holder reports the size it
            // currently shows, not the one it showed before.
            root.setOnClickListener {
                onSizeSelected(size)
            }
        }
    }

    inner class ViewHolder(val binding: ItemSizeBinding) : RecyclerView.ViewHolder(binding.root)
}
