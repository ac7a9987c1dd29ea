/*
 * Keeps an editable list of words, each with a big-font flag, in the adapter's words list of
 * WordItem. Row callbacks report the adapter position at click time, so callers must pass these
 * same indexes back to removeWord and editWord. The checkbox writes its flag straight into the
 * list before notifying the caller, and the getters then split words by that flag. updateWords
 * rebuilds the list with big-font words ahead of normal ones.
 */
package com.app.remind.kumo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R
import com.google.android.material.checkbox.MaterialCheckBox

class WordsAdapter(
    private val onWordClick: (position: Int, text: String) -> Unit,
    private val onDeleteClick: (position: Int) -> Unit,
    private val onBigFontChanged: (position: Int, isBigFont: Boolean) -> Unit
) : RecyclerView.Adapter<WordsAdapter.WordViewHolder>() {

    private var words = mutableListOf<WordItem>()

    fun addWords(words: List<String>) {
        // The batch is prepended in its given order. For example, existing [c] plus addWords([a,
        // b]) gives [a, b, c]. New words start with the flag off.
        this@WordsAdapter.words.addAll(0, words.map { WordItem(it, false) })
        notifyDataSetChanged()
    }

    fun addWord(word: String) {
        words.add(0, WordItem(word, false))
        notifyItemInserted(0) // 只通知插入项
    }

    fun clearWords() {
        words.clear()
        notifyDataSetChanged()
    }

    fun getBigFontWords(): List<String> {
        return words.filter { it.isBigFont }.map { it.text }
    }

    fun getNormalWords(): List<String> {
        return words.filterNot { it.isBigFont }.map { it.text }
    }

    fun getAllWords(): List<String> {
        return words.map { it.text }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_word, parent, false)
        return WordViewHolder(view)
    }

    /**
     * Later items shift down by one, and notifyItemRemoved lets the list animate just that row.
     */
    fun removeWord(position: Int) {
        words.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Big-font words go first, then the normal words whose text is not in bigFontWords. For
     * example, words [a, b, c] with bigFontWords [b] gives [b (big), a, c].
     */
    fun updateWords(words: List<String>, bigFontWords: List<String> = emptyList()) {
        this.words.clear()
        val allWords = words.map {
            WordItem(
                text = it
            )
        }.toMutableList()

        val bigFontList = bigFontWords.map {
            WordItem(
                text = it,
                isBigFont = true,
            )
        }.toMutableList()

        this.words.addAll(bigFontList)
        this.words.addAll(allWords.filter { !bigFontWords.contains((it.text)) })
        notifyDataSetChanged()
    }

    fun editWord(position: Int, newWord: String) {
        // The text is changed in place, so only that row needs rebinding.
        this@WordsAdapter.words[position].text = newWord
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = words.size

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.bind(words[position])
    }

    inner class WordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val wordView: TextView = itemView.findViewById(R.id.tvWord)
        private val deleteButton: ImageButton = itemView.findViewById(R.id.btnDelete)
        private val bigFontCheckBox: MaterialCheckBox = itemView.findViewById(R.id.checkboxBigFont)

        init {
            wordView.setOnClickListener {
                onWordClick(adapterPosition, words[adapterPosition].text)
            }

            deleteButton.setOnClickListener {
                onDeleteClick(adapterPosition)
            }

            // The flag is stored in the list item first, so getBigFontWords and getNormalWords
            // reflect the change without the caller doing anything.
            bigFontCheckBox.setOnCheckedChangeListener { _, isChecked ->
                words[adapterPosition].isBigFont = isChecked
                onBigFontChanged(adapterPosition, isChecked)
            }
        }

        fun bind(wordItem: WordItem) {
            wordView.text = wordItem.text
            // The checkbox is reset from the item because a recycled holder keeps the previous
            // row's checked state.
            bigFontCheckBox.isChecked = wordItem.isBigFont
        }
    }

    /**
     * Both fields are mutable because editWord and the checkbox listener update items in place
     * rather than replacing them.
     */
    data class WordItem(
        var text: String,
        var isBigFont: Boolean = false
    )
}
