/*
 * Backs a ListView of saved search terms held in its own ArrayList, which setData clears and then
 * fills from the given list. Each row shows a term and a delete control. Deleting removes the
 * term, redraws, and writes the remaining terms back through AccountUtils as one comma-joined
 * string. When the last term is removed, the optional NoHistoryClick callback is called.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.util.AccountUtils;

import java.util.ArrayList;

/**
 * 搜索记录适配器
 */

public class SearchHistoryAdapter extends BaseAdapter {
    private ArrayList<String> mLists;
    private NoHistoryClick noHistoryClick;
    private Context context;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    /**
     * Copies the items, so later changes to datas do not reach this adapter.
     */
    public void setData(ArrayList<String> datas) {
        clearData();
        mLists.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mLists.size() >= 0) {
            mLists.clear();
        }
    }

    public void setNoHistoryClick(NoHistoryClick noHistoryClick) {
        this.noHistoryClick = noHistoryClick;
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public String getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View conView, ViewGroup root) {
        MyHolder holder;
        View view;
        // Only a new row is inflated and given a MyHolder tag; a recycled row reuses the holder
        // found in its tag.
        if (conView == null) {
            holder = new MyHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_search_history, null);
            holder.conTv = (TextView) view.findViewById(R.id.item_search_content);
            holder.delIv = (RelativeLayout) view.findViewById(R.id.item_search_delete);
            view.setTag(holder);
        } else {
            view = conView;
            holder = (MyHolder) view.getTag();
        }

        holder.conTv.setText(mLists.get(position));
        holder.delIv.setOnClickListener(v -> {
            mLists.remove(position);
            notifyDataSetChanged();
            // The stored string is first set to empty and then to the join of what is left; for
            // example a,b,c with b removed becomes a,c, with no trailing comma because the last
            // item is appended alone.
            AccountUtils.putHistoryStr("");
            int size = mLists.size();
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < size; i++) {
                if (i + 1 == size) {
                    str.append(mLists.get(i));
                } else {
                    str.append(mLists.get(i) + ",");
                }
            }
            AccountUtils.putHistoryStr(str.toString());

            if (mLists.size() == 0 && noHistoryClick != null) {
                noHistoryClick.click();
            }
        });

        return view;
    }

    class MyHolder {
        TextView conTv;
        RelativeLayout delIv;
    }

    public interface NoHistoryClick {
        void click();
    }
}
