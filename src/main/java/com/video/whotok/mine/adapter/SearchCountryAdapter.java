/*
 * Shows a RecyclerView list of countries, one row per ObjBean, with each row's text set from the
 * bean's getNameZh value. The list given to the constructor or to setData is held by reference and
 * read on each bind and count; setData swaps it and redraws every row. Row taps go to the optional
 * OnItemClickListener with the row's position.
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
import com.video.whotok.mine.model.SearchCountryBean;

import java.util.List;

/**
 * 搜索适配器
 */

public class SearchCountryAdapter extends RecyclerView.Adapter<SearchCountryAdapter.HelpViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<SearchCountryBean.ObjBean> mDatas;

    public SearchCountryAdapter(Context mContext, List<SearchCountryBean.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_country_item, parent, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpViewHolder holder, final int position) {
        // The tag holds the position as an Integer; nothing in this adapter reads it back.
        holder.itemView.setTag(position);

        SearchCountryBean.ObjBean bean = mDatas.get(position);
        holder.name.setText(bean.getNameZh());

        // A new listener is set on each bind; it reports the position given to this bind call, and
        // does nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country_name)
        TextView name;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference, not its contents, then redraws all rows.
     */
    public void setData(List<SearchCountryBean.ObjBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }


}
