/*
 * Shows up to two verification picture thumbnails in a RecyclerView and sends taps to a
 * caller-supplied callback. getItemCount derives the row count from the list size and type.
 * onBindViewHolder fills each row either with a rounded picture and delete button or with the
 * local add icon. A tap on the icon chooses between viewing and adding, and a tap on the delete
 * button asks for deletion.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shops.bean.PicturesInfoBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * 认证流程提交和拒绝adapter
 */

public class VerifiedEnAdapter extends RecyclerView.Adapter<VerifiedEnAdapter.HelpViewHolder> {
    /**
     * A type of 1 hides every delete button and suppresses the add slot; any other value enables
     * both.
     */
    private int type;
    private Context mContext;
    private List<PicturesInfoBean> mDatas;
    OnClickCallback callback;

    public VerifiedEnAdapter(Context context, List<PicturesInfoBean> img, OnClickCallback callback, int type) {
        this.mContext = context;
        this.type = type;
        this.callback = callback;
        setData(img);
    }

    /**
     * 刷新数据
     *
     * @param list
     */
    public void setData(List<PicturesInfoBean> list) {
        // The caller's list is kept by reference and must not be null, since getItemCount and
        // onBindViewHolder call size on it directly.
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.verified_en_item, parent, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpViewHolder helpViewHolder, final int position) {
        // Rows whose position is below the list size hold a picture; the single row past the end
        // is the add slot, which never shows a delete button.
        if (helpViewHolder.getAdapterPosition() < mDatas.size()) {
            GlideUtil.loadRoundImage(mContext, mDatas.get(position).getImgUrl(), helpViewHolder.iv_icon, 16);
            if (type == 1) {
                helpViewHolder.iv_close.setVisibility(View.GONE);
            } else {
                helpViewHolder.iv_close.setVisibility(View.VISIBLE);
            }
        } else {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.en_add_pic, helpViewHolder.iv_icon);
            helpViewHolder.iv_close.setVisibility(View.GONE);
        }
        //查看图片
        helpViewHolder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Viewing versus adding is decided again at tap time against the current list
                // size, while the index passed to dpdblbtLookPic is the position captured at bind.
                if (helpViewHolder.getAdapterPosition() < mDatas.size()) {
                    callback.dpdblbtLookPic(position);
                } else {
                    callback.dpdblbtAddPic();
                }

            }
        });
        //删除图片
        helpViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.dpdblbtDeletePic(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example with type 0: one picture gives 2 rows (picture, then add slot), and none gives 1
        // add row. Two or more pictures are capped at 2 rows with no add slot. With type 1, one
        // picture gives 1 row.
        if (mDatas.size() >= 2) {
            return 2;
        } else {
            if (type == 1) {
                return mDatas.size();
            } else {
                return mDatas.size() + 1;
            }
        }
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_close)
        ImageView iv_close;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //通过接口将点击事件回调出去
    public interface OnClickCallback {
        void dpdblbtAddPic();

        void dpdblbtDeletePic(int position);

        void dpdblbtLookPic(int position);
    }
}
