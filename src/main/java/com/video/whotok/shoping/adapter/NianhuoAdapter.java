/*
 * Shows NewProductInfo entries in a RecyclerView as cards with image, name, price and an optional
 * contribution label, and opens a product detail screen when a card is tapped. onCreateViewHolder
 * inflates item_nianhuo, and the holder binds its views through Butter Knife. onBindViewHolder
 * fills those views from the entry at the position and attaches a click listener that captures
 * that entry. The adapter keeps the list reference it was given, so the row count is read from
 * that list each time. A private helper can also look up a live room by id over HTTP and open the
 * live screen for it.
 */
package com.video.whotok.shoping.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.mode.NewProductInfo;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.LiveRoomInfo;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NianhuoAdapter extends RecyclerView.Adapter<NianhuoAdapter.MyViewHolder> {
    private Context mContext;
    private List<NewProductInfo> mDatas;
    private OnItemClickListener onItemClickListener;

    public NianhuoAdapter(Context mContext, List<NewProductInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nianhuo, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);

         // Declared final so the click listener below can capture this entry.
         final NewProductInfo product = mDatas.get(position);
        // A product without an image object gets an empty url; a null price in the lines
        // below throws here.
        String url = product.getGoodsImg() == null ? "" : product.getGoodsImg().getImgUrl();

        GlideUtil.setImgUrl(mContext,url,R.mipmap.loading,holder.mIvCover);
        holder.mTvTitle.setText(product.getGoodsName());

        // Unlike the home list, no currency sign is added here. A price containing a dot, such as
        // 9.90, goes through the smaller-font helper with sizes 13 and 11.
        String price = product.getGoodsPrice();
        if (price.contains(".")) {
            holder.mTvPrice.setText(StringUtils.pointToSmallerFont(price,13,11));
        } else {
            holder.mTvPrice.setText(price);
        }
        // Any exception while reading or formatting the contribution value hides the label instead
        // of breaking the bind.
        try {
            double gx = product.getContributionValue();
            // Values below 1, including 0, hide the label.
            if (gx < (double) 1){
                holder.tv_gxz.setVisibility(View.GONE);
            }else {
                holder.tv_gxz.setVisibility(View.VISIBLE);
                // From 10000 up, the value is shown in units of ten thousand, cut to two decimals.
                // For example, 123456 gives 12.3456, ROUND_DOWN makes it 12.34, and the ##0.00#
                // pattern prints 12.34; 25000 gives 2.5, which prints as 2.50.
                if (gx >= (double) 10000){
                    Double mon = product.getContributionValue()/(double)10000;

                    BigDecimal bigDecimal = BigDecimal.valueOf(mon).setScale(2, BigDecimal.ROUND_DOWN);
                    Double value = bigDecimal.doubleValue();
                    String s = "##0.00#";
                    DecimalFormat df = new DecimalFormat(s);
                    String gxz = df.format(value);

                    // The text joins song, the number, str_la_live_account_num and jgongxianzhi
                    // with no spaces between them.
                    holder.tv_gxz.setText(mContext.getResources().getString(R.string.song)+gxz
                            +mContext.getResources().getString(R.string.str_la_live_account_num)+
                            mContext.getResources().getString(R.string.jgongxianzhi));
                }else {
                    // Below 10000, the raw value is concatenated as it is, with no unit string
                    // between it and jgongxianzhi.
                    holder.tv_gxz.setText(mContext.getResources().getString(R.string.song)+product.getContributionValue()
                            +mContext.getResources().getString(R.string.jgongxianzhi));
                }
            }
        }catch (Exception e){
            holder.tv_gxz.setVisibility(View.GONE);
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the product id, live user id and live status as
                // extras named goodsId, liveUserId and liveStatus.
                Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                intent.putExtra("goodsId",product.getId());
                intent.putExtra("liveUserId",product.getLiveUserId());
                intent.putExtra("liveStatus",product.getLiveStatus());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Unlike HomeProductAdapter, this adapter has no row cap.
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_gxz)
        TextView tv_gxz;
        @BindView(R.id.cardview)
        CardView mCardview;

        /**
         * Holds the same view as the inherited itemView.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onShopsClick(View view, int pos);
    }

    /**
     * 根据id获取直播对象信息
     */
    private void getLiveObjById(String id) {
        // Request body: RequestUtil wraps id and type 5 with the default page, and the result is
        // turned into JSON and posted as UTF-8 to the live service at Constant.baseUrl.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "5");
        Map<String, Object> map1 = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map1));
        Observable<PushMessageBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class)
                .getLiveObjById(requestBody);

        HttpManager.get().subscriber(observable, new ProgressObserver<PushMessageBean>(mContext) {
            @Override
            public void onSuccess(PushMessageBean response) {
                // Only a status string equal to 200 with a non-null object leads anywhere. A live
                // status of 1 opens the room, and any other value shows the live-finished toast.
                if (response.getStatus().equals("200") && response.getObj() != null) {
                    if (response.getObj().getLiveStatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(APP.getContext(), ScrollLiveActivity.class);
                        LiveRoomInfo roomInfo = new LiveRoomInfo(response.getObj());
                        intent.putExtra("infor", roomInfo.getLiveRoomInfo());
                        // NEW_TASK lets the activity start from a context that is not an activity,
                        // and EXCLUDE_FROM_RECENTS keeps the live screen out of the recent-tasks
                        // list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showShort(mContext.getResources().getString(R.string.liveisfinish));
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
    }
}
