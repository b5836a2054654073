/*
 * Shows QhCountry search results in a RecyclerView, each row giving the name and the value after a
 * plus sign. Taps are reported through OnItemClickListener with the row position. setData swaps
 * the whole list and refreshes every row.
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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.QhCountry;

import java.util.List;

public class LoginSearchCountryAdapter extends RecyclerView.Adapter<LoginSearchCountryAdapter.HelpViewHolder> {

    /**
     * Being non-static, each holder keeps a reference to its adapter; ButterKnife.bind fills the
     * two TextViews through LoginSearchCountryAdapter$HelpViewHolder_ViewBinding.
     */
    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_city_listview_name)
        TextView name;
        @BindView(R.id.tv_item_city_listview_qh)
        TextView qh;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private Context mContext;
    private List<QhCountry> mDatas;

    public LoginSearchCountryAdapter(Context mContext, List<QhCountry> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_qhcountry_item, viewGroup, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        holder.itemView.setTag(position);
        QhCountry countryBean = mDatas.get(position);
        holder.name.setText(countryBean.getName());
        holder.qh.setText("+" + countryBean.getValue());
        // A fresh listener on each bind captures this call's position; onItemClickListener is read
        // when the tap happens, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        // The list from the constructor or from setData must be non-null, since its size is read
        // directly.
        return mDatas.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * after the next notify.
     */
    public void setData(List<QhCountry> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
