/*
 * Fills a scrolling list of full-size video cards, one per HotVideo.DataBean, and wires every
 * control on each card. Binding sets the counts, cover, avatar, title tags and follow labels from
 * the entry. Most taps first check for a signed-in user: if there is one they forward a position
 * to the owner's Click callback, and otherwise they show the login prompt. A few taps start
 * activities directly, and one posts an EventBus event. mMap remembers which holder was bound at
 * each position, so setUserLiveState can later swap a card's avatar for the dy_info view.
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
import com.video.whotok.db.dao.AttentionDetailDao;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.live.Content;
import com.video.whotok.mine.activity.FireWebActivity;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.activity.PersonalInfoActivity;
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

public class AttentionDetailAdapter extends RecyclerView.Adapter<AttentionDetailAdapter.VideoHolder> {

    /**
     * This list is shared with the caller and is changed in place: the like flag, like count and
     * relate flag are all written back by position.
     */
    private List<HotVideo.DataBean> videos;
    /**
     * This Activity is used to inflate layouts, load images, look up strings and start every
     * activity opened from a card.
     */
    private Activity context;
    /**
     * Only the info and nickname handlers reuse this field for the intent they start. The other
     * handlers build local Intent variables instead.
     */
    private Intent intent;

    /**
     * Owner callbacks that receive the bind-time position for actions the adapter does not finish
     * itself.
     */
    private Click click;

    /**
     * Maps a position to the holder last bound there. It is written on every bind and read only by
     * setUserLiveState. An entry stays until that position is bound again or cleanAll runs.
     */
    private Map<Integer, VideoHolder> mMap = new HashMap<>();
    /**
     * Because this is static, every adapter instance shares it. Each bind sets it from the item's
     * like flag, and so does each like or unlike tap, so it follows the last card bound or tapped.
     */
    public static boolean isThumb = false;

    public AttentionDetailAdapter(List<HotVideo.DataBean> videos, Activity context, Click click) {
        this.videos = videos;
        this.context = context;
        this.click = click;
        mMap.clear();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tiktop_item, parent, false);
        return new VideoHolder(view);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(VideoHolder holder, int position) {
        // The click handlers below capture item and position from this bind. Some of them read
        // through item, while others re-read videos.get(position) when tapped.
        final HotVideo.DataBean item = videos.get(position);
        mMap.put(position, holder);
        // The shop label shows only when sellerShow is exactly 1; any other value hides it.
        if (item.getSellerShow() == 1) {
            holder.ic_shop.setVisibility(View.VISIBLE);
        } else {
            holder.ic_shop.setVisibility(View.GONE);
        }

        // A non-empty advert URL marks the entry as an advert. The tuijianGg label then shows, and
        // an avatar tap opens that URL instead of a profile.
        if (TextUtils.isEmpty(videos.get(position).getAdvertUrl())) {
            holder.tuijianGg.setVisibility(View.GONE);
        } else {
            holder.tuijianGg.setVisibility(View.VISIBLE);
        }
        // The scale type changes only when both cover sizes are present, and both must parse as
        // integers. For example, width "720" and height "1280" is taller than wide, so CENTER_CROP
        // fills the card. Width "1280" and height "720" gives FIT_CENTER, which shows the whole
        // frame. If either size is empty, the holder keeps whatever scale type it had before.
        if (!TextUtils.isEmpty(videos.get(position).getIconWidth()) && !TextUtils.isEmpty(videos.get(position).getIconHeight())) {
            if (Integer.parseInt(videos.get(position).getIconWidth()) < Integer.parseInt(videos.get(position).getIconHeight())) {
                holder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
        GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), holder.thumb);
        // The like icon is reset on every bind, to drawable dx_00000 or dx_00024, so a reused
        // holder does not show the previous item's like state.
        if (!item.isLike()) {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
            isThumb = false;
        } else {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00024);
            isThumb = true;
        }
        // A count of "-1" leaves the text blank. Any other value is passed through
        // NumberFormatUtil for display; the same rule applies to likes and shares below.
        if (!item.getCommentNum().equals("-1")) {
            holder.tvCommend.setText(NumberFormatUtil.getFormatStr(item.getCommentNum()));
        } else holder.tvCommend.setText("");
        if (!item.getLikeNum().equals("-1")) {
            holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getLikeNum())));
        } else holder.tvThumb.setText("");
        if (!item.getToNum().equals("-1")) {
            holder.tvShare.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getToNum())));
        } else holder.tvShare.setText("");

        // The entry's live flag is forced to false before the checks below, so a bind shows the
        // plain avatar. Only setUserLiveState switches a card to rl_dy.
        item.setLive(false);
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

        //设置话题点击监听事件
        holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean data) {
                final Intent intent = new Intent(context, TopicParticipationActivity.class);
                intent.putExtra("topicid", data.getTopicId());
                context.startActivity(intent);

            }
        });

        //设置文本
        holder.tvTitle.text(item.getVideoDescribe());
        holder.nickname.setText("@ " + item.getNickName());
        // A followed author shows the added icon and the str_adapter_your_gz label. An author who
        // is not followed shows the add icon, plus the str_adapter_ke_rs_person label if isFans is
        // true, and no label otherwise.
        if (item.isRelate()) {
            holder.addIv.setVisibility(View.GONE);
            holder.addedIv.setVisibility(View.VISIBLE);

            holder.followTv.setVisibility(View.VISIBLE);
            holder.followTv.setText(context.getResources().getString(R.string.str_adapter_your_gz));
        } else {//没有关注时可能互相关注
            holder.addIv.setVisibility(View.VISIBLE);
            holder.addedIv.setVisibility(View.GONE);
            if (item.isFans()) {
                holder.followTv.setVisibility(View.VISIBLE);
                holder.followTv.setText(context.getResources().getString(R.string.str_adapter_ke_rs_person));
            } else {
                holder.followTv.setVisibility(View.GONE);
            }
        }
        // Both branches hide liveTv, so the live label stays hidden for every item whatever isLive
        // returns.
        try {
            if (!item.isLive()) {
                holder.liveTv.setVisibility(View.GONE);
            } else {
                holder.liveTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.liveTv.setVisibility(View.GONE);
        }
        holder.liveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id from AccountUtils means nobody is signed in, so the tap shows
                // the login prompt instead. The later handlers use the same check.
                if (!AccountUtils.getUerId().equals("")) {
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
        holder.liwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This posts a MessageEvent of type Content.VIDOESHIPIN carrying the author's user
                // id. Any EventBus subscriber takes it from there, and the adapter does nothing
                // further.
                if (!AccountUtils.getUerId().equals("")) {//发送消息
                    MessageEvent event = new MessageEvent();
                    event.setType(Content.VIDOESHIPIN);
                    event.setUserid(item.getUserId());
                    EventBus.getDefault().post(event);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        holder.layoutJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    click.juBao(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For advert entries, this opens FireWebActivity with the URL, "from" and the
                // video id. For other entries, it sets Content.ISshou and opens
                // PersonalInfoActivity when the author is the signed-in user. For any other author
                // it opens PersonalHomePageActivity, passing the position as well. This handler
                // has no login check.
                if (TextUtils.isEmpty(item.getAdvertUrl())) {
                    Content.ISshou = true;
                    if (AccountUtils.getUerId().equals(item.getUserId())) {
                        intent = new Intent(context, PersonalInfoActivity.class);
                        intent.putExtra("user_id", item.getUserId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, PersonalHomePageActivity.class);
                        intent.putExtra("user_id", item.getUserId());
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, FireWebActivity.class);
                    intent.putExtra("url", item.getAdvertUrl());
                    intent.putExtra("from", "vidoe");
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }

            }
        });
        // The rl_dy area leads to the same click.gotoLive call as liveTv.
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
        holder.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nickname taps do nothing on advert entries. On other entries they always open
                // PersonalHomePageActivity, even for the signed-in user's own videos, unlike the
                // avatar.
                if (TextUtils.isEmpty(item.getAdvertUrl())) {
                    Content.ISshou = true;
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    intent.putExtra("user_id", item.getUserId());
                    context.startActivity(intent);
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

        holder.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // A new share dialog is built on each tap. Its four callbacks are forwarded
                    // unchanged to the matching Click methods.
                    ShareDialog1 shareDialog = new ShareDialog1(context, Constant.videoFEN, item);
                    shareDialog.showDialog();
                    shareDialog.setCallBack(new ShareDialog1.CallBack() {
                        @Override
                        public void click() {
                            click.shareCallBack();
                        }
                    });
                    shareDialog.setSuccessCallBack(new ShareDialog1.SuccessCallBack() {
                        @Override
                        public void success_share() {
                            click.shareSuccessCallBack();
                        }
                    });
                    shareDialog.setxiazai(new ShareDialog1.xiazaiback() {
                        @Override
                        public void xiazai() {
                            click.xiazai();
                        }
                    });
                    shareDialog.sethepai(new ShareDialog1.hepaiback() {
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

        // Each tap toggles the like. Unliking subtracts one, clamped at zero: "12" becomes "11",
        // and "0" would give -1, which is stored as "0". Liking adds one and plays the animalist
        // animation. The order matters: the list entry, count text and AttentionDetailDao record
        // are all updated before click.thumb, so the owner sees the new state.
        holder.layoutThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    if (item.isLike()) {
                        videos.get(position).setLike(false);
                        int num = Integer.parseInt(videos.get(position).getLikeNum()) - 1;
                        videos.get(position).setLikeNum(num < 0 ? "0" : (num + ""));
                        holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
                        isThumb = false;
                    } else {
                        videos.get(position).setLike(true);
                        int num = Integer.parseInt(videos.get(position).getLikeNum()) + 1;
                        videos.get(position).setLikeNum(num + "");
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        // The cast expects animalist to be an AnimationDrawable, and the null
                        // check skips start when no background is set.
                        AnimationDrawable draw = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (draw != null)
                            draw.start();
                        isThumb = true;
                    }
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                    //如果数据已经存在就更新数据
                    AttentionDetailDao.getInstance().insertOrUpdate(videos.get(position));
                    click.thumb(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
        holder.down.setClickable(true);
        // MyClickListener tells single and double taps apart on the content area. A single tap
        // only calls click.one.
        holder.down.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                click.one();
            }

            @Override
            public void doubleClick() {
                // The Love view is shown on every double tap, even when signed out or when the
                // video is already liked.
                holder.loves.setVisibility(View.VISIBLE);
                if (!AccountUtils.getUerId().equals("")) {
                    // A double tap only ever adds a like and never removes one. For example, "12"
                    // becomes "13", while an already-liked entry keeps its count.
                    if (!item.isLike()) {
                        isThumb = false;
                        videos.get(position).setLike(true);
                        int num = Integer.parseInt(videos.get(position).getLikeNum()) + 1;
                        videos.get(position).setLikeNum(num + "");
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        AnimationDrawable draw = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (draw != null)
                            draw.start();
                        isThumb = true;
                        holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));

                        //如果数据已经存在就更新数据
                        AttentionDetailDao.getInstance().insertOrUpdate(videos.get(position));

                        click.thumb(position);

                    } else {
                        isThumb = true;
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        }));

        holder.menuAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Every entry by the same author is marked followed, so other cards by that
                    // author show the followed state the next time they are bound. Only the data
                    // changes here; the icons on screen are not touched before click.follow runs.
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

        holder.ic_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop label opens ShopDetailActivity with shopId under "sellerid", without a
                // login check.
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("sellerid", item.getShopId());
                context.startActivity(intent);
            }
        });

        holder.tuijianGg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The advert URL and id are read from the list when tapped, not from the bind-time
                // item.
                String url = videos.get(position).getAdvertUrl();
                String id = videos.get(position).getId();
                click.tuijianGg(url, id);
            }
        });


    }

    /**
     * This empties only the position-to-holder map. The list and any bound views are left as they
     * are.
     */
    public void cleanAll() {
        mMap.clear();
    }

    /**
     * If no holder is recorded for pos, nothing happens. true shows rl_dy with the entry's photo
     * in dy_info, and false shows the plain avatar. Any exception, such as pos being outside the
     * list, is printed and otherwise ignored.
     */
    public void setUserLiveState(boolean is_live, int pos) {
        try {
            VideoHolder videoHolder = mMap.get(pos);
            if (videoHolder == null) {
                return;
            }
            if (is_live) {
                videoHolder.rl_dy.setVisibility(View.VISIBLE);
                videoHolder.info.setVisibility(View.GONE);
                videoHolder.dy_info.setImgUrl(videos.get(pos).getPhoto());
            } else {
                videoHolder.rl_dy.setVisibility(View.GONE);
                videoHolder.info.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(context, videos.get(pos).getPhoto(), videoHolder.info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * There is no bounds check: List.get throws IndexOutOfBoundsException for a position outside
     * the list.
     */
    public HotVideo.DataBean getItem(int position) {
        return videos.get(position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * ButterKnife fills these fields through the generated binding, so every id must exist in
     * tiktop_item with a matching view type.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        FrameLayout layout;
        @BindView(R.id.thumb)
        ImageView thumb;
        @BindView(R.id.menu_add)
        RelativeLayout menuAdd;


        @BindView(R.id.menu_add_iv)
        ImageView addIv;
        @BindView(R.id.menu_added_iv)
        ImageView addedIv;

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

        @BindView(R.id.layout_juBao)
        LinearLayout layoutJuBao;

        VideoHolder(View view) {
            super(view);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(VideoHolder.this, view);
        }
    }

    /**
     * These are the actions the adapter hands to its owner. Position arguments are the adapter
     * positions captured when the card was bound.
     */
    public interface Click {
        void thumb(int pos);

        void juBao(int pos);

        void commend(int pos);

        void follow(int pos);

        void giftList(int pos);

        void jump(String id, String type);

        void shareCallBack();

        void shareSuccessCallBack();

        void xiazai();

        void hepai();

        void one();

        void gotoLive(int pos);

        void tuijianGg(String url, String id);

    }


}
