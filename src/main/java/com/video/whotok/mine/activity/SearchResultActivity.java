/*
 * Shows search results for a query in four tabs (video, user, live and topic), each backed by its
 * own fragment in a ViewPager under a sliding tab strip. The query arrives as the "content" intent
 * extra, is placed in the search box and is given to every fragment when it is created. Submitting
 * a new non-empty query from the keyboard's search action saves it to history and pushes it to all
 * four fragments. The fragments report back through SearchResultListener, so the activity can show
 * or cancel one shared loading dialog.
 */
package com.video.whotok.mine.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.fragment.SearchBaseFragment;
import com.video.whotok.mine.fragment.SearchLiveFrament;
import com.video.whotok.mine.fragment.SearchTopicFrament;
import com.video.whotok.mine.fragment.SearchUserFrament;
import com.video.whotok.mine.fragment.SearchVideoFragment;
import com.video.whotok.mine.model.bean.CollectionVideo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements SearchBaseFragment.SearchResultListener {


  @BindView(R.id.noble_tabLayout)
  SlidingTabLayout mTabView;
  @BindView(R.id.viewpager)
  ViewPager viewPager;
  private SearchAdapter mAdapter;

  private SearchLiveFrament liveFrament;
  private SearchVideoFragment videoFragment;
  private SearchUserFrament userFrament;
  private SearchTopicFrament topicFrament;

  private List<String> titleList;
  @BindView(R.id.search_content)
  EditText mContentEt;
  private String searchStr;
  private LoadingDialog loadingDialog;
  private List<SearchBaseFragment> listFragments;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_search_result;
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void initView() {
    // Created before the fragments are registered as listeners, so a show or cancel callback from
    // them always finds a dialog.
    loadingDialog = new LoadingDialog(this);
    // searchStr must be read before initTabLayout, which hands it to each new fragment; a missing
    // extra leaves it null.
    searchStr = getIntent().getStringExtra("content");
    mContentEt.setText(searchStr);
    initTabLayout();
    mContentEt.setOnEditorActionListener((v, actionId, event) -> {
      searchStr = mContentEt.getText().toString().trim();
      // An empty or blank box consumes the action, whatever it is, and starts no search.
      if (searchStr.isEmpty()) {
        return true;
      }
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtils.hideSoftInput(this);
        // Runs only for the search action; the query is saved to history before the fragments
        // receive the new value.
        AccountUtils.putHistoryStr(searchStr);
        mTabView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        liveFrament.setSearchValue(searchStr);
        videoFragment.setSearchValue(searchStr);
        userFrament.setSearchValue(searchStr);
        topicFrament.setSearchValue(searchStr);
        return true;
      }
      // Returning false for other actions lets the text field apply its default handling.
      return false;
    });

  }

  private void initTabLayout() {
    if (getIntent().getBundleExtra("data") != null) {
      CollectionVideo cb = (CollectionVideo) getIntent().getBundleExtra("data").getSerializable("video");
      cb.getList();
    }
    // Titles and fragments are added in the same order, so position 1 gives the user title and
    // userFrament.
    titleList = new ArrayList<>();
    titleList.add(APP.getContext().getString(R.string.str_sra_small_video));
    titleList.add(APP.getContext().getString(R.string.str_sra_user));
    titleList.add(APP.getContext().getString(R.string.str_sra_live));
    titleList.add(APP.getContext().getString(R.string.str_sra_topic));
    listFragments = new ArrayList<>();
    liveFrament = new SearchLiveFrament();
    liveFrament.setSearchV(searchStr);
    liveFrament.setonSearchResultListener(this);

    videoFragment = new SearchVideoFragment();
    videoFragment.setSearchV(searchStr);
    videoFragment.setonSearchResultListener(this);

    userFrament = new SearchUserFrament();
    userFrament.setSearchV(searchStr);
    userFrament.setonSearchResultListener(this);

    topicFrament = new SearchTopicFrament();
    topicFrament.setSearchV(searchStr);
    topicFrament.setonSearchResultListener(this);

    listFragments.add(videoFragment);
    listFragments.add(userFrament);
    listFragments.add(liveFrament);
    listFragments.add(topicFrament);
    mAdapter = new SearchAdapter(getSupportFragmentManager(), listFragments, titleList);
    viewPager.setAdapter(mAdapter);
    // every page stays created, so a new search from the box reaches each of them
    viewPager.setOffscreenPageLimit(listFragments.size());
    mTabView.setViewPager(viewPager);

  }


  @OnClick(R.id.ll_back)
  public void onViewClicked(View view) {
    if (view.getId() == R.id.ll_back) {  //返回
      finish();
    }
  }


  public class SearchAdapter extends FragmentPagerAdapter {

    private List<SearchBaseFragment> list_fragment;
    private List<String> list_Title;

    public SearchAdapter(FragmentManager fm, List<SearchBaseFragment>
        list_fragment, List<String> list_Title) {
      super(fm);
      this.list_fragment = list_fragment;
      this.list_Title = list_Title;
    }

    @Override
    public SearchBaseFragment getItem(int position) {
      return list_fragment.get(position);
    }

    @Override
    public int getCount() {
      // The count comes from the titles, so the two lists must stay the same length, or getItem
      // fails with an index error.
      return list_Title.size();
    }

    @Override

    public CharSequence getPageTitle(int position) {
      // position is always below the size here, so the modulo leaves it unchanged: with four
      // titles, position 3 gives the topic title.
      return list_Title.get(position % list_Title.size());
    }


  }

  @Override
  public void onSearchResultCancelDialog() {
    // Cancels only a dialog that is showing, so repeated cancel callbacks do nothing.
    if (loadingDialog.isShowing())
      loadingDialog.cancel();
  }

  @Override
  public void onSearchResultShowDialog() {
    loadingDialog.showDialog();
  }
}
