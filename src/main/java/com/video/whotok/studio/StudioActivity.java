/*
 * Shows studios near the user both as map markers and as a vertical list. onCreate binds the
 * views, then init sets up the map and starts a location request. When a fix arrives, getData
 * posts its longitude and latitude to the studio-list endpoint. A successful response refills
 * mList, which the adapter shares, adds one marker per studio carrying that studio's record, and
 * animates the map to fit them all. Tapping a marker reads the record back to show a name bubble;
 * tapping a list row opens StudioDetailActivity with the studio's distance and id.
 */
package com.video.whotok.studio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.bean.LocationMessage;
import com.video.whotok.http.ApiService;
import com.video.whotok.logical.BaiduMapUtilByRacer;
import com.video.whotok.logical.LocationBean;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**

 * 工作室列表
 */

public class StudioActivity extends BaseActivity implements StudioAdapter.OnItemClickListener ,View.OnClickListener{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.recy_studio)
    RecyclerView recyStudio;

    /**
     * Taken from the MapView in init and set to null in onDestroy; getData's success callback
     * checks for that null so it does no map or list work once the screen is gone.
     */
    private BaiduMap mBaiduMap;
    private static List<LocationBean> searchPoiList;
    private LocationBean mLocationBean;
    /**
     * Set true by the first location result, whether it succeeds or fails; onLocateFiled shows its
     * toast only while this is false, so the user sees at most one failure toast and none after a
     * success.
     */
    private boolean isFirstLocation = false;
    private boolean isCanUpdateMap = true;
    private boolean isItemClickAction = false;
    private LatLng mCurLatlng;
    private List<PoiInfo> aroundPoiList;
    private LocationMessage locationMessage;

    private StudioAdapter mAdapter;
    /**
     * This same list instance is handed to StudioAdapter, so getData clears and refills it in
     * place and then only has to call notifyDataSetChanged.
     */
    private List<StudioListInfo.ObjBean> mList;
    private boolean isInputKeySearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen first: initRecycler and init use recyStudio and mMapView, which stay
        // null until ButterKnife assigns them.
        ButterKnife.bind(this);
        initRecycler();
        init();
        initView();
        mList = new ArrayList<>();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recyStudio.setLayoutManager(layoutManager);
    }

    private void init() {
        locationMessage = new LocationMessage();
        //定位点图层初始化
        mBaiduMap = mMapView.getMap();
        BaiduMapUtilByRacer.goneMapViewChild(mMapView, true, false);

        //初始化缩放级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(5));
        //初始化地图监听
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        //设置maker点击监听事件
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
        // Zoom gestures are off while the zoom buttons stay visible (see showZoomControls below),
        // so users zoom with the buttons; getData also changes the zoom when it fits the camera to
        // the markers.
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);

        //开启地图定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(true);
        // Locating starts last, after the marker and status listeners are registered, so markers
        // that getData adds later already respond to taps.
        locateCurrentPosition();
    }


    //地图监听
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener =
            new BaiduMap.OnMapStatusChangeListener() {
                /**
                 * 地图状态改变开始
                 */
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                }

                /**
                 * 地图状态改变结束
                 * @param mapStatus 地图状态改变结束后的地图状态
                 */
                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }
            };


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's resume and pause calls to start and stop its own
        // rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: stop locating, turn off the location layer, then destroy the MapView.
        // Nulling mBaiduMap lets a late getData response see that the screen is finished. Any
        // exception is printed rather than thrown out of onDestroy.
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

    //初始化
    @Override
    protected void initView() {
    }


    public void locateCurrentPosition() {

        // 定位初始化
        BaiduMapUtilByRacer.locateByBaiduMap(this, 2000, new BaiduMapUtilByRacer.LocateListener() {
            @Override
            public void onLocateSucceed(LocationBean location) {
                isFirstLocation = true;
                // Removes all existing overlays and info windows so that the markers getData adds
                // for this fix do not pile up on top of markers from an earlier fix.
                mBaiduMap.clear();
                isInputKeySearch = false;
                // Longitude is passed first, matching getData's (lng, lat) parameter order.
                getData(String.valueOf(location.getLongitude()),String.valueOf(location.getLatitude()));
            }


            @Override
            public void onLocating() {
            }

            @Override
            public void onLocateFiled() {
                if (!isFirstLocation) {
                    isFirstLocation = true;
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_quanxianshibai));
                }
            }
        });
    }

    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void setUpMap() {

    }

    /**
     * Sends lng and lat as strings under the keys "lng" and "lat". The map is wrapped by
     * RequestUtil.getRequestData and converted to a JSON request body.
     */
    private void getData(String lng,String lat) {

        Map<String, Object> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        // The request is built against the Constant.baseUrlF base URL through
        // ApiService.findWorkRoomList. HttpManager.subscriber then runs it and passes the outcome
        // to the observer below.
        Observable<StudioListInfo> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ApiService.class)
                .findWorkRoomList(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<StudioListInfo>() {
            @Override
            public void onSuccess(StudioListInfo studioListInfo) {
                // A response that arrives after onDestroy finds mBaiduMap null and is dropped
                // before it touches the map or the list.
                if (mBaiduMap == null) {
                    return;
                }
                // Only status "200" updates the screen. Any other status, and onFailure, leave the
                // previous list and markers as they were.
                if(studioListInfo != null
                        && "200".equals(studioListInfo.getStatus())){
                    mList.clear();
                    mList.addAll(studioListInfo.getObj());
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (int i = 0; i < studioListInfo.getObj().size() ; i++) {
                        // LatLng takes latitude first, so each item's lat is read before its lng.
                        // Both must be numeric strings for Double.valueOf.
                        LatLng latLng = new LatLng(Double.valueOf(studioListInfo.getObj().get(i).getLat()),
                                Double.valueOf(studioListInfo.getObj().get(i).getLng()));
                        // anchor(0.5, 1.0) places the bottom centre of the icon on the studio's
                        // position, so the icon's tip marks the spot.
                        MarkerOptions options = new MarkerOptions()
                                .position(latLng)
                                .title(studioListInfo.getObj().get(i).getRoomName())
                                .animateType(MarkerOptions.MarkerAnimateType.none)
                                .anchor(0.5f, 1.0f)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_studio))
                                .draggable(false);
                        // Each point widens the bounds so that the final camera move shows every
                        // studio returned.
                        builder.include(latLng);

                        Marker marker= (Marker) mBaiduMap.addOverlay(options);
                        Bundle mBundle = new Bundle();
                        // The record is stored in the marker's extras under "markerData" so that
                        // onMarkerClick can read it back without searching mList.
                        mBundle.putSerializable("markerData", studioListInfo.getObj().get(i));
                        marker.setExtraInfo(mBundle);

                    }
                    LatLngBounds bounds = builder.build();
                    if (mBaiduMap != null) {
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngBounds(bounds);
                        mBaiduMap.animateMapStatus(msu);
                    }


                    // The adapter is created once, on the first successful response, around the
                    // shared mList. Later responses only notify it, because the list has already
                    // been refilled in place.
                    if(mAdapter == null){
                        mAdapter = new StudioAdapter(StudioActivity.this,mList);
                        recyStudio.setAdapter(mAdapter);
                        mAdapter.setItemClickListener(StudioActivity.this);

                    }else{
                        mAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_studio;
    }

    @Override
    protected void initListener() {

    }

    //标记点击事件
    BaiduMap.OnMarkerClickListener onMarkerClickListener
            = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {

            if (marker == null) {
                return false;
            }
            Bundle extras = marker.getExtraInfo();
            // Each marker added by getData carries a "markerData" record, so for those markers
            // this cast yields the tapped studio.
            StudioListInfo.ObjBean obj = (StudioListInfo.ObjBean) extras.getSerializable("markerData");


            //点击在marker的上方创建一个消息框
            TextView location = new TextView(getApplicationContext());
            location.setBackgroundResource(R.drawable.bg_marker_5_shape);
            // Padding is in pixels: 30 on the left and right, 20 on the top and bottom.
            location.setPadding(30, 20,
                    30, 20);
            location.setTextColor(Color.parseColor("#FFFFFF"));
            //name -> 显示到气泡上面
            location.setText(obj.getRoomName());
            LatLng ll = marker.getPosition();
            // Lifts the bubble's anchor 47 screen pixels above the marker and converts it back to
            // map coordinates, so the bubble sits above the icon. For example, a marker drawn at
            // y=600 gets its bubble anchored at y=553.
            Point p = mBaiduMap.getProjection().toScreenLocation(ll);
            //向上偏移
            p.y -= 47;
            LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
            // The y-offset is 0 because the lift is already built into llInfo.
            InfoWindow mInfoWindow = new InfoWindow(location, llInfo, 0);
            //显示InfoWindow
            mBaiduMap.showInfoWindow(mInfoWindow);
            marker.showInfoWindow(mInfoWindow);
            // Returning true marks the tap as handled.
            return true;
        }
    };

    @Override
    public void onItemClick(StudioListInfo.ObjBean obj) {
        if(obj != null){
            Intent intent = new Intent(this,StudioDetailActivity.class);
            // The distance arrives as a string and is passed as an int extra named "distence"; it
            // has to parse as an integer.
            intent.putExtra("distence",Integer.valueOf(obj.getDistance()));
            intent.putExtra("id",obj.getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_back)
    @Override
    public void onClick(View v) {
        // Clicks reach this method from iv_back through StudioActivity_ViewBinding's debouncing
        // listener, as well as from any direct setOnClickListener(this).
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
