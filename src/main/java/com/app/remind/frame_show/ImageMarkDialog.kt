/*
 * Builds a BottomSheetDialog for picking a mark icon. A category list decides which icons fill a
 * three-column grid. Picking an icon reports its resource id through onImageSelected and closes
 * the sheet, while the clear button calls onImageClear and closes it. All setup runs from the
 * constructor, so the sheet is complete before show() is called, and dismiss2() closes it from
 * outside. The grid starts with the MarkCategory.NUMBER icons from
 * PhoneFrameManager.groupMarksByCategory.
 */
package com.app.remind.frame_show

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.frame_show.adapter.CategoryAdapter
import com.app.remind.frame_show.bean.MarkCategory
import com.app.remind.kumo.adapter.ImagePickerAdapter
import com.app.remind.words.databinding.DialogImagePickerWithCategoriesBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 图片选择对话框类，用于选择和显示标注图标
 * 
 * @param context 上下文，用于加载资源和管理UI组件
 * @param onImageSelected 图标选择回调，参数为选中的图标资源ID
 * @param onImageClear 图标清除回调，当用户选择清除图标时调用
 * 
 * 该类负责展示一个包含多个分类的图标选择对话框，允许用户浏览和选择合适的标注图标。
 * 支持通过分类快速查找图标，并提供清除当前标注图标的功能。
 */
class ImageMarkDialog(
    private val context: Context,
    private val onImageSelected: (Int) -> Unit,
    private val onImageClear: () -> Unit

) {
    private val bottomSheetDialog = BottomSheetDialog(context) // 使用Material Design自带的BottomSheetDialog
    /**
     * Property initializers run in declaration order before the init block below, so the dialog
     * and this binding exist when setupDialog runs.
     */
    private val binding = DialogImagePickerWithCategoriesBinding.inflate(bottomSheetDialog.layoutInflater) // 直接设置视图绑定

    /**
     * 创建时设置对话框
     */
    init {
        setupDialog()
    }

    /**
     * 设置对话框
     * 
     * 初始化对话框的布局参数、行为和UI组件。
     * 设置BottomSheetDialog的展开高度和滚动行为。
     * 初始化分类列表和图标列表。
     */
    private fun setupDialog() {
        // This must come first, because BottomSheetBehavior.from below reads binding.root.parent,
        // the sheet container the view gets once it is attached here.
        bottomSheetDialog.setContentView(binding.root) // 将视图设置为对话框内容

        // 计算屏幕高度（优先使用Activity默认显示的尺寸）
        val displayMetrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            ?: run {
                // If the context is not an Activity, the app resources' display metrics are copied
                // instead.
                displayMetrics.setTo(context.resources.displayMetrics)
            }
        
        val availableHeight = displayMetrics.heightPixels
        // For example, a screen height of 2400 px gives a sheet height of 1680 px.
        val peekHeight = (availableHeight * 0.7f).toInt() // 使用可用高度
        
        // 获取BottomSheetBehavior并设置高度
        val behavior = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.peekHeight = peekHeight
        // Peek height and max height are equal and the state is set to expanded, so the sheet
        // opens at 70% of the screen and cannot grow past it.
        behavior.maxHeight = peekHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        
        // 设置根布局高度
        val layoutParams = binding.root.layoutParams
        // The root is pinned to the same height so the content fills the fixed-height sheet.
        layoutParams.height = peekHeight
        binding.root.layoutParams = layoutParams
        
        // 确保RecyclerView可以滚动
        binding.root.isNestedScrollingEnabled = true

        // 设置标题和清除按钮
        binding.tvTitle.text = "选择标注图标"
        binding.tvClear.text = "清除图标"
        binding.tvClear.setOnClickListener {
            // The clear callback runs before the sheet closes.
            onImageClear()
            bottomSheetDialog.dismiss()
        }

        // 初始化分类列表
        binding.rvCategories.apply {
            layoutManager = LinearLayoutManager(context)
            // Each category tap reloads the grid. loadCategoryImages regroups all marks on every
            // call, shows an empty grid for a category with no entry, and casts the grid's adapter
            // to ImagePickerAdapter, so that adapter type must not change.
            adapter = CategoryAdapter(MarkCategory.values().toList()) { category ->
                // 当选择分类时，更新图标列表
                loadCategoryImages(category, binding.rvImages)
            }
        }

        // 初始化图标列表
        binding.rvImages.apply {
            // The icon grid shows three icons per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = ImagePickerAdapter { imageItem ->
                onImageSelected(imageItem.imageRes)
                // Only the item's imageRes is passed on, and then the sheet closes.
                bottomSheetDialog.dismiss()
            }
            isNestedScrollingEnabled = true
        }

        // 初始化时加载默认分类的图标
        loadCategoryImages(MarkCategory.NUMBER, binding.rvImages)
    }


    /**
     * 加载指定分类的图标
     * 
     * @param category 要加载的图标分类
     * @param rvImages 用于显示图标的RecyclerView
     * 
     * 根据给定的分类，从PhoneFrameManager获取相应的图标列表，
     * 并将其显示在RecyclerView中。如果没有找到对应的图标，则显示空列表。
     */
    private fun loadCategoryImages(category: MarkCategory, rvImages: RecyclerView) {
        // 根据选中的分类加载对应的图片
        val images = PhoneFrameManager.groupMarksByCategory(context)[category] ?: emptyList()
        (rvImages.adapter as ImagePickerAdapter).updateItems(images)
    }

    /**
     * Closes the wrapped sheet for callers outside this class.
     */
    fun dismiss2(){
        bottomSheetDialog.dismiss()
    }

    /**
     * The sheet is already fully configured in init, so calling show() only displays it.
     */
    fun show(){
        bottomSheetDialog.show()
    }

}
