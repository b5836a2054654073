/*
 * Supplies a RecyclerView with rows inflated from income_details_item. The holder keeps no view
 * references and onBindViewHolder sets nothing, so every row shows the layout exactly as inflated.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.R;

public class IncomeDetailsAdapter  extends RecyclerView.Adapter<IncomeDetailsAdapter.MyViewHolder> {


    private Context mContext;

    public IncomeDetailsAdapter(Context mContext) {
        this.mContext = mContext;

    }
    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.income_details_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five and depends on no data, so the list always shows five
        // identical rows.
        return 5;
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }
    class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View item) {
            super(item);

        }
    }

}
