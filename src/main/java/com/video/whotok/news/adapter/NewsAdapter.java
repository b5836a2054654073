/*
 * Feeds a RecyclerView with one header row followed by one row per news item, so adapter position
 * p shows list item p - 1. getItemViewType picks the row kind from the item, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder computes the same type again
 * to cast the holder and fill it. The header shows an auto-playing banner of the imgs list and the
 * top two ranked users. Tapping the header opens the hot search screen, or an activity page from
 * newsList for a banner page, while other rows report taps through the item click listener.
 */
package com.video.whotok.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.news.activity.ActiveInfoActivity;
import com.video.whotok.news.activity.HotSearchActivity;
import com.video.whotok.news.bean.Active;
import com.video.whotok.news.bean.Actor;
import com.video.whotok.news.bean.News;
import com.video.whotok.util.DateUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.List;

/**
 * Acts as the click listener for every non-header row, so one instance serves all rows.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Banner image URLs for the header; this must be set before the header row binds, and an empty
     * list hides the banner.
     */
    private List<String> imgs;
    /**
     * News items in display order, one per row after the header; the adapter reads this list but
     * never changes it.
     */
    private List<News.AyNewsAdvisoryBean> mDatas;
    /**
     * Activity entries behind the banner pages, matched to imgs by order.
     */
    private List<Active.ListBean> newsList;
    /**
     * Ranked users for the header; must be set before binding. Index 0 is read when non-empty,
     * and index 1 only when there are at least two entries.
     */
    private List<Actor.RankUserBean> actors;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<Active.ListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<Active.ListBean> newsList) {
        this.newsList = newsList;
    }

    public List<Actor.RankUserBean> getActors() {
        return actors;
    }

    public void setActors(List<Actor.RankUserBean> actors) {
        this.actors = actors;
    }

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;
    /**
     * Shared by both header click handlers; each tap builds a fresh Intent before starting the
     * activity.
     */
    private Intent intent;

    public NewsAdapter(Context mContext, List<News.AyNewsAdvisoryBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns 0 for the header and 1 for news of type "2". It returns 3 when the item has more
     * than two images, and 2 otherwise, including a null image list. For example, position 4 reads
     * item 3: with type "1" and three images it gets 3, and with two images it gets 2. Each item's
     * news type must be non-null, since equals is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (mDatas.get(position - 1).getNewsType().equals("2")) {
            return 1;
        } else if (mDatas.get(position - 1).getAyNewsAdvisoryImgs() != null) {
            if (mDatas.get(position - 1).getAyNewsAdvisoryImgs().size() > 2) {
                return 3;
            } else
                return 2;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // The header gets no row click listener; its taps go through layoutHot and the banner
            // instead.
            case 0:
                view = LayoutInflater.from(mContext).inflate(R.layout.news_head, parent, false);
                holder = new HeadView(view);
                break;
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.news_video_item, parent, false);
                holder = new ViewHolderVideo(view);
                // The adapter's onClick reads the position tag that onBindViewHolder puts on this
                // same itemView.
                view.setOnClickListener(this);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.news_item, parent, false);
                holder = new ViewHolder(view);
                view.setOnClickListener(this);
                break;
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.news_pic_item, parent, false);
                holder = new ViewHolderPic(view);
                view.setOnClickListener(this);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag is set before any branch, so every row, the header too, carries its current
        // position, and each rebind refreshes it.
        holder.itemView.setTag(position);
        if (position != 0) {
            News.AyNewsAdvisoryBean bean = mDatas.get(position - 1);
            Log.i("item", bean.toString());
            long time = bean.getCreateDate();
            // The recomputed type matches the holder created for this position, because both are
            // derived from the same item.
            switch (getItemViewType(position)) {
                case 1:
                    ViewHolderVideo viewHolderVideo = (ViewHolderVideo) holder;
                    viewHolderVideo.tvTitle.setText(bean.getTitle());
                    // With no images, the video thumbnail is not reloaded.
                    if (bean.getAyNewsAdvisoryImgs() != null && bean.getAyNewsAdvisoryImgs().size() > 0) {
                        GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(0).getPhotoUrl(), R.mipmap.default_bg, viewHolderVideo.imgVideo);
                    }
                    viewHolderVideo.tvTime.setText(DateUtil.getDifferTime(time));
                    viewHolderVideo.label.setText(bean.getLabel());
                    viewHolderVideo.acthor.setText(bean.getAuthor());
                    break;
                case 2:
                    ViewHolder viewHolder = (ViewHolder) holder;
                    viewHolder.tvTitle.setText(bean.getTitle());
                    if (bean.getContent() != null) {
                        viewHolder.tvContent.setText(bean.getContent());
                    }
                    // A null list skips loading entirely; an empty list still calls the loader,
                    // with the default_bg placeholder for img.
                    if (bean.getAyNewsAdvisoryImgs() != null) {
                        if (bean.getAyNewsAdvisoryImgs().size() != 0) {
                            GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(0).getPhotoUrl(), R.mipmap.default_bg, viewHolder.img);
                        } else {
                            GlideUtil.setRoundImg(mContext, "", R.mipmap.default_bg, viewHolder.img);
                        }
                    }
                    viewHolder.tvTime.setText(DateUtil.getDifferTime(time));
                    viewHolder.acthor.setText(bean.getAuthor());
                    viewHolder.label.setText(bean.getLabel());
                    viewHolder.tvContent.setText(bean.getDescription());
                    break;
                case 3:
                    ViewHolderPic viewHolderPic = (ViewHolderPic) holder;
                    viewHolderPic.tvTitle.setText(bean.getTitle());
                    // Indexes 0 to 2 are in range, because type 3 is chosen only when the list has
                    // more than two images.
                    GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(0).getPhotoUrl(), R.mipmap.default_bg, viewHolderPic.imgPic1);
                    GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(1).getPhotoUrl(), R.mipmap.default_bg, viewHolderPic.imgPic2);
                    GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(2).getPhotoUrl(), R.mipmap.default_bg, viewHolderPic.imgPic3);
                    viewHolderPic.tvTime.setText(DateUtil.getDifferTime(time));
                    viewHolderPic.acthor.setText(bean.getAuthor());
                    viewHolderPic.label.setText(bean.getLabel());
                    break;
                default:
                    break;
            }
        } else {
            HeadView view = (HeadView) holder;
            // imgs must already be set; an empty list hides the banner rather than starting it
            // with nothing.
            if (imgs.size() != 0) {
                view.viewPager.setVisibility(View.VISIBLE);
                setBanner(view.viewPager);
            } else {
                view.viewPager.setVisibility(View.GONE);
            }
            // Reads the first entry whenever the list is non-empty, and the second only when it
            // exists.
            if (actors.size() != 0) {
                view.tvNo1Name.setText(actors.get(0).getNickname());
                // Concatenation makes the count a String, so setText shows it as text.
                view.tvFollow.setText(actors.get(0).getNumberFans() + "");
                view.tvAgree.setText(actors.get(0).getLikeNum());
                GlideUtil.setImgUrl(mContext, actors.get(0).getPhoto(), view.ivNo1);

                if (actors.size() > 1) {
                    view.tvNo2Name.setText(actors.get(1).getNickname());
                    view.tvFollow1.setText(actors.get(1).getNumberFans() + "");
                    view.tvAgree2.setText(actors.get(1).getLikeNum());
                    GlideUtil.setImgUrl(mContext, actors.get(1).getPhoto(), view.ivNo2);
                }
            }
            // A new listener is set on each header bind. It reads the actors field at tap time, so
            // a later setActors changes what is passed.
            view.layoutHot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent();
                    intent.setClass(mContext, HotSearchActivity.class);
                    // The cast throws ClassCastException unless the list object itself implements
                    // Serializable, as ArrayList does.
                    intent.putExtra("actor", (Serializable) actors);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty news list still shows one row.
        return mDatas.size() + 1;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * 设置banner图
     */
    private void setBanner(Banner banner) {
        // Reconfigures and restarts the banner with the current imgs on every header bind.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgs);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        // Indicator dots sit on the right. The delay above is in milliseconds, so pages change
        // every 3 seconds.
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置点击事件
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                //跳转到活动页面
                intent = new Intent();
                intent.setClass(mContext, ActiveInfoActivity.class);
                // The click position is treated as starting at 1: tapping the first page reads
                // newsList index 0, and the third page reads index 2.
                intent.putExtra(ActiveInfoActivity.URL, newsList.get(position - 1).getAdveUrl());
                mContext.startActivity(intent);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Header row views: the banner, the hot layout, and the avatar, name, fan and like count views
     * for the first two ranked users. ButterKnife.bind fills them through the matching binding
     * class.
     */
    class HeadView extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_no1)
        CircleImageView ivNo1;
        @BindView(R.id.tv_no1_name)
        TextView tvNo1Name;
        @BindView(R.id.layout_hot)
        LinearLayout layoutHot;
        @BindView(R.id.iv_no2)
        CircleImageView ivNo2;
        @BindView(R.id.tv_no2_name)
        TextView tvNo2Name;
        @BindView(R.id.viewpager)
        Banner viewPager;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_follow_1)
        TextView tvFollow1;
        @BindView(R.id.tv_agree_2)
        TextView tvAgree2;

        HeadView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Row for news with more than two images; only the first three are shown.
     */
    class ViewHolderPic extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_pic1)
        ImageView imgPic1;
        @BindView(R.id.img_pic2)
        ImageView imgPic2;
        @BindView(R.id.img_pic3)
        ImageView imgPic3;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.acthor)
        TextView acthor;

        ViewHolderPic(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for news with two images or fewer, or no image list; it shows the first image if there
     * is one.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.layout_hot)
        LinearLayout layoutHot;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.acthor)
        TextView acthor;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for news of type "2", showing a rounded thumbnail of the first image.
     */
    class ViewHolderVideo extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.acthor)
        TextView acthor;


        ViewHolderVideo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
