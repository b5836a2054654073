/*
 * Shows a fixed count of two invite rows, each with a nested vertical list and an open/take-up
 * toggle. Binding makes the rl_more section visible, gives the nested RecyclerView a
 * LinearLayoutManager and a new ExpanderbleListAdapter, and sets a click handler on rl_open. That
 * handler flips the adapter-wide isExpand flag, hides or shows rl_more, and swaps the state text
 * and icon to match.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;

import java.util.List;

public class MyInviteAdapter extends RecyclerView.Adapter<MyInviteAdapter.MyInviteViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * One flag is shared by both rows, and each tap on any row's rl_open flips it. Starting true,
     * a tap on row 0 sets it false and hides row 0's rl_more. A following tap on row 1 sets it
     * true and shows row 1's.
     */
    private boolean isExpand = true;
    private List<Integer> mData;

    public MyInviteAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_invite_adapter_item, parent, false);
        return new MyInviteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyInviteViewHolder myInviteViewHolder, int position) {
        // Each bind starts the row with rl_more shown, whatever isExpand holds at that moment.
        myInviteViewHolder.moreRl.setVisibility(View.VISIBLE);
        myInviteViewHolder.expanderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind creates a new inner adapter, built with this context and a null second
        // argument.
        myInviteViewHolder.expanderRecyclerView.setAdapter(new ExpanderbleListAdapter(mContext,null));
        myInviteViewHolder.openRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the flag is true the tap collapses the row: rl_more is hidden, with the
                // "open" text and the list_open icon. While it is false the tap expands the row,
                // with the "take up" text and the list_take_up icon.
                if (isExpand) {
                    isExpand = false;
                    myInviteViewHolder.moreRl.setVisibility(View.GONE);
                    myInviteViewHolder.state.setText(APP.getContext().getString(R.string.open));
                    myInviteViewHolder.stateImg.setBackgroundResource(R.mipmap.list_open);
                } else {
                    isExpand = true;
                    myInviteViewHolder.moreRl.setVisibility(View.VISIBLE);
                    myInviteViewHolder.state.setText(APP.getContext().getString(R.string.take_up));
                    myInviteViewHolder.stateImg.setBackgroundResource(R.mipmap.list_take_up);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is always two, independent of any data list.
        return 2;
    }

    class MyInviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.expander_recyclerView)
        RecyclerView expanderRecyclerView;
        @BindView(R.id.rl_more)
        RelativeLayout moreRl;
        @BindView(R.id.rl_open)
        RelativeLayout openRl;
        @BindView(R.id.tv_state)
        TextView state;
        @BindView(R.id.iv_state)
        ImageView stateImg;

        public MyInviteViewHolder(@Nullable View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
