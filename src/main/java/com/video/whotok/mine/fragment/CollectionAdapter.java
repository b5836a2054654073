/*
 * Binds a list of collected videos to rows that show a cover image, the author's nickname, a
 * formatted like count and a liked or not-liked icon. A single click listener serves every row and
 * finds the position through the holder stored in the row's tag. setData swaps the whole list and
 * rebinds every row, while add and remove notify only the affected position. The list reference
 * passed in is kept, not copied.
 */
package com.video.whotok.mine.fragment;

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
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.video.bean.VideoInfoBean;

import java.util.List;

/**
 * 收藏视频Adapter
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.HelpViewHolder>
        implements View.OnClickListener {


    /**
     * Static and overwritten on every bind, so it holds the like state of whichever row was bound
     * last, shared by all instances.
     */
    public static boolean isThumb = false;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据源用于存储数据
     */
    private List<VideoInfoBean> mDatas;

    //先定义接口变量
    private OnItemClickListener onItemClickListener;

    public CollectionAdapter(Context mContext, List<VideoInfoBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    //点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.collection_item, parent, false);
        HelpViewHolder holder = new HelpViewHolder(view);
        // One listener, this adapter, serves every row; the row is told apart by the holder
        // stored in the view's tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // The tag is read back in onClick, which asks the holder its current position, so a row
        // shifted by add or remove reports its current item.
        holder.itemView.setTag(holder);
        // Reads from whatever list is current, either the constructor's list or the one passed to
        // setData.
        VideoInfoBean infoBean = mDatas.get(position);
        holder.title.setText(infoBean.getVideoDescribe());
        GlideUtil.setImgUrl(mContext, infoBean.getIconVideoUrl(), holder.img);

        // An isLike value of 0 shows the plain icon; any other value shows the focused icon.
        if (infoBean.getIsLike() == 0) {
            holder.thumbIv.setImageResource(R.mipmap.thumb);
            isThumb = false;
        } else {
            holder.thumbIv.setImageResource(R.mipmap.thumb_focus);
            isThumb = true;
        }
        // The like count is converted to a String before NumberFormatUtil formats it.
        holder.range.setText(NumberFormatUtil.getFormatStr(String.valueOf(infoBean.getLikeNum())));
        // This replaces the description written above, so the title shows "@ " followed by the
        // nickname.
        holder.title.setText("@ " + infoBean.getNickName());

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    //实现点击事件
    @Override
    public void onClick(View v) {
        // getAdapterPosition returns NO_POSITION for a row that is being removed or not yet laid
        // out, which the next check filters out.
        int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            //注意这里使用getTag方法获取数据
            onItemClickListener.onItemClick(v, position);
        }
    }

    /**
     * 描述 设置数据并刷新
     */
    public void setData(List<VideoInfoBean> mDatas) {

        this.mDatas = mDatas;
        // Rebinds every row, because the whole list reference changed.
        this.notifyDataSetChanged();
    }


    /**
     * 描述 获取指定位置的信息
     */
    public VideoInfoBean getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * 描述 添加数据
     */
    public void add(VideoInfoBean data_position, int position) {

        // Valid positions are 0 to size inclusive: with 3 items, position 3 appends at the end and
        // position 4 throws IndexOutOfBoundsException.
        mDatas.add(position, data_position);
        notifyItemInserted(position);
    }

    /**
     * 描述 删除数据
     */
    public void remove(int position) {
        // Rows after the removed one report their shifted positions.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }


    class HelpViewHolder extends RecyclerView.ViewHolder {

        /**
         * 封面
         */
        @BindView(R.id.img)
        ImageView img;

        /**
         * 标题
         */
        @BindView(R.id.title)
        TextView title;


        @BindView(R.id.range)
        TextView range;

        @BindView(R.id.img_zan)
        ImageView thumbIv;
        /**
         * This field shadows ViewHolder.itemView, and the constructor sets both to the same view.
         */
        View itemView;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding runs after super, and the generated binding fills img, title, range and
            // thumbIv from the row view.
            ButterKnife.bind(this, itemView);
        }


    }


}
