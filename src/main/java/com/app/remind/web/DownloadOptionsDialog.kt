/*
 * Shows download options in a bottom sheet by passing the five entries built here to
 * DownloadOptionsAdapter. A tap forwards the chosen option to the caller and then closes the
 * sheet.
 */
package com.app.remind.web

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.remind.words.R
import com.app.remind.words.databinding.DialogDownloadOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class DownloadOptionsDialog(
    context: Context,
    private val onOptionSelected: (CopyTextWebActivity.DownloadOption) -> Unit
) : BottomSheetDialog(context) {

    /**
     * The adapter reads options[position], so the order of this list is the order of the rows on
     * screen, with ids running 1 to 5 from top to bottom.
     */
    private val options = listOf(
        CopyTextWebActivity.DownloadOption(1, R.drawable.ic_yingyongbao, "应用宝", "https://sj.qq.com/search?q=%E6%8F%90%E8%AF%8D%E5%AE%9D"),
        CopyTextWebActivity.DownloadOption(2, R.drawable.ic_google_play, "Google Play", "https://play.google.com/store/search?q=%E6%8F%90%E8%AF%8D%E5%99%A8&c=apps"),
        CopyTextWebActivity.DownloadOption(3, R.drawable.ic_google_play, "搜狗应用", "https://as.sogou.com/app/searchList.jsp?keyword=%E6%8F%90%E8%AF%8D%E5%AE%9D"),
        CopyTextWebActivity.DownloadOption(4, R.drawable.ic_google_play, "App Store", "https://www.apple.com.cn/cn/search/%E6%8F%90%E8%AF%8D%E5%AE%9D"),
        CopyTextWebActivity.DownloadOption(5, R.drawable.ic_google_play, "官方下载", "https://www.xiaohongshu.com/search_result?keyword=%25E6%258F%2590%25E8%25AF%258D%25E5%25AE%259D&source=web_user_page&search_type=user")
    )

    init {
        val binding = DialogDownloadOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The safe call skips styling when there is no window. The transparent background leaves
        // only the inflated layout visible, and 0.5 dims the screen behind the sheet at half
        // strength.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.5f)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The callback runs before dismiss(), so the caller receives the option even though the
        // sheet closes right after.
        binding.recyclerView.adapter = DownloadOptionsAdapter(options) { option ->
            onOptionSelected(option)
            dismiss()
        }
    }
}
