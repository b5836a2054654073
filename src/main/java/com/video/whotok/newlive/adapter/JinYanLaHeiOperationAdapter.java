/*
 * Lists users in a RecyclerView, each row showing an avatar, nickname, grade icon, level, sex icon
 * and ID, plus a cancel action. The caller supplies the list and an OnItemCancelClick callback
 * through the constructor, and replaces the data later with setDataNotify, which triggers a full
 * rebind. Each bind attaches a fresh click listener to the cancel text that reports the bound
 * position to the callback.
 */
package com.video.whotok.newlive.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.video.whotok.newlive.module.RoomAdminBean;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class JinYanLaHeiOperationAdapter extends RecyclerView.Adapter<JinYanLaHeiOperationAdapter.ViewHolder> {
    private Context context;
    private List<RoomAdminBean.RoomAdminObj> mList;
    /**
     * May be null, in which case cancel taps are ignored.
     */
    private OnItemCancelClick onItemCancelClick;
    public JinYanLaHeiOperationAdapter(List<RoomAdminBean.RoomAdminObj> mList,Context context,OnItemCancelClick onItemCancelClick){
        this.context = context;
        this.mList = mList;
        this.onItemCancelClick = onItemCancelClick;
    }
    /**
     * Keeps the given reference instead of copying it. notifyDataSetChanged rebinds every visible
     * row, so each cancel listener is recreated with its new position.
     */
    public void setDataNotify(List<RoomAdminBean.RoomAdminObj> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_room_list_item,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        RoomAdminBean.RoomAdminObj obj = mList.get(position);

        GlideUtil.setUserImgUrl(context, obj.getPhoto(), holder.ivLlrLHead);
        holder.tvLlrLUserNick.setText(obj.getNickname());
        // getPic maps the grade number to an icon; for example, grade 5 gives icon_liv_40_59.
        holder.ivLlrLTuBiao.setBackgroundResource(getPic(obj.getExperGrade()));
        // The value goes straight to setText, so its declared type decides whether TextView shows
        // it as text or looks it up as a string resource id.
        holder.tvLlrLLevel.setText(obj.getExperLevel());
        // Only sex 0 gets the girl icon; any other value, including unexpected codes, shows the
        // boy icon.
        if (obj.getSex() == 0) {
            holder.ivLlrLSex.setImageResource(R.mipmap.live_gril);
        } else {
            holder.ivLlrLSex.setImageResource(R.mipmap.live_boy);
        }
        holder.tvLlrLIdCard.setText("ID:"+obj.getUserNo());
        // The color and text are reset on every bind, so a recycled row never keeps a previous
        // style.
        holder.tvLlrLCancelSet.setTextColor(Color.parseColor("#EF5053"));
        holder.tvLlrLCancelSet.setText(APP.getContext().getText(R.string.str_mga_cancel));
        // The listener captures the position from this bind; setting a new listener on each bind
        // replaces the old one on a recycled view.
        holder.tvLlrLCancelSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCancelClick != null){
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
     * Grades 0 and 1 share the first icon. Anything above 20, or below 0, falls back to the same
     * icon as 20, so every int yields a drawable id; for example, grade 12 returns
     * icon_liv_210_239.
     */
    private int getPic(int grade) {
        switch (grade) {
            case 0:
                return R.mipmap.icon_liv_1_9;
            case 1:
                return R.mipmap.icon_liv_1_9;
            case 2:
                return R.mipmap.icon_liv_10_19;
            case 3:
                return R.mipmap.icon_liv_20_29;
            case 4:
                return R.mipmap.icon_liv_30_39;
            case 5:
                return R.mipmap.icon_liv_40_59;
            case 6:
                return R.mipmap.icon_liv_60_79;
            case 7:
                return R.mipmap.icon_liv_80_99;
            case 8:
                return R.mipmap.icon_liv_100_119;
            case 9:
                return R.mipmap.icon_liv_120_149;

            case 10:
                return R.mipmap.icon_liv_150_179;
            case 11:
                return R.mipmap.icon_liv_180_209;
            case 12:
                return R.mipmap.icon_liv_210_239;
            case 13:
                return R.mipmap.icon_liv_240_269;
            case 14:
                return R.mipmap.icon_liv_270_299;
            case 15:
                return R.mipmap.icon_liv_300_329;
            case 16:
                return R.mipmap.icon_liv_330_369;
            case 17:
                return R.mipmap.icon_liv_370_409;
            case 18:
                return R.mipmap.icon_liv_410_449;
            case 19:
                return R.mipmap.icon_liv_450_490;
            case 20:
                return R.mipmap.icon_liv_491_500;
            default:
                return R.mipmap.icon_liv_491_500;

        }

    }

    class ViewHolder extends RecyclerView.ViewHolder{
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
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Implemented by the caller to act on a row's cancel tap; the argument is the adapter position
     * from that row's latest bind.
     */
    public interface OnItemCancelClick{
        void cancelClick(int postion);
    }
}
