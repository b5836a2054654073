/*
 * Wraps the live-room viewer's server requests behind one lazily created shared instance. Most
 * methods fill a parameter map, pass it through RequestUtil.getRequestData, serialize the result
 * to a JSON request body and pick an endpoint on LiveApiService, or on MineServiceApi for
 * following. They then subscribe through HttpManager and hand either the typed response or the
 * failure message to the caller's RequestResultInterface. The current user's identity comes from
 * AccountUtils in some calls and from caller arguments in others. Two methods send nothing: one
 * builds the JSON text of a chat message and the other builds a LoginInfo for the viewer.
 */
package com.video.whotok.newlive.server;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.JudgeBlocked;
import com.video.whotok.live.myliveroom.roomutil.commondef.LoginInfo;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.newlive.inner.RequestResultInterface;
import com.video.whotok.newlive.module.AudienceStatusObj;
import com.video.whotok.newlive.module.FireDouNumObj;
import com.video.whotok.newlive.module.LiveRoomStatusObj;
import com.video.whotok.newlive.module.PKGiveRewardObj;
import com.video.whotok.newlive.module.PKTopThreeObj;
import com.video.whotok.newlive.module.PullLiveObj;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LivingLookServer {

    /**
     * The only field. It is set on the first getInstance call and then reused, so no room or
     * request state is kept between calls.
     */
    private static LivingLookServer instance;

    /**
     * Builds the instance only while the field is still null; every later call returns that same
     * object.
     */
    public static LivingLookServer getInstance() {
        if (instance == null) {
            instance = new LivingLookServer();
        }
        return instance;
    }

    /**
     * Sends the live user's id and the current viewer's id (read from AccountUtils) to
     * whereIsLivePws. The response reaches resultInterface as a raw String, so parsing it is the
     * caller's job. Constant.defPage is the second argument of getRequestData here.
     */
    public void getLiveInfo(String liveUserId, RequestResultInterface resultInterface) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveUserId", liveUserId);
        params.put("viewUserId", AccountUtils.getUerId());
        Map<String, Object> map = RequestUtil.getRequestData(params, Constant.defPage);
        // Every request method sends its map as a UTF-8 JSON body built in this same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).
                getApiService(LiveApiService.class).
                whereIsLivePws(body);
        // Each subscriber in this class follows the same pattern. A success passes the response
        // object through unchanged. A failure passes on only the message, and the numeric code is
        // dropped. If resultInterface is null the request is still sent, but its outcome is
        // ignored.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String string) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(string);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });

    }

    /**
     * Asks findJudgeBlocked whether the current viewer may enter the room for this live record,
     * and passes the JudgeBlocked result through. Whether the password is sent depends on
     * toLiveType and isPrivateAccess.
     */
    public void userEnterLiving(int toLiveType, String isPrivateAccess, int page, String roomId, String liveRecordId, String psw, RequestResultInterface resultInterface) {
        Map<String, Object> params = new HashMap<>();
        params.put("viewerId", AccountUtils.getUerId());
        params.put("roomId", roomId);
        params.put("liveRecId", liveRecordId);
        // Examples: with toLiveType 2 and isPrivateAccess "0", psw is sent. With toLiveType 3 and
        // isPrivateAccess "1", an empty string is sent. With toLiveType 1, an empty string is sent
        // whatever the other values are. Because && short-circuits, isPrivateAccess is read only
        // for types 2 and 3, so it must not be null for those types.
        if ((toLiveType == 2 || toLiveType == 3) && !isPrivateAccess.equals("1")) {
            params.put("livePassWard", psw);
        } else {
            params.put("livePassWard", "");
        }
        // Unlike the other requests here, this one passes page to getRequestData as its
        // second argument, in the position where getLiveInfo passes Constant.defPage.
        Map<String, Object> map = RequestUtil.getRequestData(params, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        // Unlike the other requests in this class, this chain calls getApiService without setting
        // localBaseUrl first.
        Observable<JudgeBlocked> observable = HttpManager.get().
                getApiService(LiveApiService.class).
                findJudgeBlocked(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<JudgeBlocked>() {
            @Override
            public void onSuccess(JudgeBlocked judge) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(judge);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });
    }

    /**
     * Returns the JSON text of a chat message without sending it. For ty "6", "2" or "3" the
     * sender fields come from messageUserId and messageNickName. For any other ty they come from
     * the logged-in account. The avatar, VIP, sex and level fields always describe the logged-in
     * account.
     */
    public String getMessageBody(String ty, String content, String roomNo, String upgradeLevel, boolean typeOne,
                                 boolean auth, int followId, boolean notAnchor, boolean judgeRoomAdmin, String messageUserId, String messageNickName) {
        // The map is raw so that it can hold String, Boolean and numeric values side by side.
        Map map = new HashMap<>();
        // ty must not be null, or equals throws a NullPointerException. Example: ty "2" sends
        // messageUserId as user_id, while ty "1" sends AccountUtils.getUerId().
        if (ty.equals("6") || ty.equals("2") || ty.equals("3")) {
            map.put("user_id", messageUserId);
            map.put("nick_name", messageNickName);
        } else {
            map.put("user_id", AccountUtils.getUerId());
            map.put("nick_name", AccountUtils.getUserNickName());
        }
        map.put("conentStr", content);
        map.put("type", ty);
        map.put("RoomNo", roomNo);
        map.put("upgradeLevel", upgradeLevel);
        map.put("avatar", AccountUtils.getUserPhotoNexUri());
        map.put("isVip", AccountUtils.getIsVip());
        map.put("sex", AccountUtils.getSex());
        map.put("nobleLevel", "");
        // isAnchor takes the value of auth; notAnchor does not feed into the message.
        map.put("isAnchor", auth);
        map.put("flv", "");
        map.put("mai", "");
        map.put("livetype", "");
        // typeOne true gives messageType "1" and false gives "2". The value is sent as a string,
        // not a boolean.
        map.put("messageType", typeOne ? "1" : "2");
        //是否被关注
        if (followId == 0) {
            map.put("isAttention", false);
        } else {
            map.put("isAttention", true);
        }
        map.put("sex", AccountUtils.getSex());
        map.put("giftSenderGrade", AccountUtils.getUserMoneyGrade());
        map.put("audienceLevel", AccountUtils.getUserExpLevel());
        map.put("isRoomAdmin", judgeRoomAdmin);
        // Gson writes map entries in HashMap iteration order, so the key order in the JSON is not
        // the order of the put calls above.
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * Each call builds a new LoginInfo from the values AccountUtils holds at that moment, so call
     * it after the account data is set. sdkAppID is fixed at 0L here rather than read from the
     * account.
     */
    public LoginInfo getAudienceLoginInfo() {
        LoginInfo info = new LoginInfo();
        info.sdkAppID = 0L;
        info.userID = AccountUtils.getUerId();
        info.userSig = AccountUtils.getUserImSig();
        info.userName = AccountUtils.getUserNickName();
        info.userAvatar = AccountUtils.getUserPhoto1();
        return info;
    }

    /**
     * Requests the stream's pull address for a viewer. The viewer id comes from the userId
     * argument, not from AccountUtils. Unlike getLiveInfo and userEnterLiving, this uses the
     * one-argument form of getRequestData.
     */
    public void getPullLiveHttp(String userId, String liveId, String roomId, RequestResultInterface resultInterface) {
        Map<String, Object> logParams = new HashMap<>();
        logParams.put("viewerId", userId);
        logParams.put("liveRecId", liveId);
        logParams.put("roomId", roomId);
        Map<String, Object> map = RequestUtil.getRequestData(logParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        // pullLiveUrl returns a PullLiveObj, which is handed to the caller as it is.
        Observable<PullLiveObj> roomLivingVideoUrl = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .pullLiveUrl(body);

        HttpManager.get().subscriber(roomLivingVideoUrl, new SimpleObserver<PullLiveObj>() {
            @Override
            public void onSuccess(PullLiveObj pullLiveObj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(pullLiveObj);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });

    }

    /**
     * Sends the same three keys as getPullLiveHttp and getUserState; only the endpoint
     * (liveGiftNum) and the result type (FireDouNumObj) differ.
     */
    public void getFireDouHttp(String userId, String liveId, String roomId, RequestResultInterface resultInterface) {
        Map<String, Object> params = new HashMap<>();
        params.put("viewerId", userId);
        params.put("liveRecId", liveId);
        params.put("roomId", roomId);
        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<FireDouNumObj> liveGiftNum = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .liveGiftNum(body);

        HttpManager.get().subscriber(liveGiftNum, new SimpleObserver<FireDouNumObj>() {
            @Override
            public void onSuccess(FireDouNumObj obj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(obj);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });

    }

    /**
     * Sends viewer, live record and room to userIsSpeak and passes the AudienceStatusObj result on
     * to the caller.
     */
    public void getUserState(String userId, String liveId, String roomId, RequestResultInterface resultInterface) {
        Map<String, Object> params = new HashMap<>();
        params.put("viewerId", userId);
        params.put("liveRecId", liveId);
        params.put("roomId", roomId);
        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<AudienceStatusObj> speak = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .userIsSpeak(body);
        HttpManager.get().subscriber(speak, new SimpleObserver<AudienceStatusObj>() {
            @Override
            public void onSuccess(AudienceStatusObj obj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(obj);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });
    }

    /**
     * Sends the password exactly as given, with no toLiveType check. userEnterLiving, by contrast,
     * may send an empty string instead of the password.
     */
    public void getIsLiveRoomPws(String userId, String password, String liveId, String roomId, RequestResultInterface resultInterface) {
        Map<String, Object> params = new HashMap<>();
        params.put("viewerId", userId);
        params.put("livePassWard", password);
        params.put("liveRecId", liveId);
        params.put("roomId", roomId);
        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<LiveRoomStatusObj> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .isLiveRoomPws(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<LiveRoomStatusObj>() {
            @Override
            public void onSuccess(LiveRoomStatusObj obj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(obj);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });

    }

    /**
     * The caller's page goes into the request as "page". The base URL here is
     * Constant.LiveUserListUrl, not Constant.baseUrl.
     */
    public void getRewardHttp(String id, String liveRecordId, int page, RequestResultInterface resultInterface) {
        // id is sent under "pkId", and liveRecordId is sent under the key "opponentkId".
        Map<String, Object> params = new HashMap<>();
        params.put("pkId", id);
        params.put("opponentkId", liveRecordId);
        params.put("page", page);
        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<PKGiveRewardObj> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl)
                .getApiService(LiveApiService.class)
                .selectPkRewardList(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<PKGiveRewardObj>() {
            @Override
            public void onSuccess(PKGiveRewardObj obj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(obj);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });

    }

    /**
     * The request body matches getRewardHttp key for key. Only the endpoint
     * (selectPkRewardListTop3) and the result type (PKTopThreeObj) differ, and both methods use
     * Constant.LiveUserListUrl as the base URL.
     */
    public void selectPkRewardListTop(String id, String liveRecordId, int page, RequestResultInterface resultInterface) {
        Map<String, Object> params = new HashMap<>();
        params.put("pkId", id);
        params.put("opponentkId", liveRecordId);
        params.put("page", page);
        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<PKTopThreeObj> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl)
                .getApiService(LiveApiService.class)
                .selectPkRewardListTop3(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<PKTopThreeObj>() {
            @Override
            public void onSuccess(PKTopThreeObj obj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(obj);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });

    }

    /**
     * Asks isFocus about the relation between the current account (myUserId) and hostId
     * (attentionerId). Here the map names are swapped relative to the other methods: map holds the
     * raw parameters and params holds the wrapped data. The response is delivered as an unparsed
     * String.
     */
    public void isAttentionZhuBoHttp(String hostId, RequestResultInterface resultInterface) {
        Map<String, Object> map = new HashMap<>();
        map.put("myUserId", AccountUtils.getUerId());
        map.put("attentionerId", hostId);
        Map<String, Object> params = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .isFocus(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String obj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(obj);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }

            // Adds nothing beyond the parent's completion handling; success and failure are
            // handled above.
            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Records the current account as following hostId through insertFollow on MineServiceApi, and
     * passes back the StatusBean. Each call sends a new request, so calling it twice sends two
     * follow requests.
     */
    public void attentionZhuBoHttp(String hostId, RequestResultInterface resultInterface) {
        Map<String, Object> params = new HashMap<>();
        params.put("firstRelatePerson", AccountUtils.getUerId());
        params.put("relatedPerson", hostId);
        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).
                getApiService(MineServiceApi.class).
                insertFollow(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean followBean) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(followBean);
                }
            }

            @Override
            public void onFailure(final int code, final String message) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(message);
                }
            }
        });

    }
}
