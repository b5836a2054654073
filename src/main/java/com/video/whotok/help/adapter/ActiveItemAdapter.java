/*
 * Lists the personnel lines added to an activity: artist type, price per unit, working length and
 * head count, plus a delete icon per row. Deleting removes the bean from the very list the caller
 * passed in, so the caller's list stays in step with what is shown. The divider view belongs to
 * the surrounding layout; this adapter only ever hides it and never shows it again.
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

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.help.bean.ActiveBean;

import java.util.List;

/** Personnel lines added to an activity; each can be removed, and the divider hides when none is left. */
public class ActiveItemAdapter extends RecyclerView.Adapter<ActiveItemAdapter.ItemHolder> {
    private Context mContext;
    private List<ActiveBean.ObjBean.ActivityPersonnelBean> mList;
    private View divider;

    public ActiveItemAdapter(Context context, List<ActiveBean.ObjBean.ActivityPersonnelBean> list, View divider) {
        mContext = context;
        mList = list;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_active_personnel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
        ActiveBean.ObjBean.ActivityPersonnelBean bean = mList.get(position);
        // A valuation type equal to Constant.PEOPLE_DAY picks the str_raa_day unit; any other
        // value, null included, picks str_raa_hour_time. For example, price "300" and timelong "2"
        // show as "300/" plus the unit and "2" plus the unit.
        String unit = Constant.PEOPLE_DAY.equals(bean.getValuationType())
                ? mContext.getString(R.string.str_raa_day) : mContext.getString(R.string.str_raa_hour_time);
        holder.type.setText(bean.getArtistType());
        holder.price.setText(bean.getPrice() + "/" + unit);
        holder.workLong.setText(bean.getTimelong() + unit);
        holder.peopleCount.setText(bean.getPeopleNumber());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because earlier deletions shift the rows; the
                // position captured at bind time could point at the wrong bean.
                int pos = holder.getAdapterPosition();
                // NO_POSITION (-1) comes back while the row is being removed or laid out, so the
                // click is ignored then.
                if (pos < 0) return;
                mList.remove(pos);
                // Rebinds every row, so each remaining delete listener belongs to a freshly bound
                // holder.
                notifyDataSetChanged();
                if (mList.isEmpty() && divider != null) divider.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView type, price, workLong, peopleCount;
        ImageView delete;

        ItemHolder(View v) {
            super(v);
            type = (TextView) v.findViewById(R.id.tv_type);
            price = (TextView) v.findViewById(R.id.tv_price_model);
            workLong = (TextView) v.findViewById(R.id.tv_day);
            peopleCount = (TextView) v.findViewById(R.id.tv_people_count);
            delete = (ImageView) v.findViewById(R.id.iv_delete);
        }
    }
}
