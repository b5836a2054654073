/*
 * Feeds a RecyclerView of video items from a list of HotVideo.DataBean, filling each VideoHolder
 * with the cover, counts, author avatar, follow state and description. onBindViewHolder fills the
 * views and attaches listeners. Most actions check for a logged-in user and then call the host's
 * Click callback, while profile, shop, topic and web pages are started directly on the Activity.
 * Like and follow taps change the list items before the host is told. Bound holders are recorded
 * by position so setUserLiveState can switch an item's avatar to the live header without a rebind.
 */
package com.video.whotok.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import com.video.whotok.mine.activity.FireWebActivity;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {
    /**
     * Assigned by reference, so like and follow flags written here are seen through the host's own
     * list, and host changes are seen here.
     */
    private List<HotVideo.DataBean> videos;
    private Activity context;
    private Intent intent;
    /**
     * Static, so it is shared by every instance of this adapter. Each bind overwrites it with the
     * like state of the item bound last, and a double tap sets it too.
     */
    public static boolean isThumb = false;
    private Click click;

    public TikTokAdapter(List<HotVideo.DataBean> videos, Activity context, Click click) {
        this.videos = videos;
        this.context = context;
        this.click = click;
        // mMap's initializer runs before this constructor body even though it is declared below,
        // so the map already exists here.
        mMap.clear();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tiktop_item, viewGroup, false);
        return new VideoHolder(view);
    }

    /**
     * Maps an adapter position to the holder last bound there. Entries are added on every bind and
     * removed only by cleanAll, so a recycled holder can sit under several keys.
     */
    private Map<Integer, VideoHolder> mMap = new HashMap<>();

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
        @BindView(R.id.layout_juBao)
        LinearLayout layoutJuBao;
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
        @BindView(R.id.noble_iv)
        ImageView nobleIv;
        @BindView(R.id.person)
        RelativeLayout person;
        @BindView(R.id.layout_content)
        RelativeLayout down;
        @BindView(R.id.love)
        Love loves;
        @BindView(R.id.tv_your_follow)
        TextView followTv;
        @BindView(R.id.tuijian_gg)
        TextView tuijianGg;
        @BindView(R.id.ic_shop)
        TextView ic_shop;
        @BindView(R.id.dy_info)
        DouYinHeaderView dy_info;
        @BindView(R.id.rl_dy)
        RelativeLayout rl_dy;
        @BindView(R.id.ll_tiL_link)
        LinearLayout llTiLLink;

        VideoHolder(View view) {
            super(view);
            // Fills every @BindView field through the generated binding before the holder is used;
            // the returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final VideoHolder viewHolder, final int position) {

        final HotVideo.DataBean item = videos.get(position);
        // Recorded so setUserLiveState can reach this holder later by position.
        mMap.put(position, viewHolder);

        // Only getSellerShow() == 1 shows the shop entry; any other value hides it.
        if (item.getSellerShow() == 1) {
            viewHolder.ic_shop.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ic_shop.setVisibility(View.GONE);
        }

        // A non-empty advert URL shows the recommended label and also changes what an avatar tap
        // does below.
        if (TextUtils.isEmpty(videos.get(position).getAdvertUrl())) {
            viewHolder.tuijianGg.setVisibility(View.GONE);
        } else {
            viewHolder.tuijianGg.setVisibility(View.VISIBLE);
        }

        // Both sizes must be non-empty, and Integer.parseInt throws NumberFormatException on
        // non-numeric text. A portrait cover such as 720x1280 gets CENTER_CROP to fill the item;
        // 1280x720 or a square gets FIT_CENTER. If either size is empty, the holder keeps whatever
        // scale type it had from its previous item.
        if ((!TextUtils.isEmpty(videos.get(position).getIconWidth())) && (!TextUtils.isEmpty(videos.get(position).getIconHeight()))) {
            int image_width = Integer.parseInt(videos.get(position).getIconWidth());
            int image_height = Integer.parseInt(videos.get(position).getIconHeight());
            if (image_width < image_height) {
                viewHolder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                viewHolder.thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }

        GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), viewHolder.thumb);

        // Binding only sets a still frame for the like state; the like animation plays only on a
        // tap.
        if (item.isLike()) {
            viewHolder.ivThumb.setBackgroundResource(R.drawable.dx_00024);
            isThumb = true;
        } else {
            viewHolder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
            isThumb = false;
        }


        // A count of "-1" shows as blank text, and any other value is formatted by
        // NumberFormatUtil. The like and share counts below follow the same rule.
        if (!item.getCommentNum().equals("-1")) {
            viewHolder.tvCommend.setText(NumberFormatUtil.getFormatStr(item.getCommentNum()));
        } else {
            viewHolder.tvCommend.setText("");
        }

        if (!"-1".equals(item.getLikeNum())) {
            viewHolder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getLikeNum())));
        } else {
            viewHolder.tvThumb.setText("");
        }

        if (!item.getToNum().equals("-1")) {
            viewHolder.tvShare.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getToNum())));
        } else {
            viewHolder.tvShare.setText("");
        }
        try {
            // Exactly one of the live header and the plain avatar is left visible. Any exception
            // in this block falls back to the plain avatar.
            if (!item.isLive()) {
                viewHolder.rl_dy.setVisibility(View.GONE);
                viewHolder.info.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(context, item.getPhoto(), viewHolder.info);
            } else {
                viewHolder.rl_dy.setVisibility(View.VISIBLE);
                viewHolder.info.setVisibility(View.GONE);
                viewHolder.dy_info.setImgUrl(item.getPhoto());
            }
        } catch (Exception e) {
            viewHolder.rl_dy.setVisibility(View.GONE);
            viewHolder.info.setVisibility(View.VISIBLE);
            GlideUtil.setUserImgUrl(context, item.getPhoto(), viewHolder.info);
        }

        //话题
        viewHolder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean bean) {
                // Tapping a topic tag in the description opens the topic page for that tag's id.
                Intent intent = new Intent(context, TopicParticipationActivity.class);
                intent.putExtra("topicid", bean.getTopicId());
                context.startActivity(intent);
            }
        });

        //@功能
        viewHolder.tvTitle.text(item.getVideoDescribe());
        viewHolder.nickname.setText("@ " + item.getNickName());

        // A followed author hides both add icons and shows the following label. Otherwise the add
        // icon shows and the label is picked with fans first, then nearby, else hidden. addedIv
        // ends hidden in every branch.
        if (item.isRelate()) {
            viewHolder.addIv.setVisibility(View.GONE);
            viewHolder.addedIv.setVisibility(View.GONE);
            viewHolder.followTv.setVisibility(View.VISIBLE);
            viewHolder.followTv.setText(context.getResources().getString(R.string.str_adapter_your_gz));
        } else {
            viewHolder.addIv.setVisibility(View.VISIBLE);
            viewHolder.addedIv.setVisibility(View.GONE);
            if (item.isFans()) {
                viewHolder.followTv.setVisibility(View.VISIBLE);
                viewHolder.followTv.setText(context.getResources().getString(R.string.str_adapter_ke_rs_person));
            } else if (item.isNearby()) {
                viewHolder.followTv.setVisibility(View.VISIBLE);
                viewHolder.followTv.setText(context.getResources().getString(R.string.l_nearren));
            } else {
                viewHolder.followTv.setVisibility(View.GONE);
            }
        }

        if (item.isWhereisGoods()) {
            viewHolder.llTiLLink.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llTiLLink.setVisibility(View.GONE);
        }

        //跳转个人详情
        viewHolder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A normal item opens the author's profile with user id and position. An advert
                // opens a web page with the advert URL, a "from" tag and the video id.
                if (TextUtils.isEmpty(item.getAdvertUrl())) {
                    Content.ISshou = true;
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    intent.putExtra("user_id", item.getUserId());
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, FireWebActivity.class);
                    intent.putExtra("url", item.getAdvertUrl());
                    intent.putExtra("from", "vidoe");
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }


            }
        });

        //跳转直播间
        viewHolder.rl_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when AccountUtils.getUerId() returns something other than an empty
                // string; otherwise the login prompt is shown. The other gated actions below use
                // the same check.
                if (!AccountUtils.getUerId().equals("")) {
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        viewHolder.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reacts only for non-advert items, and unlike the avatar it passes no position.
                if (TextUtils.isEmpty(item.getAdvertUrl())) {
                    Content.ISshou = true;
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    intent.putExtra("user_id", item.getUserId());
                    context.startActivity(intent);
                }
            }
        });
        //举报
        viewHolder.layoutJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    click.juBao(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });


        //打赏
        viewHolder.layoutReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    click.giftList(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });


        //分享
        viewHolder.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    ShareDialog1 dialog = new ShareDialog1(context,
                            Constant.videoFEN, item);
                    dialog.showDialog();
                    dialog.setCallBack(new ShareDialog1.CallBack() {
                        @Override
                        public void click() {
                            click.shareCallBack();
                        }
                    });
                    dialog.setSuccessCallBack(new ShareDialog1.SuccessCallBack() {
                        @Override
                        public void success_share() {
                            click.shareSuccessCallBack();
                        }
                    });

                    dialog.setxiazai(new ShareDialog1.xiazaiback() {
                        @Override
                        public void xiazai() {
                            click.xiazai();
                        }
                    });
                    dialog.sethepai(new ShareDialog1.hepaiback() {
                        @Override
                        public void hepai() {

                            click.hepai();
                        }
                    });


                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //评论
        viewHolder.commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    click.commend(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        viewHolder.layoutThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // This toggles the like. For example, liked with "5" becomes unliked with "4",
                    // and "0" would give -1, which is stored as "0". Unliked with "5" becomes
                    // liked with "6" and plays the animation. A non-numeric count makes parseInt
                    // throw.
                    if (item.isLike()) {
                        videos.get(position).setLike(false);
                        int likeNum = Integer.parseInt(videos.get(position).getLikeNum()) - 1;
                        videos.get(position).setLikeNum(likeNum < 0 ? "0" : likeNum + "");
                        viewHolder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
                        // This writes AttentionDetailAdapter's static flag, not this adapter's own
                        // isThumb.
                        AttentionDetailAdapter.isThumb = false;
                    } else {
                        videos.get(position).setLike(true);
                        int likeNum = Integer.parseInt(videos.get(position).getLikeNum()) + 1;
                        videos.get(position).setLikeNum(likeNum + "");
                        viewHolder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        // The cast relies on R.drawable.animalist being a frame animation;
                        // starting it plays the like effect.
                        AnimationDrawable frameAnim = (AnimationDrawable) viewHolder.ivThumb.getBackground();
                        if (frameAnim != null)
                            frameAnim.start();
                        AttentionDetailAdapter.isThumb = true;
                    }
                    viewHolder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                    // The host is told only after the list and views are updated, so the screen
                    // changes before any reply the host may wait for.
                    click.thumb(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //双击点赞
        viewHolder.down.setClickable(true);
        // MyClickListener separates single from double taps. A single tap goes straight to the
        // host, and a double tap likes the item.
        viewHolder.down.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                click.one();
            }

            @Override
            public void doubleClick() {
                // The heart view is shown on every double tap, even when logged out or already
                // liked. A double tap only ever likes and never unlikes; an item that is already
                // liked just sets isThumb to true.
                viewHolder.loves.setVisibility(View.VISIBLE);
                if (!AccountUtils.getUerId().equals("")) {
                    if (!item.isLike()) {
                        isThumb = false;
                        videos.get(position).setLike(true);
                        int likeNum = Integer.parseInt(videos.get(position).getLikeNum()) + 1;
                        videos.get(position).setLikeNum(likeNum + "");
                        viewHolder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        AnimationDrawable frameAnim = (AnimationDrawable) viewHolder.ivThumb.getBackground();
                        if (frameAnim != null)
                            frameAnim.start();
                        AttentionDetailAdapter.isThumb = true;
                        viewHolder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                        click.thumb(position);
                    } else {
                        isThumb = true;
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        }));


        //关注
        viewHolder.menuAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Marks every item by the same author as followed, so all their videos show it
                    // when next bound. No notify call is made here, so visible items change only
                    // on rebind or when the host refreshes them.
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

        viewHolder.ic_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("sellerid", item.getShopId());
                context.startActivity(intent);
            }
        });

        viewHolder.llTiLLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Posts a MessageEvent of type Content.VIDOESHIPIN carrying the author id on
                    // the default EventBus, for whichever subscriber handles it.
                    MessageEvent message = new MessageEvent();
                    message.setType(Content.VIDOESHIPIN);
                    message.setUserid(item.getUserId());
                    EventBus.getDefault().post(message);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        viewHolder.tuijianGg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the advert URL and id from the list at click time instead of from the item
                // captured at bind time.
                String advertUrl = videos.get(position).getAdvertUrl();
                String videoId = videos.get(position).getId();
                click.tuijianGg(advertUrl, videoId);
            }
        });

    }

    /**
     * Callbacks the host implements. The position arguments index into the list given to the
     * constructor.
     */
    public interface Click {
        void follow(int position);

        void commend(int position);

        void thumb(int position);

        void thumb1(int position, AnimationDrawable anim);

        void giftList(int position);

        void juBao(int position);

        void gotoLive(int position);

        void shareCallBack();

        void shareSuccessCallBack();

        void xiazai();

        void hepai();

        void one();


        void jump(String url, String id);

        void tuijianGg(String advertUrl, String id);

    }

    /**
     * After this, setUserLiveState finds no holder for any position until items are bound again.
     */
    public void cleanAll() {
        mMap.clear();
    }

    /**
     * Switches the holder recorded for this position between the live header and the plain avatar,
     * using that position's photo. If no holder is recorded, the lookup returns null, the
     * NullPointerException is caught and printed, and nothing changes.
     */
    public void setUserLiveState(boolean isLive, int postion) {
        try {
            VideoHolder viewHolder = mMap.get(postion);
            if (isLive) {
                viewHolder.info.setVisibility(View.GONE);
                viewHolder.dy_info.setImgUrl(videos.get(postion).getPhoto());
                viewHolder.rl_dy.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rl_dy.setVisibility(View.GONE);
                GlideUtil.setUserImgUrl(context, videos.get(postion).getPhoto(), viewHolder.info);
                viewHolder.info.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Backed directly by the shared list, so changes to it show up after the next notify.
        return videos.size();
    }

    public HotVideo.DataBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return videos.get(position);
    }

}
