/*
 * Base adapter for comment rows. It inflates item_commend, lets subclasses bind a row and attaches
 * a like listener. A single clickLick flag blocks further like taps from the moment one like
 * starts. It stays set until the host calls setClickLick(false), usually after its request ends.
 */
package com.video.whotok.video.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;

import java.util.List;

/**
 * Comment rows. A like tap flips the row at once and asks the host to send it (like); further
 * like taps are ignored until the host calls setClickLick(false).
 */
public abstract class CommentRowsAdapter<T> extends RecyclerView.Adapter<CommentRowsAdapter.ViewHolder> {
    final Activity activity;
    private List<T> list;
    /**
     * Shared by all rows, so while one like is pending no row takes another tap.
     */
    private boolean clickLick;

    CommentRowsAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Replaces the list and redraws every row; a null list shows no rows.
     */
    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The host passes false once a like request has finished so taps work again.
     */
    public void setClickLick(boolean clickLick) {
        this.clickLick = clickLick;
    }

    abstract void bind(ViewHolder holder, T bean);

    abstract void like(T bean, int pos);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final T bean = list.get(position);
        bind(holder, bean);
        // A new listener is attached on every bind so it captures the row's current bean.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at click time; -1 means the row was removed, and the tap is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (clickLick || pos < 0) {
                    return;
                }
                // Set before like() runs, so a second quick tap is dropped even if like() takes
                // time.
                clickLick = true;
                like(bean, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvTime;
        final ImageView ivLike;
        final TextView tvLikeNum;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_commend_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_commend_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_commend_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_commend_time);
            ivLike = (ImageView) itemView.findViewById(R.id.iv_commend_like);
            tvLikeNum = (TextView) itemView.findViewById(R.id.tv_commend_like_num);
        }
    }
}
