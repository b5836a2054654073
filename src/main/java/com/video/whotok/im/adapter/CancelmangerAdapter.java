/*
 * Lists group members with a photo, a name and a tv_tichu button; tapping that button passes the
 * member's user id to the listener. Rows map one to one to the list given to the constructor,
 * which is held by reference.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.im.mode.GroupMemberInfo;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CancelmangerAdapter extends RecyclerView.Adapter<CancelmangerAdapter.MyViewHolder> {
    private Context mContext;
    private List<GroupMemberInfo.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public CancelmangerAdapter(Context context, List<GroupMemberInfo.ObjBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cancel_manger, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.itemView.setTag(position);
        // position comes from the RecyclerView and stays below getItemCount, so this get stays
        // inside the list as long as the list is not changed without notifying the adapter.
        GroupMemberInfo.ObjBean objBean = mDatas.get(position);
        GlideUtil.setUserImgUrl(mContext, objBean.getUserPhoto(), myViewHolder.mIvHead);
        myViewHolder.mTvName.setText(objBean.getNickName());
        // The handler captures this row's ObjBean, so it reports the member bound now; rebinding a
        // recycled holder replaces it. The listener is checked at tap time, so it may be set after
        // binding.
        myViewHolder.mTvTichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onCancelClick(v, objBean.getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tichu)
        TextView mTvTichu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the tapped member's user id rather than a position, so the caller needs no index into
     * its list.
     */
    public interface OnItemClickListener {
        void onCancelClick(View view, String userId);
    }
}
