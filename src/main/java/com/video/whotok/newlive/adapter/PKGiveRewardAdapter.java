/*
 * Shows a ranked list of users who gave rewards during a PK, one row per entry in list order. Each
 * row gets a 1-based rank from its position, the user's name and avatar, and a sex icon. It also
 * gets a grade icon that getPic picks from the experience grade, the level as text and the reward
 * amount.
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

import com.video.whotok.newlive.module.PKGiveRewardObj;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKGiveRewardAdapter extends RecyclerView.Adapter<PKGiveRewardAdapter.ViewHolder> {

    private Context context;
    private List<PKGiveRewardObj.GiveReward> mList;

    public PKGiveRewardAdapter(List<PKGiveRewardObj.GiveReward> objBeans, Context context) {
        this.context = context;
        this.mList = objBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashang_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        PKGiveRewardObj.GiveReward curr = mList.get(position);
        // The rank is position plus one, so the first row reads "1". The list must arrive already
        // sorted, because the adapter never reorders it.
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvLdlUserName.setText(curr.getNickname());
        GlideUtil.setUserImgUrl(context, curr.getPhoto(), holder.civIdlHead);
        // Only the exact string "0" selects the live_gril icon; null or any other value falls
        // through to live_boy.
        if ("0".equals(curr.getSex())) {
            holder.ivLdlSex.setImageResource(R.mipmap.live_gril);
        } else {
            holder.ivLdlSex.setImageResource(R.mipmap.live_boy);
        }
        holder.ivLdlGradleLevel.setImageResource(getPic(curr.getExperGrade()));
        holder.tvLdlGxNum.setText(curr.getRewardNum());
        // Appending an empty string turns whatever getLevel returns into text before it is shown.
        holder.tvLdlGradleLevel.setText(curr.getLevel() + "");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.civ_idl_head)
        CircleImageView civIdlHead;
        @BindView(R.id.tv_ldl_userName)
        TextView tvLdlUserName;
        @BindView(R.id.iv_ldl_sex)
        ImageView ivLdlSex;
        @BindView(R.id.iv_ldl_gradleLevel)
        ImageView ivLdlGradleLevel;
        @BindView(R.id.tv_ldl_gradleLevel)
        TextView tvLdlGradleLevel;
        @BindView(R.id.tv_ldl_gxNum)
        TextView tvLdlGxNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps an experience grade from 0 to 20 to its level-range icon. Grades 0 and 1 share the
     * lowest icon, and any value outside 0 to 20, negatives included, also gets it. For example,
     * grade 5 returns icon_liv_40_59 and grade 25 returns icon_liv_1_9.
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
            // 20 is the highest grade with its own icon.
            case 20:
                return R.mipmap.icon_liv_491_500;
            default:
                return R.mipmap.icon_liv_1_9;
        }
    }
}
