/*
 * A dropdown list of room-type choices fed by setItems, which skips entries whose room type is
 * "15". Tapping a row makes it the only selected entry and redraws the list. It then sends the
 * chosen TypeStateObj to the Handler as a Message with what 12 and closes the popup. The inner
 * adapter reads itemList directly on every call, so that list is the state shared by setItems, the
 * click handler and the row rendering.
 */
package com.video.whotok.newlive.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.R;

import com.video.whotok.newlive.module.TypeStateObj;
import com.video.whotok.newlive.util.LKScreenUtil;

import java.util.ArrayList;

public class PopWindowStateTypeView extends PopupWindow {

    private Activity mActivity;
    private Handler mHandler;
    private PopStateAdapter mAdapter;
    private ArrayList<TypeStateObj> itemList;

    public PopWindowStateTypeView(Activity mActivity, Handler mHandler) {
        this.mActivity = mActivity;
        this.mHandler = mHandler;
        init();
    }

    private void init() {
        View rooView = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_type_choose, null);
        ListView listView = rooView.findViewById(R.id.lv_lltC_typeList);

        itemList = new ArrayList<>();
        mAdapter = new PopStateAdapter();
        listView.setAdapter(mAdapter);
        // Makes the list focusable so its rows can receive the taps that drive the item click
        // listener below.
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        this.setWidth(LKScreenUtil.dp2px(88));
        this.setHeight(LKScreenUtil.dp2px(98));
        this.setContentView(rooView);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // i is the row position in itemList. The handler is called without a null check, so the
        // constructor must be given a non-null Handler for clicks to work.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (null != itemList) {
                // Clearing every flag before setting the tapped one keeps at most one entry
                // selected.
                for (int j = 0; j < itemList.size(); j++) {
                    itemList.get(j).setSelectState(false);
                }
                itemList.get(i).setSelectState(true);
                mAdapter.notifyDataSetChanged();
                Message message = new Message();
                message.what = 12;
                message.obj = itemList.get(i);
                mHandler.sendMessage(message);
                // The Message is sent before dismissing, so the receiver gets the choice even
                // though the popup is already closing.
                popDisMiss();
            }
        });
    }

    public void showPopupWindow(View v) {
        if (!this.isShowing()) {
            // Shifting left by 88 dp, the popup's own width, places its right edge at the anchor's
            // left edge, 20 px below it.
            this.showAsDropDown(v, -LKScreenUtil.dp2px(88), 20);
        } else {
            this.dismiss();
        }
    }

    public void popDisMiss() {
        if (this.isShowing()) this.dismiss();
    }

    /**
     * Items are copied into the same list object because the adapter holds no copy of its own. A
     * null argument just empties it, while a null element or one with a null room type throws.
     */
    public void setItems(ArrayList<TypeStateObj> items) {
        this.itemList.clear();
        if (items != null) {
            for (TypeStateObj typeStateObj : items) {
                if (!typeStateObj.getRoomType().equals("15"))
                itemList.add(typeStateObj);
            }
        }
    }

    /**
     * Row ids are just positions; the title and both selected states come from the entry's fields.
     */
    private final class PopStateAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public Object getItem(int i) {
            return itemList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new row is inflated only when there is no recycled view; otherwise the cached
            // holder avoids repeated findViewById calls.
            if (view == null) {
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_liv_type_item, null);
                viewHolder = new ViewHolder();
                view.setTag(viewHolder);
                viewHolder.ivState = view.findViewById(R.id.iv_lltI_state);
                viewHolder.tvTitle = view.findViewById(R.id.tv_lltI_title);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            if (itemList != null) {
                TypeStateObj typeStateObj = itemList.get(i);
                if (null != typeStateObj) {
                    viewHolder.tvTitle.setText(typeStateObj.getTypeTitle());
                    // Setting the icon and title selected lets selector drawables and colour lists
                    // in the row layout show which entry was picked.
                    viewHolder.ivState.setSelected(typeStateObj.isSelectState());
                    viewHolder.tvTitle.setSelected(typeStateObj.isSelectState());
                }
            }

            return view;
        }

        private final class ViewHolder {
            ImageView ivState;
            TextView tvTitle;
        }
    }

}
