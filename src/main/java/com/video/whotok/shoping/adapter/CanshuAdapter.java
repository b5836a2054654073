/*
 * RecyclerView adapter for a parameter list that inflates item_canshu_list rows and binds their
 * views through ButterKnife. It reports a fixed ten rows, and binding puts no data in them, so
 * every row shows the layout as inflated.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;


public class CanshuAdapter extends RecyclerView.Adapter<CanshuAdapter.MyViewHolder> {
    private Context mContext;

    public CanshuAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_canshu_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data, so RecyclerView creates or
        // recycles holders for positions 0 to 9.
        return 10;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        @BindView(R.id.container)
        RelativeLayout mContainer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback shape for row clicks; the adapter itself keeps no instance of it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
