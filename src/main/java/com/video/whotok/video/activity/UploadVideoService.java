/*
 * Uploads a local video file to a video-on-demand service from the background and then hands its
 * details to RequestUtil. onCreate builds the upload client with the callback below. onStart
 * copies authorization, location and descriptive fields from the start intent. upLoadVideo
 * measures the cover image, queues the file with its metadata and starts the upload. When the
 * upload succeeds, the callback passes the stored fields and image size to
 * RequestUtil.getRequestData. success, from UpLoadVideoView, parses a JSON reply, shows a toast
 * and deletes the local video on status "200".
 */
package com.video.whotok.video.activity;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.tencent.liteav.demo.common.utils.FileUtils;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.present.UpLoadVideoView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadVideoService extends Service implements UpLoadVideoView {
	private VODUploadClientImpl uploader;
	String uploadAuth;  //视频地址授权
	String uploadAddress;   //视频地址授权
	String videoId;
	String videoTitle;
	String content;
	String videoTypeId;
	String way;
	private String videoPath;
	private String imgPath;
	private int width;
	private int height;
	private String longitude;   //经度
	private String latitude;    //维度


	/**
	 * The upload client is made and given its callback once, before any start intent arrives.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		uploader = new VODUploadClientImpl(getApplicationContext());
		uploader.init(callback);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// Each start request overwrites every field, and an extra missing from the intent leaves
		// its field null.
		longitude = intent.getStringExtra("longitude");
		latitude = intent.getStringExtra("latitude");
		uploadAddress = intent.getStringExtra("uploadAddress");
		uploadAuth = intent.getStringExtra("uploadAuth");
		videoId = intent.getStringExtra("videoId");
		videoTitle = intent.getStringExtra("videoTitle");
		way = intent.getStringExtra("way");
		content = intent.getStringExtra("content");
		videoTypeId = intent.getStringExtra("videoTypeId");

	}

	/**
	 * imgPath and videoPath are never assigned in this class, so they must be set before this
	 * runs.
	 */
	public void upLoadVideo() {
		//缩略图路径
		Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
		// decodeFile returns null if imgPath is unset or the image can't be read; the size is
		// then reported as 0.
		height = bitmap == null ? 0 : bitmap.getHeight();
		width = bitmap == null ? 0 : bitmap.getWidth();
		//创建断点类型的上传方法
		uploader.setPartSize(1 * 1024 * 1024L);
		// getVodInfo reads the fields at this point, so title, content and imgPath must be set
		// before this call. The file joins the client's queue, and start begins uploading it.
		uploader.addFile(videoPath, getVodInfo());
		uploader.start();

	}

	/**
	 * 设置视频信息
	 *
	 * @return
	 */
	private VodInfo getVodInfo() {
		VodInfo vodInfo = new VodInfo();
		vodInfo.setTitle(videoTitle);
		vodInfo.setDesc(content);
		vodInfo.setIsProcess(true);
		//获取点播服务的分配的cate-id。
		vodInfo.setCateId(1);
		// The cover URL is the local image path; onUploadSucceed later reads it back from the file
		// info as iconVideoUrl.
		vodInfo.setCoverUrl(imgPath);
		vodInfo.setPriority(7);
		return vodInfo;
	}

	@Override
	public void success(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String status = jsonObject.getString("status");
			// getString coerces a numeric status to text, so both 200 and "200" match. A missing
			// status throws JSONException, which is only logged.
			if (status.equals("200")) {
				MyToast.show(this, APP.getContext().getString(R.string.l_chuanchenggong));
				// The local video is removed only on status "200"; on any other status the file
				// stays.
				FileUtils.deleteFile(videoPath);
			} else {
				MyToast.show(this, APP.getContext().getString(R.string.str_raa_issue_fail));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void error(String data) {

	}

	@Override
	public void complete() {

	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * 视频上传回调
	 */
	VODUploadCallback callback = new VODUploadCallback() {
		@Override
		public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
			// The video size entries and the icon size entries both carry the cover bitmap's width
			// and height from upLoadVideo, which are 0 if it could not be decoded.
			Map<String, Object> params = new HashMap<>();
			params.put("videoTitle", videoTitle);
			params.put("videoId", videoId);
			params.put("videoDescribe", content);
			params.put("uploadWay", way);
			params.put("userId", AccountUtils.getUerId());
			params.put("iconVideoUrl", uploadFileInfo.getVodInfo().getCoverUrl());
			params.put("classifyId", videoTypeId);
			params.put("longitude", longitude);
			params.put("latitude", latitude);
			params.put("videoWidth", width);
			params.put("videoHeight", height);
			params.put("iconWidth", width);
			params.put("iconHeight", height);
			RequestUtil.getRequestData(params);
		}

		@Override
		public void onUploadFailed(UploadFileInfo uploadFileInfo, String s, String s1) {

		}

		@Override
		public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
			/**
			 * 可以在这里显示上传进度
			 */
			Log.e("xx", "" + uploadedSize * 100 / totalSize);
		}

		@Override
		public void onUploadTokenExpired() {
			// The upload resumes with the same uploadAuth taken from the intent; no new credential
			// is fetched here.
			uploader.resumeWithAuth(uploadAuth);
		}

		@Override
		public void onUploadRetry(String code, String message) {

		}

		@Override
		public void onUploadRetryResume() {

		}

		@Override
		public void onUploadStarted(UploadFileInfo uploadFileInfo) {
			// The auth and address are attached as each file starts, so onStart must have stored
			// them before start() triggers this.
			uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
		}
	};

}
