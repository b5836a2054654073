/*
 * Lists authorization entries, one authorize_manager_item row per AuthorizeTypeObj, each with a
 * type icon, a name and a bind or unbind label. The label's text, color and background depend on
 * whether the entry has a typeId. Taps on that label, not on the whole row, pass the row's
 * position to the adapter's own OnItemClickListener set by setOnItemClickListener. The entry list
 * is held by reference and never changed here.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.mine.model.AuthorizeManagerDataObj;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/**
 * Typed on the base RecyclerView.ViewHolder, so onBindViewHolder casts to the inner ViewHolder;
 * this works because onCreateViewHolder creates only that type.
 */
public class AuthorizeManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AuthorizeManagerDataObj.AuthorizeTypeObj> mList;

    public AuthorizeManagerAdapter(Context context, List<AuthorizeManagerDataObj.AuthorizeTypeObj> data) {
        mContext = context;
        mList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.authorize_manager_item, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tagged with the position, but the tap handler below uses the captured position instead
        // of this tag.
        holder.itemView.setTag(position);
        AuthorizeManagerDataObj.AuthorizeTypeObj bean = mList.get(position);
        ViewHolder h = (ViewHolder) holder;

        //设置授权类型图标    1淘宝，2京东，3拼多多
        if("1".equals(bean.getType())){//淘宝
            // A type other than "1", "2" or "3", or a null type, matches no branch and leaves the
            // image view unchanged.
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.icon_set_sq_tb, h.ivAmiPicType);
        }else if("2".equals(bean.getType())){//京东
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.icon_set_sq_jd, h.ivAmiPicType);
        }else if("3".equals(bean.getType())){//拼多多
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.icon_set_sq_pdd, h.ivAmiPicType);
        }

        h.tvAmiTitle.setText(bean.getTypeName());//设置授权类型名称

        // TextUtils.isEmpty treats null and an empty typeId alike, so both give the bind style.
        if(!TextUtils.isEmpty(bean.getTypeId())) {//typeId 非空表示已绑定
            // Both branches set text, color and background, so a recycled row never shows a mix of
            // the bound and unbound styles.
            h.tvAmiAuthorizeResult.setText(mContext.getResources().getString(R.string.str_ara_un_bind));
            h.tvAmiAuthorizeResult.setTextColor(Color.parseColor("#999999"));
            h.tvAmiAuthorizeResult.setBackground(mContext.getResources().getDrawable(R.drawable.shape_authorize_clean_bind_bg));
        }else{
            h.tvAmiAuthorizeResult.setText(mContext.getResources().getString(R.string.str_ara_bind));
            h.tvAmiAuthorizeResult.setTextColor(Color.parseColor("#ED5151"));
            h.tvAmiAuthorizeResult.setBackground(mContext.getResources().getDrawable(R.drawable.shape_authorize_bind_bg));
        }

        // The lambda captures this bind's position, so a tap reports the index from the row's last
        // bind.
        h.tvAmiAuthorizeResult.setOnClickListener(view -> {
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Declared by this adapter and separate from com.video.whotok.listener.OnItemClickListener,
     * which the activity adapters use.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
    /**
     * Null until set, and label taps do nothing while it stays null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Field names are assigned directly by AuthorizeManagerAdapter$ViewHolder_ViewBinding and must
     * match it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_ami_picType)
        ImageView ivAmiPicType;
        @BindView(R.id.tv_ami_title)
        TextView tvAmiTitle;
        @BindView(R.id.tv_ami_authorizeResult)
        TextView tvAmiAuthorizeResult;
        /**
         * Typed as a plain View, matching the untyped lookup in the binding class.
         */
        @BindView(R.id.vw_ami_line)
        View vwAmiLine;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
