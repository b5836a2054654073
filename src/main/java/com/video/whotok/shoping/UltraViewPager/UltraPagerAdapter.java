/*
 * Supplies one page per url to a pager, each an image loaded through GlideUtil. When hasVideo is
 * set, page 0 also shows a play button and routes its clicks differently. All clicks go to a
 * single optional listener. The play button hands over the page's player frame and button, a tap
 * on the video page reports onFrameClick, and a tap on any other page reports its position.
 */
package com.video.whotok.shoping.UltraViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.video.whotok.R;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Banner pages: image urls, the first one being a video slot when hasVideo is set. */
public class UltraPagerAdapter extends PagerAdapter {
    private List<String> urls;
    private boolean hasVideo;
    private Context context;
    private OnPagerAdapterItemClickListener listener;

    public UltraPagerAdapter(List<String> urls, boolean hasVideo, Context context) {
        this.urls = urls;
        this.hasVideo = hasVideo;
        this.context = context;
    }

    public void setItemClickListener(OnPagerAdapterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null url list gives an empty pager rather than an exception.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ultra_pager, container, false);
        final FrameLayout player = (FrameLayout) view.findViewById(R.id.fl_ultra_player);
        final ImageView play = (ImageView) view.findViewById(R.id.iv_ultra_play);
        ImageView img = (ImageView) view.findViewById(R.id.iv_ultra_img);
        // Only the first page can be the video page; with hasVideo false, page 0 is an ordinary
        // image.
        final boolean video = hasVideo && position == 0;
        // The play button is hidden on image pages, so its click listener can only fire on the
        // video page.
        play.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) GlideUtil.setImgUrl(context, urls.get(0), img);
        else GlideUtil.setImgUrl(context, urls.get(position), img);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPlayClick(player, play);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                if (video) listener.onFrameClick();
                else listener.onPagerAdapterItemClick(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added; the pager builds it again when the page
        // comes back into range.
        container.removeView((View) object);
    }

    public interface OnPagerAdapterItemClickListener {
        void onPagerAdapterItemClick(int position);

        void onPlayClick(FrameLayout player, ImageView imgPlay);

        void onFrameClick();
    }
}
