/*
 * Shows a list of HotVideo.DataBean entries as video cards in a RecyclerView, each row inflated
 * from tiktop_item and held by VideoHolder. onBindViewHolder copies one item's cover, counters,
 * avatar, title and follow state into the holder, then wires every tap on that row. Most actions
 * require a non-empty user id from AccountUtils and otherwise show the login prompt. Actions
 * needing outside work go to the Click callback with the bound position, while profile, topic and
 * shop taps start activities directly. The list is kept by reference, so the follow tap edits
 * entries the caller also sees.
 */
package com.video.whotok.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.live.Content;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.TagTopicBean;
import com.video.whotok.view.DouYinHeaderView;
import com.video.whotok.view.ShareDialog1;
import com.video.whotok.view.TagTextView;
import com.video.whotok.view.TagTextViewSpan;
import com.video.whotok.widget.MyClickListener;
import com.video.whotok.zixing.view.Love;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttenttionDetailAdapter extends RecyclerView.Adapter<AttenttionDetailAdapter.VideoHolder> {

    /**
     * Kept by reference from the constructor, not copied. getItemCount, getItem and every bind
     * read it, and the follow tap writes relate flags into its entries. Changes the caller makes
     * to this list reach the screen once the caller issues a notify call.
     */
    private List<HotVideo.DataBean> videos;
    /**
     * An Activity rather than a plain Context, used to inflate rows, load images through GlideUtil
     * and start activities directly.
     */
    private Activity context;
    private Click click;
    /**
     * Shared by the avatar and nickname taps, each of which overwrites it with a fresh profile
     * Intent just before starting it.
     */
    private Intent intent;
    private boolean isxian = true;
    /**
     * Static, so one value is shared by every adapter instance. Within this class each bind sets
     * it from the bound item's like flag, and a double tap overwrites it. It therefore reflects
     * the last row bound or double-tapped, not any particular position.
     */
    public static boolean isThumb;


    public AttenttionDetailAdapter(List<HotVideo.DataBean> videos, Activity context, Click click) {
        this.videos = videos;
        this.context = context;
        this.click = click;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself. Every row uses this one
        // layout, and the view type argument is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.tiktop_item, viewGroup, false);
        return new VideoHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
            final HotVideo.DataBean item = videos.get(position);

            // Only a sellerShow value of exactly 1 shows the shop tag; any other value hides it.
            if (item.getSellerShow() == 1) {
                holder.ic_shop.setVisibility(View.VISIBLE);
            } else {
                holder.ic_shop.setVisibility(View.GONE);
            }
            // A non-empty advertUrl marks the item as an advert. The recommend tag shows, the add
            // icon is hidden further down, and avatar and nickname taps do nothing.
            if (TextUtils.isEmpty(videos.get(position).getAdvertUrl())) {
                holder.tuijianGg.setVisibility(View.GONE);
            } else {
                holder.tuijianGg.setVisibility(View.VISIBLE);
            }
            // Portrait covers are cropped to fill, and all others fit whole. For example, 720 by
            // 1280 gives CENTER_CROP, while 1280 by 720 or 1080 by 1080 gives FIT_CENTER. When
            // either size is empty, the scale type stays whatever the recycled holder last had. A
            // non-numeric size makes parseInt throw NumberFormatException, which is not caught
            // here.
            if (!TextUtils.isEmpty(videos.get(position).getIconWidth()) && !TextUtils.isEmpty(videos.get(position).getIconHeight())){
                int widthf = Integer.parseInt(videos.get(position).getIconWidth());
                int heightf = Integer.parseInt(videos.get(position).getIconHeight());
                if (widthf < heightf) {
                    holder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    holder.thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }

            GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), holder.thumb);
            // The heart icon follows the item's like flag, and the static isThumb is set to match
            // it.
            if (!item.isLike()) {
                holder.ivThumb.setImageResource(R.mipmap.thumb);
                isThumb = false;
            } else {
                holder.ivThumb.setImageResource(R.mipmap.thumb_focus);
                isThumb = true;
            }
            // A count of "-1" shows empty text; any other value is formatted by NumberFormatUtil.
            // The like count is turned into a string first, so a numeric -1 is caught the same
            // way.
            if (!item.getCommentNum().equals("-1")) {
                holder.tvCommend.setText(NumberFormatUtil.getFormatStr(item.getCommentNum()));
            } else {
                holder.tvCommend.setText("");
            }
            if (!String.valueOf(item.getLikeNum()).equals("-1")) {
                holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getLikeNum())));
            } else {
                holder.tvThumb.setText("");
            }
            if (!item.getToNum().equals("-1")) {
                holder.tvShare.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getToNum())));
            } else {
                holder.tvShare.setText("");
            }

            // Live authors get the header view with their photo and the plain avatar hidden. Other
            // authors get the plain avatar loaded through GlideUtil. If anything inside the try
            // throws, the catch falls back to the plain avatar layout.
            try {
                if (item.isLive()) {
                    holder.rl_dy.setVisibility(View.VISIBLE);
                    holder.info.setVisibility(View.GONE);
                    holder.dy_info.setImgUrl(item.getPhoto());
                } else {
                    holder.rl_dy.setVisibility(View.GONE);
                    holder.info.setVisibility(View.VISIBLE);
                    GlideUtil.setUserImgUrl(context, item.getPhoto(), holder.info);
                }
            } catch (Exception e) {
                holder.rl_dy.setVisibility(View.GONE);
                holder.info.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(context, item.getPhoto(), holder.info);
            }

            // Tapping a topic tag inside the description opens TopicParticipationActivity with
            // that tag's topic id as "topicid".
            holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
                @Override
                public void onClick(TagTopicBean tag) {
                    Intent intent = new Intent(context, TopicParticipationActivity.class);
                    intent.putExtra("topicid", tag.getTopicId());
                    context.startActivity(intent);
                }
            });
            holder.tvTitle.text(item.getVideoDescribe());
            // The author name is shown with an "@ " prefix.
            holder.nickname.setText("@ " + item.getNickName());

            // For followed authors the add icon is hidden and the label shows the followed text.
            // For other authors the add icon shows, and the label appears with the second text
            // only when isFans is true. addedIv is hidden in both branches.
            if (item.isRelate()) {
                holder.addIv.setVisibility(View.GONE);
                holder.addedIv.setVisibility(View.GONE);
                holder.followTv.setVisibility(View.VISIBLE);
                holder.followTv.setText(context.getResources().getString(R.string.str_adapter_your_gz));
            } else {
                holder.addIv.setVisibility(View.VISIBLE);
                holder.addedIv.setVisibility(View.GONE);
                if (item.isFans()) {
                    holder.followTv.setVisibility(View.VISIBLE);
                    holder.followTv.setText(context.getResources().getString(R.string.str_adapter_ke_rs_person));
                } else {
                    holder.followTv.setVisibility(View.GONE);
                }
            }
            // Runs after the follow block and overrides its choice of addIv for advert items, so
            // advert items never show the add button, even for an author who is not followed.
            if (TextUtils.isEmpty(item.getAdvertUrl())) {
                holder.addIv.setVisibility(item.isRelate() ? View.GONE : View.VISIBLE);
            } else {
                holder.addIv.setVisibility(View.GONE);
            }
            try {
                if (item.isLive()) {
                    holder.liveTv.setVisibility(View.GONE);
                } else {
                    holder.liveTv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.liveTv.setVisibility(View.GONE);
            }

            // Like most handlers below, this one treats an empty user id from AccountUtils as
            // logged out and shows the login prompt instead of acting.
            holder.liveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AccountUtils.getUerId().equals("")) {
                        click.gotoLive(position);
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });
            // The gift tap does not go through Click. It posts a MessageEvent of type
            // Content.VIDOESHIPIN, carrying the author's user id, on the default EventBus for
            // whichever subscriber takes that type.
            holder.liwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AccountUtils.getUerId().equals("")){
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setType(Content.VIDOESHIPIN);
                        messageEvent.setUserid(item.getUserId());
                        EventBus.getDefault().post(messageEvent);
                    }else {
                        LoginUtils.showLogin(context);
                    }
                }
            });

            // Opens the author's profile only for non-advert items and needs no login.
            // Content.ISshou is set to true before the start, and the position is passed along
            // with the user id.
            holder.info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(item.getAdvertUrl())) {
                        Content.ISshou = true;
                        intent = new Intent(context, PersonalHomePageActivity.class);
                        intent.putExtra("user_id", item.getUserId());
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }
                }
            });

            holder.rl_dy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AccountUtils.getUerId().equals("")) {
                        click.gotoLive(position);
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });

            // Works like the avatar tap but sends no position extra.
            holder.nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(item.getAdvertUrl())) {
                        Content.ISshou = true;
                        intent = new Intent(context, PersonalHomePageActivity.class);
                        intent.putExtra("user_id", item.getUserId());
                        context.startActivity(intent);
                    }


                }
            });

            // Gift list, comment and like taps all pass the captured position to Click once the
            // user is logged in.
            holder.layoutReward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AccountUtils.getUerId().equals("")) {
                        click.giftList(position);
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });
            holder.layoutShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AccountUtils.getUerId().equals("")) {
                        // A new dialog is built on each tap with the current item. Its four
                        // callbacks, registered after showDialog, are forwarded to the Click
                        // methods of the same role.
                        ShareDialog1 share = new ShareDialog1(context, Constant.videoFEN,item);
                        share.showDialog();
                        share.setCallBack(new ShareDialog1.CallBack() {
                            @Override
                            public void click() {
                                click.shareCallBack();
                            }
                        });

                        share.setSuccessCallBack(new ShareDialog1.SuccessCallBack() {
                            @Override
                            public void success_share() {
                                click.shareSuccessCallBack();
                            }
                        });
                        share.setxiazai(new ShareDialog1.xiazaiback() {
                            @Override
                            public void xiazai() {
                                click.xiazai();
                                //下载
                            }
                        });
                        share.sethepai(new ShareDialog1.hepaiback() {
                            @Override
                            public void hepai() {
                                click.hepai();
                                //合拍
                            }
                        });




                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });
            holder.commend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!AccountUtils.getUerId().equals("")) {
                        click.commend(position);
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });
            holder.layoutThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AccountUtils.getUerId().equals("")) {
                        click.thumb(position);
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });
            // Marking the view clickable lets it consume ACTION_DOWN through its own touch
            // handling even when the touch listener does not. This keeps the rest of each gesture
            // reaching the view.
            holder.down.setClickable(true);
            // MyClickListener separates single from double taps, and a single tap goes to
            // Click.one. A double tap shows the love view even when logged out. When logged in on
            // a non-live item, it clears isThumb and calls Click.thumb(position), the same call
            // the like button makes. On a live item it only sets isThumb to true.
            holder.down.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
                @Override
                public void oneClick() {
                    click.one();
                }

                @Override
                public void doubleClick() {
                    holder.loves.setVisibility(View.VISIBLE);
                    if (!AccountUtils.getUerId().equals("")) {
                        if (!item.isLive()) {
                            isThumb = false;
                            click.thumb(position);

                        } else {
                            isThumb = true;
                        }
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            }));

            // Before Click.follow runs, every entry with the same user id is marked related. For
            // example, three cards by one author all get relate true from a single tap. Each of
            // those cards shows as followed on its next bind, since no notify call is made here.
            holder.menuAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AccountUtils.getUerId().equals("")) {
                        for (int i = 0; i < videos.size(); i++) {
                            if (videos.get(i).getUserId().equals(item.getUserId())) {
                                videos.get(i).setRelate(true);
                            }
                        }
                        click.follow(position);
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });

            // Opens the shop detail page with the item's shop id as "sellerid", with no login
            // check.
            holder.ic_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("sellerid", item.getShopId());
                    context.startActivity(intent);
                }
            });
            // Reads the URL and id again from videos at the captured position rather than from
            // item, then hands both to Click.tuijianGg without a login check.
            holder.tuijianGg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = videos.get(position).getAdvertUrl();
                    String id = videos.get(position).getId();

                    click.tuijianGg(url, id);
                }
            });

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Returns the entry at the given index straight from the shared list, with no bounds check of
     * its own.
     */
    public HotVideo.DataBean getItem(int position) {
        return videos.get(position);
    }

    /**
     * The fields are package-visible because the binding class in this package assigns them
     * directly. ButterKnife.bind in the constructor fills them once, when the holder is created,
     * and a recycled holder keeps those same views.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        FrameLayout layout;
        @BindView(R.id.thumb)
        ImageView thumb;
        @BindView(R.id.menu_add_iv)
        ImageView addIv;
        @BindView(R.id.menu_added_iv)
        ImageView addedIv;
        @BindView(R.id.menu_add)
        RelativeLayout menuAdd;
        @BindView(R.id.tv_commend)
        TextView tvCommend;
        @BindView(R.id.tv_thumb)
        TextView tvThumb;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.layout_commend)
        LinearLayout commend;
        @BindView(R.id.layout_share)
        LinearLayout layoutShare;
        @BindView(R.id.layout_thumb)
        LinearLayout layoutThumb;
        @BindView(R.id.layout_reward)
        LinearLayout layoutReward;
        @BindView(R.id.info)
        ImageView info;
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(R.id.tv_title)
        TagTextView tvTitle;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.name)
        TextView nickname;
        @BindView(R.id.liwu)
        TextView liwu;
        @BindView(R.id.layout_content)
        RelativeLayout down;
        @BindView(R.id.love)
        Love loves;
        @BindView(R.id.tv_your_follow)
        TextView followTv;
        @BindView(R.id.tv_your_live)
        TextView liveTv;
        @BindView(R.id.tuijian_gg)
        TextView tuijianGg;

        @BindView(R.id.ic_shop)
        TextView ic_shop;

        @BindView(R.id.dy_info)
        DouYinHeaderView dy_info;
        @BindView(R.id.rl_dy)
        RelativeLayout rl_dy;

        /**
         * Binding throws if the inflated row lacks any of the ids above, so onCreateViewHolder
         * fails for a layout missing one.
         */
        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the screen that owns the list. Each position argument is the adapter index
     * captured when the tapped row was last bound.
     */
    public interface Click {
        void follow(int position);

        void thumb(int position);

        void gotoLive(int position);

        void commend(int position);

        void one();

        void shareSuccessCallBack();

        void shareCallBack();

        void giftList(int position);

        /**
         * Receives the advert URL and the item id from a tap on the recommend tag.
         */
        void tuijianGg(String url, String id);

        void jump(String url, String id);

        void xiazai();

        void hepai();

    }


}
