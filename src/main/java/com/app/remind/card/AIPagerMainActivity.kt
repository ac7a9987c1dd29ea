/*
 * Shows a fixed catalog of HTML card templates, grouped by category. An outer vertical list has
 * one row per category, and each row holds an inner three-column grid of that category's cards.
 * Tapping a card opens CopyTextWebActivity with the card's asset URL and title. onCreate has to
 * assign the view binding before setupRecyclerView runs, because setupRecyclerView reads the
 * lateinit binding.
 */
package com.app.remind.card

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.utils.barUtil
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityCardMainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView

class AIPagerMainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCardMainBinding
    private var categoryAdapter: BaseQuickAdapter<CategoryItem, BaseViewHolder>? = null

    /**
     * categoryColor and each card's backgroundColor are hex strings parsed with Color.parseColor
     * on every bind. Any text not in a form like "#RRGGBB" throws IllegalArgumentException during
     * scrolling, not at startup.
     */
    data class CategoryItem(
        val categoryName: String,
        val categoryColor: String,
        val items: List<CardItem>
    )

    private val categories = mutableListOf(
        // AI Tools
        CategoryItem(
            "AI工具", "#E6E6FA", listOf(
                CardItem("AI排版大师", "file:///android_asset/html/enhanced-prompt-generator.html", "#6666FF"),
                CardItem("降AI大师", "file:///android_asset/html/complete-enhanced-interface.html", "#7B68EE"),
                CardItem("文章卡片生成器", "file:///android_asset/html/poster/article-card-generator-clean.html", "#4CAF50")
            )
        ),
        // Classic Themes
        CategoryItem(
            "经典主题", "#F5F5F5", listOf(
                CardItem("中国红主题", "file:///android_asset/html/app_ai_pager.html", "#FF4D4D"),
                CardItem("商务蓝主题", "file:///android_asset/html/business-blue-cards.html", "#4C84FF"),
                CardItem("黑白极简主题", "file:///android_asset/html/japan-minimalist-cards.html", "#2C2C2C"),
                CardItem("莫兰迪主题", "file:///android_asset/html/green-transition-cards.html", "#A8B6B0")
            )
        ),
        // Design Styles
        CategoryItem(
            "设计风格", "#F0FFF0", listOf(
                CardItem("创意设计风", "file:///android_asset/html/创意设计风.html", "#66FF66"),
                CardItem("夕阳渐变色系", "file:///android_asset/html/sunset-gradient-cards.html", "#FF9966"),
                CardItem("复古怀旧风格", "file:///android_asset/html/vintage-cards.html", "#CC9966"),
                CardItem("咖啡色系主题", "file:///android_asset/html/coffee-cards.html", "#996633")
            )
        ),
        // Platform Styles
        CategoryItem(
            "平台风格", "#FFF0F5", listOf(
                CardItem("苹果风格", "file:///android_asset/html/apple-themed-cards.html", "#B3B3B3"),
                CardItem("安卓风格", "file:///android_asset/html/android-themed-cards.html", "#66FF99"),
                CardItem("新闻报道风格", "file:///android_asset/html/app_news_style.html", "#4D4D4D")
            )
        ),
        // Professional Themes
        CategoryItem(
            "专业主题", "#F0FFF0", listOf(
                CardItem("教育科普风", "file:///android_asset/html/教育科普风.html", "#66CCFF"),
                CardItem("科技感极简风", "file:///android_asset/html/科技感极简风.html", "#404040"),
                CardItem("emoji", "file:///android_asset/html/emoji.html", "#FFD700")
            )
        ),
        // Scenario Themes
        CategoryItem(
            "场景主题", "#F0F8FF", listOf(
                CardItem("寻味美食风", "file:///android_asset/html/寻味美食风.html", "#FF8533"),
                CardItem("阳光温馨风", "file:///android_asset/html/阳光温馨风.html", "#FFD480"),
                CardItem("情感故事风", "file:///android_asset/html/情感故事风.html", "#FF9999"),
                CardItem("商业专业风", "file:///android_asset/html/商业专业风.html", "#3399FF")
            )
        ),
        // Custom Blogger Template
        CategoryItem(
            "博主模板", "#FFF5EE", listOf(
                CardItem(
                    "成长博主1",
                    "file:///android_asset/html/news/integrated-dashboard (1).html",
                    "#9966FF"
                ),
                CardItem(
                    "成长博主2",
                    "file:///android_asset/html/news/modified-dashboard (2).html",
                    "#8833FF"
                ),
                CardItem(
                    "成长博主3",
                    "file:///android_asset/html/news/correctly-integrated-design (1).html",
                    "#CC99FF"
                )
            )
        ),
        // Special Layouts
        CategoryItem(
            "特殊布局", "#F0FFFF", listOf(
                CardItem(
                    "网络热梗",
                    "file:///android_asset/html/news/dots-preserved-card.html",
                    "#FF66B2"
                ),
                CardItem(
                    "分类板块布局",
                    "file:///android_asset/html/news/optimized-card (3).html",
                    "#3399CC"
                ),
                CardItem(
                    "时间线布局",
                    "file:///android_asset/html/news/cleaned-timeline-card (6).html",
                    "#33CCCC"
                ),
                CardItem(
                    "聊天气泡布局",
                    "file:///android_asset/html/news/optimized-chat-layout.html",
                    "#33CC33"
                ),
                CardItem(
                    "标签版布局",
                    "file:///android_asset/html/news/tag-board-card-optimized.html",
                    "#40E0D0"
                )
            )
        )
    )

    private fun setupRecyclerView() {

        // This local adapter is the one attached to binding.recyclerView below; the field with the
        // same name is a separate variable.
        val categoryAdapter: BaseQuickAdapter<CategoryItem, BaseViewHolder> = object :
            BaseQuickAdapter<CategoryItem, BaseViewHolder>(
                R.layout.item_category_card, categories
            ) {
            // convert runs each time a category row is bound, including when a recycled row is
            // rebound. Each time, it builds a new inner adapter and grid layout manager for that
            // category.
            override fun convert(
                holder: BaseViewHolder, category: CategoryItem
            ) {
                holder.setText(R.id.categoryTitle, category.categoryName)
                holder.setBackgroundColor(
                    R.id.categoryLayout, Color.parseColor(category.categoryColor)
                )
                val recyclerView = holder.getView<RecyclerView>(R.id.itemsRecyclerView)

                // The cast to MutableList succeeds because Kotlin's List and MutableList are the
                // same java.util.List at runtime. However, a listOf result with several elements
                // is fixed-size, so adding or removing items through this inner adapter throws
                // UnsupportedOperationException.
                val itemAdapter: BaseQuickAdapter<CardItem, BaseViewHolder> =
                    object : BaseQuickAdapter<CardItem, BaseViewHolder>(
                        R.layout.item_card_layout, category.items as MutableList<CardItem>
                    ) {
                        override fun convert(
                            holder: BaseViewHolder, item: CardItem
                        ) {
                            holder.setText(R.id.tvCardTitle, item.title)
                            val cardView = holder.getView<MaterialCardView>(R.id.cardView)

                            // Apply custom background color
                            cardView.setCardBackgroundColor(
                                Color.parseColor(item.backgroundColor)
                            )
                            // Remove stroke and adjust elevation
                            cardView.strokeWidth = 0
                            // View.elevation is in pixels, so 4f looks smaller on dense screens.
                            // The radius on the next line comes from a dimension resource, already
                            // converted to pixels.
                            cardView.elevation = 4f
                            cardView.radius = cardView.resources.getDimension(R.dimen.card_corner_radius)

                            // Ensure text color is white
                            holder.setTextColor(R.id.tvCardTitle, Color.WHITE)

                            // Clickable
                            holder.itemView.apply {
                                // Clickable and focusable give the card touch feedback and
                                // keyboard focus. The click itself reaches the adapter's listener
                                // set further down.
                                isClickable = true
                                isFocusable = true
                            }
                        }
                    }

                // The span count of 3 fixes the number of cards per row. A category with n cards
                // needs ceil(n/3) rows.
                val gridLayoutManager = GridLayoutManager(
                    recyclerView.context, 3
                )

                // Auto-measure lets the inner grid take the full height of all its cards inside
                // the category row. This is needed because the inner grid does not scroll on its
                // own.
                gridLayoutManager.isAutoMeasureEnabled = true
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.adapter = itemAdapter
                // Fixed size tells the inner RecyclerView that adapter changes never change its
                // own size. That holds here, because each category's card list never changes.
                recyclerView.setHasFixedSize(true)
                // Turning nested scrolling off leaves all vertical scrolling to the outer category
                // list.
                recyclerView.isNestedScrollingEnabled = false // Disable nested scrolling

                // position indexes the same category.items list the inner adapter was built from,
                // so it always resolves to the tapped card.
                itemAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = category.items[position]
                    com.app.remind.web.CopyTextWebActivity.startWithStatus(
                        context, 3, item.url, item.title
                    )
                }
            }
        }

        // The outer list is a vertical LinearLayoutManager list with one full-width row per
        // category.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
            isNestedScrollingEnabled = true // Enable nested scrolling for the RecyclerView
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Apply immersive status bar
        barUtil.applyImmersiveBar(this)

        // Set up the toolbar
        binding.toolbar.title = "AI排版"

        // This call comes after binding is assigned and the content view is set. Calling it
        // earlier would throw UninitializedPropertyAccessException on the lateinit binding.
        setupRecyclerView()
    }
}
