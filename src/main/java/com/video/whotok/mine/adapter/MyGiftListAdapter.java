/*
 * Shows received gifts in a RecyclerView, each item_mygift_list row giving an icon, gift name,
 * send time and cash amount. Positions travel as view tags. onBindViewHolder tags each row with
 * its position, and the adapter, set as every row's click listener in onCreateViewHolder, passes
 * that tag to its own nested OnItemClickListener.
 */
package com.video.whotok.mine.adapter;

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
import com.video.whotok.mine.model.MyGiftList;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.Utils;

import java.util.List;

public class MyGiftListAdapter extends RecyclerView.Adapter<MyGiftListAdapter.MyViewHolder>
    implements View.OnClickListener {
  private Context mContext;
  private List<MyGiftList.ListBean> mDatas;
  private OnItemClickListener onItemClickListener;

  public MyGiftListAdapter(Context context, List<MyGiftList.ListBean> datas) {
    this.mContext = context;
    this.mDatas = datas;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Declared inside this adapter, so callers implement MyGiftListAdapter.OnItemClickListener
   * rather than the listener type the other adapters import.
   */
  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Holds the same view passed to the constructor.
     */
    View itemView;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
    }
  }

  @NonNull
  @Override
  public MyGiftListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_mygift_list, parent, false);
    // Row clicks are forwarded to onClick.
    view.setOnClickListener(this);
    MyViewHolder myViewHolder = new MyViewHolder(view);
    return myViewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull MyGiftListAdapter.MyViewHolder holder, int position) {
    holder.itemView.setTag(position);
    MyGiftList.ListBean listBean = mDatas.get(position);
    GlideUtil.setImgUrl(mContext, listBean.getIconUrl(), holder.iv_head);
    holder.tv_name.setText(listBean.getGiftName());
    // The pattern puts three spaces between the date and the 24-hour time.
    holder.tv_time.setText(TimeUtils.longToString(listBean.getSendDate(),
            "yyyy-MM-dd   HH:mm:ss"));
    holder.tv_money.setText(Utils.formatDouble(Double.valueOf(listBean.getCashMoney())));
  }

  @Override
  public int getItemCount() {
    return mDatas.size();
  }

  @Override
  public void onClick(View v) {
    if (onItemClickListener != null) {
      // The tag is the position from this row's most recent bind.
      onItemClickListener.onItemClick(v, (Integer) v.getTag());
    }
  }
}
