/*
 * Shows a list of picture URLs as horizontal pages, opening at an index taken from the intent,
 * with a back button that finishes the screen. Unlike LookPicActivity, it reads plain strings
 * instead of album beans and does all setup in initView instead of onCreate, using layout
 * activity_look_pic2. PicAdapter loads each URL into a zoomable PhotoView through Glide, and a
 * pager snap helper makes swipes stop on whole pages. moveToPosition is a standalone scroll helper
 * driven only by its arguments.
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

import java.util.List;

public class LookPicActivity2 extends BaseActivity {

    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.iv_back) ImageView iv_back;
    /**
     * Intent extra "picUrl" cast to a list of URL strings; it must be present, because
     * getItemCount reads its size.
     */
    private List<String> imgs;
    Intent intent;
    /**
     * Reassigned on each bind, so only the last bound URL stays here.
     */
    String picUrl;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // This code uses rv and iv_back, so both must be bound before initView is called.
        imgs = (List<String>)getIntent().getSerializableExtra("picUrl");
        // Defaults to 0 when the caller passes no position, which opens the first picture.
        position = getIntent().getIntExtra("position",0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(new PicAdapter());
        // The snap callback is empty; the helper only makes scrolling stop with one picture in
        // place.
        new GravityPagerSnapHelper(Gravity.BOTTOM, false, new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {

            }
        }).attachToRecyclerView(rv);
        rv.scrollToPosition(position);
        iv_back.setOnClickListener(new View.OnClickListener() {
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
            View view = LayoutInflater.from(LookPicActivity2.this).inflate(R.layout.user_pic_item, parent, false);
            ViewHolder myViewHolder = new ViewHolder(view);
            return myViewHolder;
        }

        @Override

        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            // The adapter position indexes straight into imgs, whose size getItemCount reports, so
            // the two stay aligned.
            picUrl = imgs.get(position);
            Glide.with(LookPicActivity2.this).load(picUrl).apply(new RequestOptions().fitCenter()).into(holder.img);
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
     * Scrolls with scrollToPosition when n is at or before the first visible item or past the
     * last, and otherwise by the matching child's top. Example: with items 0 to 2 visible and n =
     * 1, child index 1 - 0 = 1 is used; n = 0 equals firstItem and takes the first branch.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem ){
            mRecyclerView.scrollToPosition(n);
        }else if ( n <= lastItem ){
            // Item is already visible: scroll it to the top
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        }else{
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_pic2;
    }
}
