/*
 * Shows two lists in one RecyclerView by splitting positions at draftCount(). Positions below that
 * count read from the circle-post drafts. Later positions read from the video files after
 * subtracting the count. Either list can be replaced through its setter, which redraws the whole
 * list, and a null list counts as empty. Each bound row remembers its type and its index inside
 * its own list, and hands both to the listener on click or long click.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;
import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.CaoGaoDataObj;

import java.util.List;

/**
 * Drafts: the saved circle posts first (type 1), then the unpublished videos (type 2). Clicks
 * report the index inside the row's own list together with its type.
 */
public class DraftListAdapter extends RecyclerView.Adapter<DraftListAdapter.ViewHolder> {
    /**
     * These constants are both the view types and the type value passed to OnItemClickListener;
     * since they are private, listeners compare against the literal 1 and 2.
     */
    private static final int TYPE_DYNAMIC = 1;
    private static final int TYPE_VIDEO = 2;
    private final Context context;
    private List<TCVideoFileInfo> videoList;
    private List<CaoGaoDataObj> draftList;
    private OnItemClickListener onItemClickListener;

    public DraftListAdapter(Context context, List<TCVideoFileInfo> videoList, List<CaoGaoDataObj> draftList) {
        this.context = context;
        this.videoList = videoList;
        this.draftList = draftList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDraftData(List<CaoGaoDataObj> draftList) {
        this.draftList = draftList;
        notifyDataSetChanged();
    }

    public void setVideoDraftData(List<TCVideoFileInfo> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    /**
     * This count is the boundary between the two sections, and getItemViewType, onBindViewHolder
     * and getItemCount all rely on it; a null draft list counts as zero.
     */
    private int draftCount() {
        return draftList == null ? 0 : draftList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < draftCount() ? TYPE_DYNAMIC : TYPE_VIDEO;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_draft_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        // Converts the adapter position to an index in the row's own list; e.g. with 3 drafts,
        // position 4 is TYPE_VIDEO and reads videoList.get(1).
        final int index = type == TYPE_DYNAMIC ? position : position - draftCount();
        if (type == TYPE_DYNAMIC) {
            CaoGaoDataObj draft = draftList.get(index);
            String path = draft.getPath();
            // A draft path can hold several paths joined by commas; only the first is used as the
            // cover, e.g. "a.jpg,b.jpg" gives "a.jpg".
            if (path != null && path.contains(",")) {
                path = path.split(",")[0];
            }
            // An empty path is passed as null, with draft_no given as the fallback image.
            GlideUtil.setImgUrl(context, TextUtils.isEmpty(path) ? null : path, R.mipmap.draft_no, holder.ivCover);
            holder.tvTitle.setText(draft.getTitle());
        } else {
            TCVideoFileInfo video = videoList.get(index);
            GlideUtil.setImgUrl(context, video.getFilePath(), R.mipmap.draft_no, holder.ivCover);
            holder.tvTitle.setText(video.getFileName());
        }
        // The index and type are captured at bind time, so the listener receives the list index
        // computed above, not getAdapterPosition().
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, index, type);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onLongItemClick(v, index, type);
                }
                // Returning true consumes the long press even when no listener is set, so a normal
                // click does not fire after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return draftCount() + (videoList == null ? 0 : videoList.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_draft_cover);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_draft_title);
        }
    }

    /**
     * Here position is the index inside the drafts or the videos list, chosen by type (1 or 2),
     * not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);

        void onLongItemClick(View view, int position, int type);
    }
}
