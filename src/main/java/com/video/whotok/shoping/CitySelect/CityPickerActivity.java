/*
 * Shows the bundled city names sorted by their pinyin spelling and returns the one tapped. The
 * user can narrow the list with a search box or jump through it with the letter bar. Two lists
 * share the work: cities holds every name in sorted order and never changes after setup, while
 * shown is the adapter's backing list and is refilled on each text change. The letter bar, the
 * item click and the adapter all index into shown, so positions always refer to the filtered view.
 */
package com.video.whotok.shoping.CitySelect;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shoping.CitySelect.util.PinyinUtils;
import com.video.whotok.shoping.CitySelect.widget.SideLetterBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Picks a city from the city list (sorted by pinyin, A-Z bar, filter box) and returns it as "city". */
public class CityPickerActivity extends BaseActivity {
    private final List<String> cities = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initView() {
        cities.addAll(Arrays.asList(getResources().getStringArray(R.array.city_list)));
        // Comparing pinyin rather than raw strings orders Chinese names alphabetically, e.g. "北京"
        // (beijing) before "上海" (shanghai); the pinyin is recomputed on every comparison.
        Collections.sort(cities, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return PinyinUtils.getPinYin(a).compareTo(PinyinUtils.getPinYin(b));
            }
        });
        // The adapter wraps shown itself, so later edits to that list only need
        // notifyDataSetChanged.
        shown.addAll(cities);
        listView = (ListView) findViewById(R.id.lv_city);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown);
        listView.setAdapter(adapter);
        SideLetterBar bar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        bar.setOverlay((TextView) findViewById(R.id.tv_letter_overlay));
        bar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Scrolls to the first shown city whose pinyin starts with the touched letter, and
                // leaves the list where it is if none does. "#" matches names whose pinyin begins
                // with something other than a letter.
                for (int i = 0; i < shown.size(); i++) {
                    if (PinyinUtils.getFirstLetter(PinyinUtils.getPinYin(shown.get(i))).equals(letter)) {
                        listView.setSelection(i);
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns result code 100 with the chosen name under "city". The name is taken
                // from shown because the position refers to the possibly filtered list.
                setResult(100, new Intent().putExtra("city", shown.get(position)));
                finish();
            }
        });
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lower-cased to match the lower-case pinyin: "Bei" becomes "bei" and keeps "北京"
                // through its pinyin prefix. A Chinese key matches by substring of the name
                // instead.
                String key = s.toString().trim().toLowerCase();
                shown.clear();
                for (String c : cities) {
                    // An empty key passes every city, so clearing the box restores the full list
                    // in sorted order.
                    if (TextUtils.isEmpty(key) || c.contains(key) || PinyinUtils.getPinYin(c).startsWith(key)) shown.add(c);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
