/*
 * Shows one category of background music, fetched page by page from the server, and previews the
 * chosen track in a loop. getMusicList posts the category value and page number and appends the
 * results to musics. setAdapterData then turns all of musics into adapter rows, and marks a row
 * local when the download database holds an existing file for its id. Picking a local row plays it
 * at once; picking any other row downloads it through MusicLoader and plays it when done, if it is
 * still selected. A main-thread Handler reposts mMusciRunnable to replay from mStartTime every
 * mLoopTime milliseconds, and setVisibleStatus pauses and resumes that loop.
 */
package com.video.whotok.video.fragment;

import android.annotation.SuppressLint;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.MusicActivity;
import com.video.whotok.video.bean.Classify;
import com.video.whotok.video.bean.VideoMusicBgm;
import com.video.whotok.video.downloader.DownloaderManager;
import com.video.whotok.video.downloader.FileDownloaderCallback;
import com.video.whotok.video.downloader.FileDownloaderModel;
import com.video.whotok.video.music.OnEffectActionLister;
import com.video.whotok.video.music.music.EffectBody;
import com.video.whotok.video.music.music.MusicAdapter;
import com.video.whotok.video.music.music.MusicFileBean;
import com.video.whotok.video.music.music.MusicLoader;
import com.video.whotok.video.music.music.MusicSelectListener;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A fragment with a non-default constructor draws Android lint's ValidFragment warning, which this
 * annotation suppresses.
 */
@SuppressLint("ValidFragment")
public class MusicFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "MusicFragment";

    /**
     * Resource type passed to the download database query in setAdapterData, so only stored music
     * downloads are matched to rows.
     */
    public static final int EFFECT_MUSIC = 5;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Collects every page the server returned so far; setAdapterData always rebuilds the rows from
     * the whole list, and only onRefresh empties it.
     */
    List<VideoMusicBgm.ListBean> musics;
    /**
     * Page number sent with each request, starting at 1; onLoadMore raises it and onFailure lowers
     * it again, so a failed page is asked for again next time.
     */
    private int page = 1;
    private MusicAdapter mMusicAdapter;
    //最大录制时间
    private int mRecordTime = 15 * 1000;

    /**
     * Category value taken from the dictionary entry and sent as musicType in every list request.
     */
    private String mPosition;

    private MusicLoader musicLoader;
    /**
     * Recording length in seconds from the user level: 15 plus 5 per level, so level 3 gives 30.
     */
    public int time;
    protected OnEffectActionLister mOnEffectActionLister;
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between restarts of the preview; onMusicSelected caps it at the track length.
     */
    private int mLoopTime = mRecordTime;
    private String mMusicPath = "";

    /**
     * Guards setVisibleStatus, which touches the player only while this is true; initView and
     * getData set it and resetMusic clears it.
     */
    private boolean isViewAttached;
    private boolean isVisible;
    /**
     * Download callbacks update the adapter's progress and selection only while this is false.
     */
    private boolean isLocalMusic = false;

    private MediaPlayer mMediaPlayer;
    private boolean isPlaying = false;
    /**
     * Milliseconds of the current loop already played when the fragment was hidden, used to
     * schedule the next restart on resume.
     */
    private int playedTime;

    private MediaMetadataRetriever mmr;
    private boolean isLoaded;

    @BindView(R.id.no_music_view)
    RelativeLayout layoutEmpty;

    /**
     * Rows handed to the adapter; setAdapterData appends to it, so every caller clears it before a
     * rebuild to avoid duplicate rows.
     */
    private ArrayList<EffectBody<MusicFileBean>> mOnlineMusicList = new ArrayList<>();

    public MusicFragment(Classify.SysDictBean musicDictBean) {
        this.mPosition = musicDictBean.getValue();
    }

    private MusicFileBean mSelectMusic;
    /**
     * Static, so one listener is shared by every instance; setting it on any fragment replaces it
     * for all of them.
     */
    public static MusicSelectListener musicSelectListener;

    /**
     * Each run seeks to mStartTime, plays, and reposts itself after mLoopTime, so the same window
     * of the track repeats. Every other path stops the loop by removing this callback from
     * mPlayHandler.
     */
    private Runnable mMusciRunnable = new Runnable() {
        @Override
        public void run() {
            mMediaPlayer.seekTo(mStartTime);
            mMediaPlayer.start();
            mPlayHandler.postDelayed(this, mLoopTime);
        }
    };
    private int mStartTime;

    /**
     * The null check keeps a second call from building another adapter and replacing the one the
     * download callbacks update.
     */
    private void initMusic() {
        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicAdapter(getActivity());
            mMusicAdapter.setRecordDuration(MusicActivity.mRecordTime);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mMusicAdapter);

            mMusicAdapter.setOnMusicSeekListener(new MusicAdapter.OnMusicSeek() {
                @Override
                public void onSeekStop(long startTime) {
                    // The pending run is removed before posting again, so only one loop is alive;
                    // posting with no delay restarts playback at the new start at once.
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    mStartTime = (int) startTime;
                    mPlayHandler.postDelayed(mMusciRunnable, 0);
                }

                @Override
                public void onSelectMusic(final int position, final EffectBody<MusicFileBean> effectBody) {
                    final MusicFileBean musicFileBean = effectBody.getData();
                    if (effectBody.isLocal()) {
                        onMusicSelected(musicFileBean, position);
                    } else {
                        // An empty bean has no path, so onMusicSelected resets the player and
                        // clears mMusicPath, stopping the old preview while the download runs.
                        onMusicSelected(new MusicFileBean(), position);
                        musicLoader.downloadMusicNew(musicFileBean, new FileDownloaderCallback() {
                            @Override
                            public void onStart(int downloadId, long soFarBytes, long totalBytes, int speed) {
                                super.onStart(downloadId, soFarBytes, totalBytes, speed);
                                if (!isLocalMusic) {
                                    mMusicAdapter.notifyDownloadingStart(effectBody);
                                }

                            }

                            @Override
                            public void onProgress(int downloadId, long soFarBytes, long totalBytes, long delta, int percent) {
                                super.onProgress(downloadId, soFarBytes, totalBytes, delta, percent);
                                if (!isLocalMusic) {
                                    // findViewHolderForAdapterPosition returns null when the row
                                    // is not laid out, so the adapter can get a null holder for a
                                    // row scrolled out of view.
                                    mMusicAdapter.updateProcess((MusicAdapter.MusicViewHolder) recyclerView.findViewHolderForAdapterPosition(position),
                                            percent, position);
                                }
                            }

                            @Override
                            public void onFinish(int downloadId, String path) {
                                super.onFinish(downloadId, path);
                                effectBody.getData().setPath(path);
                                if (isVisible) {
                                    // Playback starts only if this row is still the selected one,
                                    // so a download that finishes after the user picked another
                                    // row does not take over the preview.
                                    if (position == mMusicAdapter.getSelectIndex() && !isLocalMusic) {
                                        onMusicSelected(effectBody.getData(), position);
                                    }
                                    mMusicAdapter.notifyDownloadingComplete(effectBody, position);
                                }

                            }

                            @Override
                            public void onError(BaseDownloadTask task, Throwable exception) {
                                super.onError(task, exception);
                                ToastUtils.showShort(APP.getContext().getString(R.string.l_xiashibai));
                            }
                        });
                    }
                }
            });


        }
    }


    @Override
    protected void initView() {
        //每次升一级时间加五秒
        time = 15 + Integer.parseInt(AccountUtils.getUpgradeLevel()) * 5;
        // Capped at 60 seconds: level 10 gives 65, which becomes 60000 ms.
        if (time > 60) {
            mRecordTime = 60 * 1000;
            mLoopTime = 60 * 1000;
        } else {
            mRecordTime = time * 1000;
            mLoopTime = time * 1000;
        }
        // The music list's recording length (the caller's, else the level's) stands.
        mRecordTime = MusicActivity.mRecordTime;
        mLoopTime = mRecordTime;
        musics = new ArrayList<>();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // A player left from an earlier view creation is released before a new one is made.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        mmr = new MediaMetadataRetriever();
        isViewAttached = true;
        // isPlaying is still false here, so this call only marks the fragment visible.
        setVisibleStatus(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        initMusic();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isLoaded becomes true only after a 200 response with data, so an empty or failed
            // first load is tried again the next time the page becomes visible.
            if (!isLoaded) {
                getMusicList();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_music;
    }

    @Override
    protected void initListener() {

    }


    /**
     * Rebuilds the rows from the pages already held in musics, without a network call.
     */
    public void getData() {
        isViewAttached = true;
        setVisibleStatus(true);
        mOnlineMusicList.clear();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        setAdapterData();
    }


    @Override
    public void onItemClick(View view, int position) {

    }


    /**
     * 选中音乐并循环播放
     */
    private void onMusicSelected(MusicFileBean musicFileBean, int position) {
        // The selection is recorded even while hidden, but the player is only touched while
        // visible. mStartTime goes back to 0, so each new track starts from its beginning.
        mSelectMusic = musicFileBean;
        String downPath = mSelectMusic.getPath();
        mStartTime = 0;
        try {
            if (isVisible) {
                mPlayHandler.removeCallbacks(mMusciRunnable);
                mMediaPlayer.reset();
                if (downPath == null || downPath.isEmpty()) {
                    mMusicPath = null;
                } else {
                    mMediaPlayer.setDataSource(downPath);
                    mMediaPlayer.prepare();
                    int duration = mMediaPlayer.getDuration();
                    mSelectMusic.duration = duration;
                    // Example: a 10000 ms track with 15000 ms record time loops every 10000 ms; a
                    // 40000 ms track loops every 15000 ms.
                    if (duration < mRecordTime) {
                        mLoopTime = duration;
                    } else {
                        mLoopTime = mRecordTime;
                    }
                    mMusicPath = downPath;
                    musicFileBean.setDuration(duration);
                    mMusicAdapter.notifyItemChanged(position);
                    mMediaPlayer.setLooping(true);
                    mPlayHandler.postDelayed(mMusciRunnable, 0);
                }
            }
        } catch (IOException e) {
            // An unreadable file or a player in the wrong state is only logged, which leaves the
            // player reset and silent.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * On hide, records how far into the current loop playback got and pauses. On show, resumes and
     * schedules the next restart after the remainder. Example: loop 15000, start 2000, paused at
     * 9000 gives playedTime 7000, so the restart is posted 8000 ms later.
     */
    public void setVisibleStatus(boolean isVisible) {
        this.isVisible = isVisible;
        if (isViewAttached) {
            if (isVisible) {
                if (isPlaying) {
                    mMediaPlayer.start();
                    mPlayHandler.postDelayed(mMusciRunnable, (mLoopTime - playedTime));
                    isPlaying = false;
                }
            } else {
                this.isVisible = false;
                if (mMediaPlayer.isPlaying()) {
                    // The flag remembers that playback was paused here, so showing the fragment
                    // again resumes it; it is cleared once playback resumes.
                    isPlaying = true;
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    playedTime = mMediaPlayer.getCurrentPosition() - mStartTime;
                    mMediaPlayer.pause();
                }
            }
        }
    }

    /**
     * Sends the category and page as a JSON body built by RequestUtil; the observer then updates
     * musics, the rows and the empty view.
     */
    public void getMusicList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("musicType", mPosition);
        Map<String, Object> requestData = RequestUtil.getRequestData(map, page);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable<VideoMusicBgm> request = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getMusic(requestBody);
        HttpManager.get().subscriber(request, new ProgressObserver<VideoMusicBgm>(getActivity()) {
            @Override
            public void onSuccess(VideoMusicBgm obj) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // "200" is a page with data. "204" is the last page: its rows are added if there
                // are any, otherwise its message is shown, and further load-more is turned off.
                // Any other status changes nothing but the finished refresh state.
                switch (obj.getStatus()) {
                    case "200":
                        // An empty 200 page adds nothing and leaves isLoaded unchanged.
                        if (obj.getList().size() > 0) {
                            isLoaded = true;
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            layoutEmpty.setVisibility(View.GONE);
                            musics.addAll(obj.getList());
                            setAdapterData();
                        }
                        if (musics.size() == 0) {
                            //暂无数据
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "204":
                        // 加载到底了的处理
                        if (obj.getList().size() > 0) {
                            musics.addAll(obj.getList());
                            setAdapterData();
                        } else {
                            ToastUtils.showErrorCode(obj.getMsg());
                        }

                        if (musics.size() == 0) {
                            //暂无数据 布局
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }


                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        break;
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (page > 1) {
                    page -= 1;
                }
                if (mMusicAdapter != null) {
                    // The rows are rebuilt from the pages already in musics, so a failed load
                    // still shows what was loaded before.
                    mOnlineMusicList.clear();
                    setAdapterData();
                }
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Maps each server item to a MusicFileBean, then wraps each bean in an EffectBody. A row
     * counts as local when a stored download with the same id still has its file on disk.
     */
    private void setAdapterData() {
        ArrayList<MusicFileBean> onlineList = new ArrayList<>();//欲加载数据集合
        for (int i = 0; i < musics.size(); i++) {
            MusicFileBean bean = new MusicFileBean(musics.get(i).getMusicname(), musics.get(i).getAuthor(), musics.get(i).getId() + "");
            bean.setIconUrl(musics.get(i).getIcon());
            bean.setPlayurl(musics.get(i).getPlayurl());
            onlineList.add(bean);
        }
        // Only the first call creates the loader and hands it this list; later calls leave it as
        // it is.
        loadMusicData(onlineList);
        //本地已下载的数据
        List<FileDownloaderModel> tmp = DownloaderManager.getInstance().getDbController().getResourceByType(EFFECT_MUSIC);//查询数据库同等类型的 数据集合//
        for (MusicFileBean bean : onlineList) {
            EffectBody<MusicFileBean> effectBody = new EffectBody<>(bean, false);//在下载本地中找到需加载的数据，设置path
            for (FileDownloaderModel model : tmp) {
                // If the file was deleted, the row stays remote and selecting it downloads the
                // track again.
                if (bean.getMusicId().equals(model.getDownload()) && new File(model.getPath()).exists()) {
                    bean.setPath(model.getPath());
                    //已下载
                    effectBody.setLocal(true);
                }
            }
            mOnlineMusicList.add(effectBody);//加入最终需要展示的数据集合//
        }

        mMusicAdapter.setData(mOnlineMusicList, 0);//设置给adapter
    }

    @Override
    public void onPause() {
        super.onPause();
        resetMusic();
    }

    /**
     * Marks the fragment hidden and detached, so setVisibleStatus leaves the player alone until
     * initView or getData attach it again.
     */
    public void resetMusic() {
        setVisibleStatus(false);
        isViewAttached = false;
        mPlayHandler.removeCallbacks(mMusciRunnable);
        if (mMediaPlayer != null)
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        try { mmr.release(); } catch (java.io.IOException ignored) { }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Rows are cleared but musics is kept, so the next page is appended and all rows are
        // rebuilt from every page.
        mOnlineMusicList.clear();
        page += 1;
        getMusicList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh starts over from page 1 with both lists empty.
        musics.clear();
        mOnlineMusicList.clear();
        page = 1;
        getMusicList();
    }

    /**
     * The callbacks do nothing; the loader is kept for the downloads started in onSelectMusic.
     */
    private void loadMusicData(ArrayList<MusicFileBean> list) {
        if (musicLoader == null) {
            musicLoader = new MusicLoader(getContext());
            musicLoader.setCallback(new MusicLoader.LoadCallback() {
                @Override
                public void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> result) {
                }

                //网络音乐加载完成回调
                @Override
                public void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> result) {
                }
            });
            musicLoader.loadAllMusic(list);
        }
    }

    /**
     * Without a listener nothing happens. With one, the activity closes whether or not a track was
     * chosen, and the track and its start offset are delivered only if one was.
     */
    public void onFinish() {
        if (musicSelectListener != null) {
            if (mSelectMusic != null) {
                musicSelectListener.onMusicSelect(mSelectMusic, mStartTime);
            }
            getActivity().finish();
        }
    }

    public void setMusicSelectListener(MusicSelectListener musicSelectListener) {
        MusicFragment.musicSelectListener = musicSelectListener;
    }

    @Override
    public boolean onBackPressed() {
        if (mOnEffectActionLister != null)
            mOnEffectActionLister.onCancel();
        return false;
    }


}
