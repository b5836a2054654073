/*
 * Fills comment rows for one circle post and handles the like action inside CommentRowsAdapter.
 * bind copies avatar, name, text, time and like count into the holder. A like flips the flag on
 * the bean, redraws only that row, then reports the row position and comment id through ClickBack.
 */
package com.video.whotok.video.adapter;

import android.app.Activity;

import com.video.whotok.mine.model.bean.DiscussListBean;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Comments of one circle post (CommentRowsAdapter); a like flips the row's like mark. */
public class DynamicCommendAdapter extends CommentRowsAdapter<DiscussListBean.ParameterBean.ObjBean> {
    private final ClickBack clickBack;

    public DynamicCommendAdapter(Activity activity, List<DiscussListBean.ParameterBean.ObjBean> list, ClickBack clickBack) {
        super(activity, list);
        this.clickBack = clickBack;
    }

    @Override
    void bind(ViewHolder holder, DiscussListBean.ParameterBean.ObjBean bean) {
        GlideUtil.setUserImgUrl(activity, bean.getPhoto(), holder.ivHead);
        holder.tvName.setText(bean.getNickName());
        holder.tvContent.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvLikeNum.setText(bean.getLikeNum());
        // The like icon is fully opaque only when isLike is exactly 1; any other value dims it to
        // 40%.
        holder.ivLike.setAlpha(bean.getIsLike() == 1 ? 1f : 0.4f);
    }

    @Override
    void like(DiscussListBean.ParameterBean.ObjBean bean, int pos) {
        // Any value other than 1 counts as not liked, so 0 or an unexpected value both become 1.
        boolean like = bean.getIsLike() != 1;
        bean.setIsLike(like ? 1 : 0);
        // Only the flag changes locally; the like count text keeps its old value until the bean is
        // updated elsewhere.
        notifyItemChanged(pos);
        clickBack.thumbOrCancel(pos, bean.getId());
    }

    public interface ClickBack {
        void thumbOrCancel(int position, String discussId);
    }
}
