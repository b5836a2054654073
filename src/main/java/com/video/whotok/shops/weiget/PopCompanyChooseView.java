/*
 * Drop-down popup listing express companies. The caller fills it through setItems, shows it
 * anchored to a view, and receives the tapped company as message 10 on its Handler. The inner
 * adapter reads the shared mList directly, so the list and the adapter always see the same data.
 * The popup has a fixed size of 156 by 200 dp and is focusable and outside-touchable. Both show
 * methods toggle: calling one while the popup is visible closes it instead.
 */
package com.video.whotok.shops.weiget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.shops.moudle.ExpressCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class PopCompanyChooseView extends PopupWindow {

    private Activity mActivity;
    private Handler mHandler;
    /**
     * Created once in init and only ever cleared and refilled, never replaced, so the adapter's
     * reference to it stays valid.
     */
    private ArrayList<ExpressCompanyBean.CompanyObj> mList;
    private CompanyChooseAdapter mAdapter;

    public PopCompanyChooseView(Activity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
        init();
    }

    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_shop_wuliu_company_choose, null);
        ListView listView = view.findViewById(R.id.lv_lswC_chooseList);
        mList = new ArrayList<>();
        mAdapter = new CompanyChooseAdapter();
        listView.setAdapter(mAdapter);
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);

        setWidth(LKScreenUtil.dp2px(156));
        setHeight(LKScreenUtil.dp2px(200));
        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets the outside-touch setting close the popup on older platform
        // versions. ColorDrawable(0) keeps that background fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));

        // position indexes mList in the same order the adapter draws it, so the tapped row's
        // CompanyObj is what goes into message.obj.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Message message = new Message();
            message.what = 10;
            message.obj = mList.get(position);
            mHandler.sendMessage(message);

            // Closes only after the message is queued. The handler processes it later on its own
            // thread's loop.
            popDisMiss();
        });

    }

    public void showPopupWindowDialog(View view) {
        if (!isShowing()) {
            // These offsets are raw pixels: 10 px down from the anchor's bottom-left corner.
            showAsDropDown(view, 0, 10);
        } else {
            dismiss();
        }
    }

    public void showPopupWindow(View view) {
        if (!isShowing()) {
            // Unlike showPopupWindowDialog, these offsets are converted from dp: 101 dp to the
            // right and 75 dp down from the anchor.
            showAsDropDown(view, LKScreenUtil.dp2px(101), LKScreenUtil.dp2px(75));
        } else {
            dismiss();
        }
    }

    private void popDisMiss() {
        if (isShowing())
            dismiss();
    }

    /**
     * A null list empties the popup. Duplicates are kept in the order given.
     */
    public void setItems(List<ExpressCompanyBean.CompanyObj> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    private final class CompanyChooseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, since CompanyObj is not read for any key here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewgroup) {
            ViewHolder viewHolder;
            // Rows are recycled. The ViewHolder stored in the tag avoids repeating findViewById on
            // reused views.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_shop_company_choose_item, null);
                viewHolder = new ViewHolder();
                convertView.setTag(viewHolder);

                viewHolder.tvTitle = convertView.findViewById(R.id.tv_lscCi_title);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (mList != null) {
                ExpressCompanyBean.CompanyObj company = mList.get(position);
                // A null entry leaves the row showing whatever title the recycled view last had.
                if (company != null) {
                    viewHolder.tvTitle.setText(company.getLogisticsName());
                }
            }
            return convertView;
        }

        private final class ViewHolder {
            TextView tvTitle;
        }

    }

}
