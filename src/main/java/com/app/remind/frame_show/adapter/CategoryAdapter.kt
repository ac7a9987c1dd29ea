/*
 * RecyclerView adapter that shows mark categories as single text rows in the platform's
 * simple_list_item_1 layout. A tapped category is reported through onCategorySelected. The list is
 * read as given and never changed here.
 */
package com.app.remind.frame_show.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.frame_show.bean.MarkCategory

/**
 * 标注图标分类列表: one row per category, showing its display name; a tap reports the category.
 */
class CategoryAdapter(
    private val categories: List<MarkCategory>,
    private val onCategorySelected: (MarkCategory) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.nameView.text = category.displayName
        // The listener is set again on every bind, so a recycled row reports its current category,
        // not the one it showed before.
        holder.itemView.setOnClickListener { onCategorySelected(category) }
    }

    override fun getItemCount() = categories.size

    class CategoryViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)
}
