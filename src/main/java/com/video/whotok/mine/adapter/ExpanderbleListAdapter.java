/*
 * Builds a list from the children_view layout, with views bound through ButterKnife but left just
 * as inflated. A separate Object list grows or shrinks through addAll and removeAll, and each call
 * is followed by a full refresh, yet neither the row count nor binding reads that list.
 */
package com.video.whotok.mine.adapter;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Always reports two rows and binds no data to them. mData starts as an empty list.
 */
public class ExpanderbleListAdapter extends RecyclerView.Adapter<ExpanderbleListAdapter.MyViewHolder> {
    private Context mContext;
    private List<Object> mData = new ArrayList<>();
    private String tabName;

    public ExpanderbleListAdapter(Context context, String tabName){
        this.mContext=context;
        this.tabName=tabName;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.children_view,parent,false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }


    /**
     * mData starts empty in this class, so position must lie within its current size.
     */
    public void addAll(int position, Collection<?> collection){
        mData.addAll(position,collection);
        // notifyDataSetChanged redraws both rows even though their content does not depend on
        // mData.
        notifyDataSetChanged();
    }
    public void removeAll(Collection<?> collection){
        // Removes every element equal to any element of the collection, so duplicates go too; a
        // null collection throws.
        mData.removeAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_look_home_page)
        TextView lookHomePage;
        @BindView(R.id.tv_arrival_rate)
        TextView arrivalRate;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Resolves both fields when the holder is created, through the generated binding.
            ButterKnife.bind(this,itemView);
        }
    }
}
