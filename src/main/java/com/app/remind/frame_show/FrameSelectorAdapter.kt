package com.app.remind.frame_show

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.databinding.ItemPhoneFrameBinding

/**
 * 手机边框选择适配器类
 * @param frames 手机边框列表
 * @param onFrameSelected 边框选择回调，传递选中的边框
 */
class FrameSelectorAdapter(
    private val frames: List<PhoneFrame>,  // 手机边框列表
    private val onFrameSelected: (PhoneFrame) -> Unit  // 边框选择回调，传递选中的边框
) : RecyclerView.Adapter<FrameSelectorAdapter.ViewHolder>() {

    /**
     * 视图持有者类
     * @param binding 视图绑定对象
     */
    class ViewHolder(val binding: ItemPhoneFrameBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建ViewHolder
     * @param parent 父ViewGroup
     * @param viewType 视图类型
     * @return ViewHolder对象，用于展示手机边框
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself. Passing parent
         * still lets the item's layout params apply.
         */
        val binding = ItemPhoneFrameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * 绑定数据到ViewHolder
     * @param holder ViewHolder对象
     * @param position 位置索引
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val frame = frames[position]
        holder.binding.frameImage.setImageResource(frame.frameResourceId)
        holder.binding.name.text = frame.name

        // The listener is set again on every bind because holders are recycled. Capturing frame
        // here ties the click to the item currently shown, not to the holder's first item.
        holder.binding.root.setOnClickListener {
            onFrameSelected(frame)
        }
    }

    /**
     * 获取列表项总数
     * @return 列表项总数
     */
    override fun getItemCount(): Int {
        return frames.size
    }
}
