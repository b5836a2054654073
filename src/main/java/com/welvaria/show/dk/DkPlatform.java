/*
 * Bridges the DK reward-video SDK to a QDDADCallback. showDkAd stores the callback in the
 * singleton, registers the singleton as the download-state listener, then starts
 * TxRewardVideoActivity. Later SDK events are forwarded to the stored callback, tagged with
 * DKCODE, and logged. Only one callback is held at a time, so each showDkAd replaces the last one
 * and any late events from an earlier ad go to the newest callback. The listener methods
 * dereference mCallback, so showDkAd must run before any event arrives.
 */
package com.welvaria.show.dk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.welvaria.show.Constants;
import com.welvaria.show.callback.QDDADCallback;
import com.tencent.tmsecure.dksdk.ad.TxRewardVideoActivity;
import com.tencent.tmsecure.dksdk.util.DkAppDownloadListener;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;

public class DkPlatform implements DkAppDownloadListener {

    private static DkPlatform instance;
    private DkPlatform(){
    }
    public static DkPlatform getInstance(){
        if (instance==null){
            instance=new DkPlatform();
        }
        return instance;
    }



    /**
     * The callback from the latest showDkAd, null until the first call.
     */
    private QDDADCallback mCallback;

    public void showDkAd(Activity activity, QDDADCallback callback){


        mCallback=callback;
        //设置下载监听
        DownloadListenerManage.getInstance().setDownStateListener(DkPlatform.getInstance());
         Intent intent = new Intent(activity, TxRewardVideoActivity.class);
        activity.startActivity(intent);


    }

    @Override
    public void onPlayed(String adType) {

        // The ad type fills the adId slot.
        mCallback.onAdShow(Constants.DKCODE,adType);

        Log.e(Constants.TAG, "onPlayed  adType =" + adType);
    }

    @Override
    public void onClosed(String adType,
                         boolean isSucess,
                         int surplus ,
                         String msg,
                         String taskType,
                         int recordSeq
                         ) {

        // Only taskType is forwarded. isSucess, surplus, msg and recordSeq are only logged.
        mCallback.onAdClose(Constants.DKCODE,taskType);
        Log.e(Constants.TAG, "onClosed  adType =" + adType + " isSucess =" + isSucess + " surplus =" + surplus + " msg =" + msg + " taskType =" + taskType);

    }

    @Override
    public void onAdClick(String pkgName, String adType) {


        // The package name fills the msg slot, and adType is only logged.
        mCallback.onAdClicked(Constants.DKCODE,pkgName);
        Log.e(Constants.TAG, "onAdClick  adType =" + adType +" pkgName="+pkgName);
    }

    @Override
    public void onDownloadFinished(String pkgName, String adType) {

        // adType fills the adId slot and the package name fills the third.
        mCallback.onAdDownloadFinished(Constants.DKCODE,adType,pkgName);
        Log.e(Constants.TAG, "onDownloadFinished  adType =" + adType +" pkgName="+pkgName );
    }

    @Override
    public void onInstalled(String pkgName, String adType, int recordSeq) {

        // recordSeq is dropped, and the package name fills the msg slot.
        mCallback.onAdInstalled(Constants.DKCODE,adType,pkgName);
        Log.e(Constants.TAG, "onDownloadFinished  adType =" + adType +" pkgName="+pkgName);

    }

    @Override
    public void onLoadFail(String msg, String adType, int recordSeq) {

        // recordSeq is turned into a string and sent as extCode.
        mCallback.onAdError(Constants.DKCODE,adType,msg,recordSeq+"");
        Log.e(Constants.TAG, "onLoadFail  msg =" + msg);
    }
}
