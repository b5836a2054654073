/*
 * Shows a drop-down list of strings in a PopupWindow anchored below a view. Callers fill the
 * shared itemList with addItem, addItems or setItems and attach a click listener, then call
 * showAsDropDown. The inner PopAdapter reads itemList on every getView, so the list shows whatever
 * itemList holds when the ListView lays out. setPopWidth and setPopHeight change the ListView's
 * layout params, and the dismiss listener passed to the constructor runs when the window closes.
 */
package com.video.whotok.shops.weiget;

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
import com.video.whotok.util.DensityUtils;

import java.util.ArrayList;

public class ApplyTuiKuanPopMenu {
    private PopupWindow popupWindow;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> itemList;
    private ListView listView;
    private PopupWindow.OnDismissListener onDismissListener;
    /* 列表中子项布局的id */
    private int layoutId;

    public ApplyTuiKuanPopMenu(Context context,PopupWindow.OnDismissListener onDismissListener) {
        this.context =context;
        this.onDismissListener = onDismissListener;
        // Starts empty with room for five entries; that is only the initial capacity, and the list
        // grows past it.
        itemList = new ArrayList<String>(5);
        inflater =LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.apply_tk_popmenu, null);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new PopAdapter());
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        // Full-width window whose height wraps the list unless setPopHeight has fixed it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the window a non-null background; PopupWindow needs one before the outside-touch
        // setting in showAsDropDown can dismiss it on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 构造方法
     * @param onDismissListener 监听PopupWindow的关闭
     * @param popItemLayoutId 列表中，每一项的布局文件id
     */
    public ApplyTuiKuanPopMenu(Context context,PopupWindow.OnDismissListener onDismissListener, int popItemLayoutId) {
        // 构造方法初始化
        this(context, onDismissListener);
        // Setting this after the delegated constructor is enough, because the adapter reads
        // layoutId only when getView inflates rows, which happens after construction; zero keeps
        // the default row layout.
        layoutId = popItemLayoutId;
    }

    /**
     * 监听ListView的item的点击事件,在其实例化后，调用<br/>
     * <strong>Note: 在showAsDropDown()方法之前调用</strong>
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * 批量填充listView的item<br/>
     * <strong>Note: 在showAsDropDown()方法之前调用</strong>
     */
    public void addItems(String[] items) {
        for (String s : items)
            itemList.add(s);
    }

    public void setItems(ArrayList<String> list) {
        itemList.clear();
        itemList.addAll(list);
    }

    public String getItem(int position) {
        // Out-of-range positions, including any position on an empty list, return an empty string
        // instead of throwing; with three items, both 3 and -1 give "".
        if (position < 0 || position > itemList.size() - 1) {
            return "";
        }
        return itemList.get(position);
    }


    /**
     * 添加一个item到弹出菜单中 <br/>
     * <strong>Note: 在showAsDropDown()方法之前调用</strong>
     */
    public void addItem(String item) {
        itemList.add(item);
    }

    /**
     * 弹出下拉popWindow
     */
    public void showAsDropDown(View parent) {
        popupWindow.setAnimationStyle(R.style.anim_popup);
        // The window is offset 10 px right and 1 px down from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(parent, 10, 1);
        // Focus and outside touch are set after the window is already showing, so update() is
        // needed to apply them to the open window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // The listener is attached again on each show, replacing the earlier one with the same
        // listener.
        popupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * 消失
     */
    public void dismiss(){
        popupWindow.dismiss();
    }

    private final class PopAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // Zero means the two-argument constructor was used, so the default row layout is
                // inflated; any custom row layout must contain a TextView with id textView for the
                // holder lookup.
                if (layoutId == 0) {
                    convertView = inflater.inflate(R.layout.applyafter_popmenu_item, null);
                } else {
                    // 如果自定义了列表项的布局文件，则使用自定义的布局文件
                    convertView = inflater.inflate(layoutId, null);
                }
                holder = new ViewHolder();
                convertView.setTag(holder);
                holder.groupItem = (TextView) convertView.findViewById(R.id.textView);
            } else {
                // Recycled rows reuse the holder stored in their tag, which skips findViewById.
                holder = (ViewHolder) convertView.getTag();
            }
            holder.groupItem.setText(itemList.get(position));
            return convertView;
        }

        private final class ViewHolder {
            TextView groupItem;
        }
    }

    public void setPopWidth(int width) {
        // Reads the ListView's params, which come from its parent in the inflated layout, and
        // writes back only the width in pixels.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.width = width;
        listView.setLayoutParams(params);
    }

    public void setPopHeight() {
        if (itemList != null) {
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // With more than six items, the height is fixed at 288 dp, converted to pixels by
            // DensityUtils; with six or fewer, the height from the layout is kept.
            if (itemList.size() > 6) {
                params.height = DensityUtils.dp2px(context,288.0F);
            }
            // Here the height is only ever raised to the cap and never reset, so calling this
            // again after the list shrinks keeps the 288 dp height.
            listView.setLayoutParams(params);
        }
    }
}
