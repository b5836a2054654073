/*
 * Shows the device's videos in a four-column grid and returns the path of one chosen video to the
 * caller. initView builds the grid and adapter, then loadVideoList reads the list from
 * TCVideoEditerMgr and posts it through mMainHandler, which fills the adapter. A tap reaches
 * doSelect, which rejects videos that look damaged, are missing, or exceed 10 MiB. An accepted
 * video finishes the activity with RESULT_OK and a "filepath" extra.
 */
package com.video.whotok.shops;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.videoediter.TCVideoEditerListAdapter;
import com.tencent.liteav.demo.videoediter.TCVideoEditerMgr;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public class ChooseVideoActivity extends BaseActivity {


    @BindView(R.id.video_recycler)
    RecyclerView mRecyclerView;

    private TCVideoEditerListAdapter mAdapter;


    @BindView(R.id.iv_back)
    ImageView iv_back;

    private static final int VIDEO_SPAN_COUNT = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_video;
    }

    @Override
    protected void initView() {

        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, VIDEO_SPAN_COUNT));
        mAdapter = new TCVideoEditerListAdapter(mActivity);
        mAdapter.setOnSelectListener(new TCVideoEditerListAdapter.OnSelectListener() {
            @Override
            public void onSelect(TCVideoFileInfo fileInfo) {
                doSelect(fileInfo);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setMultiplePick(false);
        loadVideoList();
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * getAllVideo runs on the calling thread, the UI thread when called from initView; only the
     * adapter update is deferred, because the message is handled on a later pass of the main
     * looper after initView returns.
     */
    public void loadVideoList() {
        TCVideoEditerMgr videoMgr = TCVideoEditerMgr.getInstance(mActivity);
        final ArrayList<TCVideoFileInfo> videoFileList = videoMgr.getAllVideo();
        Message message = new Message();
        message.obj = videoFileList;
        mMainHandler.sendMessage(message);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, and as an instance field it is created at construction, so it exists before
     * initView calls loadVideoList.
     */
    private Handler mMainHandler = new Handler(){
        public void handleMessage(Message msg) {
            ArrayList<TCVideoFileInfo> fileList = (ArrayList<TCVideoFileInfo>) msg.obj;
            mAdapter.addAll(fileList);
        };
    };

    /**
     * On any rejection a toast is shown and the activity stays open for another pick; on success
     * the caller reads the chosen path from the "filepath" extra.
     */
    private void doSelect(TCVideoFileInfo fileInfo) {
        if (isVideoDamaged(fileInfo)) {

            ToastUtils.showShort(APP.getContext().getString(R.string.l_sunhuai));
            return;
        }
        File file = new File(fileInfo.getFilePath());
        if (!file.exists()) {


            ToastUtils.showShort(APP.getContext().getString(R.string.l_bucunzai));
            return;
        }

        // The limit is 1024*1024*10 = 10,485,760 bytes; a 12,000,000-byte file is rejected, while
        // one of exactly 10,485,760 bytes is accepted.
        if (file.length() > 1024*1024*10) {

            ToastUtils.showShort(APP.getContext().getString(R.string.guoda));
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("filepath", fileInfo.getFilePath());
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Only videos whose listed duration is under 3000 ms are probed; longer ones count as
     * undamaged. A probed file that cannot be opened, or whose metadata duration is empty, "0" or
     * at most 3000 ms, counts as damaged. Example: listed 2500 ms with metadata "2900" returns
     * true; listed 4000 ms returns false without opening the file.
     */
    private boolean isVideoDamaged(TCVideoFileInfo fileInfo) {
        if (fileInfo.getDuration() < 3 * 1000) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(fileInfo.getFilePath());
            } catch (Exception e) {
                return true;
            }

            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (TextUtils.isEmpty(duration) || duration.equals("0") || Integer.valueOf(duration) <= 3 * 1000) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pauses the Glide requests tied to this activity while it is not in the foreground; onResume
     * restarts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }
}
