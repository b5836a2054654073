/*
 * Builds the rows of a feed of followed users' videos: publisher avatar, name and relative time,
 * cover image, like, comment and share counts, the latest comment, and a description. Each bind
 * records the row's video frame, play-state icon and whole-row layout in three maps keyed by
 * adapter position, which a host reads through the getters to place playback. Row actions are
 * passed to the host through StartVideoInterface or OnItemClickListener by position. A like is
 * toggled in the bean and the views, saved through AttentionDetailDao, and then reported.
 * Descriptions holding topic tags go to TagTextView; other descriptions fold to maxLine lines with
 * a tap to expand or collapse.
 */
package com.video.whotok.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import com.video.whotok.R;
import com.video.whotok.db.dao.AttentionDetailDao;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.Content;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.shops.util.LKTimeUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.TagTopicBean;
import com.video.whotok.view.DropLeftPopupWindow;
import com.video.whotok.view.TagTextView;
import com.video.whotok.view.TagTextViewSpan;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注的视频adapter
 */
public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.AttentionHolder> implements View.OnClickListener {
    private List<HotVideo.DataBean> mDatas;
    private Context mContext;
    /**
     * Entries are written on every bind and overwritten when the same position is bound again.
     * Because holders are recycled, an older key can still point to a view that now shows another
     * position.
     */
    private Map<Integer, FrameLayout> mapFrameLayout;
    private Map<Integer, ImageView> mapImageView;
    private Map<Integer, RelativeLayout> mThumbView;

    public Map<Integer, RelativeLayout> getmThumbView() {
        return mThumbView;
    }

    public Map<Integer, FrameLayout> getMapFrameLayout() {
        return mapFrameLayout;
    }

    public Map<Integer, ImageView> getMapImageView() {
        return mapImageView;
    }

    private OnItemClickListener onItemClickListener;
    private StartVideoInterface startVideoInterface;

    @SuppressLint("UseSparseArrays")
    public AttentionAdapter(Context context, List<HotVideo.DataBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mapFrameLayout = new HashMap<Integer, FrameLayout>();
        mapImageView = new HashMap<Integer, ImageView>();
        mThumbView = new HashMap<Integer, RelativeLayout>();
        mapFrameLayout.clear();
        mapImageView.clear();
        mThumbView.clear();
    }

    /**
     * Empties only the frame and play-state maps; mThumbView keeps its entries.
     */
    public void mapCleanAll(){
        mapFrameLayout.clear();
        mapImageView.clear();
    }

    public void setOnItemClickListener(OnItemClickListener oc) {
        this.onItemClickListener = oc;
    }

    public StartVideoInterface getStartVideoInterface() {
        return startVideoInterface;
    }

    public void setStartVideoInterface(StartVideoInterface startVideoInterface) {
        this.startVideoInterface = startVideoInterface;
    }


    /**
     * Every row root sends clicks to this adapter's onClick, which reads back the position tag
     * written in onBindViewHolder.
     */
    @NonNull
    @Override
    public AttentionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int ii) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_attention_item, viewGroup, false);
        AttentionHolder holder = new AttentionHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttentionHolder viewHolder, int pos) {
        // Stored as an Integer so onClick can cast it back to int.
        viewHolder.itemView.setTag(pos);
        HotVideo.DataBean item = mDatas.get(pos);

        // 头像
        GlideUtil.setUserImgUrl(mContext, item.getPhoto(), viewHolder.ivHaiPubUserHead);
        //昵称
        viewHolder.tvHaiPubUserName.setText(item.getNickName());
        // 时间差
        try {
            // When audit_time is empty the time text is not set, so a recycled view keeps the time
            // shown by its previous row.
            if (!TextUtils.isEmpty(item.getAudit_time())) {
                // The string is parsed with the given pattern and then formatted as a relative
                // time. Any failure is printed and leaves the text as it was.
                long longTime = LKTimeUtil.getInstance().getLongTime(item.getAudit_time(), "yyyy-MM-dd HH:mm:ss");
                String time = LKTimeUtil.getInstance().formatTimeB(longTime);
                viewHolder.tvHaiPubTime.setText(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 视频封面
        GlideUtil.setImgUrl(mContext, item.getIconVideoUrl(), viewHolder.ivHaiThumbImg);
        //点赞数
        viewHolder.tvHaiDzNum.setText(item.getLikeNum());
        //评论数
        viewHolder.tvHaiPlNum.setText(item.getCommentNum());
        //分享数
        viewHolder.tvHaiShareNum.setText(item.getToNum());

        //最新评论
        if (item.getVideoComment() != null && !TextUtils.isEmpty(item.getVideoComment().getNickname())) {
            viewHolder.rel_comment.setVisibility(View.VISIBLE);
            viewHolder.tv_name.setText(item.getVideoComment().getNickname());
            viewHolder.tv_comment.setText(item.getVideoComment().getContent());
            GlideUtil.setUserImgUrl(mContext, item.getVideoComment().getPhoto(), viewHolder.ic_user);
        } else {
            viewHolder.rel_comment.setVisibility(View.GONE);
        }

        //是否点赞
        if (item.isLike()) {
            viewHolder.ivHaiDzSelf.setSelected(true);
        } else {
            viewHolder.ivHaiDzSelf.setSelected(false);
        }
        // Registers this row's views under pos so the host can find them by the position it
        // receives in callbacks.
        mapFrameLayout.put(pos, viewHolder.flHaiVideoLayout);
        mapImageView.put(pos, viewHolder.ivHaiVideoState);
        mThumbView.put(pos, viewHolder.rlHaiAllView);

        // Every listener below captures pos and item as they were at this bind.
        viewHolder.ivHaiVideoState.setOnClickListener(v -> {
            if (startVideoInterface != null) {
                startVideoInterface.startVideoOrPause(pos);
            }
        });

        viewHolder.rlPauseState.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.rlPauseState, pos);
            }
        });

        // Runs only when a StartVideoInterface is set. A liked item with count "12" becomes
        // unliked with "11"; an unliked one with "12" becomes liked with "13". A count that is not
        // a number makes parseInt throw before anything is saved or reported.
        viewHolder.llHaiDz.setOnClickListener(v -> {
            if (startVideoInterface != null) {

                if (item.isLike()) {
                    item.setLike(false);
                    int number = (Integer.parseInt(item.getLikeNum()) - 1);
                    mDatas.get(pos).setLikeNum(number + "");
                    viewHolder.ivHaiDzSelf.setSelected(false);
                    viewHolder.tvHaiDzNum.setText(number + "");
                } else {
                    mDatas.get(pos).setLike(true);
                    int number = (Integer.parseInt(item.getLikeNum()) + 1);
                    mDatas.get(pos).setLikeNum(number + "");
                    viewHolder.ivHaiDzSelf.setSelected(true);
                    viewHolder.tvHaiDzNum.setText(number + "");
                }
                // Saves the whole updated bean. A failure is only printed, and the host is still
                // told about the like.
                try {
                    AttentionDetailDao.getInstance().insertOrUpdate(mDatas.get(pos));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Called after the local state and views are already updated, so the host is told
                // of a change that has already been shown.
                startVideoInterface.dianZan(pos);
            }

        });

        // Tapping the comment block, the comment button or the comment text all lead to the same
        // commentContent callback.
        viewHolder.rel_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (startVideoInterface != null) {
                    startVideoInterface.commentContent(pos);
                }
            }
        });

        viewHolder.llHaiJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (startVideoInterface != null) {
                    startVideoInterface.attentionVideoJuBao(pos);
                }
            }
        });

        viewHolder.llHaiPinLun.setOnClickListener(v -> {
            if (startVideoInterface != null) {
                startVideoInterface.commentContent(pos);
            }
        });


        viewHolder.tv_comment.setOnClickListener(v -> {
            if (startVideoInterface != null) {
                startVideoInterface.commentContent(pos);
            }
        });


        // A new popup is built for each tap. Its callback ignores the position it is given and
        // opens ReportActivity with the id of the video at pos.
        viewHolder.llHaiMore.setOnClickListener(v -> {
            DropLeftPopupWindow mDropLeftPopupWindow = new DropLeftPopupWindow((Activity) mContext, pos, viewHolder.llHaiMore, 2);

            mDropLeftPopupWindow.setCallBack(new DropLeftPopupWindow.PopCallBack() {
                @Override
                public void callBack(int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ReportActivity.class);
                    String id = mDatas.get(pos).getId();
                    intent.putExtra(ReportActivity.VIDEOID, id);
                    mContext.startActivity(intent);

                }
            });
            mDropLeftPopupWindow.showPop();
        });

        // Acts only when the item has no advert URL. It sets the shared Content.ISshou flag, then
        // opens the user's own PersonalInfoActivity if the publisher is the signed-in user, or
        // otherwise asks the host to open that user's home.
        viewHolder.ivHaiPubUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getAdvertUrl())) {
                    Content.ISshou = true;
                    if (AccountUtils.getUerId().equals(item.getUserId())) {
                        Intent mIntent = new Intent(mContext, PersonalInfoActivity.class);
                        mIntent.putExtra("user_id", item.getUserId());
                        mContext.startActivity(mIntent);
                    } else {
                        if (startVideoInterface != null) {
                            startVideoInterface.intentOtherHome(pos);
                        }
                    }
                }
            }
        });

        // The comment author's avatar follows the same rules and also uses the item's publisher
        // id, not an id taken from the comment.
        viewHolder.ic_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getAdvertUrl())) {
                    Content.ISshou = true;
                    if (AccountUtils.getUerId().equals(item.getUserId())) {
                        Intent mIntent = new Intent(mContext, PersonalInfoActivity.class);
                        mIntent.putExtra("user_id", item.getUserId());
                        mContext.startActivity(mIntent);
                    } else {
                        if (startVideoInterface != null) {
                            startVideoInterface.intentOtherHome(pos);
                        }
                    }
                }
            }
        });

        // A description with topic tags is handed to TagTextView. The click listener is removed
        // first, so a fold toggle left on a recycled view cannot fire, and tapping a tag opens the
        // topic page with that tag's topicId.
        if (!TextUtils.isEmpty(item.getVideoDescribe()) && item.getVideoDescribe().contains("<topicId=")) {
            viewHolder.tvHaiTextContent.setOnClickListener(null);
            viewHolder.tvHaiTextContent.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
                @Override
                public void onClick(TagTopicBean data) {
                    Intent intent = new Intent(mContext, TopicParticipationActivity.class);
                    intent.putExtra("topicid", data.getTopicId());
                    mContext.startActivity(intent);
                }
            });
            viewHolder.tvHaiTextContent.text(item.getVideoDescribe());
        } else {
            // 超过maxLine行时折叠，点击展开或收起
            getLastIndexForLimit(viewHolder.tvHaiTextContent, item.getVideoDescribe());
        }

    }


    /**
     * Shared by all rows. They hold whatever the most recent folding bind stored; each click
     * listener keeps its own copies taken at bind time.
     */
    private SpannableString elipseString, notElipseString;
    /**
     * Number of lines a description may fill before it is folded.
     */
    private int maxLine = 2;

    private void getLastIndexForLimit(final TextView tv, final String content) {
// 获取TextView的画笔对象
        TextPaint paint = tv.getPaint();
        // 得到使用该paint写上text的时候,像素为多少
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels - dip2px(mContext, 83);
        // A null description is measured as empty text. It fits on one line, so the else branch
        // sets null text.
        final StaticLayout staticLayout = new StaticLayout(content == null ? "" : content, paint, screenWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > maxLine) {
            String text = content + mContext.getResources().getString(R.string.l_shouqi);
            notElipseString = new SpannableString(text);
            // Colours only the last 2 characters, so this assumes the appended label is two
            // characters long.
            notElipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#0079e2")), text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String elipseText = content.substring(0, staticLayout.getLineStart(maxLine) - 1 - 2) + "...";
            String captureStr = mContext.getResources().getString(R.string.l_quanwen);
            elipseText += captureStr;
            elipseString = new SpannableString(elipseText);
            elipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#0079e2")), elipseText.length() - 2, elipseText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(elipseString);
            final SpannableString rowElipse = elipseString, rowNotElipse = notElipseString;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        tv.setText(rowNotElipse);
                        v.setSelected(false);
                    } else {
                        tv.setText(rowElipse);
                        v.setSelected(true);
                    }
                }
            });
            // On this view, selected means the folded text is showing: a tap while selected shows
            // the full text, and the next tap folds it again.
            tv.setSelected(true);
        } else {
            // Short text removes any toggle left on the recycled view, so taps do nothing.
            tv.setText(content);
            tv.setOnClickListener(null);
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 83dp at density 2.75 gives 228.25 + 0.5 = 228.75,
     * which truncates to 228.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public HotVideo.DataBean getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Relies on the tag that every bind writes on the row root, so this works only for views
     * created in onCreateViewHolder.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, through
     * AttentionAdapter$AttentionHolder_ViewBinding.
     */
    class AttentionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_hai_pubUserHead)
        CircleImageView ivHaiPubUserHead;
        @BindView(R.id.tv_hai_pubUserName)
        TextView tvHaiPubUserName;
        @BindView(R.id.tv_hai_pubTime)
        TextView tvHaiPubTime;
        @BindView(R.id.rl_hai_pubSelfInfo)
        RelativeLayout rlHaiPubSelfInfo;
        @BindView(R.id.tv_hai_textContent)
        TagTextView tvHaiTextContent;
        @BindView(R.id.rl_hai_desc)
        RelativeLayout rlHaiDesc;
        @BindView(R.id.iv_hai_thumbImg)
        ImageView ivHaiThumbImg;
        @BindView(R.id.iv_hai_videoState)
        ImageView ivHaiVideoState;
        @BindView(R.id.fl_hai_videoLayout)
        FrameLayout flHaiVideoLayout;
        @BindView(R.id.tv_hai_dzNum)
        TextView tvHaiDzNum;
        @BindView(R.id.ll_hai_dz)
        LinearLayout llHaiDz;
        @BindView(R.id.tv_hai_plNum)
        TextView tvHaiPlNum;
        @BindView(R.id.ll_hai_pinLun)
        LinearLayout llHaiPinLun;
        @BindView(R.id.tv_hai_shareNum)
        TextView tvHaiShareNum;
        @BindView(R.id.ll_hai_share)
        LinearLayout llHaiShare;
        @BindView(R.id.ll_hai_more)
        LinearLayout llHaiMore;
        @BindView(R.id.ll_hai_operation)
        LinearLayout llHaiOperation;
        @BindView(R.id.vw_hai_bottomLine)
        View vwHaiBottomLine;
        @BindView(R.id.iv_hai_dzSelf)
        ImageView ivHaiDzSelf;
        @BindView(R.id.rl_hai_allView)
        RelativeLayout rlHaiAllView;
        @BindView(R.id.rl_pause_state)
        RelativeLayout rlPauseState;
        @BindView(R.id.ic_user)
        CircleImageView ic_user;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.rel_comment)
        RelativeLayout rel_comment;
        @BindView(R.id.ll_hai_juBao)
        LinearLayout llHaiJuBao;

        public AttentionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every method receives the adapter position captured when the row was bound. The host uses it
     * to look up the item or the views in the maps.
     */
    public interface StartVideoInterface {

        //播放 暂停
        void startVideoOrPause(int position);

        // 跳转到其他用户界面
        void intentOtherHome(int position);

        // 点赞
        void dianZan(int position);

        // 评论详情
        void commentContent(int position);

        // 举报
        void attentionVideoJuBao(int position);

    }
}
