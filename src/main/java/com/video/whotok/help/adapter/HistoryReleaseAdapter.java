/*
 * Lists a user's past activity entries as cards, one per element of activeList. Each bind fills
 * the card from its entry, turns the entry's status code into status text and shows the artist
 * names as chips through addItem. The row position is stored in the card's tag and passed to the
 * click listener.
 */
package com.video.whotok.help.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.help.bean.HistoryBean;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class HistoryReleaseAdapter extends RecyclerView.Adapter<HistoryReleaseAdapter.MyViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    List<HistoryBean.ActivityStatusVoListBean> activeList;
    List<String> artist;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HistoryReleaseAdapter(Context context, List<HistoryBean.ActivityStatusVoListBean> list) {
        mContext = context;
        activeList = list;
        artist = new ArrayList<>();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.help_history_adapter_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position stored by the last bind; setOnItemClickListener must be
                // called before the first click.
                onItemClickListener.onItemClick(view, (int) view.getTag());
            }
        });
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        HistoryBean.ActivityStatusVoListBean infoBean = activeList.get(position);
        GlideUtil.setRoundImg(mContext, infoBean.getImgUrl(), R.mipmap.default_bg, holder.CoverImg);
        holder.titleName.setText(infoBean.getActivityTitle());
        holder.time.setText(infoBean.getActivityDate());
        // The cost is shown after a yuan sign with no formatting, so a cost of 50 appears as ¥50.
        holder.price.setText("¥" + infoBean.getActivityCost());
        holder.address.setText(infoBean.getAddress());
        // Status codes are compared as strings. Each of "0" to "6" selects a string resource, and
        // "6" also gets a trailing plus sign. Any other code leaves the existing text in place,
        // which on a recycled card is the earlier entry's status.
        switch (infoBean.getActivityStatus()) {
            case "0":
                holder.tv_distance.setText(mContext.getString(R.string.str_adapter_no_pay));
                break;
            case "1":
                holder.tv_distance.setText(mContext.getString(R.string.str_adapter_the_registration_of));
                break;
            case "2":
                holder.tv_distance.setText(mContext.getString(R.string.str_adapter_has_ended));
                break;
            case "3":
                holder.tv_distance.setText(mContext.getString(R.string.str_adapter_start));
                break;
            case "4":
                holder.tv_distance.setText(mContext.getString(R.string.str_adapter_end));
                break;
            case "5":
                holder.tv_distance.setText(mContext.getString(R.string.str_adapter_returning_money));
                break;
            case "6":
                holder.tv_distance.setText(mContext.getString(R.string.str_adapter_return_money_success) + "+");
                break;
        }


        // artist is one scratch list shared by all binds. It is cleared, refilled and then read
        // straight away by addItem, so names left over from another card never reach this one.
        artist.clear();
        if (infoBean.getArtistName() != null) {
            artist.addAll(infoBean.getArtistName());
        }
        addItem(holder.content, artist);

    }

    @Override
    public int getItemCount() {
        if (activeList.size() > 0) {
            return activeList.size();
        } else {
            return 0;
        }
    }


    /**
     * Removes the old chips and inflates one artist_category_item per name. Each chip shows the
     * name itself, not a dictionary label as in HelpAdapter. An empty list leaves the area empty.
     */
    private void addItem(WordWrapView layout, List<String> strings) {
        layout.removeAllViews();
        for (int i = 0; i < strings.size(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.artist_category_item, null);
            TextView type = (TextView) relativeLayout.findViewById(R.id.tv_type);
            type.setText(strings.get(i));
            layout.addView(relativeLayout);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView CoverImg;
        TextView titleName;
        /**
         * tv_distance and distance both look up R.id.tv_distance, so they hold the same view; the
         * status text is written through tv_distance.
         */
        TextView tv_distance;
        TextView distance;
        TextView time;
        TextView price;
        TextView address;
        WordWrapView content;
        TextView priceHour;

        /**
         * Each view is looked up once per holder with findViewById, and any id missing from
         * help_history_adapter_item leaves its field null.
         */
        public MyViewHolder(View view) {
            super(view);
            CoverImg = view.findViewById(R.id.iv_active_icon);
            titleName = view.findViewById(R.id.active_name);
            distance = view.findViewById(R.id.tv_distance);
            time = view.findViewById(R.id.active_des);
            price = view.findViewById(R.id.tv_price_day);
            address = view.findViewById(R.id.tv_address);
            content = view.findViewById(R.id.ll_classify);
            tv_distance = view.findViewById(R.id.tv_distance);
        }
    }


}
