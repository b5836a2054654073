/*
 * Fills each row of a group-member list from a list of member records, and picks which controls to
 * show from two values fixed at construction. userType picks the mode: selection, plain click, or
 * moderation. In moderation mode, role decides whether the mute and kick buttons appear. Every tap
 * is passed to one optional listener. The adapter keeps the caller's list by reference, so that
 * list and each record's select flag are state shared with the caller.
 */
package com.video.whotok.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.im.mode.GroupMemberInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * getItemCount and onBindViewHolder read this list directly, so the caller's changes show only
     * after a notify call.
     */
    private List<GroupMemberInfo.ObjBean> mDatas;
    /**
     * May stay null; each click handler checks it first and does nothing when it is unset.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Read only when userType is not 1, 2 or 3; roles 3, 2 and 1 allow fewer buttons in that
     * order, and any other value hides both.
     */
    private int role;
    /**
     * userType 1: members can be selected; 2 or 3: item clicks are reported;
     * otherwise the mute and kick buttons are shown according to role.
     */
    private int userType;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GroupMemberAdapter(Context context, List<GroupMemberInfo.ObjBean> mDatas, int role, int userType) {
        mContext = context;
        this.mDatas = mDatas;
        this.role = role;
        this.userType = userType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_member, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int position) {
        // Stores the adapter position on the row view, so a listener that gets this view can read
        // the position back.
        viewHolder.itemView.setTag(position);
        final GroupMemberInfo.ObjBean member = mDatas.get(position);
        GlideUtil.setUserImgUrl(mContext, member.getUserPhoto(), viewHolder.iv_head);
        viewHolder.tv_name.setText(member.getNickName());
        // Selection mode: the moderation buttons are hidden, and only ordinary members (type 0)
        // get a checkbox image that shows their select flag.
        if (userType == 1) {
            viewHolder.tv_jinyan.setVisibility(View.GONE);
            viewHolder.tv_tichu.setVisibility(View.GONE);
            if (member.getType() == 0) {
                viewHolder.iv_select.setVisibility(View.VISIBLE);
                viewHolder.iv_select.setImageResource(member.isSelect() ? R.mipmap.ic_group_xuanzhong : R.mipmap.ic_group_noaml);
            } else {
                viewHolder.iv_select.setVisibility(View.GONE);
            }
        } else if (userType == 2 || userType == 3) {
            viewHolder.tv_jinyan.setVisibility(View.GONE);
            viewHolder.tv_tichu.setVisibility(View.GONE);
            viewHolder.iv_select.setVisibility(View.GONE);
        } else {
            // Moderation mode: the mute button gets one of two labels and colors, chosen by the
            // member's forbidden status, before its visibility is set.
            if (member.getForbiddenStatus() == 1) {
                viewHolder.tv_jinyan.setText(APP.getContext().getString(R.string.jiejin_im));
                viewHolder.tv_jinyan.setTextColor(mContext.getResources().getColor(R.color.jiejin_text));
            } else {
                viewHolder.tv_jinyan.setText(APP.getContext().getString(R.string.str_view_jy));
                viewHolder.tv_jinyan.setTextColor(mContext.getResources().getColor(R.color.login_text_background));
            }
            viewHolder.iv_select.setVisibility(View.GONE);
            // Role 3 may mute or kick any member except a type-3 member.
            if (role == 3) {
                if (member.getType() != 3) {
                    viewHolder.tv_jinyan.setVisibility(View.VISIBLE);
                    viewHolder.tv_tichu.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_jinyan.setVisibility(View.GONE);
                    viewHolder.tv_tichu.setVisibility(View.GONE);
                }
            } else if (role == 2) {
                if (member.getType() != 3) {
                    if (AccountUtils.getUerId().equals(member.getUserId())) {
                        viewHolder.tv_jinyan.setVisibility(View.GONE);
                        viewHolder.tv_tichu.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_jinyan.setVisibility(View.VISIBLE);
                        viewHolder.tv_tichu.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.tv_jinyan.setVisibility(View.GONE);
                    viewHolder.tv_tichu.setVisibility(View.GONE);
                }
            } else if (role == 1) {
                viewHolder.tv_jinyan.setVisibility(View.VISIBLE);
                viewHolder.tv_tichu.setVisibility(View.GONE);
                if (member.getType() != 3) {
                    if (AccountUtils.getUerId().equals(member.getUserId())) {
                        viewHolder.tv_jinyan.setVisibility(View.GONE);
                        viewHolder.tv_tichu.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_jinyan.setVisibility(View.VISIBLE);
                        viewHolder.tv_tichu.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tv_jinyan.setVisibility(View.GONE);
                    viewHolder.tv_tichu.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_jinyan.setVisibility(View.GONE);
                viewHolder.tv_tichu.setVisibility(View.GONE);
            }
        }
        // Types 1 and 2 get an orange badge with different labels, type 3 gets a red one and type
        // 0 gets none. Any other type leaves the badge as the reused view last had it.
        switch (member.getType()) {
            case 0:
                viewHolder.tv_position.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.tv_position.setVisibility(View.VISIBLE);
                viewHolder.tv_position.setText(mContext.getString(R.string.glyb_im));
                viewHolder.tv_position.setBackgroundResource(R.drawable.group_member_shape_orange);
                break;
            case 2:
                viewHolder.tv_position.setVisibility(View.VISIBLE);
                viewHolder.tv_position.setText(mContext.getString(R.string.glya_im));
                viewHolder.tv_position.setBackgroundResource(R.drawable.group_member_shape_orange);
                break;
            case 3:
                viewHolder.tv_position.setVisibility(View.VISIBLE);
                viewHolder.tv_position.setText(mContext.getString(R.string.str_adapter_qun_zhu));
                viewHolder.tv_position.setBackgroundResource(R.drawable.group_member_shape_red);
                break;
        }
        // Hides the care view on the current user's own row; nothing in this method sets it to
        // visible.
        if (AccountUtils.getUerId().equals(member.getUserId())) {
            viewHolder.tv_care.setVisibility(View.GONE);
        }
        // Row taps are reported only in modes 2 and 3, along with the member's current select
        // flag.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && (userType == 2 || userType == 3)) {
                    onItemClickListener.onItemClick(v, member, member.isSelect());
                }
            }
        });
        // In selection mode, tapping the checkbox flips the flag on the shared record and redraws
        // the whole list so the image updates. It then reports the new value.
        viewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && userType == 1) {
                    member.setSelect(!member.isSelect());
                    notifyDataSetChanged();
                    onItemClickListener.onItemClick(v, member, member.isSelect());
                }
            }
        });
        // The kick and mute handlers do not check userType; a view set to GONE gets no taps, so
        // they fire only where the button is shown.
        viewHolder.tv_tichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTichuClick(v, member);
                }
            }
        });
        viewHolder.tv_jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this row was bound, not the member
                    // record.
                    onItemClickListener.onJinyanClick(v, position);
                }
            }
        });
        viewHolder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onheadClick(v, member);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * ButterKnife.bind fills these fields from the row view. The extra itemView field holds the
     * same view as the one inherited from RecyclerView.ViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.tv_care)
        TextView tv_care;
        @BindView(R.id.tv_jinyan)
        TextView tv_jinyan;
        @BindView(R.id.tv_tichu)
        TextView tv_tichu;
        @BindView(R.id.iv_more)
        ImageView iv_more;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the tappable parts of a row; onItemClick serves both row taps and checkbox
     * toggles.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, GroupMemberInfo.ObjBean objBean, boolean isSelect);

        void onJinyanClick(View view, int position);

        void onTichuClick(View v, GroupMemberInfo.ObjBean objBean);

        void onheadClick(View v, GroupMemberInfo.ObjBean objBean);
    }
}
