/*
 * Fills a RecyclerView from a fixed list of ModelItem, one inflated item_model_selector cell per
 * item showing its icon and name. Each bind replaces the cell's click listener, so a recycled cell
 * always acts for the item it now shows. A tap runs the item's own onClick first and only then the
 * adapter's callback.
 */
package com.app.remind.frame_show.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.frame_show.bean.ModelItem
import com.app.remind.words.R

/** The frame-model grid: a tap runs the model's own action, then tells the caller. */
class ModelSelectorAdapter(
    private val items: List<ModelItem>,
    private val onItemClick: (ModelItem) -> Unit
) : RecyclerView.Adapter<ModelSelectorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_model_selector, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.imageView.setImageResource(item.iconResId)
        holder.textView.text = item.name
        holder.itemView.setOnClickListener {
            // The item's action runs before onItemClick, so whatever that action does is already
            // done when the caller is told.
            item.onClick()
            onItemClick(item)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val textView: TextView = itemView.findViewById(R.id.textView)
    }
}
