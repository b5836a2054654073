/*
 * Shows one studio's details. initView formats the distance passed in the launching Intent and
 * requests the record for the Intent's id. A successful reply fills the text views and banner, and
 * the record is kept in mObjBean. The navigation button reads that kept record, so it does nothing
 * until a load has succeeded; it then hands the coordinates to the first of two map packages found
 * installed, checked in a fixed order. Tapping a banner image opens a picture viewer at that
 * image.
 */
package com.video.whotok.studio;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.view.GlideImageLoader;
import com.video.whotok.mine.activity.LookPicActivity;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.NavigationUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*录播室详情*/
public class StudioDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rel_top)
    RelativeLayout mRelTop;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_studio_name)
    TextView mTvStudioName;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_id_num)
    TextView mTvIdNum;
    @BindView(R.id.tv_people)
    TextView mTvPeople;
    @BindView(R.id.tv_people_name)
    TextView mTvPeopleName;
    @BindView(R.id.tv_lianxi)
    TextView mTvLianxi;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_dizhi)
    TextView mTvDizhi;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_yingye)
    TextView mTvYingye;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_mianji)
    TextView mTvMianji;
    @BindView(R.id.tv_mianji_num)
    TextView mTvMianjiNum;
    @BindView(R.id.tv_jiedai)
    TextView mTvJiedai;
    @BindView(R.id.tv_jiedai_num)
    TextView mTvJiedaiNum;
    @BindView(R.id.tv_jiangshi)
    TextView mTvJiangshi;
    @BindView(R.id.tv_jiedai_zige)
    TextView mTvJiedaiZige;
    @BindView(R.id.tv_daohang)
    TextView mTvDdaohang;

    /**
     * Detail record from the last successful load; it stays null until then, and the navigation
     * click checks it before use.
     */
    private StudioDetailInfo.ObjBean mObjBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studio_detail;
    }

    @Override
    protected void initView() {
        // Both extras come from the caller; a missing distance reads as 0 and shows "0m", and a
        // missing id becomes null and is passed to getData unchanged.
        int distence = getIntent().getIntExtra("distence", 0);
        String studioId = getIntent().getStringExtra("id");
        // Distances above 1000 m switch to kilometres rounded half-up to two places: 1534 gives
        // 1.534, then 1.53 and "1.53km"; 2500 gives 2.50, but the float drops the trailing zero
        // and shows "2.5km". Exactly 1000 stays "1000m".
        if (distence > 1000) {
            float km = (float) distence / 1000;
            BigDecimal bigDecimal = new BigDecimal(km);
            float roundedKm = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            mTvDistance.setText(roundedKm + "km");
        } else {
            mTvDistance.setText(distence + "m");
        }
        getData(studioId);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvDdaohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the detail reply arrives, or after a failed load, is ignored with
                // no message.
                if (mObjBean != null) {
                    // 判断是否安装高德地图
                    if (isInstallByread("com.autonavi.minimap")) {
                        // The keys are passed as-is to NavigationUtils.invokeAuToNaveMap; both
                        // branches use the same lat, lng and room name.
                        Map<String, Object> map = new HashMap<>();
                        map.put("gd_lat", mObjBean.getLat());
                        map.put("gd_lng", mObjBean.getLng());
                        map.put("destination", mObjBean.getRoomName());
                        NavigationUtils.invokeAuToNaveMap(mContext, map);
                    } else if (isInstallByread("com.baidu.BaiduMap")) {// 判断是否安装百度地图
                        // The origin is left to the map app, and the destination is the studio's
                        // lat,lng labelled with the room name.
                        String uri = "intent://map/direction?" +
                                "destination=latlng:" + mObjBean.getLat() + "," + mObjBean.getLng() +
                                "|name:" + mObjBean.getRoomName() +
                                "&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                        Intent intent = null;
                        try {
                            // Intent.getIntent parses the intent: URI into package, scheme and
                            // data; if it throws URISyntaxException the trace is printed and no
                            // activity starts.
                            intent = Intent.getIntent(uri);
                            mContext.startActivity(intent);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The toast is shown only when neither package is installed.
                        ToastUtils.showShort(APP.getContext().getString(R.string.nohavesdk));
                    }
                }
            }
        });

    }

    /**
     * Posts the id, wrapped by RequestUtil.getRequestData and serialised to JSON, to
     * findWorkRoomDetail on Constant.baseUrlF; HttpManager.subscriber delivers the reply to the
     * observer below.
     */
    private void getData(String id) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("id", id);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps)));
        Observable<StudioDetailInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).
                getApiService(ApiService.class).
                findWorkRoomDetail(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StudioDetailInfo>() {
            @Override
            public void onSuccess(StudioDetailInfo respond) {
                if (respond != null) {
                    // Only a status string of exactly "200" with a non-null obj updates the
                    // screen; any other reply leaves the views and mObjBean as they were.
                    if ("200".equals(respond.getStatus())
                            && respond.getObj() != null) {
                        mObjBean = respond.getObj();
                        setShopBanner(mObjBean.getPic());
                        mTvStudioName.setText(mObjBean.getRoomName());
                        mTvIdNum.setText(mObjBean.getUserNo());
                        mTvPeopleName.setText(mObjBean.getContacts());
                        mTvPhone.setText(mObjBean.getContactsTel());
                        mTvAddress.setText(mObjBean.getAddress());
                        String amStartTime = mObjBean.getAmStartTime();
                        String amEndTime = mObjBean.getAmEndTime();
                        // Joins the morning and afternoon ranges with a full-width comma, e.g.
                        // 09:00-12:00，14:00-18:00; through string concatenation, any null part
                        // shows as "null".
                        mTvTime.setText(amStartTime
                                + "-" + amEndTime + "，" + mObjBean.getPmStartTime() + "-" + mObjBean.getPmEndTime());
                        mTvMianjiNum.setText(mObjBean.getAcreage() + "㎡");
                        mTvJiedaiNum.setText(mObjBean.getPeopleNum() + APP.getContext().getString(R.string.str_gda_person));
                        // Only the string "1" shows yes; "0", null or any other value shows no.
                        mTvJiedaiZige.setText("1".equals(mObjBean.getIsOwnLecturerAbility()) ? APP.getContext().getString(R.string.yes) : APP.getContext().getString(R.string.no));
                    }
                }
            }

            // A failure leaves the page as first laid out, with no message shown.
            @Override
            public void onFailure(int status, String message) {
            }
        });
    }

    //轮播图
    private void setShopBanner(String url) {
        // Null or empty input returns early, so the banner is neither configured nor started.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Image URLs arrive comma-separated: "a.jpg,b.jpg" gives two slides. String.split drops
        // trailing empty pieces, so "a.jpg," gives one, while an empty middle piece still becomes
        // a slide.
        String[] split = url.split(",");
        List<String> images = new ArrayList<>();
        // imgs holds the same URLs wrapped as album beans for the picture viewer, while images
        // feeds the banner; both are filled in the same order, so a click position indexes the
        // same picture in each.
        List<QueryAlbumResult.ListBean> imgs = new ArrayList<>();
        imgs.clear();
        //根据多张图片适配轮播样式
        for (int i = 0; i < split.length; i++) {
            QueryAlbumResult.ListBean listBean = new QueryAlbumResult.ListBean();
            listBean.setPhotoUrl(split[i]);
            images.add(split[i]);
            imgs.add(listBean);
        }
        // An indicator appears only when there are two or more images.
        mBanner.setBannerStyle(imgs.size() > 1 ? BannerConfig.CIRCLE_INDICATOR : BannerConfig.NOT_INDICATOR);//轮播图多样式
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        // start runs last, after the images, loader, style and listener are set; slides advance
        // automatically every 3000 ms.
        mBanner.setIndicatorGravity(BannerConfig.CENTER).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(mContext, LookPicActivity.class);
                // The whole wrapped list and the tapped index go to LookPicActivity, so the viewer
                // can open on the picture that was tapped.
                intent.putExtra("picUrl", (Serializable) imgs);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }).start();
    }

    /**
     * 判断某应用是否安装
     */
    public static boolean isInstallByread(String packageName) {
        // Installation is judged by whether the package manager knows the package.
        try {
            // Flags 0 asks for no extra package detail; only NameNotFoundException, thrown for an
            // unknown package, counts as not installed.
            APP.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
