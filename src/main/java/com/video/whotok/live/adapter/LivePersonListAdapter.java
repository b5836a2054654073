/*
 * Lists the viewers of a live room, one live_person_item row per Livelist.ObjBeans.ObjBean, with
 * avatar, name, fan count, sex icon and a level badge. The adapter itself is the click listener of
 * every row and reports the row index from the tag written at bind. The three action views go to a
 * ClickAble instead, and each passes the list entry at that position. The type given to the
 * constructor decides whether those actions are offered at all.
 */
package com.video.whotok.live.adapter;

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

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.mode.Livelist;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LivePersonListAdapter extends RecyclerView.Adapter<LivePersonListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<Livelist.ObjBeans.ObjBean> mlist;
    private OnItemClickListener onItemClickListener;
    /**
     * The action listeners call this without a null check, so it must be set before any action
     * view can be tapped.
     */
    private ClickAble clickAble;
    /**
     * This is compared with Constant.LIVE_PULL; any other value shows one of the two speak
     * toggles.
     */
    private int type;

    public void setClickAble(ClickAble clickAble) {
        this.clickAble = clickAble;
    }

    public LivePersonListAdapter(Context context, List<Livelist.ObjBeans.ObjBean> mlist, int type) {
        this.context = context;
        this.mlist = mlist;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_person_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // A single listener, this adapter, serves every row and tells rows apart only by their
        // tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // In pull mode all three actions are hidden. Otherwise getNotSpeak true shows tv_can_speak
        // and false shows tvNoSpeak, so exactly one toggle is visible, while tvOut keeps whatever
        // visibility it already had.
        if (type == Constant.LIVE_PULL) {
            holder.tvNoSpeak.setVisibility(View.GONE);
            holder.tv_can_speak.setVisibility(View.GONE);
            holder.tvOut.setVisibility(View.GONE);
        } else {
            if (mlist.get(position).getNotSpeak()) {
                holder.tvNoSpeak.setVisibility(View.GONE);
                holder.tv_can_speak.setVisibility(View.VISIBLE);
            } else {
                holder.tvNoSpeak.setVisibility(View.VISIBLE);
                holder.tv_can_speak.setVisibility(View.GONE);
            }
        }
        // These listeners are replaced on every bind and capture position as final, so a tap acts
        // on the entry at the position of this row's last bind.
        holder.tvNoSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAble.noSpeak(mlist.get(position));
            }
        });
        holder.tv_can_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAble.canSpeak(mlist.get(position));
            }
        });
        holder.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAble.out(mlist.get(position));
            }
        });
        GlideUtil.setUserImgUrl(context, mlist.get(position).getPhoto(), holder.img);
        holder.tvName.setText(mlist.get(position).getNickname());
        holder.tvNum.setText(mlist.get(position).getNumberFans());
        // Only the exact string "0" picks live_gril; any other value, null included, picks
        // live_boy.
        if ("0".equals(mlist.get(position).getSex())) {//0:女 1：男
            holder.sex.setBackground(context.getResources().getDrawable(R.mipmap.live_gril));
        } else {
            holder.sex.setBackground(context.getResources().getDrawable(R.mipmap.live_boy));
        }

        // The badge shows only when isVip equals "1" and the level is above 0, and a null isVip
        // throws here. Levels 1 to 4 set their own frames, while level 5 or more shows the views
        // with the background left from the last bind.
        if (mlist.get(position).getIsVip().equals("1") && mlist.get(position).getNobleLevel() > 0) {
            holder.xian.setVisibility(View.VISIBLE);
            holder.kuang.setVisibility(View.VISIBLE);
            switch (mlist.get(position).getNobleLevel()) {
                case 1://青铜
                    holder.kuang.setBackground(context.getResources().getDrawable(R.mipmap.wd_qingtong));
                    break;
                case 2://白银
                    holder.kuang.setBackground(context.getResources().getDrawable(R.mipmap.wd_baiyin));
                    break;
                case 3://黄金
                    holder.kuang.setBackground(context.getResources().getDrawable(R.mipmap.wd_huangjin));
                    break;
                case 4://至尊
                    holder.kuang.setBackground(context.getResources().getDrawable(R.mipmap.wd_zhizun));
                    break;
            }
        } else {
            holder.xian.setVisibility(View.GONE);
            holder.kuang.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list throws here, because the constructor does not check it.
        return mlist.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * The class is static, so the holder keeps no reference to the adapter; its fields are filled
     * by ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_no_speak)
        TextView tvNoSpeak;
        @BindView(R.id.tv_out)
        TextView tvOut;
        @BindView(R.id.tv_can_speak)
        TextView tv_can_speak;
        @BindView(R.id.xian)
        TextView xian;
        @BindView(R.id.kuang)
        TextView kuang;
        @BindView(R.id.sex)
        ImageView sex;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row actions for hosts. Each method receives the list entry whose action view was tapped.
     */
    public interface ClickAble {
        void noSpeak(Livelist.ObjBeans.ObjBean objBean);

        void canSpeak(Livelist.ObjBeans.ObjBean objBean);

        void out(Livelist.ObjBeans.ObjBean objBean);
    }
}
