/*
 * Shows a mutable list of color schemes with one selected row. selectedPosition is the shared
 * state: onBindViewHolder reads it to mark the selected view, row taps change it, and outside code
 * can only read it. Tapping edit reports a scheme and its position. updateScheme then swaps the
 * edited scheme into place and, when that row is the selected one, reports the new scheme as the
 * selection again.
 */
package com.app.remind.kumo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.kumo.bean.ColorScheme
import com.app.remind.words.databinding.ItemColorSchemeBinding

class ColorSchemeAdapter(
    private val schemes: MutableList<ColorScheme>,
    private val onSchemeSelected: (ColorScheme) -> Unit,
    private val onSchemeEdit: (ColorScheme, Int) -> Unit
) : RecyclerView.Adapter<ColorSchemeAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first scheme counts as selected before any tap. getSelectedScheme checks
     * the range because the list can be empty.
     */
    var selectedPosition = 0
        private set

    inner class ViewHolder(val binding: ItemColorSchemeBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onSchemeItemClick(position: Int,scheme: ColorScheme,view: View) {
        val previousPosition = selectedPosition
        selectedPosition = position
        /**
         * Both the old and new rows are refreshed so that the old one loses its highlight. Tapping
         * the selected row again still fires onSchemeSelected.
         */
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
        onSchemeSelected(scheme)
    }

    private fun onSchemeEditClick(scheme: ColorScheme, position: Int, view: View) {
        onSchemeEdit(scheme, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorSchemeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val scheme = schemes[position]
        holder.binding.colorSchemeView.apply {
            colorScheme = scheme
            isSelected = position == selectedPosition

            setOnClickListener {
                onSchemeItemClick(position,scheme,it)
            }
        }

        holder.binding.tvEdit.setOnClickListener {
            onSchemeEditClick(scheme, position,it)
        }
    }

    override fun getItemCount() = schemes.size

    /**
     * Positions out of range are ignored silently.
     */
    fun updateScheme(position: Int, scheme: ColorScheme) {
        if (position in schemes.indices) {
            schemes[position] = scheme
            notifyItemChanged(position)
            // Re-reporting keeps the selection listener in step when the selected scheme itself is
            // replaced.
            if (position == selectedPosition) {
                onSchemeSelected(scheme)
            }
        }
    }

    fun getSelectedScheme(): ColorScheme? {
        // Returns null when the list is empty or the selection is past its end.
        return if (selectedPosition in schemes.indices) schemes[selectedPosition] else null
    }
}
