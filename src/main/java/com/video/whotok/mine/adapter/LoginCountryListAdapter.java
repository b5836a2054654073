/*
 * Feeds a ListView with QhCountry entries grouped under letter headers, showing each name with a
 * plus-prefixed value and reporting taps through OnCityClickListener. setData stores the list,
 * creates the inflater and maps each first letter to the index where its group starts, which
 * getLetterPosition looks up. getView works out again for each row whether its letter differs from
 * the previous row's, and shows or hides the header to match.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.QhCountry;
import com.video.whotok.shoping.CitySelect.util.PinyinUtils;

import java.util.HashMap;
import java.util.List;

public class LoginCountryListAdapter extends BaseAdapter {

    public static class CityViewHolder {
        TextView letter;
        TextView name;
        TextView qh;
        LinearLayout llName;
    }

    private HashMap<String, Integer> letterIndexes;
    private String[] sections;
    private Context mContext;
    private String locatedCity;
    private int locateState = 111;
    private List<QhCountry> mCities;
    private LayoutInflater inflater;


    public LoginCountryListAdapter(Context context) {
        mContext = context;
    }

    /**
     * 传入数据，如果没有数据就传一个空集合，绝对不能为null
     */
    public void setData(List<QhCountry> data) {
        mCities = data;
        inflater = LayoutInflater.from(mContext);
        //论询列表中的城市拼音首字母，利用HashMap保存相对应的下标位置
        int size = mCities.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];
        // A key is written at index i whenever the letter for i differs from the one for i-1, so
        // letters A, A, B give {A=0, B=2}; if a letter comes back later, as in A, B, A, put
        // overwrites it and A maps to 2. sections gets that letter at group starts and stays null
        // elsewhere.
        for (int i = 0; i < size; i++) {
            //当前汉语拼音首字母
            String currentStr = PinyinUtils.getFirstLetter(PinyinUtils.getPinYin(mCities.get(i).getPinyin()));
            //上一个汉语拼音首字母,如果不存在为""
            String previewStr = (i - 1) >= 0 ? PinyinUtils.getFirstLetter(mCities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentStr, previewStr)) {
                letterIndexes.put(currentStr, i);
                sections[i] = currentStr;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取拼音 index 对应的位置（如果没有对应index，直接返回-1，注意过滤掉）
     */
    public int getLetterPosition(String letter) {
        // Before setData there is no map, so any letter gives -1, the same result as a letter with
        // no group.
        if (letterIndexes == null)
            return -1;
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        // Returning 0 while no data is set keeps the ListView from calling getView, which needs
        // the inflater that only setData creates.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public QhCountry getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every valid position gives type 0, which lies inside the range 0 to VIEW_TYPE_COUNT - 1
        // that BaseAdapter requires.
        return position >= 0 ? 0 : position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    private static final int VIEW_TYPE_COUNT = 1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;

        // A new view has its children looked up once and stored in a CityViewHolder tag; a reused
        // view gets them back from getTag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cp_item_qhcity_listview, parent, false);
            holder = new CityViewHolder();
            holder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
            holder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
            holder.llName = convertView.findViewById(R.id.ll_name);
            holder.qh = convertView.findViewById(R.id.tv_item_city_listview_qh);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        final String city = mCities.get(position).getName();
        holder.name.setText(city);
        holder.qh.setText("+" + mCities.get(position).getValue());
        String currentStr = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
        //上一个汉语拼音首字母,如果不存在为""
        String previewStr = (position - 1) >= 0 ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";
        // Visibility is set in both branches because a recycled view may still show the header
        // from its previous row.
        if (!TextUtils.equals(currentStr, previewStr)) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(currentStr);
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, capturing this row's name and position, so a
        // recycled view reports its current entry; onCityClickListener is read only when the tap
        // happens.
        holder.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city, mCities.get(position).getValue());
                }
            }
        });
        return convertView;
    }

    public interface OnCityClickListener {
        void onCityClick(String name, String value);
    }

    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }
}
