/*
 * Shows at most three product cards from a list the caller owns. Each card has a cover, a title, a
 * start price and one status label: either tv_shouqing, an ended text, or a countdown built from
 * the entry's currentTime. Tapping a card opens ProductDetailTwoActivity with the goods id and a
 * buyType chosen from the stock and isSelect. The list is kept by reference and read again at each
 * bind.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class QianggouAdapter extends RecyclerView.Adapter<QianggouAdapter.MyViewHolder> {
    private Context mContext;
    private List<NewProductInfo> mDatas;
    private OnItemClickListener onItemClickListener;

    public QianggouAdapter(Context mContext, List<NewProductInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public QianggouAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false: RecyclerView attaches the row itself, while the parent still
        // supplies its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_qinggou, viewGroup, false);
        return new QianggouAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull QianggouAdapter.MyViewHolder myViewHolder, final int i) {
        myViewHolder.itemView.setTag(i);
        // A null entry skips all binding, so the holder keeps whatever views and click listener it
        // already had.
        final NewProductInfo info = mDatas.get(i);
        if (info != null) {
            myViewHolder.mTvTitle.setText(info.getGoodsName());
            myViewHolder.mTvPrice.setText(info.getGoodsPriceStart());
            // Without an image object the cover is not loaded.
            if (info.getGoodsImg() != null) {
                GlideUtil.setImgUrl(mContext, info.getGoodsImg().getImgUrl(), myViewHolder.mIvCover);
            }
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                    intent.putExtra("goodsId", info.getId());
                    // buyType is 1 when the stock is empty or "0". Otherwise it is 2 when isSelect
                    // is true and 3 when it is false. The entry is read at tap time, not at bind
                    // time.
                    if (TextUtils.isEmpty(info.getGoodsSpecStock()) || "0".equals(info.getGoodsSpecStock())) {
                        intent.putExtra("buyType", 1);
                    } else {
                        boolean isSelect = info.isSelect;
                        intent.putExtra("buyType", isSelect ? 2 : 3);
                    }
                    mContext.startActivity(intent);
                }
            });

            // Order of the status checks: a nowTime past endTime shows the ended text whatever the
            // stock. Next, an empty or "0" stock shows tv_shouqing. Only then is the countdown
            // shown.
            if (info.getNowTime() > info.getEndTime()) {
                myViewHolder.tv_shouqing.setVisibility(View.GONE);
                myViewHolder.mTvQinggou.setVisibility(View.VISIBLE);
                myViewHolder.mTvQinggou.setText(mContext.getResources().getString(R.string.str_adapter_end));
            } else {
                if (TextUtils.isEmpty(info.getGoodsSpecStock()) || "0".equals(info.getGoodsSpecStock())) {
                    myViewHolder.mTvQinggou.setVisibility(View.GONE);
                    myViewHolder.tv_shouqing.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.tv_shouqing.setVisibility(View.GONE);
                    myViewHolder.mTvQinggou.setVisibility(View.VISIBLE);
                    // currentTime is treated as milliseconds. Zero or below shows the ended text.
                    // Otherwise one of two prefix strings, picked by isSelect, comes before
                    // HH:MM:SS.
                    if (info.currentTime <= 0) {
                        myViewHolder.mTvQinggou.setText(mContext.getResources().getString(R.string.str_adapter_end));
                    } else {
                        String sy;
                        if (info.isSelect) {
                            sy = mContext.getResources().getString(R.string.shopshengyu);
                        } else {
                            sy = mContext.getResources().getString(R.string.jukaishi);
                        }
                        /* 总时分秒 */
                        long hour = info.currentTime / 1000 / 60 / 60;
                        // Worked example: 3725000 ms is 3725 s, giving hour 1, minutes 62 % 60 = 2
                        // and second 5, shown as 01:02:05. Hours do not wrap at 24, so 90000000 ms
                        // shows 25.
                        long minutes = (info.currentTime / 1000 / 60) % 60;
                        long second = (info.currentTime / 1000 % 60) % 60;

                        /*每个时间 均转化为字符串*/
                        String shou;
                        String fen;
                        String miao;
                        // Single digits get a leading zero so each part is at least two characters
                        // wide: 7 becomes "07", while 100 hours prints in full.
                        if (hour < 10 && hour >= 0) {
                            shou = "0" + hour;
                        } else if (hour < 0) {
                            shou = "00";
                        } else {
                            shou = hour + "";
                        }
                        if (minutes < 10 && minutes >= 0) {
                            fen = "0" + minutes;
                        } else if (minutes < 0) {
                            fen = "00";
                        } else {
                            fen = minutes + "";
                        }
                        if (second < 10 && second >= 0) {
                            miao = "0" + second;
                        } else if (second < 0) {
                            miao = "00";
                        } else {
                            miao = second + "";
                        }
                        myViewHolder.mTvQinggou.setText(sy + shou + ":" + fen + ":" + miao);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Caps the card count at three: five entries show three cards, two entries show two.
        return mDatas.size() <= 3 ? mDatas.size() : 3;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through
     * QianggouAdapter$MyViewHolder_ViewBinding, which throws if the layout lacks any of them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_qinggou)
        TextView mTvQinggou;
        @BindView(R.id.tv_shouqing)
        TextView tv_shouqing;
        /**
         * Shadows ViewHolder.itemView; the constructor points both at the same row view.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Without this call the annotated fields stay null and the first bind throws.
            ButterKnife.bind(this, itemView);
        }
    }

}
