/*
 * Shows SysDict entries as rows, each marked checked or unchecked, and keeps the picked row
 * positions in a sorted set. In single mode a new pick replaces the old one; in multiple mode a
 * tap toggles the row. Callers read the choice back through getSingleSelected or getMultiSelected.
 * Both turn positions into entries from the current list and skip positions past its end. Every
 * change redraws the whole list through notifyDataSetChanged.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.im.mode.SysDict;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Dictionary entries to pick from, one at a time or several (multiple pick).
 */
public class SelectLabelAdapter extends RecyclerView.Adapter<SelectLabelAdapter.MyViewHolder> {
    private Context mContext;
    private List<SysDict.SysDictBean> mDatas;
    /**
     * False by default, so picking is single until setMultiplePick(true) is called. Changing it
     * does not trim a selection that already exists.
     */
    private boolean multiplePick;
    /**
     * Holds positions, not entries, so a reordered or shrunk list leaves the set pointing at old
     * indexes. TreeSet keeps them ascending, so first() is the lowest picked position.
     */
    private TreeSet<Integer> selected = new TreeSet<>();
    private OnSelectListener onSelectListener;

    public SelectLabelAdapter(Context context, List<SysDict.SysDictBean> datas, RecyclerView recyclerView) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setMultiplePick(boolean multiplePick) {
        this.multiplePick = multiplePick;
    }

    /**
     * In single mode clear() runs first, so picking 2 and then 5 leaves {5}; in multiple mode the
     * same picks give {2, 5}. Adding a position that is already present changes nothing.
     */
    public void setSelection(int position) {
        if (!multiplePick) selected.clear();
        selected.add(position);
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /** The picked entry, or null when none is picked. */
    public SysDict.SysDictBean getSingleSelected() {
        // The bounds check returns null instead of throwing when the picked position has fallen
        // off the list, e.g. position 4 after the list shrank to 3 items. In multiple mode this
        // returns the lowest picked entry.
        return selected.isEmpty() || selected.first() >= mDatas.size() ? null : mDatas.get(selected.first());
    }

    public ArrayList<SysDict.SysDictBean> getMultiSelected() {
        ArrayList<SysDict.SysDictBean> list = new ArrayList<>();
        // Entries come out in ascending position order. Positions beyond the list's end are
        // dropped without notice.
        for (int i : selected) if (i < mDatas.size()) list.add(mDatas.get(i));
        return list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.tv_name.setText(mDatas.get(position).getLabel());
        holder.iv_select.setImageResource(selected.contains(position) ? R.mipmap.ic_group_xuanzhong : R.mipmap.ic_group_noaml);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than taken from the bind argument, so it reflects the
                // row's current place after inserts or removals above it.
                int pos = holder.getAdapterPosition();
                // Only multiple mode unpicks on a second tap. In single mode, tapping the picked
                // row keeps it picked.
                if (multiplePick && selected.contains(pos)) {
                    selected.remove(pos);
                    notifyDataSetChanged();
                } else {
                    setSelection(pos);
                }
                // Fires after the set has changed, for both picks and unpicks, and passes only the
                // position. The listener must ask the adapter whether that row is now picked.
                if (onSelectListener != null) onSelectListener.onSelect(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_select;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
