/*
 * Shows a ranked list where each row gets a rank marker, a nickname and an invite count; the rank
 * comes from the row position, not from the data. Positions 0 to 2 show a mipmap drawable beside
 * empty text, and later positions show their 1-based number on a white background.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.InviterListBean;

import java.util.List;

public class InviterListAdapter extends RecyclerView.Adapter<InviterListAdapter.ViewHolder> {
    /**
     * Same list reference the caller passed in; getItemCount reads its size.
     */
    private List<InviterListBean.ObjBean> mDatas;
    private Context mContext;

    public InviterListAdapter(Context context, List<InviterListBean.ObjBean> list) {
        mContext = context;
        mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_inviterlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Position 3 takes the default branch and shows the text 4.
        switch (position) {
            case 0:
                // The text is cleared because a recycled holder may still carry a number from a
                // later row.
                holder.paihang.setText("");
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.yqrph_one);
                holder.paihang.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case 1:
                holder.paihang.setText("");
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.yqrph_two);
                holder.paihang.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                break;
            case 2:
                holder.paihang.setText("");
                Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.yqrph_three);
                holder.paihang.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                break;
            default:
                // The left drawable is removed since a recycled holder may have been one of the
                // first three rows.
                holder.paihang.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.paihang.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.paihang.setText((position + 1) + "");
                break;
        }

        InviterListBean.ObjBean objBean = mDatas.get(position);
        holder.name.setText(objBean.getNickname());
        // The count is turned into text by joining it with an empty string.
        holder.score.setText(objBean.getInviteNum()+"");
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.yqr_paihang)
        TextView paihang;
        @BindView(R.id.yqr_name)
        TextView name;
        @BindView(R.id.yqr_num)
        TextView score;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
