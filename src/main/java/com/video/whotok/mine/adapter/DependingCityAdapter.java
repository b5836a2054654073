/*
 * Shows a list of districts, one name per row, and reports taps to a registered listener with the
 * row's index. Each row's view carries its bind-time position as a tag, and the adapter's own
 * onClick reads it back. The list is held by reference, so the caller must notify the adapter
 * after changing it.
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
import com.video.whotok.mine.model.DependCityObj;

import java.util.List;

public class DependingCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemCityClickListener onItemClickListener;
    private Context mContext;
    private List<DependCityObj.DependCityBean> mList;

    public DependingCityAdapter(Context mContext, List<DependCityObj.DependCityBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.depend_choose_city_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One adapter instance handles clicks for every row, and it learns which row was tapped
        // from the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A boxed Integer tag, unboxed by the (int) cast in onClick; it stays the position of the
        // last bind until the row is rebound.
        holder.itemView.setTag(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        final DependCityObj.DependCityBean bean = mList.get(position);
        viewHolder.tvDccICityName.setText(bean.getDistrictName());
    }

    public void setOnItemCityClickListener(OnItemCityClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemCityClick(v, (int) v.getTag());
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dccI_cityName)
        TextView tvDccICityName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemCityClickListener {
        public void onItemCityClick(View view, int postion);
    }
}
