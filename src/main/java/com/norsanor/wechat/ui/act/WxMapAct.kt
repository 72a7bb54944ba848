/*
 * Lets the user pick a place on a Tencent map and returns it to the caller as JSON. On the first
 * location fix it reverse geocodes nearby points of interest and registers a listener that
 * geocodes the view's centre whenever the map settles. A map tap and a keyword search also refill
 * the shared result list and the selected place. All three paths write to mSelectPoi, searchResult
 * and the paging fields, and mLatLng marks which geocode reply is current. Send first loads a
 * static map image with Glide, and only on success sets the result and finishes.
 */
package com.norsanor.wechat.ui.act

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Looper
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.isVisible
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.toast
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActMapBinding
import com.norsanor.wechat.ui.adapter.WxMapSearchResultAdapter
import com.norsanor.wechat.util.TxMapJavaHelper
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.map.tools.net.http.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListenerList

/**
 * Acts as TencentLocationListener to receive fixes from the location manager, and as the map's
 * LocationSource so the blue dot is fed through activate/deactivate.
 */
class WxMapAct : WxBaseAct(), TencentLocationListener, LocationSource {

    private val binding: WxActMapBinding by ActivityViewBinding(WxActMapBinding::class.java, this)

    companion object {
        const val REQUEST = 17
    }

    /**
     * True while the search field has focus and the bottom panel is expanded; onBackPressed reads
     * it to collapse the panel instead of leaving.
     */
    var isOpen = false

    /**
     * The place Send reports. It is set by the first POI of a page-1 geocode, by tapping a list
     * row or by the first keyword result, and stays null until one of these happens.
     */
    private var mSelectPoi: Poi? = null

    /**
     * Null only until the first successful fix, which is how onLocationChanged tells the first fix
     * apart.
     */
    private var mLocation: Location? = null

    /**
     * Centre of the latest first-page geocode; replies for any other LatLng instance are dropped
     * by identity comparison.
     */
    private var mLatLng: LatLng? = null

    private var screenPoint: Point? = null

    lateinit var tencentMap: TencentMap
    lateinit var tencentSearch: TencentSearch

    var locationManager: TencentLocationManager? = null
    lateinit var locationRequest: TencentLocationRequest

    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null

    lateinit var searchAdapter: WxMapSearchResultAdapter
    val searchResult: MutableList<SearchResultObject.SearchResultData> = arrayListOf()

    /**
     * City that bounds keyword searches, replaced by the city of each successful fix that reports
     * one.
     */
    private var onCity = "杭州"

    /**
     * Index of the next geocode page to request, starting at 1.
     */
    var page = 1
    /**
     * Page ceiling, reset to 120 for each new centre and then replaced by the page count computed
     * from poi_count.
     */
    var pageAll = 120
    /**
     * Used both as the geocode page size and the keyword search page size.
     */
    val pageSize = 40


    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), StatusBarUltra.tran)
    }

    /**
     * initRecycler runs before initListener attaches row clicks to searchAdapter. locationManager
     * and locationRequest are assigned before the map gets this LocationSource, because activate()
     * dereferences both.
     */
    override fun initView() {
        StatusBarUltra.setStatusBarViewHeight(getContext(), binding.statusBar)
        initRecycler()
        tencentMap = binding.mapView.map
        tencentSearch = TencentSearch(this)

        locationManager = TencentLocationManager.getInstance(this)
        // GCJ-02 matches the coordinate system the Tencent map draws in, so fixes line up with map
        // positions.
        locationManager!!.coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
        // One-off fix delivered on the main looper to onLocationChanged, separate from the
        // periodic updates started in activate().
        locationManager!!.requestSingleFreshLocation(null, this, Looper.getMainLooper())

        locationRequest = TencentLocationRequest.create()
        // 1000 * 60 * 5 = 300000 ms, a fix every five minutes.
        locationRequest.interval = 1000 * 60 * 5L
        // The admin-area level includes administrative data such as the city that
        // onLocationChanged reads.
        locationRequest.requestLevel = TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA
        locationRequest.isAllowGPS = true
        tencentMap.setLocationSource(this)
        tencentMap.isMyLocationEnabled = true
        setLocMarkerStyle()
        tencentMap.uiSettings.isRotateGesturesEnabled = false
        tencentMap.uiSettings.isCompassEnabled = false
        tencentMap.uiSettings.setLogoScale(0.90f)

    }

    override fun initData() {
    }

    override fun initListener() {
        // Animates to zoom 15 at the tapped point over 500 ms and starts a fresh geocode there
        // only when the animation finishes; a cancelled animation runs no search.
        tencentMap.setOnMapClickListener { lng ->
            tencentMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(lng, 15f),
                500,
                object : TencentMap.CancelableCallback {
                    override fun onFinish() {
                        txSearch(lng, true)
                    }

                    override fun onCancel() {

                    }
                }
            )
        }

        // Consumes only the IME search action; every other action returns false so default
        // handling continues.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchPoi()
                    true
                }
                else -> false
            }
        }

        binding.tvCancel.click { finish() }

        // Sending needs a selected place; otherwise only a toast is shown.
        binding.tvSend.clickWithTrigger {
            when {
                mSelectPoi == null -> {
                    toast("地址选择错误，请重新选择")
                }
                else -> getMapPng()
            }
        }

        // Copies the tapped row into a new Poi so Send reports that row.
        searchAdapter.setOnClick(object : WxMapSearchResultAdapter.OnClick {
            override fun onClick(data: SearchResultObject.SearchResultData) {
                mSelectPoi = Poi().apply {
                    this.id = data.id
                    this.title = data.title
                    this.address = data.address
                    this.latLng = data.latLng
                }
            }
        })

        // Collapsed the panel takes 36% of screen height and focused 72%; on a 2000 px screen that
        // is 720 vs 1440 px.
        binding.llBottom.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.36).toInt()
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            when (hasFocus) {
                true -> {
                    binding.llBottom.layoutParams.height =
                        (ScreenUtils.getScreenHeight() * 0.72).toInt()
                    binding.ivClose.V()
                    isOpen = true
                }
                else -> {
                    binding.llBottom.layoutParams.height =
                        (ScreenUtils.getScreenHeight() * 0.36).toInt()
                    binding.ivClose.G()
                    isOpen = false
                }
            }
        }

        // Moving focus to the map first lets clearing the field's focus fire the focus listener
        // with hasFocus false, which collapses the panel.
        binding.ivClose.clickWithTrigger {
            binding.mapView.requestFocus()
            binding.etSearch.clearFocus()
        }
    }

    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {

    }

    private fun initRecycler() {
        searchAdapter = WxMapSearchResultAdapter()
        binding.recyclerView.adapter = searchAdapter
    }

    /**
     * Only ERROR_OK fixes are processed; others are ignored without feedback. Each fix is copied
     * into an android Location for the map's callback.
     */
    override fun onLocationChanged(location: TencentLocation, error: Int, reason: String?) {
        if (error == TencentLocation.ERROR_OK) {

            // Keeps the previous city when a fix has none.
            if (location.city != null) {
                onCity = location.city
            }

            val locationResult = Location(location.provider)
            locationResult.latitude = location.latitude
            locationResult.longitude = location.longitude
            locationResult.accuracy = location.accuracy

            // Requires activate() to have stored the map's callback; deactivate() sets it back to
            // null.
            locationChangedListener!!.onLocationChanged(locationResult)

            // First fix only: geocode around it and register the gesture listener once, so later
            // fixes add no duplicate listeners.
            if (mLocation == null) {
                locationChangedListener!!.onLocationChanged(locationResult)
                val latLng = LatLng()
                latLng.apply {
                    latitude = locationResult.latitude
                    longitude = locationResult.longitude
                }
                txSearch(latLng, true)
                tencentMap.addTencentMapGestureListener(object : TencentMapGestureListenerList() {
                    @Synchronized
                    override fun onMapStable() {
                        super.onMapStable()
                        screenPoint = Point()
                        screenPoint!!.x = (binding.mapView.width + 1) / 2
                        screenPoint!!.y = (binding.mapView.height + 1) / 2
                        val point =
                            tencentMap.projection.fromScreenLocation(screenPoint)
                        txSearch(point, true)
                    }
                })
            }

            // Assigned after the null check above so that block runs for the first fix only.
            mLocation = locationResult

            searchAdapter.mLocation = mLocation

            // Every successful fix recentres the camera at zoom 15 over 500 ms.
            tencentMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(locationResult.latitude, locationResult.longitude),
                    15f
                ), 500, null
            )
        }
    }

    /**
     * Stores the map's callback and starts periodic updates with locationRequest.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        locationChangedListener = onLocationChangedListener

        refreshLocation()
    }

    /**
     * Stops updates and drops the manager reference, so onDestroy's ?. call then skips
     * removeUpdates.
     */
    override fun deactivate() {
        locationManager?.removeUpdates(this)
        locationManager = null
        locationChangedListener = null
    }

    /**
     * Codes 1 to 3 from requestLocationUpdates each show a toast; any other value shows nothing.
     */
    private fun refreshLocation() {
        var result =
            locationManager!!.requestLocationUpdates(locationRequest, this)

        when (result) {
            1 ->
                Toast.makeText(
                    this,
                    "设备缺少使用腾讯定位服务需要的基本条件",
                    Toast.LENGTH_SHORT
                ).show()

            2 ->
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show()

            3 ->
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT)
                    .show()

        }
    }

    /**
     * With isFirst false, page and mLatLng are kept, so this requests the next page for the
     * current centre.
     */
    private fun txSearch() {
        txSearch(mLatLng, false)
    }

    /**
     * A null point does nothing. isFirst resets paging and makes latLng the current centre; once
     * page passes pageAll no request is made.
     */
    fun txSearch(latLng: LatLng?, isFirst: Boolean) {
        if (latLng == null) return
        if (isFirst) {
            page = 1
            pageAll = 120
            mLatLng = latLng
        }
        if (page > pageAll) return
        // POIs within 800 m, policy 5, pageSize per page, at the current page index.
        val poiOptions = Geo2AddressParam.PoiOptions().setRadius(800)
            .setPolicy(5)
            .setPageSize(pageSize)
            .setPageIndex(page)
        val ds = Geo2AddressParam().location(latLng).getPoi(true)
            .setPoiOptions(poiOptions)

        if (tencentSearch == null) {
            tencentSearch = TencentSearch(this)
        }
        tencentSearch.geo2address(
            ds,
            object : HttpResponseListener<BaseObject> {
                override fun onSuccess(p0: Int, data: BaseObject?) {
                    if (data == null) return
                    // Reference check: a reply for a centre that is no longer mLatLng is discarded
                    // and page is not advanced, so a slow reply cannot overwrite a newer list.
                    if (latLng !== mLatLng) return

                    val geo2AddressResultObject = data as Geo2AddressResultObject

                    if (geo2AddressResultObject.result.poi_count > 0) {
                        // Ceiling division: 95 POIs gives (95 + 39) / 40 = 3 pages.
                        pageAll =
                            (geo2AddressResultObject.result.poi_count + pageSize - 1) / pageSize

                        // Only page 1 is written to the list. It replaces the contents, highlights
                        // row 0 and selects the first POI.
                        if (page == 1) {
                            searchAdapter.selectPosition = 0
                            searchResult.clear()
                            for (poi in geo2AddressResultObject.result.pois) {
                                val data = SearchResultObject.SearchResultData()
                                data.title = poi.title
                                data.address = poi.address
                                data.latLng = poi.latLng
                                searchResult.add(data)
                            }
                            searchAdapter.setList(searchResult)
                            binding.recyclerView.scrollToPosition(0)
                            mSelectPoi = geo2AddressResultObject.result.pois[0]
                        }
                    }
                    // Advances on every accepted reply, including one with poi_count 0.
                    page += 1
                }

                override fun onFailure(i: Int, s: String, throwable: Throwable?) {
                    // Shows the SDK's error code and message.
                    toast("$i    $s   ")
                }
            }
        )
    }

    /**
     * Keyword search in onCity with auto-extend on. runCatching covers building the parameters,
     * try covers dispatching the request, and asynchronous failures arrive in onFailure.
     */
    private fun searchPoi() {
        val tencentSearch = TencentSearch(this)
        val keyWord = binding.etSearch.text.toString().trim()
        searchAdapter.keyWords = keyWord
        val region = SearchParam.Region(onCity).autoExtend(true)
        runCatching {
            TxMapJavaHelper().getSearchParam(keyWord, region).apply {
                // Same page size as the geocode requests.
                this.pageSize(pageSize)
            }
        }.onSuccess { searchParam ->
            try {
                tencentSearch.search(searchParam, object : HttpResponseListener<BaseObject> {
                    override fun onSuccess(statusCode: Int, result: BaseObject?) {
                        handleSearchResult(result)
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String, error: Throwable?) {
                        val errorDetail = buildString {
                            append("搜索失败 [代码: $errorCode]\n")
                            append("消息: $errorMsg\n")
                            if (error != null) {
                                append("异常: ${error.message}")
                            }
                        }
                        Log.e("TencentSearch", errorDetail)

                        // Posted to the UI thread because the toast is built inside a network
                        // callback.
                        runOnUiThread {
                            val displayMessage = errorMsg
                            Toast.makeText(
                                this@WxMapAct,
                                "搜索失败: $displayMessage",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            } catch (e: Exception) {
                Log.e("Search", "搜索请求异常", e)
                showError("搜索请求异常")
            }

        }.onFailure { error ->
            Log.e("Search", "创建搜索参数失败", error)
            showError("搜索配置错误")
        }


    }

    /**
     * A null result hides the list. A result of the wrong type is logged and leaves the list
     * untouched. Otherwise the shared searchResult is replaced and the view, camera and selection
     * follow the first hit.
     */
    private fun handleSearchResult(result: BaseObject?) {
        if (result == null) {
            Log.w("Search", "搜索结果为空")
            showEmptyView()
            return
        }

        val searchResultObject = result as? SearchResultObject ?: run {
            Log.e("Search", "搜索结果类型错误: ${result.javaClass.simpleName}")
            return
        }

        val results = searchResultObject.data ?: emptyList()
        searchResult.clear()
        searchResult.addAll(results)

        // 在 UI 线程更新界面
        runOnUiThread {
            searchAdapter.setList(searchResult)
            // An empty search hid the list; a later one with results shows it again.
            binding.recyclerView.isVisible = results.isNotEmpty()
            if (results.isNotEmpty()) {
                binding.recyclerView.scrollToPosition(0)
                // Jumps without animation to the first hit at zoom 15 and selects it as the place
                // to send.
                moveCameraToFirstResult(results[0])
                cacheFirstPoi(results[0])
            } else {
                showEmptyView()
            }
        }
    }

    private fun moveCameraToFirstResult(data: SearchResultObject.SearchResultData) {
        // Exceptions such as a hit without coordinates are logged instead of propagating.
        runCatching {
            tencentMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(data.latLng, 15f, 0f, 0f)
                )
            )
        }.onFailure { error ->
            Log.e("Map", "移动地图失败", error)
        }
    }

    /**
     * Null fields get defaults so Send never reads a null title, address or coordinate; a missing
     * coordinate becomes 0.0, 0.0.
     */
    private fun cacheFirstPoi(data: SearchResultObject.SearchResultData) {
        mSelectPoi = Poi().apply {
            id = data.id ?: ""
            title = data.title ?: "未知地点"
            address = data.address ?: "地址不详"
            latLng = data.latLng ?: LatLng(0.0, 0.0)
        }
    }

    /**
     * Posts to the UI thread because it is called from search callbacks.
     */
    private fun showError(message: String) {
        runOnUiThread {
            Toast.makeText(this@WxMapAct, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts to the UI thread for the same reason, and can be called from either thread.
     */
    private fun showEmptyView() {
        runOnUiThread {
            binding.recyclerView.isVisible = false
        }
    }

    /**
     * Uses the scaled 30dp icon for the location dot with zero stroke width.
     */
    private fun setLocMarkerStyle() {
        val style = MyLocationStyle()
        style.icon(BitmapDescriptorFactory.fromBitmap(getBitMap()))
        style.strokeWidth(0)
        tencentMap.setMyLocationStyle(style)
    }

    /**
     * Scales the decoded resource to a 30dp square whatever its aspect ratio. At density 3 the
     * target is 90 px, so a 90x120 px image scales by 1.0 and 0.75. The true flag asks for
     * filtered, smoother scaling.
     */
    private fun getBitMap(): Bitmap {
        val drawable = BitmapFactory.decodeResource(
            resources, R.drawable.ic_wx_location_local
        )
        val width = drawable.width
        val height = drawable.height
        val newWidth = 30f.dp.toInt()
        val newHeight = 30f.dp.toInt()
        val matrix = Matrix()
        matrix.postScale(newWidth / (width.toFloat()), newHeight / (height.toFloat()))
        return Bitmap.createBitmap(drawable, 0, 0, width, height, matrix, true)
    }

    /**
     * The map view needs each activity lifecycle call forwarded to it; the overrides from here
     * down do that.
     */
    override fun onRestart() {
        super.onRestart()
        binding.mapView.onRestart()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Stops location updates before the map view is destroyed; the ?. covers a manager already
     * cleared by deactivate().
     */
    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Builds a 640*240 static-map URL at zoom 16 centred on the selected coordinate. Glide loads
     * it once to check that it can be fetched. Success hands the URL, not the image, to
     * sendLocation, and failure leaves the user on the screen.
     */
    private fun getMapPng() {
        // The setting "wpt.api" (the app's one API setting) sends the static map to that host.
        val url =
            "${System.getProperty("wpt.api") ?: "https://apis.map.qq.com"}/ws/staticmap/v2/?size=640*240&key=YOUR_TENCENT_MAP_KEY&center=${mSelectPoi!!.latLng.latitude},${mSelectPoi!!.latLng.longitude}&zoom=16"

        Glide.with(getContext())
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    sendLocation(url)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    toast("地图图片加载失败，请重试")
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Returns the keys image, title, address, lat and long as a JSON string under the "extras"
     * extra with RESULT_OK, with the coordinates written as strings, then closes.
     */
    private fun sendLocation(path: String) {
        val data = JSONObject()
        data["image"] = path
        data["title"] = mSelectPoi!!.title
        data["address"] = mSelectPoi!!.address
        data["lat"] = mSelectPoi!!.latLng.latitude.toString()
        data["long"] = mSelectPoi!!.latLng.longitude.toString()
        val intent = Intent()
        intent.putExtra("extras", data.toJSONString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * While the search panel is expanded, Back collapses it instead of closing the screen.
     */
    override fun onBackPressed() {
        if (isOpen) {
            binding.ivClose.performClick()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Routes the header back icon through onBackPressed so it collapses the panel the same way.
     */
    override fun commonWidget() {
        ivBack = findViewById(R.id.ivBack)
        ivBack?.clickWithTrigger { onBackPressed() }
    }

}
