/*
 * Shows a list of colors as round swatches. Tapping a swatch passes its color to onColorSelected.
 * Each bind makes a fresh oval drawable and sets a fresh click listener for the color at that
 * position.
 */
package com.app.remind.frame_show

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R

/**
 * 纯色预设颜色适配器
 */
class PresetColorsAdapter(
    private val colors: List<Int>,
    private val onColorSelected: (Int) -> Unit
) : RecyclerView.Adapter<PresetColorsAdapter.ColorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_preset_color, parent, false)
        return ColorViewHolder(view)
    }

    /**
     * The color is looked up by adapter position, so colors must not change size without notifying
     * the adapter.
     */
    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = colors[position]
        holder.bind(color)
    }

    override fun getItemCount() = colors.size

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val colorView: View = itemView.findViewById(R.id.viewColor)

        /**
         * The listener is set again on every bind, so a recycled holder reports its current color
         * and not the one it held before.
         */
        fun bind(color: Int) {
            // 创建圆形色块 drawable
            val drawable = createSwatchDrawable(color)
            colorView.background = drawable

            itemView.setOnClickListener {
                onColorSelected(color)
            }
        }

        private fun createSwatchDrawable(color: Int): GradientDrawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
                // The stroke width is in pixels, giving each swatch a 2-pixel light gray ring.
                setStroke(2, Color.LTGRAY)
            }
        }
    }
}
