/*
 * Fetches video lists with JSON bodies built from the caller's maps and always hands the view a
 * list, never null. Two nearby-feed calls share one request builder and one delivery method and
 * differ only in the observer: ProgressObserver with a Context, or SimpleObserver without one. The
 * classify call goes through its own endpoint and view method. Every failure goes to the same
 * error callback.
 */
package com.video.whotok.video.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.SearchTopVideoBean;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.present.VideoListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Video lists for the feed screens. loadVideoList/loadVideoListNoLoadDialog fetch the nearby feed
 * (HotVideo, to loadVideoList); loadVideoListNoLoadDialog1 fetches a classify/district list
 * (VideoInfoBean, to loadVideoList1). A page without data arrives as an empty list.
 */
public class VideoListPresentImpl {
    private final VideoListView videoListView;

    public VideoListPresentImpl(VideoListView videoListView) {
        this.videoListView = videoListView;
    }

    private static RequestBody body(Map map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
    }

    /**
     * Shared by both nearby-feed methods so they always hit the same endpoint with the same body.
     */
    private Observable<HotVideo> nearVideos(Map map) {
        return HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getNearVideoList(body(map));
    }

    /**
     * A null reply or null data becomes a new empty list, so loadVideoList can clear or end paging
     * without checking for null.
     */
    private void deliver(HotVideo result) {
        List<HotVideo.DataBean> data = result == null || result.getData() == null ? new ArrayList<HotVideo.DataBean>() : result.getData();
        videoListView.loadVideoList(data);
    }

    /**
     * Takes a Context for ProgressObserver; otherwise identical to loadVideoListNoLoadDialog.
     */
    public void loadVideoList(Map map, Context context) {
        HttpManager.get().subscriber(nearVideos(map), new ProgressObserver<HotVideo>(context) {
            @Override
            public void onSuccess(HotVideo result) {
                deliver(result);
            }

            @Override
            public void onFailure(int status, String message) {
                videoListView.error(message);
            }
        });
    }

    /**
     * The same request and delivery as loadVideoList, but subscribed with SimpleObserver, so no
     * Context is needed.
     */
    public void loadVideoListNoLoadDialog(Map map) {
        HttpManager.get().subscriber(nearVideos(map), new SimpleObserver<HotVideo>() {
            @Override
            public void onSuccess(HotVideo result) {
                deliver(result);
            }

            @Override
            public void onFailure(int status, String message) {
                videoListView.error(message);
            }
        });
    }

    public void loadVideoListNoLoadDialog1(Map map) {
        Observable<SearchTopVideoBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).getClassifyVideoList(body(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<SearchTopVideoBean>() {
            @Override
            public void onSuccess(SearchTopVideoBean result) {
                // The same null handling as deliver: a missing reply or list becomes an empty list
                // before reaching loadVideoList1.
                List<VideoInfoBean> list = result == null || result.getList() == null ? new ArrayList<VideoInfoBean>() : result.getList();
                videoListView.loadVideoList1(list);
            }

            @Override
            public void onFailure(int status, String message) {
                // Classify failures share the error callback with the nearby feed, so the view
                // cannot tell which request failed.
                videoListView.error(message);
            }
        });
    }
}
