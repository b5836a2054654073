/*
 * Shows one card per activity, with its picture, title and date, and a QR code whose content and
 * captions depend on the mode string given to the constructor. Each bind fills the holder from the
 * item at that position. It also attaches three kinds of click handling: the sign-in list area,
 * the QR image, and the whole row. The row click reports the position stored in the tag during
 * bind.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.constant.AccountConstants;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.LookBigPictureActivity;
import com.video.whotok.mine.activity.SignInToListActivity;
import com.video.whotok.mine.model.bean.respond.CheckInAndSettlementResult;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.zixing.activity.CodeUtils;

import java.util.List;

public class CheckInAndSettlementAdapter extends RecyclerView.Adapter<CheckInAndSettlementAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Mode for the whole list; onBindViewHolder switches on it, so it must not be null.
     */
    String type;
    private Context mContext;
    private List<CheckInAndSettlementResult.ActivityStatusVoListBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CheckInAndSettlementAdapter(Context context, List<CheckInAndSettlementResult.ActivityStatusVoListBean> personalActivities, String type) {
        this.mContext = context;
        this.mDatas = personalActivities;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_check_in_manager_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is the position at bind time; onClick unboxes it as the index it reports.
        holder.itemView.setTag(position);
        final CheckInAndSettlementResult.ActivityStatusVoListBean item = mDatas.get(position);
        GlideUtil.setRoundImg(mContext, item.getImgUrl(), R.mipmap.default_bg, holder.ivUserPhoto);
        holder.myPublishTitle.setText(item.getActivityTitle());
        holder.tvMyPublishDes.setText(item.getActivityDate());
        // Opens SignInToListActivity with no extras, so the list screen is not told which activity
        // was tapped.
        holder.rl_ckqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SignInToListActivity.class);
                mContext.startActivity(intent);
            }
        });
        // The time line is hidden for every row in both modes.
        holder.tvMyPublishTime.setVisibility(View.GONE);
        // One intent per bind carries this item's id and title; the QR listener below adds the
        // mode flag to it on each tap.
        Intent intent = new Intent(mContext, LookBigPictureActivity.class);
        intent.putExtra("active_id", item.getActivityId());
        intent.putExtra("active_name", item.getActivityTitle());
        // Only the two mode strings below set the QR code and captions; any other value leaves
        // those views as they are.
        switch (type) {
            case "check_in_manager":
                // The QR content is the mode digit, "&" and the activity id; for example, id 12 in
                // check_in_manager mode encodes "1&12". The image is drawn at 400 by 400 with the
                // white-background logo bitmap passed in.
                holder.ivQrCode.setImageBitmap(CodeUtils.createImage("1&" + item.getActivityId(), 400, 400,
                        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo_white_bg)));
                holder.tvMyPublishTips.setText(APP.getContext().getString(R.string.str_adapter_yr_confirm_sign));
                holder.tvQrCodeType.setText(APP.getContext().getString(R.string.str_lba_qd_scan));
                holder.ivQrCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // QR_ACTIVE_TYPE "1" marks check-in; putExtra replaces the same key, so
                        // repeated taps send the same value.
                        intent.putExtra(AccountConstants.QR_ACTIVE_TYPE,"1");
                        mContext.startActivity(intent);
                    }
                });
                break;
            case "settlement_manager":
                // Settlement mode uses the prefix "2&"; for example, id 12 encodes "2&12".
                holder.ivQrCode.setImageBitmap(CodeUtils.createImage("2&" + item.getActivityId(), 400, 400,
                        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo_white_bg)));
                holder.tvMyPublishTips.setText(APP.getContext().getString(R.string.str_adapter_activity_complete_js));
                holder.tvQrCodeType.setText(APP.getContext().getString(R.string.str_lba_js_scan));
                holder.ivQrCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // QR_ACTIVE_TYPE "2" marks settlement for LookBigPictureActivity.
                        intent.putExtra(AccountConstants.QR_ACTIVE_TYPE,"2");
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Holds the views that ButterKnife binds from adapter_check_in_manager_layout for one card.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_photo)
        ImageView ivUserPhoto;
        @BindView(R.id.my_publish_title)
        TextView myPublishTitle;
        @BindView(R.id.tv_my_publish_des)
        TextView tvMyPublishDes;
        @BindView(R.id.tv_my_publish_time)
        TextView tvMyPublishTime;
        @BindView(R.id.iv_qr_code)
        ImageView ivQrCode;
        @BindView(R.id.tv_my_publish_tips)
        TextView tvMyPublishTips;
        @BindView(R.id.tv_qr_code_type)
        TextView tvQrCodeType;
        @BindView(R.id.cv_check_in_settlement)
        CardView cvCheckInSettlement;
        @BindView(R.id.rl_ckqd)
        RelativeLayout rl_ckqd;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
