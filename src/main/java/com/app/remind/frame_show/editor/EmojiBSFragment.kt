/*
 * Presents a bottom sheet grid of emoji characters, hands the tapped one to an optional listener,
 * and then closes. The emoji list is built once in the companion object: it reads the
 * photo_editor_emoji string array through the application instance and turns each hex code into a
 * character string. setupDialog inflates the sheet, attaches a callback that dismisses the
 * fragment when the sheet is hidden, clears the sheet background, and fills a five-column grid.
 * The adapter and the click handler both index the shared emojis list by position.
 */
package com.app.remind.frame_show.editor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.MainApplication
import com.app.remind.words.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EmojiBSFragment : BottomSheetDialogFragment() {
    
    /**
     * Nullable, so a tap with no listener set still dismisses but delivers nothing.
     */
    private var listener: EmojiListener? = null
    
    interface EmojiListener {
        fun onEmojiSelected(emojiUnicode: String)
    }
    
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_bottom_sticker_emoji_dialog, null)
        dialog.setContentView(contentView)
        
        // The inflated view's parent is the sheet container created by the dialog. Its
        // CoordinatorLayout params carry the BottomSheetBehavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // The callback is attached only when the behavior is a BottomSheetBehavior. Otherwise,
        // dragging the sheet hidden does not dismiss the fragment.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(bottomSheetCallback)
        }
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        
        val rvEmoji = contentView.findViewById<RecyclerView>(R.id.rvEmoji)
        rvEmoji.layoutManager = GridLayoutManager(activity, 5)
        rvEmoji.adapter = EmojiAdapter()
        rvEmoji.setHasFixedSize(true)
        // The cache size matches the emoji count, so views scrolled off-screen stay cached up to
        // that many instead of being rebound.
        rvEmoji.setItemViewCacheSize(emojis.size)
    }
    
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dismissing on STATE_HIDDEN removes the fragment and its dialog when the sheet is
            // dragged away, not just the sheet view.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
        
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
    
    fun setListener(emojiListener: EmojiListener?) {
        listener = emojiListener
    }
    
    inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {
        
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.txtEmoji)
            
            init {
                itemView.setOnClickListener {
                    // layoutPosition picks the emoji that the row currently displays. The listener
                    // receives it before dismiss closes the sheet.
                    listener?.onEmojiSelected(emojis[layoutPosition])
                    dismiss()
                }
            }
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.row_emoji, parent, false)
            return ViewHolder(view)
        }
        
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.textView.text = emojis[position]
        }
        
        override fun getItemCount(): Int {
            return emojis.size
        }
    }
    
    companion object {
        /**
         * Loaded once when the companion object initializes, using the application instance, so
         * every fragment instance shares this list.
         */
        private var emojis: ArrayList<String> = loadEmojis(MainApplication.getInstance2())
        
        private fun convertToEmoji(emoji: String): String {
            return try {
                // Drops the first two characters and parses the rest as hexadecimal. For example,
                // "0x41" gives code point 65, which becomes "A". A parse failure yields an empty
                // string, which still fills a grid cell.
                val codePoint = emoji.substring(2).toInt(16)
                String(Character.toChars(codePoint))
            } catch (e: NumberFormatException) {
                ""
            }
        }
        
        fun loadEmojis(context: Context?): ArrayList<String> {
            val emojis = ArrayList<String>()
            // A null context throws NullPointerException here. The array order is kept, so a grid
            // position equals the resource array index.
            val emojisCode = context!!.resources.getStringArray(R.array.photo_editor_emoji)
            for (item in emojisCode) {
                emojis.add(convertToEmoji(item))
            }
            return emojis
        }
    }
}
