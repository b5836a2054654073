/*
 * Fills a RecyclerView with video rows from a list of HotVideo.DataBean and turns taps on each
 * row's controls into calls on a host-supplied Click callback, EventBus posts or new activities.
 * onBindViewHolder reads one item, sets counts, badges and like state, and attaches fresh
 * listeners that capture that item and position. Like taps change the item in the shared list,
 * persist it through NearDao and then notify the host. A position-to-holder map, filled during
 * binding, lets setUserLiveState change a row's live badge without a full rebind, and cleanAll
 * empties that map.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.db.dao.NearDao;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.Content;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.video.activity.NearActivity;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.adapter.AttentionDetailAdapter;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.TagTopicBean;
import com.video.whotok.video.present.VideoPlayView;
import com.video.whotok.view.ShareDialog1;
import com.video.whotok.view.TagTextView;
import com.video.whotok.view.TagTextViewSpan;
import com.video.whotok.widget.MyClickListener;
import com.video.whotok.zixing.view.Love;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter is itself the whole-row click listener, and it also receives VideoPlayView results.
 */
public class NearAdapter extends RecyclerView.Adapter<NearAdapter.VideoHolder> implements View.OnClickListener, VideoPlayView {
    /**
     * Static, so it is shared by every NearAdapter; each bind overwrites it with that row's like
     * state, and a double-tap also sets it.
     */
    public static boolean isThumb = false;
    private Activity context;
    private List<HotVideo.DataBean> videos;
    /**
     * While zero, the reward tap opens the gift list; any other value shows a toast instead. Set
     * through setshang.
     */
    private int shang = 0;
    /**
     * Host callback that receives every row action needing outside work; it must not be null, as
     * listeners call it without checking.
     */
    private Click click;
    private String userId;
    /**
     * Reused and overwritten by each author tap; other taps build their own local Intent.
     */
    private Intent intent;


    public NearAdapter(Activity context, List<HotVideo.DataBean> videos, String userId, Click click) {
        this.context = context;
        this.videos = videos;
        this.click = click;
        this.userId = userId;
    }


    public void setshang(int shang) {
        this.shang = shang;
    }


    // Bound holders by adapter position
    private Map<Integer, VideoHolder> mMap = new HashMap<>();


    /**
     * A null bean or a null status throws NullPointerException inside the try, and the catch only
     * prints it.
     */
    @Override
    public void videoPlayCount(StatusBean bean) {
        try {
            String status = bean.getStatus();
            switch (status) {
                case "200":

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Failure messages are ignored.
     */
    @Override
    public void fail(String msg) {

    }

    /*************************************点击***************************************************/
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The tag is the Integer position stored in onBindViewHolder; with no listener set, a row tap
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    @NonNull
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.user_naer_item, parent, false);
        VideoHolder videoHolder = new VideoHolder(view);

        // Set once per created row, so onClick reads the current position from the tag rather than
        // capturing it.
        view.setOnClickListener(this);

        return videoHolder;
    }


    @Override
    public void onViewRecycled(@NonNull VideoHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, final int position) {
        // Refreshed on every bind so a recycled row reports its new position to onClick.
        holder.itemView.setTag(position);
        // Holders are stored by position. Any older key for this holder is dropped first, so one
        // holder never sits under several keys. setUserLiveState relies on this map.
        mMap.values().removeAll(Collections.singleton(holder));
        mMap.put(position, holder);
        final HotVideo.DataBean item = videos.get(position);

        // Only a sellerShow value of exactly 1 shows the shop link.
        if (item.getSellerShow() == 1) {
            holder.ic_shop.setVisibility(View.VISIBLE);
        } else {
            holder.ic_shop.setVisibility(View.GONE);
        }


        // The scale type changes only when both dimensions are present. For 720 by 1280, width is
        // less than height, so CENTER_CROP is used; 1280 by 720 or equal sizes give FIT_CENTER.
        // Non-numeric text makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(videos.get(position).getIconWidth()) && !TextUtils.isEmpty(videos.get(position).getIconHeight())) {
            if (Integer.parseInt(videos.get(position).getIconWidth()) < Integer.parseInt(videos.get(position).getIconHeight())) {
                holder.ivBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }

        GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), holder.ivBack);


        // Picks the static background for the current like state; the animated drawable is used
        // only right after a tap.
        if (!item.isLike()) {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
            isThumb = false;
        } else {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00024);
            isThumb = true;
        }

        // The level badge is hidden on every bind.
        holder.levvip.setVisibility(View.GONE);
        holder.nickname.setText("@ " + item.getNickName());
        holder.tvCommend.setText(NumberFormatUtil.getFormatStr(item.getCommentNum()));
        holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getLikeNum())));
        holder.tvShare.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getToNum())));


        // A topic tag opens the topic page only when the host is a NearActivity whose from value
        // is not "huati"; in any other host the tap does nothing.
        holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean tagTopicBean) {//跳转到话题详情页面
                if (context instanceof NearActivity) {
                    if (!((NearActivity) context).from.equals("huati")) {
                        Intent intent = new Intent(context, TopicParticipationActivity.class);
                        intent.putExtra("topicid", tagTopicBean.getTopicId());
                        context.startActivity(intent);
                    }
                }
            }
        });

        // The text is set after the callback, so tags in the new description use the callback
        // above.
        holder.tvTitle.text(item.getVideoDescribe());


        //判断有没有带货
        if (item.isWhereisGoods()) {
            holder.llUniLink.setVisibility(View.VISIBLE);
        } else {
            holder.llUniLink.setVisibility(View.GONE);
        }

        // Open the author's home page
        holder.isguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's page for the item captured by this bind.
                intent = new Intent(context, PersonalHomePageActivity.class);
                intent.putExtra("user_id", item.getUserId());
                context.startActivity(intent);
            }
        });


        holder.layoutReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any nonzero shang blocks the gift list regardless of login state.
                if (shang == 0) {
                    // Every action guarded like this checks AccountUtils.getUerId(); when it
                    // equals the empty string, LoginUtils shows the login prompt instead of
                    // running the action.
                    if (!AccountUtils.getUerId().equals("")) {
                        click.giftList(position);
                    } else {
                        LoginUtils.showLogin(context);
                    }
                } else {
                    Toast.makeText(context, APP.getContext().getString(R.string.str_adapter_task_complete), Toast.LENGTH_LONG).show();
                }
            }

        });

        //分享视频
        holder.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // The dialog is shown first and its callbacks are attached afterwards; each
                    // callback just forwards to the matching method of click.
                    ShareDialog1 dialog = new ShareDialog1(context, Constant.videoFEN, item);
                    dialog.showDialog();
                    dialog.setCallBack(new ShareDialog1.CallBack() {
                        @Override
                        public void click() {
                            click.click();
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
                    // The second argument tells the host where the tap came from: false for the
                    // comment button and true for the input field below.
                    click.commend(position, false);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });


        holder.shuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    click.commend(position, true);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //点赞
        holder.layoutThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Toggles the like and adjusts the count stored as a string: a liked item with
                    // "5" becomes unliked with "4", while "0" would give -1 and is clamped back to
                    // "0". An unliked "5" becomes liked with "6". The view is updated, the item
                    // persisted and click.thumb called, in that order. A non-numeric count throws
                    // NumberFormatException.
                    if (item.isLike()) {

                        videos.get(position).setLike(false);
                        int likes = Integer.parseInt(videos.get(position).getLikeNum());
                        likes--;
                        if (likes < 0) {
                            likes = 0;
                        }
                        videos.get(position).setLikeNum(likes + "");

                        holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
                        // The static flag of AttentionDetailAdapter is set here, not this
                        // adapter's isThumb.
                        AttentionDetailAdapter.isThumb = false;
                    } else {

                        videos.get(position).setLike(true);
                        int likes = Integer.parseInt(videos.get(position).getLikeNum());
                        likes++;
                        videos.get(position).setLikeNum(likes + "");

                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        // The animation-list background is cast to AnimationDrawable and started
                        // only if it is present.
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                        AttentionDetailAdapter.isThumb = true;
                    }
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                    NearDao.getInstance().insertOrUpdate(videos.get(position));
                    click.thumb(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //打赏
        holder.liwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Posts a FUJIN event whose payload is the item's whereisGoods boolean; the
                    // product link below posts the same type with the author's user id instead.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Content.FUJIN);
                    messageEvent.setItem(item.isWhereisGoods());
                    EventBus.getDefault().post(messageEvent);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //进入商品详情
        holder.llUniLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Content.FUJIN);
                    messageEvent.setItem(item.getUserId());
                    EventBus.getDefault().post(messageEvent);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //举报
        holder.layoutUaiJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    click.videoJuBao(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //视频进入播放
        holder.content.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                click.one();
            }

            @Override
            public void doubleClick() {
                // The love view is shown on a double tap even when the login prompt follows.
                holder.loveLayout.setVisibility(View.VISIBLE);
                if (!AccountUtils.getUerId().equals("")) {
                    // A double tap on an unliked item with count "5" sets it to liked with "6",
                    // animates, persists and calls click.thumb. On an item that is already liked
                    // it only sets the static isThumb to true.
                    if (!item.isLike()) {
                        isThumb = false;
                        videos.get(position).setLike(true);
                        int likes = Integer.parseInt(videos.get(position).getLikeNum());
                        likes++;
                        videos.get(position).setLikeNum(likes + "");
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                        AttentionDetailAdapter.isThumb = true;
                        holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                        NearDao.getInstance().insertOrUpdate(videos.get(position));
                        click.thumb(position);
                    } else {

                        isThumb = true;
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        }));

        // Any exception while reading the live flag hides the badge rather than failing the bind.
        try {
            if (item.isLive()) {
                holder.liveTv.setVisibility(View.VISIBLE);
            } else {
                holder.liveTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.liveTv.setVisibility(View.GONE);
        }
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


        // The shop page opens without a login check, passing the item's shop id as sellerid.
        holder.ic_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("sellerid", item.getShopId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * After this, setUserLiveState ignores every position until rows are bound again.
     */
    public void cleanAll() {
        mMap.clear();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them; they are
     * filled when the holder is constructed.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_commend)
        TextView tvCommend;
        @BindView(R.id.tv_thumb)
        TextView tvThumb;
        @BindView(R.id.img_back)
        ImageView ivBack;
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
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(R.id.tv_title)
        TagTextView tvTitle;

        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.person)
        LinearLayout isguan;
        @BindView(R.id.levvip)
        TextView levvip;
        @BindView(R.id.name)
        TextView nickname;
        @BindView(R.id.liwu)
        TextView liwu;
        @BindView(R.id.shuo)
        EditText shuo;
        @BindView(R.id.layout_content)
        RelativeLayout content;
        @BindView(R.id.love)
        Love loveLayout;
        @BindView(R.id.tv_your_live)
        TextView liveTv;
        @BindView(R.id.ic_shop)
        TextView ic_shop;
        @BindView(R.id.layout_uai_juBao)
        LinearLayout layoutUaiJuBao;
        @BindView(R.id.ll_uni_link)
        LinearLayout llUniLink;


        VideoHolder(View view) {
            super(view);
            // ButterKnife.bind looks up the NearAdapter$VideoHolder_ViewBinding class for this
            // holder and fills every @BindView field from view.
            ButterKnife.bind(this, view);

        }
    }


    /**
     * This updates the live badge directly on the holder last bound at this position. A position
     * that has not been bound yet is ignored. A holder that is rebound leaves its older key.
     */
    public void setUserLiveState(boolean isLive, int position) {
        // Only the badge view changes, and the item's isLive value is left as it was, so the next
        // bind shows the badge from the item again.
        try {
            VideoHolder holder = mMap.get(position);
            if (holder == null) {
                return;
            }
            if (isLive) {
                holder.liveTv.setVisibility(View.VISIBLE);
            } else {
                holder.liveTv.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Host-side handlers; positions passed are the ones captured when the row was last bound.
     */
    public interface Click {
        void changeState(int index, int state);

        void thumb(int position);

        void commend(int position, boolean isTouch);

        void giftList(int position);

        void one();

        void click();

        void xiazai();

        void hepai();

        void shareSuccessCallBack();

        void gotoLive(int position);

        void videoJuBao(int position);
    }

    /**
     * Forwards to the host's changeState with the same arguments.
     */
    private void changeVideoState(int id, int state) {
        click.changeState(id, state);
    }


}
