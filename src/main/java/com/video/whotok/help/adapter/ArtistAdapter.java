package com.video.whotok.help.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.help.bean.ActiveBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Shows one row per activity personnel entry: artist type, people count, unit price, working time
 * and a total cost. The total is price times time length times people count, formatted to two
 * decimals with a currency suffix. The unit shown for price and time is days when the valuation
 * type equals Constant.PEOPLE_DAY and hours otherwise. Numeric fields arrive as strings and are
 * parsed on every bind.
 */
public class ArtistAdapter extends RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder> {

    List<ActiveBean.ObjBean.ActivityPersonnelBean> activeList;
    private Context mContext;

    public ArtistAdapter(Context mContext, List<ActiveBean.ObjBean.ActivityPersonnelBean> activeList) {
        this.mContext = mContext;
        this.activeList = activeList ;
    }

    @NonNull
    @Override
    public ArtistViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.artist_item, viewGroup, false) ;
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistViewHolder artistViewHolder, int position) {
        // The "0.00" pattern always gives two decimals; for example, 12.5 becomes "12.50".
        DecimalFormat format = new DecimalFormat("0.00");
        ActiveBean.ObjBean.ActivityPersonnelBean bean = activeList.get(position);
        // For example, price "150", time "2" and people "3" give 900.0, shown as "900.00" plus the
        // currency suffix; people must be a whole-number string, and text that cannot be parsed
        // throws.
        Double sum = Double.parseDouble(bean.getPrice()) * Double.parseDouble(bean.getTimelong()) * Integer.parseInt(bean.getPeopleNumber());
        artistViewHolder.modelSum.setText(format.format(sum) + mContext.getString(R.string.str_pea_money_dw));
        // equals is called on the valuation type, so it must be non-null; any value other than
        // Constant.PEOPLE_DAY falls to the hour units.
        if(bean.getValuationType().equals(Constant.PEOPLE_DAY)){
           // The time length is shown as received, unformatted, followed by the unit.
           artistViewHolder.workLong.setText(bean.getTimelong() +mContext.getString(R.string.str_raa_day)) ;
           artistViewHolder.modelPrice.setText(format.format(Double.parseDouble(bean.getPrice())) + "/" +mContext.getString(R.string.str_raa_day)) ;
        }else{
           artistViewHolder.workLong.setText(bean.getTimelong() + mContext.getString(R.string.str_raa_hour_time));
           artistViewHolder.modelPrice.setText(format.format(Double.parseDouble(bean.getPrice())) + "/" +mContext.getString(R.string.str_raa_hour_time)) ;
        }
        artistViewHolder.peopleCount.setText(bean.getPeopleNumber()) ;
        artistViewHolder.type.setText(bean.getArtistType()) ;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if(activeList != null){
          return activeList.size() ;
        }
        return 0;
    }

    class ArtistViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView type;
        @BindView(R.id.tv_price_model)
        TextView modelPrice;
        @BindView(R.id.tv_day)
        TextView workLong;
        @BindView(R.id.tv_people_count)
        TextView peopleCount;
        @BindView(R.id.tv_model_sum)
        TextView modelSum;

        public ArtistViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView) ;
        }
    }
}
