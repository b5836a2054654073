/*
 * Binds live-room entries to rows showing host photo, name and room description. The caller's list
 * is used by reference, and there is no setter. The adapter declares its own click interface, and
 * clicks report the row's position read when the tap happens.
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

import com.video.whotok.R;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Grid of hosts now live on the search screen: photo, name and room title. */
public class HotZhuBoListAdapter extends RecyclerView.Adapter<HotZhuBoListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<LiveRoom.ObjBean> mList;
    /**
     * With no listener type imported, this resolves to the nested interface below, so callers
     * implement HotZhuBoListAdapter.OnItemClickListener rather than the shared one in
     * com.video.whotok.listener.
     */
    private OnItemClickListener onItemClickListener;

    public HotZhuBoListAdapter(Context mContext, List<LiveRoom.ObjBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_zhubo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // mList.get throws if the list shrinks without a notify call, since getItemCount and the
        // list must agree.
        LiveRoom.ObjBean bean = mList.get(position);
        GlideUtil.setImgUrl(mContext, bean.getPhoto(), holder.ivPhoto);
        holder.tvName.setText(bean.getNickName());
        holder.tvDescribe.setText(bean.getRoomDescribe());
        // The listener is replaced on each bind, so a recycled holder never reports its earlier
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative adapter position means the row is leaving the list; such clicks are
                // dropped.
                if (onItemClickListener != null && holder.getAdapterPosition() >= 0) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * View lookups happen once here rather than on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView tvName;
        final TextView tvDescribe;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_zhubo_photo);
            tvName = (TextView) itemView.findViewById(R.id.tv_zhubo_name);
            tvDescribe = (TextView) itemView.findViewById(R.id.tv_zhubo_describe);
        }
    }

    /**
     * Only a plain click is reported; the position is the adapter position, which equals the index
     * in mList because every row maps to one entry.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
