/*
 * Shared base for the search tabs. It holds the current query and a listener that tabs use to show
 * and dismiss a progress dialog. setSearchV only stores the query, while setSearchValue stores it
 * and then calls searchData, which subclasses override to run the fetch.
 */
package com.video.whotok.mine.fragment;

import com.video.whotok.base.BaseFragment;

public class SearchBaseFragment extends BaseFragment {

    protected SearchResultListener resultListener;


    protected String searchv;


    protected void searchData() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    public void setSearchV(String searchv) {
        this.searchv = searchv;

    }

    public void setSearchValue(String search) {
        searchv = search;
        searchData();
    }

    public void setonSearchResultListener(SearchResultListener listener) {
        this.resultListener = listener;

    }

    public interface SearchResultListener {
        void onSearchResultShowDialog();

        void onSearchResultCancelDialog();
    }
}
