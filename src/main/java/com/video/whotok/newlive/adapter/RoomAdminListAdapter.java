/*
 * Shows a live room's admins, one row per RoomAdminBean.RoomAdminObj, with avatar, nickname, level
 * badge and text, sex icon, user number and a cancel view. onBindViewHolder fills each row and
 * sends a tap on the cancel view to the OnItemCancelClick given to the constructor, passing the
 * row position. getPic maps the experience grade to a badge drawable. The list is held by
 * reference, so the caller changes it and notifies the adapter.
 */
package com.video.whotok.newlive.adapter;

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
import com.video.whotok.newlive.module.RoomAdminBean;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 直播间管理员列表
 */
public class RoomAdminListAdapter extends RecyclerView.Adapter<RoomAdminListAdapter.ViewHolder> {

    private List<RoomAdminBean.RoomAdminObj> mList;
    private Context context;
    /**
     * May be null; taps on the cancel view are then ignored.
     */
    private OnItemCancelClick onItemCancelClick;

    /**
     * The int is the adapter position the row had when it was last bound.
     */
    public interface OnItemCancelClick {
        void cancelClick(int position);
    }

    public RoomAdminListAdapter(List<RoomAdminBean.RoomAdminObj> lists, Context context, OnItemCancelClick onItemCancelClick) {
        this.context = context;
        this.mList = lists;
        this.onItemCancelClick = onItemCancelClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_room_list_item, viewGroup, false);
        RoomAdminListAdapter.ViewHolder viewHolder = new RoomAdminListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        RoomAdminBean.RoomAdminObj obj = mList.get(position);
        GlideUtil.setUserImgUrl(context, obj.getPhoto(), holder.ivLlrLHead);
        holder.tvLlrLUserNick.setText(obj.getNickname());
        // The badge goes into the background, not the image source, using the drawable getPic
        // picks for the grade. The level text is shown exactly as given.
        holder.ivLlrLTuBiao.setBackgroundResource(getPic(obj.getExperGrade()));
        holder.tvLlrLLevel.setText(obj.getExperLevel());

        // Only sex 0 gets live_gril; every other value, unknown codes included, gets live_boy.
        if (obj.getSex() == 0) {
            holder.ivLlrLSex.setImageResource(R.mipmap.live_gril);
        } else {
            holder.ivLlrLSex.setImageResource(R.mipmap.live_boy);
        }
        holder.tvLlrLIdCard.setText("ID:" + obj.getUserNo());
        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position of its latest binding.
        holder.tvLlrLCancelSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消管理
                if (onItemCancelClick != null) {
                    onItemCancelClick.cancelClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Grades 0 and 1 share icon_liv_1_9, and each grade from 2 to 19 has its own icon. Grade 20,
     * anything higher and any negative grade fall back to icon_liv_491_500. For example, grade 5
     * returns icon_liv_40_59.
     */
    private int getPic(int grade) {
        int ppc;
        switch (grade) {
            case 0:
                ppc = R.mipmap.icon_liv_1_9;
                break;
            case 1:
                ppc = R.mipmap.icon_liv_1_9;
                break;
            case 2:
                ppc = R.mipmap.icon_liv_10_19;
                break;
            case 3:
                ppc = R.mipmap.icon_liv_20_29;
                break;
            case 4:
                ppc = R.mipmap.icon_liv_30_39;
                break;
            case 5:
                ppc = R.mipmap.icon_liv_40_59;
                break;
            case 6:
                ppc = R.mipmap.icon_liv_60_79;
                break;
            case 7:
                ppc = R.mipmap.icon_liv_80_99;
                break;
            case 8:
                ppc = R.mipmap.icon_liv_100_119;
                break;
            case 9:
                ppc = R.mipmap.icon_liv_120_149;
                break;
            case 10:
                ppc = R.mipmap.icon_liv_150_179;
                break;
            case 11:
                ppc = R.mipmap.icon_liv_180_209;
                break;
            case 12:
                ppc = R.mipmap.icon_liv_210_239;
                break;
            case 13:
                ppc = R.mipmap.icon_liv_240_269;
                break;
            case 14:
                ppc = R.mipmap.icon_liv_270_299;
                break;
            case 15:
                ppc = R.mipmap.icon_liv_300_329;
                break;
            case 16:
                ppc = R.mipmap.icon_liv_330_369;
                break;
            case 17:
                ppc = R.mipmap.icon_liv_370_409;
                break;
            case 18:
                ppc = R.mipmap.icon_liv_410_449;
                break;
            case 19:
                ppc = R.mipmap.icon_liv_450_490;
                break;
            case 20:
                ppc = R.mipmap.icon_liv_491_500;
                break;
            default:
                ppc = R.mipmap.icon_liv_491_500;
        }
        return ppc;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_llrL_head)
        CircleImageView ivLlrLHead;
        @BindView(R.id.tv_llrL_userNick)
        TextView tvLlrLUserNick;
        @BindView(R.id.iv_llrL_tuBiao)
        ImageView ivLlrLTuBiao;
        @BindView(R.id.tv_llrL_level)
        TextView tvLlrLLevel;
        @BindView(R.id.iv_llrL_sex)
        ImageView ivLlrLSex;
        @BindView(R.id.tv_llrL_idCard)
        TextView tvLlrLIdCard;
        @BindView(R.id.tv_llrL_cancelSet)
        TextView tvLlrLCancelSet;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
