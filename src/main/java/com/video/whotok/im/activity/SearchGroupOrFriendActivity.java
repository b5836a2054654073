/*
 * Holds one keyword box and two result fragments stacked in the same container, with only one
 * visible at a time. initView adds both and hides the user fragment; tab clicks swap the selected
 * label and show one fragment while hiding the other. A search, from the button or the keyboard's
 * search key, hands the keyword to both fragments and reloads each one. Switching tabs afterwards
 * therefore needs no new request.
 */
package com.video.whotok.im.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.fragment.SearchFriendFragment;
import com.video.whotok.im.fragment.SearchGroupFragment;

/**
 * Searches groups and users by one keyword; two tabs show the group results and the user results.
 */
public class SearchGroupOrFriendActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_search;
    private TextView tv_group, tv_friend;
    private SearchGroupFragment groupFragment;
    private SearchFriendFragment friendFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_group_or_friend;
    }

    @Override
    protected void initView() {
        et_search = (EditText) findViewById(R.id.et_search);
        tv_group = (TextView) findViewById(R.id.tv_group);
        tv_friend = (TextView) findViewById(R.id.tv_friend);
        groupFragment = SearchGroupFragment.newInstance("");
        friendFragment = new SearchFriendFragment();
        // Both fragments are added in one transaction, so later tab switches only need show and
        // hide and neither fragment is recreated.
        getSupportFragmentManager().beginTransaction().add(R.id.container, groupFragment)
                .add(R.id.container, friendFragment).hide(friendFragment).commit();
        tv_group.setSelected(true);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        tv_group.setOnClickListener(this);
        tv_friend.setOnClickListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) search();
                // Returning false lets the editor's default handling of the action continue after
                // the search starts.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_group:
                showTab(true);
                break;
            case R.id.tv_friend:
                showTab(false);
                break;
        }
    }

    private void showTab(boolean group) {
        tv_group.setSelected(group);
        tv_friend.setSelected(!group);
        Fragment show = group ? groupFragment : friendFragment;
        Fragment hide = group ? friendFragment : groupFragment;
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
    }

    private void search() {
        // The keyword is trimmed, so surrounding spaces don't change the query. An empty box still
        // triggers both reloads, with an empty keyword.
        String keyword = et_search.getText().toString().trim();
        groupFragment.keyword = keyword;
        friendFragment.keyword = keyword;
        // Both reloads start from page 1 for the new keyword.
        groupFragment.getListData(1);
        friendFragment.getFriend(1);
    }
}
