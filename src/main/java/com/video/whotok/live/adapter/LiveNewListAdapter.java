/*
 * Fills a RecyclerView with live room cards, one item_list_new_live view per LiveRoom.ObjBean.
 * onCreateViewHolder inflates a card and gives it a click listener, and that listener reads the
 * position from the view tag. onBindViewHolder writes that tag on every bind, then sizes the
 * cover, loads it, formats the viewer count and sets two markers from the live type. The type
 * passed to the constructor decides whether the hot icon shows.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.GlideUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class LiveNewListAdapter extends RecyclerView.Adapter<LiveNewListAdapter.VideoHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<LiveRoom.ObjBean> mlist;
    /**
     * Only the value 1 shows iv_hot on the cards; any other value hides it on every card.
     */
    private int type;

    public LiveNewListAdapter(List<LiveRoom.ObjBean> mlist, Context mContext, int type) {
        this.mlist = mlist;
        this.mContext = mContext;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_list_new_live, parent, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The index reported is the tag written by the last bind of this view, unboxed
                    // from Integer.
                    onItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return new VideoHolder(inflate);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int i) {
        holder.itemView.setTag(i);
        holder.iv_hot.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // A new RelativeLayout.LayoutParams with match-parent width replaces the image's params on
        // each bind. The first card gets 167dp and every later card 200dp.
        ViewGroup.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (i == 0) {
            imgParams.height = DensityUtils.dp2px(mContext, 167);
        } else {
            imgParams.height = DensityUtils.dp2px(mContext, 200);
        }
        holder.img.setLayoutParams(imgParams);
        // The container keeps its existing params and only has its width and height changed, so
        // its height always equals the image's height at the same position.
        ViewGroup.LayoutParams containerParams = holder.rlLlnLAll.getLayoutParams();
        containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (i == 0) {
            containerParams.height = DensityUtils.dp2px(mContext, 167);
        } else {
            containerParams.height = DensityUtils.dp2px(mContext, 200);
        }
        holder.rlLlnLAll.setLayoutParams(containerParams);
        LiveRoom.ObjBean objBean = mlist.get(i);
        GlideUtil.setRoundImg(mContext, objBean.getRoomPicUrl(), holder.img);
        holder.nickname.setText(objBean.getNickName());
        holder.roomnum.setText(mContext.getString(R.string.str_adapter_room_number) + objBean.getRoomNo());
        try {
            // Counts below 10000 are shown as they are. Larger counts are divided by 10000,
            // truncated to two decimals and given a "w" suffix. For example, "123456" gives
            // 12.3456, then 12.34, shown as "12.34w"; "10000" shows as "1.00w".
            if (LKAppUtil.getInstance().isNumeric(objBean.getMaxpv())) {
                int num = Integer.parseInt(objBean.getMaxpv());
                if (num < 10000) {
                    holder.num.setText(objBean.getMaxpv());
                } else {
                    Double db = BigDecimal.valueOf(num / 10000.0).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    DecimalFormat decimalFormat = new DecimalFormat("##0.00#");//格式化设置
                    String s = decimalFormat.format(db);
                    holder.num.setText(s + "w");
                }
            } else {
                // Text that isNumeric rejects goes to the view unchanged.
                holder.num.setText(objBean.getMaxpv());
            }
        } catch (NumberFormatException e) {
            holder.num.setText(objBean.getMaxpv());
            e.printStackTrace();
        }


        // The live type picks the markers: "0" hides both, "1" shows only money, "2" only suo, "3"
        // both. Any other string leaves them as the reused view last had them, and a null type
        // throws in the string switch.
        switch (objBean.getLiveType()) {
            case "0":
                holder.suo.setVisibility(View.GONE);
                holder.money.setVisibility(View.GONE);
                break;
            case "1":
                holder.suo.setVisibility(View.GONE);
                holder.money.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.suo.setVisibility(View.VISIBLE);
                holder.money.setVisibility(View.GONE);
                break;
            case "3":
                holder.suo.setVisibility(View.VISIBLE);
                holder.money.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id belongs to a slot in the list, not to the item in it.
        return position;
    }

    @Override
    public int getItemCount() {
        // The list is used as passed in, so a null list throws here.
        return mlist.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.roomnum)
        TextView roomnum;
        @BindView(R.id.context)
        TextView context;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.suo)
        TextView suo;
        @BindView(R.id.iv_hot)
        ImageView iv_hot;
        @BindView(R.id.rl_llnL_all)
        RelativeLayout rlLlnLAll;

        VideoHolder(View view) {
            super(view);
            itemView = view;
            // The returned Unbinder is not kept, so the views stay bound for the life of the
            // holder.
            ButterKnife.bind(this, view);
        }
    }
}
