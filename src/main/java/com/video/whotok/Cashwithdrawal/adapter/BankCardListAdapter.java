/*
 * Shows a list of bank cards, each as a label with the last four card digits and the card type, a
 * bank logo loaded by bank name, and a selection mark. A single selected index is kept, and
 * changing it redraws every row. Row taps reach the registered listener with their adapter
 * position. The list passed to the constructor is used directly, so changes to it show up only
 * after a notify call.
 */
package com.video.whotok.Cashwithdrawal.adapter;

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

import com.video.whotok.APP;
import com.video.whotok.Cashwithdrawal.bean.BankCard;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<BankCard.ListBean> mDatas;
    private OnItemClickListener onItemClickListener;

    /**
     * -1 marks no selection, since no position equals it.
     */
    private int selected = -1;
    /**
     * Calls notifyDataSetChanged so that both the old and the new selected rows repaint their
     * marks.
     */
    public void setSelection(int selection) {
        this.selected = selection;
        notifyDataSetChanged();
    }

    public BankCardListAdapter(Context mContext, List<BankCard.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // The tag stores the position for onClick, which reads it back as an Integer.
        myViewHolder.itemView.setTag(position);
        BankCard.ListBean listBean = mDatas.get(position);
        // Keeps the last four characters. For example "6222000011112222" has length 16, so
        // substring(12) gives "2222", and the label reads "<last number> (2222)  <type>". A card
        // number shorter than four characters gives a negative index and throws.
        myViewHolder.tv_name.setText(APP.getContext().getString(R.string.last_number) + " (" +
                listBean.getCardNo().substring(listBean.getCardNo().length() - 4) + ")  " + listBean.getCardType());
        // The logo URL is BANK_LOGO followed by the bank name, with head_icon as the placeholder.
        GlideUtil.setImgUrl(mContext, Constant.BANK_LOGO + listBean.getBankName(), R.mipmap.head_icon, myViewHolder.iv_head);

        // Set on every bind so that a recycled holder does not keep another row's mark.
        myViewHolder.iv_select.setSelected(selected == position);

        // A listener registered after a row is bound reaches that row only once it is bound again.
        if (onItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Binds its annotated views through ButterKnife at construction, using the generated
     * _ViewBinding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
