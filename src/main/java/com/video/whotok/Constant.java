package com.video.whotok;

/**
 * App-wide constants and the few global flags the screens share. Every server address comes from
 * one setting, the system property "app.server" (the app's server, here its stand-in).
 */
public class Constant {

    /** Root address of the app's server; every address below is this server. */
    public static final String SERVER = System.getProperty("app.server", "http://127.0.0.1:8080/");

    public static String baseUrl = SERVER;
    public static String baseUrlF = SERVER;
    public static String baseUrlP = SERVER;
    public static String baseUrlH5 = SERVER;
    public static String baseUrlH5X = SERVER;
    public static String LiveUserListUrl = SERVER;
    public static String dynamicUrl = SERVER;
    public static String VidoeUrl = SERVER;
    public static String MAIDIAN = SERVER;
    public static String LOGISTICS = SERVER;
    public static String IP = SERVER;
    /** Bucket of the uploaded files and the address they are read back from. */
    public static String BUCKET = "uploads";
    public static String IMGURL = SERVER + BUCKET + "/";
    public static String BANK_LOGO = SERVER + "bank/";
    public static String otherShopUrl = SERVER + "othershop/";
    public static String videoFEN = SERVER + "html/video.html?videoId=";
    public static String videoUrl = SERVER + "html/video.html?videoId=";
    public static String myRankURL = SERVER + "html/myRank.html";
    public static String PROTOCOL_PAY = SERVER + "html/payProtocol.html";
    public static String PROTOCAL_USER = SERVER + "html/userProtocol.html";
    public static String PROTOCOL_RELEASE = SERVER + "html/releaseProtocol.html";
    public static String PROTOCAL_SHOP_QUALIFICATION = SERVER + "html/shopQualification.html";
    public static String PROTOCAL_APPLY_STORE = SERVER + "html/applyStore.html";
    public static String OPEN_SHISHANG_SHENGJI = SERVER + "html/upgrade.html";
    public static String DYNAMIC_ASSET_DESCRIPTION = SERVER + "html/assetDescription.html";
    public static String Taobao = SERVER + "html/taobao.html";
    public static String Pingduoduo = SERVER + "html/pinduoduo.html";

    /** Keys of vendor services; none of them can be had here. */
    public static String WXAPPID = "";
    public static String BuglyId = "";
    public static String LOGISTICSCODE = "";

    public static int defPage = 1;
    public static int default_page = 1;
    public static String defMsg = "";
    public static String THUMB_SUCCESS = "thumb success";

    /** Extra keys and values of the screens that tell where they were opened from. */
    public static String from = "from";
    public static String START_TYPE = "start_type";
    public static String SIGN_UP_TYPE = "sign_up_type";
    public static String mine = "mine";
    public static String ACTIVE_DATA = "active_data";

    /** Dictionary types asked of the server. */
    public static String recommend = "recommend";
    public static String Video_Type_Query = "video_type";
    public static String ActorType = "actor_type";
    public static String ARTIST_CATEGORY = "artist_category";
    public static String PRICE_CATEGORY = "price_category";
    public static String DISTANCE_RANGE = "distance_range";
    public static String LAY_TOP = "lay_top";
    /** The price-mode picker's labels (PersonnelInfoEditActivity), per day and per time. */
    public static String PEOPLE_DAY = APP.getContext().getString(R.string.str_pea_per_day);
    public static String PEOPLE_HOUR = APP.getContext().getString(R.string.str_pea_per_time);
    public static String PRICE_MODE_DAY = "1";
    public static String PRICE_MODE_HOUR = "2";

    /** Filter kinds of the area/category/price/distance pickers (CategoryDialog's types 1-4) and their chosen positions. */
    public static final int AREA = 1;
    public static final int CATEGORY = 2;
    public static final int PRICE = 3;
    public static final int DISTANCE = 4;
    public static int category = -1;
    public static int price = -1;
    public static int distance = -1;
    public static int area = -1;
    public static int city = -1;

    /** Which screen handles a payment result, and the screen that started it. */
    public static int PAY_WHERE = 0;
    public static final int PAY_SNATCH = 6;
    public static int CURRENT_ACTIVITY = 0;
    public static final int MAIN = 1;
    public static final int LIVE_PUSH = 1;
    public static final int LIVE_PULL = 2;

    /** Last known position of the user. */
    public static double lat;
    public static double lng;
    public static String cityName = "";
    public static String citySheng = "";
    public static String AD_CODE = "";

    public static boolean ISGENGXIN = false;
    public static boolean isOpenLive = false;
    public static String ACTIVITY_ID = "";
    public static String gscoTopicId = "";
    public static String sellerName = "";
    public static String sellerImg = "";
    public static String moneytext = "";
}
