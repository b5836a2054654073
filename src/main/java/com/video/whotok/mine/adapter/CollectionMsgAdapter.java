/*
 * Feeds a RecyclerView from a list of collected news items and shows each one as a video row, a
 * single-image text row or a three-picture row. getItemViewType picks the layout from the item.
 * onCreateViewHolder inflates that layout and makes the adapter the row's click listener.
 * onBindViewHolder tags the row with its holder and fills it. onClick turns the tagged holder into
 * its current adapter position for the registered listener. The list given to the constructor is
 * shared: add and remove change it in place and notify the view.
 */
package com.video.whotok.mine.adapter;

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
import com.video.whotok.mine.model.bean.CollectionMsg;
import com.video.whotok.util.DateUtil;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class CollectionMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<CollectionMsg.ListBean> mDatas;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds only the most recently inflated row; onCreateViewHolder uses it to attach the click
     * listener.
     */
    View view;

    public CollectionMsgAdapter(Context mContext, List<CollectionMsg.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        CollectionMsg.ListBean data = mDatas.get(position);
        // News type 2 gives the video row (0). Otherwise, more than two images gives the picture
        // row (2), and anything else gives the text row (1), including a null image list. For
        // example, 3 images give 2 and 2 images give 1.
        if (data.getNewsType() == 2)
            return 0;
        else if (data.getAyNewsAdvisoryImgs() != null) {
            if (data.getAyNewsAdvisoryImgs().size() > 2)
                return 2;
            else
                return 1;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only returns 0, 1 or 2, so one of these cases always creates the holder.
        switch (viewType) {
            case 0:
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
        }
        // One listener, the adapter itself, serves every row; the row is identified by the
        // holder tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onClick reads the holder's current position from this tag, so a row shifted by add or
        // remove reports its current item.
        holder.itemView.setTag(holder);
        CollectionMsg.ListBean bean = mDatas.get(position);
        long time = bean.getCreateDate();
        // The type is recomputed from the same item, so the cast below matches the holder that
        // onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case 0:
                ViewHolderVideo viewHolderVideo = (ViewHolderVideo) holder;
                viewHolderVideo.tvTitle.setText(bean.getTitle());
                // Only the first video's icon is shown; when the item has no videos, no thumbnail
                // load is made for this row.
                if (bean.getAyNewsAdvisoryVideos() != null && bean.getAyNewsAdvisoryVideos().size() > 0) {
                    CollectionMsg.ListBean.VideoBean data = bean.getAyNewsAdvisoryVideos().get(0);
                    GlideUtil.setRoundImg(mContext, data.getIconVideoUrl(), R.mipmap.default_bg, viewHolderVideo.imgVideo);
                }
                viewHolderVideo.tvTime.setText(DateUtil.getDifferTime(time));
                break;
            case 1:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tvTitle.setText(bean.getTitle());
                // A null content leaves tvContent as it is.
                if (bean.getContent() != null) {
                    viewHolder.tvContent.setText(bean.getContent());
                }
                // A non-empty list loads its first photo, and an empty list passes an empty url
                // with the default_bg resource. A null list skips the load.
                if (bean.getAyNewsAdvisoryImgs() != null) {
                    if (bean.getAyNewsAdvisoryImgs().size() != 0){
                        CollectionMsg.ListBean.Data data = bean.getAyNewsAdvisoryImgs().get(0);
                        String url = data.getPhotoUrl();
                        GlideUtil.setRoundImg(mContext, url, R.mipmap.default_bg, viewHolder.img);
                    }else {
                        GlideUtil.setRoundImg(mContext, "", R.mipmap.default_bg, viewHolder.img);
                    }
                }
                viewHolder.tvTime.setText(DateUtil.getDifferTime(time));
                break;
            case 2:
                ViewHolderPic viewHolderPic = (ViewHolderPic) holder;
                viewHolderPic.tvTitle.setText(bean.getTitle());
                // Type 2 is chosen only when there are more than two images, so indexes 0, 1 and 2
                // exist here.
                GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(0).getPhotoUrl(), R.mipmap.default_bg, viewHolderPic.imgPic1);
                GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(1).getPhotoUrl(), R.mipmap.default_bg, viewHolderPic.imgPic2);
                GlideUtil.setRoundImg(mContext, bean.getAyNewsAdvisoryImgs().get(2).getPhotoUrl(), R.mipmap.default_bg, viewHolderPic.imgPic3);
                viewHolderPic.tvTime.setText(DateUtil.getDifferTime(time));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The cast from getTag() assumes onBindViewHolder has already tagged the view with its holder.
     */
    @Override
    public void onClick(View view) {
        // getAdapterPosition returns NO_POSITION while the row is being removed or the data is
        // changing; taps in that state are dropped.
        int position = ((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    /**
     * The text row's holder; ButterKnife.bind fills its fields through the matching ViewBinding
     * class.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The three-picture row's holder, with one ImageView per displayed image.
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

        ViewHolderPic(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The video row's holder; imgPlay is bound but not set in onBindViewHolder.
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

        ViewHolderVideo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void add(CollectionMsg.ListBean str, int position) {
        // position may be anything from 0 to the current size; the shared list is changed before
        // the view is told.
        mDatas.add(position, str);
        notifyItemInserted(position);
    }

    /**
     * Removing shifts later items; their clicks report the shifted positions.
     */
    public void remove(int position) {
        // Each later item moves down by one, so a tap on the old position 5 now reports 4.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }
}
