/*
 * Publishes a recorded video in three chained asynchronous steps. A licence request returns the
 * upload address, credential, video id and title, which are stored in fields. The VOD client then
 * uploads the file in parts, and on success the video is reported to the server with its
 * description, icon url, place and the cover's pixel size. Each step starts only from the previous
 * step's success callback, and a failure at any step ends the chain with a toast. Every start call
 * overwrites the fields, so one instance should carry one upload at a time.
 */
package com.video.whotok.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FileUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.impl.UpLoadVideoPresentImpl;
import com.video.whotok.video.present.UpLoadVideoView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Publishes a recorded video after its screen has closed: asks the server for an upload
 * credential, uploads the file to VOD, then reports the video with its cover and place.
 */
public class BackGroundUploadVideoService implements UpLoadVideoView {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private VODUploadClientImpl uploader;
    /**
     * Filled from the licence response in start and read later by the upload callback and by
     * report, so they must be set before upload runs.
     */
    private String uploadAuth, uploadAddress, videoId, videoTitle, videoPath;

    public void start(Activity activity, final String videoPath, final String describe, final String iconUrl,
                      final String longitude, final String latitude, final String coverPath, List<String> imgPathList) {
        final Context context = activity.getApplicationContext();
        HttpManager.get().subscriber(api().getLicence(body(RequestUtil.getRequestData())), new SimpleObserver<AliLicence>() {
            @Override
            public void onSuccess(AliLicence ali) {
                // Any status but "200", or a missing body, stops the chain here, so nothing is
                // uploaded.
                if (!"200".equals(ali.getStatus()) || ali.getObj() == null) {
                    ToastUtils.showErrorCode(ali.getMsg());
                    return;
                }
                uploadAddress = ali.getObj().getUploadAddress();
                uploadAuth = ali.getObj().getUploadAuth();
                videoId = ali.getObj().getVideoId();
                videoTitle = ali.getObj().getTitle();
                upload(context, videoPath, describe, iconUrl, longitude, latitude, coverPath);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void upload(Context context, String videoPath, final String describe, final String iconUrl,
                        final String longitude, final String latitude, final String coverPath) {
        this.videoPath = videoPath;
        uploader = new VODUploadClientImpl(context);
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // This is where the stored address and credential reach the client, attached to
                // the file as its upload begins.
                uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                // Runs once the whole file is up; only then is the video reported to the server.
                report(describe, iconUrl, longitude, latitude, coverPath);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                ToastUtils.showShort(message);
            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);
        vodInfo.setDesc(describe);
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(coverPath);
        vodInfo.setPriority(7);
        // Uploads in parts of 1048576 bytes, that is 1 MiB each, so a 5 MiB file goes up as 5
        // parts.
        uploader.setPartSize(1048576);
        uploader.addFile(videoPath, vodInfo);
        uploader.start();
    }

    /** The same fields the release screens send; the cover's size stands for the video's. */
    private void report(String describe, String iconUrl, String longitude, String latitude, String coverPath) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the image header is read: no bitmap is allocated, just outWidth and outHeight are
        // filled. If the cover cannot be decoded they are -1 and are sent as such.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(coverPath, o);
        Map<String, Object> map = new HashMap<>();
        map.put("videoTitle", videoTitle);
        map.put("videoId", videoId);
        map.put("videoDescribe", StringUtils.switchSymbol(describe));
        map.put("uploadWay", "2");
        map.put("userId", AccountUtils.getUerId());
        map.put("iconVideoUrl", iconUrl);
        map.put("classifyId", 0);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("videoWidth", o.outWidth);
        map.put("videoHeight", o.outHeight);
        map.put("iconWidth", o.outWidth);
        map.put("iconHeight", o.outHeight);
        new UpLoadVideoPresentImpl(this).loadData(RequestUtil.getRequestData(map));
    }

    @Override
    public void success(String result) {
        // A reply that is not valid JSON is ignored silently, with no toast and no deletion.
        try {
            JSONObject json = new JSONObject(result);
            ToastUtils.showShort(json.optString("msg"));
            // The local video file is deleted only after the server accepts the report with status
            // "200"; otherwise it stays on disk.
            if ("200".equals(json.optString("status"))) FileUtils.deleteFile(videoPath);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void complete() {
    }

    @Override
    public void error(String error) {
        ToastUtils.showShort(error);
    }

    private static ApiService api() {
        // Builds the service against Constant.baseUrl on every call.
        return HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class);
    }

    private static RequestBody body(Map<String, Object> map) {
        // Sends the request map as a UTF-8 JSON body.
        return RequestBody.create(JSON, GsonUtil.mapToJson(map));
    }
}
