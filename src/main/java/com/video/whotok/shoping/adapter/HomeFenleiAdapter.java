/*
 * Feeds a grid of icons, each cell showing an icon image and a colored name taken from one list
 * entry. getView inflates a new cell only when no recycled view is offered, keeps its holder in
 * the view's tag, and reuses that holder for recycled cells. The list is held by reference, so the
 * count and items reflect its current contents.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shoping.mode.HomeIconInfo;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class HomeFenleiAdapter extends BaseAdapter {


    private List<HomeIconInfo.ObjBean.ListBean> listData;
    private Context context;

    public HomeFenleiAdapter(Context context, List<HomeIconInfo.ObjBean.ListBean> mDatas) {
        this.context = context;
        this.listData = mDatas;
    }


    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever entries move within the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GrideViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview, null);
            holder = new GrideViewHolder(convertView);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            holder.mIvImg = convertView.findViewById(R.id.iv_img);
            // The holder is stored in the tag here and read back in the else branch, so every cell
            // this adapter creates carries a GrideViewHolder.
            convertView.setTag(holder);
        } else {
            holder = (GrideViewHolder) convertView.getTag();
        }
        final HomeIconInfo.ObjBean.ListBean bean = listData.get(position);
        // A null entry binds nothing, so a recycled cell keeps its earlier name, color and image.
        if (bean != null) {
            holder.mTvName.setText(bean.getIconName());
            // Color.parseColor throws on a null, empty or malformed color string; such an item's
            // name keeps the color it has.
            try {
                holder.mTvName.setTextColor(Color.parseColor(bean.getColor()));
            } catch (RuntimeException ignored) {
            }
            GlideUtil.setImgUrl(context, bean.getIconImg(), holder.mIvImg);
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills both fields when the holder is built, so item_gridview must contain
     * iv_img and tv_name with these view types.
     */
    static class GrideViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_name)
        TextView mTvName;

        GrideViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
