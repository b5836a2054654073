/*
 * Loads each string in the list as a picture URL through GlideUtil. On a tap it gives the listener
 * both the tapped position and the whole URL list, so a viewer can open the full set at that
 * picture.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;

/**
 * Pictures of a profile entry; a tap asks the listener to show them large from that position.
 */
public class PersonalInfoImgAdapter extends RecyclerView.Adapter<PersonalInfoImgAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and passed to the listener as it is. The listener sees the same list the
     * adapter shows, not a copy.
     */
    private final ArrayList<String> list;
    private ItemImgOnclickListener itemImgOnclickListener;

    public interface ItemImgOnclickListener {
        /**
         * position is an index into listImg.
         */
        void lookBigPic(View view, int position, ArrayList<String> listImg);
    }

    public PersonalInfoImgAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemImgOnclickListener(ItemImgOnclickListener itemImgOnclickListener) {
        this.itemImgOnclickListener = itemImgOnclickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Cells reuse the item_album_pic layout that AlbumAdapter also inflates.
        GlideUtil.setImgUrl(context, list.get(position), holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time. During layout changes it can be
                // RecyclerView.NO_POSITION.
                if (itemImgOnclickListener != null) itemImgOnclickListener.lookBigPic(v, holder.getAdapterPosition(), list);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid, with no add cell and no taps.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_album_pic);
        }
    }
}
