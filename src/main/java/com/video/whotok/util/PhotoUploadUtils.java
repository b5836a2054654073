/*
 * Uploads local files to an OSS bucket one at a time and reports through optional callbacks once
 * every file has gone up or a single upload has failed. The public upload methods check the input,
 * optionally compress the images, and hand a list to ossUpload. ossUpload takes the head of that
 * list, starts an asynchronous put, and on success removes the head and calls itself again, so
 * only one request is in flight per chain. Successful object keys, requests and failed paths build
 * up in instance lists that are never cleared, so reusing one instance across batches mixes their
 * results.
 */
package com.video.whotok.util;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.listener.UpLoadFailCallBack;
import com.video.whotok.listener.UpLoadSuccessCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PhotoUploadUtils {

    /**
     * Object keys of finished uploads, added in completion order; read after the success callback
     * through getSuccessPath.
     */
    private List<String> mSuccessPathList= new ArrayList<>();
    /**
     * Local paths whose put failed; a chain adds at most one, because a failure does not start the
     * next upload.
     */
    private List<String> mFailurePathList= new ArrayList<>();
    private UpLoadSuccessCallBack mSuccessCallBack;
    private UpLoadFailCallBack mFailCallBack;
    /**
     * Completed put requests handed to the fire callback once the list is exhausted; never cleared
     * between batches.
     */
    private List<PutObjectRequest> requestList = new ArrayList<>();

    public void setSuccessCallBack(UpLoadSuccessCallBack upLoadSuccessCallBack){
        this.mSuccessCallBack =upLoadSuccessCallBack;
    }
    public void setFailCallBack(UpLoadFailCallBack upLoadFailCallBack){
        this.mFailCallBack=upLoadFailCallBack;
    }

    public void setFireSuccessCallBack(FireUpLoadSuccessCallBack fireUpLoadSuccessCallBack){
        this.fireUpLoadSuccessCallBack=fireUpLoadSuccessCallBack;
    }

    private FireUpLoadSuccessCallBack fireUpLoadSuccessCallBack;

    public List<String> getSuccessPath(){
        return mSuccessPathList;
    }
    public List<String> getFailurePathList(){
        return mFailurePathList;
    }

    public void uploadFiles(final String strPath, final List<String> filePaths) {
        //初始化判断空
        if (filePaths == null || filePaths.size() == 0) {
            return;
        }
        //压缩
        try {
            // If compression returns a non-empty list, the compressed files are uploaded;
            // otherwise the original paths are used, and ossUpload then removes entries from the
            // caller's own list.
            List fileList = CompressorUtils.initCompressorIOFileList(APP.getContext(), filePaths);
            if (fileList != null && fileList.size() != 0) {
                ossUpload(strPath, fileList);
            } else {
                ossUpload(strPath, filePaths);
            }
        } catch (Exception e) {
            if (mFailCallBack != null) {
                mFailCallBack.onFailCallBack();
            }
            e.printStackTrace();
        }
    }
    /**
     * Same flow as uploadFiles, except the caller decides whether compression runs; with
     * isCompressor false the originals go up unchanged.
     */
    public void uploadFilesIm(final String strPath, final List<String> filePaths,boolean isCompressor) {
        //初始化判断空
        if (filePaths == null || filePaths.size() == 0) {
            return;
        }
        //压缩
        try {
            if (isCompressor){
                List fileList = CompressorUtils.initCompressorIOFileList(APP.getContext(), filePaths);
                if (fileList != null && fileList.size() != 0) {
                    ossUpload(strPath, fileList);
                } else {
                    ossUpload(strPath, filePaths);
                }
            }else {
                ossUpload(strPath, filePaths);
            }
        } catch (Exception e) {
            if (mFailCallBack != null) {
                mFailCallBack.onFailCallBack();
            }
            e.printStackTrace();
        }
    }

    /**
     * Exceptions here are only printed, and the fail callback is not called.
     */
    public void uploadFilesVideo(String strPath, List<String> filePaths){
        if(filePaths == null || filePaths.size() == 0){
            return;
        }
        try {
            //无需压缩,可直接上传
            ossUpload(strPath,filePaths);
        }catch ( Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Consumes the list from the front: each completed or skipped entry is removed, so the list
     * must be mutable and must not be changed by anyone else while the chain runs.
     */
    private void ossUpload(final String strPath, final List<String> list) {
        if (list.size() <= 0)
            return;
        final String uploadFilePath = list.get(0);
        // Empty or missing entries are dropped and the next entry is tried right away; if every
        // entry is skipped, no callback fires at all.
        if (TextUtils.isEmpty(uploadFilePath)) {
            list.remove(0);
            ossUpload(strPath, list);
            return;
        }
        final File file = new File(uploadFilePath);
        if (!file.exists()) {
            //如果不存在，跳过此文件继续上传下一个
            list.remove(0);
            ossUpload(strPath, list);
            return;
        }
        String fileEnd = "";
        // The extension keeps its dot, e.g. "a.jpg" gives ".jpg"; a name without a dot, or a
        // directory, gives an empty extension.
        int dotIndex = file.getName().lastIndexOf(".");
        if (file.isFile() && dotIndex >= 0) {
            fileEnd = file.getName().substring(dotIndex);
        }

        String objectKey = "";
        if (!StringUtils.isEmpty(strPath)) {
            // Key is prefix + current millis + "_" + random 0..999 + extension, e.g. strPath
            // "img/" and "a.jpg" give "img/<millis>_42.jpg"; strPath is used as given, so it needs
            // its own trailing slash.
            objectKey = strPath + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + fileEnd;
        } else {
            objectKey = "alioss/" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + fileEnd;
        }
        PutObjectRequest put = new PutObjectRequest(Constant.BUCKET, objectKey, uploadFilePath);
        // The progress callback is left empty, so no progress is reported.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        APP.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest upload, PutObjectResult uploadResult) {
                // 上传成功
                list.remove(0);
                // Stores the generated object key, not the local path.
                mSuccessPathList.add(upload.getObjectKey());
                requestList.add(upload);
                // The last success fires both callbacks; the recursive call below then returns at
                // once because the list is empty.
                if (list.size() == 0) {
                    if (mSuccessCallBack != null) {
                        mSuccessCallBack.onSuccessCallBack();
                    }
                    if(fireUpLoadSuccessCallBack!=null){
                        fireUpLoadSuccessCallBack.FireUpLoadSuccessCallBack(requestList);
                    }
                    LogUtils.dTag(PhotoUploadUtils.class.getSimpleName(),"上传完成");
                }
                ossUpload(strPath, list);

            }

            @Override
            public void onFailure(final PutObjectRequest upload, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                mFailurePathList.add(upload.getUploadFilePath());
                if (mFailCallBack != null) {
                    mFailCallBack.onFailCallBack();
                }
                if (clientException != null) {
                    // 本地异常如网络异常等

                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }

        });
    }


    public interface FireUpLoadSuccessCallBack{
        void FireUpLoadSuccessCallBack(List<PutObjectRequest> requestList);
    }
}
