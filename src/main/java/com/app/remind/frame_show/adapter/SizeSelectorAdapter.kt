/*
 * Shows a list of FrameSize values in item_size cells, with the description as the name and the
 * pixel size as text. Each bind replaces the click listener, so a tap passes the size the cell
 * currently shows to onSizeClick.
 */
package com.app.remind.frame_show.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.frame_show.bean.FrameSize
import com.app.remind.words.R

/** The frame-size grid: each size shows its name and pixel size; a tap hands it to the caller. */
class SizeSelectorAdapter(
    private val sizes: List<FrameSize>,
    private val onSizeClick: (FrameSize) -> Unit
) : RecyclerView.Adapter<SizeSelectorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_size, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val size = sizes[position]
        holder.tvSizeName.text = size.description
        // Joined with the multiplication sign, not the letter x; a size 1080 wide and 1920 high
        // reads 1080×1920.
        holder.tvSizeDetail.text = "${size.width}×${size.height}"
        holder.itemView.setOnClickListener { onSizeClick(size) }
    }

    override fun getItemCount() = sizes.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSizeDetail: TextView = itemView.findViewById(R.id.tvSizeDetail)
        val tvSizeName: TextView = itemView.findViewById(R.id.tvSizeName)
    }
}
