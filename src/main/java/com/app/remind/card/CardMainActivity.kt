/*
 * Supplies a card pager screen with its title and a fixed catalogue of card categories. Each
 * category holds a name, a background color and a list of cards, and each card points to an HTML
 * page bundled in the app's assets. The class extends BaseCardPagerActivity and adds no behaviour
 * of its own beyond overriding those two properties.
 */
package com.app.remind.card

/**
 * Adding a category means appending one more CategoryItem to categories below; no other code in
 * this class needs to change.
 */
class CardMainActivity : BaseCardPagerActivity() {
    /**
     * The getter runs on every read but always returns the same literal.
     */
    override val pageTitle: String
        get() = "爆款卡片"
    override val categories: List<SmartImagesMainActivity.CategoryItem> =
        mutableListOf(
            SmartImagesMainActivity.CategoryItem(
                "智能生成",
                "#F0F8FF", // 背景色
                items = listOf(
                    CardItem("大字报生成器", "file:///android_asset/html/poster/enhanced-html.html", "#4CAF50"),
                    CardItem("列表卡片生成器", "file:///android_asset/html/poster/enhanced-list-card-generator.html", "#2196F3")
                )
            ),
            SmartImagesMainActivity.CategoryItem(
                "图片布局",
                "#F5F5F5", // 背景色
                items = listOf(
                    CardItem("水平居中", "file:///android_asset/html/app_card_images_center_color.html", "#FF7F50"),
                    CardItem("双截图", "file:///android_asset/html/app_card_images_double.html", "#50B7C1"),
                    CardItem("单图花式排版", "file:///android_asset/html/app_card_images_single.html", "#4A90E2"),
                    CardItem("即梦咒语布局", "file:///android_asset/html/app_card_images_dream.html", "#9C27B0")
                )
            ),
            SmartImagesMainActivity.CategoryItem(
                "创意拼图",
                "#F0F8FF", // 背景色
                items = listOf(
                    CardItem("APP创意拼图", "file:///android_asset/html/app_card_images_idea.html", "#FF7E79"),
                    CardItem("10种创意拼图", "file:///android_asset/html/app_card_images_idea_10.html", "#FFD700"),
                    CardItem("设计教程卡片", "file:///android_asset/html/new0508/design-tutorial-card.html", "#FF5722")
                )
            ),
            SmartImagesMainActivity.CategoryItem(
                "公众号封面",
                "#FFF0F5", // 背景色
                items = listOf(
                    CardItem("公众号封面", "file:///android_asset/html/app_card_images_cover.html", "#B39DDB"),
                    CardItem("公众号封面1", "file:///android_asset/html/app_card_images_cover_1.html", "#9575CD"),
                    CardItem("公众号封面2", "file:///android_asset/html/app_card_images_cover_2.html", "#FF69B4"),
                    CardItem("公众号封面3", "file:///android_asset/html/app_card_images_cover_3.html", "#FFA07A"),
                    CardItem("爆款封面", "file:///android_asset/html/custom-card.html", "#FFA07A"),
                    CardItem("爆款封面集锦", "file:///android_asset/html/new0508/editable-chinese-cards.html", "#8E44AD")
                )
            ),
            SmartImagesMainActivity.CategoryItem(
                "AI工具卡片",
                "#E0F7FA", // 背景色
                items = listOf(
                    CardItem("Claude AI 卡片", "file:///android_asset/html/new0508/claude-card-placeholder.html", "#3498DB"),
                    CardItem("AI工具对比", "file:///android_asset/html/new0508/ai-tools-card (1).html", "#1ABC9C"),
                    CardItem("DeepSeek Card", "file:///android_asset/html/new0508/deepseek-card (4).html", "#F39C12"),
                    CardItem("GPT-40 Card", "file:///android_asset/html/new0508/gpt40-card (1).html", "#E74C3C")
                )
            ),
            SmartImagesMainActivity.CategoryItem(
                "社交媒体",
                "#FFF3E0", // 背景色
                items = listOf(
                    CardItem("10大起号", "file:///android_asset/html/app_card_images_xiaohongshu_ideas.html", "#FF7E79"),
                    CardItem("应用海报", "file:///android_asset/html/app_card_images_poster_1.html", "#FFD700"),
                    CardItem("TikTok推广卡片", "file:///android_asset/html/new0508/code - 2025-04-26T213617.411.html", "#2980B9"),
                    CardItem("X小企业周广告", "file:///android_asset/html/new0508/x-business-ad-card.html", "#27AE60")
                )
            ),
            SmartImagesMainActivity.CategoryItem(
                "资讯卡片",
                "#E8F5E9", // 背景色
                items = listOf(
                    CardItem("特朗普新闻卡片", "file:///android_asset/html/new0508/trump-news-card (1).html", "#D35400"),
                    CardItem("27个运营必看网站", "file:///android_asset/html/new0508/fixed-export-card.html", "#16A085")
                )
            )
        )
}
