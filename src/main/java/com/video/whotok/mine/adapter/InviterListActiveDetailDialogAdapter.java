/*
 * Lists title and content pairs from a given list, turning the literal backslash-r-backslash-n
 * sequence inside each content into real line breaks before display.
 */
package com.video.whotok.mine.adapter;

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
import com.video.whotok.mine.model.bean.InviterListActiveModifyBean;

import java.util.ArrayList;

/**
 * 活跃度修改dialog 的adapter
 */
public class InviterListActiveDetailDialogAdapter extends RecyclerView.Adapter<InviterListActiveDetailDialogAdapter.ViewHolder> {
    /**
     * The empty list here is replaced by the constructor's list, which is used directly.
     */
    private ArrayList<InviterListActiveModifyBean> mDatas = new ArrayList<>();
    private Context mContext;
    private ViewHolder viewHolder;


    public InviterListActiveDetailDialogAdapter(Context context, ArrayList<InviterListActiveModifyBean> list) {
        mContext = context;
        mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_inviterlist_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.title.setText(mDatas.get(position).getTitle());
        String content = mDatas.get(position).getContent();
        // 内容中的换行是字面量 "\r\n"，显示前换成真正的换行
        if (content.contains("\\r\\n")) {
            // When the text ends with the sequence, that last copy is cut off first so no blank
            // line trails: A\r\nB\r\n written with real backslashes shows A and B on two lines.
            if (content.endsWith("\\r\\n")) {
                String substring = content.substring(0, content.lastIndexOf("\\r\\n"));
                String replace = substring.replace("\\r\\n", "\n");
                holder.content.setText(replace);
            } else {
                // Otherwise each copy becomes one newline, so A\r\nB shows the same two lines.
                String replace = content.replace("\\r\\n", "\n");
                holder.content.setText(replace);
            }
        } else {
            // Text with no such sequence is shown unchanged.
            holder.content.setText(mDatas.get(position).getContent());
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
