/*
 * Shows a fixed list of six editing tools, each as a label with an optional icon. A tap passes the
 * tool's ToolType to the OnItemSelected given in the constructor. The rows appear in the order of
 * mToolList.
 */
package com.dorrelin.photoediting.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R

/** The tool bar: one row per tool, a tap hands its [ToolType] to the listener. */
class EditingToolsAdapter(private val mOnItemSelected: OnItemSelected) :
    RecyclerView.Adapter<EditingToolsAdapter.ViewHolder>() {

    /**
     * A toolIcon of 0 means the row shows no icon.
     */
    private class ToolModel(val toolName: String, val toolIcon: Int, val toolType: ToolType)

    /**
     * This order is the order on screen; four of the six entries have no icon.
     */
    private val mToolList = listOf(
        ToolModel("形状", R.drawable.ic_shapes, ToolType.SHAPE),
        ToolModel("文字", 0, ToolType.TEXT),
        ToolModel("橡皮擦", R.drawable.ic_brush_disabled, ToolType.ERASER),
        ToolModel("滤镜", 0, ToolType.FILTER),
        ToolModel("表情", 0, ToolType.EMOJI),
        ToolModel("贴纸", 0, ToolType.STICKER)
    )

    interface OnItemSelected {
        fun onToolSelected(toolType: ToolType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_editing_tools, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mToolList[position]
        holder.txtTool.text = item.toolName
        // The image is cleared when the icon is 0, so a recycled row does not keep the icon of the
        // row it showed before.
        if (item.toolIcon != 0) holder.imgToolIcon.setImageResource(item.toolIcon) else holder.imgToolIcon.setImageDrawable(null)
    }

    override fun getItemCount() = mToolList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgToolIcon: ImageView = itemView.findViewById(R.id.imgToolIcon)
        val txtTool: TextView = itemView.findViewById(R.id.txtTool)

        init {
            // The tool is looked up by the row's position when the tap happens.
            itemView.setOnClickListener { mOnItemSelected.onToolSelected(mToolList[layoutPosition].toolType) }
        }
    }
}
