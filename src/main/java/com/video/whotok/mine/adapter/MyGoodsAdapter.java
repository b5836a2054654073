/*
 * Shows goods rows in a RecyclerView. Each row inflates item_my_goods and shows the name, a price
 * or price range, and the photo of the list entry at its position. The adapter is the click
 * listener of every row view. onBindViewHolder stores the row position as the view's tag, and
 * onClick reads that tag back to report the position to the listener from setOnItemClickListener.
 * The list is held by reference, so the caller's later changes show once the RecyclerView is
 * notified.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class MyGoodsAdapter extends RecyclerView.Adapter<MyGoodsAdapter.MyInviteViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<GoodsList.ObjBean> mlist;

    public MyGoodsAdapter(Context mContext, List<GoodsList.ObjBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_goods, parent, false);
        // Row clicks land in this adapter's onClick, which depends on the tag set during binding.
        view.setOnClickListener(this);
        return new MyInviteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyInviteViewHolder holder, int position) {
        // The Integer position tag is refreshed on every bind, so a recycled view reports the row
        // it currently shows.
        holder.itemView.setTag(position);
        holder.title.setText(mlist.get(position).getGoodsName());
        // Equal min and max show a single price, e.g. 10 and 10 give "10" plus the unit string.
        // Otherwise min and max are joined with "~", e.g. 10 and 25 give "10" unit "~25" unit.
        if (mlist.get(position).getGoodsPriceMax()==mlist.get(position).getGoodsPriceMin()){
            holder.money.setText(mlist.get(position).getGoodsPriceMin()+ APP.getContext().getString(R.string.str_pea_money_dw));
        }else {
            holder.money.setText(mlist.get(position).getGoodsPriceMin()+ APP.getContext().getString(R.string.str_pea_money_dw)+"~"+mlist.get(position).getGoodsPriceMax()+APP.getContext().getString(R.string.str_pea_money_dw));
        }
        // The photo address is a fixed host prefix followed by the entry's goods photo path.
        GlideUtil.setImgUrl(mContext,"http://oss.example/"+mlist.get(position).getGoodsPhoto(),holder.img);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // Passes the clicked view and the position stored in its tag; with no listener set,
            // the click is ignored.
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    class MyInviteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;

        public MyInviteViewHolder(@Nullable View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
