/*
 * Abstract screen that shows a vertical list of card sections, with the title and sections
 * supplied by a subclass. onCreate reads pageTitle and categories once, then sets up the toolbar
 * and an outer list. Each section row builds its own three-column grid of cards, and tapping a
 * card starts CopyTextWebActivity with that card's url and title. Section and card colours arrive
 * as strings and are parsed with Color.parseColor.
 */
package com.app.remind.card

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.utils.barUtil
import com.app.remind.web.CopyTextWebActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityCardMainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView

/**
 * A catalogue of HTML card templates: a titled list of sections, each a three-column grid of
 * cards; a card opens its template in CopyTextWebActivity. Subclasses give the title and sections.
 */
abstract class BaseCardPagerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCardMainBinding

    abstract val pageTitle: String

    /**
     * Read once in onCreate and copied into a mutable list for the adapter, so later changes to
     * the subclass's list do not reach the screen.
     */
    abstract val categories: List<SmartImagesMainActivity.CategoryItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        barUtil.applyImmersiveBar(this)
        binding.toolbar.title = pageTitle
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CategoryAdapter(categories.toMutableList())
    }

    private inner class CategoryAdapter(data: MutableList<SmartImagesMainActivity.CategoryItem>) :
        BaseQuickAdapter<SmartImagesMainActivity.CategoryItem, BaseViewHolder>(R.layout.item_category_card, data) {

        override fun convert(holder: BaseViewHolder, item: SmartImagesMainActivity.CategoryItem) {
            holder.setText(R.id.categoryTitle, item.categoryName)
            // categoryColor must be a string parseColor accepts, such as "#RRGGBB". Any other text
            // throws IllegalArgumentException while the row is bound.
            holder.setBackgroundColor(R.id.categoryLayout, Color.parseColor(item.categoryColor))
            val recyclerView = holder.getView<RecyclerView>(R.id.itemsRecyclerView)
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // shows another section's cards.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            // Turned off so the inner grid does not take scroll gestures from the outer list.
            recyclerView.isNestedScrollingEnabled = false
            val cardAdapter = CardItemAdapter(item.items.toMutableList())
            // The inner adapter's position indexes item.items directly. This holds because the
            // adapter was given a copy of that same list in the same order.
            cardAdapter.setOnItemClickListener { _, _, position ->
                val card = item.items[position]
                CopyTextWebActivity.startWithStatus(this@BaseCardPagerActivity, 3, card.url, card.title)
            }
            recyclerView.adapter = cardAdapter
        }
    }

    private class CardItemAdapter(data: MutableList<CardItem>) :
        BaseQuickAdapter<CardItem, BaseViewHolder>(R.layout.item_card_layout, data) {

        override fun convert(holder: BaseViewHolder, item: CardItem) {
            holder.setText(R.id.tvCardTitle, item.title)
            holder.setTextColor(R.id.tvCardTitle, Color.WHITE)
            val cardView = holder.getView<MaterialCardView>(R.id.cardView)
            // A card with no backgroundColor gets green "#4CAF50". A colour that is given must
            // still parse.
            cardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor ?: "#4CAF50"))
        }
    }
}
