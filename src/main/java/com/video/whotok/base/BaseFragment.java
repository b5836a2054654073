/*
 * Base fragment that builds its view in onCreateView: it inflates getFragmentLayoutId without
 * attaching it, binds it, reads the arguments and runs the init hooks, so subclasses see bound
 * views and mArguments in all three. The event subscription lasts from onStart to onDestroy.
 * Handler messages and view bindings are dropped in onDestroyView, since the view can be destroyed
 * and rebuilt while the fragment lives.
 */
package com.video.whotok.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.R;
import com.video.whotok.loading.InterLoading;
import com.video.whotok.loading.LKBaseLoading;
import com.video.whotok.wxapi.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's tab and page fragments: inflates getFragmentLayoutId, binds the views, then
 * runs initData, initView and initListener. Messages sent to getHandler reach onHandleMsg; from its start on,
 * the fragment hears the app's events.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    protected View rootView;
    protected Bundle mArguments;
    private InterLoading loading;
    protected Unbinder unbinder;
    protected String TAG = getClass().getSimpleName();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onHandleMsg(msg);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Set before onCreateView, so the hooks can use the context and the activity.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(getFragmentLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mArguments = getArguments();
        initData();
        initView();
        initListener();
        return rootView;
    }

    protected abstract int getFragmentLayoutId();

    protected void initData() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void onHandleMsg(Message msg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
    }

    /** Whether the fragment handled the back key. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start but unregisters only in onDestroy; the check stops a stop-start
        // cycle from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public Handler getHandler() {
        return handler;
    }

    /** The loading cover over the hosting screen. */
    public InterLoading getLoading() {
        if (loading == null) {
            loading = new LKBaseLoading(R.layout.layout_base_loading);
            // Uses the activity current at the first call; later calls reuse that same cover.
            loading.initLoadingView(getActivity());
        }
        return loading;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view, so messages queued for an old view are not delivered after it is gone.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
            // Swapped for the empty unbinder so a later unbind call does nothing.
            unbinder = Unbinder.EMPTY;
        }
    }
}
