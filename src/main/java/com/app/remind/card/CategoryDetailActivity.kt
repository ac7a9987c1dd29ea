/*
 * Shows one category's cards in a three-column grid and opens a card's HTML page when it is
 * tapped. Callers launch it through start, which packs the category name and the CardItem list
 * into the intent. onCreate reads them back, sets the toolbar title and hands the list to
 * setupRecyclerView, where each cell is colored from the item's backgroundColor.
 */
package com.app.remind.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.app.remind.utils.barUtil
import com.app.remind.web.CopyTextWebActivity
import com.app.remind.words.databinding.ActivityCategoryDetailBinding
import com.google.android.material.card.MaterialCardView
import android.graphics.Color

class CategoryDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCategoryDetailBinding

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate.
         */
        fun start(context: Context, categoryName: String, items: ArrayList<CardItem>) {
            val intent = Intent(context, CategoryDetailActivity::class.java).apply {
                putExtra("categoryName", categoryName)
                putParcelableArrayListExtra("items", items)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        barUtil.applyImmersiveBar(this)

        // If an extra is missing, the title falls back to empty text and the list to an empty one,
        // so the screen still opens but shows nothing.
        val categoryName = intent.getStringExtra("categoryName") ?: ""
        val items = intent.getParcelableArrayListExtra("items", CardItem::class.java) ?: ArrayList()
        binding.toolbar.title = categoryName

        setupRecyclerView(items)
    }

    private fun setupRecyclerView(items: List<CardItem>) {
        // The adapter gets its own mutable copy of items, while the click handler below indexes
        // the original list; the two stay in step only as long as the adapter's data is not
        // changed.
        val adapter = object : com.chad.library.adapter.base.BaseQuickAdapter<CardItem, com.chad.library.adapter.base.viewholder.BaseViewHolder>(com.app.remind.words.R.layout.item_card_layout, items.toMutableList()) {
            override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: CardItem) {
                holder.setText(com.app.remind.words.R.id.tvCardTitle, item.title)
                val cardView =
                    holder.getView<MaterialCardView>(com.app.remind.words.R.id.cardView)
                cardView.setCardBackgroundColor(
                    Color.parseColor(
                        item.backgroundColor
                    )
                )
                cardView.strokeWidth = 0 // 无边框
                cardView.elevation = 4f // 统一阴影
                cardView.radius = cardView.resources.getDimension(com.app.remind.words.R.dimen.card_corner_radius)
                // Title text is always white, so backgroundColor values need enough contrast
                // against white.
                holder.setTextColor(com.app.remind.words.R.id.tvCardTitle, Color.WHITE)
            }
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@CategoryDetailActivity, 3)
            this.adapter = adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = items[position]
            // Passes the tapped card's url and title along with the fixed status value 3.
            CopyTextWebActivity.startWithStatus(
                this@CategoryDetailActivity,
                3,
                item.url,
                item.title
            )
        }
    }

}
