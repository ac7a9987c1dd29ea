/*
 * Shows one row for every PhotoFilter value. Each row displays the app logo tinted by that
 * filter's colour matrix, plus the filter's name. Tapping a row passes that filter to the
 * FilterListener given in the constructor.
 */
package com.dorrelin.photoediting.filters

import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R
import ja.burhanrashid52.photoeditor.PhotoFilter

/** The filter list: each row previews its filter on the app logo; a tap hands it to the listener. */
class FilterViewAdapter(private val mFilterListener: FilterListener) :
    RecyclerView.Adapter<FilterViewAdapter.ViewHolder>() {

    /**
     * One row per enum constant, in declaration order.
     */
    private val mFilters = PhotoFilter.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_filter_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filter = mFilters[position]
        holder.imageFilterView.setImageResource(R.mipmap.ic_app_logo)
        // A null matrix clears the colour filter, so a recycled row does not keep the tint of the
        // row it showed before.
        holder.imageFilterView.colorFilter = filter.matrix?.let { ColorMatrixColorFilter(it) }
        // For example, a constant named FOO_BAR is shown as "FOO BAR".
        holder.txtFilterName.text = filter.name.replace("_", " ")
    }

    override fun getItemCount() = mFilters.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageFilterView: ImageView = itemView.findViewById(R.id.imgFilterView)
        val txtFilterName: TextView = itemView.findViewById(R.id.txtFilterName)

        init {
            // The position is read when the tap happens, so the filter matches the row as it is
            // bound at that moment.
            itemView.setOnClickListener { mFilterListener.onFilterSelected(mFilters[layoutPosition]) }
        }
    }
}
