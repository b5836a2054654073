/*
 * Shows languages in a RecyclerView, one row per entry, with a check icon next to each entry whose
 * isSelect() is true. setData swaps in a new list and redraws every row. Row taps go to the
 * OnViewClickListener along with the bound position. The adapter never changes selection itself;
 * callers update the entries and call setData.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.SwitchCountryBean;

import java.util.ArrayList;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<ChangeLanguageAdapter.Viewholder> {

    /**
     * The empty initial list is replaced by the constructor argument.
     */
    private ArrayList<SwitchCountryBean.ObjBean> languageList = new ArrayList<>();

    private Activity activity;

    public ChangeLanguageAdapter(Activity activity, ArrayList<SwitchCountryBean.ObjBean> languageList) {
        this.activity = activity;
        this.languageList = languageList;
    }

    public void setData(ArrayList<SwitchCountryBean.ObjBean> languageList) {
        this.languageList = languageList;
        // Rebinds every row, so check icons follow the new list's isSelect values.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_change_language, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {
        viewholder.itemView.setTag(position);
        viewholder.languageName.setText(languageList.get(position).getLanguageName());
        if (languageList.get(position).isSelect()) {
            viewholder.ivSelect.setImageDrawable(APP.getContext().getResources().getDrawable(R.mipmap.chang_lan_duihao));
        } else {
            // Clearing the drawable stops a recycled row from keeping an earlier check icon.
            viewholder.ivSelect.setImageDrawable(null);
        }
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be registered after rows are bound.
                if (mListener != null) {
                    mListener.itemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.language_name)
        TextView languageName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Stays null until setOnViewClickListener is called; taps before then are ignored.
     */
    private OnViewClickListener mListener;

    /**
     * item的点击事件
     */
    public interface OnViewClickListener {
        public void itemClick(View v, final int position);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.mListener = listener;
    }

}
