/*
 * Retrofit service interface for the shop, task, after-sales, cart and authorization calls. Every
 * method sends a caller-built RequestBody as the POST body to the relative path in its annotation,
 * resolved against the Retrofit base URL. Each returns an RxJava Observable that makes the request
 * when subscribed and emits the decoded response once. Methods typed with a model class get the
 * response mapped into it, while those typed String pass it on for the caller to interpret. The
 * body's content and media type are entirely up to the caller.
 */
package com.video.whotok.shoping.http;

import com.video.whotok.kindling.bean.DailyTaskInfo;
import com.video.whotok.kindling.bean.DuihuanDetailInfo;
import com.video.whotok.kindling.bean.FinshTaskInfo;
import com.video.whotok.kindling.bean.JuanchouTaskInfo;
import com.video.whotok.kindling.bean.QuaryLindlingInfo;
import com.video.whotok.kindling.bean.ReleaseTaskInfo;
import com.video.whotok.kindling.bean.TaskDetailInfo;
import com.video.whotok.kindling.bean.TodoTaskInfo;
import com.video.whotok.mine.model.ShouhouDetailinfo;
import com.video.whotok.mine.model.bean.ShouhouInfo;
import com.video.whotok.shoping.mode.ChoicenessDataObj;
import com.video.whotok.shoping.mode.ChoicenessTitleBean;
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.shoping.mode.GoodsSearchResultBean;
import com.video.whotok.shoping.mode.HomeIconInfo;
import com.video.whotok.shoping.mode.HomeShopInfo;
import com.video.whotok.shoping.mode.HomeSlideshowInfo;
import com.video.whotok.shoping.mode.HomeproductInfo;
import com.video.whotok.shoping.mode.HuodongInfo;
import com.video.whotok.shoping.mode.PeisongAddressInfo;
import com.video.whotok.shoping.mode.ProductDetailGoodsInfo;
import com.video.whotok.shoping.mode.ProductDetailImageInfo;
import com.video.whotok.shoping.mode.ProductDetailLunboInfo;
import com.video.whotok.shoping.mode.ProductList;
import com.video.whotok.shoping.mode.ShopCartInfo;
import com.video.whotok.shoping.mode.ShopInfo;
import com.video.whotok.shoping.mode.ShopTuijianInfo;
import com.video.whotok.shoping.mode.ShopsSearchResultBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API of the app's server: each method posts to the path of its own name. */
public interface ShopServiceApi {
    /**
     * The path string, not the method name, is what reaches the server, so renaming a method
     * leaves the call unchanged but editing a path string changes the endpoint called.
     */
    @POST("getActivity")
    Observable<HuodongInfo> getActivity(@Body RequestBody body);

    /**
     * Classify is also the result type of getGoodsClassify1, so a change to that model affects
     * both calls.
     */
    @POST("getGoodsClassify")
    Observable<Classify> getGoodsClassify(@Body RequestBody body);

    /**
     * The calls from here through conductScrol decode into beans from the kindling package, except
     * the cancel and pay calls, which return String.
     */
    @POST("showScrollDetail")
    Observable<DuihuanDetailInfo> showScrollDetail(@Body RequestBody body);

    @POST("releaseFireList")
    Observable<ReleaseTaskInfo> releaseFireList(@Body RequestBody body);

    @POST("showSumFire")
    Observable<QuaryLindlingInfo> showSumFire(@Body RequestBody body);

    @POST("conductScrollTask")
    Observable<TaskDetailInfo> conductScrollTask(@Body RequestBody body);

    @POST("okScrollList")
    Observable<FinshTaskInfo> okScrollList(@Body RequestBody body);

    @POST("cancleOrderScrollByUserId")
    Observable<String> cancleOrderScrollByUserId(@Body RequestBody body);

    /**
     * JuanchouTaskInfo is also returned by conductScrol; that path is spelled with a single l and
     * differs from conductScrollTask, so each string must stay exactly as written.
     */
    @POST("showScroll")
    Observable<JuanchouTaskInfo> showScroll(@Body RequestBody body);

    @POST("payScroll")
    Observable<String> payScroll(@Body RequestBody body);

    @POST("supplyTaskList")
    Observable<TodoTaskInfo> supplyTaskList(@Body RequestBody body);

    /**
     * DailyTaskInfo is shared with showDayTask further down.
     */
    @POST("showOtherDayTask")
    Observable<DailyTaskInfo> showOtherDayTask(@Body RequestBody body);

    @POST("conductScrol")
    Observable<JuanchouTaskInfo> conductScrol(@Body RequestBody body);

    @POST("qryGoodsInfoById")
    Observable<String> qryGoodsInfoById(@Body RequestBody body);

    /**
     * The after-sales detail and list calls decode into models from the mine package; the return,
     * exchange, refund, revoke and apply calls around them return String.
     */
    @POST("afterSalesOrderContentTwo")
    Observable<ShouhouDetailinfo> afterSalesOrderContentTwo(@Body RequestBody body);

    @POST("revokeReturn")
    Observable<String> revokeReturn(@Body RequestBody body);

    @POST("buyerSolve")
    Observable<String> buyerSolve(@Body RequestBody body);

    @POST("afterSalesOrderInfo")
    Observable<ShouhouInfo> afterSalesOrderInfo(@Body RequestBody body);

    @POST("afterSalesReturn")
    Observable<String> afterSalesReturn(@Body RequestBody body);

    @POST("afterSalesExchange")
    Observable<String> afterSalesExchange(@Body RequestBody body);

    @POST("afterSalesRefund")
    Observable<String> afterSalesRefund(@Body RequestBody body);

    @POST("appAuthCallback")
    Observable<String> appAuthCallback(@Body RequestBody body);

    @POST("applyAfterReturnGoods")
    Observable<String> applyAfterReturnGoods(@Body RequestBody body);

    @POST("applyAfterChangeGoods")
    Observable<String> applyAfterChangeGoods(@Body RequestBody body);

    @POST("applyAfterReturnPrice")
    Observable<String> applyAfterReturnPrice(@Body RequestBody body);

    @POST("orderBuyAgain")
    Observable<String> orderBuyAgain(@Body RequestBody body);

    @POST("showDayTask")
    Observable<DailyTaskInfo> showDayTask(@Body RequestBody body);

    @POST("checkScrollFire")
    Observable<String> checkScrollFire(@Body RequestBody body);

    @POST("getReturnNum")
    Observable<String> getReturnNum(@Body RequestBody body);

    @POST("qrySellerIdAddress")
    Observable<PeisongAddressInfo> qrySellerIdAddress(@Body RequestBody body);

    /**
     * selectBySysDict fills ChoicenessTitleBean, whose sysDict entries carry sort, label and
     * value.
     */
    @POST("selectBySysDict")
    Observable<ChoicenessTitleBean> selectBySysDict(@Body RequestBody body);

    /**
     * HomeproductInfo is the result of four calls (this one, the collected, rush-buy and seller
     * goods lists), all delivering NewProductInfo items in obj.
     */
    @POST("qryRecommendListByType")
    Observable<HomeproductInfo> qryRecommendListByType(@Body RequestBody body);

    @POST("qryCollectGoodsListById")
    Observable<HomeproductInfo> qryCollectGoodsListById(@Body RequestBody body);

    @POST("qryRushBuyGoodsInfo")
    Observable<HomeproductInfo> qryRushBuyGoodsInfo(@Body RequestBody body);

    @POST("qryGoodsInfoDescImg")
    Observable<ProductDetailImageInfo> qryGoodsInfoDescImg(@Body RequestBody body);

    /**
     * selectGoodsInfoById decodes into ProductDetailGoodsInfo, whose obj holds the product fields
     * and its spec groups with per-spec price, stock and id.
     */
    @POST("selectGoodsInfoById")
    Observable<ProductDetailGoodsInfo> selectGoodsInfoById(@Body RequestBody body);

    @POST("getShopsImage")
    Observable<ShopTuijianInfo> getShopsImage(@Body RequestBody body);

    @POST("qryGoodsInfoImg")
    Observable<ProductDetailLunboInfo> qryGoodsInfoImg(@Body RequestBody body);

    /**
     * From here to deleteGoodsCard every call returns String except getGoodsList (ProductList) and
     * shopcartProduct (ShopCartInfo).
     */
    @POST("addShopcartProduct")
    Observable<String> addShopcartProduct(@Body RequestBody body);

    @POST("followGoodsInfo")
    Observable<String> followGoodsInfo(@Body RequestBody body);

    @POST("unFollowGoodsInfo")
    Observable<String> unFollowGoodsInfo(@Body RequestBody body);

    /**
     * ProductList also comes back from qryFollowGoodsInfoList and getNianhuoGoodsList.
     */
    @POST("getGoodsList")
    Observable<ProductList> getGoodsList(@Body RequestBody body);

    @POST("deleteShopcartProduct")
    Observable<String> deleteShopcartProduct(@Body RequestBody body);

    @POST("addProduct")
    Observable<String> addProduct(@Body RequestBody body);

    @POST("reduceProduct")
    Observable<String> reduceProduct(@Body RequestBody body);

    @POST("shopcartProduct")
    Observable<ShopCartInfo> shopcartProduct(@Body RequestBody body);

    @POST("deleteGoodsCard")
    Observable<String> deleteGoodsCard(@Body RequestBody body);

    @POST("queryUserShops")
    Observable<ShopInfo> queryUserShops(@Body RequestBody body);

    @POST("qryGoodsInfoListBySellerId")
    Observable<HomeproductInfo> qryGoodsInfoListBySellerId(@Body RequestBody body);

    @POST("followShops")
    Observable<String> followShops(@Body RequestBody body);

    @POST("recommendShopListByType")
    Observable<ChoicenessDataObj> recommendShopListByType(@Body RequestBody body);

    @POST("qryFollowGoodsInfoList")
    Observable<ProductList> qryFollowGoodsInfoList(@Body RequestBody body);

    /**
     * ShopsSearchResultBean is shared with getShopsList.
     */
    @POST("qryFollowShopsList")
    Observable<ShopsSearchResultBean> qryFollowShopsList(@Body RequestBody body);

    @POST("getNianhuoGoodsList")
    Observable<ProductList> getNianhuoGoodsList(@Body RequestBody body);

    /**
     * Keyword results arrive as GoodsSearchResultBean, whose obj is a list of NewProductInfo just
     * like HomeproductInfo.
     */
    @POST("qryStoreGoodsInfoByKeyword")
    Observable<GoodsSearchResultBean> qryStoreGoodsInfoByKeyword(@Body RequestBody body);

    @POST("getShopsList")
    Observable<ShopsSearchResultBean> getShopsList(@Body RequestBody body);

    /**
     * The path begins with qey and must be kept that way to reach its endpoint.
     */
    @POST("qeyRecommendGoodsinfoList")
    Observable<HomeSlideshowInfo> qeyRecommendGoodsinfoList(@Body RequestBody body);

    @POST("findIconList")
    Observable<HomeIconInfo> findIconList(@Body RequestBody body);

    @POST("recommendShops")
    Observable<HomeShopInfo> recommendShops(@Body RequestBody body);

    /**
     * The three authorization posts and qryGoodsInfoSpecName return String, leaving parsing to the
     * caller.
     */
    @POST("authorizejd")
    Observable<String> authorizejd(@Body RequestBody body);

    @POST("appAuthorize")
    Observable<String> appAuthorize(@Body RequestBody body);

    @POST("authorize")
    Observable<String> authorize(@Body RequestBody body);

    @POST("qryGoodsInfoSpecName")
    Observable<String> qryGoodsInfoSpecName(@Body RequestBody body);

    @POST("getGoodsClassify1")
    Observable<Classify> getGoodsClassify1(@Body RequestBody body);
}
