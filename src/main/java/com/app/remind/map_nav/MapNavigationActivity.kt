/*
 * Lets the user choose a start and an end point through MapLocationSearchActivity, then plans a
 * driving route with the Tencent navigation SDK and runs a simulated navigation along it. onCreate
 * binds the views, asks for a single location fix that fills currentCity, and builds the navigator
 * with its view layers. The search screen returns coordinates through onActivityResult into
 * startLatLng and endLatLng, and planRoute sends them to searchRoute. The navigator and its root
 * layer are lateinit fields created in onCreate, so every lifecycle callback that forwards to
 * layerRootDrive needs initNavigator to have run first. onDestroy unregisters the observer,
 * detaches the layers, stops speech and navigation, and removes location updates.
 */
package com.app.remind.map_nav

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.app.remind.words.R
import com.valrivio.library.utils.ToastUtils
import com.flyco.roundview.RoundTextView
import com.gyf.immersionbar.ImmersionBar
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.config.SimulatorConfig
import com.tencent.navix.api.layer.NavigatorLayerRootDrive
import com.tencent.navix.api.model.NavRouteReqParam
import com.tencent.navix.api.model.NavSearchPoint
import com.tencent.navix.api.navigator.NavigatorDrive
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback
import com.tencent.navix.api.plan.RoutePlanRequester
import com.tencent.navix.api.layer.NavigatorViewStub
import com.tencent.navix.tts.DefaultTTSPlayer
import com.tencent.navix.tts.api.TTSPlayer
import com.tencent.navix.ui.NavigatorLayerViewDrive
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class MapNavigationActivity : AppCompatActivity() {

    /**
     * Created in initNavigator; it searches routes, runs the simulator and is bound to
     * layerRootDrive until onDestroy unbinds it.
     */
    private lateinit var navigatorDrive: NavigatorDrive
    private lateinit var layerRootDrive: NavigatorLayerRootDrive
    private lateinit var layerViewDrive: NavigatorLayerViewDrive

    private lateinit var startPointView: TextView
    private lateinit var endPointView: TextView
    private lateinit var startNavButton: RoundTextView

    /**
     * Set only from onActivityResult; the start button is shown only once both are non-null, and
     * planRoute replaces both with fixed coordinates if either is still null.
     */
    private var startLatLng: LatLng? = null
    private var endLatLng: LatLng? = null

    // 当前城市和位置
    private lateinit var currentCityView: TextView
    /**
     * Default city until a location fix or a search result supplies one; it is passed to the
     * search screen on every start or end click.
     */
    private var currentCity: String = "北京"
    private var currentLocation: Location? = null

    // 腾讯定位管理器
    private lateinit var locationManager: TencentLocationManager

    /**
     * Stops navigation as soon as the SDK reports that the destination is about to be reached, so
     * the run ends there and not at arrival.
     */
    private val driveObserver: SimpleNavigatorDriveObserver =
        object : SimpleNavigatorDriveObserver() {
            override fun onWillArriveDestination() {
                super.onWillArriveDestination()
                navigatorDrive.stopNavigation()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_nav)
        // 初始化状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        // findViews must run before startLocationUpdates, which writes to currentCityView, and
        // initNavigator must finish before onStart forwards to layerRootDrive, or the lateinit
        // fields throw.
        findViews()
        // 初始化定位服务
        startLocationUpdates()
        // 初始化地图导航
        initNavigator()

        setupClickListeners()
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // 起点设置
        findViewById<View>(R.id.layoutStartPoint).setOnClickListener {
            // The request code tells onActivityResult which of the two points the returned
            // coordinates fill.
            MapLocationSearchActivity.start(this@MapNavigationActivity, currentCity, REQUEST_START_POINT)
        }

        // 终点设置
        findViewById<View>(R.id.layoutEndPoint).setOnClickListener {
            MapLocationSearchActivity.start(this@MapNavigationActivity, currentCity, REQUEST_END_POINT)
        }

        // 开始导航按钮
        startNavButton.setOnClickListener {
            planRoute()
        }

        // 点击城市重新定位
        currentCityView.setOnClickListener {
            // Tapping the city repeats the single fix: the manager is fetched again and a new
            // listener is registered.
            startLocationUpdates()
        }
    }

    /**
     * 启动定位更新
     */
    private fun startLocationUpdates() {
        // 初始化定位管理器
        locationManager = TencentLocationManager.getInstance(applicationContext, null)

        // 创建定位请求
        val locationRequest = TencentLocationRequest.create()
        locationRequest.requestLevel = 3
        locationRequest.isAllowGPS = true

        // Placeholder text that stays until a successful callback writes the city name.
        currentCityView.text = "定位中..."

        // 请求定位，成功一次后停止
        try {
            // The main looper is passed so the listener is called on the UI thread.
            locationManager.requestLocationUpdates(locationRequest, object : TencentLocationListener {
                override fun onLocationChanged(location: TencentLocation, error: Int, reason: String?) {
                    // Code 0 is success; any other code leaves currentLocation and currentCity
                    // unchanged and keeps the listener registered, so a later update can still
                    // succeed.
                    if (error == 0) {
                        // 定位成功
                        val mapLocation = Location("Tencent")
                        mapLocation.latitude = location.latitude
                        mapLocation.longitude = location.longitude
                        currentLocation = mapLocation

                        // 获取城市信息
                        currentCity = location.city ?: "北京"
                        runOnUiThread {
                            currentCityView.text = currentCity
                        }

                        // 停止定位更新
                        locationManager.removeUpdates(this)
                    } else {
                        // 定位失败
                        runOnUiThread {
                            ToastUtils.show("定位失败：$reason")
                        }
                    }
                }

                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

                override fun onGnssInfoChanged(gnss: Any?) {}

                override fun onNmeaMsgChanged(nmea: String?) {}
            }, Looper.getMainLooper(), 0)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("定位初始化失败")
        }
    }

    /**
     * 初始化导航组件
     */
    private fun initNavigator() {

        navigatorDrive = NavigatorZygote.with(applicationContext)
            .navigator(NavigatorDrive::class.java)

        val navigatorViewStub = findViewById<NavigatorViewStub>(R.id.navigator_view_stub)
        navigatorViewStub.setTravelMode(NavRouteReqParam.TravelMode.TravelModeDriving)
        // The stub is set to driving and inflated before its view is read, and the cast below
        // expects that driving root view.
        navigatorViewStub.inflate()

        layerRootDrive = navigatorViewStub.getNavigatorView() as NavigatorLayerRootDrive

        layerViewDrive = NavigatorLayerViewDrive(this)
        layerRootDrive.addViewLayer(layerViewDrive)

        // onDestroy undoes this binding with unbindView.
        navigatorDrive.bindView(layerRootDrive)

        // Tapping the map layer toggles the bottom panel: if it is visible it becomes gone, and in
        // any other state it becomes visible.
        layerViewDrive.setOnClickListener { v: View? ->
            if (findViewById<View>(R.id.layout_bottom_view).getVisibility() == View.VISIBLE) {
                setBottomViewVisible(false)
            } else {
                setBottomViewVisible(true)
            }
        }

        // 注册观察者
        navigatorDrive.registerObserver(driveObserver)
    }

    private fun findViews() {
        startPointView = findViewById(R.id.tvStartPoint)
        endPointView = findViewById(R.id.tvEndPoint)
        startNavButton = findViewById(R.id.btnStartNav)
        currentCityView = findViewById(R.id.tvCurrentCity)
    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel takes no layout space.
     */
    private fun setBottomViewVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<View>(R.id.layout_bottom_view).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.layout_bottom_view).visibility = View.GONE
        }
    }

    private fun planRoute() {

        // If either point is missing, both are overwritten with fixed coordinates, and a point the
        // user already chose is discarded too; the values stay set for later calls.
        if (startLatLng == null || endLatLng == null) {
            startLatLng = LatLng(40.007056, 116.389895)
            endLatLng = LatLng(39.513005, 116.416642)
        }

        // 隐藏底部视图
        setBottomViewVisible(false)

        // The bottom panel was hidden just above, and only the failure branch of the callback
        // shows it again.
        val request = RoutePlanRequester.newBuilder(NavRouteReqParam.TravelMode.TravelModeDriving)
            .start(NavSearchPoint(startLatLng!!.latitude, startLatLng!!.longitude))
            .end(NavSearchPoint(endLatLng!!.latitude, endLatLng!!.longitude))
            .build()

        // On success the first route's id starts navigation with the simulator enabled, which
        // moves a simulated position along the route at a speed setting of 120.
        navigatorDrive.searchRoute(request, DriveRoutePlanRequestCallback { iDriveRoutePlan, throwable ->
            if (throwable != null || iDriveRoutePlan == null || iDriveRoutePlan.routeDatas.isNullOrEmpty()) {
                // A failed search, or one with no route, shows a message and the bottom panel again;
                // navigation does not start.
                runOnUiThread {
                    setBottomViewVisible(true)
                    ToastUtils.show("路线规划失败")
                }
                return@DriveRoutePlanRequestCallback
            }

            // 开启导航
            val routeList = iDriveRoutePlan.routeDatas

            // Only the first route is used.
            val drive = routeList?.firstOrNull() ?: return@DriveRoutePlanRequestCallback

            // 模拟导航配置
            navigatorDrive.simulator()
                .setConfig(
                    SimulatorConfig.builder(SimulatorConfig.Type.SIMULATE_LOCATIONS_ALONG_ROUTE)
                        .setSimulateSpeed(120)
                        .build()
                )
                .setEnable(true)

            // The simulator is configured before this call, so navigation follows simulated
            // locations along the route.
            navigatorDrive.startNavigation(drive.routeId)
        })

        // The speech player is set right after the request is sent, not in the callback, and every
        // planRoute call installs a new DefaultTTSPlayer.
        navigatorDrive.setTTSPlayer(DefaultTTSPlayer())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing intent changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val city = data.getStringExtra("city")
            val address = data.getStringExtra("address")
            // Missing coordinates default to 0.0.
            val latitude = data.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)

            val latLng = LatLng(latitude, longitude)

            // Every accepted result replaces the current city, whichever point it was for.
            currentCity = city!!
            currentCityView.text = city

            // A request code other than these two only updates the city.
            when (requestCode) {
                REQUEST_START_POINT -> {
                    startLatLng = latLng
                    startPointView.text = address
                }

                REQUEST_END_POINT -> {
                    endLatLng = latLng
                    endPointView.text = address
                }
            }
            updateStartButtonVisibility()
        }
    }

    /**
     * The button shows only when both points are set; nothing in this class clears them, so once
     * shown it stays visible.
     */
    private fun updateStartButtonVisibility() {
        if (startLatLng != null && endLatLng != null) {
            startNavButton.visibility = View.VISIBLE
        } else {
            startNavButton.visibility = View.GONE
        }
    }

    /**
     * Each lifecycle callback forwards to the root layer, which initNavigator created in onCreate.
     */
    override fun onResume() {
        super.onResume()
        layerRootDrive.onResume()
    }

    override fun onPause() {
        super.onPause()
        layerRootDrive.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        layerRootDrive.onRestart()
    }

    override fun onStart() {
        super.onStart()
        layerRootDrive.onStart()
    }

    override fun onStop() {
        super.onStop()
        layerRootDrive.onStop()
    }

    /**
     * Teardown reverses initNavigator: the observer, layer and binding are released, speech stops
     * only if the player is a TTSPlayer, and then navigation and location updates stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        layerRootDrive.onDestroy()
        navigatorDrive.unregisterObserver(driveObserver)
        layerRootDrive.removeViewLayer(layerViewDrive)
        navigatorDrive.unbindView(layerRootDrive)
        val ttsPlayer = navigatorDrive.ttsPlayer
        if (ttsPlayer is TTSPlayer) {
            ttsPlayer.stop()
        }
        navigatorDrive.stopNavigation()
        // 停止定位服务
        locationManager.removeUpdates(null)
    }

    /**
     * The two request codes tell the start and end searches apart in onActivityResult.
     */
    companion object {
        // 起点/终点请求码
        const val REQUEST_START_POINT = 1001

        const val REQUEST_END_POINT = 1002
    }
}
