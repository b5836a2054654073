/*
 * Feeds a profile's list of posts to a RecyclerView, one row per post, where a post of type "1"
 * shows a grid of photos and type "2" shows a video thumbnail. onBindViewHolder fills each row
 * with media, a year header, a day label, description text with clickable topic tags, and like and
 * comment counts. It forwards clicks to the single OnViewClickListener the caller sets. For video
 * rows it records the row's player frame, play icon and overlay in three position-keyed maps,
 * which the caller reads through the getters to drive playback and empties with mapCleanAll. Year
 * and day headers compare each post with the post before it, so a header appears only where
 * consecutive posts differ.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.NewPersonalInfoBean;
import com.video.whotok.util.DataUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.bean.TagTopicBean;
import com.video.whotok.view.TagTextView;
import com.video.whotok.view.TagTextViewSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PersonalHomeInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Posts backing the rows. setWorktList replaces the whole list, and the like click handler
     * writes its changes directly into these objects.
     */
    private ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList = new ArrayList<>();
    /**
     * Holder most recently bound; onBindViewHolder works through this field rather than a local
     * variable.
     */
    private WorksViewholder worksVh;
    /**
     * The three maps are keyed by adapter position and filled only for type "2" rows. An entry
     * stays until mapCleanAll runs, even after its row is recycled or the list is replaced.
     */
    private Map<Integer, FrameLayout> mapFrameLayout;
    private Map<Integer,ImageView> mapImageView;
    private Map<Integer,RelativeLayout> mTumpView;


    public PersonalHomeInfoAdapter(Activity activity, ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList) {
        this.activity = activity;
        this.workList = workList;
        mapFrameLayout = new HashMap<>();
        mapImageView = new HashMap<>();
        mTumpView = new HashMap<>();
        mapFrameLayout.clear();
        mapImageView.clear();
    }

    /**
     * Returns the adapter's own map, not a copy, so the caller sees entries added by later binds.
     */
    public Map<Integer, FrameLayout> getMapFrameLayout(){
        return this.mapFrameLayout;
    }

    public Map<Integer,ImageView> getMapImageView(){
        return this.mapImageView;
    }

    public Map<Integer,RelativeLayout> getmThumbView(){
        return this.mTumpView;
    }

    /**
     * Empties all three view maps. Neither setWorktList nor binding does this.
     */
    public void mapCleanAll(){
        mapFrameLayout.clear();
        mapImageView.clear();
        mTumpView.clear();
    }

    /**
     * Callbacks raised from row taps. Most receive the bound row position and the post's type
     * string, juBao receives the post id, and pictureClick receives an index within one post's
     * photo list.
     */
    public interface OnViewClickListener {
        void commentViewClick(int position, String type);

        void dzViewClick(int position, String type);

        void moreViewClick(View view, int position, String type);

        void pictureClick(int position, ArrayList<String> imgList);

        void juBao(String id);

        void itemClick(int position, String type);

        void playVideoPosition(int position);
    }

    public void setOnViewClickListener(OnViewClickListener mListener) {
        this.mListener = mListener;
    }

    private OnViewClickListener mListener;

    /**
     * Swaps in a new list and redraws every row, leaving the view maps as they are.
     */
    public void setWorktList(ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList) {
        this.workList = workList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout into a WorksViewholder, so the instanceof
        // check in onBindViewHolder passes for every holder this adapter creates.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_person_home_info_works, parent, false);
        return new WorksViewholder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorksViewholder) {
            worksVh = (WorksViewholder) holder;
            // Stores the bound position as the row view's tag, so code that holds only the view
            // can find its post.
            worksVh.itemView.setTag(position);
            String type = workList.get(position).getType();
            // Type "1" is a photo post. The comment button shows, and the media area holds the
            // photo grid, or is hidden entirely when the photo string is empty.
            if (type.equals("1")) {

                worksVh.llHaiPinLun.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(workList.get(position).getPhotoArr())) {
                    worksVh.rlImgVideo.setVisibility(View.GONE);
                    worksVh.imgRecyclerView.setVisibility(View.GONE);
                    worksVh.rlIjk.setVisibility(View.GONE);
                } else {
                    worksVh.rlImgVideo.setVisibility(View.VISIBLE);
                    worksVh.imgRecyclerView.setVisibility(View.VISIBLE);
                    worksVh.rlIjk.setVisibility(View.GONE);

                    // Each bind builds a fresh three-column grid and adapter, so a recycled row
                    // never keeps the previous post's photos.
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                    worksVh.imgRecyclerView.setLayoutManager(layoutManager);
                    worksVh.imgRecyclerView.setNestedScrollingEnabled(false);

                    // The photo string is comma-separated. For example, "a,b,c" yields three
                    // entries, while a string without a comma becomes a one-entry list.
                    String photoArr = workList.get(position).getPhotoArr();
                    ArrayList<String> list ;
                    if (photoArr.contains(",")) {
                        list = new ArrayList<>();
                        String[] images = photoArr.split(",");
                        for (int i = 0; i < images.length; i++) {
                            list.add(images[i]);
                        }
                    } else {
                        list = new ArrayList<>();
                        list.add(photoArr);
                    }
                    PersonalInfoImgAdapter adapter = new PersonalInfoImgAdapter(activity, list);

                    worksVh.imgRecyclerView.setAdapter(adapter);

                    // A photo tap reports the index inside this post's photo list, not the row
                    // position, together with that list.
                    adapter.setItemImgOnclickListener(new PersonalInfoImgAdapter.ItemImgOnclickListener() {
                        @Override
                        public void lookBigPic(View v, int position1, ArrayList<String> imgs) {
                            if (mListener != null) {
                                mListener.pictureClick(position1, imgs);
                            }
                        }
                    });

                }


            } else if (type.equals("2")) {

                // Type "2" is a video post. Only the video container shows, and the comment button
                // is hidden but keeps its space. The row's player frame, play icon and overlay are
                // registered under its position for the caller's playback code.
                worksVh.rlImgVideo.setVisibility(View.VISIBLE);
                worksVh.imgRecyclerView.setVisibility(View.GONE);
                worksVh.rlIjk.setVisibility(View.VISIBLE);

                worksVh.llHaiPinLun.setVisibility(View.INVISIBLE);
                mapFrameLayout.put(position,worksVh.flHaiVideoLayout);
                mapImageView.put(position,worksVh.ivHaiVideoState);
                mTumpView.put(position,worksVh.rlHaiAllView);

                GlideUtil.setImgUrl(activity, workList.get(position).getVideoImgUrl(), worksVh.ivHaiThumbImg);


            }


            // The formatted creation time is split on "-", and the parts are used as year, month
            // and day in that order.
            String str = DataUtils.getTime(workList.get(position).getCreateTimeLong());

            String[] split = str.split("-");

            String currentYear = DataUtils.getCurrentYear(System.currentTimeMillis());

            // The year header shows only for posts outside the current year, and then only on the
            // first row or where the year differs from the previous post's year.
            if (currentYear.equals(split[0])) {
                worksVh.tvYear.setVisibility(View.GONE);
            }else {
                if (position > 0){
                    String currentYear1 = DataUtils.getCurrentYear(workList.get(position - 1).getCreateTimeLong());
                    if (!split[0].equals(currentYear1)){
                        worksVh.tvYear.setVisibility(View.VISIBLE);
                        worksVh.tvYear.setText(split[0]);
                    }else {
                        worksVh.tvYear.setVisibility(View.GONE);
                    }
                }else {
                    worksVh.tvYear.setVisibility(View.VISIBLE);
                    worksVh.tvYear.setText(split[0]);
                }
            }


            // The day label reads "today" for the current date, "yesterday" for the day before,
            // and otherwise shows day and month. In each case it shows only on the first row or
            // where the date differs from the previous post's; otherwise INVISIBLE hides it but
            // keeps its space so rows of one day line up.
            if (str.equals(DataUtils.getTime(System.currentTimeMillis()))) {

                if (position > 0){
                    String str1 = DataUtils.getTime(workList.get(position - 1).getCreateTimeLong());
                    if (!str.equals(str1)){
                        worksVh.tvDate.setVisibility(View.VISIBLE);
                        worksVh.tvDate.setText(APP.getContext().getString(R.string.str_adapter_today));
                    }else {
                        worksVh.tvDate.setVisibility(View.INVISIBLE);
                    }
                }else {
                    worksVh.tvDate.setVisibility(View.VISIBLE);
                    worksVh.tvDate.setText(APP.getContext().getString(R.string.str_adapter_today));
                }


            } else if (currentYear.equals(split[0])
                    && DataUtils.getCurrentMonth(System.currentTimeMillis()).equals(split[1])
                    && Integer.parseInt(DataUtils.getCurrentDay(System.currentTimeMillis())) - Integer.parseInt(split[2]) == 1) {

                // The yesterday test needs the same year and month and subtracts the day numbers.
                // For example, current day 15 and post day 14 give 1. Because the month must
                // match, a post from the last day of the previous month gets the day-month label
                // instead.
                if (position > 0){
                    String str1 = DataUtils.getTime(workList.get(position - 1).getCreateTimeLong());
                    if (!str.equals(str1)){
                        worksVh.tvDate.setVisibility(View.VISIBLE);
                        worksVh.tvDate.setText(APP.getContext().getString(R.string.str_adapter_yesterday));
                    }else {
                        worksVh.tvDate.setVisibility(View.INVISIBLE);
                    }
                }else {
                    worksVh.tvDate.setVisibility(View.VISIBLE);
                    worksVh.tvDate.setText(APP.getContext().getString(R.string.str_adapter_yesterday));
                }

            } else {

                // The label text joins the day part, the month part and the localized month
                // string, in that order, before being passed to monthToSmallerFont.
                if (position > 0){
                    String str1 = DataUtils.getTime(workList.get(position - 1).getCreateTimeLong());
                    if (!str.equals(str1)){
                        worksVh.tvDate.setVisibility(View.VISIBLE);
                        worksVh.tvDate.setText(StringUtils.monthToSmallerFont(split[2] + split[1] + APP.getContext().getString(R.string.str_adapter_month), 18, 11));
                    }else {
                        worksVh.tvDate.setVisibility(View.INVISIBLE);
                    }
                }else {
                    worksVh.tvDate.setVisibility(View.VISIBLE);
                    worksVh.tvDate.setText(StringUtils.monthToSmallerFont(split[2] + split[1] + APP.getContext().getString(R.string.str_adapter_month), 18, 11));
                }

            }

            //创建回调
            worksVh.tvDescription.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
                @Override
                public void onClick(TagTopicBean userEntity) {
                    // Tapping a topic tag in the description opens the topic page, passing that
                    // tag's topic id under the extra key "topicid".
                    Intent intent = new Intent(activity, TopicParticipationActivity.class);
                    intent.putExtra("topicid", userEntity.getTopicId());
                    activity.startActivity(intent);

                }
            });
            worksVh.tvDescription.text(workList.get(position).getContent());

            // A myLike value of "0" means not liked; any other value shows the like icon as
            // selected.
            if (workList.get(position).getMyLike().equals("0")) {
                worksVh.ivDz.setSelected(false);
            } else {

                worksVh.ivDz.setSelected(true);
            }

            worksVh.tvHaiDzNum.setText(workList.get(position).getLikeNum());
            worksVh.tvHaiPlNum.setText(workList.get(position).getMakeNum());

            worksVh.llHaiDz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {

                        // The tap flips the like state locally before notifying the listener. Not
                        // liked becomes "1" and the count rises by one, for example "5" to "6".
                        // Liked becomes "0" and the count drops by one only while it is above
                        // zero, so it never goes negative. Nothing changes when no listener is
                        // set.
                        String myLike = workList.get(position).getMyLike();
                        if (myLike.equals("0")) {
                            worksVh.ivDz.setSelected(true);
                            workList.get(position).setMyLike("1");
                            workList.get(position).setLikeNum(Integer.parseInt(workList.get(position).getLikeNum()) + 1 + "");
                        } else {
                            worksVh.ivDz.setSelected(false);
                            workList.get(position).setMyLike("0");
                            if (Integer.parseInt(workList.get(position).getLikeNum()) > 0) {
                                workList.get(position).setLikeNum(Integer.parseInt(workList.get(position).getLikeNum()) - 1 + "");
                            }

                        }
                        // Rebinds all rows so the icon state and count text are redrawn from the
                        // updated post object.
                        notifyDataSetChanged();
                        mListener.dzViewClick(position, workList.get(position).getType());
                    }
                }
            });

            worksVh.llHaiPinLun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.commentViewClick(position, workList.get(position).getType());
                    }
                }
            });

            worksVh.llHaiMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.moreViewClick(v, position, workList.get(position).getType());
                    }
                }
            });



            // Report passes the post id rather than the row position.
            worksVh.llHaiJuBao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.juBao(workList.get(position).getId());
                    }
                }
            });

            // The play icon and the pause overlay both ask the listener to play the video at this
            // row's position.
            worksVh.ivHaiVideoState.setOnClickListener(v -> {
                if (mListener != null){
                    mListener.playVideoPosition(position);
                }
            });

            worksVh.rlPauseState.setOnClickListener(v -> {
                if (mListener != null){
                    mListener.playVideoPosition(position);
                }
            });



            // A tap anywhere on the row passes position and type, the same as the comment and more
            // buttons.
            worksVh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.itemClick(position,workList.get(position).getType());
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return workList.size();
    }

    /**
     * Row holder whose fields ButterKnife.bind fills in the constructor, looking each one up by
     * its annotated id.
     */
    public class WorksViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_description)
        TagTextView tvDescription;
        @BindView(R.id.img_recyclerView)
        RecyclerView imgRecyclerView;

        /**
         * This frame, the play icon and the overall overlay are the views stored in the position
         * maps for type "2" rows.
         */
        @BindView(R.id.fl_hai_videoLayout)
        FrameLayout flHaiVideoLayout;

        @BindView(R.id.iv_hai_thumbImg)
        ImageView ivHaiThumbImg;
        @BindView(R.id.iv_hai_videoState)
        ImageView ivHaiVideoState;

        @BindView(R.id.ll_hai_dz)
        LinearLayout llHaiDz;
        @BindView(R.id.iv_dz)
        ImageView ivDz;
        @BindView(R.id.tv_hai_dzNum)
        TextView tvHaiDzNum;
        @BindView(R.id.ll_hai_pinLun)
        LinearLayout llHaiPinLun;
        @BindView(R.id.tv_hai_plNum)
        TextView tvHaiPlNum;
        @BindView(R.id.ll_hai_share)
        LinearLayout llHaiShare;
        @BindView(R.id.tv_hai_shareNum)
        TextView tvHaiShareNum;
        @BindView(R.id.ll_hai_more)
        LinearLayout llHaiMore;
        @BindView(R.id.ll_hai_juBao)
        LinearLayout llHaiJuBao;
        @BindView(R.id.rl_hai_allView)
        RelativeLayout rlHaiAllView;
        @BindView(R.id.rl_img_video)
        RelativeLayout rlImgVideo;
        @BindView(R.id.rl_ijk)
        RelativeLayout rlIjk;
        @BindView(R.id.rl_pause_state)
        RelativeLayout rlPauseState;

        public WorksViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
