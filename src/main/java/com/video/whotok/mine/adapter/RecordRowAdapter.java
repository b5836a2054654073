/*
 * Generic row adapter that holds a list and a Texts function from construction. Each bind asks
 * Texts for the item's strings at that position and writes the first three, in order, to the name,
 * time and value views. Subclasses only supply the function, and one of them also overrides
 * binding to add taps.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;

import java.util.List;

/**
 * Record list rows (item_mine_record): a name, a time and a value a row, which each list reads
 * from its own bean.
 */
public class RecordRowAdapter<T> extends RecyclerView.Adapter<RecordRowAdapter.ViewHolder> {
    /** The row's three texts: name, time, value. */
    public interface Texts<T> {
        /**
         * The array needs at least three elements: 0 is the name, 1 the time, 2 the value.
         * Position is passed so a list can derive text from row order, such as a rank.
         */
        String[] of(T item, int position);
    }

    private final Context context;
    /**
     * The wildcard accepts lists of T's subtypes. It is held by reference, and null counts as
     * empty.
     */
    private final List<? extends T> list;
    private final Texts<T> texts;

    public RecordRowAdapter(Context context, List<? extends T> list, Texts<T> texts) {
        this.context = context;
        this.list = list;
        this.texts = texts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An array shorter than three elements throws ArrayIndexOutOfBoundsException here.
        String[] row = texts.of(list.get(position), position);
        holder.tvName.setText(row[0]);
        holder.tvTime.setText(row[1]);
        holder.tvValue.setText(row[2]);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTime;
        final TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_record_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_record_time);
            tvValue = (TextView) itemView.findViewById(R.id.tv_record_value);
        }
    }
}
