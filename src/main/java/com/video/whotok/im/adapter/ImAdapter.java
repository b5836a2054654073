/*
 * Shows a fixed demo set of chat rows in a RecyclerView: the row's position, not its data, picks
 * one of seven view types, and each type is inflated into its own ButterKnife-bound holder. Only
 * the item count comes from mDatas, and no shown method reads the strings themselves.
 * onBindViewHolder stores the position in the row's tag. The adapter, registered as click listener
 * on six of the seven types, reads that tag back and reports clicks to the OnItemClickListener.
 */
package com.video.whotok.im.adapter;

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

import com.video.whotok.listener.OnItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ImAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Only its size is used, as the row count, and positions past 6 all map to view type 0.
     */
    private List<String> mDatas;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the last inflated row; it is overwritten on each onCreateViewHolder call and read only
     * within that call.
     */
    private View view;

    public ImAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position to layout: 0 left text, 1 right text, 2 left image, 3 right image, 4 left
        // hongbao, 5 right hongbao, 6 center. For example, position 3 returns 4, which
        // onCreateViewHolder inflates as item_im_right_img; any other position falls back to 0.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 4;
            case 4:
                return 2;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for a viewType outside 0 to 6, but getItemViewType only returns 0 to 6.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // Type 0 rows get no click listener, so taps on left text rows do not reach
                // onItemClickListener.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_im_left_text, parent, false);
                viewHolder = new LeftTextHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_im_left_img, parent, false);
                viewHolder = new LeftImgHolder(view);
                // The adapter itself handles the tap; onClick reads the position tag set in
                // onBindViewHolder.
                view.setOnClickListener(this);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_im_left_hongbao, parent, false);
                viewHolder = new LeftHongbaoHolder(view);
                view.setOnClickListener(this);
                break;
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_im_right_text, parent, false);
                viewHolder = new RightTextHolder(view);
                view.setOnClickListener(this);
                break;
            case 4:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_im_right_img, parent, false);
                viewHolder = new RightimgHolder(view);
                view.setOnClickListener(this);
                break;
            case 5:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_im_right_hongbao, parent, false);
                viewHolder = new RightHongbaoHolder(view);
                view.setOnClickListener(this);
                break;
            case 6:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_im_center, parent, false);
                viewHolder = new CenterHongbaoHolder(view);
                view.setOnClickListener(this);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag is reset on every bind, so a recycled row reports its current position when
        // clicked.
        holder.itemView.setTag(position);
        // Each branch only casts the holder to the class onCreateViewHolder made for that type; no
        // view content is set.
        switch (getItemViewType(position)) {
            case 0:
                LeftTextHolder leftTextHolder = (LeftTextHolder) holder;
                break;
            case 1:
                LeftImgHolder leftImgHolder = (LeftImgHolder) holder;
                break;
            case 2:
                LeftHongbaoHolder leftHongbaoHolder = (LeftHongbaoHolder) holder;
                break;
            case 3:
                RightTextHolder rightTextHolder = (RightTextHolder) holder;

                break;
            case 4:
                RightimgHolder rightimgHolder = (RightimgHolder) holder;
                break;
            case 5:
                RightHongbaoHolder rightHongbaoHolder = (RightHongbaoHolder) holder;
                break;
            case 6:
                CenterHongbaoHolder centerHongbaoHolder = (CenterHongbaoHolder) holder;
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The cast expects the Integer tag from onBindViewHolder, and a null tag would fail on
            // unboxing.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    class LeftTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.head_icon)
        CircleImageView headIcon;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.text)
        TextView text;

        LeftTextHolder(View view) {
            super(view);
            // Throws IllegalStateException if the layout lacks any of the four ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same three header fields as LeftTextHolder, with an ImageView img instead of text, from
     * item_im_left_img.
     */
    class LeftImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.head_icon)
        CircleImageView headIcon;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.img)
        ImageView img;

        LeftImgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same fields as LeftImgHolder, filled from item_im_left_hongbao.
     */
    class LeftHongbaoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.head_icon)
        CircleImageView headIcon;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.img)
        ImageView img;

        LeftHongbaoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound to item_im_right_text; mirrors LeftTextHolder.
     */
    class RightTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.head_icon)
        CircleImageView headIcon;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.text)
        TextView text;

        RightTextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound to item_im_right_img.
     */
    class RightimgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.head_icon)
        CircleImageView headIcon;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.img)
        ImageView img;

        RightimgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound to item_im_right_hongbao.
     */
    class RightHongbaoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.head_icon)
        CircleImageView headIcon;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.img)
        ImageView img;

        RightHongbaoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only a text view from item_im_center, used for the type 6 row at position 6.
     */
    class CenterHongbaoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView text;

        CenterHongbaoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
