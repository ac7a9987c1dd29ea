/*
 * Renders a fixed list of download options as clickable rows in a RecyclerView, where each row
 * shows the option's name and a tap hands that option to the callback supplied when the adapter
 * was built.
 */
package com.app.remind.web

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.databinding.ItemDownloadOptionBinding

class DownloadOptionsAdapter(
    private val options: List<CopyTextWebActivity.DownloadOption>,
    private val onOptionClick: (CopyTextWebActivity.DownloadOption) -> Unit
) : RecyclerView.Adapter<DownloadOptionsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemDownloadOptionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebinding replaces the click listener, so a recycled row always reports the option it
         * currently shows, not one it showed earlier.
         */
        fun bind(option: CopyTextWebActivity.DownloadOption) {
            binding.name.text = option.name
            binding.root.setOnClickListener {
                onOptionClick(option)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDownloadOptionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.bind(option)
    }
}
