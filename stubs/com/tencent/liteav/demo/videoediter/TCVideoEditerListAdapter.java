// Stand-in for the short-video demo module's video list adapter (not served): one text row per video, built in code.
package com.tencent.liteav.demo.videoediter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TCVideoEditerListAdapter extends RecyclerView.Adapter<TCVideoEditerListAdapter.Holder> {
    public interface OnSelectListener {
        void onSelect(TCVideoFileInfo fileInfo);
    }

    private final Context context;
    private final List<TCVideoFileInfo> data = new ArrayList<>();
    private OnSelectListener listener;

    public TCVideoEditerListAdapter(Context context) {
        this.context = context;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /** Only single picks are offered here. */
    public void setMultiplePick(boolean multiplePick) {
    }

    public void addAll(List<TCVideoFileInfo> files) {
        data.addAll(files);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare text line of the file name and whole seconds (15500 ms shows as 15s),
        // whereas the demo module's picker shows a thumbnail for each video.
        TextView view = new TextView(context);
        view.setPadding(24, 24, 24, 24);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final TCVideoFileInfo info = data.get(position);
        ((TextView) holder.itemView).setText(info.getFileName() + "  " + info.getDuration() / 1000 + "s");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSelect(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
