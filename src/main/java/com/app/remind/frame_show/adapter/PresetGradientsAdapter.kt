/*
 * Shows a list of GradientScheme entries through the generated ItemPresetGradientBinding. Each
 * bind puts the name into a text view and sets a fresh three-stop GradientDrawable as the
 * preview's background. The drawable's direction comes from orientationOf in the companion, which
 * maps the spinner's direction text to a GradientDrawable orientation. A tap passes the bound
 * scheme to onSchemeSelected.
 */
package com.app.remind.frame_show.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.frame_show.bean.GradientScheme
import com.app.remind.words.databinding.ItemPresetGradientBinding

/**
 * 多彩渐变预设适配器: each cell previews a scheme's three colours in its direction, under its name.
 */
class PresetGradientsAdapter(
    private val schemes: List<GradientScheme>,
    private val onSchemeSelected: (GradientScheme) -> Unit
) : RecyclerView.Adapter<PresetGradientsAdapter.GradientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder {
        val binding = ItemPresetGradientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GradientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
        holder.bind(schemes[position])
    }

    override fun getItemCount() = schemes.size

    inner class GradientViewHolder(private val binding: ItemPresetGradientBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(scheme: GradientScheme) {
            binding.gradientName.text = scheme.name
            // Each bind builds a new drawable, so cells never share one; the colours run start,
            // middle, end along the orientation, e.g. 从左到右 puts startColor at the left edge.
            binding.gradientPreview.background = GradientDrawable(
                orientationOf(scheme.direction),
                intArrayOf(scheme.startColor, scheme.middleColor, scheme.endColor)
            )
            // Set on every bind so a recycled cell reports the scheme it now shows, not the one it
            // first showed.
            itemView.setOnClickListener { onSchemeSelected(scheme) }
        }
    }

    /**
     * orientationOf sits in the companion so it needs no adapter instance; e.g.
     * orientationOf("右上到左下") gives TR_BL, while unlisted text such as 从上到下 falls to TOP_BOTTOM.
     */
    companion object {
        /** The direction names of the dialog's spinner; anything else is top to bottom. */
        fun orientationOf(direction: String): GradientDrawable.Orientation = when (direction) {
            "从左到右" -> GradientDrawable.Orientation.LEFT_RIGHT
            "左上到右下" -> GradientDrawable.Orientation.TL_BR
            "右上到左下" -> GradientDrawable.Orientation.TR_BL
            else -> GradientDrawable.Orientation.TOP_BOTTOM
        }
    }
}
