/*
 * Shows nearby videos in a two-column staggered grid, loaded through VideoListPresentImpl with a
 * request map built from the account's city and location and paged by the id of the last video
 * shown. initView reads the location, sets up the grid, parses district names from the
 * address.json asset and starts the first load. On API 23 and up, that load waits for location and
 * phone-state permissions. Results come back through loadVideoList: it replaces the list and wipes
 * the NearDao cache on page 1, appends on later pages, and writes each batch to NearDao. EventBus
 * like events update counts in place between the register in initView and the unregister in
 * onDestroyView.
 */
package com.video.whotok.video.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.db.dao.NearDao;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.mode.Addressjaon;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.activity.NearShouShiVideoActivity;
import com.video.whotok.video.adapter.NearAdapter;
import com.video.whotok.video.adapter.NearAddressAdapter;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.impl.VideoListPresentImpl;
import com.video.whotok.video.present.VideoListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附近视频
 */
public class NearFragment extends BaseFragment implements OnItemClickListener, VideoListView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Request code shared by requestPermissions in permissionInfo and the check in
     * onRequestPermissionsResult; it must differ from any other request code this fragment uses.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    private static NearFragment instance;

    /**
     * Returns one fragment per process: the first call creates it, and every later call returns
     * that same object. Fields such as videos and page therefore live on across uses, and initView
     * may run again on the same instance.
     */
    public static synchronized NearFragment newInstance() {
        if (instance == null) {
            instance = new NearFragment();
        }
        return instance;
    }

    /**
     * Request parameters, built once in getVideoList; onRefresh and onLoadMore later overwrite
     * only videoId and userId, so city, lat and lon keep their first values.
     */
    private Map<String, Object> objMap;
    private String fileName = "address.json";//区域数据文件名
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout emptyView;
    /**
     * Filled by initAddress and read by showDialog to list the district names.
     */
    private List<Addressjaon.TbDistrictDictBean> mlist = new ArrayList<>();//json文件解析出的区名

    private NearAdapter adapter;
    private NearAddressAdapter adapter1;

    private VideoListPresentImpl videoListPresent;
    private List<HotVideo.DataBean> videos;
    /**
     * Page counter: 1 means the next response replaces the list, onLoadMore adds one per page, and
     * the value is passed to the detail activity.
     */
    private int page;
    private Dialog dialog;
    /**
     * Position last tapped in the district dialog.
     */
    private int index;
    /**
     * Names shown in the dialog, rebuilt on each showDialog so repeated openings don't stack
     * duplicates.
     */
    private List<String> addlist1 = new ArrayList<>();

    /**
     * Empty asks the feed from the top; otherwise it holds the id of the last loaded video, which
     * keys the next page.
     */
    private String lastid = "";
    /**
     * adcode, lat and lng are sent to the detail activity; objMap reads AccountUtils directly, so
     * the Constant fallbacks below reach only that activity.
     */
    private String adcode;
    private String lat;
    private String lng;

    /**
     * 初始化
     **/
    @Override
    protected void initView() {
        // EventBus throws if a subscriber registers twice, and this single instance can run
        // initView again when its view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adcode = AccountUtils.getAdCode();//行政区域ID
        lat = AccountUtils.getCityLat();
        lng = AccountUtils.getCityLng();
        // An empty saved latitude falls back to Constant.lat, and the same holds for longitude.
        if (TextUtils.isEmpty(lat)) {
            lat = String.valueOf(Constant.lat);
        }
        if (TextUtils.isEmpty(lng)) {
            lng = String.valueOf(Constant.lng);
        }
        videos = new ArrayList<>();
        adapter = new NearAdapter(getActivity(), videos);
        final StaggeredGridLayoutManager mMLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With automatic gap handling off, the scroll listener below clears the span-to-item
        // mapping and requests a layout each time the scroll state changes.
        mMLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);// 禁用自动重新排列特性
        recyclerView.setLayoutManager(mMLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                mMLayoutManager.invalidateSpanAssignments();
            }
        });
        recyclerView.setAdapter(adapter);
        initAddress();
        getVideoList();
    }

    /**
     * 读取json中的区*
     **/
    private void initAddress() {
        // getJson returns an empty string if the asset can't be read; new JSONObject("") then
        // throws JSONException, which is caught, and mlist stays empty.
        String json = getJson(getActivity(), fileName);
        mlist.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing districtName in any item throws and ends the loop, so mlist keeps only the
            // names parsed before that item.
            JSONArray jsonsonarry = jsonObject.getJSONArray("tbDistrictDict");

            for (int i = 0; i < jsonsonarry.length(); i++) {
                Addressjaon.TbDistrictDictBean district = new Addressjaon.TbDistrictDictBean();
                JSONObject jsonObj = jsonsonarry.getJSONObject(i);
                String districtName = jsonObj.getString("districtName");
                district.setDistrictName(districtName);
                mlist.add(district);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*加载附近视频数据*/
    private void getVideoList() {

        videoListPresent = new VideoListPresentImpl(this);
        String city = AccountUtils.getcity();
        // When no city is saved, the request falls back to the l_city string resource.
        if (TextUtils.isEmpty(city)) {
            city = APP.getContext().getString(R.string.l_city);
        }

        objMap = new HashMap<>();
        objMap.put("userId", AccountUtils.getUerId());
        objMap.put("deviceId", DeviceUtils.getDeviceId());
        objMap.put("city", city);
        objMap.put("lat", AccountUtils.getCityLat());
        objMap.put("lon", AccountUtils.getCityLng());
        // lastid is "" here, so the first request starts from the top of the feed.
        objMap.put("videoId", lastid);

        // Clearing the list and setting page to 1 before the request makes loadVideoList treat the
        // response as a fresh first page.
        videos.clear();
        page = 1;
        // Runtime permissions exist only from API 23; on older systems they are granted at
        // install, so the load starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionInfo();
        } else {
            videoListPresent.loadVideoList(objMap, getActivity());
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_near;
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Like-state change for one video: isLikeState 0 unlikes, 1 likes, and any other value changes
     * nothing.
     */
    public static class UpdateThumbMessageEvent {
        private String id;
        private int isLikeState;

        public UpdateThumbMessageEvent(String id, int isLikeState) {
            this.id = id;
            this.isLikeState = isLikeState;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final UpdateThumbMessageEvent event) {
        // Searches the list linearly and stops at the first matching id; an empty id never
        // matches, yet the adapter is refreshed in every case.
        for (int i = 0; i < videos.size(); i++) {
            if (!TextUtils.isEmpty(event.id)) {
                if (event.id.equals(videos.get(i).getId())) {
                    if (event.isLikeState == 0) {
                        videos.get(i).setLike(false);
                        // Example: likeNum "12" with state 0 becomes "11". A likeNum that isn't a
                        // decimal integer makes parseInt throw NumberFormatException.
                        videos.get(i).setLikeNum(Integer.parseInt(videos.get(i).getLikeNum()) - 1 + "");
                    } else if (event.isLikeState == 1) {
                        videos.get(i).setLike(true);
                        videos.get(i).setLikeNum(Integer.parseInt(videos.get(i).getLikeNum()) + 1 + "");
                    }
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * The load goes ahead at once only if all three permissions are held; otherwise all three are
     * requested and the load continues in onRequestPermissionsResult.
     */
    private void permissionInfo() {
        boolean hasAccessCoarseLocation =
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasAccessFineLocation =
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasDeviceId =
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (hasAccessCoarseLocation && hasAccessFineLocation && hasDeviceId) {
            videoListPresent.loadVideoList(objMap, getActivity());
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,}, BAIDU_READ_PHONE_STATE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets recyclerView, refreshLayout and emptyView to null, so callbacks that arrive
        // later must null-check them, as the null branch of loadVideoList does.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Guards against a tap at a position the current list no longer holds.
        if (videos.size() <= position) return;
        Intent intent = new Intent(getActivity(), NearShouShiVideoActivity.class);

        intent.putExtra("position", position);
        intent.putExtra("itemId", this.videos.get(position).getId());
        intent.putExtra("userId", this.videos.get(position).getUserId());
        intent.putExtra("page", page + "");
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("district_no", adcode);
        intent.putExtra("from", "fujin");
        // The extras carry the tapped position, the current page and the location, so the opened
        // activity can work out where in the feed it is; 200 is the request code.
        startActivityForResult(intent, 200);
    }

    @Override
    public void loadVideoList1(final List<VideoInfoBean> videos) {

    }

    @Override
    public void loadVideoList(final List<HotVideo.DataBean> videos) {
        // A null result stops both indicators and disables load-more. The empty view is shown only
        // when nothing is listed, and views are null-checked because the view may already be
        // unbound.
        if (videos == null) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
            }
            if (this.videos.size() == 0) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
            return;
        }
        // Any exception in this branch is caught and printed, so a failure partway can leave the
        // list partly updated.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // An empty batch with nothing shown yet marks the feed as having no more data and
            // shows the empty view. An empty batch while items are listed goes to the else branch,
            // adds nothing and leaves load-more on.
            if (videos.size() == 0 && adapter.getItemCount() <= 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                adapter.setData(this.videos);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);

                // A first page replaces everything: the list and the NearDao cache are both
                // cleared before the new batch goes in.
                if (page == 1) {
                    this.videos.clear();
                    try {
                        NearDao.getInstance().removeAllData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // Each batch is written to NearDao after the page-1 wipe, so the cache holds
                    // the same videos as the list; a cache failure is printed and doesn't stop the
                    // list update.
                    NearDao.getInstance().insertOrUpdateAll(videos);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                this.videos.addAll(videos);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String result) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // Only the first result decides, and that is coarse location, the first permission in
            // the request array. This path wraps objMap with RequestUtil.getRequestData and the
            // page, while the other loads pass objMap as it is.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                videoListPresent.loadVideoList(RequestUtil.getRequestData(objMap, page), getActivity());
            } else {
                Toast.makeText(getActivity(), APP.getContext().getString(R.string.l_meiquanxian), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The old items stay on screen until the response arrives, because loadVideoList clears
        // them only when it sees page 1.
        page = 1;
        lastid = "";
        objMap.put("userId", AccountUtils.getUerId());
        objMap.put("videoId", lastid);
        videoListPresent.loadVideoListNoLoadDialog(objMap);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // With nothing listed yet there is no last id, so the feed is loaded from the top.
        if (videos.isEmpty()) {
            onRefresh(refreshlayout);
            return;
        }
        // Example: with 20 items on page 1, page becomes 2 and lastid becomes the id of the item
        // at index 19.
        page++;
        // The next page is keyed by the id of the last video shown, and page is counted up.
        lastid = videos.get(videos.size() - 1).getId();
        objMap.put("videoId", lastid);
        objMap.put("userId", AccountUtils.getUerId());
        videoListPresent.loadVideoListNoLoadDialog(objMap);
    }


    @OnClick(R.id.near_add_view)
    public void onViewClicked(View view) {
        // near_add_view is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.near_add_view://地址选择器
                showDialog();
                break;
        }
    }

    /**
     * 读取文件拼接成字符串
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String getJson(Context context, String fileName) {
        // Reads the asset line by line; readLine drops line breaks, so the lines are joined with
        // nothing between them, which still parses as JSON. On IOException it returns whatever was
        // read before the error, possibly an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 城市选择
     **/
    public void showDialog() {
        addlist1.clear();
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        final View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_near_address, null);
        dialog.setContentView(dialogview);
        ViewGroup.LayoutParams layoutParams;
        final ListView listView1 = (ListView) dialogview.findViewById(R.id.listview1);
        final LinearLayout allone = (LinearLayout) dialogview.findViewById(R.id.allone);
        final TextView onetext = (TextView) dialogview.findViewById(R.id.onetext);
        final TextView oneline = (TextView) dialogview.findViewById(R.id.oneline);
        final TextView okView = (TextView) dialogview.findViewById(R.id.ok);

        for (int i = 0; i < mlist.size(); i++) {
            addlist1.add(mlist.get(i).getDistrictName());
        }
        adapter1 = new NearAddressAdapter(addlist1, getActivity());
        listView1.setAdapter(adapter1);
        layoutParams = dialogview.getLayoutParams();
        // The dialog spans the screen width and 70% of its height; on a 1920-pixel-high screen,
        // that is (int)(1920 × 0.7) = 1344.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (getActivity().getResources().getDisplayMetrics().heightPixels * 0.7);
        dialogview.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);    //添加动画
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap records the position in index and shows that name in onetext; the row
                // named oneline is hidden.
                index = position;
                oneline.setVisibility(View.GONE);
                onetext.setText(addlist1.get(position));

            }
        });
        // Tapping allone shows oneline and the district list again.
        allone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneline.setVisibility(View.VISIBLE);
                listView1.setVisibility(View.VISIBLE);
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK only closes the dialog; the chosen index is not sent anywhere from here.
                dialog.dismiss();
            }
        });
    }
}
