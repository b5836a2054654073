/*
 * Fills each RecyclerView row with a user's photo and, for the first three rows whose gift count
 * is above zero, a place badge. Rows are inflated with this adapter as their click listener.
 * onBindViewHolder stores each row's position as the view tag, and onClick reads that tag back to
 * report the position to the registered listener.
 */
package com.video.whotok.newlive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.mode.Livelist;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DashangAdapter extends RecyclerView.Adapter<DashangAdapter.ViewHolder> implements View.OnClickListener {
    private List<Livelist.ObjBeans.ObjBean> mlist;
    private Context context;
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public DashangAdapter(List<Livelist.ObjBeans.ObjBean> mlist, Context context){
        this.context = context;
        this.mlist = mlist;
    }
    @NonNull
    @Override
    public DashangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashang_list,parent,false);
        DashangAdapter.ViewHolder  holder = new DashangAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull DashangAdapter.ViewHolder holder, int position) {
        // onClick reads this tag, so it must be set on every bind, including for recycled rows.
        holder.itemView.setTag(position);
        Livelist.ObjBeans.ObjBean objBean = mlist.get(position);
        GlideUtil.setUserImgUrl(context,objBean.getPhoto(),holder.ivHead);
        // The gift count is parsed as a decimal string, so null or non-numeric text throws here
        // and aborts the bind. For example, "3.5" at position 0 shows the first-place icon, while
        // "0" at the same position hides the badge.
        if (Double.parseDouble(objBean.getGiftNum())>0){
            holder.pmView.setVisibility(View.VISIBLE);
            switch (position){
                case 0:
                    holder.pmView.setBackground(context.getResources().getDrawable(R.mipmap.icon_liv_pm_one));
                    break;
                case 1:
                    holder.pmView.setBackground(context.getResources().getDrawable(R.mipmap.icon_liv_pm_two));
                    break;
                case 2:
                    holder.pmView.setBackground(context.getResources().getDrawable(R.mipmap.icon_liv_pm_three));
                    break;
                default:
                    // Rows from the fourth on never get a badge; INVISIBLE rather than GONE keeps
                    // the row's layout size unchanged.
                    holder.pmView.setVisibility(View.INVISIBLE);
                    break;
            }
        }else {
            // Every branch sets visibility, so a recycled holder never keeps a badge from an
            // earlier row.
            holder.pmView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before its data arrives.
        return mlist == null ? 0 : mlist.size();
    }
    @Override
    public void onClick(View view) {
        if (onItemClickListener != null){
            // The cast relies on every bound row holding the Integer tag set in onBindViewHolder.
            onItemClickListener.onItemClick(view,(Integer) view.getTag());
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.civ_llaI_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_llaI_pm)
        ImageView pmView;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
