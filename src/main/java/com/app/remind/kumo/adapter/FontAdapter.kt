/*
 * Lists fonts by name and marks the one selected position with a visible icon. A row tap goes
 * through setSelectedPosition and then reports the index to onFontSelected. Because
 * setSelectedPosition is public, the owner can also move the selection without firing the
 * callback. getSelectedFont reads the same private index.
 */
package com.app.remind.kumo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.kumo.bean.FontItem
import com.app.remind.words.databinding.ItemFontBinding

class FontAdapter(
    private val fonts: List<FontItem>,
    private val onFontSelected: (Int) -> Unit
) : RecyclerView.Adapter<FontAdapter.ViewHolder>() {

    /**
     * Starts at the first font and can change only through setSelectedPosition.
     */
    private var selectedPosition = 0

    inner class ViewHolder(val binding: ItemFontBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun getSelectedFont(): FontItem {
        /**
         * Indexes with no range check, so fonts must not be empty and the selection must be within
         * range.
         */
        return fonts[selectedPosition]
    }

    private fun onFontItemClick(position: Int,view: View) {
        setSelectedPosition(position)
        onFontSelected(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFontBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val font = fonts[position]
        holder.binding.apply {
            tvFontName.text = font.fontName
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            ivSelected.visibility =
                if (position == selectedPosition) View.VISIBLE else View.GONE

            root.setOnClickListener {
                onFontItemClick(position,it)
            }
        }
    }

    override fun getItemCount() = fonts.size

    /**
     * Refreshes the previous and new rows so that exactly one icon shows. It doesn't call
     * onFontSelected, so selecting from code stays silent.
     */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(selectedPosition)
    }
}
