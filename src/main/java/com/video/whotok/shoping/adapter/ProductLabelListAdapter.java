/*
 * Shows rows of the item_product_labellist layout and reports taps on them, with the tapped
 * position, to an optional listener.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.ProductBean;

import java.util.List;

public class ProductLabelListAdapter extends RecyclerView.Adapter<ProductLabelListAdapter.MyViewHolder> {
    private Context mContext;
    private List<ProductBean> mDatas;
    private ProductLabelListAdapter.OnItemClickListener onItemClickListener;
    public ProductLabelListAdapter(Context context, List<ProductBean> datas){
        this.mContext = context;
        this.mDatas = datas;
    }
    public void setOnItemClickListener(ProductLabelListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_labellist,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Binding only tags the row with its position and attaches the click handler. The handler
        // looks up the listener at tap time, so setOnItemClickListener may be called after the
        // list is shown.
        myViewHolder.itemView.setTag(position);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten and does not depend on mDatas.
        return 10;
    }
    /**
     * Binds label_name through ButterKnife. Its itemView field refers to the same view as the
     * inherited one.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        @BindView(R.id.label_name)
        TextView label_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Receives the tapped row view and the position it had when last bound.
     */
    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
}
