/*
 * Shows album pictures as horizontal pages, starting at a chosen index, with a back button that
 * closes the screen. onCreate reads a list of QueryAlbumResult.ListBean items and a start position
 * from the intent. It then puts a horizontal LinearLayoutManager, the inner PicAdapter and a pager
 * snap helper on rv, and jumps to that position. PicAdapter inflates one user_pic_item per picture
 * and uses Glide to load each bean's photo URL into a zoomable PhotoView. The static
 * moveToPosition works only on the layout manager and list passed to it and shares no state with
 * the activity.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;

import java.util.List;

public class LookPicActivity extends BaseActivity {

    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.iv_back) ImageView mIvBack;
    /**
     * Taken from the intent extra "picUrl"; the caller must supply a serializable list there,
     * because getItemCount reads its size.
     */
    private List<QueryAlbumResult.ListBean> imgs;
    Intent intent;
    /**
     * Overwritten on every bind, so it holds only the URL of the most recently bound item.
     */
    String picUrl;
    /**
     * Start index from the "position" extra, 0 when the extra is absent.
     */
    int position;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_pic;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The setup below runs after super.onCreate and uses rv and mIvBack directly, so both must
        // already be bound by then.
        super.onCreate(savedInstanceState);
        imgs = (List<QueryAlbumResult.ListBean>)getIntent().getSerializableExtra("picUrl");
        position = getIntent().getIntExtra("position",0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(new PicAdapter());
        // Pager snapping makes each swipe settle on one whole picture; the snap callback does
        // nothing.
        new GravityPagerSnapHelper(Gravity.BOTTOM, false, new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {

            }
        }).attachToRecyclerView(rv);
        // Jumps without animation; with the default 0 the list stays on the first picture.
        rv.scrollToPosition(position);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder>{

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot false gives the item the parent's
            // layout params while leaving RecyclerView to add the view itself.
            View view = LayoutInflater.from(LookPicActivity.this).inflate(R.layout.user_pic_item, parent, false);
            ViewHolder myViewHolder = new ViewHolder(view);
            return myViewHolder;
        }

        @Override

        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            QueryAlbumResult.ListBean data = imgs.get(position);
                picUrl = data.getPhotoUrl();

            // fitCenter scales the whole picture into the view without cropping, and PhotoView
            // then lets the user zoom it.
            Glide.with(LookPicActivity.this).load(picUrl).apply(new RequestOptions().fitCenter()).into(holder.img);
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.img) PhotoView img;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this,view);
            }
        }
    }

    /**
     * Chooses a scroll by where item n sits relative to the visible window. At or before the first
     * visible item, or past the last, it calls scrollToPosition. Inside the window it scrolls by
     * that child's top offset.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem ){
            mRecyclerView.scrollToPosition(n);
        }else if ( n <= lastItem ){
            // Item is already visible: scroll it to the top
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            // Example: with items 3 to 6 visible and n = 5, the child index is 5 - 3 = 2 and the
            // list scrolls by that child's top; n = 8 falls to the last branch instead.
            mRecyclerView.scrollBy(0, top);
        }else{
            mRecyclerView.scrollToPosition(n);
        }
    }
}
