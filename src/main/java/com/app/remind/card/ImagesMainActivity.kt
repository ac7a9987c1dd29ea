/*
 * Shows a fixed set of image tool pages as a three-column card grid and opens the page that is
 * tapped. A URL that begins with "http" is passed to an outside app that can handle ACTION_VIEW.
 * Any other URL, such as a bundled asset page, is loaded in CopyTextWebActivity with extras.
 * onCreate binds the layout, applies the immersive bar and sets the title before
 * setupRecyclerView, which needs binding to be set.
 */
package com.app.remind.card

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.app.remind.utils.barUtil
import com.app.remind.web.CopyTextWebActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityCardMainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView

/**
 * 图片研究所
 */
class ImagesMainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCardMainBinding
    private lateinit var adapter: BaseQuickAdapter<CardItem, BaseViewHolder>

    /**
     * List order is grid order. The adapter gets a copy through toMutableList, so changes to the
     * adapter's data do not change this list.
     */
    private val cards: List<CardItem> = mutableListOf(
        CardItem("人物发光","http://www.card-site.example/image-light.html"),
        CardItem("几何拼图","file:///android_asset/html/image-collage-maker.html"),
        CardItem("创意拼图","file:///android_asset/html/advanced-collage-maker.html"),
        CardItem("创意切图","file:///android_asset/html/image-cropper.html"),
        CardItem("马赛克墙","file:///android_asset/html/photo-mosaic-generator.html"),
        CardItem("朋友圈切图","file:///android_asset/html/image-splitter.html"),
    )

    private fun setupRecyclerView() {
        adapter =
            object : BaseQuickAdapter<CardItem, BaseViewHolder>(R.layout.item_card_layout, cards.toMutableList()) {
                override fun convert(helper: BaseViewHolder, item: CardItem) {
                    helper.setText(R.id.tvCardTitle, item.title)

                    // 卡片样式
                    val cardView = helper.getView<MaterialCardView>(R.id.cardView)
                    // Views are reused, so the same style is set again on each bind; any style
                    // that depends on the item must also be set here.
                    cardView.setCardBackgroundColor(Color.WHITE)
                    cardView.strokeWidth = 0
                    cardView.elevation = 4f

                    helper.itemView.isClickable = true
                    helper.itemView.isFocusable = true
                }
            }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            // The qualifier is needed because inside apply, plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@ImagesMainActivity.adapter
        }


        // The lambda parameter hides the field, and this still means the activity here, so
        // this.adapter is the field; getItem looks up the card by position.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = this.adapter.getItem(position)

            if (item.url.startsWith("http", ignoreCase = true)) {
                // 跳转系统 默认浏览器
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                // If no app can open the URL, the tap does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } else {
                // 跳转内置 WebView（CopyTextWebActivity）
                val intent = Intent(this@ImagesMainActivity, CopyTextWebActivity::class.java).apply {
                    putExtra("url", item.url)
                    // These extras must match the keys CopyTextWebActivity reads.
                    putExtra("STATUS", 3)
                    putExtra("title", item.title)
                    putExtra("cache", false)
                }
                startActivity(intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        barUtil.applyImmersiveBar(this)

        binding.toolbar.setTitle("图片研究所")

        setupRecyclerView()
    }
}
