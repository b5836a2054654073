/*
 * Shows a second spec-option dropdown, full width and as tall as its content, inflated from
 * goods_popmenu_two, with each GuiGeBean.ObjBean row showing its spec name. The host fills
 * itemList (append with addItems or addItem, replace with setItems), sets a click listener on the
 * rows, and opens the window beneath an anchor with showAsDropDown. When the window closes,
 * whether by dismiss or by a touch outside, the constructor's dismiss listener is told. The inner
 * adapter reads itemList live rather than keeping its own copy.
 */
package com.video.whotok.shops.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.shops.bean.GuiGeBean;

import java.util.ArrayList;
import java.util.List;

public class GuigeTwoPopMenu {
    private ArrayList<GuiGeBean.ObjBean> itemList;// 条目集合
    private Context context;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private ListView listView;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * 0 means rows use flat_woek_popmenu_item; otherwise the given layout is used and must hold a
     * TextView with id textView.
     */
    private int layoutId = 0;

    public GuigeTwoPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        this.context = context;
        this.onDismissListener = onDismissListener;
        itemList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.goods_popmenu_two, null);
        listView = (ListView) view.findViewById(R.id.listView);
        // layoutId is consulted only when getView inflates a row, so setting it after the adapter
        // is attached still changes the row layout.
        listView.setAdapter(new PopAdapter());
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public GuigeTwoPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener, int layoutId) {
        this(context, onDismissListener);
        this.layoutId = layoutId;
    }

    /**
     * 为弹出窗口实现监听类
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 添加菜单条目的方法
     */
    public void addItems(GuiGeBean.ObjBean[] items) {
        for (GuiGeBean.ObjBean s : items) {
            itemList.add(s);
        }
    }

    /**
     * Swaps in the given items in place of the current ones, whereas the other two adders keep
     * what is already there.
     */
    public void setItems(List<GuiGeBean.ObjBean> items) {
        itemList.clear();
        itemList.addAll(items);
    }

    /**
     * 获取菜单内容的方法
     */
    public GuiGeBean.ObjBean getItem(int position) {

        // Guards both ends of the range, so a position of -1 or one equal to size() returns null.
        if (position < 0 || position > itemList.size() - 1) {
            return null;
        }
        return itemList.get(position);
    }

    public void addItem(GuiGeBean.ObjBean item) {
        itemList.add(item);
    }

    public void showAsDropDown(View parent) {
        popupWindow.setAnimationStyle(R.style.anim_popup); // 设置加载动画
        // 这里是位置显示方式,在控件的正下方，且具有x,y的偏移,这里需要自定义
        // 指定x轴位置
        popupWindow.showAsDropDown(parent, 10, 1);
        // 更新窗口
        popupWindow.setFocusable(true);
        // Set after showAsDropDown, so they reach the visible window only through the update()
        // below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // 设置监听事件
        popupWindow.setOnDismissListener(onDismissListener);
    }

    //隐藏窗体方法
    public void dismiss() {
        popupWindow.dismiss();
    }

    private final class PopAdapter extends BaseAdapter {
        public int getCount() {
            return itemList.size();
        }

        public Object getItem(int position) {
            return itemList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A non-null convertView is a recycled row whose tag already holds its ViewHolder;
            // only a fresh row is inflated and given one.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                if (layoutId == 0) {
                    convertView = inflater.inflate(R.layout.flat_woek_popmenu_item, null);
                } else {
                    convertView = inflater.inflate(layoutId, null);
                }

                holder = new ViewHolder();
                convertView.setTag(holder);
                // 一下和资源相关
                holder.groupItem = (TextView) convertView.findViewById(R.id.textView);
            }
            // 为显示条目Row赋值
            holder.groupItem.setText(itemList.get(position).getSpecName());
            return convertView;
        }

        private final class ViewHolder {
            TextView groupItem;
        }
    }
}
