/*
 * Declares the server calls as a Retrofit interface whose implementation comes from a Retrofit
 * instance. Every method returns a cold RxJava Observable, so no request goes out until something
 * subscribes. All calls but one post a single RequestBody whose fields the caller builds. The
 * paths are relative, so they resolve against the instance's base URL. The declared return type
 * decides parsing: a bean type goes through the configured converter, String hands back the body
 * text for the caller to parse, and ResponseBody gives the raw stream.
 */
package com.video.whotok.mine.http;

import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.help.bean.WxPaybean;
import com.video.whotok.mine.model.AssetsTbBean;
import com.video.whotok.mine.model.AuthorizeManagerDataObj;
import com.video.whotok.mine.model.DependCityObj;
import com.video.whotok.mine.model.DependHelpOtherObj;
import com.video.whotok.mine.model.DependLookAllObj;
import com.video.whotok.mine.model.DependShengObj;
import com.video.whotok.mine.model.DependSysObj;
import com.video.whotok.mine.model.DgDhBlBean;
import com.video.whotok.mine.model.HbAssetsBean;
import com.video.whotok.mine.model.HbDetailBean;
import com.video.whotok.mine.model.InformationBean;
import com.video.whotok.mine.model.LcKcDtShowBean;
import com.video.whotok.mine.model.ModifyImgeAndAutograph;
import com.video.whotok.mine.model.NewTxBean;
import com.video.whotok.mine.model.ShouhouInfo;
import com.video.whotok.mine.model.TxDataBean;
import com.video.whotok.mine.model.TxjlBean;
import com.video.whotok.mine.model.WorkOrder;
import com.video.whotok.mine.model.WorkorderDetail;
import com.video.whotok.mine.model.WxsqImgBean;
import com.video.whotok.mine.model.bean.ArtcleListBean;
import com.video.whotok.mine.model.bean.AuthTokenBean;
import com.video.whotok.mine.model.bean.BannerBean;
import com.video.whotok.mine.model.bean.BussinessCategoryBean;
import com.video.whotok.mine.model.bean.BuyFireVipBean;
import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.mine.model.bean.CollectionVideo;
import com.video.whotok.mine.model.bean.DeleteOrder;
import com.video.whotok.mine.model.bean.DiscussListBean;
import com.video.whotok.mine.model.bean.FireEndTime;
import com.video.whotok.mine.model.bean.FireOutBean;
import com.video.whotok.mine.model.bean.Friend;
import com.video.whotok.mine.model.bean.MyFansBean;
import com.video.whotok.mine.model.bean.HotTeamModel;
import com.video.whotok.mine.model.bean.InviterListActiveBean;
import com.video.whotok.mine.model.bean.InviterListBean;
import com.video.whotok.mine.model.bean.KinflingFeiInfo;
import com.video.whotok.mine.model.bean.LogisticsAboutInfoBean;
import com.video.whotok.mine.model.bean.NewInformationBean;
import com.video.whotok.mine.model.bean.NewPersonalInfoBean;
import com.video.whotok.mine.model.bean.NoticeBean;
import com.video.whotok.mine.model.bean.OrderBean;
import com.video.whotok.mine.model.bean.OrderDetailBean;
import com.video.whotok.mine.model.bean.ProfitBean;
import com.video.whotok.mine.model.bean.ProxyBean;
import com.video.whotok.mine.model.bean.QueRenAndQuXiaoBean;
import com.video.whotok.mine.model.bean.RangerMember;
import com.video.whotok.mine.model.bean.RegisterChainBean;
import com.video.whotok.mine.model.bean.SnatchPayBean;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.model.bean.TuModel;
import com.video.whotok.mine.model.bean.UserAccountBean;
import com.video.whotok.mine.model.bean.VerificationCodeBean;
import com.video.whotok.mine.model.bean.VersionBean;
import com.video.whotok.mine.model.bean.WeChatLogin;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.CancelMyTaskResultBean;
import com.video.whotok.mine.model.bean.respond.CheckInAndSettlementResult;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.GetMyTaskDetailsResult;
import com.video.whotok.mine.model.bean.respond.GetMyTaskListResult;
import com.video.whotok.mine.model.bean.respond.LiveBannerAndTitle;
import com.video.whotok.mine.model.bean.respond.LoginIfoResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveDetailsResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.model.bean.respond.NobleList;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.model.bean.respond.RegistrationManagementBean;
import com.video.whotok.mine.model.bean.respond.SearchUserModel;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.shoping.mode.Shoporder;
import com.video.whotok.shops.bean.CheckShopsStatusBean;
import com.video.whotok.shops.bean.QueryStoreShopsBean;
import com.video.whotok.shops.bean.ShopBean;
import com.video.whotok.shops.bean.StoreAppliSuccessBean;
import com.video.whotok.video.bean.HotTopicBean;
import com.video.whotok.video.bean.SearchTopVideoBean;
import com.video.whotok.video.bean.VideoMusicBgm;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Retrofit API of the app's server: each method posts to the path of its own name. */
public interface MineServiceApi {
    /**
     * Parsed into ProfitBean, the same response type getPhasePeas declares, so code reading one
     * reply can read the other.
     */
    @POST("querySeedStatus")
    Observable<ProfitBean> querySeedStatus(@Body RequestBody body);

    /**
     * This call and the next two goods calls declare String, so the caller receives the body text
     * and does its own parsing.
     */
    @POST("getUserGoods")
    Observable<String> getUserGoods(@Body RequestBody body);

    @POST("addUserGoods")
    Observable<String> addUserGoods(@Body RequestBody body);

    @POST("updateUserGoods")
    Observable<String> updateUserGoods(@Body RequestBody body);

    /**
     * String-typed. As with every POST here, the request carries only what the caller encoded into
     * the RequestBody; this declaration adds nothing.
     */
    @POST("ipToAddress")
    Observable<String> ipToAddress(@Body RequestBody body);

    /**
     * Typed as VersionBean. With a body type like this, a non-2xx reply reaches the subscriber as
     * an error instead of a value.
     */
    @POST("getAppVersion")
    Observable<VersionBean> getAppVersion(@Body RequestBody body);

    /**
     * The three bank-card calls return String and are independent requests; any order between
     * listing, setting a default and adding is up to the caller.
     */
    @POST("getBankList")
    Observable<String> getBankList(@Body RequestBody body);

    @POST("setDefault")
    Observable<String> setDefault(@Body RequestBody body);

    @POST("addBankCard")
    Observable<String> addBankCard(@Body RequestBody body);

    /**
     * livePersonal and getPersonalInfo share UserInfoResult, so one view callback can render
     * either reply.
     */
    @POST("livePersonal")
    Observable<UserInfoResult> livePersonal(@Body RequestBody body);

    @POST("getPersonalInfo")
    Observable<UserInfoResult> getPersonalInfo(@Body RequestBody body);

    @POST("newRobGroupRed")
    Observable<String> newRobGroupRed(@Body RequestBody body);

    @POST("queryGroupRedRecord")
    Observable<String> queryGroupRedRecord(@Body RequestBody body);

    @POST("queryUserChange")
    Observable<LcKcDtShowBean> queryUserChange(@Body RequestBody body);

    @POST("isCipher")
    Observable<String> isCipher(@Body RequestBody body);

    /**
     * Parsed into UserAccountBean; the three payment calls after it return String and carry
     * whatever fields the caller encodes.
     */
    @POST("getUserAccount")
    Observable<UserAccountBean> getUserAccount(@Body RequestBody body);

    @POST("restMoneyPay")
    Observable<String> restMoneyPay(@Body RequestBody body);

    /**
     * The path keeps its capital letters exactly as written, because it is appended to the base
     * URL unchanged.
     */
    @POST("USDTPayOther")
    Observable<String> USDTPayOther(@Body RequestBody body);

    @POST("fireMoneyPay")
    Observable<String> fireMoneyPay(@Body RequestBody body);

    /**
     * Shares Shoporder with saveLinkLowerOrderWx further down.
     */
    @POST("getInsertYUn")
    Observable<Shoporder> getInsertYUn(@Body RequestBody body);

    @POST("getLogistics")
    Observable<LogisticsAboutInfoBean> getLogistics(@Body RequestBody body);

    /**
     * The only GET and the only call without a RequestBody. The Authorization header is passed on
     * each call rather than set by this interface. no and type become query parameters, and a null
     * value leaves that parameter out of the URL.
     */
    @GET("getLogisticsList")
    Observable<String> getLogisticsList(@Header("Authorization") String authorization, @Query("no") String no, @Query("type") String type);

    @POST("transforPeas")
    Observable<String> transforPeas(@Body RequestBody body);

    @POST("getLiveBanner")
    Observable<LiveBannerAndTitle> getLiveBanner(@Body RequestBody body);

    /**
     * Parsed into AuthorizeManagerDataObj, whose list items carry typeId, type and typeName;
     * delWebAuth below returns only String.
     */
    @POST("getWebAuthList")
    Observable<AuthorizeManagerDataObj> getWebAuthList(@Body RequestBody body);

    @POST("delWebAuth")
    Observable<String> delWebAuth(@Body RequestBody body);

    @POST("findCategoryList")
    Observable<BussinessCategoryBean> findCategoryList(@Body RequestBody body);

    /**
     * findArtcleListByTitle and findArtcleList both parse into ArtcleListBean, so list code can
     * consume either reply.
     */
    @POST("findArtcleListByTitle")
    Observable<ArtcleListBean> findArtcleListByTitle(@Body RequestBody body);

    @POST("queryDataDictionary")
    Observable<DataDictionaryResult> queryDataDictionary(@Body RequestBody body);

    /**
     * queryValList and queryEnergyList return String, so each caller parses the body text itself.
     */
    @POST("queryValList")
    Observable<String> queryValList(@Body RequestBody body);

    @POST("queryEnergyList")
    Observable<String> queryEnergyList(@Body RequestBody body);

    @POST("createRanger")
    Observable<String> createRanger(@Body RequestBody body);

    @POST("getCustomInfo")
    Observable<String> getCustomInfo(@Body RequestBody body);

    /**
     * findUser, showGiveRegard and showUserRegard each have their own Depend result type, while
     * giveRegard and userRegardUp return String.
     */
    @POST("findUser")
    Observable<DependHelpOtherObj> findUser(@Body RequestBody body);

    @POST("showGiveRegard")
    Observable<DependLookAllObj> showGiveRegard(@Body RequestBody body);

    @POST("giveRegard")
    Observable<String> giveRegard(@Body RequestBody body);

    @POST("showUserRegard")
    Observable<DependSysObj> showUserRegard(@Body RequestBody body);

    @POST("userRegardUp")
    Observable<String> userRegardUp(@Body RequestBody body);

    /**
     * Parsed into WxPaybean from the help package, not into a mine model.
     */
    @POST("userRegardOrder")
    Observable<WxPaybean> userRegardOrder(@Body RequestBody body);

    @POST("getFireDetailsList")
    Observable<String> getFireDetailsList(@Body RequestBody body);

    @POST("exchangeMineral")
    Observable<String> exchangeMineral(@Body RequestBody body);

    /**
     * buyFireVip and buyNoble both parse into BuyFireVipBean.
     */
    @POST("buyFireVip")
    Observable<BuyFireVipBean> buyFireVip(@Body RequestBody body);

    @POST("getFireRankList")
    Observable<String> getFireRankList(@Body RequestBody body);

    @POST("getUserGoodReward")
    Observable<String> getUserGoodReward(@Body RequestBody body);

    /**
     * Shares TuModel with getPrentice further down.
     */
    @POST("getGrandson")
    Observable<TuModel> getGrandson(@Body RequestBody body);

    @POST("inviterListActiveDetail")
    Observable<InviterListActiveBean> inviterListActiveDetail(@Body RequestBody body);

    /**
     * The next four calls each parse into a bean of their own: HbDetailBean, NewTxBean, TxDataBean
     * and HbAssetsBean.
     */
    @POST("currencyDetailes")
    Observable<HbDetailBean> currencyDetailes(@Body RequestBody body);

    @POST("doTx")
    Observable<NewTxBean> doTx(@Body RequestBody body);

    @POST("getTxData")
    Observable<TxDataBean> getTxData(@Body RequestBody body);

    @POST("getHbAssets")
    Observable<HbAssetsBean> getHbAssets(@Body RequestBody body);

    @POST("myImgeAndAutograph")
    Observable<ModifyImgeAndAutograph> myImgeAndAutograph(@Body RequestBody body);

    @POST("deleteAllMessage")
    Observable<String> deleteAllMessage(@Body RequestBody body);

    @POST("rangerInfo")
    Observable<String> rangerInfo(@Body RequestBody body);

    @POST("rangerMemberList")
    Observable<RangerMember> rangerMemberList(@Body RequestBody body);

    /**
     * Returns StatusBean, the type RegistActivity checks against the exact string "200".
     */
    @POST("joinTeam")
    Observable<StatusBean> joinTeam(@Body RequestBody body);

    /**
     * queryUserTeamVo and queryUserTeamListV1 return String.
     */
    @POST("queryUserTeamVo")
    Observable<String> queryUserTeamVo(@Body RequestBody body);

    @POST("queryUserTeamListV1")
    Observable<String> queryUserTeamListV1(@Body RequestBody body);

    /**
     * getFireVipEndTime parses into FireEndTime, and getNoble into NobleList.
     */
    @POST("getFireVipEndTime")
    Observable<FireEndTime> getFireVipEndTime(@Body RequestBody body);

    @POST("getNoble")
    Observable<NobleList> getNoble(@Body RequestBody body);

    @POST("buyNoble")
    Observable<BuyFireVipBean> buyNoble(@Body RequestBody body);

    /**
     * getOrderDetails, queRenOrder and newDeleteOrder each parse into a distinct bean type.
     */
    @POST("getOrderDetails")
    Observable<OrderDetailBean> getOrderDetails(@Body RequestBody body);

    @POST("queRenOrder")
    Observable<QueRenAndQuXiaoBean> queRenOrder(@Body RequestBody body);

    @POST("newDeleteOrder")
    Observable<DeleteOrder> newDeleteOrder(@Body RequestBody body);

    /**
     * These four calls and doLikeDiscuss all parse into NewPersonalInfoBean, so a single response
     * handler can serve all five.
     */
    @POST("fetchFriendCircleUpdates")
    Observable<NewPersonalInfoBean> fetchFriendCircleUpdates(@Body RequestBody body);

    @POST("doLikeFriendCircle")
    Observable<NewPersonalInfoBean> doLikeFriendCircle(@Body RequestBody body);

    @POST("replyFriendCircle")
    Observable<NewPersonalInfoBean> replyFriendCircle(@Body RequestBody body);

    @POST("deleteCircleId")
    Observable<NewPersonalInfoBean> deleteCircleId(@Body RequestBody body);

    @POST("getPrenticeTitle")
    Observable<String> getPrenticeTitle(@Body RequestBody body);

    @POST("getPrentice")
    Observable<TuModel> getPrentice(@Body RequestBody body);

    @POST("hotVideoTop")
    Observable<SearchTopVideoBean> hotVideoTop(@Body RequestBody body);

    /**
     * getPopular and getVagueTopic share HotTopicBean from the video package.
     */
    @POST("getPopular")
    Observable<HotTopicBean> getPopular(@Body RequestBody body);

    @POST("getVagueTopic")
    Observable<HotTopicBean> getVagueTopic(@Body RequestBody body);

    @POST("getTeamData")
    Observable<HotTeamModel> getTeamData(@Body RequestBody body);

    @POST("getBuyerOrderList")
    Observable<OrderBean> getBuyerOrderList(@Body RequestBody body);

    /**
     * getSecondToken returns body text while getAuthToken parses into AuthTokenBean; they are
     * separate requests and nothing here orders them.
     */
    @POST("getSecondToken")
    Observable<String> getSecondToken(@Body RequestBody body);

    @POST("getAuthToken")
    Observable<AuthTokenBean> getAuthToken(@Body RequestBody body);

    /**
     * updateCipher and insertCipher return String, as isCipher above does.
     */
    @POST("updateCipher")
    Observable<String> updateCipher(@Body RequestBody body);

    @POST("insertCipher")
    Observable<String> insertCipher(@Body RequestBody body);

    @POST("grabPeasOrder")
    Observable<SnatchPayBean> grabPeasOrder(@Body RequestBody body);

    @POST("getTxDetail")
    Observable<TxjlBean> getTxDetail(@Body RequestBody body);

    @POST("selectWechars")
    Observable<WxsqImgBean> selectWechars(@Body RequestBody body);

    /**
     * Parsed into GetIdentifyingCodeResultBean, the type RegistActivity.getCheckNum receives; that
     * callback shows only its msg.
     */
    @POST("getIdentifyingCode")
    Observable<GetIdentifyingCodeResultBean> getIdentifyingCode(@Body RequestBody body);

    @POST("identifyingResult")
    Observable<StatusBean> identifyingResult(@Body RequestBody body);

    /**
     * Shares LoginIfoResult with getUserWeChatBind further down.
     */
    @POST("getUserWeChatRegister")
    Observable<LoginIfoResult> getUserWeChatRegister(@Body RequestBody body);

    /**
     * queryMyWork and workOrderDetail parse into WorkOrder and WorkorderDetail; submitWorkOrder
     * and myWorkIsOk return String.
     */
    @POST("queryMyWork")
    Observable<WorkOrder> queryMyWork(@Body RequestBody body);

    @POST("submitWorkOrder")
    Observable<String> submitWorkOrder(@Body RequestBody body);

    @POST("workOrderDetail")
    Observable<WorkorderDetail> workOrderDetail(@Body RequestBody body);

    @POST("myWorkIsOk")
    Observable<String> myWorkIsOk(@Body RequestBody body);

    @POST("exchangeRatio")
    Observable<DgDhBlBean> exchangeRatio(@Body RequestBody body);

    /**
     * Parsed into AssetsTbBean, whose status is an int rather than the String status most beans
     * here carry, so callers compare it as a number.
     */
    @POST("drewCurrency")
    Observable<AssetsTbBean> drewCurrency(@Body RequestBody body);

    /**
     * Shares KinflingFeiInfo with userRate further down.
     */
    @POST("userRateNew")
    Observable<KinflingFeiInfo> userRateNew(@Body RequestBody body);

    /**
     * The capitalised path is sent exactly as written; the reply parses into BannerBean.
     */
    @POST("ArticleBannerList")
    Observable<BannerBean> ArticleBannerList(@Body RequestBody body);

    @POST("findArtcleList")
    Observable<ArtcleListBean> findArtcleList(@Body RequestBody body);

    @POST("afterSalesOrderList")
    Observable<ShouhouInfo> afterSalesOrderList(@Body RequestBody body);

    /**
     * getTbRecomTop30 parses into InviterListBean, which differs from the InviterListActiveBean of
     * inviterListActiveDetail.
     */
    @POST("getTbRecomTop30")
    Observable<InviterListBean> getTbRecomTop30(@Body RequestBody body);

    /**
     * getInformation and getInformationList use two distinct beans, NewInformationBean and
     * InformationBean.
     */
    @POST("getInformation")
    Observable<NewInformationBean> getInformation(@Body RequestBody body);

    @POST("getInformationList")
    Observable<InformationBean> getInformationList(@Body RequestBody body);

    /**
     * queryStoreShops and checkShops parse into beans from the shops package; moveUpOrDown returns
     * String.
     */
    @POST("queryStoreShops")
    Observable<QueryStoreShopsBean> queryStoreShops(@Body RequestBody body);

    @POST("checkShops")
    Observable<CheckShopsStatusBean> checkShops(@Body RequestBody body);

    @POST("moveUpOrDown")
    Observable<String> moveUpOrDown(@Body RequestBody body);

    /**
     * queryEcRegUsersList parses into SearchUserModel, and getSearchData into CollectionVideo.
     */
    @POST("queryEcRegUsersList")
    Observable<SearchUserModel> queryEcRegUsersList(@Body RequestBody body);

    @POST("getSearchData")
    Observable<CollectionVideo> getSearchData(@Body RequestBody body);

    @POST("deleteMoreMessage")
    Observable<String> deleteMoreMessage(@Body RequestBody body);

    @POST("getUserWeChatBind")
    Observable<LoginIfoResult> getUserWeChatBind(@Body RequestBody body);

    /**
     * Returns the raw ResponseBody with no converter applied; the caller must read it once and
     * close it so the connection is released.
     */
    @POST("loginV")
    Observable<ResponseBody> loginV(@Body RequestBody body);

    /**
     * Parsed into StatusBean, the type RegistActivity.registerResult takes; that callback closes
     * the screen only on status "200".
     */
    @POST("register")
    Observable<StatusBean> register(@Body RequestBody body);

    /**
     * queryMyAlbum parses into QueryAlbumResult; updateAlbum and deleteAlbum return StatusBean.
     */
    @POST("queryMyAlbum")
    Observable<QueryAlbumResult> queryMyAlbum(@Body RequestBody body);

    @POST("updateAlbum")
    Observable<StatusBean> updateAlbum(@Body RequestBody body);

    @POST("deleteAlbum")
    Observable<StatusBean> deleteAlbum(@Body RequestBody body);

    /**
     * insertFollow and cancelFollow return StatusBean, while isFocus between them returns String.
     */
    @POST("insertFollow")
    Observable<StatusBean> insertFollow(@Body RequestBody body);

    @POST("isFocus")
    Observable<String> isFocus(@Body RequestBody body);

    @POST("cancelFollow")
    Observable<StatusBean> cancelFollow(@Body RequestBody body);

    @POST("storePersonalInfo")
    Observable<StatusBean> storePersonalInfo(@Body RequestBody body);

    /**
     * The capitalised path is sent as written.
     */
    @POST("Indentification")
    Observable<StatusBean> Indentification(@Body RequestBody body);

    /**
     * getVerifyCode, forgetPwd and changePwd all reply with StatusBean, so the same status check
     * applies to each.
     */
    @POST("getVerifyCode")
    Observable<StatusBean> getVerifyCode(@Body RequestBody body);

    @POST("forgetPwd")
    Observable<StatusBean> forgetPwd(@Body RequestBody body);

    @POST("changePwd")
    Observable<StatusBean> changePwd(@Body RequestBody body);

    /**
     * checkInActive and settlementActive share CheckInAndSettlementResult.
     */
    @POST("checkInActive")
    Observable<CheckInAndSettlementResult> checkInActive(@Body RequestBody body);

    @POST("settlementActive")
    Observable<CheckInAndSettlementResult> settlementActive(@Body RequestBody body);

    @POST("exit")
    Observable<StatusBean> exit(@Body RequestBody body);

    @POST("InviteActor")
    Observable<InviteActor> InviteActor(@Body RequestBody body);

    @POST("getMyPublishActive")
    Observable<MyPublishActiveResultBean> getMyPublishActive(@Body RequestBody body);

    @POST("queryArtistRecommendList")
    Observable<ArtistRecommendResult> queryArtistRecommendList(@Body RequestBody body);

    @POST("MyFriends")
    Observable<Friend> MyFriends(@Body RequestBody body);

    /**
     * Posts to the same MyFriends path as the method above but parses the reply into MyFansBean;
     * only the declared return type decides which bean is built.
     */
    @POST("MyFriends")
    Observable<MyFansBean> myFans(@Body RequestBody body);

    /**
     * Parsed into RegistrationManagementBean, the type
     * RegistrationManagementFragment.registrationResult takes; there, a "200" status with a
     * non-null list fills the page.
     */
    @POST("queryRegistration")
    Observable<RegistrationManagementBean> queryRegistration(@Body RequestBody body);

    @POST("queryPublishActiveDetails")
    Observable<MyPublishActiveDetailsResult> queryPublishActiveDetails(@Body RequestBody body);

    @POST("cancelMyPublishActive")
    Observable<StatusBean> cancelMyPublishActive(@Body RequestBody body);

    /**
     * getMyTaskList and variants 2, 3 and 4 post to four distinct paths but share
     * GetMyTaskListResult, so one list handler can render all of them.
     */
    @POST("getMyTaskList")
    Observable<GetMyTaskListResult> getMyTaskList(@Body RequestBody body);

    @POST("getMyTaskDetails")
    Observable<GetMyTaskDetailsResult> getMyTaskDetails(@Body RequestBody body);

    /**
     * cancelSignUp has its own CancelMyTaskResultBean; signInMyTask, settleMyTask and
     * complainMyTask after it return StatusBean.
     */
    @POST("cancelSignUp")
    Observable<CancelMyTaskResultBean> cancelSignUp(@Body RequestBody body);

    @POST("signInMyTask")
    Observable<StatusBean> signInMyTask(@Body RequestBody body);

    @POST("settleMyTask")
    Observable<StatusBean> settleMyTask(@Body RequestBody body);

    @POST("complainMyTask")
    Observable<StatusBean> complainMyTask(@Body RequestBody body);

    @POST("getMyTaskList2")
    Observable<GetMyTaskListResult> getMyTaskList2(@Body RequestBody body);

    @POST("getMyTaskList3")
    Observable<GetMyTaskListResult> getMyTaskList3(@Body RequestBody body);

    @POST("getMyTaskList4")
    Observable<GetMyTaskListResult> getMyTaskList4(@Body RequestBody body);

    /**
     * getSystemMsg and privateMsgInfo parse into SystemMsg and ChatMsg; sendMsg returns
     * StatusBean.
     */
    @POST("getSystemMsg")
    Observable<SystemMsg> getSystemMsg(@Body RequestBody body);

    @POST("privateMsgInfo")
    Observable<ChatMsg> privateMsgInfo(@Body RequestBody body);

    @POST("sendMsg")
    Observable<StatusBean> sendMsg(@Body RequestBody body);

    @POST("verifyPerson")
    Observable<StatusBean> verifyPerson(@Body RequestBody body);

    @POST("weChatLogin")
    Observable<WeChatLogin> weChatLogin(@Body RequestBody body);

    /**
     * registerChain parses into RegisterChainBean, separate from the StatusBean of register.
     */
    @POST("registerChain")
    Observable<RegisterChainBean> registerChain(@Body RequestBody body);

    /**
     * queryByProvince and queryCityByProvince parse into DependShengObj and DependCityObj.
     */
    @POST("queryByProvince")
    Observable<DependShengObj> queryByProvince(@Body RequestBody body);

    @POST("queryCityByProvince")
    Observable<DependCityObj> queryCityByProvince(@Body RequestBody body);

    @POST("getFireOut")
    Observable<FireOutBean> getFireOut(@Body RequestBody body);

    @POST("userRate")
    Observable<KinflingFeiInfo> userRate(@Body RequestBody body);

    @POST("currencyList")
    Observable<String> currencyList(@Body RequestBody body);

    @POST("getPhasePeas")
    Observable<ProfitBean> getPhasePeas(@Body RequestBody body);

    @POST("upGrade")
    Observable<ProxyBean> upGrade(@Body RequestBody body);

    /**
     * From here the calls mostly return String; queryStore and createStoreShops are the
     * exceptions, parsing into ShopBean and StoreAppliSuccessBean.
     */
    @POST("updateDelFlag")
    Observable<String> updateDelFlag(@Body RequestBody body);

    @POST("toppingStoreGoods")
    Observable<String> toppingStoreGoods(@Body RequestBody body);

    @POST("updatePutInStatus")
    Observable<String> updatePutInStatus(@Body RequestBody body);

    @POST("storeGoodsInfoList")
    Observable<String> storeGoodsInfoList(@Body RequestBody body);

    @POST("saveLinkLowerOrderWx")
    Observable<Shoporder> saveLinkLowerOrderWx(@Body RequestBody body);

    @POST("myStoreSettlement")
    Observable<String> myStoreSettlement(@Body RequestBody body);

    @POST("queryStore")
    Observable<ShopBean> queryStore(@Body RequestBody body);

    @POST("createStoreShops")
    Observable<StoreAppliSuccessBean> createStoreShops(@Body RequestBody body);

    @POST("sweepCode")
    Observable<String> sweepCode(@Body RequestBody body);

    @POST("updateBuyerAddress")
    Observable<String> updateBuyerAddress(@Body RequestBody body);

    @POST("settlement")
    Observable<String> settlement(@Body RequestBody body);

    @POST("sellerConfirm")
    Observable<String> sellerConfirm(@Body RequestBody body);

    @POST("saveGoodsInfo")
    Observable<String> saveGoodsInfo(@Body RequestBody body);

    @POST("insertGoosInfo")
    Observable<String> insertGoosInfo(@Body RequestBody body);

    @POST("addGoodsSpecStockById")
    Observable<String> addGoodsSpecStockById(@Body RequestBody body);

    @POST("relationVideo")
    Observable<String> relationVideo(@Body RequestBody body);

    /**
     * Parsed into VideoMusicBgm from the video package; the calls after it, up to hotVideo, return
     * String.
     */
    @POST("getMusic")
    Observable<VideoMusicBgm> getMusic(@Body RequestBody body);

    @POST("getDrg")
    Observable<String> getDrg(@Body RequestBody body);

    @POST("getJackPot")
    Observable<String> getJackPot(@Body RequestBody body);

    @POST("pusBehavior")
    Observable<String> pusBehavior(@Body RequestBody body);

    @POST("hotVideo")
    Observable<String> hotVideo(@Body RequestBody body);

    /**
     * getNotice and discussList parse into NoticeBean and DiscussListBean.
     */
    @POST("getNotice")
    Observable<NoticeBean> getNotice(@Body RequestBody body);

    @POST("discussList")
    Observable<DiscussListBean> discussList(@Body RequestBody body);

    /**
     * Shares NewPersonalInfoBean with the friend-circle calls above.
     */
    @POST("doLikeDiscuss")
    Observable<NewPersonalInfoBean> doLikeDiscuss(@Body RequestBody body);

    @POST("createImgCode")
    Observable<VerificationCodeBean> createImgCode(@Body RequestBody body);
}
