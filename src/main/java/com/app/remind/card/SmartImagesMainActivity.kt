package com.app.remind.card

/**
 * 卡片主界面Activity，使用分类展示
 */
class SmartImagesMainActivity : BaseCardPagerActivity() {
    
    /**
     * Overrides the title the base activity uses for this page.
     */
    override val pageTitle: String = "智能配图"
    
    /**
     * 定义分类和卡片项
     */
    override val categories = mutableListOf<CategoryItem>().apply {
        // 智能套件分类
        add(CategoryItem("智能套件", "#F0F8FF", mutableListOf<CardItem>().apply {
            // 智能套件的卡片样式
            add(CardItem("黑白苹果", "file:///android_asset/html/smart_images/apple-style-card-generator.html", "#4CAF50"))

            // The asset path is used verbatim, so it must match the bundled file name character
            // for character, including the space and the parenthesized suffix.
            add(CardItem("Art Deco", "file:///android_asset/html/smart_images/art-deco-design (1).html", "#2196F3"))

            // Each card in this category gets a different accent color, so color alone can tell
            // these cards apart.
            add(CardItem("哔哩哔哩", "file:///android_asset/html/smart_images/bilibili-style.html", "#9C27B0"))

            add(CardItem("华为风格", "file:///android_asset/html/smart_images/huawei-style.html", "#FF9800"))

            add(CardItem("京东风格", "file:///android_asset/html/smart_images/jd-style.html", "#E91E63"))

            add(CardItem("Material Design", "file:///android_asset/html/smart_images/material-design-card-generator.html", "#009688"))

            add(CardItem("Memphis Design", "file:///android_asset/html/smart_images/memphis-design (1).html", "#673AB7"))

            add(CardItem("现代渐变", "file:///android_asset/html/smart_images/modern-gradient-card-generator.html", "#FF5722"))

            add(CardItem("Neo-Brutalist", "file:///android_asset/html/smart_images/neo-brutalist-design (2).html", "#795548"))

            add(CardItem("霓虹赛博朋克", "file:///android_asset/html/smart_images/neon-cyberpunk-card-generator (1).html", "#607D8B"))

            add(CardItem("复古风格", "file:///android_asset/html/smart_images/retro-vintage-card-generator.html", "#3F51B5"))

            add(CardItem("Swiss Style", "file:///android_asset/html/smart_images/swiss-style-design.html", "#FFC107"))

            add(CardItem("淘宝风格", "file:///android_asset/html/smart_images/taobao-style.html", "#8BC34A"))

            add(CardItem("科技蓝主题", "file:///android_asset/html/smart_images/tech-blue-card-generator (2).html", "#CDDC39"))


            // The title and color are only display data; which page opens depends only on the URL.
            add(CardItem("微信风格", "file:///android_asset/html/smart_images/wechat-style.html", "#00BCD4"))

            add(CardItem("小米风格", "file:///android_asset/html/smart_images/xiaomi-style.html", "#FF4081"))


            // This card and the next share the title "Zen Minimalist" but load different files
            // with different colors, so anything that looks a card up by title alone cannot tell
            // them apart.
            add(CardItem("Zen Minimalist", "file:///android_asset/html/smart_images/zen-fixed-aspect-ratio (1).html", "#7C4DFF"))

            add(CardItem("Zen Minimalist", "file:///android_asset/html/smart_images/zen-minimalist-fixed (1).html", "#FF6E40"))


        }))
        
        // 封面设计分类
        add(CategoryItem("封面设计", "#F5F5F5", mutableListOf<CardItem>().apply {
            // 观点封面
            add(CardItem("观点类封面", "file:///android_asset/html/smart_images/optimized-code.html", "#4A90E2"))
            // The title of the card after this one is the same as pageTitle, but it is a separate
            // card with its own file.
            add(CardItem("宽屏二维码", "file:///android_asset/html/smart_images/complete-fixed-qr-generator-v2.html", "#50B7C1"))
            add(CardItem("智能配图", "file:///android_asset/html/smart_images/modified-school-posters.html", "#FF7F50"))

            // The cards from here to the end of this category load from the new0508 asset folder
            // instead of smart_images.
            add(CardItem("什么是微积分", "file:///android_asset/html/new0508/calculus-title-card (1)(1).html", "#9C27B0"))
            add(CardItem("中国和美国谁更需要谁", "file:///android_asset/html/new0508/china-us-economy-card (4).html", "#2196F3"))
            // The space-separated file name, dots included, must match the asset exactly for the
            // page to load.
            add(CardItem("App Tools Card", "file:///android_asset/html/new0508/code - 2025-04-26T213430.122.html", "#FF9800"))
        }))
        
        // 内容排版分类
        add(CategoryItem("内容排版", "#F0F8FF", mutableListOf<CardItem>().apply {
            // 内容排版的卡片样式
            add(CardItem("正文卡片", "file:///android_asset/html/smart_images/content-card-generator (1).html", "#FF7E79"))
            // Only two cards make up this category.
            add(CardItem("阅读要点卡片", "file:///android_asset/html/smart_images/modified-reading-tips-generator (1).html", "#FFD700"))

        }))
        
        // 分割线布局分类
        add(CategoryItem("分割线布局", "#F0F8FF", mutableListOf<CardItem>().apply {
            // 分割线布局的卡片样式
            add(CardItem("分割线卡片", "file:///android_asset/html/smart_images/modified-card-generator.html", "#FFA07A"))

            // All four cards in this category share the accent color #FFA07A, so only title and
            // URL distinguish them.
            add(CardItem("分割线卡片2", "file:///android_asset/html/smart_images/solution-card.html", "#FFA07A"))

            add(CardItem("艺术与创意分隔卡", "file:///android_asset/html/smart_images/Art-Creative-Prompts.html", "#FFA07A"))
            // Differs from the previous card only in title suffix and file name.
            add(CardItem("艺术与创意分隔卡2", "file:///android_asset/html/smart_images/Art-Creative-Prompts2.html", "#FFA07A"))
        }))
        
        // 文字布局分类
        add(CategoryItem("文字布局", "#FFF0F5", mutableListOf<CardItem>().apply {
            // 文字布局的卡片样式
            add(CardItem("金句卡片", "file:///android_asset/html/smart_images/optimized-quote-card-generator.html", "#B39DDB"))
            // The next card reuses the pink hue of the category's background family but with its
            // own stronger shade.
            add(CardItem("时间线卡片", "file:///android_asset/html/smart_images/timeline-card-generator.html", "#9575CD"))
            add(CardItem("目录卡片", "file:///android_asset/html/smart_images/toc-card-generator (1).html", "#FF69B4"))

        }))
    }
    
    /**
     * 分类项：分类名称、分类颜色及其下的卡片
     */
    data class CategoryItem(
        val categoryName: String,
        val categoryColor: String,
        val items: List<CardItem>
    )
}
