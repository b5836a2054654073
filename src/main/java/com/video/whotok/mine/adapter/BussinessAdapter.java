/*
 * Builds an article feed with an optional banner row on top and two kinds of article rows. When
 * bannerList is non-empty, position 0 is the banner and each later position p shows bussinessList
 * entry p-1; when it is empty, positions map straight to entries. getItemViewType picks the row
 * type from the article's primaryPic string: a comma means several pictures shown in a nested
 * three-column grid, otherwise a single picture. Taps on an article row or on any of its grid
 * pictures reach the registered onClickListener with the article's link, title, id and
 * description, while banner taps open BussinessDetailActivity directly.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.view.GlideImageLoader;
import com.video.whotok.mine.activity.BussinessDetailActivity;
import com.video.whotok.mine.model.bean.ArtcleListBean;
import com.video.whotok.mine.model.bean.BannerBean;
import com.video.whotok.util.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BussinessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<ArtcleListBean.ObjBean> bussinessList;
    private List<BannerBean.ObjBean> bannerList;
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; their values only need to
     * differ from each other.
     */
    private int BANNER=1300,ONEIMG=1301,MOREIMG=1302;
    /**
     * Receives article taps; while it is null, taps on rows and grid pictures do nothing.
     */
    private onClickListener onClickListener;

    /**
     * Both lists are held by reference, so later changes by the caller show up once the adapter is
     * notified. bannerList must not be null because its size is checked for every position.
     */
    public BussinessAdapter(Context con, List<ArtcleListBean.ObjBean> bussinessList,List<BannerBean.ObjBean> bannerList) {
        this.mContext = con;
        this.bussinessList = bussinessList;
        this.bannerList = bannerList;
    }
    public void setOnItemClickListener(onClickListener onItemClickListener) {
        this.onClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each type code inflates its own layout and wraps it in the matching holder, which binds
        // its views in its constructor.
        if (viewType == BANNER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.bussiness_item_bannerimg, viewGroup, false);
            return new BannerViewHolder(view);
        } else if (viewType == MOREIMG) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.bussiness_item_moreimg, viewGroup, false);
            return new MoreViewHolder(view);
        } else if (viewType == ONEIMG) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.bussiness_item_oneimg, viewGroup, false);
            return new OneViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        viewHolder.itemView.setTag(position);
        if (viewHolder instanceof MoreViewHolder) {
            MoreViewHolder more = (MoreViewHolder) viewHolder;
            ArtcleListBean.ObjBean objBean;
            // This shifts by one when a banner occupies position 0. With two banners and three
            // articles, position 1 shows article 0 and position 3 shows article 2.
            if (bannerList.size()>0){
                objBean = bussinessList.get(position - 1);
            }else {
                objBean = bussinessList.get(position);
            }
            // Each multi-image row gets its own list, handed to its new icon adapter.
            List<String> iconList = new ArrayList<>();
            // primaryPic holds picture URLs joined by commas, and this row type was chosen because
            // it contains one; "a,b,c" becomes three grid cells.
            String[] split = objBean.getPrimaryPic().split(",");
            for (int i = 0; i < split.length; i++) {
                iconList.add(split[i]);
            }
            // A new grid adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous article's pictures. The position is passed in and handed
            // back through fanhui on a picture tap.
            BussinessIconAdapter iconAdapter = new BussinessIconAdapter(mContext, iconList,position);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            more.bussiMoreRecycler.setLayoutManager(gridLayoutManager);
            more.bussiMoreRecycler.setAdapter(iconAdapter);

            more.bussiMoreTitle.setText(objBean.getTitle());
            // updateDate is read as epoch milliseconds and shown as a year-month-day date in the
            // device's default time zone, placed after the author and three spaces.
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
            long updateDate = objBean.getUpdateDate();
            String time = sdf.format(new Date(updateDate));
            more.bussiMoreUserTime.setText(objBean.getAuthor()+"   "+time);
            // The read line is built as a prefix resource, the read count, then a suffix resource.
            more.bussiMoreRead.setText(mContext.getResources().getString(R.string.str_adapter_read)+objBean.getReadTime()+mContext.getResources().getString(R.string.str_adapter_read_num));

            // A tap on any grid picture reports the whole article, with the same data a tap on the
            // row itself sends.
            iconAdapter.setonitemclick(new BussinessIconAdapter.Fanhui() {
                @Override
                public void fanhui(int index) {
                    if (onClickListener!=null){
                        String url,title,id,description;
                        if (bannerList.size()>0){
                            url=bussinessList.get(position-1).getVisitLink();
                            title=bussinessList.get(position-1).getTitle();
                            id = bussinessList.get(position - 1).getId();
                            description=bussinessList.get(position-1).getDescription();
                        }else {
                            url=bussinessList.get(position).getVisitLink();
                            title=bussinessList.get(position).getTitle();
                            id = bussinessList.get(position).getId();
                            description=bussinessList.get(position).getDescription();
                        }
                        onClickListener.onItemClick("list",url,title,id,description);
                    }
                }
            });
        }

        if (viewHolder instanceof OneViewHolder) {
            OneViewHolder one = (OneViewHolder) viewHolder;
            ArtcleListBean.ObjBean objBean;
            if (bannerList.size()>0){
                objBean = bussinessList.get(position - 1);
            }else {
                objBean = bussinessList.get(position);
            }

            one.bussiOneTitle.setText(objBean.getTitle());
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
            long updateDate = objBean.getUpdateDate();
            String time = sdf.format(new Date(updateDate));
            one.bussiOneUserTime.setText(objBean.getAuthor()+"   "+time);
            one.bussiOneRead.setText(mContext.getResources().getString(R.string.str_adapter_read)+objBean.getReadTime()+mContext.getResources().getString(R.string.str_adapter_read_num));

            // An empty or null primaryPic hides the whole picture card so the row shows only text.
            // Otherwise the card is made visible again, because a recycled holder may have hidden
            // it, and GlideUtil loads the URL into oneImg.
            if (TextUtils.isEmpty(objBean.getPrimaryPic())){
                one.cardView.setVisibility(View.GONE);
            }else {
                one.cardView.setVisibility(View.VISIBLE);
                GlideUtil.setImgUrl(mContext,objBean.getPrimaryPic(),R.mipmap.logo,one.oneImg);
            }
        }
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder banner = (BannerViewHolder) viewHolder;
            // setBanner reruns on every bind of this row, reapplying all settings to the banner
            // and calling start again.
            setBanner(bannerList,banner.banner);
        }

        // Set for every row type; taps on the banner row itself are ignored here.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and the banner offset maps it to
                // the article exactly as in the bind code above.
                if (onClickListener!=null && !(viewHolder instanceof BannerViewHolder)){
                    String url,title,id,description;
                    if (bannerList.size()>0){
                        url=bussinessList.get(position-1).getVisitLink();
                        title=bussinessList.get(position-1).getTitle();
                        id = bussinessList.get(position - 1).getId();
                        description=bussinessList.get(position-1).getDescription();
                    }else {
                        url=bussinessList.get(position).getVisitLink();
                        title=bussinessList.get(position).getTitle();
                        id = bussinessList.get(position).getId();
                        description=bussinessList.get(position).getDescription();
                    }
                    onClickListener.onItemClick("list",url,title,id,description);
                }
            }
        });
    }

    private void setBanner(final List<BannerBean.ObjBean> imgs, Banner banner) {
        List<String> url = new ArrayList<>();
        // Banner entries become adveIcon URLs in the same order, so a click position from the
        // banner indexes straight back into imgs.
        for (BannerBean.ObjBean objBean : imgs) {
            url.add(objBean.getAdveIcon());
        }
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(url);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banners with an empty link do nothing on tap. Others open the detail screen with
                // the link and name, marked as from "banner" with an empty id and description, and
                // do not go through onClickListener.
                if (!TextUtils.isEmpty(imgs.get(position).getAdveUrl())){
                    Intent intent = new Intent(mContext, BussinessDetailActivity.class);
                    intent.putExtra("url",imgs.get(position).getAdveUrl());
                    intent.putExtra("title",imgs.get(position).getName());
                    intent.putExtra("from","banner");
                    intent.putExtra("id","");
                    intent.putExtra("description","");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one extra row for the banner when any banner data exists: 5 articles and 2
        // banners give 6 rows, while 5 articles and no banners give 5.
        if (bannerList.size()>0){
            return bussinessList.size()+1;
        }else {
            return bussinessList.size();
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Only a comma decides the row type, so "a.jpg" is ONEIMG and "a.jpg,b.jpg" is MOREIMG.
        // primaryPic must not be null here, since contains is called on it.
        if (bannerList.size()>0){
            if (position == 0) {
                return BANNER;
            } else if (bussinessList.get(position - 1).getPrimaryPic().contains(",")) {
                return MOREIMG;
            } else {
                return ONEIMG;
            }
        }else {
            if (bussinessList.get(position).getPrimaryPic().contains(",")) {
                return MOREIMG;
            } else {
                return ONEIMG;
            }
        }
    }

    class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_img)ImageView oneImg;
        @BindView(R.id.bussi_one_title) TextView bussiOneTitle;
        @BindView(R.id.bussi_one_user_time)TextView bussiOneUserTime;
        @BindView(R.id.bussi_one_read)TextView bussiOneRead;
        @BindView(R.id.cardView) CardView cardView;

        OneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bussi_more_title) TextView bussiMoreTitle;
        @BindView(R.id.bussi_more_recycler) RecyclerView bussiMoreRecycler;
        @BindView(R.id.bussi_more_user_time)TextView bussiMoreUserTime;
        @BindView(R.id.bussi_more_read)TextView bussiMoreRead;

        MoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner) Banner banner;

        BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for article taps from both the row and its grid pictures; this adapter only ever
     * passes "list" as the type.
     */
    public interface onClickListener{
        //类型：list
        void onItemClick(String type,String url,String title,String id,String description);
    }
}
