/*
 * Binds gift entries into the gift grid. Entries whose banner equals "1" act as padding: the row
 * stays in its slot but is invisible and has no click listener. Real entries show icon, name and
 * price, and get a rounded stroke when isChecked is true. The adapter only reads the checked
 * flags, so the caller sets them and notifies the adapter to move the frame. Clicks pass the
 * position read at click time to the shared OnItemClickListener.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.Gift;

import java.util.List;

/**
 * Gift grid of the gift dialog. The checked gift is framed; padding entries (banner "1") stay
 * blank and take no clicks.
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The list reference is the caller's own, not a copy, so changes to it need a notify call to
     * appear.
     */
    private final List<Gift.ListBean> mList;
    private OnItemClickListener onItemClickListener;
    /** Stored for the dialog; every list type and VIP state shows the same row. */
    private String type;
    private String vip;

    public GiftAdapter(Context mContext, List<Gift.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void settype(String type) {
        this.type = type;
    }

    public void setvip(String vip) {
        this.vip = vip;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Gift.ListBean bean = mList.get(position);
        boolean blank = "1".equals(bean.getBanner());
        holder.itemView.setVisibility(blank ? View.INVISIBLE : View.VISIBLE);
        // The listener is cleared for padding rows so that a recycled holder does not keep the
        // click handler of a real gift it showed earlier.
        holder.itemView.setOnClickListener(blank ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so rows shifted after binding still
                // report correctly; a negative value (NO_POSITION, while the row is being removed)
                // is ignored.
                if (onItemClickListener != null && holder.getAdapterPosition() >= 0) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        // Visibility and listener are set before this return, so both are reset on every bind of a
        // recycled holder.
        if (blank) {
            return;
        }
        GlideUtil.setImgUrl(mContext, bean.getIconUrl(), holder.ivIcon);
        holder.tvName.setText(bean.getName());
        holder.tvPrice.setText(bean.getBasicPrice());
        if (bean.isChecked()) {
            GradientDrawable frame = new GradientDrawable();
            // GradientDrawable takes stroke width and corner radius in pixels, so the frame is 2
            // px wide with 8 px corners on every screen density.
            frame.setStroke(2, Color.parseColor("#FFFF4081"));
            frame.setCornerRadius(8);
            holder.itemView.setBackground(frame);
        } else {
            // Clears a frame left on this recycled holder by a previously checked gift.
            holder.itemView.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_gift_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_gift_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_gift_price);
        }
    }
}
