/*
 * Lists history records as rows of one image and a creation date. The constructor's type picks
 * which URL of each record is loaded: getWechatImg for 0, getAlipay for 1. Tapping a row's image
 * opens LookPicActivity2 with a one-item list holding that same URL and start position 0.
 */
package com.video.whotok.usdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.shops.util.LKTimeUtil;
import com.video.whotok.usdt.bean.HistoryRecordBean;
import com.video.whotok.util.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectionRecordImgAdapter extends RecyclerView.Adapter<CollectionRecordImgAdapter.FiatDealViewHolder> {

   private Context mContext;
   private List<HistoryRecordBean.ObjBean> mList;
    /**
     * Fixed at construction and read by both the image load and the click handler, so they always
     * use the same URL getter.
     */
    private int type;

/*
* 0:微信 1:支付宝
* */
   public CollectionRecordImgAdapter(Context context, List<HistoryRecordBean.ObjBean> list, int type) {
       this.mContext = context;
       this.mList = list;
       this.type = type;
    }


    @NonNull
    @Override
    public FiatDealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fiat_history_img, parent, false);
        return new FiatDealViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FiatDealViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final HistoryRecordBean.ObjBean item=mList.get(position);
        // A type other than 0 or 1 loads no image.
        if (type == 0){
            GlideUtil.setImgUrl(mContext,item.getWechatImg(),holder.ivIfhITypeImg);
        }else if (type ==1){
            GlideUtil.setImgUrl(mContext,item.getAlipay(),holder.ivIfhITypeImg);
        }
        // The creation time is formatted by LKTimeUtil as a date only, such as 2020-01-31 style,
        // dropping the time of day.
        holder.tvIfhITypeTime.setText(LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", item.getCreateTime()));

        holder.ivIfhITypeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.clear();
                // With a type other than 0 or 1 nothing is added, and the viewer is still started
                // with an empty list.
                if (type == 0){
                    list.add(item.getWechatImg());
                }else if (type ==1){
                    list.add(item.getAlipay());
                }
                Intent intent = new Intent(mContext, LookPicActivity2.class);
                // The cast selects the Serializable overload of putExtra; ArrayList is
                // Serializable, so the list goes in the Intent as is.
                intent.putExtra("picUrl", (Serializable) list);
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class FiatDealViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_ifhI_typeImg)
        ImageView ivIfhITypeImg;
        @BindView(R.id.tv_ifhI_typeTime)
        TextView tvIfhITypeTime;


        /**
         * ButterKnife.bind fills both fields through the generated FiatDealViewHolder binding; its
         * Unbinder is not kept.
         */
        public FiatDealViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
