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
import com.video.whotok.help.bean.AreaBean;
import com.video.whotok.listener.OnItemClickListener;

import java.util.List;

/**
 * Lists the cities of one district and colors the row whose position equals the static
 * Constant.city in the highlight color, with all other rows in black. It reads the shared
 * selection but never writes it, so the caller updates Constant.city and refreshes the list. Each
 * row reports its position on click through the tag written in onBindViewHolder.
 */
public class AreaRightAdapter extends RecyclerView.Adapter<AreaRightAdapter.CategoryRightHolder> {

    Context mContext ;
    List<AreaBean.TbDistrictDictBean.CityBean> mData ;

    /**
     * Must be set before any row is tapped; the click handler calls it with no null check.
     */
    OnItemClickListener onItemClickListener ;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AreaRightAdapter(Context mContext, List<AreaBean.TbDistrictDictBean.CityBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public CategoryRightHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_item , viewGroup , false) ;
        // Attached once when the view is created; it reads the tag at tap time, so it follows
        // whatever position the row was last bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v , (Integer) v.getTag());
            }
        });
        return new CategoryRightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryRightHolder categoryRightHolder, int position) {
        // The tag carries the position to the click listener above.
        categoryRightHolder.itemView.setTag(position);
        categoryRightHolder.name.setText(mData.get(position).getDistrictName());
        // The color is set in both branches so a recycled row does not keep an old highlight.
        if(Constant.city == position){
            categoryRightHolder.name.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
        }else{
            categoryRightHolder.name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    class CategoryRightHolder extends RecyclerView.ViewHolder {
        TextView name;

        public CategoryRightHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
