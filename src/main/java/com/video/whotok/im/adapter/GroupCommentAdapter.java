/*
 * Shows group comments in a RecyclerView, one row per ObjBean in the list given to the
 * constructor, inflated from item_group_mcomment_list. Each bind fills the avatar, nickname, text,
 * time and the support and not-support counts, shortening counts of 10000 or more. Taps on the two
 * count views go to the listener from setOnSupportClickListener with the row position and a type
 * string. An avatar tap opens PersonalHomePageActivity for the commenter.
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

public class GroupCommentAdapter extends RecyclerView.Adapter<GroupCommentAdapter.MyViewHolder> {
    /**
     * Held by reference from the constructor, not copied, and it must be non-null because
     * getItemCount calls size() on it.
     */
    private List<GroupCommentListInfo.ObjBean> mDatas;
    private Context mContext;
    /**
     * Optional: the click handlers check it for null, so taps before it is set do nothing.
     */
    private OnItemClickListener supportClickListener;
    public GroupCommentAdapter(Context mContext, List<GroupCommentListInfo.ObjBean> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
    }
    public void setOnSupportClickListener(OnItemClickListener mOnItemClickListener){
        this.supportClickListener=mOnItemClickListener;
    }
    @NonNull
    @Override
    public GroupCommentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_group_mcomment_list,parent,false);
        return new GroupCommentAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupCommentAdapter.MyViewHolder holder, int position) {
        GroupCommentListInfo.ObjBean mObjBean = mDatas.get(position);
        // A null entry returns without touching the holder's views or listeners.
        if(mObjBean!=null){
            GlideUtil.setImgUrl(mContext,mObjBean.getPhoto(),R.mipmap.head_icon,holder.mIvHead);
            holder.mTvContent.setText(mObjBean.getCommentContent());
            holder.mTvName.setText(mObjBean.getUserNickName());
            // Counts of 10000 or more are shown in units of 10000, truncated to two decimals:
            // 12345 gives 1.2345, ROUND_DOWN makes 1.23, the format prints "1.23", and the w_im
            // string is appended. 9999 stays "9999".
            if (mObjBean.getSupport() >= 10000) {
                Double d = BigDecimal.valueOf((double) mObjBean.getSupport() / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                String trafficCount = new DecimalFormat("##0.00#").format(d);
                holder.mTvZan.setText(trafficCount + mContext.getResources().getString(R.string.w_im));
            } else {
                holder.mTvZan.setText(mObjBean.getSupport() + "");
            }
            // The not-support count gets the same abbreviation, so 10000 shows as "1.00" plus the
            // w_im string.
            if (mObjBean.getNotSupport() >= 10000) {
                Double d = BigDecimal.valueOf((double) mObjBean.getNotSupport() / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                String trafficCount = new DecimalFormat("##0.00#").format(d);
                holder.mTvZanNot.setText(trafficCount + mContext.getResources().getString(R.string.w_im));
            } else {
                holder.mTvZanNot.setText(mObjBean.getNotSupport() + "");
            }
            // The pattern is applied in the device's default time zone and locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String datetime =simpleDateFormat.format(mObjBean.getCreateTime());
            holder.mTvTime.setText(datetime);

            // Type "1" marks a tap on the not-support count and "0" a tap on the support count.
            // The position is the value this row was bound with.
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
                    // Passes the commenter's user id under the "user_id" extra.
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
    class MyViewHolder extends  RecyclerView.ViewHolder{
        /**
         * Hides the inherited itemView field but holds the same row root.
         */
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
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
