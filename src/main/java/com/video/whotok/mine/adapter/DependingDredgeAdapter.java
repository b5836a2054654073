/*
 * Lists gift records, and each row shows the giver's avatar, nickname, user number and give time.
 * Row taps go to an optional listener with the row index. Rows are tagged with their position at
 * bind time and all share this adapter as click listener. The list is kept by reference, so the
 * owner must call a notify method after changing it.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.DependLookAllObj;
import com.video.whotok.shops.util.LKTimeUtil;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DependingDredgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<DependLookAllObj.GiveFreqListObj> mList;

    public DependingDredgeAdapter(Context mContext, List<DependLookAllObj.GiveFreqListObj> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.depend_dredge_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The tag set in onBindViewHolder is what tells onClick which row was tapped.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final DependLookAllObj.GiveFreqListObj giveFreqListObj = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        GlideUtil.setUserImgUrl(mContext, giveFreqListObj.getGiveUserPhoto(), viewHolder.civDdiHead);
        viewHolder.tvDdiNick.setText(giveFreqListObj.getGiveNickname());
        // The label is the string resource followed directly by the user number, with no separator
        // added here.
        viewHolder.tvDdiCode.setText(APP.getContext().getString(R.string.str_adapter_bh) + giveFreqListObj.getGiveUserNo());
        // Starts empty so that a failed format leaves the time label blank instead of keeping a
        // recycled row's old text.
        String time = "";
        try {
            // The pattern gives minute precision, a 16-character value of the form yyyy-MM-dd
            // HH:mm.
            time = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd HH:mm", giveFreqListObj.getGiveTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.tvDdiTime.setText(time);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps do nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_ddi_head)
        CircleImageView civDdiHead;
        @BindView(R.id.tv_ddi_nick)
        TextView tvDdiNick;
        @BindView(R.id.tv_ddi_code)
        TextView tvDdiCode;
        @BindView(R.id.tv_ddi_time)
        TextView tvDdiTime;

        ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through the generated binding, so a missing view
            // throws here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int postion);
    }
}
