/*
 * A bottom sheet that shows the image of every mark from PhoneFrameManager.getAllMarks in a
 * three-column grid. The content view is built in setupDialog. Tapping a cell decodes that image
 * resource to a bitmap and passes it to the listener when one is set. The sheet closes either way.
 * The listener comes from setStickerListener and may be null.
 */
package com.dorrelin.photoediting

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.frame_show.PhoneFrameManager
import com.app.remind.words.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.graphics.Bitmap

/** Bottom sheet with the mark images as stickers; a tap hands the sticker's bitmap to the listener. */
class StickerBSFragment : BottomSheetDialogFragment() {
    /**
     * Nullable; with no listener set, a tap still closes the sheet.
     */
    private var mStickerListener: StickerListener? = null

    fun setStickerListener(stickerListener: StickerListener?) {
        mStickerListener = stickerListener
    }

    interface StickerListener {
        fun onStickerSelected(bitmap: Bitmap)
    }

    /**
     * The annotation silences the lint warning on overriding this restricted method.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_bottom_sticker_emoji_dialog, null)
        dialog.setContentView(contentView)
        val rvEmoji = contentView.findViewById<RecyclerView>(R.id.rvEmoji)
        rvEmoji.layoutManager = GridLayoutManager(activity, 3)
        // Only the image resource ids are kept, in the order getAllMarks returns them.
        rvEmoji.adapter = StickerAdapter(PhoneFrameManager.getAllMarks(requireContext()).map { it.imageRes })
    }

    inner class StickerAdapter(private val stickers: List<Int>) : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_sticker, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.imgSticker.setImageResource(stickers[position])
        }

        override fun getItemCount() = stickers.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgSticker: ImageView = itemView.findViewById(R.id.imgSticker)

            init {
                itemView.setOnClickListener {
                    // layoutPosition is read when the tap happens. decodeResource gives null for a
                    // resource that is not a decodable bitmap; nothing is sent then, but the sheet
                    // still closes.
                    BitmapFactory.decodeResource(resources, stickers[layoutPosition])?.let {
                        mStickerListener?.onStickerSelected(it)
                    }
                    dismiss()
                }
            }
        }
    }
}
