/*
 * Renders the studio list, one row per record, showing name, contact, phone, address and a
 * formatted distance. The adapter keeps the caller's list by reference, so the activity refills
 * that list and then calls notifyDataSetChanged. Tapping a row's map area passes its record to the
 * registered OnItemClickListener. Tapping the navigation icon opens an installed external map app
 * at the studio's coordinates, checking two packages in a fixed order and showing a toast when
 * neither is present.
 */
package com.video.whotok.studio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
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
import com.video.whotok.util.NavigationUtils;
import com.video.whotok.util.ToastUtils;

import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudioAdapter extends RecyclerView.Adapter<StudioAdapter.ViewHolder> {

    /**
     * Shared with the caller rather than copied; any change to it must be followed by a notify
     * call before the RecyclerView lays out again.
     */
    public List<StudioListInfo.ObjBean> datas;
    public Context mContext;
    /**
     * Must be set through setItemClickListener before any row's map area is tapped, since the row
     * click calls it directly.
     */
    private OnItemClickListener listener;

    public StudioAdapter(Context context,List<StudioListInfo.ObjBean> datas) {
        this.datas = datas;
        mContext=context;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull
                                                 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StudioListInfo.ObjBean bean =  datas.get(position);
        if(bean != null){
            holder.tvAddress.setText(bean.getAddress());
            holder.tvStudioName.setText(bean.getRoomName());
            holder.tvName.setText(bean.getContacts());
            holder.tvPhone.setText(bean.getContactsTel());
            // The distance string is read as whole metres and must parse as an integer.
            int distance = Integer.valueOf(bean.getDistance());
            // Above 1000 m the value is shown in kilometres, rounded half-up to two decimals: 2567
            // gives 2.567f, then 2.57, then "2.57km". A value of exactly 1000 takes the else
            // branch and shows "1000m".
            if(distance > 1000){
                BigDecimal bigDecimal = new BigDecimal(distance / 1000f);
                float ans = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                holder.tvDistence.setText(ans+"km");
            }else{
                holder.tvDistence.setText(bean.getDistance()+"m");
            }

            // The click listener is replaced on every bind, so a recycled holder always reports
            // the record it currently shows.
            holder.relMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(bean);
                }
            });
        }

        //选择导航
        holder.ivDaohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //策略  优先高德地图,其次百度地图
                if(isInstallByread("com.autonavi.minimap")) {//高德地图
                    // NavigationUtils receives the destination under the keys gd_lat, gd_lng and
                    // destination, taken straight from the studio's lat, lng and name strings.
                    Map<String, String> latlng = new HashMap<>();
                    latlng.put("gd_lat", bean.getLat());
                    latlng.put("gd_lng", bean.getLng());
                    latlng.put("destination", bean.getRoomName());
                    NavigationUtils.invokeAuToNaveMap(mContext, latlng);
                } else if(isInstallByread("com.baidu.BaiduMap")){//百度地图
                    // Builds an intent URI that gives the studio's lat,lng and name as the
                    // destination and pins the target to the com.baidu.BaiduMap package.
                    String uri = "intent://map/direction?destination=latlng:"+bean.getLat()
                            +","+bean.getLng()+
                            "|name:"+bean.getRoomName()+"&referer=Autohome|GasStation#Intent;" +
                            "scheme=bdapp;package=com.baidu.BaiduMap;end";

                    Intent intent;
                    try {
                        // If the URI cannot be parsed, the exception is printed and no activity is
                        // started.
                        intent = Intent.getIntent(uri);
                        mContext.startActivity(intent); //启动调用
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }

                } else{
                    // Reached only when neither package is installed.
                    ToastUtils.showShort(APP.getContext().getString(R.string.nohavesdk));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, so it changes as soon as the caller refills the
        // list.
        return datas.size();
    }


    //设置Item的监听事件的接口
    public interface OnItemClickListener {
        /**
         * 接口中的点击每一项的实现方法
         *
         * @param info 点击的条目数据
         */
        void onItemClick(StudioListInfo.ObjBean info);
    }

    //需要外部访问，所以需要设置set方法，方便调用

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills its fields in the constructor through
     * StudioAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_studio_name)
        TextView tvStudioName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distence)
        TextView tvDistence;
        @BindView(R.id.iv_daohang)
        ImageView ivDaohang;
        @BindView(R.id.tv_daohang)
        TextView tvDaohang;
        @BindView(R.id.rel_map)
        RelativeLayout relMap;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            //初始化控件
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Treats an app as installed when the package manager knows the package.
     */
    public static boolean isInstallByread(String packageName) {
        try {
            // Flags 0 asks for no extra package details, since only whether the lookup succeeds
            // matters here. A name the package manager does not know throws NameNotFoundException,
            // which becomes false.
            APP.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
