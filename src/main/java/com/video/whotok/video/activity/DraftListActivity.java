/*
 * Shows the current user's drafts in one list: video files reported by TCVideoEditerMgr, and
 * CaoGaoDataObj entries stored through LKPrefUtil under "DRAFT" plus the user id. getDraftData
 * loads both into fields that DraftListAdapter displays, and adapter callbacks carry a type: 1 for
 * a stored entry, 2 for a video file. Tapping a video pulls frames on a worker thread and opens
 * ReleaseVideomainActivity. Tapping a stored entry opens ReleaseDynamicActivity for a result. A
 * long click remembers type and position, then asks for confirmation before onSureClick deletes
 * the item. Leaving returns an "isReFresh" flag to the caller.
 */
package com.video.whotok.video.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.liteav.demo.videoediter.TCVideoEditerMgr;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;
import com.v8090.dev.http.ProgressHelp;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.view.CommonTipsDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FileUtils;
import com.video.whotok.util.LKPrefUtil;
import com.video.whotok.video.adapter.DraftListAdapter;
import com.video.whotok.video.bean.CaoGaoDataObj;
import com.video.whotok.video.bean.DraftDataBean;
import com.video.whotok.video.bean.VideoDraftEventObj;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftListActivity extends BaseActivity implements CommonTipsDialog.OnClickListener {


    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DraftListAdapter adapter;
    private SharedPreferences sharedPreferences;
    /**
     * Video drafts; positions from adapter callbacks of type 2 index straight into this list,
     * which getDraftData clears and refills in place.
     */
    private ArrayList<TCVideoFileInfo> list = new ArrayList<>();
    public String groupId;
    /**
     * pos and draftType hold the long-clicked item until the confirmation dialog calls
     * onSureClick.
     */
    private int pos;
    private int draftType;
    private DraftDataBean draftDataBean;
    /**
     * getDraftData assigns a new list object here, so after reloading, callers hand it to the
     * adapter again with setDraftData.
     */
    private  ArrayList<CaoGaoDataObj> saveDraftList = new ArrayList<>();
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Names each extracted frame file by the current time down to the millisecond.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.l_caogaoxiang));

        // Read in createCOvers, where a video's file path is the key and its title is the value.
        sharedPreferences = mContext.getSharedPreferences("draftvideo", MODE_PRIVATE);

        // Loaded before initRecycler so the adapter is built with filled lists.
        getDraftData();
        initRecycler();
    }

    /**
     * A null bean or a null draft list yields an empty list; if LKPrefUtil throws, saveDraftList
     * keeps its previous value.
     */
    private void getDraftData() {

        list.clear();
        ArrayList<TCVideoFileInfo> draftVideo = TCVideoEditerMgr.getInstance(DraftListActivity.this).getDraftVideo();
        list.addAll(draftVideo);
        try {
            draftDataBean = LKPrefUtil.getObject("DRAFT" + AccountUtils.getUerId(), new DraftDataBean());
            if (draftDataBean == null) {
                saveDraftList = new ArrayList<>();
            } else if(draftDataBean.getDraftList() == null){
                saveDraftList = new ArrayList<>();
            }else{
                saveDraftList =  draftDataBean.getDraftList();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new DraftListAdapter(this, list, saveDraftList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Becomes true after a delete, or when ReleaseDynamicActivity returns 1 or 2; it is never
     * reset to false.
     */
    private boolean isReFresh =  false;
    private void showDialog() {
        CommonTipsDialog dialog = new CommonTipsDialog(this, 1.0f, Gravity.CENTER, APP.getContext().getString(R.string.l_shancaogao));
        dialog.show();
        // The listener is attached after show; confirm and cancel clicks come back to onSureClick
        // and onCancelClick.
        dialog.mListener = this;
    }

    @Override
    protected void initListener() {
        // Relies on adapter, which initRecycler creates during initView.
        adapter.setOnItemClickListener(new DraftListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Frame extraction blocks, so it runs on a new thread while the progress dialog
                // shows; createCOvers dismisses it.
                if(type == 2) {
                    ProgressHelp.get().showDialog(DraftListActivity.this);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            createCOvers(position);
                        }}).start();
                }
                if(type == 1){
                    Intent intent1 = new Intent(mActivity, ReleaseDynamicActivity.class);
                    // Request code 100; the reply is handled in onActivityResult.
                    intent1.putExtra("dynamicinfo", ((Serializable) saveDraftList.get(position)));
                    startActivityForResult(intent1, 100);
                }

            }

            @Override
            public void onLongItemClick(View view, int position, int type) {
                draftType = type;
                pos = position;
                showDialog();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_left) {
            setReFresh();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity.
        setReFresh();
        super.onBackPressed();
    }
    /**
     * 抽取本地视频封面
     */
    private void createCOvers(int pos) {
        imgList.clear();
        // Nine frames, one per second from 0 to 8 s; getFrameAtTime takes microseconds, so i = 3
        // asks for 3,000,000, snapped to the closest sync frame.
        for (int i = 0; i < 9; i++) {
            File file = Environment.getExternalStorageDirectory();
            String timeStamp = sdf.format(new Date(System.currentTimeMillis()));
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(list.get(pos).getFilePath());
            Bitmap frame = media.getFrameAtTime(i * 1000 * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            // Files go to the Pictures folder under external storage.
            String imgPath = file.getPath() + "/Pictures" + File.separator  + timeStamp + ".jpg";
            try {
                FileOutputStream out = new FileOutputStream(imgPath);
                frame.compress(Bitmap.CompressFormat.JPEG, 70, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The path is added even when writing the frame failed.
            imgList.add(imgPath);
        }
        ProgressHelp.get().dismissDialog();
        Intent intent = new Intent(this, ReleaseVideomainActivity.class);
        // Needed because the activity may be started from the worker thread's context call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("crop_path",list.get(pos).getFilePath());
        intent.putExtra("imagePath",imgList);
        intent.putExtra("from","xia");
        // The title is looked up by the video's file path, with a string resource as the default
        // when none was saved.
        intent.putExtra("title", sharedPreferences.getString(list.get(pos).getFilePath(),APP.getContext().getString(R.string.l_nullbiaoti)) );
        startActivity(intent);
    }

    @Override
    public void onSureClick() {
        // Set first so the caller reloads whichever branch runs.
        isReFresh =  true;
        if(draftType == 1){
            // The whole remaining list is written back under the user's key, replacing the stored
            // bean.
            saveDraftList.remove(pos);
            DraftDataBean draftDataBean1 = new DraftDataBean();
            draftDataBean1.setDraftList(saveDraftList);
            LKPrefUtil.putObject("DRAFT" + AccountUtils.getUerId(), draftDataBean1);
            adapter.notifyDataSetChanged();
        }
        if(draftType == 2){
            // The file is removed from disk before its entry leaves the list, so pos still points
            // at it.
            FileUtils.deleteFile(list.get(pos).getFilePath());
            list.remove(pos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draft_list;
    }
    /**
     * Sends the flag as a boolean extra with RESULT_OK, then finishes.
     */
    public void setReFresh() {
        Intent intent1 = new Intent();
        intent1.putExtra("isReFresh", isReFresh);
        setResult(RESULT_OK, intent1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data != null){
            // A missing extra reads as 0 and is ignored; only 1 or 2 trigger a reload.
            int isFresh = data.getIntExtra("isReFresh",0);
            if(isFresh == 1 || isFresh == 2){
                isReFresh =  true;
                // Only the stored-entry list is pushed back to the adapter here.
                getDraftData();
                adapter.setDraftData(saveDraftList);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoDraftEventObj event) {
        // Runs on the main thread; reloads both lists and hands each to the adapter.
        if (event.upDataList) {
            getDraftData();
            adapter.setVideoDraftData(list);
            adapter.setDraftData(saveDraftList);
        }
    }
}
