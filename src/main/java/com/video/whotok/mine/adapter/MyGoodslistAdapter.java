/*
 * Shows goods rows like MyGoodsAdapter, with name, price or range and photo, plus two per-row
 * actions, ding and zhiding. Their visibility depends on a type string and the row position.
 * Whole-row clicks go through the adapter's own onClick using the position stored in the view tag.
 * Taps on ding and zhiding go to the zhding callback. settyep and setzhiding must be called before
 * rows are bound: binding compares type with "0", and each row's buttons call into zhding.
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
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MyGoodslistAdapter extends RecyclerView.Adapter<MyGoodslistAdapter.MyInviteViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor replaces this empty list with its argument, so the adapter reads the
     * caller's list by reference.
     */
    private List<GoodsList.ObjBean> mlist = new ArrayList<>();
    private String type;
    /**
     * Receives ding and zhiding taps. It is public, so it can be assigned directly as well as
     * through setzhiding.
     */
    public zhding zhding;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setzhiding(zhding zhding) {
        this.zhding = zhding;
    }

    public MyGoodslistAdapter(Context mContext, List<GoodsList.ObjBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_goods, parent, false);
        view.setOnClickListener(this);
        return new MyInviteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyInviteViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.title.setText(mlist.get(position).getGoodsName());
        // Same price rule as MyGoodsAdapter: equal min and max give one price with the unit
        // string; otherwise it shows min with unit, "~", then max with unit.
        if (mlist.get(position).getGoodsPriceMax()==mlist.get(position).getGoodsPriceMin()){
            holder.money.setText(mlist.get(position).getGoodsPriceMin()+ APP.getContext().getString(R.string.str_pea_money_dw));
        }else {
            holder.money.setText(mlist.get(position).getGoodsPriceMin()+ APP.getContext().getString(R.string.str_pea_money_dw)+"~"+mlist.get(position).getGoodsPriceMax()+APP.getContext().getString(R.string.str_pea_money_dw));
        }
        // The photo address is Constant.IMGURL followed by the entry's photo path.
        GlideUtil.setImgUrl(mContext, Constant.IMGURL + mlist.get(position).getGoodsPhoto(), holder.img);
        // The first row never shows the two buttons, and later rows show them only when type is
        // "0". For example, with type "0", position 0 hides both and position 3 shows both; with
        // type "1", every row hides them.
        if (position != 0) {
            if (type.equals("0")) {
                holder.ding.setVisibility(View.VISIBLE);
                holder.zhiding.setVisibility(View.VISIBLE);
            } else {
                holder.ding.setVisibility(View.GONE);
                holder.zhiding.setVisibility(View.GONE);
            }
        } else {
            holder.ding.setVisibility(View.GONE);
            holder.zhiding.setVisibility(View.GONE);

        }
        // Listeners are replaced on every bind and capture that bind's position, so a tap reports
        // the position the view was last bound to.
        holder.ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhding.ding(position);
            }
        });
        holder.zhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhding.zhiding(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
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
        @BindView(R.id.ding)
        TextView ding;
        @BindView(R.id.zhiding)
        TextView zhiding;

        public MyInviteViewHolder(@Nullable View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the type read in onBindViewHolder. Rows already bound keep their button visibility
     * until they are bound again.
     */
    public void settyep(String type) {
        this.type = type;
    }

    /**
     * Callback for the two row buttons; each method receives the position captured when the row
     * was bound.
     */
    public interface zhding {
        void ding(int position);

        void zhiding(int position);
    }
}
