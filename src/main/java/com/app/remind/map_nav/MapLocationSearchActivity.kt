/*
 * Lets the user search for places by keyword within one city and hands the chosen place back to
 * the activity that opened this screen. The caller opens it through start with a city, which
 * becomes currentCity. The city label, the city picker and a one-shot location request can each
 * replace currentCity. The keyboard's search action calls searchPlaces, which queries the search
 * service within currentCity and fills SearchAdapter on the main thread. Tapping a result returns
 * RESULT_OK with city, address, latitude and longitude, and searchJob marks the newest search so
 * stale responses are dropped.
 */
package com.app.remind.map_nav

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.MainApplication
import com.app.remind.words.R
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrivio.library.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.lbssearch.HttpResponseListener
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class MapLocationSearchActivity : AppCompatActivity() {

    //region 控件
    private lateinit var etSearch: EditText
    private lateinit var btnClear: ImageView
    private lateinit var tvCity: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvCurrentLocation: TextView
    //endregion

    private lateinit var adapter: SearchAdapter
    /**
     * Job of the newest search. It never runs a coroutine; it is only cancelled so that callbacks
     * from older searches skip their list update.
     */
    private var searchJob: Job? = null
    /**
     * Main-thread scope tied to the activity's lifetime and cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * City that bounds every search and is returned with the result. It is replaced by the intent
     * extra, a location fix or the picker.
     */
    private var currentCity = "北京"      // 默认城市

    /**
     * Shared parameters whose boundary updateBoundary rewrites each time currentCity changes.
     */
    private val searchParam = SearchParam()
        .pageSize(20)
        .pageIndex(1)
        .orderby(true)

    companion object {
        // Starts the screen for a result, so the caller receives the pick in onActivityResult
        // under requestCode. The city goes in the "currentCity" extra, which initViews reads back.
        fun start(context: Activity, city: String, requestCode: Int) {
            val intent = Intent(context, MapLocationSearchActivity::class.java).apply {
                putExtra("currentCity", city)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_location_search)

        // initViews must run first, because the listeners set up in bindEvents use the lateinit
        // views and adapter that it assigns.
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling searchJob makes any pending search response skip setList after the screen is
        // gone.
        searchJob?.cancel()
        scope.cancel()
    }

    //region 初始化控件
    private fun initViews() {
        // 获取从上一个Activity传来的城市
        currentCity = intent.getStringExtra("currentCity") ?: "北京"

        // 初始化控件
        etSearch = findViewById(R.id.etSearch)
        btnClear = findViewById(R.id.btnClear)
        tvCity = findViewById(R.id.tvCity)
        recyclerView = findViewById(com.app.remind.gybao.R.id.recyclerView)
        tvCurrentLocation = findViewById(R.id.tvCurrentLocation)

        // 设置当前城市
        tvCity.text = currentCity

        // 初始化RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SearchAdapter()
        recyclerView.adapter = adapter

        // 添加分隔线
        recyclerView.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))

        // 设置点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SearchResultItem
            // 返回给上一个Activity
            val resultIntent = Intent().apply {
                // These extra keys are the contract with the caller. Latitude and longitude are
                // doubles, and both are 0.0 when the search item had no coordinates.
                putExtra("city", currentCity)
                putExtra("address", item.address)
                putExtra("latitude", item.latitude)
                putExtra("longitude", item.longitude)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }
    //endregion

    //region 绑定事件
    private fun bindEvents() {
        // 退出
        findViewById<View>(R.id.btnBack).setOnClickListener {
            finish()
        }

        // 当前位置
        tvCurrentLocation.setOnClickListener {
            // 获取当前位置
            requestLocation()
        }

        // 清除按钮
        btnClear.setOnClickListener {
            etSearch.setText("")
            // setList(null) empties the adapter, so the result list clears together with the text.
            adapter.setList(null)
        }

        // 搜索输入监听
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 显示/隐藏清空按钮
                btnClear.visibility = if (s?.length ?: 0 == 0) View.GONE else View.VISIBLE

                // 如果没有关键字，清空搜索结果
                if (s.isNullOrEmpty()) {
                    // Cancelling the newest job makes an in-flight response drop its results, so
                    // an emptied field stays empty.
                    searchJob?.cancel()
                    adapter.setList(null)
                }
            }
        })

        // 键盘搜索回车
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches run only on the search action and only with non-empty text; typing
                // alone never searches.
                val keyword = etSearch.text.toString()
                if (keyword.isNotEmpty()) {
                    searchJob?.cancel()
                    searchPlaces(keyword)
                }
                // Returning true consumes the search action, while other actions return false and
                // keep their default handling.
                true
            } else false
        }

        // 城市选择
        tvCity.setOnClickListener {
            showCityPicker()
        }
    }
    //endregion

    //region 请求当前位置
    private lateinit var locationManager: TencentLocationManager

    /**
     * Asks for one fresh fix, delivered on the main looper. On success the fix's city, or the
     * default when it has none, replaces currentCity and updateBoundary runs. On error a toast
     * shows the reason.
     */
    private fun requestLocation() {
        val application =
            MainApplication.getInstance2()

        locationManager =
            TencentLocationManager.getInstance(application, null)

        val request =
            TencentLocationRequest.create()

        request.setInterval(3000L)
        request.setRequestLevel(3)

        // Placeholder text that the fix's city replaces on success.
        tvCity.text = "定位中..."

        locationManager.requestSingleLocationFresh(
            object : TencentLocationListener {
                override fun onLocationChanged(
                    location: TencentLocation,
                    error: Int,
                    reason: String?
                ) {
                    if (error == TencentLocation.ERROR_OK) {
                        currentCity = location.city ?: "北京"
                        runOnUiThread {
                            tvCity.text = currentCity
                        }
                        updateBoundary()
                    } else {
                        ToastUtils.show("定位失败：$reason")
                    }
                }

                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

                }

                override fun onNmeaMsgChanged(s: String?) {

                }

                override fun onGnssInfoChanged(info: Any?) {

                }

            },
            getMainLooper()
        )
    }
    //endregion

    //region 搜索关键字
    private fun searchPlaces(keyword: String) {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this)

        // Each search builds new parameters: the keyword, limited to currentCity with autoExtend
        // off so results stay in that city, and the first page of 20 with orderby on.
        val searchParam = SearchParam()
        searchParam.keyword(keyword)
        searchParam.boundary(SearchParam.Region(currentCity).apply {
            autoExtend(false)
        })
        searchParam.pageSize(20)
        searchParam.pageIndex(1)
        searchParam.orderby(true)

        // The new Job becomes searchJob before the request is sent, and the callbacks capture it.
        // A later search or a cleared field cancels it, and its results are then discarded.
        val job = Job().also { searchJob = it }
        val tencentSearch = TencentSearch(this, "YOUR_MAP_KEY", "YOUR_SECRET_KEY")
        tencentSearch.search(searchParam, object : HttpResponseListener<SearchResultObject> {
            override fun onSuccess(code: Int, response: SearchResultObject?) {
                if (code == 0) {
                    val result = response
                    // Null fields become empty strings and missing coordinates become 0.0, so
                    // every row holds non-null values. A null data list leaves the adapter as it
                    // was.
                    result?.data?.let { data ->
                        val list = data.map { item ->
                            SearchResultItem(
                                id = item.id ?: "",
                                title = item.title ?: "",
                                address = item.address ?: "",
                                latitude = item.latLng?.latitude ?: 0.0,
                                longitude = item.latLng?.longitude ?: 0.0
                            )
                        }
                        runOnUiThread {
                            // The check runs on the main thread, the same thread where
                            // cancellation happens, so a cancelled search cannot overwrite newer
                            // results.
                            if (job.isActive) adapter.setList(list)
                        }
                    }
                } else {
                    // A non-zero code still arrives through onSuccess; only a toast is shown, and
                    // earlier results stay in the list.
                    runOnUiThread {
                        ToastUtils.show("搜索失败：错误码 $code")
                    }
                }
            }

            // Transport failures also leave the current list unchanged.
            override fun onFailure(code: Int, msg: String?, throwable: Throwable?) {
                runOnUiThread {
                    ToastUtils.show("搜索失败：$msg")
                }
            }
        })
    }
    //endregion

    //region 防抖输入
    private fun onKeywordChanged(keyword: String) {
    }
    //endregion

    //region 选择城市
    // 示例城市列表
    private val cities = mutableListOf(
        "北京", "上海", "广州", "深圳", "杭州", "苏州", "成都",
        "重庆", "武汉", "南京", "天津", "西安"
    )

    /**
     * Shows the fixed city list in a bottom sheet. Tapping a city updates currentCity, the label
     * and the boundary, then closes the sheet. Results already shown are not searched again.
     */
    private fun showCityPicker() {
        // 使用BottomSheetDialog
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_city_picker, null)

        val rv = view.findViewById<RecyclerView>(R.id.rvCities)
        rv.layoutManager = LinearLayoutManager(this)
        val cityAdapter = CityAdapter(cities)
        rv.adapter = cityAdapter

        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedCity = cities[position]
            currentCity = selectedCity
            tvCity.text = selectedCity
            updateBoundary()

            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.show()
    }

    // 更新 SearchParam 的 Region
    private fun updateBoundary() {
        // autoExtend(false) keeps the region limited to the named city, matching the boundary
        // searchPlaces sets.
        searchParam.boundary(SearchParam.Region(currentCity).apply {
            autoExtend(false)
        })
        val keyword = etSearch.text.toString()
        if (keyword.isNotEmpty()) {
        }
    }
    //endregion


    //region 内部类

    class SearchAdapter : BaseQuickAdapter<SearchResultItem, BaseViewHolder>(R.layout.item_map_search_result) {
        /**
         * Each row shows the place title above its address.
         */
        override fun convert(holder: BaseViewHolder, item: SearchResultItem) {
            holder.setText(com.tortevan.chroma.R.id.tvTitle, item.title)
            holder.setText(R.id.tvAddress, item.address)
        }
    }

    /**
     * Rows map one-to-one to the given city list.
     */
    class CityAdapter(private val cities: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city, cities) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvCity, item)
        }
    }
    //endregion

}
