/*
 * Shows the album images of one user in a three-column grid. AlbumPresenterImpl fetches them and
 * hands the result back through queryAlbum. The fetch runs on every onResume with the stored
 * userId, and again when updateAlbumFragment switches users. The imgs list is the same instance
 * the adapter renders, so every change clears or fills it in place and then notifies the adapter.
 * Tapping a cell opens LookPicActivity with the whole list and the tapped position.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.LookPicActivity;
import com.video.whotok.mine.adapter.AlbumAdapter;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.AlbumPresenterImpl;
import com.video.whotok.mine.view.iview.IAlbumView;
import com.video.whotok.util.SpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//相册
public class AlbumFragment extends BaseFragment implements IAlbumView,OnItemClickListener{


    AlbumAdapter adapter;
    /**
     * Shared with AlbumAdapter, so it must be mutated in place; assigning a new list would leave
     * the adapter showing the old one.
     */
    private List<QueryAlbumResult.ListBean> imgs;
    Intent intent;
    private AlbumPresenterImpl mAlbumPresenter;
    /**
     * Must be set through setUserId before the first onResume, which passes it to the presenter.
     */
    String userId;
    private String title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.img_empty)
    LinearLayout imgEmpty;


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void initView() {
        // The list, adapter and presenter are created here, which is why updateAlbumFragment
        // checks each one for null.
        imgs = new ArrayList<>();
        GridLayoutManager manager=new GridLayoutManager(getActivity(),3);

        recyclerView.setLayoutManager(manager);
        // Spacing of 5 between grid cells, handled by SpaceItemDecoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(5));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new AlbumAdapter(getActivity(), imgs);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //相册接口
        mAlbumPresenter = new AlbumPresenterImpl(this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from LookPicActivity refreshes the grid.
        mAlbumPresenter.queryAlbum(userId);
    }

    /**
     * If this runs before initView, only userId is stored and the next onResume does the fetch.
     * Otherwise the grid is emptied at once and a fresh query is sent.
     */
    public void updateAlbumFragment(String userId) {
        this.userId=userId;
        if (imgs != null)
            imgs.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (mAlbumPresenter != null) {
            mAlbumPresenter.queryAlbum(userId);
        }
    }


    @Override
    public void queryAlbum(QueryAlbumResult result) {
        // The list is cleared before the status is checked, so any status other than "200" leaves
        // an empty grid.
        imgs.clear();
        adapter.notifyDataSetChanged();
        try {
            // A null status makes the String switch throw, which the catch below absorbs.
            switch (result.getStatus()) {
                case "200":
                    imgs.addAll(result.getList());
                    adapter.notifyDataSetChanged();
                    imgEmpty.setVisibility(View.GONE);
                    break;
                case "204":
                    // On "204" only the empty placeholder is shown; the default case leaves the
                    // placeholder as it was.
                    imgEmpty.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteAlbum(StatusBean result) {

    }

    @Override
    public void updateAlbum(StatusBean result) {

    }


    @Override
    public void onItemClick(View view, int position) {
        intent=new Intent(getActivity(), LookPicActivity.class);
        // The whole list is passed as Serializable, since imgs is an ArrayList, along with the
        // position, so the viewer can page from the tapped image.
        intent.putExtra("picUrl",(Serializable) imgs);
        intent.putExtra("position",position);
        getActivity().startActivity(intent);


    }
}
