/*
 * Shows a list of dictionary entries as selectable labels for one of three filters, chosen by the
 * type passed to the constructor. Each bound row shows its entry's label and stores its position
 * in the row view's tag, and a click passes that tag to the listener. The adapter does not hold
 * the selected row; it reads it from the static Constant field that matches the type. To move the
 * highlight, the caller updates that field and then refreshes the adapter.
 */
package com.video.whotok.help.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.List;

public class CategoryOrPriceAdapter extends RecyclerView.Adapter<CategoryOrPriceAdapter.MyHolder> {
    Context mContext;
    OnItemClickListener onItemClickListener;
    List<SysDictBean> mData;
    int type;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CategoryOrPriceAdapter(Context context, List<SysDictBean> list, int type) {
        mContext = context;
        mData = list;
        this.type = type;
    }



    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the position set by the last bind, so a click reports the index in
                // mData as of that bind. setOnItemClickListener must be called before the first
                // click.
                onItemClickListener.onItemClick(view, (int) view.getTag());
            }
        });
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.name.setText(mData.get(position).getLabel());
        // The selected row is drawn in yellow_ff671c and every other row in black. For example,
        // with type CATEGORY and Constant.category at 2, only row 2 is highlighted. A type that
        // matches none of the three leaves the text colour unchanged.
        if (type == Constant.CATEGORY) {
            if (Constant.category == position) {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
            } else {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } else if (type == Constant.PRICE) {
            if (Constant.price == position) {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
            } else {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }else if (type == Constant.DISTANCE) {
            if (Constant.distance == position) {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
            } else {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MyHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
        }
    }


}
