/*
 * Lists a shop's goods in a RecyclerView and turns each row's buttons into calls on one listener.
 * onBindViewHolder reads the item's status string. Status "4" shows only the draft block; any
 * other status shows the full row, fills in the image, title, spec count and price, and picks
 * which action buttons and time line are visible. Click handlers are attached only if a listener
 * was registered through setOnItemClickListener before the row is bound, and each handler reports
 * the position captured at bind time. The list passed to the constructor is read directly, so its
 * size and order are what the adapter shows.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.shops.mode.MangerGoodsList;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class ManagerGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private int page = 0;
    private List<MangerGoodsList.ObjBean> mDatas;
    /**
     * Holds the holder last passed to onBindViewHolder and is overwritten on every bind.
     */
    private ViewHolder viewHolder;

    public ManagerGoodsAdapter(Context mContext, List<MangerGoodsList.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Must be called before rows are bound, because onBindViewHolder attaches click handlers only
     * while this listener is non-null; rows bound earlier stay without handlers until they are
     * rebound.
     */
    public void setOnItemClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private onClickListener onClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params but the view is not attached, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.manager_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Tags the row view with its position at bind time.
        holder.itemView.setTag(position);
        final MangerGoodsList.ObjBean item = mDatas.get(position);
        viewHolder = (ViewHolder) holder;

        //草稿视图
        if (item.getGoodsStatus().equals("4")) {
            viewHolder.caogaoui.setVisibility(View.VISIBLE);
            viewHolder.qita.setVisibility(View.GONE);
            viewHolder.caoname.setText(item.getGoodsName());
            // For drafts, only the draft block gets an item-click handler; the delete handler
            // further down is still attached.
            if (onClickListener != null) {
                viewHolder.caogaoui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onItemClick(view, position);
                    }
                });
            }
        } else {
            viewHolder.caogaoui.setVisibility(View.GONE);
            viewHolder.qita.setVisibility(View.VISIBLE);

            // getGoodsImg() must return an object here; its URL is loaded into the row image.
            GlideUtil.setImgUrl(mContext, item.getGoodsImg().getImgUrl(), viewHolder.img);
            viewHolder.tvTitle.setText(item.getGoodsName());
            // The text is the total-label string, then the spec count, then the spec-unit string.
            viewHolder.tvGuige.setText(mContext.getResources().getString(R.string.str_order_total) + item.getSpecCount() + mContext.getResources().getString(R.string.l_guige));

            //价格
            if (!TextUtils.isEmpty(item.getMinPrice()) && !TextUtils.isEmpty(item.getMaxPirce())) {
                if (item.getMinPrice().equals(item.getMaxPirce())) {
                    viewHolder.money.setText("¥" + item.getMinPrice());
                } else {
                    viewHolder.money.setText("¥" + item.getMinPrice() + "-" + item.getMaxPirce());
                }
            } else {
                viewHolder.money.setText("");
            }


            // Each case sets visibility explicitly because holders are reused. A status not listed
            // here leaves the views as the previous item left them. Status "2" hides the action
            // bar and the time, and leaves the individual button visibilities unchanged.
            switch (item.getGoodsStatus()) {
                case "0":
                    viewHolder.qvxiaozhiding.setVisibility(View.VISIBLE);
                    viewHolder.xiajia.setVisibility(View.VISIBLE);
                    viewHolder.del.setVisibility(View.GONE);
                    viewHolder.xiugai.setVisibility(View.GONE);
                    viewHolder.fabu.setVisibility(View.GONE);
                    viewHolder.allright.setVisibility(View.VISIBLE);
                    viewHolder.shangjia.setVisibility(View.GONE);


                    // Label "0" shows the pin text and any other label shows the unpin text; the
                    // click handler below uses the same test.
                    if (item.getGoodsLabel().equals("0")) {
                        viewHolder.qvxiaozhiding.setText(mContext.getResources().getString(R.string.l_zhiding));
                    } else {
                        viewHolder.qvxiaozhiding.setText(mContext.getResources().getString(R.string.l_qvxiaozhiding));
                    }
                    viewHolder.time.setVisibility(View.VISIBLE);
                    // For status "0", the row shows the audit time after the listed-time label.
                    viewHolder.time.setText(mContext.getResources().getString(R.string.l_shangtime) + item.getAuditTime());
                    break;

                case "1":
                    viewHolder.qvxiaozhiding.setVisibility(View.GONE);
                    viewHolder.xiajia.setVisibility(View.GONE);
                    viewHolder.del.setVisibility(View.VISIBLE);
                    viewHolder.xiugai.setVisibility(View.GONE);
                    viewHolder.fabu.setVisibility(View.GONE);
                    viewHolder.allright.setVisibility(View.VISIBLE);
                    viewHolder.shangjia.setVisibility(View.VISIBLE);
                    // For status "1", the row shows the end time instead and offers delete and
                    // relist.
                    viewHolder.time.setText(mContext.getResources().getString(R.string.l_xiatime) + item.getEndTime());
                    viewHolder.time.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    viewHolder.allright.setVisibility(View.GONE);
                    viewHolder.time.setVisibility(View.GONE);
                    break;
                case "3":
                    viewHolder.qvxiaozhiding.setVisibility(View.GONE);
                    viewHolder.xiajia.setVisibility(View.GONE);
                    viewHolder.del.setVisibility(View.VISIBLE);
                    viewHolder.xiugai.setVisibility(View.GONE);
                    viewHolder.fabu.setVisibility(View.GONE);
                    viewHolder.allright.setVisibility(View.VISIBLE);
                    viewHolder.shangjia.setVisibility(View.GONE);
                    // For status "3", the row shows the audit time with its own label and offers
                    // only delete.
                    viewHolder.time.setText(mContext.getResources().getString(R.string.l_shentime) + item.getAuditTime());
                    viewHolder.time.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    viewHolder.allright.setVisibility(View.GONE);
                    break;
            }


            //下架
            if (onClickListener != null) {
                viewHolder.xiajia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onxiajia(position);

                    }
                });
            }

            //置顶
            if (onClickListener != null) {
                viewHolder.qvxiaozhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends type 1 when the label is "0" and 0 for any other label, so the
                        // callback receives the opposite of the current label.
                        if (item.getGoodsLabel().equals("0")) {
                            onClickListener.zhiding(position, 1);
                        } else {
                            onClickListener.zhiding(position, 0);
                        }

                    }
                });
            }

            //进行点击
            if (onClickListener != null) {
                // For non-draft items the whole row reports clicks; drafts report them through the
                // draft block instead.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onItemClick(view, position);
                    }
                });
            }


            //上架 商品
            if (onClickListener != null) {
                viewHolder.shangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.shangjia(position);
                    }
                });
            }


        }


        //删除
        if (onClickListener != null) {
            // Attached after the status branch, so both draft and non-draft rows get this handler.
            viewHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.setdel(position);

                }
            });
        }



    }

    @Override
    public int getItemCount() {
        // Reads the backing list directly, so changes to it show only after the caller notifies
        // the adapter.
        return mDatas.size();
    }


    /**
     * Every callback receives the position as it was when the row was bound.
     */
    public interface onClickListener {

        void onxiajia(int position);

        void setdel(int position);

        /**
         * type is 1 when the item's label was "0" and 0 otherwise, as chosen in the handler in
         * onBindViewHolder.
         */
        void zhiding(int position, int type);

        void shangjia(int position);

        void onItemClick(View view, int position);


    }


    /**
     * ButterKnife.bind fills its fields through the binding class, so each listed id must exist in
     * manager_goods_item with the matching view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.jg_top)
        TextView jgTop;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.allright)
        LinearLayout allright;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.del)
        TextView del;
        @BindView(R.id.qvxiaozhiding)
        TextView qvxiaozhiding;
        @BindView(R.id.xiajia)
        TextView xiajia;
        @BindView(R.id.xiugai)
        TextView xiugai;
        @BindView(R.id.fabu)
        TextView fabu;
        @BindView(R.id.shangjia)
        TextView shangjia;
        @BindView(R.id.caoname)
        TextView caoname;
        @BindView(R.id.caogao)
        LinearLayout caogaoui;
        @BindView(R.id.qita)
        LinearLayout qita;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
