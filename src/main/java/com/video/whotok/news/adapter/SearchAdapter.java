/*
 * Shows a list of news items in a RecyclerView with three row layouts chosen per item: a video
 * row, a single-image row and a three-image row. getItemViewType picks the type from the item's
 * newsType and image count, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder repeats the type decision to cast the holder and fill its views through
 * GlideUtil and DateUtil. Row clicks reach the adapter's own onClick, which turns the clicked
 * view's tag into a position for the registered OnItemClickListener. add and remove change the
 * list and notify one row.
 */
package com.video.whotok.news.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.video.whotok.news.bean.News;
import com.video.whotok.util.DateUtil;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The constructor's list is kept by reference, so add and remove also change the caller's
     * list.
     */
    private List<News.AyNewsAdvisoryBean> mDatas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the most recently inflated row; onCreateViewHolder writes it in each case and then
     * attaches the click listener to it.
     */
    View view;

    public SearchAdapter(Context mContext, List<News.AyNewsAdvisoryBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * May stay unset; onClick then ignores every click.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Types are 0 for newsType "2" whatever its images, 2 for more than two images, and 1
        // otherwise, including a null list. Example: newsType "1" with three images gives 2, with
        // two images gives 1.
        News.AyNewsAdvisoryBean bean = mDatas.get(position);
        if (bean.getNewsType().equals("2")) {
            return 0;
        } else if (bean.getAyNewsAdvisoryImgs() != null) {
            // Only lists of three or more reach type 2, which is what lets onBindViewHolder read
            // indexes 0 to 2 of a type 2 item without a size check.
            if (bean.getAyNewsAdvisoryImgs().size() > 2) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Each case must build the holder class that onBindViewHolder casts to for the
                // same type number, or that cast throws.
                view = LayoutInflater.from(mContext).inflate(R.layout.news_video_item, parent, false);
                holder = new ViewHolderVideo(view);
                break;
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.news_item, parent, false);
                holder = new ViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.news_pic_item, parent, false);
                holder = new ViewHolderPic(view);
                break;
            default:
                break;
        }
        // One adapter-wide listener serves every row; onClick asks the holder in the view's tag,
        // set during binding, for its current position.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is stored so onClick reads its position at click time, which stays right
        // when rows above it are added or removed without a rebind.
        holder.itemView.setTag(holder);
        News.AyNewsAdvisoryBean bean = mDatas.get(position);
        long createDate = bean.getCreateDate();
        // The type is recomputed from the bean, so the casts below match the holder only while the
        // item at this position keeps the newsType and image count it had when its holder was
        // created.
        switch (getItemViewType(position)) {
            case 0:
                ViewHolderVideo videoHolder = (ViewHolderVideo) holder;
                videoHolder.tvTitle.setText(bean.getTitle());
                if (bean.getAyNewsAdvisoryImgs() != null && bean.getAyNewsAdvisoryImgs().size() > 0) {
                    // Only the first image is used as the video cover.
                    GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(0).getPhotoUrl(), R.mipmap.default_bg, videoHolder.imgVideo);
                } else {
                    // No images: the placeholder, so a reused holder drops the last video's cover.
                    GlideUtil.setRoundImg(mContext, "", R.mipmap.default_bg, videoHolder.imgVideo);
                }
                // The shown time is whatever DateUtil.getDifferTime makes of createDate; it is not
                // formatted here.
                videoHolder.tvTime.setText(DateUtil.getDifferTime(createDate));
                videoHolder.label.setText(bean.getLabel());
                videoHolder.acthor.setText(bean.getAuthor());
                break;
            case 1:
                ViewHolder newsHolder = (ViewHolder) holder;
                newsHolder.tvTitle.setText(bean.getTitle());
                if (bean.getContent() != null) {
                    newsHolder.tvContent.setText(bean.getContent());
                }
                if (bean.getAyNewsAdvisoryImgs() != null && bean.getAyNewsAdvisoryImgs().size() != 0) {
                    GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(0).getPhotoUrl(), R.mipmap.default_bg, newsHolder.img);
                } else {
                    // An empty or null image list still loads an empty URL, so a reused holder
                    // shows the placeholder instead of an old image.
                    GlideUtil.setRoundImg(mContext, "", R.mipmap.default_bg, newsHolder.img);
                }
                newsHolder.tvTime.setText(DateUtil.getDifferTime(createDate));
                newsHolder.acthor.setText(bean.getAuthor());
                newsHolder.label.setText(bean.getLabel());
                newsHolder.tvContent.setText(bean.getDescription());
                break;
            case 2:
                ViewHolderPic picHolder = (ViewHolderPic) holder;
                picHolder.tvTitle.setText(bean.getTitle());
                // Indexes 0 to 2 exist because type 2 is only chosen for lists longer than two;
                // images after the third are not shown.
                GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(0).getPhotoUrl(), R.mipmap.default_bg, picHolder.imgPic1);
                GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(1).getPhotoUrl(), R.mipmap.default_bg, picHolder.imgPic2);
                GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(2).getPhotoUrl(), R.mipmap.default_bg, picHolder.imgPic3);
                picHolder.tvTime.setText(DateUtil.getDifferTime(createDate));
                picHolder.acthor.setText(bean.getAuthor());
                picHolder.label.setText(bean.getLabel());
                break;
        }
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // Reads the live list size, so add and remove must change mDatas before notifying for the
        // counts to agree.
        return mDatas.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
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
            // Fills the annotated fields from the row view; every lookup is required, so none of
            // them is null once this returns.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 2 rows inflated from news_pic_item; its three image views get the item's
     * first three images.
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
     * Holder for type 0 rows inflated from news_video_item.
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


    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // The cast throws if the clicked view has no tag, so only rows that have gone through
            // onBindViewHolder may be clicked. A removed row still fading out has no position.
            int position = ((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    }

    /**
     * position must lie between 0 and the current size inclusive, or List.add throws before any
     * notify. Example: with 5 items, position 5 appends and the new row appears last.
     */
    public void add(News.AyNewsAdvisoryBean beans, int position) {
        mDatas.add(position, beans);
        notifyItemInserted(position);
    }

    /**
     * position must name an existing item, 0 to size minus one; List.remove(int) throws otherwise
     * and nothing is notified.
     */
    public void remove(int position) {
        // The list is changed before notifying so the RecyclerView sees the new count.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

}
