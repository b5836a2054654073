/*
 * Lists finished PK matches, one row per PKRecordHistoryObj.HistoryObj, with each side's nickname,
 * avatar, score and result icon. onCreateViewHolder inflates a row whose ViewHolder fields
 * ButterKnife fills, and onBindViewHolder then fills it from the list entry at that position.
 * Scores arrive as strings. They are trimmed for display by removeTrim and separately parsed to
 * floats to choose the result icons.
 */
package com.video.whotok.newlive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.newlive.module.PKRecordHistoryObj;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKHistoryRecordAdapter extends RecyclerView.Adapter<PKHistoryRecordAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference as passed in, and may be null: getItemCount then reports zero rows, so
     * onBindViewHolder never indexes it.
     */
    private List<PKRecordHistoryObj.HistoryObj> mlist;
    private Context context;

    public PKHistoryRecordAdapter(List<PKRecordHistoryObj.HistoryObj> lists, Context context) {
        this.context = context;
        this.mlist = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_pk_history_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Trims trailing zeros and then a dangling dot, but only when a dot appears after the first
     * character. So "12.500" becomes "12.5" and "30.00" becomes "30". "100" and ".50" are returned
     * unchanged. Callers check for empty first, because a null argument would fail at indexOf.
     */
    private String removeTrim(String temp) {
        String reStr;
        if (temp.indexOf(".") > 0) {
            //去掉多余的0
            reStr = temp.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            reStr = reStr.replaceAll("[.]$", "");
        } else {
            reStr = temp;
        }
        return reStr;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        PKRecordHistoryObj.HistoryObj historyObj = mlist.get(position);

        holder.tvLlpHUserNick.setText(historyObj.getOwnNickname());
        holder.tvLlpHUserNickTwo.setText(historyObj.getRivalNickname());
        GlideUtil.setUserImgUrl(context, historyObj.getOwnPhoto(), holder.ivLlpHPkHead);
        GlideUtil.setUserImgUrl(context, historyObj.getRivalPhoto(), holder.ivLlpHPkHeadTwo);
        // Views are recycled, so when the score is empty the text is cleared rather than left
        // from an earlier binding.
        if (!TextUtils.isEmpty(historyObj.getOwnFire())) {
            holder.tvLlpHPoint.setText(removeTrim(historyObj.getOwnFire()));
        } else {
            holder.tvLlpHPoint.setText("");
        }

        if (!TextUtils.isEmpty(historyObj.getRivalFire())) {
            holder.tvLlpHPointTwo.setText(removeTrim(historyObj.getRivalFire()));
        } else {
            holder.tvLlpHPointTwo.setText("");
        }

        // A pkType of "2" selects str_liv_pk_hys in #FFD257 with its matching background. Any
        // other value, null included, gets str_liv_pk_qms in #FF576F. Both branches set text,
        // colour and background, so a recycled row never keeps the other style.
        if ("2".equals(historyObj.getPkType())) {
            holder.tvLlpHQms.setText(APP.getContext().getString(R.string.str_liv_pk_hys));
            holder.tvLlpHQms.setTextColor(Color.parseColor("#FFD257"));
            holder.tvLlpHQms.setBackground(APP.getContext().getResources().getDrawable(R.drawable.shape_4dp_ffd257));
        } else {
            holder.tvLlpHQms.setText(APP.getContext().getString(R.string.str_liv_pk_qms));
            holder.tvLlpHQms.setTextColor(Color.parseColor("#FF576F"));
            holder.tvLlpHQms.setBackground(APP.getContext().getResources().getDrawable(R.drawable.shape_4dp_ff576f));
        }

        // A score that LKAppUtil.isNumeric rejects, or that Float.parseFloat cannot parse, stays
        // 0. A bad value therefore still yields result icons instead of an exception.
        float meTotal = 0;
        float otherTotal = 0;
        try {
            if (LKAppUtil.getInstance().isNumeric(historyObj.getOwnFire())) {
                meTotal = Float.parseFloat(historyObj.getOwnFire());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            if (LKAppUtil.getInstance().isNumeric(historyObj.getRivalFire())) {
                otherTotal = Float.parseFloat(historyObj.getRivalFire());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Example: own "12.5" against rival "8" shows icon_liv_pk_sl on the left and
        // icon_liv_pk_sf on the right. "10.0" against "10" parse to equal floats, so both sides
        // show icon_liv_pk_sp.
        if (meTotal > otherTotal) {
            holder.ivLlpHWinState.setImageResource(R.mipmap.icon_liv_pk_sl);
            holder.ivLlpHWinStateTwo.setImageResource(R.mipmap.icon_liv_pk_sf);
        } else if (meTotal == otherTotal) {
            holder.ivLlpHWinState.setImageResource(R.mipmap.icon_liv_pk_sp);
            holder.ivLlpHWinStateTwo.setImageResource(R.mipmap.icon_liv_pk_sp);
        } else {
            holder.ivLlpHWinState.setImageResource(R.mipmap.icon_liv_pk_sf);
            holder.ivLlpHWinStateTwo.setImageResource(R.mipmap.icon_liv_pk_sl);
        }
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public void onClick(View v) {
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_llpH_qms)
        TextView tvLlpHQms;
        @BindView(R.id.iv_llpH_pkHead)
        CircleImageView ivLlpHPkHead;
        @BindView(R.id.iv_llpH_pkHeadTwo)
        CircleImageView ivLlpHPkHeadTwo;
        @BindView(R.id.iv_llpH_winState)
        ImageView ivLlpHWinState;
        @BindView(R.id.iv_llpH_winStateTwo)
        ImageView ivLlpHWinStateTwo;
        @BindView(R.id.tv_llpH_userNick)
        TextView tvLlpHUserNick;
        @BindView(R.id.tv_llpH_userNickTwo)
        TextView tvLlpHUserNickTwo;
        @BindView(R.id.tv_llpH_point)
        TextView tvLlpHPoint;
        @BindView(R.id.tv_llpH_pointTwo)
        TextView tvLlpHPointTwo;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
