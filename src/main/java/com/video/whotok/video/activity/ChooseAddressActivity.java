/*
 * Lets the user pick an address on a Baidu map and returns it to the caller as a LocationMessage
 * result under LOCATION_MESSAGE. Startup locates the device and places a marker. Whenever the map
 * stops moving, reverseGeoCode looks up the centre point and refills the nearby-POI list. Typing
 * runs a city-scoped POI search whose names fill the autocomplete dropdown; picking one
 * reverse-geocodes that point the same way. Tapping a nearby POI, or pressing back while the first
 * row is selected, fills locationMessage from that POI and the codes of the last reverse geocode,
 * then ends the activity.
 */
package com.video.whotok.video.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseBannerActivity;
import com.video.whotok.bean.LocationMessage;
import com.video.whotok.logical.BaiduMapUtilByRacer;
import com.video.whotok.logical.LocationBean;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressActivity extends BaseBannerActivity{
    public static final String LOCATION_MESSAGE = "LCOATION_MESSAGE";
    /**
     * Must stay declared before searchType, because field initializers run in text order and
     * searchType reads items[0].
     */
    private String[] items = new String[]{APP.getContext().getString(R.string.ayd_zzq),APP.getContext().getString(R.string.ayd_school),
            APP.getContext().getString(R.string.ayd_louyu),APP.getContext().getString(R.string.ayd_sc)};
    private ProgressDialog progDialog = null;	// 搜索时进度条
    private List<PoiInfo> aroundPoiList;		    //附近的poi列表
    private SearchResultAdapter searchResultAdapter;//搜索结果列表适配器
    private ListView listView;
    /**
     * Static, so it is shared by every instance of this activity; it is cleared and refilled on
     * each successful search.
     */
    private static List<LocationBean> searchPoiList;//搜索的poi列表
    private int currentPage = 0;				    //当前列表数据的位置
    /**
     * Set both by a location fix and by a successful reverse geocode; getPoiByPoiSearch does
     * nothing while it is null.
     */
    private LocationBean mLocationBean;
    private AutoCompleteTextView searchText;        //搜索
    private String searchType = items[0];           //指定搜索类型
    private boolean isfirstinput = true;
    private boolean isItemClickAction;
    private int type;
    private boolean isInputKeySearch;
    private String inputSearchKey;
    private SegmentedGroup mSegmentedGroup;
    private LocationMessage locationMessage;
    /**
     * District name, city code and ad code from the most recent successful reverse geocode; they
     * are empty (null) until one has succeeded.
     */
    private String cityQu,cityCode,adCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.activity_choose_address);
        // The TYPE extra only picks the title: 0 (also the default) or 1. Any other value leaves
        // the title unset.
        this.type = getIntent().getIntExtra("TYPE",0);
        // mMapView must be found before init(), which reads the map from it.
        mMapView = findViewById(R.id.map);
        init();
        initView();
    }

    private void initView(){
        switch (type){
            case 0:
                setColumnText(APP.getContext().getString(R.string.jselect_address));
                break;
            case 1:
                setColumnText(APP.getContext().getString(R.string.l_huodongaddress));
                break;
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.iv_acd_ylWz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locateCurrentPosition();
            }
        });
        listView = (ListView) findViewById(R.id.listview);
        searchResultAdapter = new SearchResultAdapter(this);
        listView.setAdapter(searchResultAdapter);
        // Only rows inside aroundPoiList are accepted. The address string joins the POI's city,
        // the reverse-geocoded district and the POI name. The result is returned at once, and
        // finish closes the screen.
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            if (aroundPoiList == null) {
                return;
            }
            if (aroundPoiList.size() <= position) {
                return;
            }
            PoiInfo item = aroundPoiList.get(position);
            if (mBaiduMap != null) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(item.location.latitude, item.location.longitude)));
            }

            // 将选中tag位置改变到当前位置
            searchResultAdapter.setSelectedPosition(position);
            locationMessage.setAddress(item.getCity()+cityQu+item.getName());
            locationMessage.setDistrict_no(cityCode);
            locationMessage.setLatitude(item.location.latitude+"");
            locationMessage.setLongitude(item.location.longitude+"");
            locationMessage.setAdCode(adCode);

            Intent intent = new Intent();
            intent.putExtra(LOCATION_MESSAGE, locationMessage);
            setResult(RESULT_OK, intent);
            finish();
        });
        mSegmentedGroup = (SegmentedGroup) findViewById(R.id.segmented_group);
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each check change resets to the first type, then switches to the checked radio's
                // type; an unknown id keeps items[0].
                searchType = items[0];
                switch (checkedId) {
                    case R.id.radio0:
                        searchType = items[0];
                        break;
                    case R.id.radio1:
                        searchType = items[1];
                        break;
                    case R.id.radio2:
                        searchType = items[2];
                        break;
                    case R.id.radio3:
                        searchType = items[3];
                        break;
                    default:
                        break;
                }
            }
        });
        searchText = (AutoCompleteTextView) findViewById(R.id.keyWord);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before,
                                      int count) {
                // Every change that leaves non-blank text starts a new search. Clearing the box in
                // reverseGeoCode therefore triggers none.
                if(cs.toString().trim().length()>0){
                    getPoiByPoiSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchText.setOnItemClickListener((adapterView, view, position, id) -> {
            // The dropdown may be filtered, so the tapped name is looked up in searchPoiList
            // instead of using the position directly.
            Object name = adapterView.getItemAtPosition(position);
            LocationBean poiInfo = null;
            for (LocationBean bean : searchPoiList) {
                if (name != null && name.equals(bean.getLocName())) {
                    poiInfo = bean;
                    break;
                }
            }
            if (poiInfo == null) {
                return;
            }
            if (mBaiduMap != null) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(poiInfo.getLatitude(), poiInfo.getLongitude())));
            }
            // The picked point goes through the same reverse geocode as a map drag, so the nearby
            // list and marker follow the search choice.
            reverseGeoCode(new LatLng(poiInfo.latitude, poiInfo.longitude), true);
        });
        progDialog = new ProgressDialog(this);
        hideSoftKey(searchText);
    }

    @Override
    public void onBackPressed() {
        // Position 0 is what reverseGeoCode resets the selection to, so backing out without
        // tapping a row returns the first nearby POI. If that list is empty, the untouched
        // locationMessage is returned as is. Any other selected position returns no result.
        if(searchResultAdapter.getSelectedPosition()==0){
            PoiInfo item;
            if(aroundPoiList != null && aroundPoiList.size()>0){
                 item = aroundPoiList.get(0);
                locationMessage.setAddress(item.getCity()+cityQu+item.getName());
                locationMessage.setDistrict_no(cityCode);
                locationMessage.setLatitude(item.location.latitude+"");
                locationMessage.setLongitude(item.location.longitude+"");
                locationMessage.setAdCode(adCode);
            }
            Intent intent = new Intent();
            intent.putExtra(LOCATION_MESSAGE, locationMessage);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    private void init() {
        locationMessage = new LocationMessage();
        mBaiduMap = mMapView.getMap();
        // Zoom gestures and zoom controls are turned off below, so the map stays at zoom level 16
        // set here.
        BaiduMapUtilByRacer.goneMapViewChild(mMapView, false, false);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mBaiduMap.setOnMapClickListener(mapOnClickListener);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);
        // The fix arrives asynchronously, after initView has created the adapter and views that
        // the callbacks touch.
        locateCurrentPosition();
    }

    /**
     * 地图点击监听
     */
    BaiduMap.OnMapClickListener mapOnClickListener = new BaiduMap.OnMapClickListener() {

        /**
         * 地图单击事件回调函数
         *
         * @param point 点击的地理坐标
         */
        public void onMapClick(LatLng point) {
            // A tap on the map only dismisses the keyboard; it does not move the selection.
            hideSoftinput(APP.getContext());
        }

        /**
         * 地图内 Poi 单击事件回调函数
         *
         * @param poi 点击的 poi 信息
         */
        public void onMapPoiClick(MapPoi poi) {
        }
    };
    private BaiduMap mBaiduMap = null;
    /**
     * 地图状态监听
     */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus arg0) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // When the flag is false, one camera stop is skipped and the flag is re-armed, so the
            // next stop reverse-geocodes again. Otherwise each stop looks up the new centre, which
            // lets dragging the map pick the place.
            if (isCanUpdateMap) {
                LatLng latLng = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
                reverseGeoCode(latLng, true);
            } else {
                isCanUpdateMap = true;
            }

        }

        @Override
        public void onMapStatusChange(MapStatus arg0) {
        }
    };
    private void hideSoftinput(Context ctx){
        InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide request is sent only while the input method is active.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }
    public void reverseGeoCode(LatLng latLng, boolean isAnimateToMap) {
        // Clearing the box first removes stale search text; the text watcher sees blank text and
        // starts no search.
        searchText.setText("");
        showDialog();
        BaiduMapUtilByRacer.getPoisByGeoCode(latLng.latitude, latLng.longitude, new BaiduMapUtilByRacer.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(LocationBean mLocationBean, List<PoiInfo> pois) {
                cityCode = mLocationBean.cityCode;
                adCode = mLocationBean.adCode;
                cityQu = mLocationBean.getDistrict();
                dismissDialog();
                // A clone is stored, so later changes to the listener's object do not reach this
                // activity's copy.
                ChooseAddressActivity.this.mLocationBean = (LocationBean) mLocationBean.clone();
                // The list is refilled in place, and the same instance is handed to the adapter.
                // The click handlers and the adapter therefore always see the same rows.
                if (aroundPoiList == null) {
                    aroundPoiList = new ArrayList<>();
                }
                aroundPoiList.clear();
                if (pois != null) {
                    aroundPoiList.addAll(pois);
                }
                searchResultAdapter.setSelectedPosition(0);
                searchResultAdapter.setData(aroundPoiList);
                // An existing marker is removed alone. Without one, the whole map overlay is
                // cleared so only the new marker remains.
                if (mMarker != null) {
                    mMarker.remove();
                } else {
                    mBaiduMap.clear();
                }
                mMarker = BaiduMapUtilByRacer.showMarkerByResource(mLocationBean.getLatitude(), mLocationBean.getLongitude(), R.mipmap.icon_lo_wz, mBaiduMap, 0, false);
            }

            @Override
            public void onGetFailed() {
                dismissDialog();
                Toast.makeText(APP.getContext(),"sorry not found",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Converts dp to pixels, rounding to nearest. For example, 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, cast to 28.
     */
    private static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
    private void getPoiByPoiSearch() {
        // 尚未获得定位时无法按城市搜索
        if (mLocationBean == null) {
            return;
        }
        // The search is scoped to the city of the current location bean, using the trimmed box
        // text as keyword.
        BaiduMapUtilByRacer.getPoiByPoiSearch(mLocationBean.getCity(), searchText.getText().toString().trim(), 0,new BaiduMapUtilByRacer.PoiSearchListener() {
            @Override
            public void onGetSucceed(List<LocationBean> locationBeans, PoiResult poiInfo) {
                // Results can arrive after the user has cleared the box; in that case they are
                // dropped instead of reopening the dropdown.
                if(searchText.getText().toString().trim().length()>0) {
                    if (searchPoiList == null) {
                        searchPoiList = new ArrayList<>();
                    }
                    searchPoiList.clear();
                    searchPoiList.addAll(locationBeans);

                    List<String> poiNames = new ArrayList<>();
                    for (int i = 0; i < searchPoiList.size(); i++) {
                        poiNames.add(searchPoiList.get(i).getLocName());
                    }
                    ArrayAdapter<String> poiAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.address_item,
                            poiNames);
                    searchText.setAdapter(poiAdapter);
                    poiAdapter.notifyDataSetChanged();
                    // The dropdown is forced open only for the first result set; afterwards the
                    // view's own filtering decides when it shows.
                    if (isfirstinput) {
                        isfirstinput = false;
                        searchText.showDropDown();
                    }
                }
            }

            @Override
            public void onGetFailed() {
                Toast.makeText(APP.getContext(),"抱歉，未能找到结果",Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown errors are printed and swallowed so that destroying the activity cannot crash.
        try {
            BaiduMapUtilByRacer.stopAndDestroyLocate();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationEnabled(false);
                mBaiduMap = null;
            }
            if (mMapView != null) {
                mMapView.destroyDrawingCache();
                mMapView.onDestroy();
                mMapView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //定位当前位置
    public void locateCurrentPosition() {
        // Each success replaces the marker with one at the fix and stores the bean that POI
        // searches use for their city.
        BaiduMapUtilByRacer.locateByBaiduMap(this, 2000, new BaiduMapUtilByRacer.LocateListener() {
            @Override
            public void onLocateSucceed(LocationBean mLocationBean) {
                isFirstLocation = true;
                ChooseAddressActivity.this.mLocationBean = mLocationBean;
                if (mMarker != null) {
                    mMarker.remove();
                } else {
                    mBaiduMap.clear();
                }
                mMarker = BaiduMapUtilByRacer.showMarkerByResource(mLocationBean.getLatitude(), mLocationBean.getLongitude(), R.mipmap.icon_lo_wz, mBaiduMap, 0, true);
            }

            @Override
            public void onLocateFiled() {
                // isFirstLocation is set by a success or by the first failure. The permission
                // toast therefore shows at most once, and never after a fix has been obtained.
                if (!isFirstLocation) {
                    isFirstLocation = true;
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_quanxianshibai));
                }
            }

            @Override
            public void onLocating() {

            }
        });
    }

    private MapView mMapView = null;
    private Marker mMarker = null;
    private boolean isCanUpdateMap = true;
    private boolean isFirstLocation = false;
    private void showDialog() {
        // The dialog is reconfigured on every show; it is cancelable, so the user can dismiss it
        // before the lookup answers.
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage(APP.getContext().getString(R.string.l_jiazaiing));
        progDialog.show();
    }
    public void dismissDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    private void hideSoftKey(View editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested and then hidden straight away, so the screen opens with it
        // closed.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
