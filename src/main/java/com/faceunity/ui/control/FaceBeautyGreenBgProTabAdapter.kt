/*
 * Binds each tab label and its indicator, and on a click selects that tab. The click then shows
 * one of two panels in the control view, tells the view's callbacks when the second panel opens
 * and redraws the rows.
 */
package com.faceunity.ui.control

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valrivio.library.adapter.LayoutInflaterAdapter
import com.faceunity.ui.R
import kotlin.jvm.internal.Ref

class FaceBeautyGreenBgProTabAdapter(
    dataList: Ref.ObjectRef<MutableList<String>>,
    private val view: FaceBeautyGreenBgProControlView
) :
    LayoutInflaterAdapter<String>(dataList.element) {

    override fun getLayoutId(): Int = R.layout.tab_virtual_bg

    override fun bindViewHolder(holder: LayoutInflaterAdapter.ViewHolder?, item: String?, position: Int) {
        val tvTabName = holder?.findView<View>(R.id.tvTabName) as TextView;
        val indicator = holder?.findView<View>(R.id.indicator) as View
        tvTabName.text = item
        // Selection is shown by the indicator alone, and INVISIBLE keeps its space in the row.
        if (isSelected(position)) {
            tvTabName.setTextColor(Color.parseColor("#ffffff"))
            indicator.visibility = View.VISIBLE
        } else {
            tvTabName.setTextColor(Color.parseColor("#ffffff"))
            indicator.visibility = View.INVISIBLE
        }
        holder?.itemView?.setOnClickListener { view ->
            if (isSelected(position)) {
                return@setOnClickListener;
            }
            selectPosition(position);
            // Position 0 shows flTabVirtualBg; any other position, such as 1, shows flTabPPTlBg
            // and calls onPptTabOpen on every callback.
            if (0 == position) {
                this@FaceBeautyGreenBgProTabAdapter.view.findViewById<LinearLayout>(R.id.flTabPPTlBg)!!.visibility =
                    View.GONE;
                this@FaceBeautyGreenBgProTabAdapter.view.findViewById<LinearLayout>(R.id.flTabVirtualBg)!!.visibility =
                    View.VISIBLE;
            } else {
                this@FaceBeautyGreenBgProTabAdapter.view.findViewById<LinearLayout>(R.id.flTabVirtualBg)!!.visibility =
                    View.GONE;
                this@FaceBeautyGreenBgProTabAdapter.view.findViewById<LinearLayout>(R.id.flTabPPTlBg)!!.visibility =
                    View.VISIBLE;
                for (cb in this@FaceBeautyGreenBgProTabAdapter.view.controllViewCallBacks) {
                    cb.onPptTabOpen();
                }
            }
            // Rebinds the rows so the indicator moves to the newly selected tab.
            refresh();
        }
    }
}
