/*
 * Binds each courier bean's logisticsName into a row and forwards taps and long presses, with the
 * row's bean, to one optional listener. The list is held by reference, so a caller that changes it
 * must notify the adapter itself. Subclasses change only the row layout through getItemLayout, and
 * that layout must still contain tv_iel_name, which Holder looks up.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.shops.bean.Express;

import java.util.List;

/** Courier companies, one name per row. */
public class ExpressListAdapter extends RecyclerView.Adapter<ExpressListAdapter.Holder> {
    /**
     * Protected so that subclasses can inflate with it.
     */
    protected Context mContext;
    /**
     * Shared with the caller, not copied, and it must be non-null because getItemCount calls size
     * on it.
     */
    private List<Express.ObjBean> mDatas;
    /**
     * May stay null, in which case taps and long presses are ignored.
     */
    private OnItemClickListener listener;

    public ExpressListAdapter(Context mContext, List<Express.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * ExpressListChangAdapter overrides this; both layouts need the tv_iel_name TextView.
     */
    protected int getItemLayout() {
        return R.layout.item_express_list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bean is captured at bind time, so a tap reports the bean the row showed when it was
        // last bound.
        final Express.ObjBean bean = mDatas.get(position);
        holder.name.setText(bean.getLogisticsName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(v, bean);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) listener.onItemLongClick(v, bean);
                // Returning true consumes the long press even with no listener set, so a long
                // press never also fires the normal click.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, and an empty list shows no rows.
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;

        Holder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.tv_iel_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Express.ObjBean bean);

        void onItemLongClick(View view, Express.ObjBean bean);
    }
}
