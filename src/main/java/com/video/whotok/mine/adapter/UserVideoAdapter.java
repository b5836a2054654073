/*
 * Feeds a RecyclerView with one row per VideoInfoBean, showing the thumbnail, the like, comment
 * and share counts, a visibility icon and the owner's avatar. onBindViewHolder compares the
 * profile's userId and each video's owner with the logged-in account from AccountUtils to decide
 * which controls appear. It also wires click handlers that either act locally or forward to the
 * Click callback given to the constructor. Likes are toggled directly on the beans in the list,
 * before click.thumb is called. The constructor keeps the caller's list without copying it, so the
 * caller sees those edits. Taps on a whole row reach an OnItemClickListener through the position
 * stored in the row's tag.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.bean.TagTopicBean;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.present.VideoPlayView;
import com.video.whotok.view.ShareDialog;
import com.video.whotok.view.TagTextView;
import com.video.whotok.view.TagTextViewSpan;
import com.video.whotok.widget.MyClickListener;
import com.video.whotok.zixing.view.Love;

import java.util.List;

/**
 * Acts as the click listener for whole rows and as a VideoPlayView, whose two callbacks here take
 * no action on their result.
 */
public class UserVideoAdapter extends RecyclerView.Adapter<UserVideoAdapter.VideoHolder> implements View.OnClickListener, VideoPlayView {
    private List<VideoInfoBean> videos;
    private Activity context;
    private OnItemClickListener mOnItemClickListener;
    private Click click;
    private Intent intent;
    private String userId;
    /**
     * Static, so every adapter instance shares it; each bind and each like toggle overwrites it
     * with a value from the row touched last.
     */
    public static boolean isThumb;

    public UserVideoAdapter(Activity context, List<VideoInfoBean> videos, String userId, Click click) {
        this.context = context;
        this.videos = videos;
        this.click = click;
        this.userId = userId;
    }

    @Override
    public void fail(String result) {
    }

    /**
     * Reads the status but takes no action for 200 or for any other value. A null bean or null
     * status throws inside the try, and the catch only prints the stack trace.
     */
    @Override
    public void videoPlayCount(StatusBean statusBean) {
        try {
            String status = statusBean.getStatus();
            switch (status) {
                case "200":
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Only row root views get this listener, and their tag is the position set in
     * onBindViewHolder; unboxing fails if the tag is null.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.user_video_item, parent, false);
        VideoHolder holder = new VideoHolder(v);
        // Registers the adapter once per created row rather than on every bind; the reported
        // position comes from the tag that each bind updates.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull VideoHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, final int position) {
        // Stored so that onClick can recover the row position from the view alone.
        holder.itemView.setTag(position);
        final VideoInfoBean item = videos.get(position);

        // An audit flag of 0 shows the open-eye icon and any other value shows the closed one; the
        // icon view itself is hidden further down in both profile cases.
        if (item.getAuditFlag() == 0) {
            GlideUtil.setLocalImgUrl(context, R.mipmap.eyes_open, holder.imgPublic);
        } else {
            GlideUtil.setLocalImgUrl(context, R.mipmap.eyes_close, holder.imgPublic);
        }

        // The isVip check just below overrides this vipType check. The profile check further down
        // also hides layoutReward in both of its branches.
        if (item.getVipType() == 0) {
            holder.layoutReward.setVisibility(View.GONE);
            holder.imgVip.setVisibility(View.GONE);
        } else {
            holder.layoutReward.setVisibility(View.VISIBLE);
            holder.imgVip.setVisibility(View.VISIBLE);
        }

        if (item.getIsVip() == 0) {
            holder.imgVip.setVisibility(View.GONE);
            holder.layoutReward.setVisibility(View.GONE);
        } else {
            holder.imgVip.setVisibility(View.VISIBLE);
            holder.layoutReward.setVisibility(View.VISIBLE);
        }

        // Portrait thumbnails, where width is less than height (e.g. 720 by 1280), are cropped to
        // fill; all others fit inside. If either size is empty, a recycled view keeps its previous
        // scale type, and a non-numeric size makes parseInt throw.
        if (!TextUtils.isEmpty(videos.get(position).getIconWidth()) && !TextUtils.isEmpty(videos.get(position).getIconHeight())) {
            if (Integer.parseInt(videos.get(position).getIconWidth()) < Integer.parseInt(videos.get(position).getIconHeight())) {
                holder.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }

        GlideUtil.setImgUrl(context, item.getIconVideoUrl(), holder.thumb);
        // isLike 0 means not liked; isThumb reflects only the row that was bound last.
        if (item.getIsLike() == 0) {
            holder.ivThumb.setImageResource(R.mipmap.thumb);
            isThumb = false;
        } else {
            holder.ivThumb.setImageResource(R.mipmap.thumb_focus);
            isThumb = true;
        }

        // A count of -1, or a null comment count, is shown as empty text instead of a number.
        if (item.getCommentNum() != null && !item.getCommentNum().equals("-1")) {
            holder.tvCommend.setText(item.getCommentNum());
        } else {
            holder.tvCommend.setText("");
        }

        if (item.getLikeNum() != -1) {
            holder.tvThumb.setText(String.valueOf(item.getLikeNum()));
        } else {
            holder.tvThumb.setText("");
        }

        if (item.getToNum() != -1) {
            holder.tvShare.setText(String.valueOf(item.getToNum()));
        } else {
            holder.tvShare.setText("");
        }
        GlideUtil.setUserImgUrl(context, item.getPhoto(), holder.info);

        // Tapped topic tags in the description open TopicParticipationActivity with that tag's
        // topic ID.
        holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean span) {
                Intent intent = new Intent(context, TopicParticipationActivity.class);
                intent.putExtra("topicid", span.getTopicId());
                context.startActivity(intent);
            }
        });

        holder.tvTitle.text(item.getVideoDescribe());
        holder.isimg.setVisibility(View.VISIBLE);
        // The goods label shows only when the video has goods and belongs to someone other than
        // the logged-in user.
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            if (item.getUserId().equals(AccountUtils.getUerId())) {
                holder.liwu.setVisibility(View.GONE);
            } else {
                holder.liwu.setVisibility(View.VISIBLE);
            }
        } else {
            holder.liwu.setVisibility(View.GONE);
        }

        holder.liwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler and the others treat an empty user ID from AccountUtils as logged
                // out, and open the login prompt instead of acting.
                if (!AccountUtils.getUerId().equals("")) {
                    click.shangpin(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // userId is the owner of the profile being listed. On one's own profile, comments, likes
        // and delete are shown and menuAdd is hidden; otherwise menuAdd is shown. Both branches
        // hide the reward and visibility controls.
        if (userId.equals(AccountUtils.getUerId())) {
            holder.commend.setVisibility(View.VISIBLE);
            holder.layoutThumb.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.layoutReward.setVisibility(View.GONE);
            holder.imgPublic.setVisibility(View.GONE);
            holder.menuAdd.setVisibility(View.GONE);
        } else {
            holder.layoutReward.setVisibility(View.GONE);
            holder.imgPublic.setVisibility(View.GONE);
            holder.menuAdd.setVisibility(View.VISIBLE);
        }

        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens the owner's profile page only for other users' videos; tapping
                // one's own avatar does nothing.
                if (!item.getUserId().equals(AccountUtils.getUerId())) {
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
                    // Sharing requires login; once ShareDialog reports a share, it is forwarded to
                    // click.shareSuccessCallBack.
                    ShareDialog shareDialog = new ShareDialog(context, Constant.videoFEN, item, "ziji");
                    shareDialog.showDialog();
                    shareDialog.setCallBack(new ShareDialog.CallBack() {
                        @Override
                        public void click() {
                            click.shareSuccessCallBack();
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

        holder.layoutThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.getUerId().equals("")) {
                    // item was read from videos.get(position) at bind time, so while the list is
                    // unchanged it is the same bean updated below, and repeated taps toggle. For
                    // example, isLike 0 with likeNum 5 becomes isLike 1 with 6, and a second tap
                    // returns it to 0 with 5. The new count is shown before click.thumb notifies
                    // the caller.
                    if (item.getIsLike() == 0) {
                        holder.ivThumb.setImageResource(R.mipmap.thumb_focus);
                        isThumb = false;
                        videos.get(position).setIsLike(1);
                        int likeNum = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(likeNum);
                    } else {
                        holder.ivThumb.setImageResource(R.mipmap.thumb);
                        isThumb = true;
                        videos.get(position).setIsLike(0);
                        int likeNum = videos.get(position).getLikeNum() - 1;
                        videos.get(position).setLikeNum(likeNum);
                    }
                    holder.tvThumb.setText(String.valueOf(videos.get(position).getLikeNum()));
                    click.thumb(position);
                } else {
                    LoginUtils.showLogin(context);
                }

            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button, labelled with the OK string, requests state 3 for this
                // video through changeVideoState; the positive button, labelled cancel, only
                // closes the dialog.
                new AlertDialog.Builder(context).setMessage(APP.getContext().getString(R.string.str_pfo_confirm_del_zp)).setNegativeButton(APP.getContext().getString(R.string.str_mga_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeVideoState(position, 3);
                    }
                }).setPositiveButton(APP.getContext().getString(R.string.str_mga_cancel), null).create().show();
            }
        });

        // MyClickListener turns touches on the content area into single and double taps. A single
        // tap goes to click.one, and a double tap shows the heart view and likes the video.
        holder.down.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                click.one();
            }

            @Override
            public void doubleClick() {
                holder.loves.setVisibility(View.VISIBLE);
                // Unlike the like button, a double tap never removes a like: on an already liked
                // video it only sets isThumb. The heart view above is made visible even when
                // logged out.
                if (!AccountUtils.getUerId().equals("")) {
                    if (item.getIsLike() == 0) {
                        isThumb = false;
                        holder.ivThumb.setImageResource(R.mipmap.thumb_focus);
                        isThumb = false;
                        videos.get(position).setIsLike(1);
                        int likeNum = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(likeNum);
                        holder.tvThumb.setText(String.valueOf(videos.get(position).getLikeNum()));
                        click.thumb(position);
                    } else {
                        isThumb = true;
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        }));

    }

    /**
     * Only forwards to the caller; the delete dialog passes state 3.
     */
    private void changeVideoState(int position, int state) {
        click.changeState(position, state);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        FrameLayout layout;
        @BindView(R.id.img)
        ImageView thumb;
        @BindView(R.id.img_vip)
        RelativeLayout imgVip;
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
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.img_public)
        ImageView imgPublic;
        @BindView(R.id.isimg)
        ConstraintLayout isimg;
        @BindView(R.id.menu_add)
        RelativeLayout menuAdd;
        @BindView(R.id.layout_content)
        RelativeLayout down;
        @BindView(R.id.love)
        Love loves;
        @BindView(R.id.liwu)
        TextView liwu;

        /**
         * ButterKnife.bind creates the generated binding, which fills the annotated fields from
         * view.
         */
        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Actions the adapter leaves to its host; each position argument is the adapter position
     * captured when the row was bound.
     */
    public interface Click {
        void commend(int position);

        void giftList(int position);

        void thumb(int position);

        void changeState(int position, int state);

        void one();

        void shangpin(int position);

        void shareSuccessCallBack();
    }
}
