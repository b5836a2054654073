/*
 * Backs a RecyclerView of another user's videos: each row shows a thumbnail, nickname, tagged
 * title and like, comment and share counts, and gets click handlers. Most actions first treat an
 * empty AccountUtils.getUerId() as logged out and open the login prompt. Otherwise they pass the
 * row's bound position to the host's Click callback. Liking is also applied locally: the adapter
 * changes the VideoInfoBean in the shared list and redraws the count before it notifies the host.
 * A tap on the whole row goes through onClick, which reads the position stored in the view's tag.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.video.whotok.video.activity.OldOthterVidoeActivity;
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
 * 其他人的视频的adapter
 */

public class OldOtherVidoeAdapter extends RecyclerView.Adapter<OldOtherVidoeAdapter.VideoHolder> implements View.OnClickListener, VideoPlayView {

    /**
     * This Activity is used for inflating rows, starting activities and showing toasts; the
     * topic-tag handler also checks whether it is an OldOthterVidoeActivity.
     */
    private Activity context;
    private OnItemClickListener onItemClickListener;        //监听每一项的回调
    private String userId;
    private Click click;
    private List<VideoInfoBean> videos;
    /**
     * The field is static, so every instance of this adapter shares it. Each bind overwrites it
     * with the like state of the row bound last, and a double-tap like writes it too.
     */
    public static boolean isThumb;
    private Map<String, Object> commendMap;//评论
    private Map<String, Object> map;//播放
    private VideoPlaIyImpl videoPlaIy;
    private SurfaceHolder surfaceHolder;
    private Intent intent;


    /**
     * Gates the reward button: 0 lets logged-in users open the gift list, and any other value
     * shows the task-complete toast instead. It is changed only through setshang().
     */
    private int shang = 0;
    boolean isPlay = true;


    /**
     * Keeps the caller's list itself, so the like toggles below change the caller's VideoInfoBean
     * objects directly. The adapter is passed to VideoPlaIyImpl as its VideoPlayView.
     */
    public OldOtherVidoeAdapter(Activity context, List<VideoInfoBean> list, String userId, final Click click) {
        this.context = context;
        this.videos = list;
        this.click = click;
        this.userId = userId;
        commendMap = new HashMap<>();
        videoPlaIy = new VideoPlaIyImpl(this);
        map = new HashMap<>();
    }

    public void setshang(int shang) {
        this.shang = shang;
    }

    /**
     * No status value, including "200", leads to any action. A null bean or a null status throws
     * inside the try block, and that exception is caught and printed.
     */
    @Override
    public void videoPlayCount(StatusBean statusBean) {
        try {
            String status = statusBean.getStatus();
            switch (status) {
                case "200":
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String message) {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The tag is the Integer position set in onBindViewHolder; with no listener registered the tap
     * is ignored.
     */
    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.user_naer_item, parent, false);
        VideoHolder holder = new VideoHolder(view);
        // One listener, this adapter, serves every row; rows are told apart by their tag.
        view.setOnClickListener(this);
        return holder;

    }

    @Override
    public void onViewRecycled(@NonNull VideoHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(final @NonNull VideoHolder holder, final int position) {
        // Set before anything else so onClick can cast the tag to Integer for any bound row.
        holder.itemView.setTag(position);
        final VideoInfoBean item = videos.get(position);

        // The shop button is shown only when sellerShow is exactly 1; its handler is set further
        // down.
        if (item.getSellerShow() == 1) {
            holder.ic_shop.setVisibility(View.VISIBLE);
        } else {
            holder.ic_shop.setVisibility(View.GONE);
        }


        // Runs only when both sizes are non-empty, and they must parse as ints. Example: 720 by
        // 1280 is taller than wide, so CENTER_CROP fills the frame; 1280 by 720, or equal sides,
        // uses FIT_CENTER. If either size is empty, a recycled view keeps its earlier scale type.
        if (!TextUtils.isEmpty(videos.get(position).getIconWidth()) && !TextUtils.isEmpty(videos.get(position).getIconHeight())) {
            if (Integer.parseInt(videos.get(position).getIconWidth()) < Integer.parseInt(videos.get(position).getIconHeight())) {
                holder.ivBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
        //设置视频缩略图
        GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), holder.ivBack);

        //视频用户信息设置
        if (item.getIsLike() == 0) {  //人是否点赞
            holder.ivThumb.setImageResource(R.mipmap.thumb);
            isThumb = false;
        } else {
            holder.ivThumb.setImageResource(R.mipmap.thumb_focus);
            isThumb = true;
        }

        // The nickname is shown with an "@ " prefix; a null name is shown as the text "null".
        holder.nickname.setText("@ " + item.getNickName());
        holder.tvCommend.setText(NumberFormatUtil.getFormatStr(item.getCommentNum()));
        holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getLikeNum())));
        holder.tvShare.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getToNum())));


        // A tapped topic tag opens TopicParticipationActivity with its topic id, but only when the
        // host is an OldOthterVidoeActivity whose from value is not "huati". Any other host
        // ignores the tap.
        holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean tagTopicBean) {
                if (context instanceof OldOthterVidoeActivity
                        && !((OldOthterVidoeActivity) context).from.equals("huati")) {
                    Intent intent = new Intent(context, TopicParticipationActivity.class);
                    intent.putExtra("topicid", tagTopicBean.getTopicId());
                    context.startActivity(intent);
                }
            }
        });

        // Set after the callback so that tags in the description are clickable.
        holder.tvTitle.text(item.getVideoDescribe());

        holder.isguan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(context, PersonalHomePageActivity.class);
                intent.putExtra("user_id", item.getUserId());
                context.startActivity(intent);
            }
        });
        //打赏
        holder.layoutReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reward flow: shang must be 0 and the user logged in; a logged-out user gets the
                // login prompt.
                if (shang == 0) {
                    // An empty user id means nobody is logged in. Each guarded handler below
                    // follows this same rule.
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


        //举报
        holder.layoutUaiJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    click.topicJuBao(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //分享到第三方平台
        holder.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // The dialog gets the whole item. Its three callbacks (share click, download,
                    // duet) are each forwarded without arguments to the matching Click method.
                    ShareDialog dialog = new ShareDialog(context, Constant.videoFEN, item);
                    dialog.showDialog();
                    dialog.setCallBack(new ShareDialog.CallBack() {
                        @Override
                        public void click() {
                            click.click();
                        }
                    });

                    dialog.setxiazai(new ShareDialog.xiazaiback() {
                        @Override
                        public void xiazai() {
                            click.xiazai();
                        }
                    });

                    dialog.sethepai(new ShareDialog.hepaiback() {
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
            public void onClick(View view) {
                if (!AccountUtils.getUerId().equals("")) {
                    // false marks a tap on the comment button; the input box below passes true.
                    click.commend(position, false);
                } else {
                    LoginUtils.showLogin(context);
                }


            }
        });
        holder.shuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
                    // Toggle. A liked item becomes unliked and its count drops, clamped at zero: 5
                    // becomes 4, and 0 stays 0 rather than -1. An unliked item becomes liked: 5
                    // becomes 6.
                    if (item.getIsLike() == 1) {
                        videos.get(position).setIsLike(0);

                        int like = videos.get(position).getLikeNum() - 1;
                        videos.get(position).setLikeNum(like < 0 ? 0 : like);
                        holder.ivThumb.setImageResource(R.mipmap.thumb);

                        // Also sets the static flag on AttentionDetailAdapter, so that other
                        // adapter sees the latest toggle.
                        AttentionDetailAdapter.isThumb = false;
                    } else {
                        videos.get(position).setIsLike(1);
                        int like = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(like);

                        holder.ivThumb.setImageResource(R.mipmap.thumb_focus);
                        AttentionDetailAdapter.isThumb = true;
                    }
                    // The count and icon are redrawn before click.thumb runs, so the host is
                    // notified after the local state has already changed.
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                    click.thumb(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // MyClickListener tells single taps from double taps on the content area; a single tap is
        // passed to click.one().
        holder.content.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                click.one();
            }

            @Override
            public void doubleClick() {
                // The love animation view is shown before the login check, so a double tap makes
                // it visible even for a logged-out user.
                holder.loveLayout.setVisibility(View.VISIBLE);
                if (!AccountUtils.getUerId().equals("")) {
                    // A double tap can only like: an item that is already liked returns here with
                    // nothing changed.
                    if (videos.get(position).getIsLike() == 1) {
                        return;
                    }
                    // For an unliked item: mark it liked, raise the count (5 becomes 6), show the
                    // focused icon and notify the host.
                    if (item.getIsLike() == 0) {
                        videos.get(position).setIsLike(1);
                        isThumb = false;
                        int like = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(like < 0 ? 0 : like);
                        holder.ivThumb.setImageResource(R.mipmap.thumb_focus);
                        UserVideoAdapter.isThumb = false;
                        click.thumb(position);
                    } else {
                        videos.get(position).setIsLike(1);
                        int like = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(like);
                        holder.ivThumb.setImageResource(R.mipmap.thumb);
                        UserVideoAdapter.isThumb = false;
                        isThumb = true;
                    }
                    // The displayed count is redrawn from the bean for a logged-in double tap that
                    // was not stopped by the early return.
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                } else {
                    LoginUtils.showLogin(context);
                }
            }

        }));

        //开启直播
        holder.liveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Starting a live stream is left to the host, which receives the row position.
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);
                }

            }
        });


        holder.ic_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the shop page using the item's shop id as "sellerid". No login is needed.
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("sellerid", item.getShopId());
                context.startActivity(intent);
            }
        });
        // The link row is visible only for items flagged isWhereisGoods.
        if (item.isWhereisGoods()) {
            holder.llUniLink.setVisibility(View.VISIBLE);
        } else {
            holder.llUniLink.setVisibility(View.GONE);
        }
        holder.llUniLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountUtils.getUerId().equals("")) {
                    // Posts an event of type Content.SEARCH_VIDEO, carrying the video owner's user
                    // id, to the default EventBus. Whatever subscribes elsewhere does the work.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Content.SEARCH_VIDEO);
                    messageEvent.setItem(item.getUserId());
                    EventBus.getDefault().post(messageEvent);
                } else {
                    LoginUtils.showLogin(context);
                }

            }
        });
    }


    private void changeVideoState(int position, int state) {
        click.changeState(position, state);
    }

    /**
     * The ButterKnife.bind call in the constructor fills these fields through the generated
     * ViewBinding. A missing or mistyped id fails there, when the holder is created.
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
        @BindView(R.id.name)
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
        @BindView(R.id.layout_uai_juBao)
        LinearLayout layoutUaiJuBao;

        @BindView(R.id.ll_uni_link)
        LinearLayout llUniLink;


        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Implemented by the host. Each position argument is the position captured when the row was
     * bound, not one looked up at tap time.
     */
    public static interface Click {
        void one();

        void thumb(int position);

        void click();

        /**
         * isFirst is true when the comment input box was tapped and false for the comment button.
         */
        void commend(int position, boolean isFirst);

        void xiazai();

        void hepai();

        void changeState(int position, int state);

        void gotoLive(int position);

        void giftList(int position);

        void topicJuBao(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return videos == null ? 0 : videos.size();
    }

}
