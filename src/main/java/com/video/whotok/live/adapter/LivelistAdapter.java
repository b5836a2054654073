/*
 * Shows a grid of viewer avatars built from Livelist.ObjBeans.ObjBean entries. Each of the first
 * three positions gets a rank frame when its entry has sent gifts. A row click goes to the
 * adapter's own onClick, which reads the position from the tag written in onBindViewHolder and
 * passes it to the OnItemClickListener, if one is set.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.mode.Livelist;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LivelistAdapter extends RecyclerView.Adapter<LivelistAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<Livelist.ObjBeans.ObjBean> mlist;
    /**
     * This is optional: clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LivelistAdapter(List<Livelist.ObjBeans.ObjBean> mlist, Context mContext) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_live, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter handles the clicks of every cell, so the click target is found through the
        // position tag alone.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        Livelist.ObjBeans.ObjBean objBean = mlist.get(position);
        // Only ivHead receives an image during bind.
        GlideUtil.setUserImgUrl(mContext, objBean.getPhoto(), holder.ivHead);
        // The gift count is parsed as a double, so text that is not a number throws. With a
        // positive count, positions 0, 1 and 2 get the live_guanjun, live_yajun and live_jijun
        // frames. For example, position 1 with "3.5" shows live_yajun.
        if (Double.parseDouble(objBean.getGiftNum()) > 0) {
            holder.kuang.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    holder.kuang.setBackground(mContext.getResources().getDrawable(R.mipmap.live_guanjun));
                    break;
                case 1:
                    holder.kuang.setBackground(mContext.getResources().getDrawable(R.mipmap.live_yajun));
                    break;
                case 2:
                    holder.kuang.setBackground(mContext.getResources().getDrawable(R.mipmap.live_jijun));
                    break;
                default:
                    // From the fourth position on, kuang keeps its space but is not drawn, and
                    // xian is removed.
                    holder.kuang.setVisibility(View.INVISIBLE);
                    holder.xian.setVisibility(View.GONE);
                    break;
            }
        } else {
            // A count of zero or less clears the frame the same way as a later position does.
            holder.kuang.setVisibility(View.INVISIBLE);
            holder.xian.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells here instead of throwing.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The cast unboxes the Integer position written at bind.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.one)
        RelativeLayout one;
        @BindView(R.id.iv_head1)
        CircleImageView ivHead1;
        @BindView(R.id.two)
        LinearLayout two;
        @BindView(R.id.kuang)
        TextView kuang;
        @BindView(R.id.xian)
        TextView xian;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
