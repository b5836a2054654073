/*
 * Lists information items in a RecyclerView and marks each one read or unread from a
 * SharedPreferences file. onBindViewHolder fills a row from the InformationBean.ObjBean at its
 * position: a top tag for pinned items, a label chosen by type, the title, the formatted creation
 * date, and a read icon looked up by item id. Each ViewHolder catches clicks on its row and passes
 * them to the listener set through setOnItemClickListener.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.InformationBean;
import com.video.whotok.util.TimeUtils;

import java.util.List;

public class InformationAdapter extends  RecyclerView.Adapter<InformationAdapter.ViewHolder>{
    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<InformationBean.ObjBean> list;
    private SharedPreferences sp;

    public InformationAdapter(Context context, List<InformationBean.ObjBean> list) {
        this.context = context;
        this.list = list;
        // Opens the private mine_information preferences once. Each item id is a key in this file,
        // and any stored value other than "0" counts as read; this adapter only reads these keys.
        sp = context.getSharedPreferences("mine_information", Context.MODE_PRIVATE);
    }

    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.item_new_information,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InformationBean.ObjBean objBean = list.get(position);
        // Only the exact string "1" shows the top tag, and any other value, including null, hides
        // it. Both branches set visibility because holders are recycled.
        if ("1".equals(objBean.getIsTopping())) {
            holder.tv_top.setVisibility(View.VISIBLE);
        } else {
            holder.tv_top.setVisibility(View.GONE);
        }
        // Type "1" gets the system-notice label and every other type gets the live-notice label.
        // Both strings are read through APP.getContext() rather than the adapter's context.
        if ("1".equals(objBean.getType())) {
            holder.tvInfoType.setText(APP.getContext().getString(R.string.str_adapter_sys_notice));
        } else {
            holder.tvInfoType.setText(APP.getContext().getString(R.string.str_adapter_live_notice));
        }
        holder.tv_information.setText(objBean.getTitle());
        holder.tv_time.setText(TimeUtils.millis2String(objBean.getCreateDate()));
        // An id with no stored key falls back to "0" and shows the unread icon. For example, an
        // item whose id is stored with "1" shows the read icon.
        if ("0".equals(sp.getString(objBean.getId(),"0"))) {
            holder.iv_isRead.setImageResource(R.mipmap.unread);
        } else {
            holder.iv_isRead.setImageResource(R.mipmap.read);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.tv_ini_info_type)
        TextView tvInfoType;
        @BindView(R.id.tv_top)
        TextView tv_top;//设为置顶
        @BindView(R.id.tv_information)
        TextView tv_information;//标题
        @BindView(R.id.tv_time)
        TextView tv_time;//时间
        @BindView(R.id.iv_isRead)
        ImageView iv_isRead;//是否读过


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is the click target, and the holder itself handles the click.
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            if (onItemClickListener != null) {
                // The listener gets the clicked row view together with the position RecyclerView
                // reports for this holder.
                onItemClickListener.onItemClick(view, getPosition());
            }
        }
    }
}
