/*
 * Lists dictionary entries as selectable rows, each showing its label and an image whose selected
 * state marks the one row at mPosition. Taps go through a single listener, which must be set
 * before any row is tapped. Each row view carries its bound position as a tag, and the click
 * handler installed in onCreateViewHolder reads that tag back. setSelectPosition moves the
 * selection and redraws all rows.
 */
package com.video.whotok.help.adapter;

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

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.video.bean.Classify;

import java.util.List;

public class SetTopAdapter extends RecyclerView.Adapter<SetTopAdapter.SetTopViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Selected row index; it is 0 until setSelectPosition is called, so the first row starts
     * selected.
     */
    private int mPosition;
    private List<Classify.SysDictBean> layTopList;

    public SetTopAdapter(Context context, List<Classify.SysDictBean> layTopList) {
        mContext = context;
        this.layTopList = layTopList;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public SetTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.set_top_item, parent, false);
        // The listener is attached once per created view, not per bind, so it must read the
        // position from the tag rather than capture it.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        });
        SetTopViewHolder setTopViewHolder = new SetTopViewHolder(inflate);
        return setTopViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SetTopViewHolder holder, int position) {
        // Stored as a boxed Integer, which the click handler casts back.
        holder.itemView.setTag(position);

        if (mPosition == position) {
            //切换为选中图标
            holder.img.setSelected(true);
        } else {
            //切换为未选中图标
            holder.img.setSelected(false);
        }

        if (position == 0) {
            holder.setTop.setText(layTopList.get(position).getLabel());
        } else {
            holder.setTop.setText(layTopList.get(position).getLabel());
        }
    }

    @Override
    public int getItemCount() {
        if (layTopList != null) {
            return layTopList.size();
        }
        return 0;
    }

    public void setSelectPosition(int position) {
        mPosition = position;
        // notifyDataSetChanged rebinds every row, so both the old and the new selected rows
        // update.
        notifyDataSetChanged();
    }

    class SetTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_set_top)
        TextView setTop;

        public SetTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
