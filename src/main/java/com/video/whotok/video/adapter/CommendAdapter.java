/*
 * Fills the shared comment rows with one video's comments. A like tap flips the row's like state
 * and count, redraws the row and passes the position to ClickBack so the host can send the
 * request. The base class blocks further like taps until the host calls setClickLick(false).
 */
package com.video.whotok.video.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.video.whotok.util.DataUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.Commend;

import java.util.List;

/** Comments of one video (CommentRowsAdapter); a like also moves the row's like count. */
public class CommendAdapter extends CommentRowsAdapter<Commend.DataBean> {
    /**
     * The host's listener; it gets the position of each like toggle.
     */
    private final ClickBack clickBack;

    public CommendAdapter(Activity activity, List<Commend.DataBean> list, String videoId, ClickBack clickBack) {
        super(activity, list);
        this.clickBack = clickBack;
    }

    @Override
    void bind(ViewHolder holder, Commend.DataBean bean) {
        GlideUtil.setUserImgUrl(activity, bean.getCommentUserIcon(), holder.ivHead);
        holder.tvName.setText(bean.getUserNickName());
        // A reply is shown with the replied user first, for example "@Amy nice shot".
        holder.tvContent.setText(TextUtils.isEmpty(bean.getReCommentUserNickName()) ? bean.getCommentContent()
                : "@" + bean.getReCommentUserNickName() + " " + bean.getCommentContent());
        holder.tvTime.setText(DataUtils.getTime(bean.getCommentDate()));
        holder.tvLikeNum.setText(String.valueOf(bean.getLikeNum()));
        // A liked row shows a fully opaque heart; any other isLike value shows it faded to 40%.
        holder.ivLike.setAlpha(bean.getIsLike() == 1 ? 1f : 0.4f);
    }

    @Override
    void like(Commend.DataBean bean, int pos) {
        // Any isLike value other than 1 counts as not liked, so the tap likes the comment.
        boolean like = bean.getIsLike() != 1;
        bean.setIsLike(like ? 1 : 0);
        // Example: liking at 5 gives 6, and unliking at 0 stays at 0 because of Math.max.
        bean.setLikeNum(Math.max(0, bean.getLikeNum() + (like ? 1 : -1)));
        // The row is redrawn before the host is told, so the change shows at once.
        notifyItemChanged(pos);
        clickBack.thumbOrCancel(pos);
    }

    public interface ClickBack {
        void thumbOrCancel(int position);
    }
}
