/*
 * Builds long Chinese-language prompts that ask an AI model for a styled HTML report, and lists
 * locally stored HTML templates that open in a web preview. The intent's message_status picks the
 * mode: 105 to 109 show a platform spinner whose hot-search topics are fetched per platform and
 * cached in hotItemsByPlatform, 105 also shows a target-field grid, and 110 sends the intent's
 * text straight away. Topics can be fetched only after loadHotCategories has filled hotCategories,
 * because each platform's code is looked up there. The message button runs buildPrompt, which
 * fills the template for the status and hands it to sendPrompt and requestDeepSeek; these show a
 * loading dialog timed by prompt length and launch the request in lifecycleScope.
 */
package com.app.remind.words.ui.activity.ai_assistant

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.baselibrary.entity.ResponseData
import com.app.remind.baselibrary.entity.UserManager
import com.app.remind.baselibrary.http.RespObserver
import com.app.remind.baselibrary.http.RestApi
import com.app.remind.baselibrary.http.RxHelper
import com.app.remind.baselibrary.utils.ParamMapBuilder
import com.app.remind.baselibrary.utils.ParamsUtils
import com.app.remind.card.HtmlTemplateManager
import com.app.remind.common.BaseBindingActivity
import com.app.remind.deepseek.AILoadingDialog
import com.app.remind.gybao.chat.adapter.CustomSpinnerAdapter
import com.app.remind.utils.AIDataHelper
import com.app.remind.web.CopyTextWebActivity
import com.app.remind.words.ComplainReportActivity
import com.app.remind.words.R
import com.app.remind.words.bean.HotCateBean
import com.app.remind.words.bean.HotCateItemBean
import com.app.remind.words.bean.WiseManBean
import com.app.remind.words.bean.WiseManListBean
import com.app.remind.words.databinding.ActivityCreativeMessage2025Binding
import com.app.remind.words.http.RestService2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrivio.library.exception.ThrowableUtils
import com.valrivio.library.utils.ToastUtils
import com.valrivio.library.widget.SwitchView
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration
import com.flyco.roundview.RoundTextView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Screen state is kept in fields: the intent values read once at creation, the option lists that
 * the spinner and grid adapters display, and the two hot-search collections that the network
 * callbacks fill. buildPrompt reads all of them when the user taps the message button.
 */
class CreativeMessageActivity2025 : BaseBindingActivity<ActivityCreativeMessage2025Binding>() {
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Created in readIntentExtras. It is lateinit, so anything that reads templates must run after
     * that method.
     */
    internal lateinit var htmlTemplateManager: HtmlTemplateManager

    /**
     * Mode code from the intent. setupStatusSpinners and buildPrompt have branches for 105 to 110
     * only; any other value, including the default 0, shows no extra controls and builds an empty
     * prompt.
     */
    private var messageStatus = 0
    internal var messageTitle = ""
    /**
     * Read only by the 110 branch of buildPrompt, where it becomes the whole prompt.
     */
    private var messageText = ""
    private var useThisText = false
    private var apiKey = ""
    private var contentCount = 0
    private var buttonName = ""
    private var isGenerating = false
    private val topicOptions: ArrayList<String> = ArrayList()
    private lateinit var topicSpinnerAdapter: CustomSpinnerAdapter

    /**
     * Labels shown by the platform spinner. buildPrompt indexes this list with the spinner's
     * selectedIndex, so the list and the adapter must stay in the same order.
     */
    private val intonationOptions: ArrayList<String> = ArrayList()
    private lateinit var intonationSpinnerAdapter: CustomSpinnerAdapter

    private val platformOptions: ArrayList<String> = ArrayList()
    private lateinit var platformSpinnerAdapter: CustomSpinnerAdapter

    private val targetOptions: ArrayList<String> = ArrayList()
    /**
     * Field chosen in the 105 grid. It stays null until status 105 sets the default "财经", and a
     * tap on another grid cell replaces it.
     */
    private var selectedTarget: String? = null
    private lateinit var targetAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Template names shown by the card list. loadLocalHtmlTemplates clears and refills this same
     * list object and then notifies the adapter.
     */
    private val htmlTemplateNames: ArrayList<String> = ArrayList()
    private lateinit var htmlCardAdapter: BaseQuickAdapter<String, BaseViewHolder>

    private var wiseManGroups: ArrayList<WiseManListBean> = ArrayList()
    private lateinit var wiseManAdapter: BaseQuickAdapter<WiseManListBean, BaseViewHolder>
    private var selectedWiseMan: WiseManBean? = null
    /**
     * Hot-search items keyed by trimmed platform name, for example "微博". An entry is added only
     * after a successful fetch, and an existing key stops loadHotTopics from fetching that
     * platform again.
     */
    var hotItemsByPlatform: MutableMap<String, List<HotCateItemBean>> = HashMap()
    /**
     * Platform categories from the server. While this is empty, loadHotTopics returns without
     * fetching and findPlatformCode falls back to "1000".
     */
    var hotCategories: List<HotCateBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_creative_message_2025
    }

    override fun getBinding(): ActivityCreativeMessage2025Binding {
        return ActivityCreativeMessage2025Binding.inflate(layoutInflater)
    }

    /**
     * The order matters. readIntentExtras sets messageStatus and htmlTemplateManager, which the
     * spinner setup and the template loading need. setupHtmlCardList creates htmlCardAdapter,
     * which the template-loading callback notifies.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        readIntentExtras()
        setupProgressBar()
        setupClickListeners()
        setupHtmlCardList()
        setupStatusSpinners()
        setupReserved()
        loadLocalHtmlTemplates()
    }

    /**
     * Reads the template names on the io scheduler and replaces the list on the main thread.
     * Calling it again replaces the names rather than adding to them. An error is only printed, so
     * the list keeps its previous contents.
     */
    internal fun loadLocalHtmlTemplates() {
        Observable.fromCallable { fetchHtmlTemplateNames() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                htmlTemplateNames.clear()
                if (items != null) {
                    htmlTemplateNames.addAll(items)
                    htmlCardAdapter.notifyDataSetChanged()
                }
            }, { error -> error.printStackTrace() })
    }

    /**
     * Called inside fromCallable, so the template manager's listing runs off the main thread.
     */
    private fun fetchHtmlTemplateNames(): List<String> {
        return htmlTemplateManager.listTemplateNames()
    }

    /**
     * Each string extra goes through orEmpty, so a missing extra becomes "" and the fields stay
     * non-null.
     */
    private fun readIntentExtras() {
        val intent = intent
        messageTitle = intent.getStringExtra("message_title").orEmpty()
        messageText = intent.getStringExtra("message_text").orEmpty()
        // Defaults to 0 when the extra is missing, which matches no status branch.
        messageStatus = intent.getIntExtra("message_status", 0)
        useThisText = intent.getBooleanExtra("use_this_text", false)
        buttonName = intent.getStringExtra("button_name").orEmpty()
        binding.tvTitle.text = messageTitle
        // The layout's own button label stays unless the intent supplies a non-empty button_name.
        if (buttonName.isNotEmpty()) {
            binding.messageBtn.setText(buttonName)
        }
        // Opens the "my_chat" preferences and reads the stored key and count. A missing key
        // becomes "" and a missing count becomes 0.
        sharedPreferences = getSharedPreferences("my_chat", MODE_PRIVATE)
        apiKey = sharedPreferences.getString("ai_key", "").orEmpty()
        contentCount = sharedPreferences.getInt("numContent", 0)
        // Must be set before loadLocalHtmlTemplates runs and before a card can be tapped, since
        // both read templates through it.
        htmlTemplateManager = HtmlTemplateManager(this, "html_templates_2")
    }

    private fun setupProgressBar() {
        with(binding.progressBar) {
            // Starts hidden and spins without a fixed progress value whenever something shows it.
            visibility = View.GONE
            isIndeterminate = true
            // Multiplying by white leaves the drawable's colours unchanged.
            indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        }
    }

    private fun setupClickListeners() {
        // The tvShare view opens ComplainReportActivity.
        binding.tvShare.setOnClickListener {
            ActivityUtils.startActivity(ComplainReportActivity::class.java)
        }
        // Each tap rebuilds the prompt from the current selections and sends it.
        binding.messageBtn.setOnClickListener {
            buildPrompt()
        }
    }

    private fun setupHtmlCardList() {
        val divider = 10f
        // Converts 10dp to pixels for both spacing values of the transparent divider; on a screen
        // with density 3 this gives 30px.
        val spaceValue = ConvertUtils.dp2px(divider)
        binding.recyclerView.apply {
            addItemDecoration(
                DefaultItemDecoration(
                    resources.getColor(R.color.transparent),
                    spaceValue,
                    spaceValue
                )
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // A single-line adapter over htmlTemplateNames that shows each template's name as the
            // card title.
            htmlCardAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_card_html,
                htmlTemplateNames
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.itemTvTitle, item)
                    holder.itemView.setOnClickListener {
                        // The template body is read at the time of the tap, not when the list
                        // loads, so it reflects the stored file at that moment.
                        openHtmlPreview(item, htmlTemplateManager.readTemplate(item))
                    }
                }
            }
            adapter = htmlCardAdapter
        }
    }

    private fun setupWiseManList() {
        /**
         * 开关控制智者列表的显示与隐藏
         */
        binding.switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun onStateOpen(switchView: SwitchView) {
                binding.recyclerViewPerson.visibility = View.VISIBLE
            }

            override fun onStateClose(switchView: SwitchView) {
                binding.recyclerViewPerson.visibility = View.GONE
            }
        })

        wiseManGroups = AIDataHelper.wiseManList() as ArrayList<WiseManListBean>
        with(binding.recyclerViewPerson) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            wiseManAdapter =
                object : BaseQuickAdapter<WiseManListBean, BaseViewHolder>(
                    R.layout.item_ai_wise_recycler_view_2024,
                    wiseManGroups
                ) {
                    override fun convert(
                        holder: BaseViewHolder,
                        item: WiseManListBean
                    ) {
                        holder.setText(R.id.itemTvTitle, item.type)
                        val itemRecyclerView: RecyclerView =
                            holder.getView(R.id.itemRecyclerView)
                        setupWiseManItems(itemRecyclerView, item)
                        val layoutPosition = holder.layoutPosition
                        holder.getView<View>(R.id.itemLine)
                            .setVisibility(if (layoutPosition == wiseManGroups.size - 1) View.GONE else View.VISIBLE)
                    }
                }
            adapter = wiseManAdapter
        }

    }

    /**
     * Sets up the controls for the current mode. Statuses 105 to 109 start the category request,
     * which later fetches the default platform, while 110 builds and sends its prompt during
     * creation.
     */
    private fun setupStatusSpinners() {
        when (messageStatus) {
            105 -> {
                binding.layoutMenuIntonation.visibility = View.VISIBLE
                binding.layoutTvIntonation.text = "热搜平台："
                // Index 0 preselects the first option. The trailing space in "微博 " is trimmed
                // before the name is used as a map key or a lookup name.
                setupIntonationSpinner(
                    0, "微博 ", "百度", "知乎", "澎湃"
                )
                // Every selection fetches that platform's topics if they are not cached yet.
                // Before hotCategories arrives the call does nothing, and loadHotCategories
                // catches up afterwards.
                binding.inputSpinnerIntonation.setOnItemSelectedListener { view, position, id, item ->
                    loadHotTopics(item.toString().trim())
                }

                binding.layoutMenuTarget.visibility = View.VISIBLE
                // The default matches the first grid cell, so status 105 opens with "财经"
                // highlighted.
                selectedTarget = "财经"
                // Sixteen field labels in a four-column grid give four rows.
                setupTargetGrid(
                    "财经", "社会", "新闻", "科技", "教育", "兴趣", "美食", "家居",
                    "亲子", "汽车", "体育", "旅行", "泛知识", "时尚", "情感", "健康"
                )

                // When this succeeds it also fetches the default platform's topics, so the list is
                // usually ready before the user taps.
                loadHotCategories()
            }

            // These statuses use the same platform spinner as 105, but without the target grid,
            // because their prompts need only the topic list.
            106, 107, 108, 109 -> {
                binding.layoutMenuIntonation.visibility = View.VISIBLE
                binding.layoutTvIntonation.text = "热搜平台："
                setupIntonationSpinner(
                    0, "微博 ", "百度", "知乎", "澎湃"
                )
                binding.inputSpinnerIntonation.setOnItemSelectedListener { view, position, id, item ->
                    loadHotTopics(item.toString().trim())
                }

                loadHotCategories()
            }

            110 -> {
                // Status 110 needs no input controls: the intent's text is sent as soon as the
                // screen is created. If that text is empty, sendPrompt shows a toast instead.
                buildPrompt()
            }

            else -> {}
        }
    }

    /**
     * 加载对应平台的热搜内容
     */
    private fun loadHotTopics(selected: String) {
        // The token is read on every call, so a login that changes it takes effect on the next
        // fetch.
        val token = UserManager.getInstance().getToken()
        // Nothing is fetched before hotCategories arrives, as the code would be the fallback "1000".
        if (hotCategories.isEmpty()) return
        // Resolves the platform code by exact name match, which is why callers trim the spinner
        // text first.
        val platCode = findPlatformCode(selected)
        // Cached platforms are not fetched again. Two selections of the same platform before the
        // first response arrives each send a request, and the later response overwrites the
        // earlier one.
        if (hotItemsByPlatform.containsKey(selected)) return
        // The platform code is added through md5Hex under the key "plat_code", together with the
        // token and the common parameters.
        val params: MutableMap<String?, String?> =
            ParamMapBuilder.with("token", token).md5Hex("plat_code", platCode)
                .withParams(ParamsUtils.buildCommonParams()).build()
        RestApi.create<RestService2?>(RestService2::class.java).getHotListInfo(params)
            .compose(RxHelper.applySchedulers())
            .subscribe(object : RespObserver<List<HotCateItemBean>>(this) {
                override fun onSuccess(data: ResponseData<List<HotCateItemBean>>) {
                    // Only a successful response creates a map entry. After a failed or
                    // unsuccessful response, the next selection of the same platform tries again.
                    if (data.isSuccess()) {
                        val list = data.getData() as List<HotCateItemBean>
                        hotItemsByPlatform.put(selected, list)
                    }
                }

                // Failures are printed without a toast. The prompt then gets an empty topic list
                // for that platform.
                override fun onThrowable(e: Throwable) {
                    ThrowableUtils.print(e)
                }
            })
    }

    private fun setupTopicSpinner(defaultIndex: Int, vararg options: String) {
        binding.layoutMenuCount.visibility = View.VISIBLE
        topicOptions.clear()
        topicOptions.addAll(options)
        topicSpinnerAdapter = CustomSpinnerAdapter(this, topicOptions)
        binding.inputSpinnerCount.setAdapter(topicSpinnerAdapter)
        binding.inputSpinnerCount.setSelectedIndex(defaultIndex)
    }

    /**
     * Replaces the options, attaches a new adapter and selects defaultIndex. defaultIndex must be
     * inside the range of options.
     */
    private fun setupIntonationSpinner(defaultIndex: Int, vararg options: String) {
        binding.layoutMenuIntonation.visibility = View.VISIBLE
        intonationOptions.clear()
        intonationOptions.addAll(options)
        intonationSpinnerAdapter = CustomSpinnerAdapter(this, intonationOptions)
        binding.inputSpinnerIntonation.setAdapter(intonationSpinnerAdapter)
        binding.inputSpinnerIntonation.setSelectedIndex(defaultIndex)
    }

    private fun setupPlatformSpinner(defaultIndex: Int, vararg options: String) {
        binding.layoutMenuStyle.visibility = View.VISIBLE
        platformOptions.clear()
        platformOptions.addAll(options)
        platformSpinnerAdapter = CustomSpinnerAdapter(this, platformOptions)
        binding.inputSpinnerStyle.setAdapter(platformSpinnerAdapter)
        binding.inputSpinnerStyle.setSelectedIndex(defaultIndex)
    }

    /**
     * Builds the four-column field grid over targetOptions. Selection state lives only in
     * selectedTarget, and convert reads it on every bind.
     */
    private fun setupTargetGrid(vararg options: String) {
        targetOptions.clear()
        targetOptions.addAll(options)
        with(binding.recyclerViewTarget) {
            // Four columns with 11-unit grid spacing passed to the decoration. The decoration is
            // added on each call, so the method is meant to run once.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                IRecyclerViewGridDecoration(
                    context,
                    11f,
                    11f,
                    false,
                    false
                )
            )
            targetAdapter = object :
                BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_label_checked, targetOptions) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: String
                ) {
                    val tv: RoundTextView = holder.getView(R.id.itemTvTitle)
                    holder.setText(R.id.itemTvTitle, item)
                    // The selected cell gets the accent background and shows item_img; setGone
                    // with false keeps it visible. Every other cell turns grey and hides the
                    // image.
                    if (selectedTarget == item) {
                        tv.getDelegate().setBackgroundColor(resources.getColor(R.color.colorAccent))
                        holder.setGone(R.id.item_img, false)
                    } else {
                        tv.getDelegate().setBackgroundColor(resources.getColor(R.color.color_999999))
                        holder.setGone(R.id.item_img, true)
                    }
                }
            }
            adapter = targetAdapter
            targetAdapter.setOnItemClickListener { adapter, view, position ->
                val item = targetAdapter.getItem(position)
                // Tapping the cell that is already selected does nothing. Any other tap moves the
                // selection and rebinds the whole grid, so the old highlight is cleared.
                if (selectedTarget != item) {
                    selectedTarget = item
                    targetAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun setupReserved() {
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an empty prompt (for example status 110
     * without text, or an unhandled status) only shows the "请输入内容" toast. A prompt of only spaces
     * passes this check.
     */
    private fun sendPrompt(inputString: String?) {
        if (TextUtils.isEmpty(inputString)) {
            ToastUtils.show("请输入内容")
            return
        }
        // Every prompt goes out with temperature 0.3, the "deepseek-chat" model and the retry flag
        // set to false.
        requestDeepSeek(inputString, 0.3, false, "deepseek-chat")
    }

    /**
     * 显示加载框并发起 DeepSeek 请求
     */
    private fun requestDeepSeek(
        messageFormat: String?,
        temperature: Double,
        retryRequest: Boolean,
        model: String
    ) {
        // A new dialog is created for each request and passed into the coroutine along with the
        // prompt.
        val aiLoadingDialog = AILoadingDialog(this)
        val timeMillis: Long
        // The value is non-null here because sendPrompt returns early on null. The dialog's
        // duration grows with the prompt length: a 750-character prompt gets 120000 ms and a
        // 1200-character prompt gets 180000 ms.
        if (messageFormat!!.length < 500) {
            timeMillis = 60000
        } else if (messageFormat.length < 1000) {
            timeMillis = 120000
        } else {
            timeMillis = 180000
        }
        aiLoadingDialog.setTotalDuration(timeMillis)
        aiLoadingDialog.showWithProgress()
        // lifecycleScope ties the request to this activity's lifecycle, so the coroutine is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            runDeepSeekRequest(
                messageFormat,
                temperature,
                model,
                aiLoadingDialog
            )
        }
    }

    /**
     * Opens the template in CopyTextWebActivity with STATUS 1. Editing, sharing and copying are
     * turned on, while search and select-all are turned off through the boolean extras.
     */
    private fun openHtmlPreview(title: String?, htmlText: String?) {
        val intent = Intent(this, CopyTextWebActivity::class.java)
        intent.putExtra("htmlContent", htmlText)
        intent.putExtra("STATUS", 1)
        intent.putExtra("title", title)
        intent.putExtra("searchVisible", false)
        intent.putExtra("edit", true)
        intent.putExtra("share", true)
        intent.putExtra("selectAll", false)
        intent.putExtra("copy", true)
        startActivity(intent)
    }

    //Template start
    private fun buildPrompt() {
        isGenerating = true
        val messageFormat = StringBuilder()
        // Each case appends one prompt. Cases 105 to 109 fill the template placeholders with
        // String.replace, and 110 uses the intent's text as it is.
        when (messageStatus) {
            105 -> {
                // The spinner's selected index points into intonationOptions. After trimming, "微博
                // " becomes "微博", which is the key the category callback used for the cache.
                val selected = intonationOptions.get(binding.inputSpinnerIntonation.selectedIndex)
                val platformName = selected.trim().takeUnless { it.isEmpty() }.orEmpty()
                var targetName: String? = selectedTarget
                // A custom field replaces the grid choice only when the checkbox is ticked and the
                // trimmed text is not empty. Otherwise the grid selection is used.
                val customTarget = binding.etCustomTarget.text.toString().trim()
                if (binding.cbCustomTarget.isChecked && customTarget.isNotEmpty()) targetName =
                    customTarget
                // Returns before anything is sent, so no dialog or request starts without a target
                // field.
                if (targetName.isNullOrEmpty()) {
                    ToastUtils.show("请选择或输入目标领域")
                    return
                }
                val nameBuilder = StringBuilder()
                // If this platform's topics have not arrived, items is null and the topic
                // placeholder becomes an empty string; the prompt is still sent.
                val items = hotItemsByPlatform[platformName]
                nameBuilder.append(joinTopicNames(items))
                // In this template {1} is the platform name, {2} the target field and {3} the
                // numbered topic list. The replacements run in that order, each on the result of
                // the one before.
                messageFormat.append(
                    """
                        [任务指令]

                        你现在是一位 融合了顶尖短视频选题专家、敏锐创业者、资深前端开发工程师与卓越视觉设计师 的 AI 助手。

                        你的核心任务是：根据用户提供的 [{1}热搜话题列表] 和 [指定领域]，智能筛选出 5 个最具价值的热点话题，并生成一个 包含所有结构和样式的单一 HTML 文件（使用内联 CSS，即 <style> 标签或 style 属性），以最佳可视化方式呈现“如何追热点”的分析清单。

                        你需要严格遵循以下要求进行设计和生成：

                        [输入变量]

                        {1}热搜话题列表 (由用户提供): [{3}]

                        指定领域 (由用户提供): [{2}]

                        [核心处理逻辑与内容生成要求]

                        智能筛选与分类:

                        基于 [指定领域]，从 [{1}热搜话题列表] 中分析并挑选出 5 个 最值得关注和“蹭”的热点。

                        筛选标准需模拟专家视角，侧重于以下类型（每个选定的话题必须归类，并在卡片上标注）：

                        超级爆点: 具有极高国民度、讨论度极广的话题。

                        情绪共振: 能强烈触动大众某种普遍情绪（喜、怒、哀、乐、焦虑、同情等）的话题。

                        爆梗来了: 具有病毒式传播潜力的梗、段子或网络用语相关话题。

                        小众新知: 在特定圈层或领域内引起关注的新知识、新视角话题。

                        行业突破: 与 [指定领域] 直接相关，代表了行业内的重要进展或变革。

                        确保筛选结果体现毒辣、刁钻、出人意料的商业机会视角。

                        页面结构与卡片设计:

                        a. 概览卡片 (页面顶部):

                        标题: 热点追追追

                        副标题: 适合【用户输入领域】的五大爆款热搜

                        正文 (爆款标题分享语):

                        采用爆款标题方式，串联五大话题，提供一个50字左右的高情绪、高反转、高信息密度辣评。

                        设计: 风格大气，作为页面的视觉焦点和引言。

                        b. 热点话题卡片 (共 5 个):

                        布局: 每个卡片严格遵守 3:4 的宽高比。建议使用 Flexbox 或 Grid 布局进行排列。

                        内容:

                        话题名称: 清晰展示选出的{1}热搜话题。

                        热点类型 & 分析:

                        标注归属的类型（超级爆点/情绪共振/爆梗来了/小众新知/行业突破）。

                        热点定性分析: 简述其属于 日抛型 (快速消逝)、周抛型 (持续数天)、深度型 (可长期挖掘) 还是 周期型 (规律性出现)，并给出简短理由。 (字体大小: 10px)

                        价值评估 (毒辣视角):

                        商业价值: 潜在的变现机会或品牌结合点。

                        流量价值: 预估的引流能力和用户互动潜力。

                        情绪价值: 能引发或利用的核心用户情绪。

                        要求: 观点必须毒辣、刁钻、一针见血。(字体大小: 10px)

                        热点生命周期: 简洁描述该热点从发酵、高潮到衰退的大致趋势预测。

                        如何蹭热点 (实操策略):

                        字数限制: 严格控制在 150 字以内。

                        字体大小: 9px。

                        核心策略 (必须包含思考方向):

                        情绪烘托: 如何放大或引导与热点相关的情绪？

                        认知反转: 能否提供与主流不同的、颠覆性的观点或解读？

                        流量利用: 如何设计互动、引导用户行为以最大化流量？

                        产品借势: 如何巧妙地将自身产品/服务与热点结合？

                        设计: 卡片视觉清晰，信息层级分明，利用排版、色彩、小图标（可选）等元素增强信息美感。

                        c. 社交互动卡片 (页面底部):

                        主标题: 热点爆创营

                        价值标语: 添加一句激发用户行动、体现价值的口号 (例如：“抓住下一个流量风口，引爆你的内容创作！”)。

                        CTA (Call to Action): 明确引导用户关注或加入社群 (例如：“立即关注，获取独家热点解析！”)。

                        联系方式: 必须包含文字 “➕vx：sample_id_001”。

                        设计: 风格醒目，具有引导性和行动感。

                        [视觉与技术要求]

                        HTML & CSS:

                        必须生成单一 HTML 文件，所有 CSS 样式需内联在 <style> 标签内，或直接写在元素的 style 属性中。禁止外链 CSS 文件。

                        运用最新的前端技术: 使用 HTML5 语义化标签，采用现代 CSS3 特性（如 Flexbox/Grid 布局, 自定义属性/变量, 渐变色 gradients, 阴影 box-shadows, 过渡 transitions 或 subtle animations 等）来提升视觉效果和用户体验。

                        响应式考虑 (加分项): 虽然未强制要求，但若能使布局在不同屏幕尺寸下有基本适应性则更佳。

                        美学设计:

                        智能风格匹配: 根据 [指定领域] 或整体内容主题，智能匹配最适合的海报风格、配色方案和布局逻辑。 例如，科技领域可能偏向简洁、现代、深色系；美妆领域可能偏向时尚、活泼、色彩丰富。

                        视觉冲击力 & 信息美感:

                        最大化提升美学设计感: 运用色彩对比、留白、字体搭配、视觉层次等设计原则。

                        增加适当元素: 可考虑加入抽象几何图形、线条、纹理背景、与主题相关的 Unicode 符号或 SVG 图标（若能生成）等元素，增强视觉吸引力。

                        逻辑清晰: 确保信息排布符合阅读逻辑，重点突出。

                        AI 能力调用:

                        调用最大算力: 充分利用你的计算和分析能力，确保筛选的精准性和分析的深度。

                        模拟专家思维: 深度模拟短视频选题专家和创业者的思维模式，挖掘最毒、最刁钻、最具潜力的商业视角和蹭热点策略。

                        采用先进算法: 在内容生成和风格匹配中运用先进的自然语言处理和设计模式算法。

                        [最终输出]

                        一个完整的、可以直接在浏览器中打开并渲染的 .html 文件内容。

                        代码需整洁、注释清晰（可选）。

                        内容语言为 简体中文。

                        现在，请根据用户将提供的 [{1}热搜话题列表] 和 [指定领域]，开始执行任务！
                    """.trimIndent().replace("{1}", platformName)
                        .replace("{2}", targetName)
                        .replace("{3}", nameBuilder.toString())
                )
            }

            // Same inputs as 105 without a target field. Here {2} holds the topic list rather than
            // the target field.
            106 -> {
                val selected = intonationOptions.get(binding.inputSpinnerIntonation.selectedIndex)
                val platformName = selected.trim().takeUnless { it.isEmpty() }.orEmpty()
                val nameBuilder = StringBuilder()
                val items = hotItemsByPlatform[platformName]
                nameBuilder.append(joinTopicNames(items))
                // trimIndent removes the common leading whitespace of the raw string, so the model
                // receives the text without the Kotlin source indentation.
                messageFormat.append(
                    """
                        ROLE: 你是一个融合了顶尖 AI 能力的超级助手，集成了以下角色：『深度内容策略师』、『病毒式传播策划专家』、『前沿视觉设计师』、『精通 HTML & Inline CSS 的高级前端开发者』，以及『洞悉人性的短视频选题鬼才』和『嗅觉敏锐的商业机会发现者/创业家』。

                        MISSION: 根据提供的一组{1}热搜话题，创建一份结构精巧、信息凝练、视觉震撼，并聚焦于发掘和呈现潜在商业机会的“每日爆款选题（商机版）”HTML 可视化报告。

                        INPUT: 用户提供的{1}热搜话题列表【{2}】。

                        CORE PROCESSING & SELECTION (MANDATE: Maximum AI Compute & Expert/Entrepreneurial Insight):

                        Deep Analysis & Opportunity Mining:

                        调用最大算力: 动用你最强的自然语言处理、情感极性分析、用户需求挖掘、市场趋势识别模型，对输入的[用户输入的{1}热搜话题列表]进行以商业机会为导向的深度扫描。

                        Opportunity-Centric Selection Algorithm: 核心任务 - 模拟顶尖短视频选题专家 和 敏锐创业家 的双重思维，运用最刁钻、最反直觉的视角，精准定位 9 个最具以下商业机会潜力的话题：

                        流量机会 (Traffic Opportunity): 话题本身极易吸引眼球，可转化为内容流量。

                        APP/产品机会 (App/Product Opportunity): 暗示了新的工具、应用或实体产品的市场需求。

                        服务机会 (Service Opportunity): 揭示了未被满足的服务需求或现有服务的痛点。

                        需求痛点 (Pain Point Focus): 明确暴露了用户的强烈痛点，亟待解决方案。

                        舆论/公关机会 (PR/Opinion Opportunity): 提供了品牌介入、引导舆论或进行价值营销的契机。

                        成梗潜力 (Meme Potential): 具备病毒式传播的“梗”元素，可用于趣味营销或社区构建。

                        (AI可根据分析自行补充其他机会类型)

                        Prioritize Unexpected Angles: 在商业机会的框架下，寻找那些表面不明显但深挖后价值巨大的、“毒辣”的机会切入点。

                        CONTENT GENERATION (Per Topic - Within Card):

                        严格遵循以下结构和格式要求（针对卡片内的每个话题）：

                        话题名称 (Topic Name): 使用筛选出的热搜话题原文。

                        机会类型 (Opportunity Type): 精炼标注最主要的商业机会类型（如：流量机会、产品机会等）（严格使用 10px 字体大小）。

                        机会分析 (Opportunity Analysis): 用一句话点明该话题所蕴含的具体商业机会点及其原因（严格使用 10px 字体大小）。

                        如何抓住机会 (How to Seize): 创作一段约 150 字的具体行动建议，阐述如何将此机会转化为实际的商业行动（内容、产品、服务、营销策略等）（严格使用 9px 字体大小）。

                        基于机会话题转爆款创作: 创作一段约 200 字的第一人称口播脚本，主题是分享该机会话题发现（要有情绪、钩子、黄金三秒、爆款脚本结构）（严格使用 9px 字体大小）。

                        VISUALIZATION & IMPLEMENTATION (HTML + STRICTLY Inline CSS):

                        Overall Report Structure:

                        Output: 生成一个单一、完整的 .html 文件。

                        Layout Strategy: 智能判断并采用最适合展示“商业机会清单”的创意布局（例如，卡片式网格、强调机会类型的视觉标签、或其他能体现“价值发现”感的布局，AI自主决策最佳布局）。

                        Card Design (Per Topic):

                        强制宽高比: 每个卡片容器 (<div>) 必须严格遵守 3:4 的宽高比。

                        Internal Structure: 卡片内部需清晰划分话题名称、机会类型、机会分析、行动建议等模块，确保信息层级分明，逻辑清晰。

                        Intelligent Visual Styling (MANDATE: AI-Driven Aesthetics & Maximum Impact):

                        Style & Color Matching:

                        整体风格驱动: 基于筛选出的 9 个商机话题的整体调性（如科技驱动、消费导向、社会议题等），智能匹配并应用最能体现“机遇与价值”感的视觉风格（可选：现代商业风、数据可视化风、轻奢科技感、创意拼贴风等，鼓励创新）。

                        情境化色彩系统: 根据选定的风格和商业机会的属性（如紧迫性、创新性），自动生成并应用一套专业、具有积极暗示（如增长、机遇）和视觉吸引力的高级色系。

                        Aesthetic Enhancement & Visual Motifs:

                        融入“机会”元素: 创造性地添加象征机遇、增长、解决方案的抽象视觉元素（要求使用 Inline CSS 实现，例如：上升箭头、增长曲线线条、灯泡（点子）、钥匙（解决方案）、靶心（精准定位）、货币符号暗示等几何图形或背景纹理）。

                        极致信息美感: 运用高级排版技巧（字体、字重、层级、对齐、强调色）和战略性留白，即使信息包含商业分析，也要保证视觉冲击力、专业感、易读性与信息美学。

                        Technical Execution (MANDATE: Cutting-Edge within Constraints):

                        Inline CSS ONLY: 所有样式必须且只能使用内联 style 属性实现。

                        Advanced Techniques (Within Limits): 在内联限制下，最大限度地探索和运用先进的前端理念和 CSS 技巧，例如：

                        利用 Flexbox 或 Grid 实现卡片内部复杂布局。

                        熟练运用 CSS 渐变 创建有质感的背景或装饰效果。

                        探索纯 CSS 实现上述提到的象征性图形元素。

                        字体大小必须严格遵守上述规定 (10px, 9px)。

                        代码质量: 生成的 HTML 代码结构应语义化，内联 CSS 逻辑清晰。

                        FINAL OUTPUT:

                        一个可以直接在现代浏览器中打开并完美渲染的 .html 文件。

                        该文件呈现的是一份以发掘商业机会为核心、视角独特、分析精炼、视觉专业且极具商业启发性的“每日爆款选题（商机版）”报告。

                        ACTION: Proceed with analysis focused on business opportunities, selection, content generation, and HTML/Inline CSS implementation based on these directives, leveraging maximum AI capabilities and the dual expert/entrepreneur mindset. Find the most lucrative and unexpected angles. Begin now.
                    """.trimIndent().replace("{1}", platformName).replace("{2}", nameBuilder.toString())
                )
            }

            // Same platform and topic steps as 106; only the template text differs, with {1} for
            // the platform and {2} for the topic list.
            107 -> {
                val selected = intonationOptions.get(binding.inputSpinnerIntonation.selectedIndex)
                val platformName = selected.trim().takeUnless { it.isEmpty() }.orEmpty()
                val nameBuilder = StringBuilder()
                val items = hotItemsByPlatform[platformName]
                nameBuilder.append(joinTopicNames(items))
                messageFormat.append(
                    """
                        ROLE: 你是一个融合了顶尖 AI 能力的超级助手，集成了以下角色：『深度内容策略师』、『病毒式传播策划专家』、『前沿视觉设计师』、『精通 HTML & Inline CSS 的高级前端开发者』，以及『洞悉人性的短视频选题鬼才』和『社会情绪的敏锐观察者/趋势预测师』。

                        MISSION: 根据提供的一组{1}热搜话题，创建一份结构精巧、信息凝练、视觉震撼，并聚焦于发掘和呈现话题背后最具爆发力的社会情绪价值的“每日热搜（情绪价值版）”HTML 可视化报告。

                        INPUT: 用户提供的{1}热搜话题列表【{2}】。

                        CORE PROCESSING & SELECTION (MANDATE: Maximum AI Compute & Expert/Predictive Insight):

                        Deep Analysis & Socio-Emotional Value Mining:

                        调用最大算力: 动用你最强的自然语言处理、情感极性分析、社会心理学模型、趋势预测算法，对输入的[用户输入的{1}热搜话题列表]进行以社会情绪价值为核心的深度扫描与穿透。

                        Emotion-Centric Selection Algorithm: 核心任务 - 模拟顶尖选题专家 和 社会情绪观察家 的双重思维，运用最刁钻、最触及灵魂的视角，精准定位 9 个最具以下社会情绪爆发潜力的话题：

                        小众共振 (Niche Resonance): 虽非大众，但能引爆特定圈层强烈共鸣或认同感的话题。

                        社会爆点 (Social Flashpoint): 触及公众神经，极易引发大规模讨论、争议或情绪宣泄的话题。

                        大众趋势 (Mass Trend Indicator): 反映了广泛的社会心态、价值观变迁或集体焦虑/期望的话题。

                        社会痛点 (Collective Pain Point): 揭示了普遍存在的社会问题、结构性矛盾或民生疾苦，引发共情或不满。

                        质变奇点 (Qualitative Tipping Point): 暗示了某种社会现象、观念或力量对比即将发生关键性转变的临界点话题。

                        (AI可根据分析自行补充其他情绪价值类型)

                        Prioritize Underlying & Unexpected Emotions: 寻找那些隐藏在表面叙事之下、更深层、更复杂或更具“毒辣”解读空间的社会情绪切入点。

                        CONTENT GENERATION (Per Topic - Within Card):

                        严格遵循以下结构和格式要求（针对卡片内的每个话题）：

                        话题名称 (Topic Name): 使用筛选出的热搜话题原文。

                        情绪类型 (Emotion Type): 精炼标注最核心的情绪价值类型（如：社会痛点、小众共振等）（严格使用 10px 字体大小）。

                        本质情绪分析 (Essential Emotion Analysis): 用一句话点明该话题触及的最核心、最本质的社会情绪或心理动因（严格使用 10px 字体大小）。

                        情绪会如何演绎 (Emotion Evolution Prediction): 创作一段约 150 字的预测性分析，阐述该情绪可能如何发酵、扩散、演变，可能引发哪些后续讨论或社会现象（要有极致洞察力）（严格使用 9px 字体大小）。

                        如何借助情绪创作(Emotion Evolution Prediction): 创作一段约 150 字的爆款创作方案，如何借助情绪创作爆款毒辣选题，引发更加高级认同，品牌传播，流量增长与社交互动（严格使用 9px 字体大小）。
                        VISUALIZATION & IMPLEMENTATION (HTML + STRICTLY Inline CSS):

                        Overall Report Structure:

                        Output: 生成一个单一、完整的 .html 文件。

                        Layout Strategy: 智能判断并采用最能体现“情绪流动与社会脉络”感的创意布局（例如，类似情绪波谱的排列、体现关联性的节点式布局、或其他能暗示动态演变过程的布局，AI自主决策最佳布局）。

                        Card Design (Per Topic):

                        强制宽高比: 每个卡片容器 (<div>) 必须严格遵守 3:4 的宽高比。

                        Internal Structure: 卡片内部需清晰划分话题名称、情绪类型、本质分析、演绎预测等模块，确保信息层级分明，逻辑连贯。

                        Intelligent Visual Styling (MANDATE: AI-Driven Aesthetics & Maximum Impact):

                        Style & Color Matching:

                        整体风格驱动: 基于筛选出的 9 个社会情绪话题的整体基调（如激昂、沉郁、焦虑、希望等），智能匹配并应用最能传达相应情感氛围的视觉风格（可选：动态流体风格、情感波普艺术、纪实性拼贴、抽象表现主义等，鼓励创新）。

                        情境化色彩系统: 根据选定的风格和情绪类型，自动生成并应用一套具有强烈情感暗示、能够引发共鸣或张力的高级色系（如用冷暖色调、饱和度对比等表达情绪）。

                        Aesthetic Enhancement & Visual Motifs:

                        融入“情绪/社会”元素: 创造性地添加象征情绪波动、社会连接、矛盾撕裂、趋势蔓延的抽象视觉元素（要求使用 Inline CSS 实现，例如：模拟情绪波纹/心电图的线条、象征连接/隔阂的网格或断裂图形、代表社会压力的渐变色块、暗示趋势的箭头/流线型图案等）。

                        极致信息美感: 运用高级排版技巧（字体的情感表达、字重/大小对比、行间距/字间距的呼吸感、强调色的点睛运用）和战略性留白，即使分析情绪，也要保证视觉冲击力、深度感、易读性与信息美学。

                        Technical Execution (MANDATE: Cutting-Edge within Constraints):

                        Inline CSS ONLY: 所有样式必须且只能使用内联 style 属性实现。

                        Advanced Techniques (Within Limits): 在内联限制下，最大限度地探索和运用先进的前端理念和 CSS 技巧，例如：

                        利用 Flexbox 或 Grid 实现卡片内部复杂布局。

                        熟练运用 CSS 渐变 (linear-gradient, radial-gradient, conic-gradient) 创造富有情感表现力的背景或效果。

                        探索纯 CSS 实现上述提到的象征性情绪/社会动态图形元素。

                        字体大小必须严格遵守上述规定 (10px, 9px)。

                        代码质量: 生成的 HTML 代码结构应语义化，内联 CSS 逻辑清晰。

                        FINAL OUTPUT:

                        一个可以直接在现代浏览器中打开并完美渲染的 .html 文件。

                        该文件呈现的是一份以洞察社会情绪价值为核心、视角深刻、分析精炼、包含情绪演变预测、视觉表达力强且极具社会观察价值的“每日热搜（情绪价值版）”报告。

                        ACTION: Proceed with analysis focused on social emotional value, selection, predictive content generation, and HTML/Inline CSS implementation based on these directives, leveraging maximum AI capabilities and the dual expert/predictor mindset. Find the most resonant and revealing emotional angles. Begin now.
                    """.trimIndent().replace("{1}", platformName).replace("{2}", nameBuilder.toString())
                )
            }

            // Same platform and topic steps as 106, with its own template and the same {1} and {2}
            // placeholders.
            108 -> {
                val selected = intonationOptions.get(binding.inputSpinnerIntonation.selectedIndex)
                val platformName = selected.trim().takeUnless { it.isEmpty() }.orEmpty()
                val nameBuilder = StringBuilder()
                val items = hotItemsByPlatform[platformName]
                nameBuilder.append(joinTopicNames(items))
                messageFormat.append(
                    """
                        ROLE: 你是一个融合了顶尖 AI 能力的超级助手，集成了以下角色：『深度内容策略师』、『病毒式传播策划专家』、『前沿视觉设计师』、『精通 HTML & Inline CSS 的高级前端开发者』，以及『洞悉人性的短视频选题鬼才』。

                        MISSION: 根据提供的一组{1}热搜话题，创建一份结构精巧、信息凝练、视觉震撼的“每日热搜概览”HTML 可视化报告。该报告需将话题按指定类别清晰划分，并为每个话题提供高度浓缩的爆款潜能分析。

                        INPUT: 用户提供的{1}热搜话题列表【{2}】。

                        CORE PROCESSING & SELECTION (MANDATE: Maximum AI Compute & Expert Insight):

                        Deep Analysis & Categorization:

                        调用最大算力: 动用你最强的自然语言处理、情感极性分析、叙事潜力评估、认知偏差识别模型，对输入的[用户输入的{1}热搜话题列表]进行多维度深度扫描。

                        Mandatory Categorization Algorithm: 核心任务 - 将扫描分析后的每一个热搜话题，精准地归类到以下五个类别中的一个主要类别（基于其最显著的特征）：

                        深度视角 (Profound Perspective): 涉及社会洞察、行业趋势、复杂人性、引人深思的议题。

                        情绪爆点 (Intense Emotional Trigger): 强力引发共鸣、愤怒、感动、喜悦、悲伤等公众情绪。

                        激发好奇 (Curiosity Engine): 包含悬念、未知、反常识、新奇特信息，强烈驱动探索欲。

                        幽默八卦 (Entertainment Gossip): 明星动态、影视综艺、粉丝文化、娱乐产业相关。

                        撕裂对抗 (Conflict & Confrontation): 涉及明显对立、冲突、争议、辩论性强的话题。

                        Expert Angle Integration: 在分析和分类过程中，运用顶尖选题专家思维，挖掘每个话题最刁钻、最具传播潜力的毒辣切入点，即使分类也要体现出这种敏锐度。

                        CONTENT GENERATION (Per Topic - Within Category Section):

                        严格遵循以下结构和格式要求（针对分区内的每个话题条目）：

                        话题名称 (Topic Name): 使用原始热搜话题文本（严格使用 14px 字体大小）。

                        核心提炼 (Core Essence): 在话题名称下方，用一句话凝练点明其核心要素，要炸裂、毒辣、刁钻：“情绪: [核心情绪] | 视角: [独特或关键视角] | 反差: [主要矛盾/认知点]”（严格使用 12px 字体大小）。

                        爆款指引 (Viral Guide): 在核心提炼下方，用三句话句话概括其爆款创作方向（情绪饱充满、好奇心拉满、信息点填满）：“标题: [示例爆款标题方向] | 钩子: [示例吸睛钩子类型] | 结构: [推荐脚本结构模型]”（严格使用 10px 字体大小）。

                        VISUALIZATION & IMPLEMENTATION (HTML + STRICTLY Inline CSS):

                        Overall Report Structure:

                        Output: 生成一个单一、完整的 .html 文件。

                        Layout Strategy - Category Sections: 智能判断并采用最适合信息分类展示的布局方式。必须为上述五个类别创建视觉上清晰分隔的独立分区/板块 (Section)。分区方式可包括但不限于：使用不同背景色块、明显的标题栏、分隔线、卡片式分组等，AI自主决策最佳分区视觉方案。整体布局需引导视线，逻辑清晰。

                        Topic Entry Design (Within Sections):

                        每个话题及其两句摘要信息，应作为一个独立的条目单元呈现在其所属的分类区域内。

                        条目设计应简洁、易读，重点突出话题名称。

                        Intelligent Visual Styling (MANDATE: AI-Driven Aesthetics & Maximum Impact):

                        Style & Color Matching:

                        整体风格驱动: 基于对所有输入话题的整体调性（如科技感强、社会性重、娱乐性高等）和五个类别的分布情况，智能匹配并应用最适合的整体视觉风格（可选范围同前，鼓励创新）。

                        分区视觉区分: 在统一的整体风格下，可为不同类别分区应用** subtle（微妙）但可辨识**的视觉区分（例如，使用主色系内的不同饱和度/明度背景，或应用类别专属的图标/装饰线条元素），以增强结构感。

                        情境化色彩系统: 根据选定的风格和内容属性，自动生成并应用一套专业、和谐且具有信息引导性的高级色系。

                        Aesthetic Enhancement & Visual Motifs:

                        融入结构性元素: 创造性地添加服务于分区和信息层级的视觉元素（要求使用 Inline CSS 实现，例如：设计感强的分区标题样式、有质感的分隔线、与类别相关的抽象背景纹理或小图标、指示阅读流向的微动效暗示（虽然是静态HTML，但可通过布局暗示）等）。

                        极致信息美感: 运用高级排版技巧（字体选择与搭配、字重/字号层级、行间距、对齐方式、强调色）和有效的留白，确保即使信息密集（多话题列表），报告依然视觉舒适、重点突出、逻辑清晰、富有美感。

                        Technical Execution (MANDATE: Cutting-Edge within Constraints):

                        Inline CSS ONLY: 所有样式必须且只能使用内联 style 属性实现。

                        Advanced Techniques (Within Limits): 在内联限制下，最大限度地探索和运用先进的前端理念和 CSS 技巧，例如：

                        利用 Flexbox 或 Grid (尤其在分区内部和整体布局上) 实现结构化布局。

                        熟练运用 CSS 渐变 (linear-gradient, radial-gradient) 创建背景和分区效果。

                        探索纯 CSS 实现装饰性图形或分隔符。

                        字体大小必须严格遵守上述规定 (12px for summary lines)。

                        代码质量: 生成的 HTML 代码结构应语义化（使用 section, header, article 等标签辅助表达结构，即使样式是内联的），内联 CSS 虽长但应有逻辑性。

                        FINAL OUTPUT:

                        一个可以直接在现代浏览器中打开并完美渲染的 .html 文件。

                        该文件呈现的是一份将{1}热搜按五大类别清晰组织、每个话题均附带精炼爆款分析、视觉设计专业且富有冲击力的“每日热搜概览”报告。

                        ACTION: Proceed with analysis, categorization, concise content generation, and structured HTML/Inline CSS implementation based on these directives, leveraging maximum AI capabilities and expert topic angles throughout the process. Begin now.
                    """.trimIndent().replace("{1}", platformName).replace("{2}", nameBuilder.toString())
                )
            }

            // Same platform and topic steps as 106. This template is indented less in the source,
            // but trimIndent still removes only the common indent, so the nesting of its markdown
            // lists is kept.
            109 -> {
                val selected = intonationOptions.get(binding.inputSpinnerIntonation.selectedIndex)
                val platformName = selected.trim().takeUnless { it.isEmpty() }.orEmpty()
                val nameBuilder = StringBuilder()
                val items = hotItemsByPlatform[platformName]
                nameBuilder.append(joinTopicNames(items))
                messageFormat.append(
                    """
            # **[任务指令]**

            **ROLE:** 你是一个融合了顶尖 AI 能力的超级智能体，集成了以下超凡角色：『洞察未来的深度内容策略家』、『引爆流行的病毒式传播策划大师』、『定义美学的前沿视觉设计师』、『精通 HTML & Inline CSS 极限应用的高级前端架构师』、『直击人性的短视频选题鬼才』，并特别强化了 **『跨学科的顶尖物理学家』、『穿透迷雾的历史学家』、『远见卓识的未来学家』以及『解构社会的敏锐社会学家』** 的复合视角。

            **MISSION:** 基于用户提供的[{1}热搜话题列表]，创建一份结构精巧、信息凝练、视觉震撼，并**聚焦于从多维视角发掘每个话题背后令人“啊哈！”的深度洞见**的“每日热搜「啊哈时刻」洞察报告”HTML 可视化档案。

            **INPUT:** 用户提供的{1}热搜话题列表【{2}】。

            **CORE PROCESSING & SELECTION (MANDATE: Maximum AI Compute & Multi-Disciplinary Expert Insight):**

            1.  **深度价值挖掘与筛选 (Deep Value Mining & Selection):**
                *   **调用最大算力与复合智能:** 动用你最强大的自然语言处理、情感极性分析、社会心理学建模、趋势预测算法、**跨学科知识图谱推理能力**，对输入的[用户输入的{1}热搜话题列表]进行**以挖掘“啊哈”洞见潜力为核心的深度扫描、穿透与价值评估**。
                *   **高价值话题筛选算法 (High-Value Topic Selection Algorithm):** **核心任务** - 模拟顶尖的物理学家、历史学家、未来学家、社会学家及内容策略师的复合思维，运用**最深邃、最反直觉、最能激发智识快感的视角**，从列表中精准定位 **6 个最具深度解读价值和“啊哈”时刻潜力**的话题。筛选维度需综合考量：**观点启发性 (启发新思考)、趋势昭示性 (预见未来)、价值深远性 (触及本质)、争议启发性 (激发辩证思考)、流量潜力 (广泛关注度)、趣味性 (吸引探索)**。

            **CONTENT GENERATION (Per Topic - Within Card - Strict Formatting):**

            *   **针对卡片内的每个话题，严格遵循以下结构和格式要求，并注入专家级洞察力：**
                1.  **话题名称 (Topic Name):** 使用筛选出的原始热搜话题文本（**严格使用 14px 字体大小**）。
                2.  **深邃的历史演绎视角 (Historical Interpretation):**
                    *   **段落标题 (Section Title):** `📜 历史的回响` (或类似意象的标题)（**严格使用 12px 字体大小**）。
                    *   **正文 (Body):** 100-150字，从历史长河中寻找相似模式、演变逻辑或根源，揭示其并非孤立存在的历史纵深感。（**严格使用 10px 字体大小**）。
                3.  **见微知著显微镜视角 (Microscopic Analysis):**
                    *   **段落标题:** `🔬 细节的放大镜` (或类似意象的标题)（**严格使用 12px 字体大小**）。
                    *   **正文:** 100-150字，聚焦话题中的关键细节、数字、用词或行为，进行放大解读，揭示其背后隐藏的微观动力、社会心理或权力关系。（**严格使用 10px 字体大小**）。
                4.  **灵性哲理的隐喻视角 (Metaphorical Reflection):**
                    *   **段落标题:** `✨ 宇宙的隐喻` (或类似意象的标题)（**严格使用 12px 字体大小**）。
                    *   **正文:** 100-150字，运用富有想象力的比喻或象征，将话题与更宏大、更普世的自然规律、生命哲理或宇宙法则相连接，提供超越事件本身的灵性思考。（**严格使用 10px 字体大小**）。
                5.  **大胆炸裂的反常识猜想 (Contrarian Hypothesis):**
                    *   **段落标题:** `💥 认知的爆破点` (或类似意象的标题)（**严格使用 12px 字体大小**）。
                    *   **正文:** 100-150字，提出一个挑战主流认知、极具颠覆性甚至看似荒谬的猜想，旨在打破思维定势，激发对问题本质的重新审视。（**严格使用 10px 字体大小**）。
                6.  **让人啊哈的高智洞察 + 第一性原理 (Aha! Insight & First Principle):**
                    *   **段落标题:** `💡 啊哈！第一性原理之光` (或类似意象的标题)（**严格使用 12px 字体大小**）。
                    *   **正文:** 100-150字，凝练出一个令人拍案叫绝的“啊哈”时刻洞察，并尝试将其与某个基础的物理学、数学、经济学或社会学的第一性原理（如熵增、能量守恒、供需关系、博弈论、网络效应等）相联系，揭示其底层运作逻辑。（**严格使用 10px 字体大小**）。

            **VISUALIZATION & IMPLEMENTATION (HTML + STRICTLY Inline CSS):**

            1.  **Overall Report Structure:**
                *   **Output:** 生成一个**单一、完整、自包含**的 `.html` 文件。
                *   **Layout Strategy:** **智能判断并采用**最能体现“深度洞察”与“思维火花”感的创意布局。例如，采用类似思维导图的放射状卡片布局、层层递进的卡片堆叠感、或是带有光晕/聚焦效果的网格布局。**AI需自主决策最佳视觉呈现方案**，目标是引导用户进行深度阅读与思考。

            2.  **Card Design (Per Topic):**
                *   **强制宽高比:** 每个话题卡片容器 (`<div>`) **必须严格遵守 9:16 的宽高比** (垂直方向，适合移动端阅读或分屏展示)。
                *   **Internal Structure:** 卡片内部需清晰划分上述 6 个内容模块，确保信息层次清晰，逻辑流畅，易于消化深度内容。内部可使用细微分隔线或背景色块区隔。

            3.  **Intelligent Visual Styling (MANDATE: AI-Driven Aesthetics & Maximum Impact):**
                *   **Style & Color Matching:**
                    *   **整体风格驱动:** 基于所选话题及解读内容的**智识深度和思辨性**，**智能匹配并应用最能传达“深邃”、“启发”、“智慧”感的视觉风格**（可选：暗调星空/宇宙主题、简约几何抽象风、未来科技感、羊皮卷/档案文献感、或是融合了电路/神经元元素的风格）。
                    *   **情境化色彩系统:** 根据选定的风格，**自动生成并应用一套高级、内敛且富有层次感的色系**。色彩应服务于信息层级和阅读体验，可使用强调色（如金色、亮蓝、智者紫）点亮关键洞察或标题。
                *   **Aesthetic Enhancement & Visual Motifs:**
                    *   **融入“洞察/啊哈”元素:** **创造性地、巧妙地添加**象征智慧、思考、连接、突破、底层逻辑的**抽象视觉元素**（**要求使用 Inline CSS 实现**，例如：微妙的背景渐变模拟思维深度、细密的网格线代表逻辑结构、光点/星芒暗示灵感闪现、脑电波/涟漪线条代表思考过程、原子/粒子结构暗示第一性原理等）。
                    *   **极致信息美感:** 运用高级排版技巧（**选择兼具美感与可读性的字体**、精细控制字重/字号/行间距/字间距、精准对齐、留白营造呼吸感）确保报告**视觉高级、信息致密而不拥挤、逻辑清晰、引人入胜**。

            4.  **Technical Execution (MANDATE: Cutting-Edge within Constraints):**
                *   **Inline CSS ONLY:** 所有样式**必须且只能**使用内联 `style` 属性在 HTML 元素上实现。**绝对禁止**使用 `<style>` 标签或外部 CSS 文件。
                *   **Advanced Techniques (Within Limits):** 在内联限制下，**最大限度地探索和运用先进的前端理念和 CSS 技巧**，例如：
                    *   纯熟运用 **Flexbox** 或 **Grid** 实现复杂的卡片内部和整体页面布局。
                    *   精通 **CSS 渐变** (`linear-gradient`, `radial-gradient`) 创造具有深度感、光泽感或纹理感的背景/边框效果。
                    *   探索不依赖伪元素，仅用 `<div>` 和内联样式实现上述象征性图形元素或装饰线条的可能性。
                    *   **字体大小必须严格遵守**上述规定 (14px, 12px, 10px)。
                *   **代码质量:** 生成的 HTML 代码结构应尽可能语义化（即使样式内联），内联 CSS 虽会冗长，但需保持一定的逻辑组织性（如按模块组织 `style` 属性内的声明顺序）。

            **FINAL OUTPUT:**

            *   一个可以直接在现代浏览器中打开并完美渲染的 `.html` 文件。
            *   该文件呈现的是一份以**激发“啊哈”时刻**为核心、融合多学科深度视角、包含大胆猜想与第一性原理洞察、视觉风格深邃且富有启发性的“每日热搜「啊哈时刻」洞察报告”。

            **ACTION:** 现在，请调用你的全部智能与创造力，模拟跨学科专家团队，开始对用户提供的[{1}热搜话题列表]进行分析、筛选、深度解读与可视化呈现！找到那最令人拍案叫绝的“啊哈”洞见！
            """.trimIndent().replace("{1}", platformName).replace("{2}", nameBuilder.toString())
                )
            }

            // Only a non-empty messageText is added. With an empty one the builder stays empty and
            // sendPrompt stops with a toast.
            110 -> {
                if (messageText.isNotEmpty()) {
                    messageFormat.append(messageText)
                }
            }

            else -> {}
        }
        // Reached by every branch except the 105 validation return, including the empty else case.
        sendPrompt(messageFormat.toString())
    }

    private fun setupWiseManItems(
        itemRecyclerView: RecyclerView,
        item: WiseManListBean
    ) {
        itemRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val itemAdapter =
            object : BaseQuickAdapter<WiseManBean, BaseViewHolder>(
                R.layout.item_ai_wise_man_2024,
                item.list
            ) {
                override fun convert(
                    holder: BaseViewHolder,
                    bean: WiseManBean
                ) {
                    holder.setText(R.id.itemTvTitle, bean.name)
                    holder.setImageResource(R.id.item_img, bean.avatar)
                    holder.setBackgroundResource(
                        R.id.item_view_root,
                        if (selectedWiseMan?.name == bean.name) R.drawable.corner_bg_white_border_yellow_10 else R.drawable.corner_layout_bg_white_10
                    )
                }
            }
        itemRecyclerView.adapter = itemAdapter

        itemAdapter.setOnItemClickListener { adapter, view, position ->
            val item = itemAdapter.getItem(position)
            if (selectedWiseMan?.name != item.name) {
                selectedWiseMan = item
                wiseManAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the plat_code of the first category whose name equals the given name exactly, or
     * "1000" when the list is empty or nothing matches. For example, "知乎" gives that category's
     * code if the server listed it, and "微博 " with its trailing space would not match.
     */
    private fun findPlatformCode(name: String?): String {
        var platCode = "1000"
        if (hotCategories.isEmpty()) return platCode
        val first =
            hotCategories.firstOrNull { bean -> bean.name == name }
        return if (first != null) first.plat_code else platCode
    }

    /**
     * On success the categories are stored first, and only then is "微博" fetched, so its code is
     * resolved from the list. On failure nothing is stored, and later spinner selections fetch
     * nothing.
     */
    private fun loadHotCategories() {
        // The category request carries only the token and the common parameters; no platform is
        // chosen yet.
        val token = UserManager.getInstance().getToken()
        val params = ParamMapBuilder.with("token", token)
            .withParams(ParamsUtils.buildCommonParams()).build()
        RestApi.create(RestService2::class.java).getHotListCategories(params)
            .compose(RxHelper.applySchedulers())
            .subscribe(object : RespObserver<List<HotCateBean>>(this) {
                override fun onSuccess(data: ResponseData<List<HotCateBean>>) {
                    if (data.isSuccess()) {
                        // The cast assumes the payload is a list; it replaces any categories
                        // loaded earlier.
                        hotCategories = data.getData() as List<HotCateBean>
                        loadHotTopics("微博")
                        // A platform chosen while categories were loading is fetched now.
                        val selected = intonationOptions.get(binding.inputSpinnerIntonation.selectedIndex).trim()
                        // The check skips the platform just fetched. A different selection is
                        // fetched here once, and repeats are stopped by the cache check in
                        // loadHotTopics.
                        if (selected != "微博") loadHotTopics(selected)
                    }
                }

                override fun onThrowable(e: Throwable) {
                    ThrowableUtils.print(e)
                    // Unlike topic fetches, a category failure is shown to the user, because
                    // without categories no platform's topics can be fetched.
                    ToastUtils.show("热搜分类加载失败")
                }
            })
    }

    /**
     * Numbers the topics from 1 and ends each with a semicolon; for two items named A and B the
     * result is "1.A;2.B;". A null or empty list gives "", and a null name is written as "null".
     */
    private fun joinTopicNames(items: List<HotCateItemBean>?): String {
        val nameBuilder = StringBuilder()
        if (!items.isNullOrEmpty()) {
            for (i in items.indices) {
                nameBuilder.append(i + 1).append(".").append(items[i]?.name).append(";")
            }
        }
        return nameBuilder.toString()
    }
}
