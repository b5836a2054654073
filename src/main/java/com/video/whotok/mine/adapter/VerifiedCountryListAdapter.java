/*
 * Lists countries in a ListView grouped by first pinyin letter, with a letter header above the
 * first row of each group. setData has to be called before any row is drawn. It stores the list,
 * creates the inflater that getView uses, and records where each letter first appears so
 * getLetterPosition can jump there. Tapping a name passes its name and English code to the
 * registered listener.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.Country;
import com.video.whotok.shoping.CitySelect.util.PinyinUtils;

import java.util.HashMap;
import java.util.List;

public class VerifiedCountryListAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_COUNT = 1; // listView的type数
    private int locateState = 111;
    private HashMap<String, Integer> letterIndexes; // 字母在listView中的位置
    private String[] sections; // 存放存在的汉语拼音首字母
    private List<Country> mCities; // 城市列表
    private Context mContext;
    private String locatedCity;
    private OnCityClickListener onCityClickListener;
    private LayoutInflater inflater;

    public interface OnCityClickListener {
        void onCityClick(String name, String code);
    }

    public VerifiedCountryListAdapter(Context context) {
        mContext = context;
    }

    /**
     * 设置城市列表
     */
    public void setData(List<Country> data) {
        // Groups are found by comparing each row with the one before it, so only input sorted by
        // letter gives one group per letter. sections has a slot per row but is filled only at
        // group starts, and the others stay null. If a letter reappears after another group,
        // letterIndexes keeps the later index.
        mCities = data;
        inflater = LayoutInflater.from(mContext);
        int size = data.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];
        for (int i = 0; i < size; i++) {
            // 当前汉语拼音首字母
            String currentStr = PinyinUtils.getFirstLetter(PinyinUtils.getPinYin(data.get(i).getPinyin()));
            // 上一个汉语拼音首字母，如果不存在为空字符串
            String previewStr = i >= 1 ? PinyinUtils.getFirstLetter(data.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentStr, previewStr)) { // 不在一个字母组内
                letterIndexes.put(currentStr, i);
                sections[i] = currentStr;
            }
        }
        notifyDataSetChanged();
    }

    public int getLetterPosition(String letter) {
        // Returns -1 before setData has been called, or when no group starts with that letter.
        if (letterIndexes == null) {
            return -1;
        }

        Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public Country getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Every valid position maps to the single view type, 0.
        return position >= 0 ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CityViewHolder holder;
        // A recycled row reuses the holder kept in its tag instead of looking up the views again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
            holder = new CityViewHolder();
            holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        final String city = mCities.get(position).getName();
        holder.name.setText(city);

        String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
        String preLetter = position >= 1 ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";
        // Same rule as in setData: only the first row of a group shows the letter, e.g. the first
        // 'B' row after an 'A' row. Later rows hide it explicitly, so recycled views don't keep a
        // stale header.
        if (!TextUtils.equals(currentLetter, preLetter)) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(currentLetter);
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        // A new listener is set on every getView call, so a reused row reports the position it
        // currently shows; without a listener the tap is ignored.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city, mCities.get(position).getEnCode());
                }
            }
        });
        return convertView;
    }


    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    public static class CityViewHolder {
        /**
         * 显示字母
         */
        TextView letter;
        /**
         * 显示城市名字
         */
        TextView name;
    }
}
