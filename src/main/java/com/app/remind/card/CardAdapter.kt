/*
 * Shows a fixed list of nine title strings in a RecyclerView, inflating one card layout per row
 * through view binding and writing each title into that row.
 */
package com.app.remind.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.databinding.ItemCardLayoutBinding

class CardAdapter : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    /**
     * Both the item count and each row's position come straight from this list, so adding an entry
     * adds a row, and the two identical last entries produce two rows.
     */
    private val titles = listOf(
        "全部卡片",
        "水平居中",
        "左上对角",
        "左下对角",
        "右上对角",
        "右下对角",
        "顶部水平",
        "其他",
        "其他"
    )

    inner class CardViewHolder(private val binding: ItemCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(title: String) {
            binding.title.text = title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ItemCardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bindTitle(titles[position])
    }

    override fun getItemCount(): Int = titles.size
}
