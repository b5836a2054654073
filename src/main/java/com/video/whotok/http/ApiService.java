/*
 * Declares the app server's endpoints for Retrofit. Every method is a POST whose body is a
 * prebuilt okhttp RequestBody and whose reply arrives as an RxJava Observable. Callers build the
 * JSON themselves, wrap it in the body, then subscribe; Retrofit issues the request on
 * subscription, once per subscriber. Typed replies are parsed into the beans named here, while
 * String replies leave parsing to the caller.
 */
package com.video.whotok.http;

import com.video.whotok.help.bean.ActiveInfoBean;
import com.video.whotok.help.bean.ActiveListBean;
import com.video.whotok.help.bean.ActiveResultBean;
import com.video.whotok.help.bean.AliPayYinBean;
import com.video.whotok.help.bean.AreaBean;
import com.video.whotok.help.bean.CategoryBean;
import com.video.whotok.help.bean.CertificationBodyBean;
import com.video.whotok.help.bean.HistoryBean;
import com.video.whotok.help.bean.RecommendArtistBean;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.help.bean.WxPaybean;
import com.video.whotok.mine.model.AllCountryBean;
import com.video.whotok.mine.model.DouDetail;
import com.video.whotok.mine.model.SearchCountryBean;
import com.video.whotok.mine.model.bean.CertificationInfoBean;
import com.video.whotok.mine.model.bean.CollectionMsg;
import com.video.whotok.mine.model.bean.CollectionVideo;
import com.video.whotok.mine.model.bean.ProductPayBean;
import com.video.whotok.mine.model.bean.UserVideo;
import com.video.whotok.mine.model.bean.VipBean;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.LoginIfoResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.news.bean.Active;
import com.video.whotok.news.bean.Actor;
import com.video.whotok.news.bean.News;
import com.video.whotok.news.bean.NewsType;
import com.video.whotok.shoping.mode.YunPayInfo;
import com.video.whotok.studio.StudioDetailInfo;
import com.video.whotok.studio.StudioListInfo;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.bean.Classify;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.GiftPayInfo;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.SearchTopVideoBean;
import com.video.whotok.video.bean.ShangQuanDetailBean;
import com.video.whotok.video.bean.ShangQuanInfoBean;
import com.video.whotok.video.bean.TopicParticipationBean;
import com.video.whotok.video.bean.UnReadMsg;
import com.video.whotok.video.bean.Video;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API of the app's server: each method posts to the path of its own name. */
public interface ApiService {
    @POST("UpdateUserGeo")
    Observable<String> UpdateUserGeo(@Body RequestBody body);

    /**
     * Shares UserAuthenticationInfo with userAuthEn, so one parser reads both verification
     * replies.
     */
    @POST("getExamineInfo")
    Observable<UserAuthenticationInfo> getExamineInfo(@Body RequestBody body);

    @POST("getCategory")
    Observable<CategoryBean> getCategory(@Body RequestBody body);

    /**
     * Returns the same data.appPayRequest shape as getAliPayYin, so the pay code can pass either
     * request on as raw JSON.
     */
    @POST("getWxPayInfo")
    Observable<WxPaybean> getWxPayInfo(@Body RequestBody body);

    /**
     * Returns the whole three-level province, city and area tree in one reply.
     */
    @POST("getArea")
    Observable<AreaBean> getArea(@Body RequestBody body);

    @POST("getDetailActive")
    Observable<ActiveInfoBean> getDetailActive(@Body RequestBody body);

    /**
     * joinActive, collectActive and cancelCollectActive reply with a StatusBean only, so the
     * caller learns the outcome from its status and must refresh any shown state itself.
     */
    @POST("joinActive")
    Observable<StatusBean> joinActive(@Body RequestBody body);

    @POST("collectActive")
    Observable<StatusBean> collectActive(@Body RequestBody body);

    @POST("cancelCollectActive")
    Observable<StatusBean> cancelCollectActive(@Body RequestBody body);

    /**
     * Returns ActiveListBean, while getActiveList further down returns Active; these are separate
     * paths with separate reply types.
     */
    @POST("getActive")
    Observable<ActiveListBean> getActive(@Body RequestBody body);

    /**
     * Shares the Active reply type with getActiveList.
     */
    @POST("getAdData")
    Observable<Active> getAdData(@Body RequestBody body);

    @POST("getCertificationInfo")
    Observable<CertificationBodyBean> getCertificationInfo(@Body RequestBody body);

    /**
     * companyExamine and examine share CertificationInfoBean as their reply.
     */
    @POST("companyExamine")
    Observable<CertificationInfoBean> companyExamine(@Body RequestBody body);

    /**
     * Both history endpoints parse into HistoryBean.
     */
    @POST("getHistoryActive")
    Observable<HistoryBean> getHistoryActive(@Body RequestBody body);

    @POST("getHomeHistoryActive")
    Observable<HistoryBean> getHomeHistoryActive(@Body RequestBody body);

    @POST("getVideoClassify")
    Observable<Classify> getVideoClassify(@Body RequestBody body);

    /**
     * Replies as a raw string, unlike the typed pay-order endpoints around it.
     */
    @POST("activePayment")
    Observable<String> activePayment(@Body RequestBody body);

    @POST("examine")
    Observable<CertificationInfoBean> examine(@Body RequestBody body);

    @POST("getRecommendArtist")
    Observable<RecommendArtistBean> getRecommendArtist(@Body RequestBody body);

    @POST("releaseActive")
    Observable<ActiveResultBean> releaseActive(@Body RequestBody body);

    @POST("getAliPayYin")
    Observable<AliPayYinBean> getAliPayYin(@Body RequestBody body);

    @POST("getYunPayInfo")
    Observable<YunPayInfo> getYunPayInfo(@Body RequestBody body);

    @POST("getShangQuanVideoList")
    Observable<ShangQuanInfoBean> getShangQuanVideoList(@Body RequestBody body);

    @POST("lookAdvertise")
    Observable<String> lookAdvertise(@Body RequestBody body);

    /**
     * lookAdvertise and polymerVideoClick reply as raw strings, so any parsing happens at the call
     * site.
     */
    @POST("polymerVideoClick")
    Observable<String> polymerVideoClick(@Body RequestBody body);

    @POST("getDouDetail")
    Observable<DouDetail> getDouDetail(@Body RequestBody body);

    @POST("queryMyIncome")
    Observable<String> queryMyIncome(@Body RequestBody body);

    @POST("placeOrderByOrderNum")
    Observable<ProductPayBean> placeOrderByOrderNum(@Body RequestBody body);

    /**
     * getReWardOrder2 replies as a raw string, while getReWardOrder near the end parses into
     * GiftPayInfo; the two are distinct paths.
     */
    @POST("getReWardOrder2")
    Observable<String> getReWardOrder2(@Body RequestBody body);

    @POST("queryTaskConfigByUserId")
    Observable<String> queryTaskConfigByUserId(@Body RequestBody body);

    @POST("userUpgradeLevel")
    Observable<String> userUpgradeLevel(@Body RequestBody body);

    @POST("singInUserScore")
    Observable<String> singInUserScore(@Body RequestBody body);

    /**
     * Shares UserAuthenticationInfo with getExamineInfo.
     */
    @POST("userAuthEn")
    Observable<UserAuthenticationInfo> userAuthEn(@Body RequestBody body);

    /**
     * findAllCountry and findByParam return different country beans, so their replies are parsed
     * separately.
     */
    @POST("findAllCountry")
    Observable<AllCountryBean> findAllCountry(@Body RequestBody body);

    @POST("findByParam")
    Observable<SearchCountryBean> findByParam(@Body RequestBody body);

    @POST("queryUserUpgradeTurn")
    Observable<String> queryUserUpgradeTurn(@Body RequestBody body);

    @POST("userUpgradeTurn")
    Observable<String> userUpgradeTurn(@Body RequestBody body);

    @POST("getActiveCollectionList")
    Observable<String> getActiveCollectionList(@Body RequestBody body);

    @POST("getNewsAdvisoryCollected")
    Observable<CollectionMsg> getNewsAdvisoryCollected(@Body RequestBody body);

    @POST("getVideoCollectionList")
    Observable<CollectionVideo> getVideoCollectionList(@Body RequestBody body);

    @POST("redisMipOnOff")
    Observable<String> redisMipOnOff(@Body RequestBody body);

    /**
     * All four money queries reply as raw strings, so each caller parses its own shape.
     */
    @POST("queryUserUnRestMoney")
    Observable<String> queryUserUnRestMoney(@Body RequestBody body);

    @POST("queryUserRestMoney")
    Observable<String> queryUserRestMoney(@Body RequestBody body);

    @POST("queryUserRestMoneyList")
    Observable<String> queryUserRestMoneyList(@Body RequestBody body);

    @POST("queryUserUnRestMoneyList")
    Observable<String> queryUserUnRestMoneyList(@Body RequestBody body);

    @POST("getPhoneCode")
    Observable<GetIdentifyingCodeResultBean> getPhoneCode(@Body RequestBody body);

    @POST("codeLogin")
    Observable<LoginIfoResult> codeLogin(@Body RequestBody body);

    @POST("getVipList")
    Observable<VipBean> getVipList(@Body RequestBody body);

    @POST("changeMsgState")
    Observable<StatusBean> changeMsgState(@Body RequestBody body);

    @POST("getPersonVideoList")
    Observable<UserVideo> getPersonVideoList(@Body RequestBody body);

    @POST("modifyVideoState")
    Observable<StatusBean> modifyVideoState(@Body RequestBody body);

    @POST("sendBarrage")
    Observable<String> sendBarrage(@Body RequestBody body);

    @POST("addShareExp")
    Observable<String> addShareExp(@Body RequestBody body);

    @POST("getBarrageConfig")
    Observable<String> getBarrageConfig(@Body RequestBody body);

    @POST("getGiftAndContribution")
    Observable<String> getGiftAndContribution(@Body RequestBody body);

    @POST("removeUser")
    Observable<String> removeUser(@Body RequestBody body);

    @POST("updateUserExp")
    Observable<String> updateUserExp(@Body RequestBody body);

    @POST("getActiveList")
    Observable<Active> getActiveList(@Body RequestBody body);

    @POST("getActorList")
    Observable<Actor> getActorList(@Body RequestBody body);

    /**
     * insertCollect and cancleCollect reply as raw strings, while the activity collect pair above
     * replies with StatusBean, so the two collect flows are parsed differently.
     */
    @POST("insertCollect")
    Observable<String> insertCollect(@Body RequestBody body);

    @POST("cancleCollect")
    Observable<String> cancleCollect(@Body RequestBody body);

    @POST("getNewsList")
    Observable<News> getNewsList(@Body RequestBody body);

    @POST("searchNews")
    Observable<News> searchNews(@Body RequestBody body);

    @POST("getNewsType")
    Observable<NewsType> getNewsType(@Body RequestBody body);

    @POST("findWorkRoomList")
    Observable<StudioListInfo> findWorkRoomList(@Body RequestBody body);

    @POST("findWorkRoomDetail")
    Observable<StudioDetailInfo> findWorkRoomDetail(@Body RequestBody body);

    @POST("sendBankCardCode")
    Observable<String> sendBankCardCode(@Body RequestBody body);

    @POST("checkPhone")
    Observable<String> checkPhone(@Body RequestBody body);

    @POST("getOrderPayStatus")
    Observable<String> getOrderPayStatus(@Body RequestBody body);

    @POST("getMiniProgramId")
    Observable<String> getMiniProgramId(@Body RequestBody body);

    /**
     * getTopicVidepList and getClassifyVideoList share SearchTopVideoBean as their reply.
     */
    @POST("getTopicVidepList")
    Observable<SearchTopVideoBean> getTopicVidepList(@Body RequestBody body);

    @POST("postFriendCircle")
    Observable<String> postFriendCircle(@Body RequestBody body);

    @POST("inviteScore")
    Observable<StatusBean> inviteScore(@Body RequestBody body);

    @POST("getTopicInfo")
    Observable<TopicParticipationBean> getTopicInfo(@Body RequestBody body);

    @POST("getCommend")
    Observable<Commend> getCommend(@Body RequestBody body);

    @POST("commendVideo")
    Observable<String> commendVideo(@Body RequestBody body);

    /**
     * commentLikeOrCancle replies with a StatusBean, while likeOrCancleThumb replies as a raw
     * string.
     */
    @POST("commentLikeOrCancle")
    Observable<StatusBean> commentLikeOrCancle(@Body RequestBody body);

    @POST("getGiftList")
    Observable<Gift> getGiftList(@Body RequestBody body);

    @POST("report")
    Observable<StatusBean> report(@Body RequestBody body);

    @POST("reportComment")
    Observable<StatusBean> reportComment(@Body RequestBody body);

    @POST("getLicence")
    Observable<AliLicence> getLicence(@Body RequestBody body);

    @POST("shareCount")
    Observable<StatusBean> shareCount(@Body RequestBody body);

    @POST("likeOrCancleThumb")
    Observable<String> likeOrCancleThumb(@Body RequestBody body);

    @POST("getUnReadMsgList")
    Observable<UnReadMsg> getUnReadMsgList(@Body RequestBody body);

    @POST("uploadVideo")
    Observable<String> uploadVideo(@Body RequestBody body);

    @POST("getVideoInfo")
    Observable<Video> getVideoInfo(@Body RequestBody body);

    @POST("getNearVideoList")
    Observable<HotVideo> getNearVideoList(@Body RequestBody body);

    @POST("getClassifyVideoList")
    Observable<SearchTopVideoBean> getClassifyVideoList(@Body RequestBody body);

    /**
     * Counting calls such as videoPlayCount and shareCount reply with a StatusBean only.
     */
    @POST("videoPlayCount")
    Observable<StatusBean> videoPlayCount(@Body RequestBody body);

    @POST("getReWardOrder")
    Observable<GiftPayInfo> getReWardOrder(@Body RequestBody body);

    @POST("getCoin")
    Observable<StatusBean> getCoin(@Body RequestBody body);

    @POST("getShangQuanDetails")
    Observable<ShangQuanDetailBean> getShangQuanDetails(@Body RequestBody body);

    /**
     * Replies as a raw string; like every method here, it sends nothing until subscribed.
     */
    @POST("cancelPay")
    Observable<String> cancelPay(@Body RequestBody body);
}
