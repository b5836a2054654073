/*
 * Shows one shop on a Baidu map and offers turn-by-turn navigation to it. onCreate reads the
 * shop's coordinates, name and address from the launching Intent and puts the name and address
 * into the two text views. initView calls init, which sets up the map and starts a location
 * request. When that request succeeds, the callback draws the shop marker with a text bubble and
 * moves the camera onto it. The click handler either closes the screen or passes the stored
 * coordinates and address to the first of two navigation apps found installed, and the lifecycle
 * overrides forward to the MapView and stop locating.
 */
package com.video.whotok.shoping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.base.BaseActivity;
import com.video.whotok.logical.BaiduMapUtilByRacer;
import com.video.whotok.logical.LocationBean;
import com.video.whotok.util.NavigationUtils;
import com.video.whotok.util.ToastUtils;

import java.io.File;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class ShopPickActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    /**
     * Shop coordinates from the Intent; each defaults to 0.0 when its extra is absent, so the
     * marker would then sit at latitude 0, longitude 0.
     */
    private double mLatitude, mLongitude;
    private String mAddress;

    private LatLng mCurLatlng;
    private int currentPage = 0;
    private String searchKey = "";
    private BaiduMap mBaiduMap;
    private Marker locationMarker;
    private boolean isItemClickAction;
    /**
     * Set by the first success or failure callback, so the permission-failure toast appears at
     * most once and never after a successful fix.
     */
    private boolean isFirstLocation = false;
    private String mShopName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_serch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
        mLongitude = getIntent().getDoubleExtra("longitude", 0);
        mShopName = getIntent().getStringExtra("shopName");
        mAddress = getIntent().getStringExtra("address");
        mTvAddress.setText(mAddress);
        mTvShopName.setText(mShopName);
    }

    @Override
    protected void initListener() {

    }

    private void init() {
        //百度地图初始化
        mBaiduMap = mMapView.getMap();

        BaiduMapUtilByRacer.goneMapViewChild(mMapView, true, false);

        // Starts at zoom level 13 with pinch zoom turned off; the on-screen zoom controls enabled
        // below are the remaining way to change zoom.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(13));
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);

        //显示我的位置图层
        mBaiduMap.setMyLocationEnabled(true);
        //缩放控件
        mMapView.showZoomControls(true);

        locateCurrentPosition();
    }

    //定位成功后标出店铺位置
    public void locateCurrentPosition() {

        // The marker is placed from mLatitude/mLongitude taken from the Intent, not from the
        // located position in locationBean; a successful fix only triggers the drawing.
        BaiduMapUtilByRacer.locateByBaiduMap(this, 2 * 1000, new BaiduMapUtilByRacer.LocateListener() {
            @Override
            public void onLocating() {
            }

            @Override
            public void onLocateSucceed(LocationBean locationBean) {
                isFirstLocation = true;
                // Only the shop point is included, so the built bounds collapse to that single
                // point and the final animation centres the camera on the shop.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                LatLng latlng = new LatLng(mLatitude, mLongitude);
                //定义Maker坐标点
                MarkerOptions options = new MarkerOptions().position(latlng)
                        .title(mShopName)
                        .animateType(MarkerOptions.MarkerAnimateType.none)
                        .anchor(0.5f, 1f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map))
                        .draggable(false);
                builder.include(latlng);
                // addOverlay returns the general Overlay type; the cast to Marker holds because
                // the options passed are MarkerOptions.
                Marker marker = (Marker) mBaiduMap.addOverlay(options);
                Bundle bundle = new Bundle();
                bundle.putString("markerData", mShopName);
                marker.setExtraInfo(bundle);
                TextView textView = new TextView(getApplicationContext());
                // 设置背景
                textView.setBackgroundResource(R.drawable.bg_marker_5_shape);
                // 设置内边距，距离上下左右的距离
                textView.setPadding(30, 20, 30, 20);
                //设置文本颜色和文本
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setText(mShopName);
                // 获取到 marker 的位置
                LatLng position = marker.getPosition();
                // 获取到 当前 marker点 的屏幕坐标
                Point locationPoint = mBaiduMap.getProjection().toScreenLocation(position);
                // 纵坐标上移 47 像素
                locationPoint.y -= 47;
                // 根据屏幕坐标 获取 传入信息窗口的位置
                LatLng locationLatlng = mBaiduMap.getProjection().fromScreenLocation(locationPoint);
                // 创建弹出窗 给地图 添加弹出窗
                InfoWindow mInfoWindow = new InfoWindow(textView, locationLatlng, 0);
                // The bubble is anchored 47 raw pixels above the marker's screen point and
                // converted back to a LatLng so it stays attached as the map moves, e.g. a marker
                // drawn at (540, 900) gives a window at (540, 853); the marker anchor (0.5, 1)
                // puts the icon's bottom centre on the coordinate, so the bubble sits over the
                // icon.
                mBaiduMap.showInfoWindow(mInfoWindow);

                marker.showInfoWindow(mInfoWindow);

                LatLngBounds bounds = builder.build();
                // mBaiduMap is set to null in onDestroy; this check skips the camera move in that
                // case.
                if (mBaiduMap != null) {
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
                }
            }

            @Override
            public void onLocateFiled() {
                if (!isFirstLocation) {
                    isFirstLocation = true;
                    ToastUtils.showShort(APP.getContext().getString((R.string.l_quanxianshibai)));
                }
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
    protected void initView() {
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Locating is stopped before the map is released; any exception is printed and not
            // rethrown, so onDestroy never fails here.
            BaiduMapUtilByRacer.stopAndDestroyLocate();
            if (mBaiduMap!=null)
            {
                mBaiduMap.setMyLocationEnabled(false);
                mBaiduMap = null;
            }
            if (mMapView != null) {
                try {
                    mMapView.destroyDrawingCache();
                    mMapView.onDestroy();
                    mMapView = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest integer for positive input, e.g. 10 dp at
     * density 3.0 gives 30.5, truncated to 30.
     */
    private static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_daohang})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //导航
            case R.id.iv_daohang:
                // The package checked first is preferred; the other is tried only when it is
                // missing. Coordinates become strings by concatenation, e.g. 31.2 becomes "31.2".
                if (isInstallByread("com.autonavi.minimap")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("gd_lat", mLatitude + "");
                    params.put("gd_lng", mLongitude + "");
                    params.put("destination", mAddress);
                    NavigationUtils.invokeAuToNaveMap(mActivity, params);
                } else if (isInstallByread("com.baidu.BaiduMap")) {
                    // The shop coordinates go in the destination slot, and the address is
                    // URL encoded.
                    String url = "intent://map/direction?destination=latlng:" + mLatitude + "," + mLongitude + "|name:" + Uri.encode(mAddress) + "&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                    try {
                        // Intent.getIntent parses the intent: URI form; the scheme and package in
                        // the fragment send it straight to that app. A malformed URI is only
                        // printed, with no message to the user.
                        Intent intent = Intent.getIntent(url);
                        mContext.startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Neither navigation app is installed, so the user only sees a toast.
                    ToastUtils.showShort(APP.getContext().getString((R.string.nohavesdk)));
                }
                break;
        }
    }

    public static boolean isInstallByread(String packageName) {
        // This asks the package manager whether the app is installed.
        try {
            // Flags 0 request minimal package info; any return means the package exists, and
            // NameNotFoundException means it does not.
            APP.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void setUpMap() {

    }


    public void geoAddress() {
    }
}
