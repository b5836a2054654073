/*
 * Keeps the signed-in user's session and profile values (token, ids, VIP flags, levels, photo
 * paths, search keywords and so on) as named entries in the SPUtils store called "account", each
 * behind a static getter and setter, with the live-room id kept in a store of its own. Getters
 * read back what the matching setter wrote under the same key, so renaming a key string on one
 * side breaks the pair. Search history is held as one comma-terminated string: putHistoryStr and
 * putHistoryList append to it, and getHistoryList splits it, reverses it and removes duplicates.
 * The remaining helpers hold no state: keyword masking for live messages, conversion between code
 * arrays, labels and delimited strings, and showing up to three labels in TextViews.
 */
package com.video.whotok.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * No store handle is cached: each accessor calls SPUtils.getInstance with the store name every
 * time it is used.
 */
public class AccountUtils {
    private static String TAG = "AccountUtils";
    private static int defPhoto = R.mipmap.user;

    /**
     * save the client ID into sp
     *
     * @param cid the client id
     */
    public static void putClientId(String cid) {
        SPUtils.getInstance("account").put("client_id", cid);
    }

    public static String getClientId() {
        return SPUtils.getInstance("account").getString("client_id");
    }

    public static String getToken() {
        return SPUtils.getInstance("account").getString("token");
    }

    public static void putToken(String token) {
        SPUtils.getInstance("account").put("token", token);
    }

    public static String getFire() {
        return SPUtils.getInstance("account").getString("fire");
    }

    public static void putFire(String fire) {
        SPUtils.getInstance("account").put("fire", fire);
    }

    public static String getUserNo() {
        return SPUtils.getInstance("account").getString("userNo");
    }

    public static void putUserNo(String userNo) {
        SPUtils.getInstance("account").put("userNo", userNo);
    }

    public static boolean getHelpGuide() {
        return SPUtils.getInstance("account").getBoolean("help_guide");
    }

    public static void putHelpGuide(boolean status) {
        SPUtils.getInstance("account").put("help_guide", status);
    }

    public static String getVipType() {
        return SPUtils.getInstance("account").getString("VIPTYPE");
    }

    public static String getAdCode() {
        return SPUtils.getInstance("account").getString("adCode");
    }

    public static void setVipType(String type) {
        SPUtils.getInstance("account").put("VIPTYPE", type);
    }

    /**
     * Passes false as the fallback, so a user never marked VIP reads as not VIP; getIsGuan below
     * does the same for its key.
     */
    public static boolean getIsVip() {
        return SPUtils.getInstance("account").getBoolean("VIP", false);
    }

    public static boolean getIsGuan() {
        return SPUtils.getInstance("account").getBoolean("Guan", false);
    }

    public static void setIsVip(boolean vip) {
        SPUtils.getInstance("account").put("VIP", vip);
    }

    public static void setIsGuan(boolean guan) {
        SPUtils.getInstance("account").put("Guan", guan);
    }

    /**
     * Unlike getNobleLive, this uses the overload without a fallback, so an unset value comes back
     * as whatever SPUtils returns by default.
     */
    public static int getVipLive() {
        return SPUtils.getInstance("account").getInt("live");
    }

    public static int getNobleLive() {
        return SPUtils.getInstance("account").getInt("noble_live", 0);
    }

    public static void putNobleLive(int noble_live_code) {
        SPUtils.getInstance("account").put("noble_live", noble_live_code);
    }

    public static void putPhone(String phone) {
        SPUtils.getInstance("account").put("phone", phone);
    }

    public static String getPhone() {
        return SPUtils.getInstance("account").getString("phone");
    }

    public static void putVipLive(int live) {
        SPUtils.getInstance("account").put("live", live);
    }

    /**
     * cityCode, lat, lng and adCode are read in this class, but no method in this class writes
     * them.
     */
    public static String getCityCode() {
        return SPUtils.getInstance("account").getString("cityCode");
    }

    public static String getCityLat() {
        return SPUtils.getInstance("account").getString("lat");
    }

    public static String getCityLng() {
        return SPUtils.getInstance("account").getString("lng");
    }

    /**
     * Also feeds getUserPhotoNet, which builds the remote photo address from this id.
     */
    public static String getUerId() {
        return SPUtils.getInstance("account").getString("user_id");
    }

    public static void putUserId(String userid) {
        SPUtils.getInstance("account").put("user_id", userid);
    }

    public static String getcity() {
        return SPUtils.getInstance("account").getString("city");
    }

    public static void putcity(String city) {
        SPUtils.getInstance("account").put("city", city);
    }

    public static String getImLogin() {
        return SPUtils.getInstance("account").getString("imlogin");
    }

    public static void putImLogin(String imlogin) {
        SPUtils.getInstance("account").put("imlogin", imlogin);
    }

    public static void putUpgradeLevel(String upgradeLevel) {
        SPUtils.getInstance("account").put("upgradeLevel", upgradeLevel);
    }

    public static void putIsSuperAdmin(String isSuperAdmin) {
        SPUtils.getInstance("account").put("ISSUPERADMIN", isSuperAdmin);
    }

    public static String getIsSuperAdmin() {
        return SPUtils.getInstance("account").getString("ISSUPERADMIN");
    }

    public static void putRealNameAuthentication(String isAuth) {
        SPUtils.getInstance("account").put("ISAUTHENTICATION", isAuth);
    }

    public static String getRealNameAuthentication() {
        return SPUtils.getInstance("account").getString("ISAUTHENTICATION");
    }

    public static String getUpgradeLevel() {
        return SPUtils.getInstance("account").getString("upgradeLevel");
    }

    public static void putUserImSig(String userImSig) {
        SPUtils.getInstance("account").put("UserImSig", userImSig);
    }

    public static String getUserImSig() {
        return SPUtils.getInstance("account").getString("UserImSig");
    }

    public static String getUserNickName() {
        return SPUtils.getInstance("account").getString("nickname");
    }

    public static void putUserNickName(String nickName) {
        SPUtils.getInstance("account").put("nickname", nickName);
    }

    public static String getSearchKeyword() {
        return SPUtils.getInstance("account").getString("keyword");
    }

    public static void putSearchKeyword(String keyword) {
        SPUtils.getInstance("account").put("keyword", keyword);
    }

    public static String getSearchKeywordOrder() {
        return SPUtils.getInstance("account").getString("Orderkeyword");
    }

    public static void putSearchKeywordOrder(String keyword) {
        SPUtils.getInstance("account").put("Orderkeyword", keyword);
    }

    public static String getIsActor() {
        return SPUtils.getInstance("account").getString("isActor");
    }

    public static void putIsActor(String isActor) {
        SPUtils.getInstance("account").put("isActor", isActor);
    }

    public static String getPeas() {
        return SPUtils.getInstance("account").getString("peas");
    }

    public static void setPeas(String peas) {
        SPUtils.getInstance("account").put("peas", peas);
    }

    //获得本地头像的bitmap
    public static Bitmap getUserPhoto() {
        String path = SPUtils.getInstance("account").getString("user_photo");
        // When the stored path fails StringUtils.isTrimEmpty's check, the bundled R.mipmap.user
        // image is returned instead of loading a file.
        if (StringUtils.isTrimEmpty(path)) {
            return ImageUtils.getBitmap(R.mipmap.user);
        }
        return ImageUtils.getBitmap(path);
    }

    //获得本地uri地址
    public static String getUserPhoto1() {
        // Reads the same user_photo key as getUserPhotoString and getUserPhoto, which
        // putUserPhotoString writes; the network address is kept apart under user_photo_net.
        return SPUtils.getInstance("account").getString("user_photo");
    }

    public static String getUserPhotoString() {
        return SPUtils.getInstance("account").getString("user_photo");
    }

    public static void putUserPhotoString(String path) {
        SPUtils.getInstance("account").put("user_photo", path);
    }

    //保存网络头像的地址
    public static void putUserPhotoNetUri(String uri) {
        SPUtils.getInstance("account").put("user_photo_net", uri);
    }

    public static String getUserPhotoNexUri() {
        return SPUtils.getInstance("account").getString("user_photo_net");
    }

    public static String getSex() {
        return SPUtils.getInstance("account").getString("sex");
    }

    public static void setSex(String sex) {
        SPUtils.getInstance("account").put("sex", sex);
    }

    public static String getLiveKeyWord() {
        return SPUtils.getInstance("account").getString("live_key_word");
    }

    public static void setLiveKeyWord(String setLiveKeyWord) {
        SPUtils.getInstance("account").put("live_key_word", setLiveKeyWord);
    }

    /**
     * Masks every live keyword found in message with asterisks of the same length, taking the
     * keywords from the comma-separated list saved by setLiveKeyWord. Keywords are applied in list
     * order, so an earlier mask can hide text that a later keyword would have matched. Example:
     * keywords "ab,cd" and message "xabcdab" give "x**cd**" after the first key and "x******"
     * after the second. A null message throws NullPointerException at contains.
     */
    public static String matchLiveKeyWord(String message) {
        String keyWord = AccountUtils.getLiveKeyWord();
        // String.split drops trailing empty pieces, so a trailing comma adds no keyword; an empty
        // piece between commas passes contains, but replacing "" with "" leaves the message
        // unchanged.
        String[] keyWordList = keyWord.split(",");
        for (String key : keyWordList) {
            if (message.contains(key)) {
                StringBuilder k = new StringBuilder();
                // One asterisk per char of the key, so the masked message keeps its length.
                for (int x = 0; x < key.length(); x++) {
                    k.append("*");
                }
                // replace matches the key as literal text, so characters such as "." or "*" in a
                // keyword match only themselves.
                message = message.replace(key, k.toString());
            }
        }
        return message;
    }

    public static void setNoticeId(String noticeId) {

        SPUtils.getInstance("account").put("notice_id", noticeId);
    }

    public static String getNoticeId() {
        return SPUtils.getInstance("account").getString("notice_id");
    }

    /**
     * Reads the string under key in the named store and decrypts its bytes, taken in the platform
     * default charset, with sKey through EncryptUtils.decryptAES, using the "AES" transformation
     * and no IV.
     */
    private static byte[] DecryptWithAES(String libraryName, String key) {
        String value = SPUtils.getInstance(libraryName).getString(key);

        return EncryptUtils.decryptAES(value.getBytes(), sKey, "AES", null);
    }

    /**
     * Declared after DecryptWithAES in the text, but as a static field it is set when the class
     * loads, before any method can run.
     */
    private static byte[] sKey = "changeme".getBytes();

    //获得图片地址
    public static String getUserPhotoNet() {

        // The address is a fixed prefix, then the stored user id, then .jpg; an empty user id
        // gives the prefix followed directly by .jpg.
        String path = "http://oss.example/photoIma/" + getUerId() + ".jpg";

        return path;
    }

    public static void putHistoryStr(String username) {
        // Passing exactly "" clears the whole history; any other value, including whitespace or
        // null, is appended as a new entry.
        if ("".equals(username)) {
            SPUtils.getInstance("account").put("search_history", "");
        } else {
            // Each entry is appended with a trailing comma, duplicates included: stored "a," plus
            // "b" becomes "a,b,". A null username is appended as the text "null,".
            StringBuilder history = new StringBuilder(getHistoryStr());
            history.append(username + ",");
            SPUtils.getInstance("account").put("search_history", history.toString());
        }

    }

    public static String getHistoryStr() {
        // Falls back to "" so that putHistoryStr and getHistoryList build their StringBuilder from
        // an empty history rather than from null.
        return SPUtils.getInstance("account").getString("search_history", "");
    }

    /**
     * Returns the stored entries newest first with duplicates removed, keeping each entry at its
     * most recent position. Example: stored "a,b,c,b," splits to [a,b,c,b], is reversed to
     * [b,c,b,a] and dedupes to [b,c,a].
     */
    public static ArrayList<String> getHistoryList() {
        ArrayList<String> list = new ArrayList();
        StringBuilder history = new StringBuilder(getHistoryStr());
        if (!TextUtils.isEmpty(history.toString().trim())) {
            String[] histoty = history.toString().trim().split(",");
            // A non-blank string can still split to nothing: ",,," trims to ",,," and split
            // removes every trailing empty piece, giving length 0 and an empty list. Empty pieces
            // between entries are kept as "" entries.
            if (histoty.length > 0) {
                for (int i = histoty.length; i >= 1; i--) {
                    list.add(histoty[i - 1]);
                }
                // LinkedHashSet keeps the first occurrence of each entry in insertion order, which
                // after the reversal is the newest one.
                Set<String> copy = new LinkedHashSet<>();
                copy.addAll(list);
                list.clear();
                list.addAll(copy);
            }
        }
        return list;
    }

    public static void putHistoryList(ArrayList<String> historyList) {
        // An empty list goes to putHistoryStr(""), which clears the key. Otherwise entries are
        // written in list order, and getHistoryList later reads them back reversed: storing
        // [b,c,a] saves "b,c,a," and reads back as [a,c,b].
        if (historyList.size() == 0) {
            putHistoryStr("");
        } else {
            // The stored string is reset once, then each putHistoryStr call appends one element
            // followed by a comma.
            SPUtils.getInstance("account").put("search_history", "");
            for (int i = 0; i < historyList.size(); i++) {
                putHistoryStr(historyList.get(i));
            }
        }
    }

    //主播类型转换汉字
    public static String[] actorArray2ArrayHZ(String[] array, List<SysDictBean> actorList) {
        // Returns an array the same length as array, with each code replaced by the label of the
        // dictionary entry whose value equals it; a code with no match leaves null in its slot. A
        // null or empty array gives an empty array without reading actorList, which otherwise must
        // not be null.
        if (array != null && array.length > 0) {
            String[] actor = new String[array.length];
            for (int i = 0; i < array.length; i++) {
                // The inner loop does not stop at a match, so when several entries share a value,
                // the label of the last one wins.
                for (SysDictBean bean : actorList) {
                    if (StringUtils.equals(array[i], bean.getValue())) {
                        actor[i] = bean.getLabel();
                    }
                }
            }
            return actor;
        }
        return new String[0];
    }

    //转成字符串
    public static String array2String(String[] actor, String split) {
        // Joins the elements with split between them and none after the last: ["a","b"] with "/"
        // gives "a/b". A null element is appended as "null"; a null or empty array gives "".
        if (actor != null && actor.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < actor.length; i++) {
                if (i == actor.length - 1) {
                    builder.append(actor[i]);
                } else {
                    builder.append(actor[i]).append(split);
                }
            }
            return builder.toString();
        }
        return "";
    }

    //转成array
    public static String[] string2Array(String types, String split) {
        if (StringUtils.isEmpty(types)) {
            return new String[0];
        }
        List<String> list = new ArrayList<>();
        // String.split treats split as a regular expression, so the caller must escape separators
        // such as "|" or ".".
        String[] array = types.split(split);
        for (String str : array) {
            // Empty pieces and the literal text "null" are dropped, which also discards null
            // elements that array2String wrote as "null": "1,null,,2" split on "," gives
            // ["1","2"].
            if (!str.isEmpty() && !str.equals("null")) {
                list.add(str);
            }
        }
        return list.toArray(new String[list.size()]);
    }

    //保存身份信息
    public static void putIdentification(String type) {
        SPUtils.getInstance("account").put("identification", type);
    }

    //获得身份信息
    public static String getIdentification() {
        return SPUtils.getInstance("account").getString("identification");
    }

    //保存直播间信息
    public static void putLiveInfoId(String id) {
        // Stored in its own SPUtils store named sp_live_info_id, under a key of the same name, not
        // in the account store.
        SPUtils.getInstance("sp_live_info_id").put("sp_live_info_id", id);
    }

    //获得直播间信息
    public static String getLiveInfoId() {
        return SPUtils.getInstance("sp_live_info_id").getString("sp_live_info_id");
    }


    public static void setActorType(TextView[] channel, String[] actor) {
        // Shows the first actor.length of the three views and hides the rest, setting each shown
        // view's text from the matching entry: two entries make views 0 and 1 visible with those
        // texts and hide view 2. channel must hold at least three views; a length above three
        // matches no case and leaves every view as it was.
        switch (actor.length) {
            case 0:
                channel[0].setVisibility(View.GONE);
                channel[1].setVisibility(View.GONE);
                channel[2].setVisibility(View.GONE);
                break;
            case 1:
                channel[0].setVisibility(View.VISIBLE);
                channel[1].setVisibility(View.GONE);
                channel[2].setVisibility(View.GONE);
                channel[0].setText(actor[0]);
                break;
            case 2:
                channel[0].setVisibility(View.VISIBLE);
                channel[1].setVisibility(View.VISIBLE);
                channel[2].setVisibility(View.GONE);

                channel[0].setText(actor[0]);
                channel[1].setText(actor[1]);
                break;
            case 3:
                channel[0].setVisibility(View.VISIBLE);
                channel[1].setVisibility(View.VISIBLE);
                channel[2].setVisibility(View.VISIBLE);

                channel[0].setText(actor[0]);
                channel[1].setText(actor[1]);
                channel[2].setText(actor[2]);
                break;
        }
    }

    public static void putUserTotalMoney(String money) {
        SPUtils.getInstance("account").put("user_total_money", money);
    }

    public static String getUserTotalMoney() {
        return SPUtils.getInstance("account").getString("user_total_money");
    }

    public static void putUserMoneyLevel(String level) {
        SPUtils.getInstance("account").put("user_money_level", level);
    }

    public static String getUserMoneyLevel() {
        return SPUtils.getInstance("account").getString("user_money_level");
    }

    public static void putUserMoneyGrade(String grade) {
        SPUtils.getInstance("account").put("user_money_grade", grade);
    }

    public static String getUserMoneyGrade() {
        return SPUtils.getInstance("account").getString("user_money_grade");
    }

    public static void putUserTotalExp(String exp) {
        SPUtils.getInstance("account").put("user_total_exp", exp);
    }

    public static String getUserTotalExp() {
        return SPUtils.getInstance("account").getString("user_total_exp");
    }

    public static void putUserExpLevel(String level) {
        SPUtils.getInstance("account").put("user_exp_level", level);
    }

    public static String getUserExpLevel() {
        return SPUtils.getInstance("account").getString("user_exp_level");
    }

    public static void putUserExpGrade(String grade) {
        SPUtils.getInstance("account").put("user_exp_grade", grade);
    }

    public static String getUserExpGrade() {
        return SPUtils.getInstance("account").getString("user_exp_grade");
    }

    public static boolean getDisplayApplyStoreOnece() {
        return SPUtils.getInstance("account").getBoolean("displayStoreOnece");
    }

    public static void putDisplayApplyStoreOnece(boolean displayApplyStoreOnece) {
        SPUtils.getInstance("account").put("displayStoreOnece", displayApplyStoreOnece);
    }


    public static void putPlayVideoInput(String playVideoInput) {
        SPUtils.getInstance("account").put("playVideoInput", playVideoInput);
    }

    public static String getPlayVideoInput() {
        return SPUtils.getInstance("account").getString("playVideoInput");
    }

    public static String getLanguage() {
        return SPUtils.getInstance("account").getString("language");
    }


    public static void putLanguage(String language) {
        SPUtils.getInstance("account").put("language", language);
    }

    public static String getOrderSearchKeyword() {
        return SPUtils.getInstance("account").getString("order_search_keyword");
    }

    public static void putOrderSearchKeyword(String keyword) {
        SPUtils.getInstance("account").put("order_search_keyword", keyword);
    }

    public static String getCurUserId() {
        return SPUtils.getInstance("account").getString("curuserid");
    }

    public static void putCurUserId(String userid) {
        SPUtils.getInstance("account").put("curuserid", userid);
    }

    public static String getCountryCode() {
        // Falls back to "+86" when no country code has been saved.
        return SPUtils.getInstance("account").getString("country_code", "+86");
    }

    public static void putCountryCode(String countryCode) {
        SPUtils.getInstance("account").put("country_code", countryCode);
    }
}
