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
 * Lists districts by name and colors the row whose position equals the static Constant.area in the
 * highlight color, with all other rows in black. The adapter only reads Constant.area, so whoever
 * changes it must also refresh the list for the highlight to move. A row click reports its
 * position to the registered listener through the view tag set during bind.
 */
public class AreaLeftAdapter extends RecyclerView.Adapter<AreaLeftAdapter.CategoryViewHolder> {

    Context mContext ;
    List<AreaBean.TbDistrictDictBean> mData ;

    public AreaLeftAdapter(Context mContext, List<AreaBean.TbDistrictDictBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    OnItemClickListener onItemClickListener ;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_item , viewGroup , false);
        // One listener per created view reads the tag at tap time, so after recycling it reports
        // the row's latest bound position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap; the tag is unboxed from the Integer
                // stored in bind.
                onItemClickListener.onItemClick(v , (Integer) v.getTag()) ;
            }
        });
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder categoryViewHolder, int position) {
        // Stored for the click listener attached in onCreateViewHolder.
        categoryViewHolder.itemView.setTag(position);
        categoryViewHolder.name.setText(mData.get(position).getDistrictName());
        // Both branches set a color because a recycled row may carry the highlight from an earlier
        // position.
        if(Constant.area == position){
            categoryViewHolder.name.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
        }else{
            categoryViewHolder.name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list rather than an exception.
        if (mData!=null){
            return mData.size();
        }
        return 0 ;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder{

        TextView name ;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The name view is looked up by hand here, without ButterKnife.
            name = (TextView) itemView.findViewById(R.id.tv_name) ;
        }
    }
}
