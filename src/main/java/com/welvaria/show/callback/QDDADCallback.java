/*
 * Listener that the ad code reports to: ad info from the server, errors, play events (load, show,
 * close, reward, click, skip) and app download or install states. Implementors must supply every
 * method, since none has a default body.
 */
package com.welvaria.show.callback;

public interface QDDADCallback {

    public void onAdInfo(String adName, String adId, boolean hasBonus,String bonusMoney,String interval);

    /**
     * QuadsSDKManager passes the ad id as the second argument here. DkPlatform passes the ad type.
     */
    public void onAdError(String tag, String adName, String msg, String extCode);
    /**
     * QuadsSDKManager passes the ad name and ad id in the first two slots, whatever the parameter
     * names say.
     */
    public void onAdFailed(String consumerId, String timeStamp, String errorInfo, String extCode);
    /**
     * 激励视频加载完成回调
     */
    public void onAdLoad(String tag, String adId);

   /*
  奖励视频部分回调
   */

    public void onAdShow(String tag, String adId);

    public void onAdClose(String tag, String msg);

    public void onAdReward(String tag, String msg, int timer, String timeType);

    public void onAdClicked(String tag, String msg);

    public void onAdSkip(String tag, String msg);

    public void onAdSkippedVideo(String tag, String msg);


    /*
  下载完成
   */
    public void onAdDownloadFinished(String tag, String adId, String youlianId);

    /**
     * 下载暂停
     */

    public void onAdDownloadPaused(String tag, String adId, String msg);

    public void onAdDownloadFailed(String tag, String adId, String msg, String videoPath, String extInfo);

    /**
     * 广告广告安装回调
     */

    public void onAdInstalled(String tag, String adId, String msg);

    /**
     * 广告广告缓存视频缓存完成回调
     */
    public void onAdVideoCached(String tag, String adId, String msg);

    public void onAdStartDownlaod(String tag, String adId, String msg);


}
