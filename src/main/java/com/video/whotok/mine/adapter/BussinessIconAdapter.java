/*
 * Fills the small picture grid inside a multi-image article row, with one cell per URL in
 * iconList, each loaded through GlideUtil with the loading resource. Tapping a cell's picture
 * calls the registered Fanhui callback with the number given to the constructor, not the cell's
 * own position. Every picture in one grid therefore reports the same value.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class BussinessIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<String> iconList;
    private int index;
    private Fanhui fanhui;

    public BussinessIconAdapter(Context con, List<String> list, int number) {
        this.mContext = con;
        this.iconList = list;
        this.index = number;
    }
    /**
     * Must be called before any picture can be tapped, since the click handler calls fanhui
     * directly.
     */
    public void setonitemclick(Fanhui onItemClickListener) {
        this.fanhui = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bussiness_item_icon, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);

        // The cast holds because onCreateViewHolder creates only this holder type.
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;

        GlideUtil.setImgUrl(mContext,iconList.get(position),R.mipmap.loading,viewHolder1.moreItemImg);


        viewHolder1.moreItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fanhui.fanhui(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.more_item_img)
        ImageView moreItemImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Package-private callback; position receives the number passed to the adapter's constructor.
     */
    interface Fanhui{
        void fanhui(int position);
    }
}
