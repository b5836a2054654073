/*
 * Keeps a reference to the caller's message list, so add changes that same list and then tells the
 * RecyclerView about the one new row. The RecyclerView asks getItemViewType for each row, creates
 * a holder for that type, and then binds it. onBindViewHolder calls getItemViewType again to pick
 * the matching cast. A click listener may be set at any time, because onClick reads it only when a
 * click happens.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Shows chat messages in two layouts: view type 1 inflates chat_item_left and type 2 inflates
 * chat_item_right, chosen per item from getIsMe(). Row clicks go through onClick, which reports
 * the current position of the holder stored in the row's tag.
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the row inflated most recently; each onCreateViewHolder call replaces it and reads it
     * right after.
     */
    View view;
    private int left = 1;
    private int right = 2;
    /**
     * Holds the result of the latest getItemViewType call; every call overwrites it before
     * returning it.
     */
    private int type;
    private List<ChatMsg.ListBean> mDatas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    public ChatMsgAdapter(Context context, List<ChatMsg.ListBean> personalActivities) {
        this.mContext = context;
        this.mDatas = personalActivities;
    }
    @Override
    public int getItemViewType(int position) {
        // getIsMe() must not be null, since equals is called on it; "1" gives type 1 (left
        // layout), and any other value, such as "0", gives type 2 (right layout).
        if (mDatas.get(position).getIsMe().equals("1")) {
            type = left;
        } else {
            type = right;
        }
        return type;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.chat_item_left, parent, false);
                holder = new ViewHolderLeft(view);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.chat_item_right, parent, false);
                holder = new ViewHolderRight(view);
                break;
        }
        // One listener, the adapter itself, handles clicks on every row; it finds the row's holder
        // through the tag set in onBindViewHolder.
        if (view != null)
            view.setOnClickListener(this);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView != null) {
            // onClick reads the holder's current position from this tag, so a row shifted by add
            // reports its current item.
            holder.itemView.setTag(holder);
        }
        final ChatMsg.ListBean item = mDatas.get(position);
        // The RecyclerView creates a holder for the type at this position, so the cast below
        // matches the layout inflated for this item.
        switch (getItemViewType(position)) {
            case 1:
                ViewHolderLeft viewHolderLeft = (ViewHolderLeft) holder;
                viewHolderLeft.tvContext.setText(item.getContent());
                // Left rows show the sender's photo and right rows show the receiver's, with
                // R.mipmap.user passed to GlideUtil in both cases.
                GlideUtil.setImgUrl(mContext,item.getSenderPhoto(), R.mipmap.user, viewHolderLeft.imgHead);
                viewHolderLeft.tvTime.setText(TimeUtils.millis2String(item.getCreateTime()));
                // The listener is set again on each bind, so a recycled left row opens the profile
                // of the item it now shows.
                viewHolderLeft.imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                        // PersonalHomePageActivity gets the sender's id under the "user_id" extra.
                        intent.putExtra("user_id", item.getSenderId());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2:
                ViewHolderRight viewHolderRight = (ViewHolderRight) holder;
                viewHolderRight.tvContext.setText(item.getContent());
                GlideUtil.setImgUrl(mContext,item.getReceiverPhoto(), R.mipmap.user, viewHolderRight.imgHead);
                viewHolderRight.tvTime.setText(TimeUtils.millis2String(item.getCreateTime()));
                break;
        }
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    @Override
    public void onClick(View v) {
        // The tag holds the holder, not a fixed index, so the position reflects later inserts;
        // NO_POSITION, for example while the row is being removed, suppresses the callback.
        int position = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            //注意这里使用getTag方法获取数据
            onItemClickListener.onItemClick(v, position);
        }
    }
    public void add(ChatMsg.ListBean data, int position) {
        // position must be between 0 and the list size, or List.add throws before the RecyclerView
        // is notified.
        mDatas.add(position, data);
        notifyItemInserted(position);
    }
    class ViewHolderLeft extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;
        ViewHolderLeft(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class ViewHolderRight extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;
        ViewHolderRight(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
