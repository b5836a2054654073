/*
 * Feeds a RecyclerView with one video card per VideoInfoBean in the list given to the constructor,
 * and routes each card's taps to the host. onCreateViewHolder inflates the item layout and
 * registers the adapter itself as the item click listener. onBindViewHolder fills the cover,
 * counts, title and badges from the bean and installs per-item listeners. Most actions first check
 * for a non-empty user id and otherwise open the login prompt; allowed actions go to the Click
 * callback, start an activity or post an EventBus message. Like changes are written into the
 * shared list, saved through TopicDao and reported via Click.thumb.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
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
import com.video.whotok.db.dao.TopicDao;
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
import com.video.whotok.video.activity.OthterVidoeActivity;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.adapter.AttentionDetailAdapter;
import com.video.whotok.video.bean.TagTopicBean;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.impl.VideoPlaIyImpl;
import com.video.whotok.video.present.VideoPlayView;
import com.video.whotok.view.ShareDialog;
import com.video.whotok.view.TagTextView;
import com.video.whotok.view.TagTextViewSpan;
import com.video.whotok.widget.MyClickListener;
import com.video.whotok.zixing.view.Love;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the VideoPlayView of its own VideoPlaIyImpl, which is given this adapter in the
 * constructor.
 */
public class OtherVidoeAdapter extends RecyclerView.Adapter<OtherVidoeAdapter.VideoHolder> implements View.OnClickListener ,VideoPlayView {
    private Activity context;
    private OnItemClickListener onItemClickListener;
    private Click click;
    private List<VideoInfoBean> videos;
    private Intent intent;
    private SurfaceHolder surfaceHolder;
    private VideoPlaIyImpl videoPlaIy;
    boolean isPlay = true;
    private String userId;
    /**
     * Non-zero blocks the reward button: taps then show a toast instead of opening the gift list.
     * Set from outside through setshang.
     */
    private int shang = 0;

    /**
     * Static, so one value is shared by every instance; each bind overwrites it with the like
     * state of the item just bound, so it reflects the latest bind rather than any particular
     * card.
     */
    public static boolean isThumb;
    private Map<String, Object> map, commendMap;

    public void setshang(int shang) {
        this.shang = shang;
    }

    /**
     * The list is stored by reference, so like toggles write into the caller's own beans. click
     * must be non-null, since the bound listeners call it without a check.
     */
    public OtherVidoeAdapter(Activity context, List<VideoInfoBean> videos, String userId, Click click) {
        this.context = context;
        this.videos = videos;
        this.click = click;
        this.userId = userId;
        commendMap = new HashMap<>();
        // The presenter receives this adapter as its view, so its results arrive through
        // videoPlayCount and fail.
        videoPlaIy = new VideoPlaIyImpl(this);
        map = new HashMap<>();

    }

    @Override
    public void videoPlayCount(StatusBean bean) {
        try {
            switch (bean.getStatus()) {
                case "200":
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Host-side handlers; every position passed to them is the one captured when that card was
     * last bound.
     */
    public interface Click {
        /**
         * isInput is false when the comment layout is tapped and true when the shuo input is tapped.
         */
        void commend(int position, boolean isInput);

        void thumb(int position);

        void one();

        void giftList(int position);

        void click();

        void gotoLive(int pos);

        void xiazai();

        void hepai();

        void changeState(int position, int state);

        void topicJuBao(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Relies on onBindViewHolder having stored the bound position as the item view's tag, which is
     * unboxed here to an int. Nothing happens until setOnItemClickListener has been called.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The click listener is
        // set once here, while the position tag is refreshed on every bind.
        View view = LayoutInflater.from(context).inflate(R.layout.user_naer_item, parent, false);
        VideoHolder holder = new VideoHolder(view);
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onViewRecycled(@NonNull VideoHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, final int position) {
        holder.itemView.setTag(position);

        final VideoInfoBean item = videos.get(position);
        if (item.getSellerShow() == 1) {
            holder.ic_shop.setVisibility(View.VISIBLE);
        } else {
            holder.ic_shop.setVisibility(View.GONE);
        }
        // Picks the cover scaling from the stated icon size. Width 720 and height 1280 gives 720 <
        // 1280, so a portrait cover is cropped to fill; 1280 by 720, or equal sides, is fitted
        // whole. Both strings must parse as integers. When either one is empty, the scale type
        // from this recycled holder's previous bind stays in place.
        if (!TextUtils.isEmpty(videos.get(position).getIconWidth()) && !TextUtils.isEmpty(videos.get(position).getIconHeight())) {
            if (Integer.parseInt(videos.get(position).getIconWidth()) < Integer.parseInt(videos.get(position).getIconHeight())) {
                holder.ivBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }

        GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), holder.ivBack);

        // isLike 0 shows the first frame of the like icon; any other value shows the final, liked
        // frame.
        if (item.getIsLike() == 0) {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
            isThumb = false;
        } else {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00024);
            isThumb = true;
        }
        holder.nickname.setText("@ " + item.getNickName());
        holder.tvCommend.setText(NumberFormatUtil.getFormatStr(item.getCommentNum()));
        holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getLikeNum())));
        holder.tvShare.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getToNum())));
        // Topic taps open the topic page only when the host is OthterVidoeActivity and its from
        // field is not "huati"; under any other host they do nothing.
        holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            // 查看话题
            @Override
            public void onClick(TagTopicBean onClickTopic) {
                    if (context instanceof OthterVidoeActivity && ! (((OthterVidoeActivity) context).from.equals("huati"))) {
                        Intent i = new Intent(context, TopicParticipationActivity.class);
                        i.putExtra("topicid", onClickTopic.getTopicId());
                        context.startActivity(i);
                    }

            }
        });
        holder.tvTitle.text(item.getVideoDescribe());

        holder.isguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, PersonalHomePageActivity.class);
                intent.putExtra("user_id", item.getUserId());
                context.startActivity(intent);
            }
        });
        // The gift list opens only when shang is 0 and a user id is present. A non-zero shang
        // shows the task-complete toast even for a logged-out user, because that branch comes
        // before the login check.
        holder.layoutReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shang == 0) {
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

        // Sharing needs a login; the dialog's three callbacks are forwarded unchanged to the
        // matching Click methods.
        holder.layoutShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    ShareDialog dia = new ShareDialog(context, Constant.videoFEN, item);
                    dia.showDialog();
                    dia.setCallBack(new ShareDialog.CallBack() {

                        @Override
                        public void click() {
                            OtherVidoeAdapter.this.click.click();
                        }
                    });
                    dia.setxiazai(new ShareDialog.xiazaiback() {

                        @Override
                        public void xiazai() {
                            OtherVidoeAdapter.this.click.xiazai();
                        }
                    });
                    dia.sethepai(new ShareDialog.hepaiback() {

                        @Override
                        public void hepai() {
                            OtherVidoeAdapter.this.click.hepai();

                        }
                    });
                } else {
                    LoginUtils.showLogin(context);

                }


            }
        });


        // Both comment entry points share the same login check and differ only in the isInput flag
        // passed to the host.
        holder.commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {

                    OtherVidoeAdapter.this.click.commend(position, false);
                } else {
                    LoginUtils.showLogin(context);
                }

            }
        });

        holder.shuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    OtherVidoeAdapter.this.click.commend(position, true);
                } else {
                    LoginUtils.showLogin(context);
                }


            }
        });

        // A tap toggles the like. Unliking lowers the count but never below zero: likeNum 5
        // becomes 4, and likeNum 0 stays 0. Liking adds one and starts the animation. In both
        // cases the bean in videos is updated and persisted through TopicDao, and the count text
        // is redrawn before Click.thumb is told.
        holder.layoutThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // 点赞变色
                    if (item.getIsLike() == 1) {
                        videos.get(position).setIsLike(0);
                        int likeNum = videos.get(position).getLikeNum() - 1;
                        videos.get(position).setLikeNum(likeNum < 0 ? 0 : likeNum);
                        holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
                        // This writes the static flag of AttentionDetailAdapter, not this class's
                        // isThumb.
                        AttentionDetailAdapter.isThumb = false;
                    } else {
                        videos.get(position).setIsLike(1);
                        int likeNum = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(likeNum);
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        // The cast holds because the animalist drawable was set as the background
                        // on the line above.
                        AnimationDrawable anim = (AnimationDrawable) holder.ivThumb.getBackground();
                        if(anim != null){
                            anim.start();
                        }
                        AttentionDetailAdapter.isThumb = true;
                    }
                    TopicDao.getInstance().insertOrUpdate(videos.get(position));
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                    click.thumb(position);


                } else {
                    LoginUtils.showLogin(context);
                }


            }
        });

        // MyClickListener tells single taps from double taps on the content area; a single tap is
        // only passed on to Click.one.
        holder.content.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                click.one();

            }

            @Override
            public void doubleClick() {

                // The love effect is shown before the login check, so it appears even on a
                // logged-out double tap.
                holder.loveLayout.setVisibility(View.VISIBLE);
                if (!AccountUtils.getUerId().equals("")) {
                    // 双击视频喜欢，此时该视频为未喜欢状态
                    if (item.getIsLike() == 0) {
                        isThumb = false;
                        videos.get(position).setIsLike(1);
                        int likeNum = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(likeNum);
                        // Unlike the tap toggle, this sets the final liked frame as the background
                        // and does not play the animation.
                        holder.ivThumb.setBackgroundResource(R.drawable.dx_00024);
                        AttentionDetailAdapter.isThumb = true;
                        click.thumb(position);
                        TopicDao.getInstance().insertOrUpdate(videos.get(position));
                    }
                    // Refreshed even when nothing changed, so the text matches the bean either
                    // way.
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                } else {
                    LoginUtils.showLogin(context);
                }

            }

        }));
        holder.liveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // The live entry needs a login and passes only the position to the host.
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);

                }


            }
        });

        holder.ic_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop page without a login check, passing the item's shop id as the
                // sellerid extra; the badge is visible only when sellerShow is 1.
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("sellerid", item.getShopId());
                context.startActivity(intent);
            }
        });


        // 漫游举报
        holder.layoutUaiJuBao.setOnClickListener(v -> {
            // The report action needs a login and is otherwise handled entirely by the host
            // through topicJuBao.
            if (!AccountUtils.getUerId().equals("")) {
                click.topicJuBao(position);
            } else {
                LoginUtils.showLogin(context);
            }
        });
        // Shown only for items flagged whereisGoods. The listener below is set either way, but a
        // GONE view receives no taps.
        if (item.isWhereisGoods()) {
            holder.llUniLink.setVisibility(View.VISIBLE);
        } else {
            holder.llUniLink.setVisibility(View.GONE);
        }
        // 漫游搜视频
        holder.llUniLink.setOnClickListener(v -> {
            // Instead of calling the host, this posts a SEARCH_VIDEO MessageEvent carrying the
            // item's user id on the default EventBus, for whichever subscriber is registered.
            if (!AccountUtils.getUerId().equals("")) {

                MessageEvent eventBus = new MessageEvent();
                eventBus.setType(Content.SEARCH_VIDEO);
                eventBus.setItem(item.getUserId());
                EventBus.getDefault().post(eventBus);
            } else {
                LoginUtils.showLogin(context);
            }
        });

    }

    /**
     * 改变视频播放的状态
     **/
    private void changeVideoState(int pos, int state) {
        click.changeState(pos, state);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public void fail(String error) {

    }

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
        @BindView(R.id.tv_title)  //描述
        TagTextView tvTitle;
        @BindView(R.id.tv_share)  //分享个数
        TextView tvShare;
        @BindView(R.id.person)
        LinearLayout isguan;
        @BindView(R.id.name)  //名称
        TextView nickname;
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
        @BindView(R.id.layout_uai_juBao)    // 漫游举报
        LinearLayout layoutUaiJuBao;
        @BindView(R.id.ll_uni_link)    // 漫游
        LinearLayout llUniLink;

        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
