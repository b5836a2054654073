/*
 * Lists friends who can be invited to a PK match; each row has a name, an avatar and an invite
 * button styled from the friend's live status string. Status "0" marks a friend who is free to
 * invite, while "1" and "2" mark one who is already busy and get the busy style. The button's
 * click handler reads the status again and either passes the friend to the InviteFriendInterface
 * callback or shows a toast saying why the friend can't be invited.
 */
package com.video.whotok.newlive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.newlive.module.InviteFriendObj;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKChooseFriendAdapter extends RecyclerView.Adapter<PKChooseFriendAdapter.ViewHolder> {

    private Context context;
    private List<InviteFriendObj.FriendListObj> mList;
    /**
     * Receives the friend when an available friend's invite button is tapped. If it is left null,
     * taps on available friends do nothing.
     */
    private InviteFriendInterface inviteFriendInterface;

    public void setInviteFriendInterface(InviteFriendInterface inviteFriendInterface) {
        this.inviteFriendInterface = inviteFriendInterface;
    }

    public PKChooseFriendAdapter(List<InviteFriendObj.FriendListObj> list, Context context) {
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_pk_choose_friend_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        InviteFriendObj.FriendListObj curr = mList.get(position);
        holder.tvLlpCfFriendName.setText(curr.getNickname());
        GlideUtil.setUserImgUrl(context, curr.getPhoto(), holder.ivLlpCfFriendHead);
        // A switch on a String throws NullPointerException when getLiveStatus returns null, so the
        // status must be set. Any value other than "0", "1" or "2" leaves the button as it was.
        switch (curr.getLiveStatus()) {
            case "0":
                // Texts and drawables come from the application context, not from the context
                // passed to the adapter.
                holder.tvLlpCfInvite.setText(APP.getContext().getString(R.string.str_liv_pk_invite));
                holder.tvLlpCfInvite.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvLlpCfInvite.setBackground(APP.getContext().getResources().getDrawable(R.drawable.shape_liv_pk_invite_friend));
                break;
            case "1":
                //pk
                holder.tvLlpCfInvite.setText(APP.getContext().getString(R.string.str_liv_pk_zhong));
                holder.tvLlpCfInvite.setTextColor(Color.parseColor("#E9444E"));
                holder.tvLlpCfInvite.setBackground(APP.getContext().getResources().getDrawable(R.drawable.shape_liv_pk_invite_pking));
                break;
            case "2":
                //连麦
                holder.tvLlpCfInvite.setText(APP.getContext().getString(R.string.str_liv_lm_zhong));
                holder.tvLlpCfInvite.setTextColor(Color.parseColor("#E9444E"));
                holder.tvLlpCfInvite.setBackground(APP.getContext().getResources().getDrawable(R.drawable.shape_liv_pk_invite_pking));
                break;
            default:
                break;
        }
        // A new listener is attached on every bind and captures this row's friend object, so a
        // recycled view acts on the friend it was most recently bound to.
        holder.tvLlpCfInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read again at tap time. "0" invites only when a callback is set,
                // while "1" and "2" show their toast whether or not a callback is set.
                if(inviteFriendInterface != null && "0".equals(curr.getLiveStatus())){
                    inviteFriendInterface.inviteFriend(curr);
                }else if("1".equals(curr.getLiveStatus())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_liv_pk_other_pk));
                }else if("2".equals(curr.getLiveStatus())){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_liv_pk_other_lm));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_llpCf_friendHead)
        CircleImageView ivLlpCfFriendHead;
        @BindView(R.id.tv_llpCf_friendName)
        TextView tvLlpCfFriendName;
        @BindView(R.id.tv_llpCf_invite)
        TextView tvLlpCfInvite;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The adapter invokes this callback with the tapped friend, and only for friends whose status
     * is "0".
     */
    public interface InviteFriendInterface {
        void inviteFriend(InviteFriendObj.FriendListObj friendListObj);
    }
}
