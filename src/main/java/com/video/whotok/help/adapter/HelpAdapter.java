/*
 * Drives the help feed, a list whose row 0 is an auto-playing image banner, row 1 a category
 * header, and every later row one activity card from mDatas. getItemViewType assigns the row
 * types, onCreateViewHolder inflates the layouts, and onBindViewHolder fills each kind using the
 * same position checks, so all three must keep the same two-row offset. Card clicks go through
 * this adapter's onClick, which turns the holder's adapter position back into a data index before
 * calling the listener. The artist list and the category dictionary are shared by all cards, and
 * addItem turns them into labelled chips.
 */
package com.video.whotok.help.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.help.CategoryView;
import com.video.whotok.help.bean.ActiveListBean;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.news.bean.Active;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.view.GlideImageLoader;
import com.video.whotok.widget.WordWrapView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> implements View.OnClickListener {

    private Activity mContext;
    private List<ActiveListBean.ActivityInfoBean> mDatas;
    private OnItemClickListener onItemClickListener;
    private CategoryView categoryView = null;
    /**
     * The three view type codes only have to differ from each other; getItemViewType returns them
     * and onCreateViewHolder branches on them.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_BANNER = 1002;
    UserInfoResult mUserInfoResult;
    List<String> images;
    private List<Active.ListBean> adData;
    List<SysDictBean> category;
    /**
     * This scratch list is reused by every card bind: it is cleared, refilled with that card's
     * artist values and read at once by addItem, so no bind depends on its earlier contents.
     */
    List<String> artist;

    public HelpAdapter(Activity context, List<ActiveListBean.ActivityInfoBean> list, List<String> images, List<SysDictBean> category, List<Active.ListBean> adData) {
        mContext = context;
        mDatas = list;
        this.images = images;
        this.adData = adData;
        this.category = category;
        artist = new ArrayList<>();
    }

    Intent intent;

    public void setUserInfo(UserInfoResult userInfo) {
        mUserInfoResult = userInfo;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only card views get this adapter as their click listener, so the banner and header rows
        // never report clicks to onItemClickListener.
        if (viewType == TYPE_BANNER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.fragment_banner, parent, false);
        } else if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.banner_help, parent, false);
        } else {

            view = LayoutInflater.from(mContext).inflate(R.layout.help_adapter_item, parent, false);
            view.setOnClickListener(this);
        }

        HelpViewHolder viewHolder = new HelpViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {

        // Row 0 is the banner. Its send button opens login only when no token is stored; when a
        // token exists, the click does nothing here.
        if (position == 0) {
            setBanner(holder);
            holder.sendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String token = AccountUtils.getToken();
                    if (token == null || token.isEmpty()) {
                        LoginUtils.showLogin(mContext);
                    }
                }
            });
        }

        if (position == 1) {
            // The category header is set up once for the adapter's lifetime. Later binds of row 1,
            // including binds into a new holder, skip setData and leave that holder's topView as
            // it was inflated.
            if (categoryView == null) {
                categoryView = CategoryView.newInstance();
                categoryView.setData(mContext, holder.topView);
            }
        }

        if (position > 1) {
            // Cards start at adapter position 2, so for example position 5 shows mDatas entry 3.
            int dataIndex = position - 2;
            // The tag holds the holder, so onClick reads its position at click time, which stays
            // right when rows above it are removed without a rebind.
            holder.itemView.setTag(holder);
            ActiveListBean.ActivityInfoBean infoBean = mDatas.get(dataIndex);
            GlideUtil.setRoundImg(mContext, infoBean.getImgUrl(), R.mipmap.default_bg, holder.CoverImg);
            holder.titleName.setText(infoBean.getActivityTitle());
            holder.time.setText(infoBean.getActivityDate());
            holder.price.setText("¥" + infoBean.getActivityCost());
            holder.address.setText(infoBean.getAddress());
            // Artist values pass through the shared list into addItem, which replaces the card's
            // old chips, so a recycled card shows only the current entry's artists.
            artist.clear();
            if (infoBean.getArtist() != null) {
                artist.addAll(infoBean.getArtist());
            }
            addItem(holder.content, artist);
        }

    }

    /**
     * Configures and starts the row 0 banner on every bind. Images load through GlideImageLoader
     * and change every 1500 ms with a depth-page animation, and a circle indicator sits at the
     * right.
     */
    private void setBanner(HelpViewHolder holder) {
        //设置样式
        holder.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        holder.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        holder.banner.setImages(images);
        //设置banner动画效果
        holder.banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        holder.banner.isAutoPlay(true);
        //设置轮播时间
        holder.banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        holder.banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置点击事件
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner position is used as an index into adData, so images and adData must
                // hold the same ads in the same order. The URL opens in WebAcitivity under the key
                // INTENT_KEY_URL.
                String url = adData.get(position).getAdveUrl();
                Intent intent = new Intent(mContext, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", url);
                mContext.startActivity(intent);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        holder.banner.start();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_BANNER;
        } else if (position == 1) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // The two fixed rows are added to the data size, so 4 activities give 6 rows. When mDatas
        // is null the count is 0, so the banner and header are hidden as well.
        if (mDatas != null) {
            return mDatas.size() + 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // Click listeners get indexes into mDatas, the adapter position minus the two fixed
            // rows. A removed row still fading out has no position.
            int position = ((HelpViewHolder) view.getTag()).getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position - 2);
            }
        }
    }

    public void add(int position, int data) {
    }

    public void remove(int position) {
        // The position given is an index into mDatas; adapter positions are 2 higher, so the
        // offset is added before calling notifyItemRemoved.
        mDatas.remove(position);
        notifyItemRemoved(position + 2);
    }


    /**
     * Rebuilds the chip area: it removes the old chips and inflates one artist_category_item per
     * value, labelled with the matching category entry's label. When several entries match, the
     * last one wins; a value with no match gets a chip with the layout's default text. Because the
     * chips are inflated with no parent, the root layout params from the XML are not applied.
     */
    private void addItem(WordWrapView layout, List<String> strings) {
        layout.removeAllViews();
        for (int i = 0; i < strings.size(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.artist_category_item, null);
            TextView type = (TextView) relativeLayout.findViewById(R.id.tv_type);
            for (int j = 0; j < category.size(); j++) {
                if (strings.get(i).equals(category.get(j).getValue())) {
                    type.setText(category.get(j).getLabel());
                }
            }

            layout.addView(relativeLayout);
        }


    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        ImageView CoverImg;
        TextView titleName;
        TextView distance;
        TextView time;
        TextView price;
        TextView address;
        Banner banner;
        ImageView headIcon;
        WordWrapView content;
        RelativeLayout area;
        LinearLayout topView;
        RelativeLayout sendLayout;

        /**
         * All view types share this one holder, so any field whose id is missing from a layout
         * stays null; for example, banner is set only for row 0 and CoverImg only for cards. Code
         * must touch only the fields that belong to the row's type.
         */
        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            CoverImg = itemView.findViewById(R.id.iv_active_icon);
            titleName = itemView.findViewById(R.id.active_name);
            distance = itemView.findViewById(R.id.tv_distance);
            time = itemView.findViewById(R.id.active_des);
            price = itemView.findViewById(R.id.tv_price_day);
            address = itemView.findViewById(R.id.tv_address);
            banner = itemView.findViewById(R.id.banner);
            sendLayout = itemView.findViewById(R.id.send_layout);
            area = itemView.findViewById(R.id.rl_area);
            topView = itemView.findViewById(R.id.tv_topView);
            headIcon = itemView.findViewById(R.id.img);
            content = itemView.findViewById(R.id.ll_classify);

        }
    }
}
