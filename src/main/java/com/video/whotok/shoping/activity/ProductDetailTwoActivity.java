/*
 * Shows one product's detail page and lets the user collect it, add it to the cart, buy it, share
 * it, message the shop or open the shop's live room. initView reads the goods id and live-room
 * extras from the intent and starts four independent requests: description images, carousel media,
 * goods detail and shop info with recommendations. Each request fills its own views whenever it
 * answers. The goods detail stored in mBean is shared state that the cart, purchase, follow, spec
 * and shop actions read, and most of them return early while it is null. A chosen spec reaches
 * this screen in two ways: through the ProductSpecificationDialog callbacks (buy, joinCart) or
 * through handler messages that record a selection, so the bottom buttons can act on it without
 * reopening the dialog.
 */
package com.video.whotok.shoping.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.InputGoods;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.mine.activity.LookPicActivity;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.shoping.UltraViewPager.UltraPagerAdapter;
import com.video.whotok.shoping.UltraViewPager.UltraViewPager;
import com.video.whotok.shoping.adapter.ProductImageTwoAdapter;
import com.video.whotok.shoping.adapter.ShopTuijianAdapter;
import com.video.whotok.shoping.dialog.ParameterDialog;
import com.video.whotok.shoping.dialog.ProductSpecificationDialog;
import com.video.whotok.shoping.dialog.ServiceDialog;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.ProductDetailGoodsInfo;
import com.video.whotok.shoping.mode.ProductDetailImageInfo;
import com.video.whotok.shoping.mode.ProductDetailLunboInfo;
import com.video.whotok.shoping.mode.ShopTuijianInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.base.utils.DensityUtil;
import com.video.whotok.video.bean.LiveRoomInfo;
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

import org.json.JSONObject;

/**
 * 商品详情
 */

public class ProductDetailTwoActivity extends BaseActivity implements ProductSpecificationDialog.Callback, ProductImageTwoAdapter.OnItemClickListener, View.OnClickListener, UltraPagerAdapter.OnPagerAdapterItemClickListener {

    /**
     * Views are bound by ButterKnife.bind in onCreate, and every field below must be bound before
     * any request callback touches it.
     */
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    RelativeLayout mTitle;
    @BindView(R.id.cart)
    ImageView mCart;
    @BindView(R.id.product_viewpager)
    UltraViewPager mProductViewpager;
    @BindView(R.id.yuanjia)
    TextView mYuanjia;
    @BindView(R.id.now)
    TextView mNow;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.recy_img)
    RecyclerView mRecyImg;
    @BindView(R.id.kefu)
    ImageView mKefu;
    @BindView(R.id.share)
    ImageView mShare;
    @BindView(R.id.tv_shoucang)
    TextView mTvShoucang;
    @BindView(R.id.tv_buytext)
    TextView tv_buytext;
    @BindView(R.id.iv_shoucang)
    ImageView mIvShoucang;
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.iv_card)
    ImageView mIvCard;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.rel_bottom)
    RelativeLayout mRelBottom;
    @BindView(R.id.shop_icon)
    ImageView mShopIcon;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.rel_shop)
    RelativeLayout mRelShop;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_guige)
    TextView mTvGuige;
    @BindView(R.id.rel_style)
    RelativeLayout mRelStyle;
    @BindView(R.id.tv_canshu)
    TextView mTvCanshu;
    @BindView(R.id.rel_canshu)
    RelativeLayout mRelCanshu;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.rel_detail)
    RelativeLayout mRelDetail;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.shop_detail)
    TextView mShopDetail;
    @BindView(R.id.recycler_product)
    RecyclerView mRecyclerProduct;
    @BindView(R.id.tv_product)
    TextView mTvProduct;
    @BindView(R.id.rel_shop_more)
    RelativeLayout mRelShopMore;
    @BindView(R.id.xiaoliang)
    TextView mXiaoliang;
    @BindView(R.id.vippic)
    TextView mVippic;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.tv_product_count)
    TextView mTvProductCount;
    @BindView(R.id.tv_distence)
    TextView mTvDistence;
    @BindView(R.id.tv_qinggou)
    TextView mTvQinggou;
    @BindView(R.id.tv_five)
    TextView mTvFive;
    @BindView(R.id.tv_six)
    TextView mTvSix;
    @BindView(R.id.lin_service)
    LinearLayout lin_service;
    @BindView(R.id.rel_qinggou)
    RelativeLayout mRelQinggou;
    @BindView(R.id.qianggou_price)
    TextView mQianggouprice;
    @BindView(R.id.qiang_xiaoliang)
    TextView mQiangXiaoliang;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.lin_btn)
    LinearLayout mLinBtn;
    @BindView(R.id.iv_goshop)
    ImageView mIvGoshop;
    /**
     * Holds the spec summary text delivered by message 50, and its current text is passed into the
     * spec dialog when the dialog is first created.
     */
    @BindView(R.id.tv_ipo_guiGeDesc)
    TextView mTvIpoGuiGeDesc;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    /**
     * Entry to the shop's live room; initView shows it only when the caller did not pass type 1
     * and liveStatus is "1".
     */
    @BindView(R.id.rel_zhibo)
    RelativeLayout rel_zhibo;
    @BindView(R.id.ic_zhibo)
    CircleImageView ic_zhibo;
    /**
     * Mute toggle for the carousel video, made visible only when the carousel response contains a
     * video URL.
     */
    @BindView(R.id.iv_voice)
    ImageView mIcVoice;
    /**
     * Counts successful add-to-cart responses on this screen only and feeds the cart badge; it
     * starts at 0 and is never loaded from the server.
     */
    private int mBuyCount;

    /**
     * Taken from the "goodsId" intent extra and sent as the key of all three goods requests and
     * the share link.
     */
    private String goodsId;

    /**
     * Parsed from goodsType in the detail response; value 2 switches the page to the flash-sale
     * layout and is also passed to the spec and service dialogs.
     */
    private int mType;
    /**
     * Spec id and quantity that addShopcart sends; joinCart or the direct cart path sets them
     * right before each call.
     */
    private String comboId = "";
    private String count = "0";

    /**
     * Created lazily on the first spec-related tap and reused afterwards, so it keeps the user's
     * earlier choices.
     */
    private ProductSpecificationDialog dialog;
    /**
     * Spec entries appended from the detail response; an empty list is treated as sold out by the
     * buy, cart and style actions.
     */
    private List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean> comboList = new ArrayList<>();
    /**
     * Null until the detail request succeeds with status "200".
     */
    private ProductDetailGoodsInfo.ObjBean mBean;
    /**
     * Carousel response; its video URL decides the index offset in onPagerAdapterItemClick and is
     * the source startPlay plays.
     */
    private ProductDetailLunboInfo.ObjBean lunboBean;

    /**
     * One player instance that startPlay moves into whichever carousel page container asked to
     * play.
     */
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    /**
     * Play overlay of the page currently hosting the video; it stays null until the first play,
     * and onPause and onFrameClick use that to skip pausing.
     */
    private ImageView imgPlay;
    /**
     * Lets the first onPageScrolled callback at position 0, which arrives when the pager is laid
     * out, pass without pausing anything.
     */
    private boolean isFirst = true;
    private PlayerConfig config;
    /**
     * IM user id of the shop, from the shop response, used to open a one-to-one chat.
     */
    private String mUserid;
    /**
     * Spec and quantity chosen through handler messages 52 and 53; isChooseGuiGe is true only
     * while a non-null selection is held.
     */
    private InputGoods inputGoodsChooseObj;
    private boolean isChooseGuiGe = false;
    /**
     * Starts from the "buyType" extra (default 0). For flash-sale goods getdetail overwrites it: 1
     * sold out during the sale, 2 on sale, 3 not started, 4 ended. It is passed to the spec
     * dialog.
     */
    private int buyType;
    /**
     * Forwarded unchanged to the live-room lookup and to ShopDetailActivity.
     */
    private String liveUserId;
    private String liveStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_two;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The description image list sits inside a scrolling page, so its own nested scrolling is
        // turned off and the outer view scrolls it.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyImg.setNestedScrollingEnabled(false);
        mRecyImg.setLayoutManager(manager);
        this.getWindowManager();
        goodsId = getIntent().getStringExtra("goodsId");
        liveUserId = getIntent().getStringExtra("liveUserId");
        liveStatus = getIntent().getStringExtra("liveStatus");
        // Type 1 always hides the live entry; any other type shows it only when liveStatus is
        // exactly "1", so a missing extra hides it.
        zhiboType = getIntent().getIntExtra("type",0);
        if (zhiboType==1){
            rel_zhibo.setVisibility(View.GONE);
        }else {
            rel_zhibo.setVisibility("1".equals(liveStatus) ? View.VISIBLE : View.GONE);
        }
        buyType = getIntent().getIntExtra("buyType", 0);
        mIjkVideoView = new IjkVideoView(this);
        // The carousel video loops until paused.
        config = new PlayerConfig.Builder().setLooping().build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        mYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // The controller asks the player itself whether it is playing instead of tracking that
        // state separately.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);
        // onPageScrolled reports the leftmost visible page, so position 0 means the first page is
        // at least partly on screen while the user drags; once past the initial callback, any such
        // scroll pauses the video and shows its play button.
        mProductViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The four requests run in parallel and may answer in any order, so each callback only
        // touches its own views and fields.
        initViewPager();
        getdetailImg();
        getdetailLunbo();
        getdetail();
        getShopdetail();
    }

    private void initViewPager() {
        mProductViewpager.initIndicator();
        mProductViewpager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(mContext.getResources().getColor(R.color.login_text_background))
                .setNormalColor(mContext.getResources().getColor(R.color.white_color))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                        mContext.getResources().getDisplayMetrics()));
        mProductViewpager.getIndicator().setGravity(Gravity.CENTER | Gravity.BOTTOM)
                .setMargin(0, 0, 0, DensityUtil.dip2px(mContext, 15));
        mProductViewpager.getIndicator().build();
    }

    //获取商品详情图片
    public void getdetailImg() {
        // Request pattern shared by all calls here: a parameter map is wrapped by
        // RequestUtil.getRequestData, serialised to JSON and posted as a UTF-8 JSON body.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", goodsId);
        Map requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<ProductDetailImageInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).qryGoodsInfoDescImg(requestBody);

        HttpManager.get().subscriber(observable, new ProgressObserver<ProductDetailImageInfo>(this) {
            @Override
            public void onSuccess(ProductDetailImageInfo bean) {
                // Builds pic2 alongside the adapter from the same list, so a tapped row index is
                // also the right index into pic2 for the viewer. An empty or null list leaves both
                // pic2 and the adapter unset.
                List<ProductDetailImageInfo.ObjBean> obj = bean.getObj();
                if (obj != null && obj.size() > 0) {
                    pic2 = new ArrayList<>();
                    for (int i = 0; i < obj.size(); i++) {
                        QueryAlbumResult.ListBean listBean = new QueryAlbumResult.ListBean();
                        listBean.setPhotoUrl(obj.get(i).getImgUrl());
                        pic2.add(listBean);
                    }
                    ProductImageTwoAdapter productImageAdapter = new ProductImageTwoAdapter(ProductDetailTwoActivity.this, obj);
                    productImageAdapter.setOnItemClickListener(ProductDetailTwoActivity.this);
                    mRecyImg.setAdapter(productImageAdapter);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //获取商品详情
    public void getdetail() {
        // The user id is sent so the server can report whether this user already follows the goods
        // (isFollow).
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", goodsId);
        stringObjectMap.put("userId", AccountUtils.getUerId());
        Map requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<ProductDetailGoodsInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).selectGoodsInfoById(requestBody);

        HttpManager.get().subscriber(observable, new ProgressObserver<ProductDetailGoodsInfo>(this) {
            @Override
            public void onSuccess(ProductDetailGoodsInfo bean) {
                // Any status other than "200" only shows the message, so mBean stays null and the
                // actions that depend on it stay inert.
                if ("200".equals(bean.getStatus())) {
                    // purchaseNum is filled from the stock value, not the sales count, and is
                    // later handed to the spec dialog.
                    purchaseNum = bean.getObj().getGoodsStock();
                    mBean = bean.getObj();
                    goodsTitle = mBean.getGoodsName();
                    goodsDesc = mBean.getGoodsDesc();
                    mContent.setText(mBean.getGoodsName());
                    mTvIntroduce.setText(mBean.getGoodsDesc());
                    mTvCity.setText(mBean.getAddress());
                    mXiaoliang.setText(APP.getContext().getString(R.string.xiaoliang) + mBean.getPurchaseNum());
                    mNow.setText("¥" + mBean.getPriceBlock());
                    mYuanjia.setText("¥" + mBean.getOriginalPriceBlock());
                    mType = Integer.valueOf(mBean.getGoodsType());
                    // addAll appends, so the list holds exactly one response's specs only because
                    // the detail is requested once per screen.
                    comboList.addAll(mBean.getStoreGoodsSpecInfos());
                    // Each digit character in the service status string switches one badge,
                    // checked with contains: "0" one, "1" two, "3" three, "2" five, "4" six. For
                    // example "0,3" shows only badges one and three, and an empty string hides the
                    // whole row.
                    if (TextUtils.isEmpty(mBean.getGoodsServiceStatus())) {
                        lin_service.setVisibility(View.GONE);
                    } else {
                        lin_service.setVisibility(View.VISIBLE);
                        mTvOne.setVisibility(mBean.getGoodsServiceStatus().contains("0") ? View.VISIBLE : View.GONE);
                        mTvTwo.setVisibility(mBean.getGoodsServiceStatus().contains("1") ? View.VISIBLE : View.GONE);
                        mTvThree.setVisibility(mBean.getGoodsServiceStatus().contains("3") ? View.VISIBLE : View.GONE);
                        mTvFive.setVisibility(mBean.getGoodsServiceStatus().contains("2") ? View.VISIBLE : View.GONE);
                        mTvSix.setVisibility(mBean.getGoodsServiceStatus().contains("4") ? View.VISIBLE : View.GONE);
                    }
                    //距离
                    if (!TextUtils.isEmpty(mBean.getLongitude()) && !TextUtils.isEmpty(mBean.getLatitude()) && !TextUtils.isEmpty(AccountUtils.getCityLat()) && !TextUtils.isEmpty(AccountUtils.getCityLng())) {
                        LatLng latLng = new LatLng(Double.valueOf(mBean.getLatitude()), Double.valueOf(mBean.getLongitude()));
                        LatLng cenpt = new LatLng(Double.valueOf(AccountUtils.getCityLat()), Double.valueOf(AccountUtils.getCityLng()));
                        float distance = (float) DistanceUtil.getDistance(cenpt, latLng);
                        // Above 1000 m the value is converted to km and rounded half-up to two
                        // places: 2345.678 m gives 2.345678, then "<2.35km". Otherwise 850.1234 m
                        // shows "<850.12m". Exactly 1000 m stays in metres.
                        if (distance > 1000) {
                            BigDecimal b2 = new BigDecimal(distance / 1000);
                            float floatValue = b2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                            mTvDistence.setText("<" + String.valueOf(floatValue) + "km");
                        } else {
                            BigDecimal b2 = new BigDecimal(distance);
                            float floatValue = b2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                            mTvDistence.setText("<" + String.valueOf(floatValue) + "m");
                        }
                    }
                    // Flash-sale goods hide the normal buttons and show the sale bar. Start and
                    // end times are parsed as millisecond strings and compared with the current
                    // clock, and the branch taken sets buyType and the status labels.
                    if (mType == 2) {
                        long time = System.currentTimeMillis();
                        mRelQinggou.setVisibility(View.VISIBLE);
                        mLinBtn.setVisibility(View.GONE);
                        if (time >= Long.valueOf(mBean.getStartTimes()) && time <= Long.valueOf(mBean.getEndTimes())) {
                            // Inside the sale window only a stock of exactly "0" counts as sold
                            // out; any other value shows the grab button.
                            if ("0".equals(mBean.getGoodsStock())) {
                                buyType = 1;
                                mTvNo.setVisibility(View.VISIBLE);
                                mTvNo.setText(APP.getContext().getString(R.string.jshouqing));
                                tv_buytext.setText(APP.getContext().getString(R.string.jshouqing));
                            } else {
                                mTvQinggou.setVisibility(View.VISIBLE);
                                tv_buytext.setText(APP.getContext().getString(R.string.jqianggouzhong));
                                buyType = 2;
                            }
                        } else if (time < Long.valueOf(mBean.getStartTimes())) {
                            buyType = 3;
                            mTvNo.setVisibility(View.VISIBLE);
                            mTvNo.setText(APP.getContext().getString(R.string.nostart));
                            tv_buytext.setText(APP.getContext().getString(R.string.nostart));
                        } else if (time > Long.valueOf(mBean.getEndTimes())) {
                            buyType = 4;
                            mTvNo.setVisibility(View.VISIBLE);
                            mTvNo.setText(APP.getContext().getString(R.string.str_adapter_end));
                            tv_buytext.setText(APP.getContext().getString(R.string.str_adapter_end));
                        }

                        // The flash-sale layout also hides the detail row, cart icon, cart badge
                        // and service badge one, and shows badge four, overriding the service
                        // status settings above.
                        mRelDetail.setVisibility(View.GONE);
                        mCart.setVisibility(View.GONE);
                        mTvProductCount.setVisibility(View.GONE);
                        mTvFour.setVisibility(View.VISIBLE);
                        mTvOne.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(mBean.getPriceBlock())) {
                            // A price range such as "59.9-89.9" is split on "-", and only the
                            // lower bound "59.9" is shown as the sale price.
                            String[] split = mBean.getPriceBlock().split("-");
                            if (split.length > 0) {
                                mQianggouprice.setText(split[0]);
                            }
                        }

                        mQiangXiaoliang.setText(APP.getContext().getString(R.string.xiaoliang) + mBean.getPurchaseNum());
                    }

                    // isFollow 0 gives the uncollected text, icon and grey colour; any other value
                    // gives the collected style.
                    mTvShoucang.setText(mBean.isFollow == 0 ? APP.getContext().getString(R.string.str_ada_collect) : APP.getContext().getString(R.string.iscollect));
                    mIvShoucang.setImageResource(mBean.isFollow == 0 ? R.mipmap.ic_shoucang : R.mipmap.ic_shoucang_red);
                    mTvShoucang.setTextColor(getResources().getColor(mBean.isFollow == 0 ? R.color.text_dark_gray : R.color.login_text_background));
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private int zhiboType;

    //获取店铺详情和推荐
    public void getShopdetail() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("goodsId", goodsId);
        Map requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<ShopTuijianInfo> getShopdetail = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).getShopsImage(requestBody);

        HttpManager.get().subscriber(getShopdetail, new ProgressObserver<ShopTuijianInfo>(this) {
            @Override
            public void onSuccess(ShopTuijianInfo bean) {
                // A non-"200" status is ignored silently here, leaving the shop section empty.
                if ("200".equals(bean.getStatus())) {
                    mShopName.setText(bean.getObj().getShopsName());
                    mShopDetail.setText(bean.getObj().getIntroduction());
                    mUserid = bean.getObj().getImUserId();
                    GlideUtil.setImgUrl(ProductDetailTwoActivity.this, bean.getObj().getShopsLogo(), mShopIcon);
                    // The shop logo is used both as the shop icon and as the live-room avatar.
                    GlideUtil.setImgUrl(ProductDetailTwoActivity.this, bean.getObj().getShopsLogo(), ic_zhibo);
                    // Recommended goods appear in a horizontal list; a null or empty list hides
                    // both the "more" row and the list.
                    if (bean.getObj().getSellerGoodsVOList() != null && bean.getObj().getSellerGoodsVOList().size() != 0) {
                        LinearLayoutManager manager = new LinearLayoutManager(ProductDetailTwoActivity.this);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mRecyclerProduct.setNestedScrollingEnabled(false);
                        mRecyclerProduct.setLayoutManager(manager);
                        ShopTuijianAdapter productAdapter = new ShopTuijianAdapter(mContext, bean.getObj().getSellerGoodsVOList());
                        mRecyclerProduct.setAdapter(productAdapter);
                    } else {
                        mRelShopMore.setVisibility(View.GONE);
                        mRecyclerProduct.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Share payload: title and description arrive with the detail, the picture with the first
     * carousel image, and each is null until its request answers.
     */
    private String goodsTitle, goodsDesc, goodsPic;

    //获取商品详情轮播图片
    public void getdetailLunbo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", goodsId);
        Map requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<ProductDetailLunboInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).qryGoodsInfoImg(requestBody);

        HttpManager.get().subscriber(observable, new ProgressObserver<ProductDetailLunboInfo>(this) {
            @Override
            public void onSuccess(ProductDetailLunboInfo bean) {
                lunboBean = bean.getObj();
                mProductViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                List<String> imgUrls = new ArrayList<>();
                mPic = new ArrayList<>();
                // The video URL, when present, goes first in the carousel list, while mPic
                // collects images only. This is why carousel positions are one ahead of mPic
                // indexes when there is a video.
                if (lunboBean != null && !TextUtils.isEmpty(lunboBean.getVidroUrl())) {
                    mIcVoice.setVisibility(View.VISIBLE);
                    imgUrls.add(lunboBean.getVidroUrl());
                }
                // The adapter is set only when there is at least one image, so a response with a
                // video and no images leaves the carousel empty.
                if (lunboBean != null && lunboBean.getImgList().size() > 0) {
                    goodsPic = lunboBean.getImgList().get(0).getImgUrl();
                    for (int i = 0; i < lunboBean.getImgList().size(); i++) {
                        imgUrls.add(lunboBean.getImgList().get(i).getImgUrl());
                        QueryAlbumResult.ListBean bean1 = new QueryAlbumResult.ListBean();
                        bean1.setPhotoUrl(lunboBean.getImgList().get(i).getImgUrl());
                        mPic.add(bean1);
                    }
                    // The boolean tells the adapter whether the first item is a video.
                    UltraPagerAdapter adapter = new UltraPagerAdapter(imgUrls, !TextUtils.isEmpty(lunboBean.getVidroUrl()), ProductDetailTwoActivity.this.mContext);
                    adapter.setItemClickListener(ProductDetailTwoActivity.this);
                    mProductViewpager.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }

        });
    }

    /**
     * mPic feeds the image viewer for carousel taps, and pic2 does the same for description image
     * taps.
     */
    private List<QueryAlbumResult.ListBean> mPic;
    private List<QueryAlbumResult.ListBean> pic2;

    //加入购物车
    private void addShopcart() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Reads mBean without a null check; both callers are reached only after specs are loaded,
        // and specs are loaded in the same response that sets mBean.
        stringObjectMap.put("goodsId", mBean.getId());
        stringObjectMap.put("goodsSpeId", comboId);
        stringObjectMap.put("goodsNum", count);
        stringObjectMap.put("buyerId", AccountUtils.getUerId());
        Map requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).addShopcartProduct(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String bean) {
                try {
                    // The response is read as raw JSON; parse errors are only printed, so the user
                    // sees nothing in that case.
                    JSONObject jsonObject = new JSONObject(bean);
                    String string = jsonObject.getString("status");
                    switch (string) {
                        case "200":
                            // Only a "200" status raises the badge, by one per successful call
                            // whatever quantity was added; the server message is shown in both
                            // branches.
                            mBuyCount++;
                            mTvProductCount.setVisibility(View.VISIBLE);
                            mTvProductCount.setText(mBuyCount + "");
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                        default:
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //关注
    private void followGoods() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("goodsId", mBean.getId());
        stringObjectMap.put("userId", AccountUtils.getUerId());

        Map requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).followGoodsInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    String string = jsonObject.getString("status");
                    switch (string) {
                        case "200":
                            mIvShoucang.setImageResource(R.mipmap.ic_shoucang_red);
                            mTvShoucang.setTextColor(getResources().getColor(R.color.login_text_background));
                            mTvShoucang.setText(APP.getContext().getString(R.string.iscollect));
                            // Updating isFollow locally makes the next collect tap call
                            // unFollowGoodsInfo without reloading the detail.
                            mBean.isFollow = 1;
                            ToastUtils.showShort(APP.getContext().getString(R.string.collectsucc));
                            break;
                        default:
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //取消关注
    private void unFollowGoodsInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("goodsId", mBean.getId());
        stringObjectMap.put("userId", AccountUtils.getUerId());

        Map requestData = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class).unFollowGoodsInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    String string = jsonObject.getString("status");
                    switch (string) {
                        case "200":
                            mIvShoucang.setImageResource(R.mipmap.ic_shoucang);
                            mTvShoucang.setTextColor(getResources().getColor(R.color.text_dark_gray));
                            mTvShoucang.setText(APP.getContext().getString(R.string.str_ada_collect));
                            // Reset to 0 so the next collect tap follows again.
                            mBean.isFollow = 0;
                            ToastUtils.showShort(APP.getContext().getString(R.string.qvxiaosucc));
                            break;
                        default:
                            ToastUtils.showErrorCode(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void buy(InputGoods goods) {
        if (LoginUtils.isLogin()) {

            if (goods != null && mBean != null) {
                Intent intent = new Intent(this, AffirmOrderActivity.class);
                // The shop name comes from the text view, so it is empty if the shop request has
                // not answered yet.
                goods.setShopName(mShopName.getText().toString());
                goods.setGoodsPostage(mBean.getGoodsPostage());
                goods.setGoodsName(mBean.getGoodsName());
                goods.setDeliveryWay(mBean.getDeliveryWay());
                goods.setGoodsServiceStatus(mBean.getGoodsServiceStatus());
                goods.setShopPhone(mBean.getSellerPhone());
                goods.setShopAddress(mBean.getSellerAddress());
                goods.setMySelf(mBean.getMySelf());
                intent.putExtra("bean", goods);
                startActivity(intent);
            }

        } else {
            LoginUtils.showLogin(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // imgPlay is non-null only after a play has started, so the pause runs only when there is
        // video to pause, and the overlay lets the user resume.
        if (imgPlay != null && mIjkVideoView != null) {
            imgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
    }


    @Override
    public void joinCart(String comboId, String count) {
        if (LoginUtils.isLogin()) {

            this.comboId = comboId;
            this.count = count;
            addShopcart();
        } else {
            LoginUtils.showLogin(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles top-bar and bottom-bar actions; every action except back requires a login and
     * otherwise shows the login prompt.
     */
    @OnClick({R.id.back, R.id.cart, R.id.tv_card, R.id.tv_buy, R.id.tv_qinggou, R.id.share, R.id.rel_zhibo, R.id.rel_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rel_shoucang:
                if (LoginUtils.isLogin()) {
                    if (mBean != null) {
                        // The current isFollow value decides the request, and each request's
                        // success flips it.
                        if (mBean.isFollow == 1) {
                            unFollowGoodsInfo();
                        } else {
                            followGoods();
                        }
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.rel_zhibo:
                if (LoginUtils.isLogin()) {
                    getLiveObjById(liveUserId);
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.share://分享
                if (LoginUtils.isLogin()) {
                    // Share link on the H5 host carrying the goods id, the user's number and the
                    // language as query parameters.
                    String shareUrl = Constant.baseUrlH5X + "html/commodityShare1.html?goodsId=" + goodsId + "&userNo=" + AccountUtils.getUserNo()+"&language="+AccountUtils.getLanguage();
                    new ShareProductDialog(ProductDetailTwoActivity.this, goodsTitle, goodsDesc, shareUrl, goodsPic).showDialog();
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.cart:
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(this, ShopCartTwoActivity.class));
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.tv_buy:
                if (LoginUtils.isLogin()) {
                    // An empty spec list means nothing can be sold, so only the sold-out toast is
                    // shown.
                    if (comboList.size() > 0) {
                        // With a spec already chosen through message 52, the purchase goes
                        // straight to buy. A stock of 0 blocks it, and a non-numeric stock is only
                        // logged, so nothing happens.
                        if (isChooseGuiGe && inputGoodsChooseObj != null) {
                            try {
                                if (Integer.valueOf(inputGoodsChooseObj.getGoodsSpecStock()) == 0) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.nohaveguige));
                                    return;
                                }
                                buy(inputGoodsChooseObj);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The dialog is built once from the loaded detail and shown with
                            // showDialog; later taps reuse it and show it through creatDialog. The
                            // callback is re-set on each tap.
                            if (dialog == null) {
                                dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(), mType, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), buyType, mTvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                                dialog.showDialog();
                            }
                            if (dialog.creatDialog() != null) {
                                dialog.creatDialog().show();
                            }
                            dialog.setcallback(this);
                        }
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.maiwan));
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.tv_card:
                if (LoginUtils.isLogin()) {
                    if (comboList.size() > 0) {
                        if (isChooseGuiGe && inputGoodsChooseObj != null) {
                            try {
                                if (Integer.valueOf(inputGoodsChooseObj.getGoodsSpecStock()) == 0) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.nohaveguige));
                                    return;
                                }
                                // A pre-chosen spec is added to the cart directly, using its spec
                                // id and the quantity last delivered by message 53.
                                comboId = inputGoodsChooseObj.getGoodsSpeId();
                                count = inputGoodsChooseObj.getNumber() + "";
                                addShopcart();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (dialog == null) {
                                dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(), mType, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), buyType, mTvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                                dialog.showDialog();
                            }
                            if (dialog.creatDialog() != null) {
                                dialog.creatDialog().show();
                            }
                            dialog.setcallback(this);
                        }
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.maiwan));
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.tv_qinggou:
                if (LoginUtils.isLogin()) {
                    // The end time is checked again at tap time because the page can stay open
                    // after the sale ends; the labels switch to "ended" and nothing is bought.
                    // mType is 2 only after the detail has loaded, so mBean is not read before
                    // then.
                    if (mType == 2 && System.currentTimeMillis() > Long.valueOf(mBean.getEndTimes())) {
                        mTvQinggou.setVisibility(View.GONE);
                        mTvNo.setVisibility(View.VISIBLE);
                        mTvNo.setText(APP.getContext().getString(R.string.str_adapter_end));
                        tv_buytext.setText(APP.getContext().getString(R.string.str_adapter_end));
                        return;
                    }
                    if (comboList.size() > 0) {
                        if (isChooseGuiGe && inputGoodsChooseObj != null) {
                            try {
                                if (Integer.valueOf(inputGoodsChooseObj.getGoodsSpecStock()) == 0) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.nohaveguige));
                                    return;
                                }
                                buy(inputGoodsChooseObj);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (dialog == null) {
                                dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(), mType, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), buyType, mTvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                                dialog.showDialog();
                            }
                            if (dialog.creatDialog() != null) {
                                dialog.creatDialog().show();
                            }
                            dialog.setcallback(this);
                        }
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.maiwan));
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // pic2 is built from the same list the description adapter shows, so position maps
        // straight to the viewer's index.
        Intent intent = new Intent(mContext, LookPicActivity.class);
        intent.putExtra("picUrl", (Serializable) pic2);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    @OnClick({R.id.rel_style, R.id.rel_canshu, R.id.rel_dianpu, R.id.rel_shop_more, R.id.rel_kefu, R.id.rel_shop, R.id.lin_service, R.id.iv_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_voice:
                // isBofang is the mute state, starting false so playback begins muted. The new
                // volume is applied now and again whenever playback reaches the playing state.
                if (isBofang) {
                    if (mIjkVideoView != null) {
                        mIjkVideoView.setVolume(0, 0);
                    }
                    isBofang = false;
                    mIcVoice.setImageResource(R.mipmap.ic_jingyin);
                } else {
                    if (mIjkVideoView != null) {
                        mIjkVideoView.setVolume(1, 1);
                    }
                    isBofang = true;
                    mIcVoice.setImageResource(R.mipmap.ic_voice);
                }
                break;
            case R.id.rel_kefu:
                // Customer service needs the loaded detail and a non-empty user id; without the id
                // the login prompt is shown.
                if (mBean == null) {
                    return;
                }
                if (!AccountUtils.getUerId().equals("")) {
                    // If any of the camera, storage or audio permissions is missing, all four are
                    // requested with code 123 instead of opening a chat.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                        }, 123);
                    } else {
                        // A non-empty mySelf value other than "0" opens the online
                        // customer-service page in TosigninActivity; otherwise the shop's IM user
                        // is chatted with directly.
                        if (!TextUtils.isEmpty(mBean.getMySelf()) && !"0".equals(mBean.getMySelf())) {
                            Intent intent1 = new Intent(this, TosigninActivity.class);
                            intent1.putExtra("from", "online");
                            intent1.putExtra("url","https://kefu.example/kchat/CHAT_ID");
                            startActivity(intent1);
                        } else {
                            // No chat is opened until the shop response has supplied the shop's IM
                            // id.
                            if (TextUtils.isEmpty(mUserid)) {
                                return;
                            }
                            // Marks the chat as one-to-one before opening it, and titles it with
                            // the shop name, falling back to the goods name while the shop name is
                            // empty.
                            SpUtils.put(this, "isGroup", "mark", 1);
                            ChatActivity.startC2CChat(this, mUserid, TextUtils.isEmpty(mShopName.getText().toString()) ? mBean.getGoodsName() : mShopName.getText().toString());
                        }
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.rel_dianpu:
            case R.id.rel_shop:
            case R.id.rel_shop_more:
                // All three shop entries open the seller's page and forward the live-room extras,
                // so that page can apply the same live-entry rule.
                if (mBean != null) {
                    Intent intent2 = new Intent(this, ShopDetailActivity.class);
                    intent2.putExtra("sellerid", mBean.getSellerId());
                    intent2.putExtra("type", zhiboType);
                    intent2.putExtra("liveUserId", liveUserId);
                    intent2.putExtra("liveStatus", liveStatus);
                    startActivity(intent2);
                }
                break;
            case R.id.rel_style:
                if (mBean == null) {
                    return;
                }
                // Opens the same shared spec dialog as the bottom buttons, so a choice made here
                // carries over to them.
                if (comboList.size() > 0) {
                    if (dialog == null) {
                        dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(), mType, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), buyType, mTvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                        dialog.showDialog();
                    }
                    if (dialog.creatDialog() != null) {
                        dialog.creatDialog().show();
                    }
                    dialog.setcallback(this);
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.maiwan));
                }
                break;
            case R.id.rel_canshu:
                if (mBean != null && mBean.getGoodsExplain() != null) {
                    new ParameterDialog(this, mBean.getGoodsExplain()).showDialog();
                }
                break;
            case R.id.lin_service:
                // The service dialog shows the raw service status string with the goods type and
                // postage, once mBean and its explain field are loaded.
                if (mBean != null && mBean.getGoodsExplain() != null) {
                    new ServiceDialog(this, mBean.getGoodsServiceStatus(), mType, mBean.getGoodsPostage()).showDialog();
                }
                break;
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            case 50:
                try {
                    // Message 50 carries spec summary text, and it is displayed only if it starts
                    // with the "isxuan" string resource, so other text leaves the label unchanged.
                    String chooseGuiGe = (String) msg.obj;
                    if (!TextUtils.isEmpty(chooseGuiGe) && chooseGuiGe.startsWith(APP.getContext().getString(R.string.isxuan))) {
                        mTvIpoGuiGeDesc.setText(chooseGuiGe);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 52:
                try {
                    // Message 52 sets the chosen spec, and a null object clears it. A cast failure
                    // also clears it, so the bottom buttons fall back to opening the dialog.
                    if (msg.obj != null) {
                        isChooseGuiGe = true;
                        inputGoodsChooseObj = (InputGoods) msg.obj;
                    } else {
                        isChooseGuiGe = false;
                        inputGoodsChooseObj = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isChooseGuiGe = false;
                    inputGoodsChooseObj = null;
                }

                break;
            case 53:
                try {
                    // Message 53 carries the quantity as an Integer. It only updates an existing
                    // selection and is dropped when none is held.
                    int muber = (Integer) msg.obj;
                    if (inputGoodsChooseObj != null) {
                        inputGoodsChooseObj.setNumber(muber);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private boolean isBofang;
    private String purchaseNum;

    private void startPlay(FrameLayout frameLayout, ImageView imgPlay) {
        // A View can have only one parent, so the player is detached from the previous page's
        // FrameLayout before being added to the new container.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        //把视频view添加到自己的播放器容器中
        frameLayout.addView(mIjkVideoView);
        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
        //设置视频路径
        String proxyUrl = APP.getProxy(this).getProxyUrl(lunboBean.getVidroUrl());
        mIjkVideoView.setUrl(proxyUrl);
        imgPlay.setVisibility(View.GONE);
        //开始播放
        mIjkVideoView.setVolume(0, 0);
        mIjkVideoView.start();

        // Tapping the overlay hides it and resumes the same player.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlay.setVisibility(View.GONE);
                mIjkVideoView.start();
            }
        });

        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // On each transition to playing, the volume is set from isBofang: full on both
                // channels, or silent.
                if (playState == IjkVideoView.STATE_PLAYING) { //开始播放
                    if (mIjkVideoView != null) {
                        if (isBofang) {
                            mIjkVideoView.setVolume(1, 1);
                        } else {
                            mIjkVideoView.setVolume(0, 0);
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onPagerAdapterItemClick(int position) {
        Intent intent = new Intent(mContext, LookPicActivity.class);
        intent.putExtra("picUrl", (Serializable) mPic);
        // With a video, the carousel has one extra leading item that mPic lacks, so the index is
        // shifted down by one: carousel position 3 opens mPic image 2.
        if (!TextUtils.isEmpty(lunboBean.getVidroUrl())) {
            intent.putExtra("position", position - 1);
        } else {
            intent.putExtra("position", position);
        }
        startActivity(intent);
    }

    @Override
    public void onPlayClick(FrameLayout frameLayout, ImageView imgPlay) {
        // The overlay is kept so onPause, the page-scroll listener and onFrameClick can pause the
        // video and show it again.
        this.imgPlay = imgPlay;
        startPlay(frameLayout, imgPlay);
    }

    @Override
    public void onFrameClick() {
        // A tap on the video frame pauses only while playing, and shows the play overlay for
        // resuming.
        if (imgPlay != null && mIjkVideoView != null) {
            if (mIjkVideoView.isPlaying()) {
                imgPlay.setVisibility(View.VISIBLE);
                mIjkVideoView.pause();
            }
        }
    }

    //根据id获取直播间信息
    private void getLiveObjById(String userid) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", userid);
        // Looks the room up by the given user id with type "5" and the default page settings,
        // against the main base URL rather than the shop one.
        stringObjectMap.put("type", "5");
        Map requestData = RequestUtil.getRequestData(stringObjectMap, Constant.defPage);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<PushMessageBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).getLiveObjById(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<PushMessageBean>(mContext) {
            @Override
            public void onSuccess(PushMessageBean bean) {
                if (bean.getStatus().equals("200") && bean.getObj() != null) {
                    // Only a room with live status 1 is opened; other statuses show the finished
                    // toast. A non-"200" status, a null object or a failure produce no feedback.
                    if (bean.getObj().getLiveStatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(APP.getContext(), ScrollLiveActivity.class);
                        intent.putExtra("infor", new LiveRoomInfo(bean.getObj()).getLiveRoomInfo());
                        // The intent class is set with the application context, and NEW_TASK with
                        // EXCLUDE_FROM_RECENTS starts the live room in a new task that stays out
                        // of the recent-apps list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.liveisfinish));
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
