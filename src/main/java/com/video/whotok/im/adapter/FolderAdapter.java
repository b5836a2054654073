/*
 * Binds a group's posts to item_folder rows showing title, author nickname and creation time. A
 * tap opens UserWendangListActivity and passes the post's file fields, plus its time and author,
 * as extras for that screen to list.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.im.activity.UserWendangListActivity;
import com.video.whotok.im.mode.FilelistInfo;

import java.util.List;

/**
 * A group's picture-and-text posts; a tap lists the post's files.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The list is held by reference, so changes made by the owner appear once it notifies the
     * adapter.
     */
    private List<FilelistInfo.ObjBean> mDatas;

    public FolderAdapter(Context context, List<FilelistInfo.ObjBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final FilelistInfo.ObjBean bean = mDatas.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_name.setText(bean.getNickName());
        holder.tv_time.setText(bean.getCreateTime());
        // bean is captured on each bind, so a recycled row opens the post it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserWendangListActivity.class);
                // filePath, fileName and size are passed as stored: comma-joined strings in
                // matching order, as TuwenUpdataActivity writes them.
                intent.putExtra("filePath", bean.getFilePath());
                intent.putExtra("fileName", bean.getFileName());
                intent.putExtra("size", bean.getSize());
                // time and name carry the post's creation time and the author's nickname.
                intent.putExtra("time", bean.getCreateTime());
                intent.putExtra("name", bean.getNickName());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_name;
        TextView tv_time;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
