/*
 * Shows a list of artist values, one row each, with each row displaying the label of the matching
 * dictionary entry. setData supplies the value list and the dictionary together, and the row count
 * follows the value list. setData only stores the two lists, so rows change only after the caller
 * notifies the adapter.
 */
package com.video.whotok.help.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.List;

public class ArtistCategoryAdapter extends RecyclerView.Adapter<ArtistCategoryAdapter.MyViewHolder> {
    private Context mContext;
    List<String> artist;
    List<SysDictBean> category;

    public ArtistCategoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<String> artist, List<SysDictBean> category) {
        this.artist = artist;
        this.category = category;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.artist_category_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each row looks up the label for the artist at its own position.
        if (artist != null && category != null) {
            // The loop scans the whole dictionary and does not stop at a match, so with duplicate
            // values the last match's label wins. With no match the TextView keeps its existing
            // text, which on a recycled holder is the previous row's label.
            for (int j = 0; j < category.size(); j++) {
                if (artist.get(position).equals(category.get(j).getValue())) {
                    holder.type.setText(category.get(j).getLabel());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (artist != null) {
            return artist.size();
        } else {
            return 0;
        }

    }


    /**
     * ViewHolder类
     *
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView type;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
