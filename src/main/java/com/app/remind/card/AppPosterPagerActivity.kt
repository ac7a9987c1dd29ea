/*
 * Sets up an inherited card-catalog page. It supplies only two values: five categories of HTML
 * asset cards and the page title "App海报". Every other behavior comes from BaseCardPagerActivity.
 */
package com.app.remind.card

/**
 * This class only overrides categories and pageTitle; layout, adapters and click handling are
 * whatever the base class defines.
 */
class AppPosterPagerActivity : BaseCardPagerActivity() {
    override val categories = mutableListOf(
        SmartImagesMainActivity.CategoryItem(
            "海报生成", "#E3F2FD", listOf(
                CardItem(
                    "App海报生成器",
                    "file:///android_asset/html/poster/enhanced-app-poster-generator.html",
                    "#4CAF50"
                ),
                CardItem(
                    "单图教程卡片",
                    "file:///android_asset/html/poster/enhanced-app-single_image.html",
                    "#2196F3"
                ),
                CardItem(
                    "双图教程卡片",
                    "file:///android_asset/html/poster/enhanced-app-double_images.html",
                    "#FF9800"
                )
            )
        ),
        SmartImagesMainActivity.CategoryItem(
            "工具卡片", "#E8F5E9", listOf(
                CardItem(
                    "视频下载神器",
                    "file:///android_asset/html/new0508/video-tool-card.html",
                    "#4CAF50"
                ),
                CardItem(
                    "小红书去水印",
                    "file:///android_asset/html/new0508/xiaohongshu-card (30).html",
                    "#66BB6A"
                ),
                CardItem(
                    "App Tools Card",
                    "file:///android_asset/html/new0508/code - 2025-04-26T213430.122.html",
                    "#81C784"
                )
            )
        ),
        SmartImagesMainActivity.CategoryItem(
            "学习资源", "#E3F2FD", listOf(
                CardItem(
                    "KimiChat 学习手册",
                    "file:///android_asset/html/new0508/kimichat-card.html",
                    "#2196F3"
                ),
                CardItem(
                    "DeepSeek 知识检验",
                    "file:///android_asset/html/new0508/code - 2025-04-26T153413.440.html",
                    "#42A5F5"
                ),
                CardItem(
                    "Mac软件资源网站",
                    "file:///android_asset/html/new0508/mac-resources-card.html",
                    "#64B5F6"
                )
            )
        ),
        SmartImagesMainActivity.CategoryItem(
            "设计模板", "#FFF3E0", listOf(
                CardItem(
                    "Shots.So 卡片",
                    "file:///android_asset/html/new0508/code - 2025-04-26T175211.040.html",
                    "#FF9800"
                ),
                CardItem(
                    "Recommendation Cards",
                    "file:///android_asset/html/new0508/code - 2025-04-25T115353.514.html",
                    "#FFA726"
                ),
                CardItem(
                    "株式会社リベルクラフト",
                    "file:///android_asset/html/new0508/libercraft-card.html",
                    "#FFB74D"
                )
            )
        ),
        SmartImagesMainActivity.CategoryItem(
            "专业知识", "#F3E5F5", listOf(
                CardItem(
                    "The Cyber Resilience Compass",
                    "file:///android_asset/html/new0508/cyber-resilience-card (1).html",
                    "#9C27B0"
                ),
                CardItem(
                    "AI批量生产",
                    "file:///android_asset/html/new0508/ai-tutorial-card (2).html",
                    "#AB47BC"
                )
            )
        )
    )
    /**
     * pageTitle is a fixed string.
     */
    override val pageTitle: String = "App海报"
}
