/*
 * Lists live rooms found by a search in a RecyclerView, one row per LiveRoom.ObjBean. Each bind
 * loads the room picture through GlideUtil and fills four text views with the room number,
 * nickname, room description and getMaxpv value. The data list starts empty and can be replaced
 * with setData, extended with addDataList, or read back through getData and getItem. Row taps go
 * to this class's own OnItemClickListener with the row's position.
 */
package com.video.whotok.mine.adapter;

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

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索适配器
 */
public class SearchLiveAdapter extends RecyclerView.Adapter<SearchLiveAdapter.HelpViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<LiveRoom.ObjBean> mDatas;

    public SearchLiveAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_serrch_live, parent, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        LiveRoom.ObjBean bean = mDatas.get(position);
        GlideUtil.setImgUrl(mContext, bean.getRoomPicUrl(), holder.video_img);
        // The room number is shown after a label string taken from the application context, not
        // from mContext.
        holder.video_fjh.setText(APP.getContext().getString(R.string.str_adapter_room_number) + bean.getRoomNo());
        holder.zbmc.setText(bean.getNickName());
        holder.fjms.setText(bean.getRoomDescribe());
        holder.num.setText(bean.getMaxpv());

        // Each bind sets a fresh listener that reports the position of this bind; with no listener
        // set a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field is set to the same view as the inherited itemView.
         */
        View itemView;
        @BindView(R.id.video_img)
        ImageView video_img;
        @BindView(R.id.video_fjh)
        TextView video_fjh;
        @BindView(R.id.zbmc)
        TextView zbmc;
        @BindView(R.id.fjms)
        TextView fjms;
        @BindView(R.id.num)
        TextView num;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * setData replaces the list, so a later addDataList appends to the list passed here, not to
     * the one made in the constructor.
     */
    public void setData(List<LiveRoom.ObjBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void addDataList(List<LiveRoom.ObjBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter reads from, not a copy; a caller that changes it must notify
     * the adapter itself.
     */
    public List<LiveRoom.ObjBean> getData() {
        return mDatas;
    }

    public LiveRoom.ObjBean getItem(int position) {
        return mDatas.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
