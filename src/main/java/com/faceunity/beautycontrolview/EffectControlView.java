/*
 * Hosts the effect picker. A horizontal list of effect categories and a five-column grid of
 * effects are both filled from server requests. Picking a category reloads the grid. Picking an
 * item either hands a local file path to the listener straight away or first downloads the file
 * through CDownload, then hands over the saved path. It also keeps per-filter strength levels in a
 * map, plays looping music for music-type effects from EffectEnum, and reports the playback
 * position to the same OnFaceUnityControlListener every MUSIC_TIME milliseconds.
 */
package com.faceunity.beautycontrolview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.faceunity.beautycontrolview.entity.Effect;
import com.faceunity.beautycontrolview.entity.EffectList;
import com.faceunity.beautycontrolview.entity.EffectType;
import com.faceunity.beautycontrolview.http.ApiService;
import com.video.whotok.util.GsonUtil;
import com.tencent.qcloud.uikit.util.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.config.ConnectConfig;
import com.zero.cdownload.config.ThreadPoolConfig;
import com.zero.cdownload.listener.CDownloadListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EffectControlView extends FrameLayout implements EffectAdapter.OnItemClickListener {

    /**
     * Prefix for keys in mFilterLevelIntegerMap, so a filter named "abc" is stored under
     * "FaceBeautyFilterLevel_abc".
     */
    private static final String FaceBeautyFilterLevel = "FaceBeautyFilterLevel_";

    private RecyclerView mTypeRecyclerView;
    private RecyclerView mEffectRecyclerView;
    private TypeAdapter typeAdapter;
    private EffectAdapter mEffectdapter;
    /**
     * Sent with both list requests. It is private and never changed here, so it stays 1 and every
     * response replaces the list it fills rather than appending to it.
     */
    private int page = 1;
    private Context mContext;

    /**
     * 滤镜强度Map
     */
    private Map<String, Float> mFilterLevelIntegerMap = new HashMap<>();
    private List<Effect> mEffects;
    /**
     * Index into mEffects, not into mEffectlist. It is read by onResume and by
     * EffectRecyclerAdapter, so it starts on the first EffectEnum entry.
     */
    private int mEffectPositionSelect = 0;
    /**
     * Static gate shared by every instance: a new download starts only while it is true. It goes
     * false when a download starts and back to true on complete, error or cancel, so only one
     * download runs at a time.
     */
    public static  boolean isxiaing=true;
    /**
     * Receives the adapter position of a finished download in msg.obj and redraws just that row.
     * The item refresh runs on the thread that built this view, not on the download callback.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int positon= (int) msg.obj;
            mEffectdapter.notifyItemChanged(positon);
        }
    };

    public void setOnFaceUnityControlListener(@NonNull OnFaceUnityControlListener l) {
        mOnFaceUnityControlListener = l;
    }

    public EffectControlView(Context context) {
        this(context, null);
    }

    public EffectControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: the layout must be inflated before initView, because initView looks up
     * the two RecyclerViews by id. The list fields used by the adapters come from field
     * initializers, which run before this body, so they are already non-null.
     */
    public EffectControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // An empty click listener still makes this view clickable, so taps on its blank areas are
        // consumed instead of reaching views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        LayoutInflater.from(context).inflate(R.layout.layout_effect_control, this);
        initView();
        mEffects = EffectEnum.getEffects();
    }

    private OnFaceUnityControlListener mOnFaceUnityControlListener;

    private void initView() {
        initViewRecyclerView();
        initDownload();

    }

    /**
     * Sets up the shared CDownload singleton: files are cached under the "effect" folder of
     * external storage, with a 10 s connect and 20 s read timeout, and an IO pool of 4 core
     * threads that can grow to 100.
     */
    private void initDownload() {
        CDownloadConfig config = CDownloadConfig.build()
                .setDiskCachePath(Environment.getExternalStorageDirectory() + "/effect")
                .setConnectConfig(ConnectConfig.build()
                        .setConnectTimeOut(10 * 1000)
                        .setReadTimeOut(20 * 1000)
                )
                .setIoThreadPoolConfig(ThreadPoolConfig.build()
                        .setCorePoolSize(4)
                        .setMaximumPoolSize(100)
                        .setKeepAliveTime(60));

        CDownload.getInstance().init(config);
    }


    private void initViewRecyclerView() {
        //类型
        mTypeRecyclerView = findViewById(R.id.type_recycle_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mTypeRecyclerView.setLayoutManager(mLayoutManager);
        typeAdapter = new TypeAdapter(mContext, mTpypelist);
        mTypeRecyclerView.setAdapter(typeAdapter);

        typeAdapter.setSelection(0);
        // Tapping a category moves the highlight and asks the server for that category's effects.
        // The grid is replaced when the response arrives.
        typeAdapter.setOnSelectListener(new TypeAdapter.onSelectListener() {
            @Override
            public void onSelected(int position) {
                typeAdapter.setSelection(position);
                getEffectList(mTpypelist.get(position).getId());
            }
        });

        //效果
        mEffectRecyclerView = findViewById(R.id.effect_recycle_view);
        // Five effects per row. The adapter is bound to mEffectlist by reference, so later changes
        // to that list show up after a notify call.
        MyGridLayoutManager mLayoutManager2 = new MyGridLayoutManager(mContext, 5);
        mEffectRecyclerView.setLayoutManager(mLayoutManager2);

        mEffectdapter = new EffectAdapter(mContext, mEffectlist);
        mEffectRecyclerView.setAdapter(mEffectdapter);
        mEffectdapter.setmItemClickListener(this);
        mEffectdapter.setSelection(0);

        //获取分类
        getEffectType();
    }

    /**
     * 效果类型
     */
    private List<EffectType.ListBean> mTpypelist = new ArrayList<>();

    /**
     * 效果列表
     */
    private List<EffectList.ListBean> mEffectlist = new ArrayList<>();

    /**
     * 已选中的滤镜
     */
    private String mSelectedId = "";

    private String localFilePath = "";


    /**
     * 获取滤镜类型
     */
    private void getEffectType() {
        RequestUtil requestUtil = new RequestUtil(mContext);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestUtil.getRequestData(page)));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).getEffectTypeList(requestBody);
        HttpManager.get().subscriber(observable,
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        EffectType effectType = new Gson().fromJson(value, EffectType.class);
                        if (page == 1) {
                            mTpypelist.clear();
                        }
                        mTpypelist.addAll(effectType.getList());
                        if (!mTpypelist.isEmpty()) {
                            getEffectList(mTpypelist.get(0).getId());
                        }
                        typeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                }
        );
    }


    /**
     * 获取分类下下的滤镜
     *
     * @param classId 分类ID
     */
    private void getEffectList(String classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        RequestUtil requestUtil = new RequestUtil(mContext);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).getEffectsList(requestBody);
        HttpManager.get().subscriber(observable,
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        EffectList effectType = new Gson().fromJson(value, EffectList.class);
                        if (page == 1) {
                            mEffectlist.clear();
                        }
                        mEffectdapter.notifyDataSetChanged();
                        mEffectlist.addAll(effectType.getList());
                        // Placeholder at position 0: download link "none", type 0.
                        // onLocalItemClick treats position 0 like an offline item, so this entry
                        // is never downloaded.
                        EffectList.ListBean none = new EffectList.ListBean();
                        none.setDownloadlink("none");
                        none.setType(0);
                        mEffectlist.add(0,none);
                        mEffectdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                }
        );
    }



    /**
     * Remote items are not downloaded here. The download link itself is passed as the effect path.
     */
    @Override
    public void onRemoteItemClick(int position, EffectList.ListBean data) {
        Effect mEffect = new Effect(data.getEffectsName(), 1, data.getDownloadlink(), 4, EffectAdapter.EFFECT_TYPE_NORMAL,"");
        if (mOnFaceUnityControlListener != null) {
            mOnFaceUnityControlListener.onEffectSelected(mEffect);
        }
    }


    /**
     * Position 0, the placeholder, or an item already on disk (isOffline) is applied at once with
     * offPath. Anything else is downloaded first, and only if no other download is running: the
     * tap is dropped while isxiaing is false.
     */
    @Override
    public void onLocalItemClick(final int position, EffectList.ListBean data, final EffectAdapter.HomeRecyclerHolder holder, boolean isOffline, String offPath) {

        if (isOffline || position==0) {
            holder.ivDownloadIcon.setVisibility(INVISIBLE);
            Effect mEffect = new Effect(data.getEffectsName(), 1, offPath, 4, EffectAdapter.EFFECT_TYPE_NORMAL,"");
            if (mOnFaceUnityControlListener != null) {
                mOnFaceUnityControlListener.onEffectSelected(mEffect);
            }
        } else {
            if (isxiaing){
                CDownload.getInstance().create(data.getDownloadlink(), new CDownloadListener() {
                    @Override
                    public void onPreStart() {
                        isxiaing=false;
                    }

                    @Override
                    public void onProgress(long current, long total) {
                    }

                    // Once the file is saved, the row is refreshed through the handler, the gate
                    // is reopened, the download icon is hidden and the saved file path is passed
                    // on as the new effect.
                    @Override
                    public void onComplete(String path) {
                        Message message=new Message();
                        message.obj=position;
                        handler.sendMessage(message);
                        isxiaing=true;
                        holder.ivDownloadIcon.setVisibility(INVISIBLE);
                        Effect mEffect = new Effect(data.getEffectsName(), 1, path, 4, EffectAdapter.EFFECT_TYPE_NORMAL,"");
                        if (mOnFaceUnityControlListener != null) {
                            mOnFaceUnityControlListener.onEffectSelected(mEffect);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        isxiaing=true;
                    }

                    @Override
                    public void onCancel() {
                        isxiaing=true;
                    }
                });
                // create only registers the listener for this URL. Nothing is fetched until start
                // is called with the same URL.
                CDownload.getInstance().start(data.getDownloadlink());
            }

        }
    }



    /**
     * Missing levels default to 1. The value found or defaulted is always written back through the
     * setter, so the listener also receives the level each time it is read.
     */
    public float getFaceBeautyFilterLevel(String filterName) {
        Float level = mFilterLevelIntegerMap.get(FaceBeautyFilterLevel + filterName);
        if (level == null) {
            level = 1f;
        }
        setFaceBeautyFilterLevel(filterName, level);
        return level;
    }

    /**
     * Stores the level under the prefixed key and forwards the raw value to the listener. The
     * value range is not checked.
     */
    public void setFaceBeautyFilterLevel(String filterName, float seekBarProgress) {
        mFilterLevelIntegerMap.put(FaceBeautyFilterLevel + filterName, seekBarProgress);
        if (mOnFaceUnityControlListener != null) {
            mOnFaceUnityControlListener.onFilterLevelSelected(seekBarProgress);
        }
    }

    private void changeBottomLayoutAnimator(boolean appear) {
        // 如果动画正在运行则取消上次动画
        if (mBottomLayoutAnimator != null && mBottomLayoutAnimator.isRunning()) {
            mBottomLayoutAnimator.end();
        }
        int start = getHeight();
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // 动画结束的高度通过 measure 计算得出
        int end = getMeasuredHeight();

        if (start == end) {
            return;
        }

        mBottomLayoutAnimator = ValueAnimator.ofInt(start, end).setDuration(MUSIC_TIME);
        mBottomLayoutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int height = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = height;
                setLayoutParams(layoutParams);
            }
        });
        mBottomLayoutAnimator.start();
    }

    private ValueAnimator mBottomLayoutAnimator;
    /**
     * 50 ms. It is both the animation length and the interval at which the music position is
     * reported.
     */
    private static final int MUSIC_TIME = 50;

    public interface OnBottomAnimatorChangeListener {
        void onBottomAnimatorChangeListener(float showRate);
    }

    private MediaPlayer mediaPlayer;
    private Handler mMusicHandler;

    /**
     * Safe to call at any time. It releases the player, sets it to null and removes the pending
     * position runnable, which stops the reporting loop, since that runnable always reposts
     * itself.
     */
    void stopMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mMusicHandler != null) {
            mMusicHandler.removeCallbacks(mMusicRunnable);
        }
    }

    /**
     * Always stops any current music first, so only one player exists. Only effects whose
     * effectType() is 11 go on to play. The track is loaded from the assets file
     * "musicfilter/<bundleName>.mp3" and prepared asynchronously. If the asset cannot be opened,
     * the player reference is cleared and nothing plays.
     */
    void playMusic(Effect mSelectedEffect) {
        stopMusic();
        if (mSelectedEffect.effectType() != 11) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mMusicHandler = new Handler(Looper.getMainLooper());
        try {
            AssetFileDescriptor assetFileDescriptor = mContext.getAssets().openFd("musicfilter/" + mSelectedEffect.bundleName() + ".mp3");
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                }
            });
            // Playback and polling start only once preparation has finished. The track loops, and
            // the first position report comes MUSIC_TIME after start.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    mMusicHandler.postDelayed(mMusicRunnable, MUSIC_TIME);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer = null;
        }
    }

    /**
     * While the player exists and is playing, it reports the current position in milliseconds to
     * the listener. It then reposts itself every MUSIC_TIME whether or not anything was reported,
     * until stopMusic removes it.
     */
    Runnable mMusicRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (mOnFaceUnityControlListener != null) {
                    mOnFaceUnityControlListener.onMusicFilterTime(mediaPlayer.getCurrentPosition());
                }
            }
            mMusicHandler.postDelayed(mMusicRunnable, MUSIC_TIME);
        }
    };

    /**
     * Host lifecycle hooks: pausing releases the player, and resuming replays the music for the
     * EffectEnum entry selected in mEffectPositionSelect, if that entry is a music type.
     */
    public void onPause() {
        stopMusic();

    }

    public void onResume() {
        playMusic(mEffects.get(mEffectPositionSelect));


    }

    /**
     * Grid adapter over the built-in EffectEnum list, kept apart from the server-backed
     * EffectAdapter. It shares mEffectPositionSelect with onResume.
     */
    class EffectRecyclerAdapter extends RecyclerView.Adapter<EffectRecyclerAdapter.HomeRecyclerHolder> {

        @Override
        public HomeRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeRecyclerHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_effect_recycler,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(HomeRecyclerHolder holder, final int position) {
            holder.effectImg.setImageResource(mEffects.get(position).resId());
            holder.effectImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the entry that is already selected does nothing, so the effect is
                    // not re-sent and the music does not restart.
                    if (mEffectPositionSelect == position) {
                        return;
                    }
                    mEffectPositionSelect = position;

                    Effect mSelectedEffect = mEffects.get(position);

                    if (mOnFaceUnityControlListener != null) {
                        mOnFaceUnityControlListener.onEffectSelected(mSelectedEffect);
                    }
                    playMusic(mSelectedEffect);

                    // A full refresh moves the highlight: the old row loses its background and the
                    // new row gains it.
                    notifyDataSetChanged();

                }
            });
            if (mEffectPositionSelect == position) {
                holder.effectImg.setBackgroundResource(R.drawable.effect_select);
            } else {
                // A resource id of 0 clears the background, which undoes the highlight on recycled
                // rows.
                holder.effectImg.setBackgroundResource(0);
            }
        }

        @Override
        public int getItemCount() {
            return mEffects.size();
        }

        class HomeRecyclerHolder extends RecyclerView.ViewHolder {

            CircleImageView effectImg;

            public HomeRecyclerHolder(View itemView) {
                super(itemView);
                effectImg = itemView.findViewById(R.id.resource_image_view);

            }
        }

    }
}
