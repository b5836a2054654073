package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索适配器
 */
public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.HelpViewHolder> implements View.OnClickListener {
    /**
     * One click listener serves all rows and reads the position from the holder in the view tag.
     */
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<VideoInfoBean> mDatas;

    public SearchVideoAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_video, parent, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        // Set once per created view; the position comes from the holder tag written on each bind.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpViewHolder holder, final int position) {
        // This tag must be the holder, because onClick casts it back and asks its current position.
        holder.itemView.setTag(holder);
        VideoInfoBean bean = mDatas.get(position);

        // Sets the description through TagTextView's removeText.
        holder.title.removeText(bean.getVideoDescribe());
        GlideUtil.setImgUrl(mContext,bean.getIconVideoUrl(),holder.img);
        // The like count is shown in the field named range, which is bound to R.id.name.
        holder.range.setText(NumberFormatUtil.getFormatStr(String.valueOf(bean.getLikeNum())));
        if (bean.getIsLike() == 0) {
            holder.imgHead.setImageResource(R.mipmap.thumb);
        } else {
            holder.imgHead.setImageResource(R.mipmap.thumb_focus);
        }

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Throws if a view arrives here without a holder tag.
        int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TagTextView title;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.name)
        TextView range;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the caller's list itself; add, remove and addDataList then change that list.
     */
    public void setData(List<VideoInfoBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void addDataList(List<VideoInfoBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
    public List<VideoInfoBean> getData(){
        return mDatas;
    }
    public VideoInfoBean getItem(int position) {
        return mDatas.get(position);
    }
    /**
     * Position must be within 0..size, or the list throws.
     */
    public void add(VideoInfoBean item, int position) {//插入某条数据
        mDatas.add(position, item);
        notifyItemInserted(position);
    }
    public void remove(int position) {//删除某条数据
        mDatas.remove(position);
        notifyItemRemoved(position);
    }
}
