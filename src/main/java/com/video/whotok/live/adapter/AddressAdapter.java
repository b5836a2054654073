/*
 * Feeds a ListView with address rows from a list of Address.ObjBean items. The list is held by
 * reference, so the caller's later changes to it appear once the adapter is notified. getView
 * reuses row views through a ViewHolder kept in the view tag, then fills in the name, the phone
 * and a town-plus-street line. Tapping a row's edit area posts a MessageEvent carrying the row
 * index on the default EventBus rather than calling back into a listener.
 */
package com.video.whotok.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.live.Content;
import com.video.whotok.live.mode.Address;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址列表adapter
 */

public class AddressAdapter extends BaseAdapter {
    /**
     * Shared with the caller, not copied; getCount, getItem and getView all read it, so it must
     * not be null.
     */
    private List<Address.ObjBean> mlist;
    private Context mContext;

    public AddressAdapter(List<Address.ObjBean> list, Context context) {
        mlist = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in; the holder stored with setTag
        // spares repeated findViewById calls when the row is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address, null);
            holder.people =  convertView.findViewById(R.id.people);
            holder.phone =  convertView.findViewById(R.id.phone);
            holder.address =  convertView.findViewById(R.id.address);
            holder.iv_moren =  convertView.findViewById(R.id.iv_moren);
            holder.edit =  convertView.findViewById(R.id.edit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // State 1 shows the iv_moren image and indents the address with leading spaces; any other
        // state hides the image and uses no padding.
        if (mlist.get(position).getState()==1){
            holder.iv_moren.setVisibility(View.VISIBLE);
            // A null or empty town becomes "", so town "A" with street "B" gives "AB", and a
            // missing town gives just "B".
            holder.address.setText("              " +(TextUtils.isEmpty(mlist.get(position).getTown())?"":mlist.get(position).getTown())+mlist.get(position).getStreet());
        }else {
            holder.iv_moren.setVisibility(View.GONE);
            holder.address.setText((TextUtils.isEmpty(mlist.get(position).getTown())?"":mlist.get(position).getTown()) + mlist.get(position).getStreet());
        }
        // The listener is set again on every bind, so a recycled row reports its current position,
        // captured here through the final parameter.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent = new MessageEvent();
                // Only the index and the BIANJIADDRESS type travel with the event; the Address
                // object itself is not attached.
                messageEvent.setIndex(position);
                messageEvent.setType(Content.BIANJIADDRESS);
                EventBus.getDefault().post(messageEvent);
            }
        });
        holder.people.setText(mlist.get(position).getConsignee());
        holder.phone.setText(mlist.get(position).getPhone());
        return convertView;
    }

    /**
     * Caches the row's child views so getView can refill them without searching the layout again.
     */
    class ViewHolder {
        private TextView people;

        private TextView phone;

        private TextView address;

        private ImageView iv_moren;

        private LinearLayout edit;
    }
}
