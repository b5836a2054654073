/*
 * Fills rows of a list of fiat trade offers, one FiatDealBean.ObjBean per row, for either the buy
 * side or the sell side. The side given at construction picks the button and id labels. Numeric
 * price, stock and limit strings are reformatted before display. A press on a row's button reports
 * that row's position to the ButtonClick callback. The list is kept by reference, so row count and
 * contents follow whatever the caller keeps in it.
 */
package com.video.whotok.usdt.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.usdt.bean.FiatDealBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 法币交易列表适配器
 */
public class FiatDealAdapter extends RecyclerView.Adapter<FiatDealAdapter.FiatDealViewHolder> {

    private Context mContext;
    private List<FiatDealBean.ObjBean> mList;
    private int type;//0是买入，1是卖出
    private ButtonClick buttonClick;

    public FiatDealAdapter(Context mContext, List<FiatDealBean.ObjBean> mList, int type, ButtonClick buttonClick) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
        this.buttonClick = buttonClick;
    }

    @NonNull
    @Override
    public FiatDealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fiat_deal, parent, false);

        return new FiatDealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FiatDealViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Only 0 and 1 set the labels; any other type leaves whatever text the layout or an
        // earlier binding gave them.
        if (type == 0) {
            holder.tvIfdGoBuy.setText(APP.getContext().getString(R.string.str_ara_buy));
            holder.tvIfdId.setText(APP.getContext().getString(R.string.str_selller_id));
        } else if (type == 1) {
            holder.tvIfdGoBuy.setText(APP.getContext().getString(R.string.str_us_mc));
            holder.tvIfdId.setText(APP.getContext().getString(R.string.str_us_mj_id));
        }
        FiatDealBean.ObjBean objBean = mList.get(position);
        holder.tvIfdNumID.setText(objBean.getUserNo());
        // Numeric prices are shown with exactly two decimals, e.g. "3.456" becomes "3.46" and "5"
        // becomes "5.00"; anything else is shown as given.
        if (LKAppUtil.getInstance().isNumeric(objBean.getPrice())) {
            DecimalFormat df = new DecimalFormat("##0.00");
            String format = df.format(Double.parseDouble(objBean.getPrice()));
            holder.tvIfdMoney.setText(format);
        } else {
            holder.tvIfdMoney.setText(objBean.getPrice());
        }

        if (LKAppUtil.getInstance().isNumeric(objBean.getShopStock())) {
            // Stock is cut (not rounded) to 8 decimals, printed with a US decimal point so
            // parseDouble can read it back, then printed again with at most 8 fraction digits and
            // no trailing zeros: "1.2345678912" becomes "1.23456789" and "5" stays "5".
            Double a = BigDecimal.valueOf(Double.parseDouble(objBean.getShopStock())).setScale(8, BigDecimal.ROUND_DOWN).doubleValue();
            DecimalFormat df = new DecimalFormat("##0.00000000#", new DecimalFormatSymbols(Locale.US));
            double format = Double.parseDouble(df.format(a));
            DecimalFormat da = new DecimalFormat("##########.########");
            String d = da.format(format);
            holder.tvIfdNum.setText(d);
        } else {
            holder.tvIfdNum.setText(objBean.getShopStock());
        }

        try {
            // The range is formatted only when both ends are numeric, each with two decimals, e.g.
            // 100 and 5000 give "100.00 - 5000.00"; otherwise the raw strings are joined as they
            // are.
            if (LKAppUtil.getInstance().isNumeric(objBean.getMinMoney()) && LKAppUtil.getInstance().isNumeric(objBean.getMaxMoney())) {
                DecimalFormat df = new DecimalFormat("##0.00");
                String format = df.format(Double.parseDouble(objBean.getMinMoney()));
                String formatMax = df.format(Double.parseDouble(objBean.getMaxMoney()));
                holder.tvIfdXe.setText(format + " - " + formatMax);
            } else {
                holder.tvIfdXe.setText(objBean.getMinMoney() + " - " + objBean.getMaxMoney());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.tvIfdRemand.setText(objBean.getShopExplain());
        holder.tvIfdGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClick != null) {
                    // Reports the position captured when this row was bound.
                    buttonClick.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return mList.size();
    }

    class FiatDealViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ifd_numID)
        TextView tvIfdNumID;
        @BindView(R.id.tv_ifd_money)
        TextView tvIfdMoney;
        @BindView(R.id.tv_ifd_num)
        TextView tvIfdNum;
        @BindView(R.id.tv_ifd_remand)
        TextView tvIfdRemand;
        @BindView(R.id.tv_ifd_goBuy)
        TextView tvIfdGoBuy;
        @BindView(R.id.tv_ifd_id)
        TextView tvIfdId;
        @BindView(R.id.tv_ifd_xianE)
        TextView tvIfdXe;

        public FiatDealViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose button was pressed.
     */
    public interface ButtonClick {
        void onClickItem(int position);
    }
}
