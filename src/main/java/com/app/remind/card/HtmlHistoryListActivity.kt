/*
 * Shows the saved HTML templates as a single-column list, newest first, and opens a tapped one in
 * CopyTextWebActivity with its stored markup. onActivityCreate builds the template manager before
 * the adapter and the first refresh, because both the click handler and refreshList use it. Names
 * from listTemplateNames feed the adapter, and each tap reads the file again by name, so changes
 * saved after the list was built are still shown.
 */
package com.app.remind.card

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.remind.common.BaseBindingActivity
import com.app.remind.web.CopyTextWebActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityHtmlHistoryListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HtmlHistoryListActivity : BaseBindingActivity<ActivityHtmlHistoryListBinding>() {

    /**
     * Set in onActivityCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var templateManager: HtmlTemplateManager
    /**
     * Stays null until initAdapter runs, so a refreshList call before that does nothing because of
     * the safe call.
     */
    private var adapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_html_history_list
    }

    override fun getBinding(): ActivityHtmlHistoryListBinding {
        return ActivityHtmlHistoryListBinding.inflate(layoutInflater)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        // Manager 管理 HTML 模板 初始化
        templateManager = HtmlTemplateManager(this)
        // RecyclerView 初始化
        setupLayoutManager()
        // 初始化适配器, 为每个Item 设置点击事件
        initAdapter()
        // 加载数据
        refreshList()
    }

    /**
     * 设置 LayoutManager , 单列
     */
    private fun setupLayoutManager() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_html_history_list, null) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(com.tortevan.youtubedl.R.id.tv_title, item)
                helper.itemView.setOnClickListener{
                    // Read at click time; a missing or unreadable template gives an empty string,
                    // and the page still opens.
                    val content = templateManager.readTemplate(item)
                    val intent = Intent(this@HtmlHistoryListActivity,
                        CopyTextWebActivity::class.java)
                    // These key strings must match the ones CopyTextWebActivity reads.
                    intent.putExtra("htmlContent", content)
                    intent.putExtra("STATUS", 1)
                    intent.putExtra("title", item)
                    intent.putExtra("searchVisible",false)
                    intent.putExtra("edit",true)
                    intent.putExtra("share",true)
                    intent.putExtra("selectAll",false)
                    intent.putExtra("copy",true)
                    startActivity(intent)
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * 刷新列表(外部可以调用,在编辑后刷新列表),更新列表数据
     */
    fun refresh() {
        refreshList()
    }

    /**
     * 刷新列表(内部使用)
     */
    private fun refreshList() {
        val names = templateManager.listTemplateNames()
        adapter?.setList(names)
    }

}
