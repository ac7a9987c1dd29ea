/*
 * Shows a bottom sheet of selectable images and hands back the URLs of the ticked ones. show
 * builds the dialog and fills a four-column grid through ImageSelectorAdapter, whose callback
 * marks the shared WebImage objects. The download button reads those same flags.
 */
package com.app.remind.web

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R

class ImageSelectorDialog(
    private val context: Context,
    private val images: List<CopyTextWebActivity.WebImage>,
    private val onDownloadClick: (List<String>) -> Unit
) {
    private lateinit var dialog: Dialog
    private var adapter: ImageSelectorAdapter? = null

    fun show() {
        // Every call to show builds a new dialog. The transparent window background with 0.5 dim
        // leaves only the layout's own drawing visible over a darkened screen.
        dialog = Dialog(context, R.style.BottomDialogBottom2).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_image_selector)
            
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(android.R.color.transparent)
                setDimAmount(0.5f)
            }
            
            setCanceledOnTouchOutside(true)
        }

        dialog.findViewById<RecyclerView>(com.app.remind.gybao.R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(context, 4)
            // The callback's position indexes the same images list the adapter was given, so the
            // flag lands on the tapped item.
            adapter = ImageSelectorAdapter(images) { position, isChecked ->
                images[position].isSelected = isChecked
            }
            this.adapter = adapter
        }

        dialog.findViewById<View>(R.id.btnDownload).setOnClickListener {
            // Sends the URLs of items whose isSelected is true, unchanged, including any '!'
            // suffix, and then closes the dialog.
            val selectedUrls = images.filter { it.isSelected }.map { it.url }
            onDownloadClick(selectedUrls)
            dialog.dismiss()
        }

        dialog.show()
    }
}
