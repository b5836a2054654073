/*
 * RecyclerView adapter base that inflates one given layout for every cell and finds the cover,
 * title and price views once per holder. Filling those views is left to the subclass's bind.
 * onBindViewHolder hands bind the item at the position, then attaches a tap handler that forwards
 * the view and position to the listener from setOnItemClickListener.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;

import java.util.List;

/** Product cells of one layout: cover, name and price (bind); a tap goes to the listener. */
public abstract class ProductCellsAdapter<T> extends RecyclerView.Adapter<ProductCellsAdapter.Holder> {
    Context mContext;
    private List<T> mDatas;
    /**
     * Layout resource inflated for every cell; it must contain iv_cover, tv_title and tv_price,
     * since Holder looks them up and bind writes to them.
     */
    private int layout;
    private OnItemClickListener onItemClickListener;

    ProductCellsAdapter(Context mContext, List<T> mDatas, int layout) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.layout = layout;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    abstract void bind(Holder holder, T info);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        bind(holder, mDatas.get(position));
        // The listener field is read when the tap happens, so one set after binding still receives
        // it; with none set the tap is ignored. The position reported is the one captured when the
        // cell was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null, as its size is read without a check.
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title, price;

        Holder(View v) {
            super(v);
            cover = (ImageView) v.findViewById(R.id.iv_cover);
            title = (TextView) v.findViewById(R.id.tv_title);
            price = (TextView) v.findViewById(R.id.tv_price);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
