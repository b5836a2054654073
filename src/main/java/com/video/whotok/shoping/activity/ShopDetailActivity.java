/*
 * Shows one seller's shop page: a swipeable pager whose first slide can be a looping video
 * followed by the shop's images, a header with name, introduction, follow state, address and
 * distance, and a paged, sortable list of the shop's products. initView reads the seller id and a
 * type flag from the launching Intent, builds the player and the pager, then starts the shop
 * request and the product request. Pull-to-refresh repeats both requests, while load-more fetches
 * only the next product page. The network callbacks fill shared fields such as mObjBean, mImg,
 * mPic and liveUserId, and the follow, share, address and live-room actions read those fields, so
 * they need the shop response first. A single IjkVideoView is moved into whichever pager frame
 * asks to play; it is paused on page swipe, frame tap and onPause, and released in onDestroy.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.mine.activity.LookPicActivity;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.shoping.UltraViewPager.UltraPagerAdapter;
import com.video.whotok.shoping.UltraViewPager.UltraViewPager;
import com.video.whotok.shoping.adapter.SearchHistoryResultAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.HomeproductInfo;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.shoping.mode.ShopInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.LiveRoomInfo;
import com.video.whotok.view.MyRecycleView;
import com.video.whotok.view.ShareProductDialog;
import com.video.whotok.widget.TikTokController;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own refresh and load-more listener, pager item listener and click handler, so the
 * refresh layout, the UltraPagerAdapter and the bound views all call back into this one instance.
 */
public class ShopDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, UltraPagerAdapter.OnPagerAdapterItemClickListener, View.OnClickListener {

    private static final double EARTH_RADIUS = 6378137.0;

    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_shoucang)
    ImageView mIvShoucang;
    @BindView(R.id.tv_crrent)
    TextView mTvCrrent;
    @BindView(R.id.product_viewpager)
    UltraViewPager mProductViewpager;
    @BindView(R.id.ic_shop)
    ImageView mIcShop;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;

    @BindView(R.id.tv_shoucang)
    TextView mTvShoucang;
    @BindView(R.id.tv_jiage)
    TextView mTvJiage;
    @BindView(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.recycler_shop)
    MyRecycleView mRecyclerShop;
    @BindView(R.id.ic_address)
    ImageView mIcAddress;
    @BindView(R.id.tv_shop_address)
    TextView mTvShopAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_jinru)
    ImageView mIvJinru;
    @BindView(R.id.iv_voice)
    ImageView mIvVoice;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.ic_zhibo)
    CircleImageView ic_zhibo;
    @BindView(R.id.rel_zhibo)
    RelativeLayout rel_zhibo;

    /**
     * Sort direction sent as orderType. It is empty for the purchase and distance orders, and the
     * price button toggles it between asc and desc; the first price tap turns empty into asc.
     */
    private String orderType = ""; //排序方式
    /**
     * Sort key sent as orderWord: purchase by default, or price or distance, as set by the three
     * sort buttons.
     */
    private String orderWord = "purchase";
    /**
     * Product page number, starting at 1. Refresh and every sort change reset it to 1 and
     * load-more increments it; only page 1 clears mList before the new items are appended.
     */
    private int page = 1;

    /**
     * Seller id from the launching Intent. It keys the shop, product and follow requests, and it
     * is compared with the current user id to refuse following one's own shop.
     */
    private String sellerid;
    /**
     * Shop payload from the last successful getShopData; it stays null until then, and the follow,
     * share and address handlers check for that.
     */
    private ShopInfo.ObjBean mObjBean;
    private SearchHistoryResultAdapter mAdapter;
    private ArrayList<NewProductInfo> mList;

    /**
     * Pager sources: the video URL first when there is one, then each shop image URL. Its size is
     * the denominator of the n/size counter.
     */
    private List<String> mImg;
    /**
     * Sound switch for the video, false by default. While it is false the video stays muted, and
     * the play-state listener applies it again whenever playback reports state 3.
     */
    private boolean isBofang = false;
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    private PlayerConfig config;
    /**
     * Play overlay of the pager frame that last started playback. It is null until onPlayClick,
     * and every pause path checks it for null first.
     */
    private ImageView imgPlay;
    private String mVrdioUrl;
    //了解详情界面需要的数据
    private List<QueryAlbumResult.ListBean> mPic;
    //直播状态为1有直播
    private String liveStatus;
    /**
     * Live user id that getLiveObjById sends; when it is empty or null, the live-room click does
     * nothing.
     */
    private String liveUserId;
    /**
     * Lets the first onPageScrolled call at position 0 pass without pausing; that call also clears
     * the flag.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Leaving the screen pauses the player and shows the play overlay again. imgPlay is only set
     * after playback has been started once, so nothing is paused before that.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (imgPlay != null) {
            imgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    /**
     * Frees the single player instance built in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Type flag from the Intent, defaulting to 0. A value of 1 hides the live-room entry, and the
     * flag is also handed to the product adapter.
     */
    private int mType;

    /**
     * Order matters here: the player, the controller, the pager listener, mList and mAdapter all
     * exist before the two requests start, because the request callbacks write into mImg, mList
     * and the adapter.
     */
    @Override
    protected void initView() {

        Intent intent = getIntent();
        mImg = new ArrayList<>();
        sellerid = intent.getStringExtra("sellerid");
        mType = intent.getIntExtra("type", 0);
        // One looping player for the whole screen; startPlay later attaches it to a pager frame.
        mIjkVideoView = new IjkVideoView(this);
        config = new PlayerConfig.Builder()
                .setLooping() //循环播放
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // The controller gets the current playing state from this callback, which asks the player
        // directly.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);
        mProductViewpager.setCurrentItem(0);
        mProductViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll that reports position 0, meaning the first slide is still partly
                // visible, pauses playback and shows the overlay. The very first such call is the
                // exception: it only clears isFirst.
                if (position == 0) {
                    if (imgPlay != null && !isFirst) {
                        imgPlay.setVisibility(View.VISIBLE);
                        mIjkVideoView.pause();
                    }
                    isFirst = false;
                }

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based. With a video and 3 images, selecting position 2 shows
                // 3/4.
                mTvCrrent.setText((position + 1) + "/" + mImg.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        LinearLayoutManager layout = new LinearLayoutManager(this);
        // With nested scrolling turned off, the list does not take part in nested scrolling with
        // the layouts that contain it.
        mRecyclerShop.setNestedScrollingEnabled(false);
        mRecyclerShop.setLayoutManager(layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mList = new ArrayList<>();
        // The adapter wraps mList itself, so getShopProduct only has to change mList and call
        // notifyDataSetChanged.
        mAdapter = new SearchHistoryResultAdapter(mActivity, mList, 0, mType);
        mRecyclerShop.setAdapter(mAdapter);
        getShopData();
        getShopProduct();
    }

    /**
     * Asks for the next page. Because page is no longer 1, the response is appended to the list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getShopProduct();
    }

    /**
     * Resets paging and reloads both the shop header and the first product page. Both callbacks
     * call finishRefresh, so whichever returns first ends the refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getShopData();
        getShopProduct();
    }

    /**
     * 获取店铺信息
     */
    private void getShopData() {
        // The current user id goes along with the seller id, and the type field in the response
        // then sets the follow icon and label.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sellerId", sellerid);
        // The map is wrapped by RequestUtil.getRequestData, serialised to JSON and posted as
        // application/json on Constant.baseUrlF. The other requests in this class build their
        // bodies the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).queryUserShops(body);
        HttpManager.get().subscriber(ob, new ProgressObserver<ShopInfo>(this) {
            @Override
            public void onSuccess(ShopInfo shopInfo) {
                try {
                    // The refresh layout is stopped before the null and status checks, so any
                    // parsed response ends the refresh or load-more animation.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    if (shopInfo == null) {
                        return;
                    }
                    String status = shopInfo.getStatus();
                    switch (status) {
                        // Status is compared as a string, and any value other than 200 shows the
                        // response msg. A null status would make the switch throw, and the catch
                        // below would swallow it.
                        case "200":
                            mVrdioUrl = shopInfo.getObj().getVideoAddress();
                            mObjBean = shopInfo.getObj();
                            liveStatus = shopInfo.getObj().getLiveStatus();
                            liveUserId = shopInfo.getObj().getLiveUserId();
                            // The live entry shows only when mType is not 1 and liveStatus is the
                            // string 1.
                            if (mType == 1) {
                                rel_zhibo.setVisibility(View.GONE);
                            } else {
                                rel_zhibo.setVisibility("1".equals(liveStatus) ? View.VISIBLE : View.GONE); //直播状态为0没直播，为1有直播
                            }
                            mProductViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                            mImg.clear();
                            // Only a non-empty video URL adds a first slide and shows the sound
                            // button; the boolean passed to the pager adapter reflects the same
                            // test.
                            if (!TextUtils.isEmpty(mVrdioUrl)) {
                                mIvVoice.setVisibility(View.VISIBLE);
                                mImg.add(mVrdioUrl);
                            }
                            // mPic receives only the image URLs, in mImg's order without the
                            // video, for the full-screen viewer that onPagerAdapterItemClick
                            // opens.
                            mPic = new ArrayList<>();
                            for (int i = 0; i < mObjBean.getVideoImgList().size(); i++) {
                                mImg.add(mObjBean.getVideoImgList().get(i).getImgUrl());
                                QueryAlbumResult.ListBean bean = new QueryAlbumResult.ListBean();
                                bean.setPhotoUrl(mObjBean.getVideoImgList().get(i).getImgUrl());
                                mPic.add(bean);
                            }
                            mTvCrrent.setVisibility(View.VISIBLE);
                            mTvCrrent.setText("1" + "/" + mImg.size());
                            // A new adapter is built on each successful load and replaces the
                            // previous one.
                            UltraPagerAdapter adapter = new UltraPagerAdapter(mImg, !TextUtils.isEmpty(mVrdioUrl), mContext);
                            adapter.setItemClickListener(ShopDetailActivity.this);
                            mProductViewpager.setAdapter(adapter);
                            mShopName.setText(mObjBean.getShopsName());
                            mTvDetail.setText(mObjBean.getIntroduction());
                            // A type of 1 from the server shows the selected icon and the followed
                            // label; any other value shows the follow prompt.
                            mIvShoucang.setImageResource(mObjBean.getType() == 1 ? R.mipmap.ic_guanzhu_select : R.mipmap.ic_guanzhu);
                            mTvShoucang.setText(mObjBean.getType() == 1 ? APP.getContext().getString(R.string.yiguanzhu) : APP.getContext().getString(R.string.str_gma_gz));

                            //判断经纬度
                            if (!TextUtils.isEmpty(mObjBean.getLongitude()) && !TextUtils.isEmpty(mObjBean.getLatitude()) && !TextUtils.isEmpty(AccountUtils.getCityLat()) && !TextUtils.isEmpty(AccountUtils.getCityLng())) {
                                // Coordinates arrive as strings and are parsed with
                                // Double.valueOf. A malformed value throws into the catch, which
                                // leaves the logo, avatar and address unset for this response.
                                LatLng start = new LatLng(Double.valueOf(mObjBean.getLatitude()), Double.valueOf(mObjBean.getLongitude()));
                                LatLng end = new LatLng(Double.valueOf(AccountUtils.getCityLat()), Double.valueOf(AccountUtils.getCityLng()));

                                // 用百度SDK里面的方法计算距离
                                float distance = (float) DistanceUtil.getDistance(end, start);
                                // Above 1000 m the distance is shown in kilometres, otherwise in
                                // metres, rounded half-up to two decimals. For example, 2345.678
                                // gives 2.35km and 850.456 gives 850.46m. Trailing zeros are
                                // dropped because a float is printed, so 2.300 shows as 2.3km.
                                if (distance > 1000) {
                                    BigDecimal b = new BigDecimal(distance / 1000);
                                    float power = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                                    mTvDistance.setText(power + "km");
                                } else {
                                    BigDecimal b = new BigDecimal(distance);
                                    float power = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                                    mTvDistance.setText(power + "m");
                                }
                            } else {
                                mTvDistance.setVisibility(View.GONE);
                            }
                            // The same shop logo fills both the header icon and the live-room
                            // avatar.
                            GlideUtil.setImgUrl(ShopDetailActivity.this, mObjBean.getShopsLogo(), mIcShop);
                            GlideUtil.setImgUrl(ShopDetailActivity.this, mObjBean.getShopsLogo(), ic_zhibo);

                            mTvShopAddress.setText(mObjBean.getDetailedAddress());
                            break;
                        default:
                            ToastUtils.showErrorCode(shopInfo.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure only stops the refresh and load-more animations; the header keeps
                // whatever it showed before.
                mRefreshLayout.finishRefresh(true);
                mRefreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    @OnClick({R.id.iv_asd_shopBack, R.id.rel_zhibo, R.id.tv_shoucang, R.id.tv_share, R.id.iv_shoucang, R.id.iv_share, R.id.tv_jiage, R.id.tv_xiaoliang, R.id.distance, R.id.rel_address, R.id.iv_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_zhibo:
                if (LoginUtils.isLogin()) {
                    getLiveObjById();
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            // Toggles isBofang and applies volume 0 or 1 on both channels at once. If playback
            // starts later, the play-state listener applies the same setting again.
            case R.id.iv_voice:
                if (isBofang) {
                    if (mIjkVideoView != null) {
                        mIjkVideoView.setVolume(0, 0);
                    }
                    isBofang = false;
                    mIvVoice.setImageResource(R.mipmap.ic_jingyin);

                } else {
                    if (mIjkVideoView != null) {
                        mIjkVideoView.setVolume(1, 1);
                    }
                    isBofang = true;
                    mIvVoice.setImageResource(R.mipmap.ic_voice);
                }
                break;
            // Opens the map screen only when the shop has both coordinates, passing them as
            // doubles together with the shop name and address.
            case R.id.rel_address:
                if (mObjBean != null && !TextUtils.isEmpty(mObjBean.getLatitude()) && !TextUtils.isEmpty(mObjBean.getLongitude())) {
                    Intent intent = new Intent(this, ShopPickActivity.class);
                    intent.putExtra("latitude", Double.valueOf(mObjBean.getLatitude()));
                    intent.putExtra("longitude", Double.valueOf(mObjBean.getLongitude()));
                    intent.putExtra("shopName", mObjBean.getShopsName());
                    intent.putExtra("address", mObjBean.getDetailedAddress());
                    startActivity(intent);
                }
                break;
            case R.id.iv_asd_shopBack:
                this.finish();
                break;
            case R.id.iv_shoucang:
            case R.id.tv_shoucang:
                if (LoginUtils.isLogin()) {
                    if (mObjBean != null) {
                        // Following one's own shop is refused with a toast; the check compares the
                        // current user id with the seller id from the Intent.
                        if (AccountUtils.getUerId().equals(sellerid)) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.noguanzhu));
                            return;
                        }
                        // Sends the opposite of the current state: a followed shop (type 1) sends
                        // 2, and anything else sends 1.
                        followShops(mObjBean.getType() == 1 ? 2 : 1);
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.iv_share:
            case R.id.tv_share:
                if (LoginUtils.isLogin()) {
                    if (mObjBean != null) {
                        String userId = AccountUtils.getUerId();
                        // The share link is the H5 store page, with the seller id, user number,
                        // user id and language as query parameters. The dialog shows it together
                        // with the shop name and logo.
                        String shareUrl = Constant.baseUrlH5X + "html/store.html?sellerId=" + sellerid + "&userNo=" + AccountUtils.getUserNo() + "&userId=" + userId + "&language=" + AccountUtils.getLanguage();
                        ShareProductDialog dialog = new ShareProductDialog(this, mObjBean.getShopsName(), APP.getContext().getString(R.string.ganggang), shareUrl, mObjBean.getShopsLogo());
                        dialog.showDialog();
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.tv_jiage:
                // Each sort button restarts from page 1, so the reloaded list replaces the old one
                // rather than extending it.
                page = 1;
                // Each tap flips the direction: empty or desc becomes asc, asc becomes desc, and
                // the arrow icon follows.
                orderType = "asc".equals(orderType) ? "desc" : "asc";
                retsetTextIcon("asc".equals(orderType), mTvJiage);
                orderWord = "price";
                mTvJiage.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                getShopProduct();
                break;
            case R.id.tv_xiaoliang:
                page = 1;
                // The sales and distance orders send an empty orderType and reset the price arrow
                // to its neutral icon, so the next price tap starts at asc again. The active
                // button turns blue and the other two turn grey.
                retsetTextIcon2(mTvJiage);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                orderType = "";
                orderWord = "purchase";
                getShopProduct();
                break;
            case R.id.distance:
                page = 1;
                retsetTextIcon2(mTvJiage);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mDistance.setTextColor(getResources().getColor(R.color.blue_3d75bd));
                orderType = "";
                orderWord = "distance";
                getShopProduct();
                break;
            default:
                break;
        }
    }

    /**
     * 获取商品信息
     */
    private void getShopProduct() {
        // Sends the seller id, the current orderWord and orderType, and the user's city
        // coordinates; the page number goes in through getRequestData.
        Map<String, Object> map = new HashMap<>();
        map.put("orderWord", orderWord);
        map.put("orderType", orderType);
        map.put("sellerId", sellerid);
        map.put("longitude", AccountUtils.getCityLng());
        map.put("latitude", AccountUtils.getCityLat());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qryGoodsInfoListBySellerId(body);
        HttpManager.get().subscriber(ob, new SimpleObserver<HomeproductInfo>() {
            @Override
            public void onSuccess(HomeproductInfo homeproductInfo) {
                try {

                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    String status = homeproductInfo.getStatus();
                    switch (status) {
                        case "200":
                            // Page 1 replaces the list and later pages are appended. A status
                            // other than 200 leaves the list untouched, and a null response or a
                            // null obj throws inside this block and is only printed.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(homeproductInfo.getObj());
                            mAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mRefreshLayout.finishRefresh(true);
                mRefreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Posts the follow change. On status 200 it writes the new type back to mObjBean, so the next
     * tap sends the other value, then updates the label, icon and toast to match.
     */
    private void followShops(final int type) {
        //type 关注或取消关注 1关注 2取消关注

        Map map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sellerId", sellerid);
        map.put("type", type + "");
        // The current page is added to this request too, through the same getRequestData overload
        // the product request uses.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).followShops(body);
        HttpManager.get().subscriber(ob, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String str) {
                try {
                    // The response is parsed by hand as a JSON string. A missing status or msg key
                    // throws JSONException, which is only printed.
                    JSONObject object = new JSONObject(str);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            if (mObjBean != null) {
                                mObjBean.setType(type);
                            }
                            mTvShoucang.setText(type == 1 ? APP.getContext().getString(R.string.yiguanzhu) : APP.getContext().getString(R.string.str_gma_gz));
                            mIvShoucang.setImageResource(type == 1 ? R.mipmap.ic_guanzhu_select : R.mipmap.ic_guanzhu);
                            ToastUtils.showShort(type == 1 ? APP.getContext().getString(R.string.str_clf_gz_success) : APP.getContext().getString(R.string.qvxiaosucc));
                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Moves the shared player into the tapped frame, points it at the proxy URL that APP.getProxy
     * returns for mVrdioUrl, and starts it muted.
     */
    private void startPlay(FrameLayout mPlayer, ImageView imgPlay) {
        // A view can have only one parent, and adding a view that is still attached throws. That
        // is why the player is removed from its previous FrameLayout before it is added to
        // mPlayer.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        mPlayer.addView(mIjkVideoView);
        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIjkVideoView.setScreenScale(0);
        String proxyUrl = APP.getProxy(this).getProxyUrl(mVrdioUrl);

        mIjkVideoView.setUrl(proxyUrl);
        imgPlay.setVisibility(View.GONE);
        // Playback starts at volume 0 whatever isBofang holds; the listener below applies isBofang
        // once the play state reaches 3.
        mIjkVideoView.setVolume(0, 0);
        //开始播放
        mIjkVideoView.start();
        // Tapping the overlay after a pause resumes the same URL without attaching the player
        // again.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlay.setVisibility(View.GONE);
                mIjkVideoView.start();
            }
        });

        // Each startPlay call adds another listener. Each listener reads isBofang when the state
        // changes, not when it was added.
        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // 进入播放状态时按当前声音开关设置音量
                if (playState == 3 && mIjkVideoView != null) {
                    if (isBofang) {
                        mIjkVideoView.setVolume(1, 1);
                    } else {
                        mIjkVideoView.setVolume(0, 0);
                    }
                }
            }
        });

    }

    /**
     * mPic has no entry for the video, so when a video slide exists the pager position is shifted
     * down by one. For example, with a video, tapping position 2 opens picture index 1.
     */
    @Override
    public void onPagerAdapterItemClick(int position) {

        Intent intent = new Intent(mContext, LookPicActivity.class);
        // mPic is the ArrayList that getShopData builds, sent as a Serializable extra.
        intent.putExtra("picUrl", (Serializable) mPic);
        if (!TextUtils.isEmpty(mVrdioUrl)) {
            intent.putExtra("position", position - 1);
        } else {
            intent.putExtra("position", position);
        }
        startActivity(intent);
    }

    /**
     * The pager adapter calls this when a video slide's play button is tapped. It stores that
     * slide's overlay so that the pause paths can show it again.
     */
    @Override
    public void onPlayClick(FrameLayout mPlayer, ImageView imgPlay) {
        this.imgPlay = imgPlay;
        startPlay(mPlayer, imgPlay);
    }


    /**
     * Tapping the playing video frame pauses it and brings back the overlay. A tap while paused
     * does nothing here; resuming goes through the overlay's own click.
     */
    @Override
    public void onFrameClick() {
        if (imgPlay != null && mIjkVideoView != null) {
            if (mIjkVideoView.isPlaying()) {
                imgPlay.setVisibility(View.VISIBLE);
                mIjkVideoView.pause();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    /**
     * 价格升序降序
     *
     * @param isAsc
     * @param tv_jg
     */
    private void retsetTextIcon(boolean isAsc, TextView tv_jg) {
        if (isAsc) {
            Drawable style = getResources().getDrawable(R.mipmap.price_up);
            style.setBounds(0, 0, style.getMinimumWidth(), style.getMinimumHeight());
            tv_jg.setCompoundDrawables(null, null, style, null); //设置右图标
        } else {
            Drawable style = getResources().getDrawable(R.mipmap.price_down);
            style.setBounds(0, 0, style.getMinimumWidth(), style.getMinimumHeight());
            tv_jg.setCompoundDrawables(null, null, style, null); //设置右图标
        }
    }

    /**
     * 复位
     */
    private void retsetTextIcon2(TextView tv_jg) {
        Drawable style = getResources().getDrawable(R.mipmap.price_normal);
        style.setBounds(0, 0, style.getMinimumWidth(), style.getMinimumHeight());
        tv_jg.setCompoundDrawables(null, null, style, null); //设置右图标
    }

    /**
     * Looks up the live room of liveUserId on Constant.baseUrl, not the shop base URL, and opens
     * ScrollLiveActivity only if the returned room reports liveStatus 1.
     */
    private void getLiveObjById() {
        if (TextUtils.isEmpty(liveUserId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", liveUserId);
        map.put("type", "5");
        Map<String, Object> reqParams = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(reqParams));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).getLiveObjById(body);

        HttpManager.get().subscriber(ob, new ProgressObserver<PushMessageBean>(mContext) {
            @Override
            public void onSuccess(PushMessageBean pushMessageBean) {
                // The shop header's liveStatus only decided whether the entry was shown; this
                // fresh lookup decides whether the room is still live. Otherwise it shows the
                // liveisfinish toast.
                if (pushMessageBean.getStatus().equals("200")) {
                    if (pushMessageBean.getObj() == null) {
                        return;
                    } else {
                        if (pushMessageBean.getObj().getLiveStatus() == 1) {
                            Intent intent = new Intent();
                            intent.setClass(APP.getContext(), ScrollLiveActivity.class);
                            LiveRoomInfo liveRoomInfo = new LiveRoomInfo(pushMessageBean.getObj());
                            intent.putExtra("infor", liveRoomInfo.getLiveRoomInfo());
                            // The flags start the room in a new task and keep it out of the
                            // recents list.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtils.showShort(APP.getContext().getString(R.string.liveisfinish));
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
