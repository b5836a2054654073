/*
 * Picks and shows reward-video ads from a TT platform or a DK platform. applicationInit must run
 * first, from the Application, to start the TT SDK and TMSDK and to set the flag that showTTAd
 * checks. showAd picks a branch from a static flag. showAD instead posts a signed request built
 * from the device id, the serial and stored app settings, then reads the "ad" object in the reply.
 * It reports the ad info and opens DK itself only when the platform code is DKCODE. Calls share
 * one lazily built instance and static fields such as adId and intervalTime.
 */
package com.welvaria.show;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.welvaria.show.bean.InitParams;
import com.welvaria.show.callback.QDDADCallback;
import com.welvaria.show.callback.QDDHttpCallback;
import com.welvaria.show.dk.DkPlatform;
import com.welvaria.show.tt.TTAdManagerHolder;
import com.welvaria.show.tt.TTAdPlatform;
import com.welvaria.show.util.DeviceUuidFactory;
import com.welvaria.show.util.OkHttpHelper;
import com.welvaria.show.util.SPUtils;
import com.welvaria.show.util.SystemUtils;
import com.welvaria.show.util.ToastUtil;
import com.welvaria.show.util.Utils;
import com.tmsdk.AbsTMSConfig;
import com.tmsdk.TMSDKContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QuadsSDKManager {
    /**
     * Server address handed to TMSDK through the config passed to init.
     */
    private static final String TCP_SERVER = "mazu.3g.qq.com";
    private static QuadsSDKManager instance;
    /**
     * Result of TMSDKContext.init. It is volatile so other threads see the latest write, and it
     * stays false if init throws before assigning it.
     */
    static volatile boolean mBresult;

    private InitParams initParams;
    /**
     * Platform code from the latest server reply, matched against TTCODE and DKCODE.
     */
    private String platformCode="";
    /**
     * adId and adName hold values from the latest reply that got that far, or "" if none did. The
     * error callbacks report them, so a failed request can carry the previous ad's values.
     */
    private static String adId="";
    private  String adName="";
    /**
     * Public static copy of the reply's "interval" value, updated only when that key can be read.
     */
    public static String intervalTime="";
    /**
     * Chooses showAd's branch: true leads to the TT ad, false to DK.
     */
    private static boolean postion = true;

    /**
     * Set by applicationInit and read through hasTT, so TT reward ads show only after that init
     * has run in this process.
     */
    private static boolean isHasTT=false;


    /**
     * Returns the shared instance and creates it on the first call.
     */
    public static QuadsSDKManager getInstance() {
        if (instance == null) {
            instance = new QuadsSDKManager();
        }
        return instance;
    }



    /**
     * 需要在Application 中初始化 TT 和TX 广告
     */
    public void applicationInit(Context context){
        // Set before either SDK starts, so TT counts as available even if the TMSDK init below
        // throws.
        isHasTT=true;
        //字节初始化
        TTAdManagerHolder.init(context,"YOUR_TT_APP_ID","demo_app_android");

        //tmsdk初始化
        try {
            TMSDKContext.setTMSDKLogEnable(true);
            long start = System.currentTimeMillis();
            // The anonymous config overrides only getServerAddress.
            mBresult = TMSDKContext.init(context, new AbsTMSConfig() {
                @Override
                public String getServerAddress() {
                    return TCP_SERVER;
                }
            });
            // Logs how many milliseconds the init took.
            Log.e(Constants.TAG,"TMSDK init spend =" + (System.currentTimeMillis() - start));
            Log.e(Constants.TAG,"init result =" + mBresult);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public void showAd(Activity activity,String userId,QDDADCallback callback) {
        if (postion){

            showTTAd(activity,userId,callback);
        }else {
            showDK(activity, callback);

        }

    }



    /**
     * The millisecond timestamp is sent and also signed, so the sign matches only this request's
     * values.
     */
    public void showAD(Activity activity,String userId,QDDADCallback callback) {
        String timestamp = String.valueOf(System.currentTimeMillis());

        String devceId = "";
        // The device id stays "" when the factory returns null.
        if (DeviceUuidFactory.getInstance(activity).getDeviceUuid() != null) {

            devceId = String.valueOf(DeviceUuidFactory.getInstance(activity).getDeviceUuid());

        }

        // appId, appKey and merchant id come from SPUtils under the Constants keys. appKey goes
        // only into the sign and is not sent as a field.
        String appId = SPUtils.getInstance(activity.getApplicationContext()).getValueByKey(Constants.SPAPPID);
        String appKey = SPUtils.getInstance(activity.getApplicationContext()).getValueByKey(Constants.SPAPPKEY);
        String mercahtId = SPUtils.getInstance(activity.getApplicationContext()).getValueByKey(Constants.SPMERCAHTID);
        String serial = SystemUtils.getSerialNumber(activity.getApplicationContext());

        // The sign covers appId, device id, merchant id, serial, timestamp, userId and appKey, in
        // that argument order.
        String sign = Utils.getADSign(appId, devceId, mercahtId, serial, timestamp, userId, appKey);



        // Field names here must match what the server expects, and sign must be computed from the
        // same values.
        Map<String,String> requestS =new HashMap<>();
        requestS.put("user_id",userId);
        requestS.put("merchant_id",mercahtId);
        requestS.put("device_uuid",devceId);
        requestS.put("serial",serial);
        requestS.put("app_id",appId);
        requestS.put("timestamp",timestamp);
        requestS.put("sign",sign);

        getAdPositon(requestS, new QDDHttpCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject object = new JSONObject(response);

                    // getJSONObject and getString throw if the key is missing, and the outer catch
                    // turns that into onAdFailed.
                    JSONObject ad = object.getJSONObject("ad");


                    // Assignments run in order, so if ad_name is missing, platformCode and adId
                    // are already updated when the failure is reported.
                    platformCode =ad.getString("platform_code");

                    adId= ad.getString("ad_position");

                    adName = ad.getString("ad_name");



                    // The optional fields sit in separate try blocks, so one missing key leaves
                    // its default without aborting the rest.
                    boolean hasBonus=false;
                    String  bonusMoney="";
                    // This local shadows the static field, so the static copy is set explicitly
                    // below.
                    String  intervalTime="";

                    try {
                        String ad_bonus = ad.getString("ad_bonus");
                        // Only "1" gives a bonus. Any other non-empty value, an empty value or a
                        // missing key leaves hasBonus false.
                        if (!TextUtils.isEmpty(ad_bonus)){
                            if (ad_bonus.equals("1")) {
                                hasBonus = true;
                            } else {

                                hasBonus = false;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        bonusMoney= ad.getString("ad_bonus_money");
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        intervalTime= ad.getString("interval");
                        QuadsSDKManager.intervalTime=intervalTime;

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // An empty platform code is reported as an error, with the raw reply as the
                    // last argument.
                    if (TextUtils.isEmpty(platformCode)){

                        callback.onAdError(Constants.TAG,adId,"获取广告code失败",response);
                    }else {

                        // Info is reported for every non-empty code before any ad opens. A code
                        // that is neither TT nor DK gets only this call.
                        callback.onAdInfo(adName,adId,hasBonus,bonusMoney,intervalTime);

                        if (platformCode.equals(Constants.TTCODE)){
                            // TT 广告不在此处展示
                        }else if (platformCode.equals(Constants.DKCODE)){

                            showDK(activity,callback);
                        }
                    }

                } catch (Exception e) {
                    // Any parse failure reaches the caller with the exception message and an empty
                    // extra field.
                    callback.onAdFailed(adName,adId,e.getMessage(),"");
                    e.printStackTrace();
                }
            }

            // HTTP failure and error are passed on to the callback.
            @Override
            public void onFailed(String code, String message) {
                callback.onAdFailed(adName,adId,message,"");
            }

            @Override
            public void onError(String code, String message) {
                callback.onAdError(Constants.TAG,adId,message,"");
            }
        });
    }


    private void showDKAD(Activity activity, QDDADCallback callback){

        showDK(activity,callback);

    }

    /**
     * Uses a fixed ad position and the caller's userId. Without applicationInit it only shows a
     * toast.
     */
    private void showTTAd(Activity activity, String userId, QDDADCallback callback){
        if (hasTT()){

            TTAdPlatform ttAdPlatform = new TTAdPlatform(activity, "945015202", userId, 1, "");
            ttAdPlatform.showTTAd(callback);

        }else {

            ToastUtil.showShort(activity,"VVSHOW参数未配置完整,请检查");
        }

    }

    //TT 有开屏广告 ，在splash页面
    public void showPageAd(Activity activity, FrameLayout frameLayout ,QDDADCallback callback){

        // The splash ad uses fixed ids and fills the given frame layout. It does not check hasTT.
        TTAdPlatform ttAdPlatform = new TTAdPlatform(activity, "887295131", "156256456", 1, "",frameLayout);
        ttAdPlatform.loadSplashAd(callback);

    }

    /**
     * DkPlatform is a singleton that keeps this callback for later SDK events.
     */
    private void showDK(Activity activity,QDDADCallback callback ){
        DkPlatform.getInstance().showDkAd(activity,callback);

    }

    private void getAdPositon(Map<String,String> params,QDDHttpCallback callback){

        // The server reply, failure or error reaches the given callback.
        OkHttpHelper.getInstance().post("https://api.example/api/ad/getAd", params, callback);

    }

    /**
     * True only once applicationInit has run.
     */
    public static boolean hasTT(){
        return isHasTT;
    }



}
