/*
 * Declares the POST calls the usdt screens make. Each takes a ready JSON RequestBody and gives
 * back an RxJava Observable. Fifteen calls return the raw reply as a String that the caller parses
 * itself. The other five (getShopInfo, getSellerOrderList, findUserHistory, getShopGoodInfo and
 * orderList) return a bean, so the Retrofit instance that builds this interface needs converters
 * for both.
 */
package com.video.whotok.usdt.http;

import com.video.whotok.usdt.bean.BsJyzBean;
import com.video.whotok.usdt.bean.FiatDealBean;
import com.video.whotok.usdt.bean.HistoryRecordBean;
import com.video.whotok.usdt.bean.ShopSaleOutOrderBean;
import com.video.whotok.usdt.bean.StoreReceiptInformationBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API of the app's server: each method posts to the path of its own name. */
public interface UsdtServiceApi {
    @POST("isHasHarvestMoneyInfo")
    Observable<String> isHasHarvestMoneyInfo(@Body RequestBody body);

    @POST("getOrderDetail")
    Observable<String> getOrderDetail(@Body RequestBody body);

    @POST("squareAccounts")
    Observable<String> squareAccounts(@Body RequestBody body);

    @POST("modfiyOrderPayMode")
    Observable<String> modfiyOrderPayMode(@Body RequestBody body);

    @POST("confirmPayment")
    Observable<String> confirmPayment(@Body RequestBody body);

    /**
     * Paths are relative, so they resolve against that Retrofit instance's base URL. Spellings
     * such as sumbitOrder and modfiyOrderPayMode are sent exactly as written.
     */
    @POST("sumbitOrder")
    Observable<String> sumbitOrder(@Body RequestBody body);

    @POST("isHaveCommon")
    Observable<String> isHaveCommon(@Body RequestBody body);

    @POST("getShopInfo")
    Observable<StoreReceiptInformationBean> getShopInfo(@Body RequestBody body);

    @POST("insertShop")
    Observable<String> insertShop(@Body RequestBody body);

    @POST("cancelOrder")
    Observable<String> cancelOrder(@Body RequestBody body);

    @POST("getFeedbackInfo")
    Observable<String> getFeedbackInfo(@Body RequestBody body);

    @POST("updateFeedbackStatus")
    Observable<String> updateFeedbackStatus(@Body RequestBody body);

    @POST("orderProblemFeedback")
    Observable<String> orderProblemFeedback(@Body RequestBody body);

    /**
     * The buyer list comes back as a String, while the seller list below is typed as BsJyzBean.
     */
    @POST("getBuyerOrderList")
    Observable<String> getBuyerOrderList(@Body RequestBody body);

    @POST("getSellerOrderList")
    Observable<BsJyzBean> getSellerOrderList(@Body RequestBody body);

    @POST("findUserHistory")
    Observable<HistoryRecordBean> findUserHistory(@Body RequestBody body);

    @POST("getShopGoodInfo")
    Observable<ShopSaleOutOrderBean> getShopGoodInfo(@Body RequestBody body);

    @POST("updateUp")
    Observable<String> updateUp(@Body RequestBody body);

    @POST("updateOpen")
    Observable<String> updateOpen(@Body RequestBody body);

    @POST("orderList")
    Observable<FiatDealBean> orderList(@Body RequestBody body);
}
