/*
 * Takes a search keyword and opens the result screen for it. Up to ten earlier keywords are kept
 * in the "shop_search" preferences as one newline-joined string. The history list is both the
 * adapter's backing list and what save writes out, so every change goes through save, which stores
 * the list and refreshes it together. Typing a keyword, pressing the keyboard's search key and
 * tapping an old entry all go through search.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Mall search: keyword input over the list of earlier searches (kept in preferences, newest first). */
public class SearchHistoryActivity extends BaseActivity {
    private static final String KEY = "history";
    private EditText etSearch;
    private final List<String> history = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    protected void initView() {
        etSearch = (EditText) findViewById(R.id.et_search);
        String saved = SPUtils.getInstance("shop_search").getString(KEY);
        // A missing or empty value yields an empty list; otherwise each line is one keyword,
        // newest first.
        if (!TextUtils.isEmpty(saved)) history.addAll(Arrays.asList(saved.split("\n")));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history);
        ((ListView) findViewById(R.id.lv_history)).setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etSearch.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                history.clear();
                // Saving the empty list stores an empty string, which the load in initView reads
                // back as no history.
                save();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves other editor actions to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                search(etSearch.getText().toString().trim());
                return true;
            }
        });
        ((ListView) findViewById(R.id.lv_history)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search(history.get(position));
            }
        });
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        // Removing first keeps keywords unique. With [a, b, c], searching b gives [b, a, c], and a
        // new d gives [d, a, b, c]. The loop after the insert then trims the tail to ten entries,
        // dropping the oldest.
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > 10) history.remove(history.size() - 1);
        save();
        // History is saved before the result screen opens, so the list is already updated when the
        // user comes back.
        startActivity(new Intent(this, SearchHistoryResultActivity.class).putExtra("keyword", keyword));
    }

    private void save() {
        // Joins keywords with newlines, the same separator initView splits on.
        SPUtils.getInstance("shop_search").put(KEY, TextUtils.join("\n", history));
        adapter.notifyDataSetChanged();
    }
}
