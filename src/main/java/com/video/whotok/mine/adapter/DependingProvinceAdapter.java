/*
 * Presents provinces as a tappable list of names, reusing the city row layout, and passes the
 * tapped row's index to an OnItemProvinceClickListener. The position travels from onBindViewHolder
 * to onClick through the row view's tag. The backing list is the caller's own list, stored by
 * reference.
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
import com.video.whotok.mine.model.DependShengObj;

import java.util.List;

public class DependingProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemProvinceClickListener onItemClickListener;
    private Context mContext;
    private List<DependShengObj.DependProvinceObj> mList;

    public DependingProvinceAdapter(Context mContext, List<DependShengObj.DependProvinceObj> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same layout and name field as DependingCityAdapter, so both lists look alike.
        View view = LayoutInflater.from(mContext).inflate(R.layout.depend_choose_city_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This tag must be set before any tap, because onClick unboxes it with an (int) cast.
        holder.itemView.setTag(position);

        final ViewHolder viewHolder = (ViewHolder) holder;
        final DependShengObj.DependProvinceObj dependProvinceObj = mList.get(position);
        // getDistrictName supplies the label for provinces, as it does for cities.
        viewHolder.tvDccICityName.setText(dependProvinceObj.getDistrictName());
    }

    public void setOnItemProvinceClickListener(OnItemProvinceClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // The index passed is the bind-time position; after an insertion or removal without
        // rebinding, it can differ from the adapter position.
        if (onItemClickListener != null) {
            onItemClickListener.onItemProvinceClick(v, (int) v.getTag());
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

    public interface OnItemProvinceClickListener {
        public void onItemProvinceClick(View view, int postion);
    }
}
