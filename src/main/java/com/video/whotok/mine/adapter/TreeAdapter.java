/*
 * Shows a two-level list in one RecyclerView: type 0 entries show an actor type header, and type 1
 * entries show an actor's photo and name in a layout whose sign-in time and confirm views are
 * hidden. The base adapter chooses each row's layout from the item type registered in the
 * constructor.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.video.whotok.R;

import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;

import java.util.List;

public class TreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what each entity's getItemType() returns, or no layout is found for
     * it.
     */
    public static final int LEVEL_ONE = 0;
    public static final int LEVEL_TWO = 1;


    private Context mContext;

    public TreeAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        mContext = context;
        addItemType(LEVEL_ONE, R.layout.adapter_artist_recommend_layout);
        addItemType(LEVEL_TWO, R.layout.adapter_my_active_personal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case LEVEL_ONE:
                // Each case casts to a fixed bean class, so an entity whose type does not match
                // its class throws ClassCastException.
                ArtistRecommendResult.ActivityReleaseVoListBean first = (ArtistRecommendResult.ActivityReleaseVoListBean) item;
                helper.setText(R.id.tv_actor_type,
                        first.getActorType());
                break;
            case LEVEL_TWO:
                ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean second = (ArtistRecommendResult.ActivityReleaseVoListBean.ActorDisplayVosBean) item;
                ImageView imageView = helper.getView(R.id.iv_personal_photo);
                // Glide loads the head portrait URL asynchronously into the image view, tied to
                // mContext.
                Glide.with(mContext).load(second.getHeadPortraitUrl()).into(imageView);
                helper.setText(R.id.tv_person_name, second.getActorName());
                // Both hidden views belong to the shared personal layout and are not used by this
                // list.
                helper.getView(R.id.tv_sign_in_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
                break;
        }
    }
}
