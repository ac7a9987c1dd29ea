/*
 * Shows the phone frames from PhoneFrameManager.getFrames() as a vertical list in a bottom sheet;
 * tapping a row passes that PhoneFrame to the listener set through setOnFrameSelectedListener and
 * then closes the sheet. The binding is created in onCreateView and only read later, in
 * setupRecyclerView called from onViewCreated, so that order must hold. Without a listener, a tap
 * only closes the sheet.
 */
package com.app.remind.frame_show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.remind.words.databinding.DialogPhoneFrameSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 手机边框选择对话框类，用于展示并选择不同的手机框架。
 *
 * 该类继承自BottomSheetDialogFragment，实现手机边框的展示和选择功能。
 */
class FrameSelectorDialog : BottomSheetDialogFragment() {
    // 使用lateinit修饰符表示binding变量将在后续初始化
    private lateinit var binding: DialogPhoneFrameSelectorBinding
    
    // 监听器，用于在选择手机框架后回调
    private var listener: ((PhoneFrame) -> Unit)? = null

    /**
     * 创建视图时调用，用于初始化视图绑定和布局。
     *
     * @param inflater LayoutInflater实例，用于加载布局。
     * @param container ViewGroup实例，作为布局的容器。
     * @param savedInstanceState Bundle实例，用于保存和恢复状态。
     * @return 返回 BottomSheetDialog 的视图。
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is inflated with attachToRoot false because the fragment attaches the returned
        // view itself.
        binding = DialogPhoneFrameSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 视图创建完成后调用，用于设置视图的初始状态和交互逻辑。
     *
     * @param view 已创建并准备显示的视图。
     * @param savedInstanceState Bundle实例，用于保存和恢复状态。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    /**
     * 设置RecyclerView，用于展示不同的手机框架，并定义点击事件的处理。
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // 设置垂直布局管理器
            layoutManager = LinearLayoutManager(context)
            // 设置适配器，并定义点击事件的监听器
            adapter = FrameSelectorAdapter(
                PhoneFrameManager.getFrames()
            ) { frame ->
                // 点击事件触发时，调用监听器并关闭对话框
                listener?.invoke(frame)
                // The listener is invoked first, so it receives the frame before the sheet starts
                // closing.
                dismiss()
            }
        }
    }

    /**
     * 设置选择手机框架后的回调。
     *
     * @param listener 选择手机框架后的回调。
     */
    fun setOnFrameSelectedListener(listener: (PhoneFrame) -> Unit) {
        // The listener is kept only in this field, so it has to be set on the instance that is
        // shown.
        this.listener = listener
    }

}
