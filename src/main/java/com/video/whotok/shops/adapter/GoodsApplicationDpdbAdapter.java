/*
 * Adapts Img items to PicCellsAdapter. Each cell's URL comes from getImgUrl, and add, delete and
 * look taps go to the callback's dpdblbt methods with the cell position.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;

import com.video.whotok.shops.mode.Img;

import java.util.List;

/** Goods carousel pictures, at most 5 (PicCellsAdapter). */
public class GoodsApplicationDpdbAdapter extends PicCellsAdapter<Img> {
    private OnClickCallback callback;

    public GoodsApplicationDpdbAdapter(Context mContext, List<Img> datas, OnClickCallback callback) {
        // The cap of 5 includes the add cell. With 4 pictures, 4 cells plus the add cell fill all
        // 5; at 5 pictures the add cell disappears.
        super(mContext, datas, 5);
        this.callback = callback;
    }

    @Override
    String url(Img item) {
        return item.getImgUrl();
    }

    @Override
    void addPic() {
        // callback is never null-checked, so the constructor must receive a non-null callback.
        callback.dpdblbtAddPic();
    }

    @Override
    void deletePic(int position) {
        callback.dpdblbtDeletePic(position);
    }

    @Override
    void lookPic(int position) {
        callback.dpdblbtLookPic(position);
    }

    public interface OnClickCallback {
        void dpdblbtAddPic();

        void dpdblbtDeletePic(int position);

        void dpdblbtLookPic(int position);
    }
}
