/*
 * Shows unread messages in a RecyclerView, one row per UnReadMsg.ListBean, and reports row clicks
 * by position to an optional OnItemClickListener. onBindViewHolder builds each row's main text
 * from the item's type and message type, fills the name, time and avatar, and toggles the red dot
 * from the status. The caller's list is kept by reference. add and remove edit that same list and
 * notify the view; any other edit to it needs a notify call from the caller.
 */
package com.video.whotok.video.adapter;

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
import com.video.whotok.util.DataUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.UnReadMsg;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.HelpViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    private List<UnReadMsg.ListBean> mDatas;
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public MessageAdapter(Context mContext, List<UnReadMsg.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }
    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.message_item, parent, false);
        HelpViewHolder helpViewHolder = new HelpViewHolder(view);
        // One click listener serves every row; the row's holder is read back from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return helpViewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, final int position) {
        // onClick reads this tag back as the row's holder and asks its current position, so a row
        // shifted by add or remove reports the item it shows.
        holder.itemView.setTag(holder);
        UnReadMsg.ListBean b = mDatas.get(position);
        String text = "";
        // A null nickname is replaced on the bean itself, so the concatenations below never print
        // "null" and the name field shows blank.
        if(b.getSenderNickname()==null){
            b.setSenderNickname("");
        }
        // Types "1" and "3" show the content as is. Type "2" chooses by message type: "1" puts the
        // sender name before the content, "2" to "5" add a fixed phrase after the sender name, and
        // "6" to "8" use the content alone. Any other code leaves the text empty; for example,
        // type "2" with message type "9" gives an empty line. A null string in a switch throws
        // NullPointerException.
        switch(b.getType()){
            case "1":
                text = b.getContent();
                break;
            case "2":
                switch(b.getMessageType()){
                    case "1":
                        text = b.getSenderNickname()+b.getContent();
                        break;
                    case "2":
                        text = b.getSenderNickname()+"邀请您参加他的活动";
                        break;
                    case "3":
                        text = b.getSenderNickname()+"通过了您的报名";
                        break;
                    case "4":
                        text = b.getSenderNickname()+"取消了报名";
                        break;
                    case "5":
                        text = b.getSenderNickname()+"取消了活动";
                        break;
                    case "6":
                        text = b.getContent();
                        break;
                    case "7":
                        text = b.getContent();
                        break;
                    case "8":
                        text = b.getContent();
                        break;
                    default:
                        break;
                }
                break;
            case "3":
                text = b.getContent();
                break;
            default:
                break;
        }
        
        holder.tvContext.setText(text);
        holder.tvName.setText(b.getSenderNickname());
        holder.tvTime.setText(DataUtils.getTime(b.getCreateTime()));
        GlideUtil.setUserImgUrl(mContext,b.getSenderPhoto(),holder.ivHead);
        
        // With a null status the dot keeps whatever visibility the recycled row had from its last
        // bind; "0" shows it and any other value hides it.
        if(b.getStatus()!=null){
            if(b.getStatus().equals("0")){
                holder.ivRedPoint.setVisibility(View.VISIBLE);
            }else{
                holder.ivRedPoint.setVisibility(View.GONE);
            }
            
        }
        
    }
    
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    
    @Override
    public void onClick(View v) {
        // The position is read at click time rather than captured at bind, and NO_POSITION, such
        // as for a row being removed, is ignored.
        int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(v, position);
        }
    }
    
    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_red_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_red_point)
        ImageView ivRedPoint;
        @BindView(R.id.img_head)
        ImageView ivHead;
        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * position must be between 0 and the list size inclusive, or List.add throws before the notify
     * runs.
     */
    public void add(UnReadMsg.ListBean data, int position) {
        mDatas.add(position, data);
        notifyItemInserted(position);
    }
    /**
     * The int overload removes by index, so position must point at an existing item.
     */
    public void remove(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }
}
