/*
 * Runs the order search entry screen. A comma-joined history of past order searches is loaded from
 * AccountUtils and shown as tappable labels. Tapping a label or submitting a query opens
 * SearchOrderActivity with the keyword as an extra. startAc serves both the keyboard search action
 * and the search icon: it validates the text, appends it to the stored history and then launches
 * the results screen. The clear icon wipes the stored history along with the labels, and views are
 * bound in onCreate after the base class's onCreate returns.
 */
package com.video.whotok.shoping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.activity.SearchOrderActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchDinadanActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.clear)
    ImageView mClear;
    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.allsousuo)
    LinearLayout mAllsousuo;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    /**
     * Stored history string, e.g. "a,b"; startAc and the clear action keep it in step with
     * AccountUtils.
     */
    private String keywords = "";
    /**
     * Labels shown for the history; the list stays empty when nothing was stored.
     */
    private List<String> tabList = new ArrayList<>();
    private String keyword;
    /**
     * Filled from tabList the first time non-empty text is typed while this list is empty.
     */
    private List<String> searchList = new ArrayList<>();

    private String longitude = "";
    private String latitude = "";


    @Override
    protected void initView() {
        // Asks for the normal system UI, so the status and navigation bars are shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        // Cancel is made invisible but, unlike GONE, it still takes up its space in the layout.
        mTvCancle.setVisibility(View.INVISIBLE);
        keywords = AccountUtils.getSearchKeywordOrder();
        mEditSearch.setHint(APP.getContext().getString(R.string.ayd_search_order));
        // Only a non-empty history is turned into labels; otherwise tabList keeps its empty list.
        if (!TextUtils.isEmpty(keywords)) {
            tabList = StringUtils.string2ListSearch(keywords);
            mLabels.setLabels(tabList);
        }
    }


    @Override
    protected void initListener() {
        mLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Intent intent = new Intent(SearchDinadanActivity.this, SearchOrderActivity.class);
                intent.putExtra("keyword", label.getText().toString());
                startActivity(intent);
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startAc();
                }
                // Returning false lets the editor's default handling of the action continue.
                return false;
            }
        });

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text copies the history into searchList only while that list is empty;
                // clearing the box shows the history container again if it was hidden.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (searchList.size() == 0) {
                        searchList.addAll(tabList);
                    }
                } else {
                    if (mLlHistory.getVisibility() != View.VISIBLE)
                        mLlHistory.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_cancle, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                // Acts only when there is history to clear, in memory or in the stored string; it
                // then empties the stored value, the in-memory copies and the labels, and hides
                // the label view.
                if (tabList.size() != 0 || !TextUtils.isEmpty(keywords)) {
                    AccountUtils.putSearchKeywordOrder("");
                    keywords = "";
                    tabList.clear();
                    mLabels.setLabels(tabList);
                    mLabels.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.iv_search:
                startAc();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    public void startAc() {
        keyword = mEditSearch.getText().toString().trim();
        // Blank or whitespace-only input shows a prompt and returns before any history change or
        // navigation.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(APP.getContext().getString(R.string.ayd_qsrg));
            return;
        }

        // Appends to the history: "shoes" and then "bag" gives "shoes,bag", and a repeated term is
        // stored again.
        if (TextUtils.isEmpty(keywords)) {
            keywords = keyword;
        } else {
            keywords = keywords + "," + keyword;
        }

        AccountUtils.putSearchKeywordOrder(keywords);
        KeyboardUtils.hideSoftInput(mEditSearch);
        mEditSearch.setFocusable(true);
        Intent intent = new Intent(SearchDinadanActivity.this, SearchOrderActivity.class);
        // The extra is read again from the box, giving the same trimmed text as keyword.
        intent.putExtra("keyword", mEditSearch.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so the bound fields are set only from this
        // point on.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_dingdan;
    }
}
