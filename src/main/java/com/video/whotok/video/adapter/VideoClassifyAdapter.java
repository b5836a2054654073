/*
 * Lists Classify.SysDictBean entries as label rows, showing the img view only for entries whose
 * isCheck is true. The adapter itself is the click listener for every row. onCreateViewHolder
 * attaches it once, onBindViewHolder tags the row with its holder, and onClick asks that holder
 * for its live adapter position before calling the listener. setData, add and remove change mDatas
 * and send the matching RecyclerView notification.
 */
package com.video.whotok.video.adapter;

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
import com.video.whotok.video.bean.Classify;

import java.util.List;

/**
 * @Description: 视频分类adapter
 */

public class VideoClassifyAdapter extends RecyclerView.Adapter<VideoClassifyAdapter.HelpViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * This is the caller's list itself. Because add and remove change it in place, it must be a
     * modifiable list.
     */
    private List<Classify.SysDictBean> mDatas;
    private OnItemClickListener onItemClickListener;

    /**
     * Replaces the whole list and redraws every row; a null list would make getItemCount throw.
     */
    public void setData(List<Classify.SysDictBean> sysDict) {
        this.mDatas = sysDict;
        notifyDataSetChanged();
    }

    public VideoClassifyAdapter(Context mContext, List<Classify.SysDictBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.classify_item, parent, false);
        HelpViewHolder helpViewHolder = new HelpViewHolder(view);
        // One shared click listener serves every row; it reads the row's holder from its tag.
        view.setOnClickListener(this);
        return helpViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // The tag must be set on each bind, since onClick casts it to the holder and asks its
        // current position; a missing tag would throw.
        holder.itemView.setTag(holder);
        Classify.SysDictBean sysDictBean = mDatas.get(position);
        // Visibility is set in both branches because a recycled row keeps its previous item's
        // state. GONE also removes the icon's space from the layout.
        if (sysDictBean.isCheck()) {
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.img.setVisibility(View.GONE);
        }
        holder.tvLabel.setText(sysDictBean.getLabel());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        int position = ((HelpViewHolder) view.getTag()).getAdapterPosition();
        // RecyclerView returns NO_POSITION while a holder's item is being removed or before layout
        // catches up, so taps in that window are dropped. Taps are also dropped whenever no
        // listener is set.
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    /**
     * position may range from 0 to the current size. notifyItemInserted lets RecyclerView add just
     * the new row instead of redrawing all of them.
     */
    public void add(Classify.SysDictBean sysDictBean, int position) {
        mDatas.add(position, sysDictBean);
        notifyItemInserted(position);
    }

    /**
     * Rows after the removed one are not rebound; their clicks read the shifted positions from
     * their holders.
     */
    public void remove(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.img)
        ImageView img;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
