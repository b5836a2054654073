/*
 * Shows a full-screen PopupWindow below a filter bar, listing one of four filters chosen by type:
 * 1 for a province list and a city list, 2 for category, 3 for price and 4 for distance. The
 * current choice for each filter is kept as a list index in static fields on Constant, with -1
 * meaning none, so it carries over to later dialogs. Tapping the chosen entry again clears it.
 * Each change relabels the bar text and posts a CategoryRequestEvent on EventBus carrying the
 * filter value (empty when cleared) and the filter kind. Every tap except a province tap then
 * closes the window. Constructing the object also shows it, because the constructor ends by
 * calling setPopupWindow.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.help.adapter.AreaLeftAdapter;
import com.video.whotok.help.adapter.AreaRightAdapter;
import com.video.whotok.help.adapter.CategoryOrPriceAdapter;
import com.video.whotok.help.bean.AreaBean;
import com.video.whotok.help.event.CategoryRequestEvent;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.SysDictBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryDialog extends PopupWindow implements OnItemClickListener {
    /**
     * Host activity; setBackgroundAlpha dims its window.
     */
    private Activity mContext;
    /**
     * The filter bar the popup hangs below. The buttons and labels updated here are looked up in
     * it, not in the popup layout.
     */
    private View mView;
    private View mPopView;

    /**
     * Chooses which list is built and which bar button and label dismiss and isShowing update.
     * Values other than 1 to 4 build no list.
     */
    private int type;

    private List<AreaBean.TbDistrictDictBean> areaData;
    /**
     * Backing list of the right-hand city adapter. It is cleared and refilled in place, so the
     * adapter keeps seeing the same object.
     */
    private List<AreaBean.TbDistrictDictBean.CityBean> city;
    private List<SysDictBean> category;
    private List<SysDictBean> priceCategory;
    private List<SysDictBean> distanceCategory;

    //标题栏按钮布局
    private Button img1;
    private Button img2;
    private Button img3;
    private Button img4;
    private TextView areaTv;
    private TextView categoryTv;
    private TextView priceTv;
    private TextView distanceTv;

    //列表的适配器
    private CategoryOrPriceAdapter adapter;
    private AreaLeftAdapter leftAdapter;
    private AreaRightAdapter rightAdapter;

    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;

    public CategoryDialog(@NonNull Activity context, View view, int type, List<AreaBean.TbDistrictDictBean> list,
                          List<SysDictBean> category, List<SysDictBean> priceCategory, List<SysDictBean> distanceCategory) {

        this.mView = view;
        this.mContext = context;
        this.type = type;
        this.areaData = list;
        this.city = city;
        this.category = category;
        this.priceCategory = priceCategory;
        this.distanceCategory = distanceCategory;

        // initView must run first, because it creates mPopView, which setPopupWindow installs as
        // content before showing.
        initView();
        setPopupWindow();
    }

    private void initView() {
        // With no province chosen, the city column previews the first province's cities. With a
        // province chosen but no city, it starts empty, and the block below fills it only when a
        // city index is also set.
        city = new ArrayList<>();
        if (Constant.area == -1 && areaData.size() != 0) {
            city.addAll(areaData.get(0).getCity());
        }

        mPopView = LayoutInflater.from(mContext).inflate(R.layout.layout_category_dialog, null);
        TextView provinceTv = (TextView) mPopView.findViewById(R.id.tv_province);
        TextView cityTv = (TextView) mPopView.findViewById(R.id.tv_city);
        recyclerViewLeft = (RecyclerView) mPopView.findViewById(R.id.recyclerView_left);
        recyclerViewRight = (RecyclerView) mPopView.findViewById(R.id.recyclerView_right);

        img1 = (Button) mView.findViewById(R.id.img1);
        img2 = (Button) mView.findViewById(R.id.img2);
        img3 = (Button) mView.findViewById(R.id.img3);
        img4 = (Button) mView.findViewById(R.id.img4);
        areaTv = (TextView) mView.findViewById(R.id.tv_area);
        categoryTv = (TextView) mView.findViewById(R.id.tv_category);
        priceTv = (TextView) mView.findViewById(R.id.tv_price);
        distanceTv = (TextView) mView.findViewById(R.id.tv_distance);
        //设置按钮的按下状态
        img1.setSelected(false);
        img2.setSelected(false);
        img3.setSelected(false);
        img4.setSelected(false);

        if (type == 1) {
            leftAdapter = new AreaLeftAdapter(mContext, areaData);
            leftAdapter.setOnItemClickListener(this);
            recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewLeft.setAdapter(leftAdapter);

            rightAdapter = new AreaRightAdapter(mContext, city);
            recyclerViewRight.setAdapter(rightAdapter);

            //选中了某一个区域,滚动到指定的位置
            if (Constant.area != -1) {
                recyclerViewLeft.scrollToPosition(Constant.area);

                //选择了某一个城市
                if (Constant.city != -1) {
                    // The city list is refilled for the saved province and scrolled to the saved
                    // city. notifyDataSetChanged is needed because the adapter received the list
                    // while it was still empty.
                    city.addAll(areaData.get(Constant.area).getCity());
                    recyclerViewRight.scrollToPosition(Constant.city);
                    rightAdapter.notifyDataSetChanged();
                }
            }

            rightAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Tapping the highlighted city clears both the city and the province, so the
                    // area filter is dropped entirely and the label returns to its default.
                    if (Constant.city == position) {
                        Constant.city = -1;
                        Constant.area = -1;
                        areaTv.setText(mContext.getString(R.string.area));
                        areaTv.setTextColor(mContext.getResources().getColor(R.color.black));
                        EventBus.getDefault().post(new CategoryRequestEvent("", Constant.AREA));
                    } else {
                        areaTv.setText(city.get(position).getDistrictName());
                        areaTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
                        Constant.city = position;
                        // The posted area value is the first four decimal digits of the district
                        // number; for example, 110105 sends 1101. The number must have at least
                        // four digits or substring throws.
                        int districtNumber = city.get(position).getDistrictNumber();
                        //区域编码前4位
                        EventBus.getDefault().post(new CategoryRequestEvent(String.valueOf(districtNumber).substring(0, 4), Constant.AREA));
                    }

                    rightAdapter.notifyDataSetChanged();

                    // Picking a city leaves Constant.area untouched; the province index was
                    // already set by onItemClick when its row was tapped.
                    dismiss();
                }
            });

        } else if (type == 2) {
            // Category, price and distance use only the left list, with the province and city
            // headers hidden. Each builds one CategoryOrPriceAdapter from that filter's data and
            // its kind constant.
            provinceTv.setVisibility(View.GONE);
            cityTv.setVisibility(View.GONE);
            adapter = new CategoryOrPriceAdapter(mContext, category, Constant.CATEGORY);
            recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewLeft.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Tapping the chosen row again resets Constant.category to -1 and sends an
                    // empty value. Otherwise the row's value is sent and its label is shown on the
                    // bar.
                    if (Constant.category == position) {
                        Constant.category = -1;
                        categoryTv.setText(mContext.getString(R.string.family));
                        categoryTv.setTextColor(mContext.getResources().getColor(R.color.black));
                        EventBus.getDefault().post(new CategoryRequestEvent("", Constant.CATEGORY));
                    } else {
                        Constant.category = position;
                        categoryTv.setText(category.get(position).getLabel());
                        categoryTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
                        EventBus.getDefault().post(new CategoryRequestEvent(category.get(position).getValue(), Constant.CATEGORY));
                    }
                    adapter.notifyDataSetChanged();
                    dismiss();
                }
            });

        } else if (type == 3) {
            provinceTv.setVisibility(View.GONE);
            cityTv.setVisibility(View.GONE);
            adapter = new CategoryOrPriceAdapter(mContext, priceCategory, Constant.PRICE);
            recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewLeft.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The value is read before the toggle check, so position must be a valid index
                    // even when the tap clears the price.
                    String priceStr = priceCategory.get(position).getValue();
                    if (Constant.price == position) {
                        Constant.price = -1;
                        priceTv.setText(mContext.getString(R.string.price));
                        priceTv.setTextColor(mContext.getResources().getColor(R.color.black));
                        EventBus.getDefault().post(new CategoryRequestEvent("", Constant.PRICE));
                    } else {
                        Constant.price = position;
                        priceTv.setText(priceCategory.get(position).getLabel());
                        priceTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
                        EventBus.getDefault().post(new CategoryRequestEvent(priceStr, Constant.PRICE));
                    }
                    adapter.notifyDataSetChanged();
                    dismiss();
                }
            });

        } else if (type == 4) {
            provinceTv.setVisibility(View.GONE);
            cityTv.setVisibility(View.GONE);
            adapter = new CategoryOrPriceAdapter(mContext, distanceCategory, Constant.DISTANCE);
            recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewLeft.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Distance follows the price branch exactly, keeping its index in
                    // Constant.distance.
                    String distanceStr = distanceCategory.get(position).getValue();
                    if (Constant.distance == position) {
                        Constant.distance = -1;
                        distanceTv.setText(mContext.getString(R.string.distance));
                        distanceTv.setTextColor(mContext.getResources().getColor(R.color.black));
                        EventBus.getDefault().post(new CategoryRequestEvent("", Constant.DISTANCE));
                    } else {
                        Constant.distance = position;
                        distanceTv.setText(distanceCategory.get(position).getLabel());
                        distanceTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
                        EventBus.getDefault().post(new CategoryRequestEvent(distanceStr, Constant.DISTANCE));
                    }
                    adapter.notifyDataSetChanged();
                    dismiss();
                }
            });

        }

    }

    private void setPopupWindow() {
        // The window spans the whole screen, so the 0xb0-alpha background dims everything around
        // the list.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setContentView(mPopView);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        //设置外部可触摸(设为false的时候点击外部窗口会销毁)
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        //刷新状态
        this.update();
        // From API 24 the popup is placed at the anchor's bottom edge in screen coordinates. For
        // example, an anchor whose top is at y 200 with height 120 puts the popup at y 320. Older
        // versions use showAsDropDown.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            mView.getLocationOnScreen(location);//第一个参数是放置控件的左边距，第二参数是距离父部屏幕顶部距离
            this.showAtLocation(mView, Gravity.NO_GRAVITY, 0, location[1] + mView.getHeight());
        } else {
            this.showAsDropDown(mView);
        }
    }

    /**
     * Handles taps in the left province list. The city column is refilled with the tapped
     * province's cities, and tapping the chosen province again clears it and restores the area
     * label.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (city != null) {
            city.clear();
        }
        city.addAll(areaData.get(position).getCity());
        if (position == Constant.area) {
            Constant.area = -1;
            areaTv.setText(mContext.getString(R.string.area));
        } else {
            Constant.area = position;
        }
        //切换区域后重置已选的市
        Constant.city = -1;
        // An empty area value is posted on every province tap, so the area filter only gets a code
        // once a city is picked. Unlike the city handler, this one leaves the popup open.
        EventBus.getDefault().post(new CategoryRequestEvent("", Constant.AREA));

        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the host window's alpha; 1f is fully opaque, and PopDismissListener restores that
     * value.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Dismiss callback that undoes any dimming of the activity window.
     */
    class PopDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    }

    @Override
    public void dismiss() {
        // After closing, the bar button for this type is unselected and its label is set back to
        // black, whatever was picked.
        super.dismiss();

        if (type == 1) {
            img1.setSelected(false);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 2) {
            img2.setSelected(false);
            categoryTv.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 3) {
            img3.setSelected(false);
            priceTv.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 4) {
            img4.setSelected(false);
            distanceTv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    @Override
    public boolean isShowing() {
        // Every call marks this type's bar button selected and highlights its label before
        // returning the window's real state, so merely querying it changes the bar.
        if (type == 1) {
            img1.setSelected(true);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
        } else if (type == 2) {
            img2.setSelected(true);
            categoryTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
        } else if (type == 3) {
            img3.setSelected(true);
            priceTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
        } else if (type == 4) {
            img4.setSelected(true);
            distanceTv.setTextColor(mContext.getResources().getColor(R.color.yellow_ff671c));
        }
        return super.isShowing();
    }
}
