/*
 * Shows the details of the goods whose id comes in the "goodsId" extra. initView sets up a looping
 * video player and the carousel, then sends four requests (description images, carousel media,
 * goods details and shop info), and each one fills its own part of the screen on success or toasts
 * the message on failure. The goods details fill mBean, comboList and purchaseNum, which the buy
 * and style handlers need before they open the specification dialog. That dialog calls back into
 * buy, which forwards the chosen goods with shop data to AffirmOrderActivity. The carousel adapter
 * calls onPlayClick and onFrameClick to move the one shared player onto a page and to pause it,
 * and the lifecycle methods pause, resume and release that player.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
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

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.mode.InputGoods;
import com.video.whotok.shoping.UltraViewPager.UltraPagerAdapter;
import com.video.whotok.shoping.UltraViewPager.UltraViewPager;
import com.video.whotok.shoping.adapter.ProductImageTwoAdapter;
import com.video.whotok.shoping.adapter.ShopTuijianAdapter;
import com.video.whotok.shoping.dialog.ParameterDialog;
import com.video.whotok.shoping.dialog.ProductSpecificationDialog;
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
import com.video.whotok.widget.TikTokController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductDetailActivity extends BaseActivity implements ProductSpecificationDialog.Callback, ProductImageTwoAdapter.OnItemClickListener, View.OnClickListener, UltraPagerAdapter.OnPagerAdapterItemClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    RelativeLayout mTitle;
    @BindView(R.id.recycler_product)
    RecyclerView mRecyclerProduct;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.now)
    TextView mNow;
    @BindView(R.id.vippic)
    TextView mVippic;
    @BindView(R.id.xiaoliang)
    TextView mXiaoliang;
    @BindView(R.id.rel_style)
    RelativeLayout mRelStyle;
    @BindView(R.id.rel_canshu)
    RelativeLayout mRelCanshu;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.tv_five)
    TextView mTvFive;
    @BindView(R.id.qianggou_price)
    TextView mQianggouPrice;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.lin_price)
    LinearLayout mLinPrice;

    @BindView(R.id.product_viewpager)
    UltraViewPager mProductViewpager;
    @BindView(R.id.tv_guige)
    TextView mTvGuige;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.recy_img)
    RecyclerView mRecyImg;
    @BindView(R.id.shop_icon)
    ImageView mShopIcon;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.shop_detail)
    TextView mShopDetail;
    @BindView(R.id.iv_goshop)
    ImageView mIvGoshop;
    @BindView(R.id.rel_shop)
    RelativeLayout mRelShop;
    @BindView(R.id.ca_shop_icon)
    CardView mCaShopIcon;
    @BindView(R.id.rel_detail)
    RelativeLayout mRelDetail;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.rel_shop_more)
    RelativeLayout mRelShopMore;
    @BindView(R.id.tv_ipo_guiGeDesc)
    TextView tvIpoGuiGeDesc;
    @BindView(R.id.tv_canshu)
    TextView mTvCanshu;
    @BindView(R.id.qiang_xiaoliang)
    TextView mQiangXiaoliang;
    @BindView(R.id.rel_qinggou)
    RelativeLayout mRelQinggou;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.tv_product)
    TextView mTvProduct;
    /**
     * Spec combinations from the goods details. It is appended on each successful getdetail and
     * never cleared, and while it is empty both buy paths show the maiwan toast instead of the
     * dialog.
     */
    private List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean> comboList = new ArrayList<>();
    /**
     * Null until getdetail succeeds. Handlers that read it check for null first or rely on
     * comboList being non-empty, which only happens after this is set.
     */
    private ProductDetailGoodsInfo.ObjBean mBean;
    private String goodsId;
    private ProductSpecificationDialog dialog;
    /**
     * Stock from the goods details, passed to the specification dialog as text.
     */
    private String purchaseNum;
    /**
     * One player for the whole screen. startPlay moves it into whichever carousel container asked
     * to play.
     */
    private IjkVideoView mIjkVideoView;
    private PlayerConfig config;
    private TikTokController mTikTokController;
    private ProductDetailLunboInfo.ObjBean lunboBean;
    /**
     * Play button of the page where playback last started. It stays null until the first
     * onPlayClick, and its visibility records whether the video should be running.
     */
    private ImageView imgPlay;
    /**
     * Makes the first page-0 scroll callback be ignored so the video is not paused by it. Every
     * later one pauses.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyImg.setNestedScrollingEnabled(false);
        mRecyImg.setLayoutManager(linearLayoutManager);
        getWindowManager();
        // The id is sent unchanged as "id" or "goodsId" in every request below.
        goodsId = getIntent().getStringExtra("goodsId");

        mIjkVideoView = new IjkVideoView(this);
        // Looping makes the video restart at its end instead of stopping.
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);//循环播放
        mTikTokController = new TikTokController(this);
        // The controller asks the player itself whether it is playing, so its UI follows the real
        // state.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);
        mProductViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position 0 is reported while page 0 (the video, when there is one) is leaving or
                // entering view. For example, swiping from page 0 to page 1 reports 0 with a
                // growing offset, so the video is paused and its play button shown again.
                if (position == 0) {
                    if (imgPlay != null) {
                        if (!isFirst) {
                            imgPlay.setVisibility(View.VISIBLE);
                            mIjkVideoView.pause();
                        }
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
        // The indicator is set up before the requests so it exists when getdetailLunbo later sets
        // the adapter.
        initViewPager();
        getdetailImg();
        getdetailLunbo();
        getdetail();
        getShopdetail();
    }

    private void initViewPager() {
        // initIndicator must come first, since getIndicator is only configured here and build
        // applies the settings. The radius is 5dp and the bottom margin 15dp, both converted to
        // pixels.
        mProductViewpager.initIndicator();
        mProductViewpager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(mContext.getResources().getColor(R.color.login_text_background))
                .setNormalColor(mContext.getResources().getColor(R.color.white_color))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mContext.getResources().getDisplayMetrics()));
        mProductViewpager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .setMargin(0, 0, 0, DensityUtil.dip2px(mContext, 15));
        mProductViewpager.getIndicator().build();

    }

    public void getdetailImg() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("id", goodsId);
        // Each request wraps the map with RequestUtil.getRequestData, turns it into JSON and posts
        // it as a UTF-8 JSON body to Constant.baseUrlF.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(
                RequestUtil.getRequestData(dataMap)));
        Observable apiObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qryGoodsInfoDescImg(body);
        // ProgressObserver is tied to this activity and splits the outcome into onSuccess and
        // onFailure.
        HttpManager.get().subscriber(apiObservable, new ProgressObserver<ProductDetailImageInfo>(this) {
            @Override
            public void onSuccess(ProductDetailImageInfo info) {
                List<ProductDetailImageInfo.ObjBean> obj = info.getObj();
                // A null or empty list sets no adapter, so the description image list stays blank.
                if (obj != null) {
                    if (obj.size() > 0) {
                        ProductImageTwoAdapter adapter = new ProductImageTwoAdapter(ProductDetailActivity.this, obj);
                        mRecyImg.setAdapter(adapter);
                    }
                }

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    public void getdetail() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("id", goodsId);
        dataMap.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(
                RequestUtil.getRequestData(dataMap)));
        Observable apiObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).selectGoodsInfoById(body);
        HttpManager.get().subscriber(apiObservable, new ProgressObserver<ProductDetailGoodsInfo>(this) {
            @Override
            public void onSuccess(ProductDetailGoodsInfo info) {
                // Later handlers read everything from this bean, so a failure here leaves buy,
                // style and shop clicks doing nothing or showing the sold-out toast.
                mBean = info.getObj();
                mContent.setText(mBean.getGoodsName());
                // The sales count is appended to the localized label text.
                mXiaoliang.setText(APP.getContext().getString(R.string.xiaoliang) + mBean.getGoodsTotalSales());
                mNow.setText("¥" + mBean.getPriceBlock());
                comboList.addAll(mBean.getStoreGoodsSpecInfos());

                // The status string is searched by character: "0", "1", "3" and "2" toggle tags
                // one, two, three and five, and tag four is always hidden. A goods without a
                // status shows none of them.
                String status = mBean.getGoodsServiceStatus() != null ? mBean.getGoodsServiceStatus() : "";
                // Example: a status of "0,2" shows tags one and five only.
                mTvOne.setVisibility(status.contains("0") ? View.VISIBLE : View.GONE);
                mTvTwo.setVisibility(status.contains("1") ? View.VISIBLE : View.GONE);
                mTvThree.setVisibility(status.contains("3") ? View.VISIBLE : View.GONE);
                mTvFive.setVisibility(status.contains("2") ? View.VISIBLE : View.GONE);
                mTvFour.setVisibility(View.GONE);

                // Kept as a string and passed unchanged to the specification dialog.
                purchaseNum = info.getObj().getGoodsStock();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getShopdetail() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("goodsId", goodsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(
                RequestUtil.getRequestData(dataMap)));
        Observable apiObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).getShopsImage(body);
        HttpManager.get().subscriber(apiObservable, new ProgressObserver<ShopTuijianInfo>(this) {
            @Override
            public void onSuccess(ShopTuijianInfo info) {
                // Any status other than "200" leaves the shop section as laid out, with no toast.
                if ("200".equals(info.getStatus())) {
                    mShopName.setText(info.getObj().getShopsName());
                    mShopDetail.setText(info.getObj().getIntroduction());
                    GlideUtil.setImgUrl(ProductDetailActivity.this, info.getObj().getShopsLogo(), mShopIcon);
                    // With no other goods from this shop, both the "more" header and the row are
                    // hidden.
                    if (info.getObj().getSellerGoodsVOList() == null || info.getObj().getSellerGoodsVOList().size() == 0) {
                        mRelShopMore.setVisibility(View.GONE);
                        mRecyclerProduct.setVisibility(View.GONE);
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProductDetailActivity.this);
                        // The other goods scroll as one horizontal row inside the page.
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mRecyclerProduct.setNestedScrollingEnabled(false);
                        mRecyclerProduct.setLayoutManager(linearLayoutManager);
                        ShopTuijianAdapter adapter = new ShopTuijianAdapter(mContext, info.getObj().getSellerGoodsVOList());
                        mRecyclerProduct.setAdapter(adapter);
                    }

                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getdetailLunbo() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("id", goodsId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(
                RequestUtil.getRequestData(dataMap)));
        Observable apiObservable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ShopServiceApi.class).qryGoodsInfoImg(body);
        HttpManager.get().subscriber(apiObservable, new ProgressObserver<ProductDetailLunboInfo>(this) {
            @Override
            public void onSuccess(ProductDetailLunboInfo info) {
                lunboBean = info.getObj();
                // A null result leaves the carousel without an adapter.
                if (lunboBean == null) {
                    return;
                }
                mProductViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

                // The video, if any, comes first, followed by the images
                List<String> lunboList = new ArrayList<>();
                if (!TextUtils.isEmpty(lunboBean.getVidroUrl())) {
                    lunboList.add(lunboBean.getVidroUrl());
                }
                for (int i = 0; i < lunboBean.getImgList().size(); i++) {
                    lunboList.add(lunboBean.getImgList().get(i).getImgUrl());
                }
                // The flag tells the adapter whether entry 0 is a video. Example: a video plus
                // three images gives four entries and true, while three images alone give three
                // entries and false.
                UltraPagerAdapter pagerAdapter = new UltraPagerAdapter(lunboList, !TextUtils.isEmpty(lunboBean.getVidroUrl()), mContext);
                pagerAdapter.setItemClickListener(ProductDetailActivity.this);
                mProductViewpager.setAdapter(pagerAdapter);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void joinCart(String sku, String num) {

    }

    @Override
    public void buy(InputGoods goods) {
        if (LoginUtils.isLogin()) {
            // Nothing happens if the details have not loaded or the dialog passed null.
            if (goods != null && mBean != null) {
                Intent intent = new Intent(this, AffirmOrderActivity.class);
                goods.setGoodsPostage(mBean.getGoodsPostage());//邮费
                goods.setDeliveryWay(mBean.getDeliveryWay());

                goods.setGoodsServiceStatus(mBean.getGoodsServiceStatus());//服务状态

                goods.setShopName(mShopName.getText().toString());//商铺名称
                goods.setShopPhone(mBean.getSellerPhone());//商铺电话
                goods.setShopAddress(mBean.getSellerAddress());//商铺地址
                goods.setMySelf(mBean.getMySelf());
                intent.putExtra("bean", goods);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
            }
        } else {
            // A guest is sent to the login prompt instead of the order page.
            LoginUtils.showLogin(this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onPagerAdapterItemClick(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_buy:
                // Taps before the goods details arrive are ignored.
                if (mBean == null) {
                    return;
                }
                if (LoginUtils.isLogin()) {
                    if (comboList.size() > 0) {
                        // The dialog gets the spec list, the two spec names, the label's current
                        // spec text, the stock and the main image URL. getGoodsImg must be
                        // non-null here.
                        dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(),
                                -1, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), 0, tvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());

                        dialog.showDialog();
                        if (dialog.creatDialog() != null) {
                            dialog.creatDialog().show();
                        }
                        // Registering this activity lets the dialog's choice come back through buy
                        // or joinCart.
                        dialog.setcallback(this);
                    } else {
                        ToastUtils.showShort(APP.getContext().getString(R.string.maiwan));
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
        }
    }

    @OnClick({R.id.rel_style, R.id.rel_canshu, R.id.rel_shop})
    @Override
    public void onClick(View view) {
        // Also serves as the View.OnClickListener this class implements, so the switch ignores any
        // id it does not list.
        switch (view.getId()) {

            case R.id.rel_shop:
                // The shop page needs the seller id, which only the goods details carry.
                if (mBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ShopDetailActivity.class);
                intent.putExtra("sellerid", mBean.getSellerId());
                startActivity(intent);
                break;
            case R.id.rel_style:
                // There is no mBean check here because comboList becomes non-empty only inside
                // getdetail's success, after mBean is set.
                if (comboList.size() > 0) {
                    dialog = new ProductSpecificationDialog(this, comboList, mBean.getGoodsName(),
                            -1, mBean.getGoodsSpecOne(), mBean.getGoodsSpecTwo(), getHandler(), 0, tvIpoGuiGeDesc.getText().toString(), purchaseNum, mBean.getGoodsImg().getImgUrl());
                    dialog.showDialog();
                    if (dialog.creatDialog() != null) {
                        dialog.creatDialog().show();
                    }
                    dialog.setcallback(this);
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.maiwan));
                }
                break;
            case R.id.rel_canshu:
                // Without an explanation from the goods details there is nothing to show, so no
                // dialog opens.
                if (mBean == null || mBean.getGoodsExplain() == null) {
                    return;
                }
                new ParameterDialog(this, mBean.getGoodsExplain()).showDialog();
                break;
        }
    }

    /**
     * Attaches the shared player to the given page container and starts it muted, with the play
     * button hidden. The button's click restarts playback after a pause.
     */
    private void startPlay(FrameLayout container, ImageView imgPlay) {

        ViewParent parent = mIjkVideoView.getParent();
        // A view may have only one parent, so the player is detached from its previous page before
        // addView. Otherwise addView would throw.
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        container.addView(mIjkVideoView);
        mIjkVideoView.setVolume(0, 0);
        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);

        mIjkVideoView.setScreenScale(0);
        // The player gets the URL the app's proxy returns for the video, not the raw video URL.
        String proxyUrl = APP.getProxy(this).getProxyUrl(lunboBean.getVidroUrl());
        mIjkVideoView.setUrl(proxyUrl);

        imgPlay.setVisibility(View.GONE);
        mIjkVideoView.start();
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
            }
        });
    }

    @Override
    public void onPlayClick(FrameLayout container, ImageView imgPlay) {
        // Stored before playback starts so onFrameClick, the page-0 scroll pause and onResume can
        // use it.
        this.imgPlay = imgPlay;
        startPlay(container, imgPlay);
    }

    @Override
    public void onFrameClick() {
        // A tap on a playing video pauses it and shows the button again. A tap on a paused one
        // does nothing here, and the button resumes it.
        if (imgPlay != null && mIjkVideoView != null) {
            if (mIjkVideoView.isPlaying()) {
                imgPlay.setVisibility(View.VISIBLE);
                mIjkVideoView.pause();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 with non-null data closes this screen as well. Without data, or
        // with any other code, it stays open.
        if (data != null) {
            if (resultCode == 100) {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Always paused on leaving. onResume decides from the button's visibility whether to
        // continue.
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback continues only if it was running, i.e. the play button is hidden.
        if (mIjkVideoView != null && imgPlay != null && imgPlay.getVisibility() == View.GONE) {
            mIjkVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources. The player is not reused after this.
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
    }
}
