/*
 * Builds a fixed two-entry list, Chinese then English, and shows it. Each entry is marked selected
 * when its code equals the stored account language. A tap stores the tapped entry's code through
 * AccountUtils and gives the adapter a rebuilt list so the mark moves to the new choice.
 */
package com.video.whotok.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.ChangeLanguageAdapter;
import com.video.whotok.mine.model.SwitchCountryBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.LanguageType;

import java.util.ArrayList;

/**
 * The app's languages (ChangeLanguageAdapter); the chosen one is stored as the account's
 * language, which every request and the shared pages' links carry.
 */
public class SwitchLanguageActivity extends BaseActivity {
    private ChangeLanguageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_language;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangeLanguageAdapter(this, languages());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilt from the stored language on every call. Its fixed order is what lets a tapped
     * position map back to an entry. If the stored language matches neither code, no entry is
     * marked.
     */
    private ArrayList<SwitchCountryBean.ObjBean> languages() {
        String current = AccountUtils.getLanguage();
        ArrayList<SwitchCountryBean.ObjBean> list = new ArrayList<>();
        list.add(new SwitchCountryBean.ObjBean(getString(R.string.str_sla_chinese), LanguageType.CHINESE.getLanguage(), LanguageType.CHINESE.getLanguage().equals(current)));
        list.add(new SwitchCountryBean.ObjBean(getString(R.string.str_sla_english), LanguageType.ENGLISH.getLanguage(), LanguageType.ENGLISH.getLanguage().equals(current)));
        return list;
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the adapter created in initView, so initView must have run before this line.
        adapter.setOnViewClickListener(new ChangeLanguageAdapter.OnViewClickListener() {
            @Override
            public void itemClick(View v, int position) {
                // The position indexes a fresh list in the same fixed order, so it names the entry
                // that was tapped.
                AccountUtils.putLanguage(languages().get(position).getLanguage());
                // Rebuilding after the store makes the selected flags follow the new language.
                adapter.setData(languages());
            }
        });
    }
}
