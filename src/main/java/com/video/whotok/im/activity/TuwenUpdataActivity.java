/*
 * Collects a title, a body and optionally some picked images, then posts them to a group. Picking
 * goes through MultiImageSelector and comes back in onActivityResult, which replaces the file
 * list. On submit the form is checked first. If there are files, they are uploaded and publish
 * runs from the upload callback with the uploaded keys; with no files, publish runs at once. A
 * successful save returns RESULT_OK to the caller.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.http.StatusObserver;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The form for a new picture-and-text post in a group (extra "groupId").
 */
public class TuwenUpdataActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_title, et_content;
    /**
     * Local paths of the picked images. publish reads names and sizes from them at the same index
     * as the uploaded keys.
     */
    private ArrayList<String> files = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuwen_updata;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(APP.getContext().getString(R.string.xjtw_im));
        et_title = (EditText) findViewById(R.id.et_title);
        et_content = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_files).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, and a cancelled pick leaves the previous selection in
        // place.
        if (resultCode == RESULT_OK && data != null) {
            files = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            ((TextView) findViewById(R.id.tv_files)).setText(TextUtils.join(",", files));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.tv_files) {
            // Uses request code 1; the result is handled in onActivityResult.
            MultiImageSelector.create(this).multi().start(this, 1);
        } else if (TextUtils.isEmpty(et_title.getText().toString().trim()) || TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_vote_incomplete));
        } else if (files.isEmpty()) {
            // With no pictures, publish runs straight away with an empty key list, which posts
            // empty filePath, fileName and size strings.
            publish(files);
        } else {
            final PhotoUploadUtils utils = new PhotoUploadUtils();
            utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
                @Override
                public void onSuccessCallBack() {
                    // Runs only after the upload reports success, passing the storage keys the
                    // upload produced.
                    publish(utils.getSuccessPath());
                }
            });
            // A copy of the list is handed to the upload, and the files go under a folder named
            // after the user id.
            utils.uploadFilesIm("GroupFile/" + AccountUtils.getUerId() + "/", new ArrayList<>(files), false);
        }
    }

    /**
     * Stores the post among the group's documents (type 4, as WendangListActivity lists them) with its uploaded files
     * (keys): addresses, names and sizes comma-separated, as UserWendangListActivity reads them.
     */
    private void publish(List<String> keys) {
        List<String> paths = new ArrayList<>(), names = new ArrayList<>(), sizes = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            // For example, key "a.jpg" with local path "/sdcard/x.jpg" gives path Constant.IMGURL
            // + "a.jpg", name "x.jpg", and the local file's length in bytes as size.
            paths.add(Constant.IMGURL + keys.get(i));
            names.add(new File(files.get(i)).getName());
            sizes.add(String.valueOf(new File(files.get(i)).length()));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("imGroupId", getIntent().getStringExtra("groupId"));
        map.put("type", "4");
        map.put("userId", AccountUtils.getUerId());
        map.put("nickName", AccountUtils.getUserNickName());
        map.put("title", et_title.getText().toString().trim());
        map.put("filePath", TextUtils.join(",", paths));
        map.put("fileName", TextUtils.join(",", names));
        map.put("size", TextUtils.join(",", sizes));
        map.put("content", et_content.getText().toString().trim());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ImServiceApi.class).addGroupFile(body),
                new StatusObserver() {
                    @Override
                    public void onOk() {
                        // RESULT_OK tells the opener that a post was added.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
