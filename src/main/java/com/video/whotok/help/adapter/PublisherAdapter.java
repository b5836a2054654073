/*
 * Lists enterprise verification requests, one row per element of companyInfo, each showing the
 * enterprise name, the legal person name and an icon for the review state. ButterKnife binds the
 * views through the generated binding class. Each bind stores the row position in the row's tag,
 * and the row's click listener passes that tag to onItemClickListener.
 */
package com.video.whotok.help.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.help.bean.ExamineBean;
import com.video.whotok.listener.OnItemClickListener;

import java.util.List;

public class PublisherAdapter extends RecyclerView.Adapter<PublisherAdapter.MyViewHolder> {
    private Context mContext;
    List<ExamineBean.ObjBean.HelpEnterpriseProveListBean> companyInfo;
    private List<Integer> companyState;
    private OnItemClickListener onItemClickListener;

    public PublisherAdapter(Context context, List<ExamineBean.ObjBean.HelpEnterpriseProveListBean> list, List<Integer> stateList) {
        mContext = context;
        companyInfo = list;
        companyState = stateList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.examine_state_company, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the tag set in onBindViewHolder, and the listener must
                // be set before any row is clicked.
                onItemClickListener.onItemClick(view, (int) view.getTag());
            }
        });
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.companyName.setText(companyInfo.get(position).getEnterpriseName());
        holder.corporation.setText(companyInfo.get(position).getLegalPersonName());
        // States 1, 2 and 3 each set a different background image; for example, state 2 shows
        // examine_pass. Any other state leaves the background unchanged, so a recycled row keeps
        // the icon of the entry it showed before.
        if (companyInfo.size() != 0) {
            if (companyInfo.get(position).getState() == 1) {
                holder.img.setBackgroundResource(R.mipmap.examining);
            } else if (companyInfo.get(position).getState() == 2) {
                holder.img.setBackgroundResource(R.mipmap.examine_pass);
            } else if (companyInfo.get(position).getState() == 3) {
                holder.img.setBackgroundResource(R.mipmap.examine_adopt);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind runs and the list is never read.
        if (companyInfo != null) {
            return companyInfo.size();
        } else {
            return 0;
        }


    }


    /**
     * ViewHolder类
     *
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company)
        TextView companyName;
        @BindView(R.id.tv_corporation_name)
        TextView corporation;
        @BindView(R.id.iv_company_img)
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
