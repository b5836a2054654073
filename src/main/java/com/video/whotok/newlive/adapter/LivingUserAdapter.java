/*
 * Shows a row of audience avatars and puts a rank badge on the first three entries whose gift
 * number is above zero. The adapter is its own click listener: each bound item view is tagged with
 * its position, and onClick reads that tag and forwards it to the registered OnItemClickListener.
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

public class LivingUserAdapter extends RecyclerView.Adapter<LivingUserAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<Livelist.ObjBeans.ObjBean> mlist;
    private OnItemClickListener onItemClickListener;

    public LivingUserAdapter(List<Livelist.ObjBeans.ObjBean> objBeans, Context context) {
        this.context = context;
        this.mlist = objBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_audience_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener instance serves every row, and rows are told apart only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the bind-time position that onClick passes on to the item listener.
        holder.itemView.setTag(position);
        Livelist.ObjBeans.ObjBean curr = mlist.get(position);
        GlideUtil.setUserImgUrl(context, curr.getPhoto(), holder.ivHead);
        // getGiftNum must parse as a number, since parseDouble throws on null or non-numeric text.
        // For example, "3.5" at position 1 shows the second badge, while "10" at position 4 hides
        // the badge.
        if (Double.parseDouble(curr.getGiftNum()) > 0) {
            holder.pmView.setVisibility(View.VISIBLE);
            switch (position) {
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
                    // Entries past the third keep the badge's space but show nothing, because
                    // INVISIBLE is used rather than GONE.
                    holder.pmView.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            holder.pmView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public void onClick(View view) {
        // Without a registered listener the click is ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_llaI_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_llaI_pm)
        ImageView pmView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
