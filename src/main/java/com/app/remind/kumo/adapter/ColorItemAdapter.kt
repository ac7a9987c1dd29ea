/*
 * Binds a list of ARGB color ints to rows that show a swatch and its hex code, and forwards taps
 * to two callbacks. The adapter never changes colors itself: a row tap reports the position and
 * color, and the delete button reports the position. Any change must be made to the owner's list,
 * followed by a notify call, before the rows reflect it.
 */
package com.app.remind.kumo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.databinding.ItemColorEditBinding

class ColorItemAdapter(
    private val colors: List<Int>,
    private val onColorClick: (Int, Int) -> Unit,
    private val onDeleteClick: (Int) -> Unit
) : RecyclerView.Adapter<ColorItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemColorEditBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onColorItemClick(position: Int, color: Int, view: View) {
        onColorClick(position, color)
    }

    private fun onColorDeleteClick(position: Int, view: View) {
        onDeleteClick(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorEditBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = colors[position]
        holder.binding.apply {
            // The swatch uses the full value, alpha included, while the hex text below leaves
            // alpha out.
            colorView.setBackgroundColor(color)
            // The mask drops the alpha byte, so 0x803366CC is shown as #3366CC.
            colorHex.text = String.format("#%06X", 0xFFFFFF and color)

            root.setOnClickListener {
                // The position is captured at bind time and stays correct only while rows are
                // rebound after the list changes.
                onColorItemClick(position, color,it)
            }

            deleteButton.setOnClickListener {
                onColorDeleteClick(position,it)
            }
        }
    }

    override fun getItemCount() = colors.size
}
