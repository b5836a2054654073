/*
 * Declares the app server's live, shop, ranking and PK calls for Retrofit. Every method takes one
 * prebuilt RequestBody and returns an RxJava Observable. The request is sent only when the
 * Observable is subscribed. The relative path in each annotation is resolved against the base URL
 * of the Retrofit instance the caller builds. Methods returning a bean get the reply mapped onto
 * that type; methods returning String hand the raw body to the caller to parse.
 */
package com.video.whotok.live.http;

import com.video.whotok.live.mode.Address;
import com.video.whotok.live.mode.AlieRechargeBean;
import com.video.whotok.live.mode.BangDanJZList;
import com.video.whotok.live.mode.BangDanZBJZList;
import com.video.whotok.live.mode.BangDanZBList;
import com.video.whotok.live.mode.BaseData;
import com.video.whotok.live.mode.Dai;
import com.video.whotok.live.mode.Default;
import com.video.whotok.live.mode.Gift;
import com.video.whotok.live.mode.JudgeBlocked;
import com.video.whotok.live.mode.LiveInfoBean;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.Livelist;
import com.video.whotok.live.mode.Order;
import com.video.whotok.live.mode.Post;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.live.mode.PushVideoInfoBean;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.live.mode.Shopinggoods;
import com.video.whotok.live.mode.Shopingtype;
import com.video.whotok.live.mode.StartLive;
import com.video.whotok.live.mode.Stop;
import com.video.whotok.live.mode.Uplike;
import com.video.whotok.mark.bean.MarkOrderBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.newlive.module.AudienceFinishBean;
import com.video.whotok.newlive.module.AudienceStatusObj;
import com.video.whotok.newlive.module.CountUserObj;
import com.video.whotok.newlive.module.FireDouNumObj;
import com.video.whotok.newlive.module.InviteFriendObj;
import com.video.whotok.newlive.module.LiveRoomStatusObj;
import com.video.whotok.newlive.module.PKGiveRewardObj;
import com.video.whotok.newlive.module.PKRecordHistoryObj;
import com.video.whotok.newlive.module.PKTopThreeObj;
import com.video.whotok.newlive.module.PkStartObj;
import com.video.whotok.newlive.module.PkStopObj;
import com.video.whotok.newlive.module.PullLiveObj;
import com.video.whotok.newlive.module.RoomAdminBean;
import com.video.whotok.shoping.mode.PayTypeBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API of the app's server: each method posts to the path of its own name. */
public interface LiveApiService {
    /**
     * The annotation string, not the Java method name, is the path sent. Renaming a method is
     * harmless, but editing the string changes which endpoint is called.
     */
    @POST("findRoomInfo")
    Observable<RoomDetail> findRoomInfo(@Body RequestBody body);

    @POST("getVideoObjById")
    Observable<PushVideoInfoBean> getVideoObjById(@Body RequestBody body);

    @POST("getLiveObjById")
    Observable<PushMessageBean> getLiveObjById(@Body RequestBody body);

    /**
     * generalTbPeasConfigList returns AlieRechargeBean, whose items carry a client-side selected
     * flag. getPayList returns PayTypeBean.
     */
    @POST("generalTbPeasConfigList")
    Observable<AlieRechargeBean> generalTbPeasConfigList(@Body RequestBody body);

    @POST("getPayList")
    Observable<PayTypeBean> getPayList(@Body RequestBody body);

    /**
     * Returns Gift: the info, gift and seed-user parts for the caller's live session, all inside
     * its obj.
     */
    @POST("myLiveGiftAndInfo")
    Observable<Gift> myLiveGiftAndInfo(@Body RequestBody body);

    /**
     * LiveRoom here is the live.mode type imported above, not the empty class of the same name in
     * live.liveroom. liveList and findGscoList both return it.
     */
    @POST("liveList")
    Observable<LiveRoom> liveList(@Body RequestBody body);

    /**
     * addAddress, update and delete share the Post reply type, and getAddress returns Address with
     * a list of entries. update and delete are short, generic paths, so they depend on this
     * interface's base URL.
     */
    @POST("addAddress")
    Observable<Post> addAddress(@Body RequestBody body);

    @POST("update")
    Observable<Post> update(@Body RequestBody body);

    @POST("delete")
    Observable<Post> delete(@Body RequestBody body);

    @POST("getAddress")
    Observable<Address> getAddress(@Body RequestBody body);

    /**
     * The shop calls. selectdefaultAddress returns the single-address Default bean, and
     * saveTbGoodsAgent returns Dai, which has only status and msg.
     */
    @POST("selectFirstClass")
    Observable<Shopingtype> selectFirstClass(@Body RequestBody body);

    @POST("saveTbGoodsAgent")
    Observable<Dai> saveTbGoodsAgent(@Body RequestBody body);

    @POST("selectdefaultAddress")
    Observable<Default> selectdefaultAddress(@Body RequestBody body);

    @POST("activeProductOrder")
    Observable<Order> activeProductOrder(@Body RequestBody body);

    @POST("firstClassGoods")
    Observable<Shopinggoods> firstClassGoods(@Body RequestBody body);

    /**
     * The three ranking calls. queryLiveInvestList returns a flat list, while getLivePayUserRank
     * and getLiverRank return obj.rankList. BangDanZBList extends BangDanJZList, so both of those
     * share one shape.
     */
    @POST("queryLiveInvestList")
    Observable<BangDanZBJZList> queryLiveInvestList(@Body RequestBody body);

    @POST("addConcern")
    Observable<StatusBean> addConcern(@Body RequestBody body);

    @POST("getLivePayUserRank")
    Observable<BangDanJZList> getLivePayUserRank(@Body RequestBody body);

    @POST("getLiverRank")
    Observable<BangDanZBList> getLiverRank(@Body RequestBody body);

    /**
     * findJudgeBlocked, LiveOpition and reportLiveRoom act on a room. The last two reply only with
     * StatusBean.
     */
    @POST("findJudgeBlocked")
    Observable<JudgeBlocked> findJudgeBlocked(@Body RequestBody body);

    @POST("findGscoList")
    Observable<LiveRoom> findGscoList(@Body RequestBody body);

    @POST("LiveOpition")
    Observable<StatusBean> LiveOpition(@Body RequestBody body);

    @POST("reportLiveRoom")
    Observable<StatusBean> reportLiveRoom(@Body RequestBody body);

    @POST("markSingleProductOrder")
    Observable<MarkOrderBean> markSingleProductOrder(@Body RequestBody body);

    /**
     * Session summaries: AudienceFinishBean for the audience side, LiveInfoBean from getLiveInfo,
     * and the viewer count from countLiveUser.
     */
    @POST("getLiveInfoForAudience")
    Observable<AudienceFinishBean> getLiveInfoForAudience(@Body RequestBody body);

    @POST("getLiveInfo")
    Observable<LiveInfoBean> getLiveInfo(@Body RequestBody body);

    @POST("countLiveUser")
    Observable<CountUserObj> countLiveUser(@Body RequestBody body);

    /**
     * addEvenPushUrl and stopEvenPushUrl are a pair that return raw strings.
     */
    @POST("addEvenPushUrl")
    Observable<String> addEvenPushUrl(@Body RequestBody body);

    @POST("stopEvenPushUrl")
    Observable<String> stopEvenPushUrl(@Body RequestBody body);

    /**
     * The viewer-status calls come in variants by caller: plain, ByAnchor and ByRoomManager
     * delete, plus ByRoomManager insert. The delete calls return BaseData; the insert returns
     * StatusBean.
     */
    @POST("delViewerStatus")
    Observable<BaseData> delViewerStatus(@Body RequestBody body);

    @POST("liveKewWord")
    Observable<String> liveKewWord(@Body RequestBody body);

    @POST("isPullLive")
    Observable<String> isPullLive(@Body RequestBody body);

    /**
     * getStopSpeakOrOut and findManagers both return RoomAdminBean.
     */
    @POST("getStopSpeakOrOut")
    Observable<RoomAdminBean> getStopSpeakOrOut(@Body RequestBody body);

    @POST("delViewerStatuByAnchor")
    Observable<BaseData> delViewerStatuByAnchor(@Body RequestBody body);

    @POST("findManagers")
    Observable<RoomAdminBean> findManagers(@Body RequestBody body);

    /**
     * Three PK candidate lists share InviteFriendObj: engagement anchors, engagement record and
     * followed anchors.
     */
    @POST("livePkEngagementAnchorList")
    Observable<InviteFriendObj> livePkEngagementAnchorList(@Body RequestBody body);

    @POST("getEngagementPKRecord")
    Observable<InviteFriendObj> getEngagementPKRecord(@Body RequestBody body);

    @POST("livePkFollowAnchorList")
    Observable<InviteFriendObj> livePkFollowAnchorList(@Body RequestBody body);

    @POST("selectPkRewardList")
    Observable<PKGiveRewardObj> selectPkRewardList(@Body RequestBody body);

    /**
     * livePKmatch and cancelMacth are a pair; both return raw strings.
     */
    @POST("livePKmatch")
    Observable<String> livePKmatch(@Body RequestBody body);

    @POST("cancelMacth")
    Observable<String> cancelMacth(@Body RequestBody body);

    /**
     * getPKDetailsRecord is typed as PKRecordHistoryObj, while getPKRecord, selectPkRule and
     * isFocus return raw strings.
     */
    @POST("getPKDetailsRecord")
    Observable<PKRecordHistoryObj> getPKDetailsRecord(@Body RequestBody body);

    @POST("getPKRecord")
    Observable<String> getPKRecord(@Body RequestBody body);

    @POST("selectPkRule")
    Observable<String> selectPkRule(@Body RequestBody body);

    @POST("isFocus")
    Observable<String> isFocus(@Body RequestBody body);

    /**
     * liveUserList and liveUserListInfo both return Livelist.
     */
    @POST("liveUserList")
    Observable<Livelist> liveUserList(@Body RequestBody body);

    @POST("addLikeNum")
    Observable<Uplike> addLikeNum(@Body RequestBody body);

    @POST("delViewerStatusByRoomManager")
    Observable<BaseData> delViewerStatusByRoomManager(@Body RequestBody body);

    @POST("insertViewerStatusByRoomManager")
    Observable<StatusBean> insertViewerStatusByRoomManager(@Body RequestBody body);

    @POST("whereIsLivePws")
    Observable<String> whereIsLivePws(@Body RequestBody body);

    /**
     * pullLiveUrl returns PullLiveObj; liveGiftNum, userIsSpeak and isLiveRoomPws each have their
     * own reply type.
     */
    @POST("pullLiveUrl")
    Observable<PullLiveObj> pullLiveUrl(@Body RequestBody body);

    @POST("liveGiftNum")
    Observable<FireDouNumObj> liveGiftNum(@Body RequestBody body);

    @POST("userIsSpeak")
    Observable<AudienceStatusObj> userIsSpeak(@Body RequestBody body);

    @POST("isLiveRoomPws")
    Observable<LiveRoomStatusObj> isLiveRoomPws(@Body RequestBody body);

    /**
     * PK lifecycle. startPk and stopPk are typed. The force-stop variants (plain, passivity,
     * initiative) and the state queries all return raw strings.
     */
    @POST("selectPkRewardListTop3")
    Observable<PKTopThreeObj> selectPkRewardListTop3(@Body RequestBody body);

    @POST("startPk")
    Observable<PkStartObj> startPk(@Body RequestBody body);

    @POST("stopPk")
    Observable<PkStopObj> stopPk(@Body RequestBody body);

    @POST("isPKOrMatch")
    Observable<String> isPKOrMatch(@Body RequestBody body);

    @POST("isShowForceStopPKButton")
    Observable<String> isShowForceStopPKButton(@Body RequestBody body);

    @POST("forceStopPk")
    Observable<String> forceStopPk(@Body RequestBody body);

    @POST("passivityForceStopPk")
    Observable<String> passivityForceStopPk(@Body RequestBody body);

    @POST("initiativeForceStopPk")
    Observable<String> initiativeForceStopPk(@Body RequestBody body);

    @POST("getBothPKDetailsId")
    Observable<String> getBothPKDetailsId(@Body RequestBody body);

    @POST("getLiveRoomStreamForAnotherUserId")
    Observable<String> getLiveRoomStreamForAnotherUserId(@Body RequestBody body);

    @POST("getFireTotal")
    Observable<String> getFireTotal(@Body RequestBody body);

    /**
     * createLiveManager and delLiveManager are a pair; both return raw strings.
     */
    @POST("createLiveManager")
    Observable<String> createLiveManager(@Body RequestBody body);

    @POST("delLiveManager")
    Observable<String> delLiveManager(@Body RequestBody body);

    /**
     * stopLive returns Stop and startLive returns StartLive.
     */
    @POST("stopLive")
    Observable<Stop> stopLive(@Body RequestBody body);

    @POST("startLive")
    Observable<StartLive> startLive(@Body RequestBody body);

    @POST("selectPkState")
    Observable<String> selectPkState(@Body RequestBody body);

    /**
     * The three order calls here return raw strings, unlike activeProductOrder (Order) and
     * markSingleProductOrder (MarkOrderBean).
     */
    @POST("shopCartProductOrder")
    Observable<String> shopCartProductOrder(@Body RequestBody body);

    @POST("placeActiveOrderOnly")
    Observable<String> placeActiveOrderOnly(@Body RequestBody body);

    @POST("singleProductOrder")
    Observable<String> singleProductOrder(@Body RequestBody body);

    /**
     * findCommonLogistics and findAllLogistics both return raw strings.
     */
    @POST("findCommonLogistics")
    Observable<String> findCommonLogistics(@Body RequestBody body);

    @POST("findAllLogistics")
    Observable<String> findAllLogistics(@Body RequestBody body);

    @POST("userLiveStart")
    Observable<String> userLiveStart(@Body RequestBody body);

    @POST("liveUserListInfo")
    Observable<Livelist> liveUserListInfo(@Body RequestBody body);
}
