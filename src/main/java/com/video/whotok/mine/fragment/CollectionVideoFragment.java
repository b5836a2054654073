/*
 * Shows the current user's collected videos in a two-column grid with pull-to-refresh and paged
 * load-more, and opens a player screen with the whole list when an item is tapped. Resume and
 * refresh set page to 1 and isReload to true, then fetch. The success handler clears the list only
 * for a page-1 response, so old items stay visible until the new ones arrive. A page with fewer
 * than 20 items sets isReload to false, and later load-more gestures then end at once with no
 * request. Between initView and onDestroy the fragment is registered with EventBus and applies
 * like-state events to the matching grid item.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.CollectionVideo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.activity.CollectionVidoeActivity;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.view.GridDividerItemDecoration;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionVideoFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private CollectionAdapter adapter;
    /**
     * Rows the adapter was built with; the whole list is also passed to the player screen on
     * click.
     */
    List<VideoInfoBean> collectionVideos;
    /**
     * Starts at 1. The first page is loaded on every resume.
     */
    private int page=1;
    /**
     * True while more pages may exist; false after a page shorter than 20 items, until the next
     * resume or refresh.
     */
    private boolean isReload=true;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_collection_video;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        collectionVideos=new ArrayList<>();
        adapter=new CollectionAdapter(getActivity(),collectionVideos);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(5,getActivity().getResources().getColor(R.color.white)));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the counter and reloads the first page, so the next load-more continues from
        // page 2 of a fresh list.
        page=1;
        isReload=true;
        getListData(page);
    }

    /**
     * The page is final so the callbacks see the page this request was for, not the field, which a
     * later resume, refresh or load-more may have changed.
     */
    private void getListData(final int page) {
        Map<String,Object> data=new HashMap<>();
        data.put("userId",AccountUtils.getUerId());
        Map<String,Object>request= RequestUtil.getRequestData(data ,page);
        RequestBody requestData= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable<CollectionVideo> loadFirstPage = HttpManager.get().localBaseUrl(Constant.baseUrl).
                getApiService(ApiService.class).getVideoCollectionList(requestData);
        HttpManager.get().subscriber(loadFirstPage, new SimpleObserver<CollectionVideo>(){
            @Override
            public void onSuccess(CollectionVideo collectionVideo) {
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                switch (collectionVideo.getStatus()) {
                    // Treated as the last page: whatever list came back is appended (after
                    // clearing on page 1), and loading is marked finished. The empty layout can be
                    // shown here but is never hidden.
                    case "204":

                        if( page==1){
                            collectionVideos.clear();
                        }
                        collectionVideos.addAll(collectionVideo.getList());
                        adapter.notifyDataSetChanged();
                        if(collectionVideos.size()==0){
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }

                        if(refreshLayout!=null){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    case "200":
                        // The empty layout is shown only when this page is empty and the adapter
                        // holds nothing; for example, a first load returning 0 items shows it.
                        if(collectionVideo.getList().size()==0 && adapter.getItemCount()<=0){
                            layoutEmpty.setVisibility(View.VISIBLE);
                        } else {
                            if(page==1) {
                                collectionVideos.clear();
                            }
                            layoutEmpty.setVisibility(View.GONE);
                            collectionVideos.addAll(collectionVideo.getList());
                            adapter.notifyDataSetChanged();
                            // A short page ends paging: 12 items sets isReload to false, while
                            // exactly 20 leaves it true so the next load-more asks for page + 1.
                            if(collectionVideo.getList().size()<20) {
                                isReload=false;
                            }
                        }
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load-more gives its page back, so the next pull asks for it again.
                if(page>1 && CollectionVideoFragment.this.page==page){
                    CollectionVideoFragment.this.page--;
                }
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(getActivity(), CollectionVidoeActivity.class);
        // The cast needs the list to be Serializable at runtime; ArrayList is, and the page is
        // passed as a string.
        intent.putExtra("video", (Serializable) collectionVideos);
        intent.putExtra("position",position);
        intent.putExtra("from","shoucang");
        intent.putExtra("userId",collectionVideos.get(position).getUserId());
        intent.putExtra("page",page+"");
        startActivity(intent);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Once a short page has been seen, no request is made and the footer switches straight to
        // no-more-data.
        if(isReload) {
            page++;
            getListData(page);
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The list is not cleared here; the page-1 success handler replaces its contents when the
        // response arrives.
        page=1;
        isReload=true;
        getListData(page);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so this fragment stops receiving events after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateThumbMessageEvent event) {
        adapter.getItem(event.position).setIsLike(event.isLikeState);
        if(event.isLikeState==0) {
            adapter.getItem(event.position).setLikeNum(adapter.getItem(event.position).getLikeNum()-1);
        } else {
            adapter.getItem(event.position).setLikeNum(adapter.getItem(event.position).getLikeNum()+1);
        }
        adapter.notifyItemChanged(event.position);
    }
    /**
     * Event carrying a grid position and its new like state; its private fields are read directly
     * by the enclosing fragment, which Java allows for nested classes.
     */
    public static class UpdateThumbMessageEvent {
        private int position;
        private int isLikeState;
        public UpdateThumbMessageEvent(int position,int isLikeState) {
            this.position = position;
            this.isLikeState=isLikeState;
        }
    }
}
