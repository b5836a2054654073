/*
 * Binds a list of Fileinfo rows to item_file views showing name, formatted size, time and
 * uploader. The list is kept by reference, so the owner calls a notify method after changing it. A
 * tap on a row builds a view intent from the file's address. If no app can handle that intent, a
 * toast shows the address instead.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.im.mode.Fileinfo;
import com.video.whotok.util.ToastUtils;

import java.util.List;

/**
 * The files of one group post; a tap opens the file with whatever app can show it.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyViewHolder> {
    private Context mContext;
    private List<Fileinfo> mDatas;

    public FileAdapter(Context context, List<Fileinfo> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Fileinfo info = mDatas.get(position);
        holder.tv_name.setText(info.getName());
        // A missing size shows as empty. Otherwise formatFileSize turns the byte count into a
        // readable string, e.g. 2048 becomes about 2 kB.
        holder.tv_size.setText(info.getSize() == null ? "" : Formatter.formatFileSize(mContext, info.getSize()));
        holder.tv_time.setText(info.getTime());
        holder.tv_user.setText(info.getUserName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored path is used directly as the URI of the view intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getPath()));
                // resolveActivity checks that some app can take the intent, so startActivity is
                // only called when a receiver exists. Otherwise the address is shown so the user
                // can still see it.
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showShort(info.getPath());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_size;
        TextView tv_time;
        TextView tv_user;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_user = (TextView) itemView.findViewById(R.id.tv_user);
        }
    }
}
