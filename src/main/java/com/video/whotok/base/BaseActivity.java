/*
 * Base screen whose onCreate fixes the setup order: the status bar colour and icon tone come
 * first, then the layout and its binding, then the three init hooks, and last the EventBus
 * registration. handler runs on the main looper and forwards every message to onHandleMsg.
 * onDestroy undoes this: it drops pending messages, Rx subscriptions, the event subscription and
 * the view binding.
 */
package com.video.whotok.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.loading.InterLoading;
import com.video.whotok.loading.LKBaseLoading;
import com.video.whotok.wxapi.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's screens: sets the layout from getLayoutId, binds the views, then runs
 * initData, initView and initListener in that order. Messages sent to handler reach onHandleMsg;
 * getLoading is the screen's loading cover. The screen hears the app's events while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;
    protected Context mContext;
    protected String TAG = getClass().getSimpleName();
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onHandleMsg(msg);
        }
    };
    /** Subscriptions that end with the screen. */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Unbinder unbinder;
    private InterLoading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        int statusBarColor = getStatusBarColor();
        getWindow().setStatusBarColor(statusBarColor);
        // Luminance runs from 0 to 1, so white (1.0) gets dark icons while pure red (about 0.21)
        // keeps light ones.
        if (isLightColor(statusBarColor)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        int layoutId = getLayoutId();
        // A layout id of 0 skips both setContentView and binding, which leaves the content to the
        // subclass and unbinder null.
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        // The hooks run after binding, so bound views are already set in all three.
        initData();
        initView();
        initListener();
        // The guard avoids a second register of the same object; the empty onEventMainThread gives
        // every subclass the subscriber method that register needs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    /** The status bar's colour; light colours get dark status bar icons. */
    protected int getStatusBarColor() {
        return getWindow().getStatusBarColor();
    }

    protected boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void onHandleMsg(Message msg) {
    }

    /**
     * Subclasses override this to react to app events, which arrive on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Created on the first call and reused for the rest of the screen's life.
     */
    public InterLoading getLoading() {
        if (loading == null) {
            loading = new LKBaseLoading(R.layout.layout_base_loading);
            loading.initLoadingView(this);
        }
        return loading;
    }

    @Override
    protected void onDestroy() {
        // Removes queued messages so that onHandleMsg is not reached after destruction.
        handler.removeCallbacksAndMessages(null);
        // clear disposes every added subscription but keeps the container usable.
        mCompositeDisposable.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
