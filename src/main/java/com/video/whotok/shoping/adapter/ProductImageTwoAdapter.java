/*
 * Shows product detail images in a RecyclerView, each scaled to the full screen width with a
 * height that keeps the image's own aspect ratio. onBindViewHolder resizes the ImageView's layout
 * params before loading the URL with Glide. Row taps are passed with their position to the
 * listener set through setOnItemClickListener, if one is set.
 */
package com.video.whotok.shoping.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.video.whotok.R;
import com.video.whotok.shoping.mode.ProductDetailImageInfo;

import java.util.List;

public class ProductImageTwoAdapter extends RecyclerView.Adapter<ProductImageTwoAdapter.MyViewHolder> {
    private Context mContext;
    private List<ProductDetailImageInfo.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;
    public ProductImageTwoAdapter(Context context, List<ProductDetailImageInfo.ObjBean> datas){
        this.mContext = context;
        this.mDatas = datas;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_list,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.itemView.setTag(position);
        ProductDetailImageInfo.ObjBean objBean = mDatas.get(position);
        // A null entry in mDatas leaves the row as it was, with no new layout, image or click
        // handler.
        if (objBean != null) {
            // The context must be an Activity, since it is cast to one to read the display width.
            int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) myViewHolder.image_pic.getLayoutParams();
            para.width = width;
            if (!TextUtils.isEmpty(objBean.getWidth()) && !TextUtils.isEmpty(objBean.getHeight())) {
                // The height follows the stored ratio: with a 1080-pixel screen and a 750 by 1500
                // image, the ratio is 0.5 and the row is 2160 pixels tall. Missing sizes give a
                // square row.
                double ratio = Double.valueOf(objBean.getWidth()) / Double.valueOf(objBean.getHeight());
                para.height = (int) (width / ratio);
            } else {
                para.height = width;
            }
            myViewHolder.image_pic.setLayoutParams(para);
            // Without both dimensions the image is loaded at its default size.
            if(!TextUtils.isEmpty(objBean.getHeight())&&!TextUtils.isEmpty(objBean.getWidth())){
                // Images taller than 18000 are requested at half their stated width and height
                // with fitCenter, so 1000 by 20000 is loaded as 500 by 10000.
                if (Double.parseDouble(objBean.getHeight()) > 18000) {
                    Glide.with(mContext).load(objBean.getImgUrl()).apply(new RequestOptions().override((int) (Double.parseDouble(objBean.getWidth()) / 2), (int) (Double.parseDouble(objBean.getHeight()) / 2)).fitCenter()).into(myViewHolder.image_pic);
                } else {
                    Glide.with(mContext).load(objBean.getImgUrl()).into(myViewHolder.image_pic);
                }
            } else {
                Glide.with(mContext).load(objBean.getImgUrl()).into(myViewHolder.image_pic);
            }

            // The listener is checked at tap time, so it can be set after binding.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * Refers to the same view as the inherited itemView, set in the constructor.
         */
        View itemView;
        @BindView(R.id.img)
        ImageView image_pic;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }
}
