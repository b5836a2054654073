/*
 * Supplies the pages of a swiped live-room pager, each page showing a room's photo that is loaded
 * on a background thread. getCount makes a list of two or more rooms look endless, and
 * instantiateItem folds each pager position back onto the list with position modulo size. Loaded
 * bitmaps go into vagueMap, keyed by pager position, which worker threads write and the UI thread
 * reads. destroyItem recycles a page's entry when the page leaves, and a load that finishes after
 * its page is gone drops its own bitmap.
 */
package com.video.whotok.newlive.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.whotok.R;

import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.newlive.util.FastBlurUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveShowPagerAdapter extends PagerAdapter {

    private List<LiveRoom.ObjBean> mList;
    /**
     * Synchronized because worker threads put into it while the UI thread reads and removes
     * entries. Keys are raw pager positions, not list indexes.
     */
    private Map<Integer, Bitmap> vagueMap;

    /**
     * Returns the adapter's own map, so callers share the entries that destroyItem recycles.
     */
    public Map<Integer, Bitmap> getVagueMap() {
        return vagueMap;
    }

    public void setmList(List<LiveRoom.ObjBean> mList) {
        this.mList = mList;
    }

    public LiveShowPagerAdapter(List<LiveRoom.ObjBean> list) {
        this.mList = list;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        vagueMap = Collections.synchronizedMap(new HashMap<Integer, Bitmap>());
    }

    @Override
    public int getCount() {
        try {
            if (mList == null) {
                mList = new ArrayList<>();
                return 0;
            } else {
                if (mList.size() <= 1) {
                    return mList.size();
                } else {
                    // With more than one room the count is Integer.MAX_VALUE so the pager can keep
                    // scrolling; zero or one room gives the exact size and no looping.
                    return Integer.MAX_VALUE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vertical_pager, null);
        try {
            final ImageView ivAllFmPic = (ImageView) convertView.findViewById(R.id.iv_all_fmPic);
            Thread t = new Thread(() -> {
                // Folds the position onto the list: with 3 rooms, pager position 7 reads room 7 %
                // 3 = 1.
                LiveRoom.ObjBean data = mList.get(position % mList.size());
                final Bitmap loaded = FastBlurUtil.GetUrlBitmap(data.getPhoto(), 0);
                vagueMap.put(position, loaded);
                ((Activity) container.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No parent means destroyItem already removed this page while the load
                        // ran, so the bitmap is dropped instead of shown.
                        if (convertView.getParent() == null) {
                            // Holding the map's lock makes the check and the remove one step, so
                            // only this load's own bitmap is removed and never one stored later
                            // for the same position.
                            synchronized (vagueMap) {
                                if (vagueMap.get(position) == loaded) {
                                    vagueMap.remove(position);
                                }
                            }
                            if (loaded != null) {
                                loaded.recycle();
                            }
                            return;
                        }
                        Bitmap bp = vagueMap.get(position);
                        if (bp != null) {
                            ivAllFmPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ivAllFmPic.setImageBitmap(bp);
                        }
                    }
                });
            });
            t.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view id becomes the list index, for example 1 for pager position 7 with 3 rooms.
        convertView.setId(position % mList.size());
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page's blurred bitmap is recycled and its map entry removed when the page leaves.
        Bitmap old = vagueMap.remove(position);
        if (old != null) {
            old.recycle();
        }
        // Removing the view clears its parent, which is the condition the pending callback in
        // instantiateItem checks to discard a late bitmap.
        container.removeView((View) object);
    }
}
