/*
 * Renders group comments for a RecyclerView from the ObjBean list given at construction, inflating
 * item_group_comment for each row. Binding writes the avatar, nickname, user number, text,
 * creation time and both vote counts, shortening counts from 10000 upward. Taps on the two count
 * views are reported to the listener from setOnSupportClickListener with the row position and a
 * type string. An avatar tap opens PersonalHomePageActivity for that commenter.
 */
package com.video.whotok.im.adapter;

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
import com.video.whotok.im.mode.GroupCommentListInfo;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class GroupCommentListAdapter extends RecyclerView.Adapter<GroupCommentListAdapter.MyViewHolder>{
    /**
     * Kept as the caller's reference, not a copy, and it must be non-null because getItemCount
     * calls size() on it.
     */
    private List<GroupCommentListInfo.ObjBean> mDatas;
    private Context mContext;
    /**
     * May stay null, because each count-view click checks it first and then does nothing.
     */
    private OnItemClickListener supportClickListener;
    public GroupCommentListAdapter(Context mContext, List<GroupCommentListInfo.ObjBean> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
    }
    public void setOnSupportClickListener(OnItemClickListener mOnItemClickListener){
        this.supportClickListener=mOnItemClickListener;
    }
    @NonNull
    @Override
    public GroupCommentListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_group_comment,parent,false);
        return new GroupCommentListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupCommentListAdapter.MyViewHolder holder, int position) {
        GroupCommentListInfo.ObjBean mObjBean = mDatas.get(position);
        // Null entries are skipped, leaving the holder as it was.
        if(mObjBean!=null){
            GlideUtil.setImgUrl(mContext,mObjBean.getPhoto(),R.mipmap.head_icon,holder.mIvHead);
            holder.mTvContent.setText(mObjBean.getCommentContent());
            holder.mTvName.setText(mObjBean.getUserNickName());
            // For example, support 25678 becomes 2.5678, is truncated by ROUND_DOWN to 2.56, and
            // prints as "2.56" with the w_im string after it. Under 10000 the raw number is
            // printed.
            if (mObjBean.getSupport() >= 10000) {
                Double d = BigDecimal.valueOf((double) mObjBean.getSupport() / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                String trafficCount = new DecimalFormat("##0.00#").format(d);
                holder.mTvZan.setText(trafficCount + mContext.getResources().getString(R.string.w_im));
            } else {
                holder.mTvZan.setText(mObjBean.getSupport() + "");
            }
            // The not-support count follows the same rule: 10009 gives 1.0009, truncated to 1.00
            // and shown as "1.00".
            if (mObjBean.getNotSupport() >= 10000) {
                Double d = BigDecimal.valueOf((double) mObjBean.getNotSupport() / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                String trafficCount = new DecimalFormat("##0.00#").format(d);
                holder.mTvZanNot.setText(trafficCount + mContext.getResources().getString(R.string.w_im));
            } else {
                holder.mTvZanNot.setText(mObjBean.getNotSupport() + "");
            }
            // The creation time is formatted with the device's default time zone and locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String datetime =simpleDateFormat.format(mObjBean.getCreateTime());
            holder.mTvTime.setText(datetime);
            // The prefix ends in a full-width colon, followed by the user number as getUserNo
            // returns it.
            holder.mTvId.setText("ID："+mObjBean.getUserNo());
            // Reports type "1" for the not-support view, while the support view below reports "0".
            // The position is the one captured at this bind.
            holder.mTvZanNot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(supportClickListener!=null){
                        supportClickListener.onSupportClick(position,"1");
                    }
                }
            });
            holder.mTvZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(supportClickListener!=null){
                        supportClickListener.onSupportClick(position,"0");
                    }
                }
            });
            holder.mIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The commenter's user id travels in the "user_id" extra.
                    Intent mIntent=new Intent(mContext,PersonalHomePageActivity.class);
                    mIntent.putExtra("user_id",mObjBean.getUserId());
                    mContext.startActivity(mIntent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    /**
     * Holds the row's seven views, filled by ButterKnife.bind via
     * GroupCommentListAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends  RecyclerView.ViewHolder{
        /**
         * Shadows ViewHolder.itemView, and the constructor assigns it the same root view.
         */
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_Id)
        TextView mTvId;
        @BindView(R.id.tv_zan_not)
        TextView mTvZanNot;
        @BindView(R.id.tv_zan)
        TextView mTvZan;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener {
        void onSupportClick(int position,String type);
    }
}
