/*
 * Seller side of the shop's order and after-sales flow: every call takes a JSON body the caller
 * has already built and returns an RxJava Observable that emits the server's reply. Calls that
 * change state return the raw String, so callers read its status themselves. List and detail calls
 * map the reply onto beans.
 */
package com.video.whotok.shops.http;

import com.video.whotok.shops.bean.Record;
import com.video.whotok.shops.moudle.ExpressCompanyBean;
import com.video.whotok.shops.moudle.RefundNewOrderBean;
import com.video.whotok.shops.moudle.SellerOrderBean;
import com.video.whotok.shops.moudle.SellerOrderDetailBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API of the app's server: each method posts to the path of its own name. */
public interface SellerServiceApi {
    @POST("buyerReturnConfirm")
    Observable<String> buyerReturnConfirm(@Body RequestBody body);

    @POST("getLogisticsInfo")
    Observable<ExpressCompanyBean> getLogisticsInfo(@Body RequestBody body);

    @POST("getSellerOrderList")
    Observable<SellerOrderBean> getSellerOrderList(@Body RequestBody body);

    @POST("updateSellerDeliver")
    Observable<String> updateSellerDeliver(@Body RequestBody body);

    @POST("deleteSellerOrder")
    Observable<String> deleteSellerOrder(@Body RequestBody body);

    @POST("afterSalesOrderList")
    Observable<RefundNewOrderBean> afterSalesOrderList(@Body RequestBody body);

    @POST("afterSalesAudit")
    Observable<String> afterSalesAudit(@Body RequestBody body);

    @POST("getSellerOrderInfo")
    Observable<SellerOrderDetailBean> getSellerOrderInfo(@Body RequestBody body);

    /**
     * Unlike the other replies, this one maps onto Record from the bean package.
     */
    @POST("storeSettlementList")
    Observable<Record> storeSettlementList(@Body RequestBody body);
}
