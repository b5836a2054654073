/*
 * Shows rush-buy products in a paged list that can be refreshed, with a live countdown on each
 * item. initView attaches the adapter to mList and requests page 1. Pull-to-refresh sets page back
 * to 1, and load-more increments it. Each response rebuilds or extends mList, sorts every item
 * into ended, not started or running with the milliseconds left in currentTime, and then sends
 * message 10. That message starts a one-second tick loop in onHandleMsg that advances each item's
 * clock and reposts itself. Every request and onDestroy first removes all pending handler work, so
 * only one loop runs at a time.
 */
package com.video.whotok.shoping.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shoping.adapter.PanicBuyingAdapter;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.HomeproductInfo;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PanicBuyingActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener {
    @BindView(R.id.rv_fom_recyclerView)
    RecyclerView rvFomRecyclerView;
    @BindView(R.id.srl_fom_refreshLayout)
    SmartRefreshLayout srlFomRefreshLayout;
    @BindView(R.id.ll_fom_layoutEmpty)
    LinearLayout llFomLayoutEmpty;
    /**
     * The 1-based page number of the most recent request; a failed load-more rolls it back.
     */
    private  int page=1;
    /**
     * The adapter holds this same list, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<NewProductInfo> mList;
    private PanicBuyingAdapter adapter;
    @Override
    protected void initView() {
        mList=new ArrayList<NewProductInfo>();
        adapter=new PanicBuyingAdapter(this,mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFomRecyclerView.setLayoutManager(linearLayoutManager);
        rvFomRecyclerView.setAdapter(adapter);
        getHomeQianggou(page);
    }

    @Override
    protected void initListener() {
        srlFomRefreshLayout.setOnRefreshListener(this);
        srlFomRefreshLayout.setOnLoadMoreListener(this);
    }
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 10 is the countdown tick, sent after each response and re-posted every second
        // below.
        if(msg.what==10){
            for(int i=0;i<mList.size();i++){
                // Each tick moves the item's clock forward 1000 ms and its countdown down 1000 ms.
                // For example, now=1000, start=4000, end=10000 loads with currentTime 3000. At
                // now=4000 no branch below matches, because the comparisons are strict. At
                // now=5000 the item becomes running.
                mList.get(i).setNowTime( mList.get(i).getNowTime()+1000);
                mList.get(i).currentTime=mList.get(i).currentTime-1000;
                long stime=mList.get(i).getStartTime();
                long etime=mList.get(i).getEndTime();
                long ntime=mList.get(i).getNowTime();
                if(stime<ntime&&ntime<etime){
                    // isJuLiToSy marks a countdown that was measuring time until the start. On the
                    // first tick inside the window it switches once to the time until the end, for
                    // example 10000-5000=5000.
                    if(mList.get(i).isJuLiToSy){
                        mList.get(i).currentTime=etime-ntime;
                        mList.get(i).isJuLiToSy=false;
                    }
                    mList.get(i).isSelect=true;
                }else if(ntime>etime){
                    mList.get(i).currentTime=0;
                    mList.get(i).isSelect=false;
                }else if(stime>ntime){
                    mList.get(i).isSelect=false;
                }
            }
            adapter.notifyDataSetChanged();
            // The runnable sends the next tick, so the loop runs until
            // removeCallbacksAndMessages(null) clears both the runnable and any queued message.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getHandler().sendEmptyMessage(10);
                }
            }, 1000);
        }
    }


    /**
     * 首页获取抢购商品
     *
     * @param page
     */
    private void getHomeQianggou(final int page) {
        // Pending ticks are dropped here because both callbacks send message 10 again, which would
        // otherwise start a second loop.
        getHandler().removeCallbacksAndMessages(null);
        Map<String, Object> data = new HashMap<>();
        // The type value and the page number are passed through RequestUtil.getRequestData, and
        // the result is sent as the JSON request body.
        data.put("type", "1");
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(data, page)));
        Observable<HomeproductInfo> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ShopServiceApi.class)
                .qryRushBuyGoodsInfo(rb);

        HttpManager.get().
                subscriber(observable, new SimpleObserver<HomeproductInfo>() {
                    @Override
                    public void onSuccess(HomeproductInfo result) {
                        // Stopping both indicators covers either a refresh or a load-more,
                        // whichever one started this request.
                        if (srlFomRefreshLayout != null) {
                            srlFomRefreshLayout.finishRefresh();
                            srlFomRefreshLayout.finishLoadMore();
                        }
                        if (result != null && result.getObj() != null) {
                            // Page 1 replaces the list and later pages append to it. A null result
                            // leaves the list unchanged, but states are still recomputed below.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(result.getObj());
                        }
                        // Items are sorted by the server's clock. For example, now=1000,
                        // start=4000, end=10000 gives not started, currentTime=3000. now equal to
                        // start or end falls into the running case, with now=end giving
                        // currentTime 0.
                        for(int i=0;i<mList.size();i++) {
                            long ntime=mList.get(i).getNowTime();
                            long senttime=mList.get(i).getStartTime();
                            long entime=mList.get(i).getEndTime();
                            if(ntime>entime){    // 结束时间
                                mList.get(i).isJuLiToSy=false;
                                mList.get(i).isSelect=false;
                                mList.get(i).currentTime=0;
                            }else if(ntime<senttime){   // 开始时间
                                mList.get(i).isJuLiToSy=true;
                                mList.get(i).isSelect=false;
                                mList.get(i).currentTime=senttime-ntime;

                            }else {
                                mList.get(i).isJuLiToSy=false;
                                mList.get(i).isSelect=true;
                                mList.get(i).currentTime=entime-ntime;

                            }
                        }
                            adapter.notifyDataSetChanged();

                            // The empty placeholder appears only when the whole list is empty,
                            // such as when page 1 returns no items.
                            if (mList.size() == 0) {
                            llFomLayoutEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llFomLayoutEmpty.setVisibility(View.GONE);
                        }
                        // This restarts the tick loop that was cancelled at the start of the
                        // request.
                        getHandler().sendEmptyMessage(10);
                    }

                    // On failure the tick loop is restarted, because the pending tick was
                    // already removed before the request.
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        // The rollback happens only if the field still holds the failed page. This
                        // way a refresh that reset page to 1 in the meantime is not overwritten.
                        // For example, a failed load of page 3 sets page back to 2.
                        if (page > 1 && PanicBuyingActivity.this.page == page) {
                            PanicBuyingActivity.this.page = page - 1;
                        }
                        if (srlFomRefreshLayout != null) {
                            srlFomRefreshLayout.finishRefresh();
                            srlFomRefreshLayout.finishLoadMore();
                        }
                        getHandler().sendEmptyMessage(10);
                    }
                });
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up before the request and is rolled back if the request fails.
        page++;

        getHomeQianggou(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always reloads from page 1, and that response then clears mList.
        page=1;
        getHomeQianggou(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_panic_buying;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds the @BindView fields and the back-button click handler through
        // PanicBuyingActivity_ViewBinding.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.iv_aspB_back })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_aspB_back:
                finish();

                break;
        }
    }
 @Override
    protected void onDestroy() {
        super.onDestroy();
     // Clearing the handler stops the tick loop, so it no longer changes mList or the adapter
     // after destruction.
     getHandler().removeCallbacksAndMessages(null);
    }
}
