/*
 * Holds shared string keys and codes for SharedPreferences, intents and server replies, plus
 * user-facing login messages. Most members are plain literals. The eight message strings are
 * instead looked up from resources through APP.getContext() when the class is first initialized.
 * So the app context must exist before any member of this class is touched, and those messages
 * keep whatever language was active at that moment. Some values are shared by two names, such as
 * "300".
 */
package com.video.whotok.constant;

import com.video.whotok.APP;
import com.video.whotok.R;

public class AccountConstants {
    public static final String USER_ID="user_id";
    public static final String USERNO="userNo";
    public static final String SP_NAME = "account";

    public static final String NEW_ACCOUNT = "new_account";
    public static final String SP_IS_VIP = "VIP";
    public static final String SP_IS_GUAN = "Guan";
    public static final String SP_VIPTYPE = "VIPTYPE";

    /*
     * SP无对应value的Key值
     * */
    public static final String PHONE = "phone";
    public static final String PASS_WORD_LOGIN = "pass_word_login";
    public static final String CODE_LOGIN = "code_login";

    /*
     * 验证码相关Key值
     * */
    /**
     * 取得验证码的接口类型用
     */
    public static final String SEVICE_TYPE_REGISTER = "1";
    /**
     * Service types are kept as strings, so a request argument must match the exact text, e.g.
     * "2001" and not the number 2001.
     */
    public static final String SEVICE_TYPE_IDENTIFYING = "2001";
    /**
     * 将验证码等待时间保存到SP中的Key
     */
    public static final String IDENTIFYING_CODE_AWAIT = "check_num_await";
    /**
     * Shares the value "300" with PROGRAM_EXCEPTION, so a check against either constant matches
     * the same reply and the two cannot be told apart by value alone.
     */
    public static final String CHECK_NUM_FAILED = "300";

    public static final String HELP_GUIDE = "help_guide";



    /*
     * 计数相关
     * */
    public static final String FOLLOW_NUM = "follow";
    public static final String FANS_NUM = "fans";
    public static final String ACTIVE_NAME = "active_name";
    public static final String ACTIVE_ID = "active_id";
    public static final String COUNTRY_CODE = "country_code";
    public static final String PERSONAL_INFO = "user_info";
    public static final String USER_PHOTO = "user_photo";
    public static final String USER_PHOTO_NET = "user_photo_net";
    public static final String USER_NAME = "name";
    public static final String USER_NICK_NAME = "nickname";
    public static final String USER_TOTAL_EXP = "user_total_exp";
    public static final String USER_EXP_GRADE = "user_exp_grade";
    public static final String USER_EXP_LEVEL = "user_exp_level";
    public static final String USER_TOTAL_MONEY = "user_total_money";
    public static final String USER_MONEY_GRADE = "user_money_grade";
    public static final String USER_MONEY_LEVEL = "user_money_level";
    public static final String AGE = "age";
    public static final String SEX = "sex";
    /**
     * Values stored under SEX: "1" for male and "0" for female, compared as strings.
     */
    public static final String MALE = "1";
    public static final String FEMALE = "0";
    public static final String BIRTH_DAY = "birthDay";
    public static final String PIC_URL = "picUrl";
    public static final String ACTOR_TYPES = "actor_types";
    public static final String LAT = "lat";
    public static final String LNG = "lng";

    public static final String CITY = "city";
    public static final String CLIENT_ID = "client_id";
    public static final String AD_CODE = "adCode";
    public static final String CITY_CODE = "cityCode";

    /*
     * 判断当前手机号当前注册状态Key
     * */
    public static final String LOGIN_ERROR = "201";
    /**
     * All codes here are strings, so comparisons need equals rather than ==. LOGIN_DEVICE "2" and
     * LOGIN_WAY "1" are literal values to send, not key names.
     */
    public static final String PROGRAM_EXCEPTION = "300";
    public static final String LOGIN_DEVICE = "2";
    public static final String LOGIN_WAY = "1";

    /**
     * 验证码正确
     */
    public static final String REGISTER_INFO_CORRECT = "101";
    /**
     * 正确
     */
    public static final String LOGING_INFO_CORRECT = "100";

    /*
     * 登录注册时的提示信息
     * */
    public static final String ACCOUNT_IS_NULL = APP.getContext().getResources().getString(R.string.str_ac_account_not_empty);
    /**
     * Each message below calls getResources().getString once, during class initialization. If
     * APP.getContext() returned null at that point, the initializer would throw, and every later
     * access to AccountConstants would fail too.
     */
    public static final String PASSWORD_IS_NULL = APP.getContext().getResources().getString(R.string.str_ac_psd_not_empty);
    public static final String IDENTIFYING_CODE_IS_NULL = APP.getContext().getResources().getString(R.string.str_ac_code_not_empty);
    public static final String ACCOUNT_NOT_PHONE_NUM = APP.getContext().getResources().getString(R.string.str_ac_account_not_tel_num);
    public static final String PASSWORD_IS_TOO_SHORT = APP.getContext().getResources().getString(R.string.str_ac_psd_length_too_short);
    public static final String PASSWORD_IS_TOO_LONG = APP.getContext().getResources().getString(R.string.str_ac_psd_length_too_long);
    public static final String REGISTER_SUCCEED = APP.getContext().getResources().getString(R.string.str_ac_register_success);
    public static final String LOGIN_FAIL = APP.getContext().getResources().getString(R.string.str_ac_account_or_psd_error);

    /*
     * intent传递时key值常量
     * */
    public static final String TAB_TITLE = "title";
    public static final String TAB_TYPE = "tab_type";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String SEARCH_KEYWORD = "keyword";
    public static final String SEARCH_KEYWORD_ORDER = "Orderkeyword";
    public static final String BUNDLE = "bundle";
    public static final String THUMB = "thumb";
    public static final String TOKEN = "token";

    public static final String USERIMSIG = "UserImSig";
    public static final String CUR_USERID = "curuserid";
    public static final String WECHAT_ACCOUNT = "wechat_account";
    /**
     * These status values are typed CharSequence, not String, so they fit calls taking
     * CharSequence such as TextUtils.equals or String.contentEquals. They need toString() where a
     * String is required. ALREDAY_SIGN and ALREDAY_SETTLE continue the sequence as "5" and "6".
     */
    public static final CharSequence ALREADY_SING_UP= "1";
    public static final CharSequence EXAMINE_PASS = "2";
    public static final CharSequence EXAMINE_NOT_PASS = "3";
    public static final CharSequence CANCEL_SING_UP = "4";
    public static final String ENROLLSTATUS = "enrollStatus";
    public static final CharSequence ALREDAY_SIGN = "5";
    public static final CharSequence ALREDAY_SETTLE = "6";

    public static final String  MY_PUBLISH ="myPublish";
    //    直播回顾直播间拼接名称
    public static final String SP_LIVE_INFO_ID = "sp_live_info_id";

    public static final String SP_SAVE_DATE = "date_local_video";
    public static final String SP_LOCAL_VIDEO_ID = "video_id";
    public static final String IMLOGIN = "imlogin";

    //活动报名
    public static final String ACTIVE_STATUS ="active_status";
    public static final String ACTIVE_MANAGER ="active_manager";

    /**
     * Password length limits of 4 and 16 characters; whether a bound itself is allowed depends on
     * the comparison the caller writes.
     */
    public static final int PASSWORD_LONGEST_LENGTH = 16;
    public static final int PASSWORD_SHORTEST_LENGTH = 4;
    public static final String ORDER_SEARCH_KEYWORD = "order_search_keyword";
    public static final String SETTLEMENT_MANAGER = "settlement_manager";
    public static final String REGISTRATION_MANAGER = "registration_manager";
    public static final String CHECK_IN_MANAGER = "check_in_manager";
    public static final String SEND_MSG = "send_msg";
    public static final String NOTICE_ID = "notice_id";
    public static final String SP_LIVE_KEY_WORD = "live_key_word";

    //核名
    public static final String ISAUTHENTICATION = "ISAUTHENTICATION";
    public static final String ISSUPERADMIN = "ISSUPERADMIN";

    public static final String NOBLE_LIVE = "noble_live";
    /**
     * Unlike its neighbours this field is not final, so any code can reassign the key at runtime
     * and later readers see the new value.
     */
    public static String QR_ACTIVE_TYPE = "qr_type";
    public static final String VERIFICATION_LIST ="verification_list";
    public static final String PLAY_VIDEO_INPUT = "playVideoInput";
    public static final String VIP_LIVE ="live";
    //首页关注开关
    public static final String DEF_INFO_SWITCH ="info_switch";
    //主播身份认证
    public static final String ISACTOR ="isActor";
    public static final String APPEAL_TYPE ="appealType";//申诉的类型
    public static final String FIRE = "fire";
    public static final String PEAS = "peas";
    public static final String COMPLAINT = "complaint";//投诉
    public static final String APPEAL_ACTIVITY_ID = "appealActivityId";//活动id
    public static final String SUCCEED_IDEN = "inden_succeed";//实名认证
    public static final String IDENTIFICATION = "identification";//右滑进入个人中心标记
    public static final String SP_LANGUAGE = "language";
    public static final String DISPLAY_STORE_ONECE = "displayStoreOnece";
    //申诉填写的内容
    public static final String APPEAL_CONTENT = "appeal_content";
    public static final String UPGRADELEVEL = "upgradeLevel";
}
