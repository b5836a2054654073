/*
 * Shows a list of sale-out order items in a RecyclerView, one row per
 * ShopSaleOutOrderBean.ObjBean, and forwards taps to a listener set from outside. onBindViewHolder
 * fills each row from its item: a background chosen by the message type, the price, stock and
 * remark text, and which of four action labels is visible, chosen from two status flags. Every
 * click handler reports the row's position and, for the action labels, a "0" or "1" code. No
 * callback fires until setOnItemClickListener has given a listener.
 */
package com.video.whotok.usdt.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.usdt.bean.ShopSaleOutOrderBean;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;

public class BsYfbAdapter extends RecyclerView.Adapter<BsYfbAdapter.ViewHolder>{

   private Context mContext;
   /**
    * The constructor replaces this empty list with the caller's list, so the adapter shows and
    * counts whatever that list holds.
    */
   private ArrayList<ShopSaleOutOrderBean.ObjBean> saleOutList = new ArrayList<ShopSaleOutOrderBean.ObjBean>();
   /**
    * Set by setOnItemClickListener; each click handler checks it for null and does nothing while
    * it is unset.
    */
   private onClickListener onClickListener;
   private ViewHolder viewHolder;



  public BsYfbAdapter(Context mContext,ArrayList<ShopSaleOutOrderBean.ObjBean> saleout) {
        super();
        this.mContext = mContext;
        this.saleOutList = saleout;
    }
    public void setOnItemClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_bsyfb_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final ShopSaleOutOrderBean.ObjBean objBean=saleOutList.get(position);
        // Only "0" and "1" load an image; any other message type leaves ivBg as it was, so a
        // recycled row keeps its earlier background.
        if (objBean.getMessType().equals("0")){
            GlideUtil.setLocalImgUrl(mContext,R.mipmap.bs_sale_bg,holder.ivBg);
        }else if (objBean.getMessType().equals("1")){
            GlideUtil.setLocalImgUrl(mContext,R.mipmap.bs_buy_bg,holder.ivBg);
        }
        // The text is the localized str_all_money string with the price appended directly after
        // it.
        holder.tvDjNum.setText(APP.getContext().getString(R.string.str_all_money) + objBean.getPrice());
        holder.tvSlNum.setText(objBean.getShopStock() + "");
        holder.tvBzText.setText(objBean.getShopExplain());
        // Each branch sets all four labels, so a recycled row carries no visibility from its last
        // item. For example isup 0 with isopen 1 shows tvXj and tvKs; isup 0 with isopen 0 shows
        // tvXj and tvZt; any nonzero isup shows only tvSj.
        if (objBean.getIsup() == 0) {
            holder.tvXj.setVisibility(View.VISIBLE);
            holder.tvSj.setVisibility(View.GONE);
            if (objBean.getIsopen() == 0) {
                holder.tvKs.setVisibility(View.GONE);
                holder.tvZt.setVisibility(View.VISIBLE);
            } else {
                holder.tvKs.setVisibility(View.VISIBLE);
                holder.tvZt.setVisibility(View.GONE);
            }
        } else {
            holder.tvXj.setVisibility(View.GONE);
            holder.tvSj.setVisibility(View.VISIBLE);
            holder.tvKs.setVisibility(View.GONE);
            holder.tvZt.setVisibility(View.GONE);
        }
        // The handlers are made anew on every bind and capture the position given to this bind,
        // which is what the listener receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(v, position);
                }
            }
        });
        holder.tvSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock string is parsed as a double: for example "0.00" gives 0.0, so only a
                // toast is shown and no callback fires, while "5" passes on with code "0". Text
                // that is not a number makes parseDouble throw NumberFormatException.
                if (Double.parseDouble( objBean.getShopStock()) <= 0.0) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_usdt_sj_notice));
                } else {
                    if (onClickListener != null) {
                        //0上架 1下架
                        onClickListener.onShelvesClick(v, position, "0");
                    }
                }
            }
        });
        // Unlike tvSj, this label calls back with code "1" without checking the stock.
        holder.tvXj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    //0上架 1下架
                    onClickListener.onShelvesClick(v, position, "1");
                }
            }
        });
        // tvKs reports code "0" and tvZt reports code "1" to the same onPauseStartedClick
        // callback.
        holder.tvKs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onPauseStartedClick(v,position,"0");
                }
            }
        });
        holder.tvZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onPauseStartedClick(v,position,"1");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return saleOutList.size();
    }

    /**
     * Callback for row taps and the two pairs of action labels; the String argument carries the
     * "0" or "1" code chosen by the tapped label.
     */
    public interface onClickListener {
        void onItemClick(View view, int position);

        void onShelvesClick(View view, int position,String shelvesType);
        void onPauseStartedClick(View view, int position,String shelvesType);
    }

    /**
     * Holds the eight views of one row, filled by ButterKnife through the matching ViewBinding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_dj_num)
        TextView tvDjNum;
        @BindView(R.id.tv_sl_num)
        TextView tvSlNum;
        @BindView(R.id.tv_bz_text)
        TextView tvBzText;
        @BindView(R.id.tv_sj)
        TextView tvSj;
        @BindView(R.id.tv_xj)
        TextView tvXj;
        @BindView(R.id.tv_ks)
        TextView tvKs;
        @BindView(R.id.tv_zt)
        TextView tvZt;
        ViewHolder(View view) {

            super(view);
            // The Unbinder returned here is not kept, so the fields stay bound for the holder's
            // whole life.
            ButterKnife.bind(this,view);
        }
    }
}
