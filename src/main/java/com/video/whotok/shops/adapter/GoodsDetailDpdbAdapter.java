/*
 * Adapts plain URL strings to PicCellsAdapter and forwards add, delete and look taps, with the
 * position, to the callback's goods methods.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;

import java.util.List;

/** Goods detail pictures, at most 9 (PicCellsAdapter). */
public class GoodsDetailDpdbAdapter extends PicCellsAdapter<String> {
    private OnClickCallback callback;

    public GoodsDetailDpdbAdapter(Context mContext, List<String> datas, OnClickCallback callback) {
        // Shows at most 9 cells: 8 pictures plus the add cell, or 9 pictures with no add cell.
        super(mContext, datas, 9);
        this.callback = callback;
    }

    @Override
    String url(String item) {
        // Each item is already the image URL, so it is returned as is.
        return item;
    }

    @Override
    void addPic() {
        callback.goodsAddPic();
    }

    @Override
    void deletePic(int position) {
        callback.goodsDeletePic(position);
    }

    @Override
    void lookPic(int position) {
        callback.goodsLookPic(position);
    }

    public interface OnClickCallback {
        void goodsAddPic();

        void goodsDeletePic(int position);

        void goodsLookPic(int position);
    }
}
