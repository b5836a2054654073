/*
 * Binds each category name to a plain TextView and keeps one selected position. A tap only reports
 * its position to onSelectListener. The highlight moves only when setSelection is called, which
 * rebinds every row so both the old and the new row redraw.
 */
package com.faceunity.beautycontrolview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.faceunity.beautycontrolview.entity.EffectType;

import java.util.List;

/**
 * Horizontal strip of effect categories; the selected one is drawn highlighted and a tap reports
 * its position.
 */
public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeHolder> {

    private Context context;
    /**
     * Kept by reference, so getItemCount follows the caller's list; the caller must notify the
     * adapter after changing it.
     */
    private List<EffectType.ListBean> mList;
    private onSelectListener mSelectListener;
    /**
     * -1 means no category is selected.
     */
    private int selected = -1;

    public TypeAdapter(Context context, List<EffectType.ListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.mSelectListener = listener;
    }

    /**
     * Any value is accepted; -1, or a position past the end, leaves no row highlighted.
     */
    public void setSelection(int position) {
        this.selected = position;
        this.notifyDataSetChanged();
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // 12dp on the sides and half that above and below: at density 2.0 this is 24px and 12px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setTextSize(14);
        return new TypeHolder(textView);
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getName());
        // The same test drives both the colour and the view's selected state, so a state-list
        // background can follow the highlight too.
        holder.tvName.setTextColor(selected == position ? Color.WHITE : Color.GRAY);
        holder.tvName.setSelected(selected == position);
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectListener != null) {
                    // Reports the position captured at bind time; the listener can pass it to
                    // setSelection to move the highlight.
                    mSelectListener.onSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TypeHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        TypeHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView;
        }
    }

    public interface onSelectListener {
        void onSelected(int position);
    }
}
