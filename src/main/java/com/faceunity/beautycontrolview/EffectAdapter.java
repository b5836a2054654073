/*
 * Shows a list of effect entries as icon cells in a RecyclerView. Each cell shows a download icon
 * unless a file named by FileUtil.getLastString of the entry's download link exists under the
 * external storage effect folder. Clicking a cell makes it the only selected one and redraws the
 * whole list. The cell's download icon is then hidden, and the entry, holder, file-exists flag and
 * local file path go to the listener. Position 0 is drawn as a remove-all cell with a fixed
 * drawable.
 */
package com.faceunity.beautycontrolview;

import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.faceunity.beautycontrolview.entity.EffectList;
import com.tencent.qcloud.uikit.util.FileUtil;

import java.util.List;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.HomeRecyclerHolder> {

    public static final int EFFECT_TYPE_NONE = 0;
    public static final int EFFECT_TYPE_NORMAL = 1;
    /**
     * Local effect files live in this folder; an entry's local path is this folder plus
     * FileUtil.getLastString of its download link.
     */
    private static String SDPATH = Environment.getExternalStorageDirectory() + "/effect/";
    private Context context;
    private List<EffectList.ListBean> mList;
    private OnItemClickListener mItemClickListener;
    private String mSelectedId = "";
    /**
     * Position of the selected cell; -1 matches no position, so no cell is drawn selected until
     * setSelection is called.
     */
    private int selected = -1;

    public EffectAdapter(Context context, List<EffectList.ListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setmItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    @Override
    public HomeRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeRecyclerHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_effect_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeRecyclerHolder holder, final int position) {
        final String filePath = SDPATH + FileUtil.getLastString(mList.get(position).getDownloadlink());
        if (FileUtil.isFileExist1(filePath)) {
            holder.ivDownloadIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.ivDownloadIcon.setVisibility(View.VISIBLE);
        }
        //第一个是卸载道具Item，特殊处理
        if (position == 0) {
            holder.effectImg.setImageResource(R.drawable.ic_delete_all);
            // This overrides the file check above, so the remove-all cell never shows a download
            // icon.
            holder.ivDownloadIcon.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(context)
                    .load(mList.get(position).getIcon())
                    .into(holder.effectImg);
        }

        // Every bind sets the selected state again, so the previously selected cell is cleared
        // when the list is redrawn.
        holder.effectImg.setSelected(selected == position);
        holder.effectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is updated before the listener runs. The file check below runs again
                // at click time, so a file downloaded since binding is reported as present.
                setSelection(position);
                holder.ivDownloadIcon.setVisibility(View.INVISIBLE);
                if (mItemClickListener != null) {
                    if (FileUtil.isFileExist1(filePath)) {
                        mItemClickListener.onLocalItemClick(position, mList.get(position), holder, true, SDPATH + FileUtil.getLastString(mList.get(position).getDownloadlink()));
                    } else {
                        mItemClickListener.onLocalItemClick(position, mList.get(position), holder, false, SDPATH + FileUtil.getLastString(mList.get(position).getDownloadlink()));
                    }
                    // Recorded only when a listener is set.
                    mSelectedId = mList.get(position).getId();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Example: with position 1 selected, setSelection(3) stores 3 and redraws every row; row 1 is
     * then unselected and row 3 selected.
     */
    public void setSelection(int position) {
        this.selected = position;
        this.notifyDataSetChanged();
    }

    class HomeRecyclerHolder extends RecyclerView.ViewHolder {
        ImageView effectImg;
        ImageView ivDownloadIcon;

        public HomeRecyclerHolder(View itemView) {
            super(itemView);
            effectImg = (ImageView) itemView.findViewById(R.id.resource_image_view);
            ivDownloadIcon = (ImageView) itemView.findViewById(R.id.iv_download_icon);
        }
    }

    /**
     * For a cell click the adapter calls onLocalItemClick whether or not the file exists; isExist
     * tells the two cases apart.
     */
    interface OnItemClickListener {
        void onLocalItemClick(int position, EffectList.ListBean itemData, HomeRecyclerHolder holder, boolean isExist, String filePath);
        void onRemoteItemClick(int position, EffectList.ListBean itemData);
    }
}
