/*
 * Shows solid color swatches in a RecyclerView and reports the color of a tapped swatch to a
 * listener. The colors come from the caller or, through the one-argument constructor, from the
 * twelve resource colors of buildColorList. Each row is inflated from color_picker_item_list, and
 * its color_picker_view background is set to the color at that position. A click reads the same
 * index from colors, so setListener must be called before any swatch can be tapped.
 */
package com.app.remind.frame_show.editor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R

/**
 * RecyclerAdapter of color picker view @layout/color_picker_item_list
 */
class ColorPickerAdapter(context: Context, colorPickerColors: List<Int>) : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {
    
    private val colors: List<Int> = colorPickerColors
    /**
     * Stays uninitialized until setListener runs. A click before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onColorPickerClickListener: OnColorPickerClickListener
    private var context: Context = context
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    
    companion object {
        // Resolves twelve colors in a fixed order, so a swatch's grid position equals its index
        // here. Black and white come from the chroma library's resources, and the rest come from
        // this app's.
        fun buildColorList(context: Context): List<Int> {
            val colors = ArrayList<Int>()
            
            // Add colors manually
            colors.add(ContextCompat.getColor(context, R.color.blue_color_picker))
            colors.add(ContextCompat.getColor(context, R.color.brown_color_picker))
            colors.add(ContextCompat.getColor(context, R.color.green_color_picker))
            colors.add(ContextCompat.getColor(context, R.color.orange_color_picker))
            colors.add(ContextCompat.getColor(context, R.color.red_color_picker))
            colors.add(ContextCompat.getColor(context, com.tortevan.chroma.R.color.black))
            colors.add(ContextCompat.getColor(context, R.color.red_orange_color_picker))
            colors.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker))
            colors.add(ContextCompat.getColor(context, R.color.violet_color_picker))
            colors.add(ContextCompat.getColor(context, com.tortevan.chroma.R.color.white))
            colors.add(ContextCompat.getColor(context, R.color.yellow_color_picker))
            colors.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker))
            
            return colors
        }
    }
    
    /**
     * Uses buildColorList as the palette. The body reassigns context and inflater to the same
     * values the primary constructor already set.
     */
    constructor(context: Context) : this(context, buildColorList(context)) {
        this.context = context
        inflater = LayoutInflater.from(context)
    }
    
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorView: View = itemView.findViewById(R.id.color_picker_view)
        
        init {
            // adapterPosition is read at click time, so a recycled holder reports the color it
            // currently shows rather than the one it first bound.
            itemView.setOnClickListener {
                onColorPickerClickListener.onColorPicked(colors[adapterPosition])
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.color_picker_item_list, parent, false)
        return ViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.colorView.setBackgroundColor(colors[position])
    }
    
    override fun getItemCount(): Int {
        return colors.size
    }
    
    interface OnColorPickerClickListener {
        fun onColorPicked(colorCode: Int)
    }
    
    fun setListener(onColorPickerClickListener: OnColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener
    }
}
