/*
 * Shows a fixed list of three bank card rows in which at most one row displays a check mark. The
 * caller registers a click listener, which receives the tapped row's adapter position, and then
 * passes the chosen position to setSelectPosition. That method stores the position and redraws
 * every row, and onBindViewHolder shows the mark only on the row whose position matches.
 */
package com.video.whotok.mine.adapter;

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

public class BankCardManagementAdapter extends RecyclerView.Adapter<BankCardManagementAdapter.MyViewHolder>{

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * 当前选中位置
     */
    private int selectPosition = -1;

    public BankCardManagementAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.bank_card_item,viewGroup,false);
        final MyViewHolder holder = new MyViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the clicked row's adapter position to the listener, if one has been set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view,holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.checkImg.setVisibility(selectPosition == position ? View.VISIBLE : View.GONE);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // The whole list is redrawn so the previously marked row loses its mark while the new row
        // gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on any data, and every row uses the same layout.
        return 3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check_mark)  ImageView checkImg;// 选中的图片

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
