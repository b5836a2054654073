/*
 * Searches an online music catalogue by name, lists the hits, previews the chosen track in a loop
 * and hands the pick back to the recording or editing screen. A search posts a JSON body, turns
 * the returned entries into list items, and marks as local any entry whose earlier download still
 * exists on disk. Tapping an online item downloads it first and plays it once done, if it is still
 * selected. Playback runs through a main-thread Runnable that seeks to the chosen start and
 * reposts itself every loop length, and setVisibleStatus pauses and resumes it with the activity
 * lifecycle. isVisible, mStartTime, mLoopTime and mSelectMusic are shared by all these paths.
 */
package com.video.whotok.video.activity;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.sdk.external.struct.effect.EffectBean;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.tencent.liteav.demo.videoediter.bgm.TCBGMSettingFragment;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.VideoMusicBgm;
import com.video.whotok.video.downloader.DownloaderManager;
import com.video.whotok.video.downloader.FileDownloaderCallback;
import com.video.whotok.video.downloader.FileDownloaderModel;
import com.video.whotok.video.fragment.MusicFragment;
import com.video.whotok.video.music.music.EffectBody;
import com.video.whotok.video.music.music.EffectInfo;
import com.video.whotok.video.music.music.MusicAdapter;
import com.video.whotok.video.music.music.MusicFileBean;
import com.video.whotok.video.music.music.MusicLoader;
import com.video.whotok.video.music.music.MusicSelectListener;
import com.video.whotok.video.music.music.UIEditorPage;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchMusicActivity extends BaseActivity implements MusicAdapter.OnFinishMusic{

    @BindView(R.id.search_content)
    EditText mSearchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_music_view)
    RelativeLayout mNoMusicView;
    /**
     * Raw search results from the last successful "200" response; cleared and refilled on each one
     * and used only to build the list items.
     */
    List<VideoMusicBgm.ListBean> musics = new ArrayList<>();
    private MusicAdapter mMusicAdapter;
    /**
     * Items handed to the adapter, one per search result, each flagged local when a downloaded
     * copy was found.
     */
    private ArrayList<EffectBody<MusicFileBean>> mOnlineMusicList  = new ArrayList<>();
    private MediaPlayer mMediaPlayer;
    private MediaMetadataRetriever mmr;
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * Interval in ms between restarts of the preview runnable, later set to the shorter of the
     * track length and mRecordTime.
     */
    private int mLoopTime = 15 * 1000;
    private boolean isLocalMusic = false;
    private MusicFileBean mSelectMusic;
    private int time;
    /**
     * Longest preview span in ms, also passed to the adapter as the record duration.
     */
    private int mRecordTime = 15 * 1000;
    /**
     * Set only when a visibility change paused audio that was playing, so a resume does not start
     * a player that was idle.
     */
    private boolean isPlaying = false;
    private String mMusicPath = "";
    /**
     * Offset in ms into the track where each preview loop starts, set by seeking in the adapter
     * and reset to 0 on a new selection.
     */
    private int mStartTime;
    private boolean isVisible;
    private boolean isViewAttached;
    private MusicSelectListener musicSelectListener;
    private String searchStr;
    /**
     * Milliseconds already played in the current loop when the activity was paused, so a resume
     * waits only for the rest of the loop.
     */
    private int playedTime;
    private MusicLoader musicLoader;
    private int mActType;
    private String mType;
    public static final int TYPE_MUSIC = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_music;
    }

    @Override
    protected void initView() {
        mMediaPlayer = new MediaPlayer();
        mmr = new MediaMetadataRetriever();
        isViewAttached = true;
        setVisibleStatus(true);
        mActType = getIntent().getIntExtra("mActType",0);
        mType = getIntent().getStringExtra("mType");
        // The limit grows 5 s per level from 15 s, for example level 3 gives 30 s and so 30000 ms,
        // while level 10 gives 65 s and is capped at 60000 ms; getUpgradeLevel must return a
        // decimal integer string or parseInt throws.
        time = 15 + Integer.parseInt(AccountUtils.getUpgradeLevel()) * 5;
        if (time > 60) {
            mRecordTime = 60 * 1000;
            mLoopTime = 60 * 1000;
        } else {
            mRecordTime = time * 1000;
            mLoopTime = time * 1000;
        }
        // The music list's recording length, where it gives one, stands over the level's.
        mRecordTime = getIntent().getIntExtra("duration", mRecordTime);
        // Until a track is prepared, a loop lasts the whole recording length.
        mLoopTime = mRecordTime;

        // Only the keyboard's search action starts a query; returning false for other actions
        // leaves them to the default handling.
        mSearchEt.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStr = mSearchEt.getText().toString().trim();
                searchMusic();
                return true;
            }
            return false;
        });
        initMusic();
    }

    /**
     * Focuses the field and asks the window to keep the soft keyboard visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.aliyun_music_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Passes the selection and its start offset to the listener, then closes both this
            // screen and the MusicActivity held in its static field; nothing happens while no
            // listener is set.
            case R.id.aliyun_music_use:
                if (musicSelectListener != null) {
                    musicSelectListener.onMusicSelect(mSelectMusic, mStartTime);
                    MusicActivity.musicActivity.finish();
                    finish();
                }
                break;
        }
    }



    /**
     * Pauses or resumes the preview with the screen's visibility, and does nothing to the player
     * once the view is detached.
     */
    public void setVisibleStatus(boolean isVisibleToUser) {
        this.isVisible = isVisibleToUser;
        if (isViewAttached) {
            if (isVisibleToUser) {
                if (isPlaying) {
                    mMediaPlayer.start();
                    // Restarts after the remaining part of the loop, for example a 15000 ms loop
                    // with 6000 ms played restarts after 9000 ms.
                    mPlayHandler.postDelayed(mMusciRunnable, mLoopTime - playedTime);
                    isPlaying = false;
                }
            } else {
                isVisible = false;
                if (mMediaPlayer.isPlaying()) {
                    // isPlaying is set only here and cleared by the resume, so a resume replays
                    // only audio that was actually paused by a visibility change.
                    isPlaying = true;
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    // Measured from mStartTime because each loop begins there, not at the start of
                    // the track.
                    playedTime = mMediaPlayer.getCurrentPosition() - mStartTime;
                    mMediaPlayer.pause();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        // The chosen track goes to the static listener of the editing fragment when mActType is
        // non-zero, otherwise to the recording activity's.
        setMusicSelectListener(new MusicSelectListener() {
            @Override
            public void onMusicSelect(MusicFileBean music, long startTime) {
                if (music != null) {
                    mSelectMusic = music;
                    // The offset is kept as int for MediaPlayer.seekTo, so it is cut to int range.
                    mStartTime = (int) startTime;
                    EffectInfo effectInfo = new EffectInfo();
                    effectInfo.id = music.getId();
                    effectInfo.setPath(music.getPath());
                    effectInfo.musicWeight = 50;
                    effectInfo.startTime = 0L;
                    effectInfo.type = UIEditorPage.AUDIO_MIX;
                    effectInfo.endTime = music.getDuration();
                    effectInfo.streamStartTime = startTime;

                    EffectBean effectBean = new EffectBean();
                    effectBean.setId(music.id);
                    effectBean.setStartTime(startTime);
                    effectBean.setPath(music.getPath());

                    if (mActType != 0) {
                        // 修改编辑界面的音乐选中
                        TCBGMSettingFragment.mOnMusicChangeListener.onMusicChange(music.getPath(), startTime);
                    } else {
                        // 修改录制界面的音乐选中
                        TCVideoRecordActivity.mOnMusicChangeListener.onMusicChange(music.getPath(), startTime);
                    }
                }
            }

            @Override
            public void onCancel() {
                onBackPressed();
            }
        });
    }

    /**
     * Builds the adapter and its listeners only once; later calls leave the existing adapter
     * untouched.
     */
    private void initMusic() {
        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicAdapter(this);
            mMusicAdapter.setRecordDuration(mRecordTime);
            mMusicAdapter.setOnFinishListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(SearchMusicActivity.this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(mMusicAdapter);
            mMusicAdapter.setOnMusicSeekListener(new MusicAdapter.OnMusicSeek() {

                @Override
                public void onSeekStop(long startTime) {
                    // after dragging, start listening
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    // Removing the pending run first and posting with no delay restarts the
                    // preview at the new offset at once, instead of waiting out the old loop.
                    mStartTime = (int) startTime;
                    mPlayHandler.postDelayed(mMusciRunnable, 0);
                }

                @Override
                public void onSelectMusic(int position, EffectBody<MusicFileBean> model) {
                    MusicFileBean music = model.getData();

                    if (model.isLocal()){
                        // 是本地音乐
                        onMusicSelected(music, position);
                    }else {
                        // 是在线音乐
                        onMusicSelected(new MusicFileBean(), position);
                        // Selecting an empty bean first stops the previous preview, because an
                        // empty path only resets the player; the real track is played after the
                        // download.
                        musicLoader.downloadMusicNew(music, new FileDownloaderCallback() {
                            @Override
                            public void onStart(int downloadId, long soFarBytes, long totalBytes, int speed) {
                                super.onStart(downloadId, soFarBytes, totalBytes, speed);
                                if (!isLocalMusic) {
                                    mMusicAdapter.notifyDownloadingStart(model);
                                }
                            }

                            @Override
                            public void onProgress(int downloadId, long soFarBytes, long totalBytes, long delta, int percent) {
                                super.onProgress(downloadId, soFarBytes, totalBytes, delta, percent);
                                if (!isLocalMusic) {
                                    // The holder is null when the row is not laid out, and is
                                    // passed on as it is.
                                    MusicAdapter.MusicViewHolder holder = (MusicAdapter.MusicViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                                    mMusicAdapter.updateProcess(holder, percent, position);
                                }
                            }

                            @Override
                            public void onFinish(int downloadId, String filePath) {
                                super.onFinish(downloadId, filePath);
                                // The downloaded path is stored on the item even when the screen
                                // is hidden.
                                model.getData().setPath(filePath);
                                // 已经不是在当前页了，不播放，不显示
                                if (isVisible) {
                                    // Plays only if the user has not moved to another row during
                                    // the download.
                                    if (position == mMusicAdapter.getSelectIndex() && !isLocalMusic) {
                                        //  如果还站在当前item，直接开始播放，不站在当前item就不需要播放
                                        onMusicSelected(model.getData(), position);
                                    }
                                    mMusicAdapter.notifyDownloadingComplete(model, position);
                                }
                            }

                            @Override
                            public void onError(BaseDownloadTask task, Throwable e) {
                                super.onError(task, e);
                                ToastUtils.showShort( APP.getContext().getString(R.string.l_xiashibai));
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Makes the track the current choice and, only while visible, stops the pending loop and
     * resets the player. An empty path leaves it silent. Otherwise it prepares the file and sets
     * the loop to the shorter of the track and mRecordTime, for example an 8000 ms track with a
     * 30000 ms limit loops every 8000 ms. IO and state errors are printed and leave the player as
     * it was.
     */
    private void onMusicSelected(MusicFileBean music, int index) {
        mSelectMusic = music;
        String path = mSelectMusic.getPath();
        mStartTime = 0;
        try {
            if (isVisible) {
                mPlayHandler.removeCallbacks(mMusciRunnable);
                mMediaPlayer.reset();
                if (path == null || path.isEmpty()) {
                    mMusicPath = null;
                    return;
                }
                mMediaPlayer.setDataSource(path);
                // prepare() blocks until the file is readable, so the duration read next is valid.
                mMediaPlayer.prepare();
                final int duration = mMediaPlayer.getDuration();
                mSelectMusic.duration = duration;
                if (duration < mRecordTime) {
                    mLoopTime = duration;
                } else {
                    mLoopTime = mRecordTime;
                }
                mMusicPath = path;
                mSelectMusic.setDuration(duration);
                mMusicAdapter.notifyItemChanged(index);
                mMediaPlayer.setLooping(true);
                // Posting with no delay starts playback at mStartTime, which was just reset to 0.
                mPlayHandler.postDelayed(mMusciRunnable, 0);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the name typed in the field with musicType "0", wrapped by RequestUtil and serialized
     * to JSON; the result replaces the list.
     */
    private void searchMusic() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("musicname", searchStr);
        map.put("musicType", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<VideoMusicBgm> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .getMusic(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<VideoMusicBgm>(SearchMusicActivity.this) {
            @Override
            public void onSuccess(VideoMusicBgm bean) {
                // Status "200" replaces the list, "204" shows the empty view with the server
                // message, and any other status changes nothing.
                switch (bean.getStatus()) {
                    case "200":
                        musics.clear();
                        mOnlineMusicList.clear();
                        if (bean.getList().size() > 0) {
                            mNoMusicView.setVisibility(View.GONE);
                            musics.addAll(bean.getList());
                            setAdapterData();
                        }
                        // With no hits the adapter gets the now-empty list, so results from the
                        // previous search disappear.
                        if (musics.size() == 0) {
                            mNoMusicView.setVisibility(View.VISIBLE);
                            mMusicAdapter.setData(mOnlineMusicList, 0);
                        }
                        break;
                    case "204":
                        mNoMusicView.setVisibility(View.VISIBLE);
                        ToastUtils.showErrorCode(bean.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisibleStatus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisibleStatus(false);
    }

    /**
     * Pauses through setVisibleStatus before marking the view detached, and removes the runnable
     * before stop and release so it cannot touch a released player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setVisibleStatus(false);
        isViewAttached = false;
        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.stop();
        mMediaPlayer.release();
        // Caught because release() is declared to throw IOException.
        try { mmr.release(); } catch (java.io.IOException ignored) { }
    }

    /**
     * Turns each result into a MusicFileBean and starts the loader. It then checks the downloaded
     * music records for a matching music id whose file still exists, and a match gives the item
     * that path and the local flag.
     */
    private void setAdapterData() {
        ArrayList<MusicFileBean> musicInfos = new ArrayList<>();
        for (int i = 0; i < musics.size(); i++) {
            MusicFileBean musicFileBean = new MusicFileBean(musics.get(i).getMusicname(), musics.get(i).getAuthor(), musics.get(i).getId()+"");
            musicFileBean.setIconUrl(musics.get(i).getIcon());
            musicFileBean.setPlayurl(musics.get(i).getPlayurl());
            musicInfos.add(musicFileBean);
        }

        loadMusicData(musicInfos);

        List<FileDownloaderModel> lists = DownloaderManager.getInstance().getDbController().getResourceByType(MusicFragment.EFFECT_MUSIC);
        for (MusicFileBean model : musicInfos) {
            EffectBody<MusicFileBean> musicInfoBeanEffectBody = new EffectBody<>(model, false);
            for (FileDownloaderModel download : lists) {
                // Both the id and an existing file are required, so a record whose file was
                // deleted leaves the item online and downloadable again.
                if (model.getMusicId().equals(download.getDownload()) && new File(download.getPath()).exists()) {
                    model.setPath(download.getPath());
                    musicInfoBeanEffectBody.setLocal(true);
                }
            }
            mOnlineMusicList.add(musicInfoBeanEffectBody);
        }
        mMusicAdapter.setData(mOnlineMusicList, 0);
        mMusicAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the loader and loads the list only on the first search; later searches reuse the
     * same loader for downloads without reloading.
     */
    private void loadMusicData(ArrayList<MusicFileBean> musicInfos) {
        if (musicLoader == null) {
            musicLoader = new MusicLoader(this);
            musicLoader.setCallback(new MusicLoader.LoadCallback() {

                @Override
                public void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> localMusicList) {

                }

                @Override
                public void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> onlineMusicList) {

                }
            });
            musicLoader.loadAllMusic(musicInfos);
        }
    }

    /**
     * Seeks to mStartTime and plays, then reposts itself, so the preview repeats every mLoopTime
     * until its callbacks are removed.
     */
    private Runnable mMusciRunnable = new Runnable() {

        @Override
        public void run() {
            mMediaPlayer.seekTo(mStartTime);
            mMediaPlayer.start();
            mPlayHandler.postDelayed(this, mLoopTime);
        }
    };

    public void setMusicSelectListener(MusicSelectListener listener) {
        musicSelectListener = listener;
    }

    /**
     * Called by the adapter; forwards the current choice exactly as the use button does.
     */
    @Override
    public void onFinish() {
        if (musicSelectListener != null) {
            musicSelectListener.onMusicSelect(mSelectMusic, mStartTime);
            MusicActivity.musicActivity.finish();
            finish();
        }
    }
}
