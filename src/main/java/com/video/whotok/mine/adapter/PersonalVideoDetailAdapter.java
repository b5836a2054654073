/*
 * A RecyclerView adapter showing a list of PushMessageBean.ObjBean video items, each in the
 * item_per_video_detail layout. onCreateViewHolder inflates the layout, and VideoHolder fills its
 * view fields through ButterKnife. onBindViewHolder then sets counts, cover, avatar, title and
 * follow state, and attaches every click handler for that row. Most handlers check that a user id
 * exists, then forward to the Click interface supplied by the host, or open the login prompt
 * instead. The like, double-tap and follow handlers write new flags and counts straight into the
 * shared list before notifying the host.
 */
package com.video.whotok.mine.adapter;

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

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.Content;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.mine.activity.FireWebActivity;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.adapter.AttentionDetailAdapter;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.TagTopicBean;
import com.video.whotok.view.DouYinHeaderView;
import com.video.whotok.view.ShareDialog1;
import com.video.whotok.view.TagTextView;
import com.video.whotok.view.TagTextViewSpan;
import com.video.whotok.widget.MyClickListener;
import com.video.whotok.zixing.view.Love;

import java.util.List;

public class PersonalVideoDetailAdapter extends RecyclerView.Adapter<PersonalVideoDetailAdapter.VideoHolder> {
    /**
     * Used to inflate rows, load images through GlideUtil, build intents and start activities.
     */
    private Activity context;
    /**
     * The adapter does not copy the caller's list. It reads from it for binding and counting, and
     * writes to it for likes and follows, so the host and the adapter share one state.
     */
    private List<PushMessageBean.ObjBean> videos;
    /**
     * Static, so every instance shares it. Binding sets it to the like state of the row bound
     * last, and the double-tap handler sets it again.
     */
    public static boolean isThumb = false;
    /**
     * Reused by the avatar and nickname handlers each time they open a profile page.
     */
    private Intent intent;
    private Click click;

    private boolean isxian = true;

    /**
     * Stores the references as given. click must be non-null, because the handlers call it without
     * any check.
     */
    public PersonalVideoDetailAdapter(List<PushMessageBean.ObjBean> videos, Activity context, Click click) {
        this.videos = videos;
        this.context = context;
        this.click = click;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply to the new view. attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_per_video_detail, parent, false);
        return new VideoHolder(view);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        final PushMessageBean.ObjBean item = videos.get(position);


        // A sellerShow value of 1 shows the shop button; any other value hides it.
        if (item.getSellerShow() == 1) {
            holder.ic_shop.setVisibility(View.VISIBLE);
        } else {
            holder.ic_shop.setVisibility(View.GONE);
        }

        //小广告
        if (TextUtils.isEmpty(videos.get(position).getAdvertUrl())) {
            holder.tuijianGg.setVisibility(View.GONE);
        } else {
            holder.tuijianGg.setVisibility(View.VISIBLE);
        }

        // Portrait covers fill the frame and are cropped, while square or landscape covers are
        // shown whole. For example, 720x1280 uses CENTER_CROP, and 1280x720 or 720x720 uses
        // FIT_CENTER.
        if (videos.get(position).getIconWidth() < videos.get(position).getIconHeight()) {
            holder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);

        }
        GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), holder.thumb);
        // Picks the static first frame (dx_00000) for unliked items or the final frame (dx_00024)
        // for liked ones, and records that state in the static isThumb.
        if (!item.isLike()) {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
            isThumb = false;
        } else {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00024);
            isThumb = true;
        }
        // A comment count of the string "-1" leaves the label blank; any other value goes through
        // NumberFormatUtil.
        if (!item.getCommentNum().equals("-1")) {
            holder.tvCommend.setText(NumberFormatUtil.getFormatStr(item.getCommentNum()));
        } else {
            holder.tvCommend.setText("");
        }
        if (!item.equals(" -1")) {
            holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getLikeNum())));
        } else {
            holder.tvThumb.setText("");
        }
        // A share count of -1 leaves the share label blank.
        if (item.getToNum() != -1) {
            holder.tvShare.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getToNum())));
        } else {
            holder.tvShare.setText("");
        }

        // Live items show the DouYinHeaderView inside rl_dy and hide the plain avatar, while other
        // items do the reverse. If anything in that block throws, the catch falls back to the
        // plain avatar layout.
        try {
            if (!item.isLive()) {
                holder.rl_dy.setVisibility(View.GONE);
                holder.info.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(context, item.getPhoto(), holder.info);
            } else {
                holder.rl_dy.setVisibility(View.VISIBLE);
                holder.info.setVisibility(View.GONE);
                holder.dy_info.setImgUrl(item.getPhoto());
            }
        } catch (Exception e) {
            holder.rl_dy.setVisibility(View.GONE);
            holder.info.setVisibility(View.VISIBLE);
            GlideUtil.setUserImgUrl(context, item.getPhoto(), holder.info);
        }

        // The callback is registered before the text is set. Tapping a topic tag in the
        // description opens TopicParticipationActivity with that tag's topic id.
        holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean bean) {
                Intent intent = new Intent(context, TopicParticipationActivity.class);
                intent.putExtra("topicid", bean.getTopicId());
                context.startActivity(intent);
            }
        });
        holder.tvTitle.text(item.getVideoDescribe());
        holder.nickname.setText("@ " + item.getNickName());
        // When isRelate is true, the add icon is hidden and followTv shows its own string.
        // Otherwise the add icon is shown, and followTv appears only when isFans is true. addedIv
        // is hidden in both branches.
        if (item.isRelate()) {
            holder.addIv.setVisibility(View.GONE);
            holder.addedIv.setVisibility(View.GONE);
            holder.followTv.setVisibility(View.VISIBLE);
            holder.followTv.setText(APP.getContext().getString(R.string.str_adapter_your_gz));
        } else {
            holder.addIv.setVisibility(View.VISIBLE);
            holder.addedIv.setVisibility(View.GONE);
            if (item.isFans()) {
                holder.followTv.setVisibility(View.VISIBLE);
                holder.followTv.setText(APP.getContext().getString(R.string.str_adapter_ke_rs_person));
            } else {
                holder.followTv.setVisibility(View.GONE);
            }
        }


        // Items with no advert URL open the user's profile, passing user_id and the row position,
        // after setting Content.ISshou. Advert items open FireWebActivity with the URL, the item
        // id and a "from" marker. No login check is made here.
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        //直播间
        holder.rl_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id from AccountUtils means no one is logged in. This check recurs
                // in most handlers below, and a logged-out tap opens the login prompt instead of
                // the action.
                if (!AccountUtils.getUerId().equals("")) {
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        holder.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getAdvertUrl())) {
                    // The nickname opens a profile only for non-advert items, and only when the
                    // poster is not the current user. Unlike the avatar handler, it passes no
                    // position extra.
                    if (!item.getUserId().equals(AccountUtils.getUerId())) {
                        Content.ISshou = true;
                        intent = new Intent(context, PersonalHomePageActivity.class);
                        intent.putExtra("user_id", item.getUserId());
                        context.startActivity(intent);
                    }
                }
            }
        });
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
        //分享
        holder.layoutShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Builds a HotVideo.DataBean from the item's id, user id and description for
                    // ShareDialog1. Each dialog callback (general click, success, xiazai, hepai)
                    // forwards unchanged to the matching Click method.
                    HotVideo.DataBean bean = new HotVideo.DataBean();
                    bean.setId(item.getId());
                    bean.setUserId(item.getUserId());
                    bean.setVideoDescribe(item.getVideoDescribe());
                    ShareDialog1 dialog = new ShareDialog1(context, Constant.videoFEN, bean);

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
        holder.commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    click.commend(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
        //赞
        holder.layoutThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the like. Unliking resets the icon and lowers likeNum by one. Liking
                // plays the animalist animation and raises it by one, clamped at zero, so 5
                // becomes 6 and -1 becomes 0. The list entry is updated first, so the label and
                // the next tap see the new state. The host is then told through thumb(position).
                if (!AccountUtils.getUerId().equals("")) {
                    if (item.isLike()) {
                        holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
                        AttentionDetailAdapter.isThumb = false;
                        videos.get(position).setLike(false);
                        int num = videos.get(position).getLikeNum() - 1;
                        videos.get(position).setLikeNum(num);
                    } else {
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        // The background is read back after setting animalist and cast to
                        // AnimationDrawable so the frame animation can be started; a null
                        // background skips the start.
                        AnimationDrawable drawable = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (drawable != null)
                            drawable.start();
                        AttentionDetailAdapter.isThumb = true;
                        videos.get(position).setLike(true);
                        int num = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(num < 0 ? 0 : num);
                    }
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                    click.thumb(position);
                } else {
                    LoginUtils.showLogin(context);
                }

            }
        });
        //整个页面
        holder.down.setClickable(true);
        // MyClickListener tells single taps from double taps on the content area. A single tap
        // only calls the host's one() and makes no login check.
        holder.down.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {

            @Override
            public void oneClick() {
                //点击事件
                click.one();
            }

            // Shows the heart on every double tap, even when logged out. A double tap only ever
            // likes: an already-liked item just sets isThumb, while an unliked one follows the
            // same like steps as the like button, count clamp included.
            @Override
            public void doubleClick() {
                //双击点赞
                holder.loves.setVisibility(View.VISIBLE);
                if (!AccountUtils.getUerId().equals("")) {
                    if (item.isLike()) {
                        isThumb = true;
                    } else {
                        isThumb = false;
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        AnimationDrawable drawable = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (drawable != null)
                            drawable.start();
                        AttentionDetailAdapter.isThumb = true;
                        videos.get(position).setLike(true);
                        int num = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(num < 0 ? 0 : num);
                        holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                        click.thumb(position);
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        }));

        //关注
        holder.menuAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Marks every item in the list posted by the same user as followed, not just
                    // this row, so that user's other videos show followed state when they are next
                    // bound. The host is then told through follow(position).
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

        holder.layoutJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Report passes the video id rather than the position.
                    click.personVideoJuBao(item.getId());
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        holder.ic_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop page with the item's shopId as the sellerid extra. No login check
                // is made.
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("sellerid", item.getShopId());
                context.startActivity(intent);

            }
        });

        holder.tuijianGg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the advert URL and id from the list when the tap happens, then hands both
                // to the host.
                String url = videos.get(position).getAdvertUrl();
                String id = videos.get(position).getId();
                click.tuijianGg(url, id);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count is the size of the shared list, so the host must notify the adapter
        // whenever it adds or removes entries.
        return videos.size();
    }

    /**
     * Returns the list's own object, so changes made through it show up in later binds; an index
     * out of range fails in List.get.
     */
    public PushMessageBean.ObjBean getItem(int position) {
        return videos.get(position);
    }

    /**
     * ButterKnife.bind in the constructor fills each annotated field by finding its id in
     * itemView. The fields are package-private so the binding class can assign them directly.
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
        @BindView(R.id.layout_content)
        RelativeLayout down;
        @BindView(R.id.love)
        Love loves;
        @BindView(R.id.tv_your_follow)
        TextView followTv;
        @BindView(R.id.tuijian_gg)
        TextView tuijianGg;//小广告
        @BindView(R.id.ic_shop)
        TextView ic_shop;  //店铺
        @BindView(R.id.dy_info)
        DouYinHeaderView dy_info;
        @BindView(R.id.rl_dy)
        RelativeLayout rl_dy;  //直播间
        @BindView(R.id.layout_juBao)
        LinearLayout layoutJuBao;

        VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Host callbacks for row actions. Position-based methods index into the same list the adapter
     * holds. personVideoJuBao and tuijianGg receive the video id, and tuijianGg also receives the
     * advert URL.
     */
    public interface Click {
        void commend(int position);

        void thumb(int position);

        void follow(int position);

        void one();

        void shareCallBack();

        void xiazai();

        void hepai();

        void shareSuccessCallBack();

        void giftList(int position);

        void personVideoJuBao(String id);

        void tuijianGg(String url, String id);

        void gotoLive(int position);


        void jump(String url, String id);
    }

}
