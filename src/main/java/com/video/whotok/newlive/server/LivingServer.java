/*
 * Wraps the live-room and PK network calls and a few display helpers behind one lazily created
 * shared object. Each request method puts its arguments into a map and passes it through
 * RequestUtil.getRequestData and FireGsonUtil.mapToJson into a JSON request body. It then asks
 * HttpManager for a LiveApiService or MineServiceApi call and subscribes with an observer that
 * forwards the decoded result, or only the failure message, to the caller's
 * RequestResultInterface, skipping the callback when it is null. The object keeps no state besides
 * its own instance, so requests can be made in any order and their replies arrive independently.
 * The remaining methods are local helpers that build chat-message JSON, count CJK characters, size
 * message bubbles and map numbers to levels.
 */
package com.video.whotok.newlive.server;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Livelist;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.live.mode.StartLive;
import com.video.whotok.live.mode.Stop;
import com.video.whotok.live.myliveroom.roomutil.commondef.LoginInfo;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.newlive.activity.PKLivingActivity;
import com.video.whotok.newlive.inner.RequestResultInterface;
import com.video.whotok.newlive.module.AudienceObj;
import com.video.whotok.newlive.module.PkStartObj;
import com.video.whotok.newlive.module.PkStopObj;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.EncryptUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.lang.Character.UnicodeBlock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LivingServer {

    /**
     * The single shared instance, created on the first getInstance call and never replaced
     * afterwards.
     */
    private static LivingServer instance;

    /**
     * Builds the instance on first use and returns the same one every later time; since the class
     * has no other fields, every caller shares one stateless helper.
     */
    public static LivingServer getInstance() {
        if (instance == null) {
            instance = new LivingServer();
        }
        return instance;
    }

    //发起pk
    public void startPK(String ownLiveRecId, String ownRoomNo, String ownUserId, String rivalUserId,
                        String rivalRoomNo, String pkType, RequestResultInterface resultInterface) {
        // Sends a PK start request; all six arguments go out under keys with the same names, and
        // pkType is passed through as given. The reply is decoded as PkStartObj and handed to
        // httpRequestSuccess, while a failure hands only the message text to httpRequestFail and
        // drops the error code, as every forwarding observer in this class does.
        Map<String, Object> map = new HashMap<>();
        map.put("ownLiveRecId", ownLiveRecId);
        map.put("ownRoomNo", ownRoomNo);
        map.put("ownUserId", ownUserId);
        map.put("rivalUserId", rivalUserId);
        map.put("rivalRoomNo", rivalRoomNo);
        map.put("pkType", pkType);
        // The map is wrapped by RequestUtil.getRequestData before serialising, so the server
        // receives the wrapped structure rather than the bare fields; every request here goes
        // through this same wrapping.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // localBaseUrl points this call at Constant.LiveUserListUrl; the PK and room-status calls
        // use that address, the assistant, profile and dictionary calls use Constant.baseUrl, and
        // getData, zhuBoFinish and startLiving skip localBaseUrl altogether.
        Observable<PkStartObj> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).startPk(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<PkStartObj>() {
            @Override
            public void onSuccess(PkStartObj obj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(obj);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }


    //停止pk
    public void stopPK(String ownRoomNo, String ownUserId, String rivalRoomNo, RequestResultInterface resultInterface,
                       Handler handler) {
        // Ends the PK between this room and the rival room; only the two room numbers and this
        // side's user id are sent, no rival user id.
        Map<String, Object> map = new HashMap<>();
        map.put("ownRoomNo", ownRoomNo);
        map.put("ownUserId", ownUserId);
        map.put("rivalRoomNo", rivalRoomNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<PkStopObj> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).stopPk(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<PkStopObj>() {
            @Override
            public void onSuccess(PkStopObj obj) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(obj);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }

            // The handler message with what 513 is sent from onComplete, after super.onComplete
            // runs, rather than from onSuccess or onFailure; a null handler simply skips it.
            @Override
            public void onComplete() {
                super.onComplete();
                if (handler != null) {
                    handler.sendEmptyMessage(513);
                }
            }
        });
    }

    // 判断主播或用户是否在直播或PK中
    public void getMySelfLivingStatus(String roomNo, String userId, String ownRoomNo, RequestResultInterface
            resultInterface) {
        // Asks whether the given room and users are currently live or in a PK; the reply type is a
        // plain String, passed on unparsed, so the caller decides how to read it.
        Map<String, Object> map = new HashMap<>();
        map.put("roomNo", roomNo);
        map.put("liveRecId", userId);
        map.put("userId", ownRoomNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).isPKOrMatch(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String str) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(str);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }

    /**
     * 是否显示强制结束PK按钮
     */
    public void getShowForceStopPKButton(RequestResultInterface resultInterface) {
        // The parameter map is empty, so the body carries only what getRequestData adds around it;
        // the String reply is forwarded untouched.
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).isShowForceStopPKButton(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(o);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }

    /**
     * Fire-and-forget: the request is sent but both callbacks are empty, so the caller never
     * learns whether the force stop succeeded or failed.
     */
    public void forceStopPk(String ownRoomNo, String ownUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ownRoomNo", ownRoomNo);
        map.put("ownUserId", ownUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).forceStopPk(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Same shape as forceStopPk but calls passivityForceStopPk on the service; results and errors
     * are likewise discarded.
     */
    public void passivityForceStopPk(String ownRoomNo, String ownUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ownRoomNo", ownRoomNo);
        map.put("ownUserId", ownUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).passivityForceStopPk(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Same shape again, calling initiativeForceStopPk; with no callback, any UI update after the
     * stop has to be driven by other code.
     */
    public void initiativeForceStopPk(String ownRoomNo, String ownUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ownRoomNo", ownRoomNo);
        map.put("ownUserId", ownUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).initiativeForceStopPk(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    //根据ownUserId获取双方PK详情id
    public void getPKDetailIdPKId(String ownUserId, RequestResultInterface resultInterface) {
        // Looks up the PK detail ids from this side's user id alone and forwards the raw String
        // reply.
        Map<String, Object> map = new HashMap<>();
        map.put("ownUserId", ownUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).getBothPKDetailsId(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String str) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(str);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }

    //查询直播间推流地址
    public void getLiveRoomStream(String userId, RequestResultInterface
            resultInterface) {
        // Queries a user's stream address through getLiveRoomStreamForAnotherUserId; the reply
        // stays a String with no parsing here.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).getLiveRoomStreamForAnotherUserId(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String str) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(str);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }


    //当前pk火焰总值
    public void getFireTotal(String ownUserId, String rivalUserId, RequestResultInterface
            resultInterface) {
        // Requests the current fire totals for both users of a PK, sent as ownUserId and
        // rivalUserId; the reply is forwarded as a String.
        Map<String, Object> map = new HashMap<>();
        map.put("ownUserId", ownUserId);
        map.put("rivalUserId", rivalUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).getFireTotal(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(o);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }

    //好友列表，直播间用户  直播间好友数据
    public void httpFriendData(String roomNo, String liveRecId, String viewerId, RequestResultInterface
            resultInterface) {
        // Fetches one page of viewers: roomNo goes out under the key roomId, the page size is
        // fixed at the string "10", and the page number comes from Constant.defPage through the
        // two-argument getRequestData.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomNo);//直播编号
        map.put("liveRecId", liveRecId);//记录id
        map.put("viewerId", viewerId);//当前用户
        map.put("pageSize", "10");//每页条数
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant
                .defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<Livelist> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).liveUserList(body);
        // This call uses subscriberOther instead of subscriber, and its failure path shows the
        // message as a toast before forwarding it, which no other request here does.
        HttpManager.get().subscriberOther(observable, new SimpleObserver<Livelist>() {
            @Override
            public void onSuccess(Livelist livelist) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(livelist);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }

    //查询直播间信息
    public void getData(String userId, RequestResultInterface resultInterface) {
        // Loads room details for a user id. The call skips localBaseUrl, so it relies on whatever
        // base URL HttpManager holds at that moment.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<RoomDetail> observable = HttpManager.get()
                .getApiService(LiveApiService.class).findRoomInfo(body);
        // A ProgressObserver built on the application context replaces SimpleObserver here; the
        // forwarding to resultInterface is the same.
        HttpManager.get().subscriber(observable, new ProgressObserver<RoomDetail>(APP.getContext()) {
            @Override
            public void onSuccess(RoomDetail findRoomInfo) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(findRoomInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }


    //组装直播间消息体json
    public String getMessageBody(String userId, String nickName, final String type, String content, String RoomNo,
                                 String upgradeLevel, boolean messageType, boolean isAnchor, String goodsName, String
                                         goodsUri, int goodsPrice, String nickName1, String goodsIdAndReceivingNickName, String
                                         callId, String lianMaiAvatar) {
        // Builds the JSON for a room chat message from a raw HashMap. Which identity fields are
        // written depends on type, and later checks overwrite earlier ones, so the order of the
        // three type checks matters. type must not be null, since type.equals is called on it
        // directly.
        String json;
        Map map = new HashMap();
        // For types 6, 10, 2, 3, 18 and 19 the sender comes from the userId and nickName
        // arguments; any other type uses the logged-in account's id and nickname, so for example
        // type "1" ignores both arguments.
        if (type.equals("6")    ||
                type.equals("10")    ||
                type.equals("2")    ||
                type.equals("3")    ||
                "18".equals(type)    ||
                "19".equals(type)) {
            map.put("user_id", userId);
            map.put("nick_name", nickName);
        } else {
            map.put("user_id", AccountUtils.getUerId());
            map.put("nick_name", AccountUtils.getUserNickName());
        }
        // Types 13 and 14 keep the user_id chosen above but replace nick_name with nickName1.
        if ("13".equals(type) || "14".equals(type)) {
            map.put("nick_name", nickName1);
        }

        // The key is serialised with the spelling conentStr, so whatever reads this JSON must use
        // that exact key.
        map.put("conentStr", content);
        map.put("type", type);
        map.put("RoomNo", RoomNo);
        map.put("upgradeLevel", upgradeLevel);
        // The boolean messageType becomes the string "1" when true and "2" when false.
        map.put("messageType", messageType ? "1" : "2");
        // Types 15 and 16 overwrite user_id with goodsIdAndReceivingNickName, nick_name with
        // callId and avatar with lianMaiAvatar, discarding the values set earlier; every other
        // type sends the account's photo as avatar.
        if ("15".equals(type) || "16".equals(type)) {
            map.put("user_id", goodsIdAndReceivingNickName);
            map.put("avatar", lianMaiAvatar);
            map.put("nick_name", callId);
        } else {
            map.put("avatar", AccountUtils.getUserPhotoNexUri());
        }
        // VIP flag, sex and audience level always come from the signed-in account, even when the
        // sender id and name came from the arguments.
        map.put("isVip", AccountUtils.getIsVip());
        map.put("nobleLevel", "");
        // The goods arguments are stored under unrelated keys: goodsName as flv, goodsUri as mai,
        // and goodsPrice, turned into a string, as livetype; for example 30 is sent as "30".
        map.put("flv", goodsName);
        map.put("mai", goodsUri);
        map.put("livetype", goodsPrice + "");
        // isAnchor is put in as a boolean, so it serialises as true or false rather than as a
        // string like messageType.
        map.put("isAnchor", isAnchor);
        map.put("sex", AccountUtils.getSex());
        map.put("audienceLevel", AccountUtils.getUserExpLevel());
        // A fresh Gson with default settings serialises the map; a HashMap gives no fixed key
        // order in the output.
        Gson gson = new Gson();
        json = gson.toJson(map);
        return json;
    }

    @SuppressLint("NewApi")
    public int isChinese(int maxLength, String str) {
        // Trims str first: a string longer than maxLength is cut to maxLength, one whose length is
        // from maxLength-7 up to maxLength loses its last char, and shorter ones stay whole. With
        // maxLength 10: length 14 keeps 10, length 10 keeps 9, length 3 keeps 2, length 2 keeps 2.
        // str must not be null, and an empty str with maxLength 7 or less makes substring throw,
        // since it asks for substring(0, -1).
        if (str.length() > maxLength) {
            str = str.substring(0, maxLength);
        } else if (str.length() > maxLength - 1) {
            str = str.substring(0, maxLength - 1);
        } else if (str.length() > maxLength - 2) {
            str = str.substring(0, maxLength - 2);
        } else if (str.length() > maxLength - 3) {
            str = str.substring(0, maxLength - 3);
        } else if (str.length() > maxLength - 4) {
            str = str.substring(0, maxLength - 4);
        } else if (str.length() > maxLength - 5) {
            str = str.substring(0, maxLength - 5);
        } else if (str.length() > maxLength - 6) {
            str = str.substring(0, maxLength - 6);
        } else if (str.length() > maxLength - 7) {
            str = str.substring(0, maxLength - 7);
        } else if (str.length() > maxLength - 8) {
            str = str.substring(0, maxLength - 8);
        }
        char[] chars = str.toCharArray();
        int chineseCount = 0;//计算已有中文个数
        // Counts chars whose Unicode block is one of the listed CJK ideograph, compatibility,
        // punctuation, vertical or half/full-width blocks, testing one UTF-16 unit at a time;
        // general punctuation marks count too, while Latin letters and digits do not. Example:
        // "ab中文" gives 2.
        for (char c : chars) {
            UnicodeBlock ub = UnicodeBlock.of(c);
            if (ub == UnicodeBlock.GENERAL_PUNCTUATION
                    || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    || ub == UnicodeBlock.CJK_COMPATIBILITY_FORMS
                    || ub == UnicodeBlock.VERTICAL_FORMS
                    || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                    || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
                    || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D
                    || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) {
                chineseCount++;
            }
        }

        // Only the count comes back; the trimmed string is not returned, so the caller cannot see
        // how much was cut.
        return chineseCount;
    }

    //state为0-8时从maxLength中减去state，否则返回count
    public int maxLengthStr(int maxLength, int count, int state) {
        // Example: maxLength 20 with state 3 returns 17, state 0 returns 20 unchanged, and state 9
        // or -1 returns count, ignoring maxLength. The offsets 0 to 8 are the same ones isChinese
        // uses in its trim chain.
        switch (state) {
            case 0: {
                break;
            }
            case 1: {
                maxLength -= 1;
                break;
            }
            case 2: {
                maxLength -= 2;
                break;
            }
            case 3: {
                maxLength -= 3;
                break;
            }
            case 4: {
                maxLength -= 4;
                break;
            }
            case 5: {
                maxLength -= 5;
                break;
            }
            case 6: {
                maxLength -= 6;
                break;
            }
            case 7: {
                maxLength -= 7;
                break;
            }
            case 8: {
                maxLength -= 8;
                break;
            }
            default: {
                maxLength = count;
                break;
            }
        }
        return maxLength;
    }

    public int textWidthDesc(String str) {
        // Null or empty text gets the minimum width of 200 dp converted to pixels.
        if (TextUtils.isEmpty(str)) {
            return LKScreenUtil.dp2px(200);
        }
        int msgWidth;
        // Widths are worked out in dp before dp2px: more than 40 chars caps at 500, 11 to 40 chars
        // grow by 10 dp per char from 210 to 500, and 10 or fewer stay at 200.
        if (str.length() > 40) {
            msgWidth = 500;
            msgWidth = LKScreenUtil.dp2px(msgWidth);
        } else if (str.length() > 10) {
            // Example: 25 chars gives 500 - 15 * 10 = 350 dp. The bands meet without a jump, since
            // this formula would also give 200 at 10 chars and gives 500 at 40.
            msgWidth = 500 - (40 - str.length()) * 10;
            msgWidth = LKScreenUtil.dp2px(msgWidth);
        } else {
            msgWidth = LKScreenUtil.dp2px(200);
        }

        return msgWidth;
    }


    /**
     * 设置助理
     */
    public void setRoomAdmin(String roomNo, String userId, final RequestResultInterface resultInterface) {
        // Makes userId an assistant of the room; the logged-in account's id is sent as liveUserId,
        // and the request goes to Constant.baseUrl rather than the live-list address.
        Map<String, Object> map = new HashMap<>();
        map.put("roomNo", roomNo);
        map.put("userId", userId);
        map.put("liveUserId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService
                .class).createLiveManager(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(s);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }


    //删除助理
    public void delLiveManager(String RoomNo, String userId, final RequestResultInterface resultInterface) {
        // Undoes setRoomAdmin with the same three fields, again sending the current account as
        // liveUserId.
        Map<String, Object> map = new HashMap<>();
        map.put("roomNo", RoomNo);
        map.put("userId", userId);
        map.put("liveUserId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class)
                .delLiveManager(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }


    //主播停止直播
    public void zhuBoFinish(String RoomNo, String LiveId, int likeNums) {
        // Reports the end of a broadcast, sending the like count as a string, so 120 becomes
        // "120"; there is no result callback and a success reply is ignored.
        Map map = new HashMap();
        map.put("roomNo", RoomNo);
        map.put("liveId", LiveId);
        map.put("likeNum", likeNums + "");


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // Like getData and startLiving, this call skips localBaseUrl and uses HttpManager's base
        // URL as it stands.
        Observable<Stop> observable = HttpManager.get().getApiService(LiveApiService.class).stopLive(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<Stop>() {
            @Override
            public void onSuccess(Stop o) {
            }

            // On failure it shows a toast and casts the application context to PKLivingActivity to
            // finish it; any exception thrown in that block is caught and printed, so nothing
            // propagates from here.
            @Override
            public void onFailure(int code, String msg) {
                try {
                    ToastUtils.showShort("异常退出");
                    ((PKLivingActivity) APP.getContext()).finish();
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void getUserInfo(String roomno, final RequestResultInterface resultInterface) {
        // Fetches a profile through MineServiceApi, sending the roomno argument under the key id.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("id", roomno);
        Map<String, Object> requestData;
        requestData = RequestUtil.getRequestData(requestDataMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<UserInfoResult> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)

                .getPersonalInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult baseResult) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(baseResult);
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }

    // IM登录信息
    public LoginInfo getLoginInfo() {
        // Builds IM login details purely from the values AccountUtils holds for the signed-in
        // user; nothing is fetched over the network.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = 0; // 替换为IM的SDKAppID
        loginInfo.userID = AccountUtils.getUerId();
        loginInfo.userSig = AccountUtils.getUserImSig();
        loginInfo.userName = AccountUtils.getUserNickName();
        loginInfo.userAvatar = AccountUtils.getUserPhoto1();
        return loginInfo;
    }

    public void getLiveType(final RequestResultInterface resultInterface) {
        // Requests the data dictionary entries of type app_live_classify and forwards the decoded
        // DataDictionaryResult.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "app_live_classify");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<DataDictionaryResult> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)

                .queryDataDictionary(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<DataDictionaryResult>() {
            @Override
            public void onSuccess(DataDictionaryResult dataDictionaryResult) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(dataDictionaryResult);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }

    public ArrayList<AudienceObj> getAudienceList() {
        // Returns a new list built from a fixed array of seven avatar image addresses, one
        // AudienceObj per element with only the avatar set; no request is made.
        ArrayList<AudienceObj> audiences = new ArrayList<>();
        String[] teamList = new String[]{
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3860951397,996757000&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=4063527363,4179994959&fm=26&gp=0.jpg",
                "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2981792485,3160712805&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=357082602,758591649&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3230356763,1753620643&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3230356763,1753620643&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3230356763,1753620643&fm=26&gp=0.jpg"
        };
        for (int i = 0; i < teamList.length; i++) {
            AudienceObj audience = new AudienceObj();
            audience.setAudienceAvatar(teamList[i]);
            audiences.add(audience);
        }
        return audiences;
    }


    //开始直播接口
    public void startLiving(String roomDescribes, String roomType, String secrectKey, int priceInt,
                            String roomPicUrl, final RequestResultInterface resultInterface) {
        // Starts a broadcast for the signed-in user. An empty or null secrectKey puts null as
        // livePassWord; otherwise the key is sent as the MD5 string from EncryptUtils, never in
        // its plain form.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("userId", AccountUtils.getUerId());
        requestDataMap.put("roomDescribe", roomDescribes);
        requestDataMap.put("roomType", roomType);
        if (TextUtils.isEmpty(secrectKey)) {
            requestDataMap.put("livePassWord", null);
        } else {
            requestDataMap.put("livePassWord", EncryptUtils.encryptMD5ToString(secrectKey));
        }
        // liveMoney goes out as an int, unlike the numbers in zhuBoFinish and getMessageBody,
        // which are turned into strings first.
        requestDataMap.put("liveMoney", priceInt);
        requestDataMap.put("roomPicUrl", roomPicUrl);
        Map<String, Object> requestData;
        requestData = RequestUtil.getRequestData(requestDataMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<StartLive> observable = HttpManager.get().getApiService(LiveApiService.class)
                .startLive(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StartLive>() {
            @Override
            public void onSuccess(StartLive livestate) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(livestate);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }


    public void selectPkStatus(String otherUserId, RequestResultInterface resultInterface) {
        // Queries another user's PK state, sending otherUserId under the key regUserId; the reply
        // is forwarded as a String.
        Map<String, Object> map = new HashMap<>();
        map.put("regUserId", otherUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).
                getApiService(LiveApiService.class).selectPkState(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String str) {
                if (resultInterface != null) {
                    resultInterface.httpRequestSuccess(str);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (resultInterface != null) {
                    resultInterface.httpRequestFail(msg);
                }
            }
        });
    }

    /**
     * 展示主播后台等级，0-10以外的值按11处理
     */
    public int brushTheMainLevel(int mainLevel) {
        // Starts at 11 so any level without a case, such as -1 or 15, returns 11, while 0 through
        // 11 return themselves; for example 7 gives 7.
        int serverMaxLevel = 11;
        switch (mainLevel) {
            case 0: {
                serverMaxLevel = 0;
                break;
            }
            case 1: {
                serverMaxLevel = 1;
                break;
            }
            case 2: {
                serverMaxLevel = 2;
                break;
            }
            case 3: {
                serverMaxLevel = 3;
                break;
            }
            case 4: {
                serverMaxLevel = 4;
                break;
            }
            case 5: {
                serverMaxLevel = 5;
                break;
            }
            case 6: {
                serverMaxLevel = 6;
                break;
            }

            case 7: {
                serverMaxLevel = 7;
                break;
            }
            case 8: {
                serverMaxLevel = 8;
                break;
            }
            case 9: {
                serverMaxLevel = 9;
                break;
            }
            case 10: {
                serverMaxLevel = 10;
                break;
            }
            case 11: {
                serverMaxLevel = 11;
                break;
            }
        }
        return serverMaxLevel;
    }


    /**
     * 每个分数对应的段位
     */
    public int getGradeLevelByDuanWei(int grade) {
        // Maps a score to a tier from 1 to 20 by inclusive bands: 1 to 9 is tier 1, then bands 10
        // wide up to 39, 20 wide up to 119, 30 wide up to 329, 40 wide up to 449, then 450 to 490
        // for tier 19 and anything from 491 up for tier 20. Example: 95 gives 7, 330 gives 16,
        // 1000 gives 20.
        int gradeLevel = 0;
        if (1 <= grade && grade <= 9) {
            gradeLevel = 1;
        } else if (10 <= grade && grade <= 19) {
            gradeLevel = 2;
        } else if (20 <= grade && grade <= 29) {
            gradeLevel = 3;
        } else if (30 <= grade && grade <= 39) {
            gradeLevel = 4;
        } else if (40 <= grade && grade <= 59) {
            gradeLevel = 5;
        } else if (60 <= grade && grade <= 79) {
            gradeLevel = 6;
        } else if (80 <= grade && grade <= 99) {
            gradeLevel = 7;
        } else if (100 <= grade && grade <= 119) {
            gradeLevel = 8;
        } else if (120 <= grade && grade <= 149) {
            gradeLevel = 9;
        } else if (150 <= grade && grade <= 179) {
            gradeLevel = 10;
        } else if (180 <= grade && grade <= 209) {
            gradeLevel = 11;
        } else if (210 <= grade && grade <= 239) {
            gradeLevel = 12;
        } else if (240 <= grade && grade <= 269) {
            gradeLevel = 13;
        } else if (270 <= grade && grade <= 299) {
            gradeLevel = 14;
        } else if (300 <= grade && grade <= 329) {
            gradeLevel = 15;
        } else if (330 <= grade && grade <= 369) {
            gradeLevel = 16;
        } else if (370 <= grade && grade <= 409) {
            gradeLevel = 17;
        } else if (410 <= grade && grade <= 449) {
            gradeLevel = 18;
        } else if (450 <= grade && grade <= 490) {
            gradeLevel = 19;
        } else if ((491 <= grade && grade <= 500) || grade > 500) {
            gradeLevel = 20;
        } else {
            // The bands cover every positive integer, so this branch is reached only for zero or
            // negative scores.
            gradeLevel = 0;
        }
        return gradeLevel;
    }

}
