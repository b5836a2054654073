/*
 * Feeds a profile-style list that shows a draft tile first when either draft list has entries,
 * then a release tile, then one row per work item. getItemViewType and getItemCount choose this
 * layout by checking whether both draft lists are empty, and onBindViewHolder maps an adapter
 * position back to a work index by subtracting one or two. Work rows show a photo grid or a video
 * thumbnail, year and date headers, and counts, and they forward taps to the OnViewClickListener.
 * Video rows record their views in maps keyed by work index, which callers read through the
 * getters and empty with mapCleanAll.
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

import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.NewPersonalInfoBean;
import com.video.whotok.util.DataUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.bean.CaoGaoDataObj;
import com.video.whotok.video.bean.TagTopicBean;
import com.video.whotok.view.TagTextView;
import com.video.whotok.view.TagTextViewSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PersonalInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private OnViewClickListener mListener;
    /**
     * The three view-type ids only need to differ from one another; getItemViewType returns them
     * and onCreateViewHolder picks a layout by them.
     */
    private int DRAFTBOXVIEW = 25;
    private int RELEASEVIEW = 26;
    private int WORKSVIEW = 27;
    private ArrayList<TCVideoFileInfo> draftBoxList;
    private ArrayList<CaoGaoDataObj> saveDraftList;
    private ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList;
    /**
     * These maps and mTumpView are keyed by work index, not by adapter position. They are filled
     * only when a type "2" row is bound, so each one holds whichever views were last bound for
     * each index.
     */
    private Map<Integer, FrameLayout> mapFrameLayout;
    private Map<Integer, ImageView> mapImageView;
    /**
     * Set on every works bind and read again by the like click handler when a tap happens.
     */
    private WorksViewholder worksVh;
    private Map<Integer, RelativeLayout> mTumpView;
    /**
     * Work index of the row being bound: the adapter position minus one without drafts, or minus
     * two with drafts. It is shared by all binds and overwritten on each.
     */
    private int newPosition;

    /**
     * Returns the live map field itself, so any changes a caller makes to it show up here too.
     */
    public Map<Integer, RelativeLayout> getmThumbView() {
        return mTumpView;
    }

    /**
     * The three lists are stored by reference and must not be null, because getItemCount calls
     * size on each of them before any bind happens.
     */
    public PersonalInfoAdapter(Activity activity, ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList, ArrayList<TCVideoFileInfo> draftBoxList, ArrayList<CaoGaoDataObj> saveDraftList) {
        this.activity = activity;
        this.workList = workList;
        this.draftBoxList = draftBoxList;
        this.saveDraftList = saveDraftList;
        mapFrameLayout = new HashMap<>();
        mapImageView = new HashMap<>();
        mTumpView = new HashMap<>();
        mapFrameLayout.clear();
        mapImageView.clear();
    }

    public Map<Integer, FrameLayout> getMapFrameLayout() {
        return mapFrameLayout;
    }

    public Map<Integer, ImageView> getMapImageView() {
        return mapImageView;
    }

    //清空所有缓存的视图
    public void mapCleanAll() {
        // Empties all three view maps, mTumpView included; the getters hand out these same map
        // objects, so callers that hold them see them empty.
        mapFrameLayout.clear();
        mapImageView.clear();
        mTumpView.clear();
    }

    //声明接口
    public interface OnViewClickListener {
        /**
         * Every callback below that takes a position receives a work index that has already been
         * offset for the header tiles.
         */
        void itemClick(int position, String type);

        void draftViewClick();

        void releaseViewClick();

        void playVideoPosition(int position);

        void pictureClick(int position, ArrayList<String> listImg);

        void commentViewClick(int position, String type);

        void dzViewClick(int position, String type);

        void moreViewClick(View v, int position, String type);
    }

    //设置接口回调
    public void setOnViewClickListener(OnViewClickListener listener) {
        mListener = listener;

    }

    //刷新我的草稿数据
    public void setDraftList(ArrayList<TCVideoFileInfo> draftBoxList, ArrayList<CaoGaoDataObj> saveDraftList) {
        // Replacing the draft lists can add or remove the draft tile, which shifts every work row
        // by one, so the whole list is redrawn.
        this.draftBoxList = draftBoxList;
        this.saveDraftList = saveDraftList;
        notifyDataSetChanged();

    }

    //刷新作品数据
    public void setWorktList(ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList) {
        // Only the list reference is replaced before the full redraw; the view maps keep their
        // entries.
        this.workList = workList;
        notifyDataSetChanged();

    }

    //刷新作品及草稿列表
    public void setWorktListOther(ArrayList<NewPersonalInfoBean.ParameterBean.ObjBean> workList, ArrayList<TCVideoFileInfo> draftBoxList, ArrayList<CaoGaoDataObj> saveDraftList) {
        this.workList = workList;
        this.draftBoxList = draftBoxList;
        this.saveDraftList = saveDraftList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than the three ids, but getItemViewType only ever
        // returns those three.
        RecyclerView.ViewHolder vh = null;
        View viewDraft;
        if (viewType == DRAFTBOXVIEW) {
            viewDraft = LayoutInflater.from(activity).inflate(R.layout.item_person_info_draft, parent, false);
            vh = new DraftViewholder(viewDraft);
        }
        if (viewType == RELEASEVIEW) {
            viewDraft = LayoutInflater.from(activity).inflate(R.layout.item_person_info_release, parent, false);
            vh = new ReleaseViewholder(viewDraft);
        }
        if (viewType == WORKSVIEW) {
            viewDraft = LayoutInflater.from(activity).inflate(R.layout.item_person_info_works, parent, false);
            vh = new WorksViewholder(viewDraft);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DraftViewholder) {
            DraftViewholder draftVh = (DraftViewholder) holder;
            ((DraftViewholder) holder).itemView.setTag(position);//保存位置到Tag
            // The thumbnail comes from the first draftBoxList entry when that list has any,
            // otherwise from the first saved draft. The draft tile is only created when at least
            // one of the two lists is non-empty, so saveDraftList has an entry in the else branch.
            if (draftBoxList.size() != 0) {
                GlideUtil.setImgUrl(activity, draftBoxList.get(0).getFilePath(), R.mipmap.draft_no, draftVh.ivDraft);

            } else {
                String path = saveDraftList.get(0).getPath();
                // A saved path may hold several comma-separated paths and only the first is shown,
                // e.g. "a,b,c" loads "a"; a path without a comma is used whole.
                if (path != null && path.contains(",")) {
                    String[] split = path.split(",");
                    GlideUtil.setImgUrl(activity, split[0], R.mipmap.draft_no, draftVh.ivDraft);
                } else {
                    GlideUtil.setImgUrl(activity, path, R.mipmap.draft_no, draftVh.ivDraft);
                }

            }

            draftVh.ivDraft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.draftViewClick();
                    }
                }
            });
        } else if (holder instanceof ReleaseViewholder) {
            ReleaseViewholder releaseVh = (ReleaseViewholder) holder;
            ((ReleaseViewholder) holder).itemView.setTag(position);//保存位置到Tag
            // The release tile carries no data; a tap on its camera image only calls
            // releaseViewClick.
            releaseVh.ivCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.releaseViewClick();
                    }
                }
            });
        } else if (holder instanceof WorksViewholder) {
            worksVh = (WorksViewholder) holder;
            ((WorksViewholder) holder).itemView.setTag(position);//保存位置到Tag

            // Converts the adapter position to a work index: there is one header tile without
            // drafts and two with drafts. Example: with drafts, position 2 gives index 0; without
            // drafts, position 1 gives index 0.
            if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
                newPosition = position - 1;
            } else {
                newPosition = position - 2;
            }
            // The type is read without a null check, so every work item must carry one. Only "1"
            // and "2" change the media views below; any other type leaves them as this holder last
            // had them.
            String type = workList.get(newPosition).getType();
            if (type.equals("1")) {
                worksVh.llHaiPinLun.setVisibility(View.VISIBLE);
                // For type "1", llHaiPinLun is shown and rlIjk is hidden; an empty or null photo
                // string hides the whole media block.
                if (TextUtils.isEmpty(workList.get(newPosition).getPhotoArr())) {
                    worksVh.rlImgVideo.setVisibility(View.GONE);
                    worksVh.imgRecyclerView.setVisibility(View.GONE);
                    worksVh.rlIjk.setVisibility(View.GONE);
                } else {
                    worksVh.rlImgVideo.setVisibility(View.VISIBLE);
                    worksVh.imgRecyclerView.setVisibility(View.VISIBLE);
                    worksVh.rlIjk.setVisibility(View.GONE);
                    // A new three-column grid and a new image adapter are set on every bind,
                    // because a reused holder may still show another item's pictures.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                    worksVh.imgRecyclerView.setLayoutManager(gridLayoutManager);
                    worksVh.imgRecyclerView.setNestedScrollingEnabled(false);
                    String imgUrl = workList.get(newPosition).getPhotoArr();
                    ArrayList<String> listImg;
                    // Splits the comma-separated photo string into URLs, e.g. "u1,u2" gives two
                    // entries; with no comma, the whole string is the only entry.
                    if (imgUrl.contains(",")) {
                        listImg = new ArrayList<>();
                        String[] split = imgUrl.split(",");
                        for (int i = 0; i < split.length; i++) {
                            listImg.add(split[i]);
                        }
                    } else {
                        listImg = new ArrayList<>();
                        listImg.add(imgUrl);
                    }
                    PersonalInfoImgAdapter personalInfoImgAdapter = new PersonalInfoImgAdapter(activity, listImg);
                    worksVh.imgRecyclerView.setAdapter(personalInfoImgAdapter);
                    personalInfoImgAdapter.setItemImgOnclickListener(new PersonalInfoImgAdapter.ItemImgOnclickListener() {
                        @Override
                        public void lookBigPic(View view, int position, ArrayList<String> listImg) {
                            if (mListener != null) {
                                mListener.pictureClick(position, listImg);
                            }
                        }
                    });
                }

            } else if (type.equals("2")) {
                // Type "2" shows the video area and hides llHaiPinLun with INVISIBLE, which keeps
                // its space in the row.
                worksVh.rlImgVideo.setVisibility(View.VISIBLE);
                worksVh.imgRecyclerView.setVisibility(View.GONE);
                worksVh.rlIjk.setVisibility(View.VISIBLE);
                worksVh.llHaiPinLun.setVisibility(View.INVISIBLE);
                // Records this row's views under its work index and replaces any earlier entry for
                // that index, so getMapFrameLayout, getMapImageView and getmThumbView return the
                // views last bound for each video row.
                mapFrameLayout.put(newPosition, worksVh.flHaiVideoLayout);
                mapImageView.put(newPosition, worksVh.ivHaiVideoState);
                mTumpView.put(newPosition, worksVh.rlHaiAllView);
                GlideUtil.setImgUrl(activity, workList.get(newPosition).getVideoImgUrl(), worksVh.ivHaiThumbImg);
            }
            // 年份，个人主页当年不显示，其他年份显示
            String time = DataUtils.getTime(workList.get(newPosition).getCreateTimeLong());
            // The DataUtils.getTime result is split on "-"; part 0 is compared with the current
            // year, part 1 with the current month and part 2 with the current day below.
            String[] split = time.split("-");
            // Rows from the current year never show a year. Older rows show it only on the first
            // work, or when the previous work's year differs, so the year header appears once at
            // the start of each year group.
            if (DataUtils.getCurrentYear(System.currentTimeMillis()).equals(split[0])) {
                worksVh.tvYear.setVisibility(View.GONE);
            } else {
                if (newPosition > 0) {
                    // The previous work's year comes from getCurrentYear applied to its creation
                    // time, so the grouping relies on workList keeping works of the same year next
                    // to each other.
                    if (!split[0].equals(DataUtils.getCurrentYear(workList.get(newPosition - 1).getCreateTimeLong()))) {
                        worksVh.tvYear.setVisibility(View.VISIBLE);
                        worksVh.tvYear.setText(split[0]);
                    } else {
                        worksVh.tvYear.setVisibility(View.GONE);
                    }
                } else {
                    worksVh.tvYear.setVisibility(View.VISIBLE);
                    worksVh.tvYear.setText(split[0]);
                }
            }

            // 日期，当天日期不显示，昨天显示“昨天”，其他显示日期
            if (time.equals(DataUtils.getTime(System.currentTimeMillis()))) {
                // A work created today gets its date text set but hidden with INVISIBLE, so the
                // row keeps the date's space.
                worksVh.tvDate.setText(StringUtils.monthToSmallerFont(split[2] + split[1] + APP.getContext().getString(R.string.str_adapter_month), 18, 11));
                worksVh.tvDate.setVisibility(View.INVISIBLE);

                // 判断是否是昨天
            } else if (DataUtils.getCurrentYear(System.currentTimeMillis()).equals(split[0]) && DataUtils.getCurrentMonth(System.currentTimeMillis()).equals(split[1]) && (Integer.parseInt(DataUtils.getCurrentDay(System.currentTimeMillis())) - Integer.parseInt(split[2]) == 1)) {
                // The yesterday branch needs the same year and month and a day number exactly one
                // lower, e.g. current day 15 and split[2] "14". The label then shows only when the
                // previous work's date differs, or when this is the first work.
                if (newPosition > 0) {
                    if (!time.equals(DataUtils.getTime(workList.get(newPosition - 1).getCreateTimeLong()))) {
                        worksVh.tvDate.setVisibility(View.VISIBLE);
                        worksVh.tvDate.setText(APP.getContext().getString(R.string.str_adapter_yesterday));
                    } else {
                        worksVh.tvDate.setVisibility(View.INVISIBLE);
                    }
                } else {
                    worksVh.tvDate.setVisibility(View.VISIBLE);
                    worksVh.tvDate.setText(APP.getContext().getString(R.string.str_adapter_yesterday));
                }
            } else {
                // Other dates show split[2], then split[1], then the localized month string, again
                // only on the first work of each date.
                if (newPosition > 0) {
                    if (!time.equals(DataUtils.getTime(workList.get(newPosition - 1).getCreateTimeLong()))) {
                        worksVh.tvDate.setVisibility(View.VISIBLE);
                        worksVh.tvDate.setText(StringUtils.monthToSmallerFont(split[2] + split[1] + APP.getContext().getString(R.string.str_adapter_month), 18, 11));
                    } else {
                        worksVh.tvDate.setVisibility(View.INVISIBLE);
                    }

                } else {
                    worksVh.tvDate.setVisibility(View.VISIBLE);
                    worksVh.tvDate.setText(StringUtils.monthToSmallerFont(split[2] + split[1] + APP.getContext().getString(R.string.str_adapter_month), 18, 11));
                }
            }
            // Tapping a topic tag in the description opens TopicParticipationActivity with that
            // topic's id under the "topicid" extra.
            worksVh.tvDescription.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
                @Override
                public void onClick(TagTopicBean bean) {
                    //点击话题
                    Intent intent = new Intent(activity, TopicParticipationActivity.class);
                    intent.putExtra("topicid", bean.getTopicId());
                    activity.startActivity(intent);
                }
            });
            worksVh.tvDescription.text(workList.get(newPosition).getContent());
            // 点赞
            if (workList.get(newPosition).getMyLike().equals("0")) {
                // Any myLike value other than "0" counts as liked, and getMyLike must not return
                // null.
                worksVh.ivDz.setSelected(false);
            } else {
                worksVh.ivDz.setSelected(true);
            }
            // The click handler below parses this like count with Integer.parseInt, so it must
            // hold a plain integer.
            worksVh.tvHaiDzNum.setText(workList.get(newPosition).getLikeNum());
            worksVh.tvHaiPlNum.setText(workList.get(newPosition).getMakeNum());

            // These listeners capture position from this bind and recompute the work index from
            // the draft lists at click time, using the same one-or-two offset as above.
            worksVh.llHaiDz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // A tap flips myLike between "0" and "1" and moves the like count by one
                        // without going below zero: "5" becomes "6" when liking, and "0" stays "0"
                        // when unliking. Nothing changes when no listener is set.
                        if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
                            // 点赞
                            if (workList.get(position - 1).getMyLike().equals("0")) {
                                worksVh.ivDz.setSelected(true);
                                workList.get(position - 1).setMyLike("1");
                                workList.get(position - 1).setLikeNum("" + (Integer.parseInt(workList.get(position - 1).getLikeNum()) + 1));

                            } else {
                                worksVh.ivDz.setSelected(false);
                                workList.get(position - 1).setMyLike("0");
                                if (Integer.parseInt(workList.get(position - 1).getLikeNum()) > 0) {
                                    workList.get(position - 1).setLikeNum("" + (Integer.parseInt(workList.get(position - 1).getLikeNum()) - 1));
                                }
                            }

                            // The redraw refreshes the rows from the updated item before the
                            // listener is told about the new state.
                            notifyDataSetChanged();
                            mListener.dzViewClick(position - 1, workList.get(position - 1).getType());
                        } else {
                            // 点赞
                            if (workList.get(position - 2).getMyLike().equals("0")) {
                                worksVh.ivDz.setSelected(true);
                                workList.get(position - 2).setMyLike("1");
                                workList.get(position - 2).setLikeNum("" + (Integer.parseInt(workList.get(position - 2).getLikeNum()) + 1));

                            } else {
                                worksVh.ivDz.setSelected(false);
                                workList.get(position - 2).setMyLike("0");
                                if (Integer.parseInt(workList.get(position - 2).getLikeNum()) > 0) {
                                    workList.get(position - 2).setLikeNum("" + (Integer.parseInt(workList.get(position - 2).getLikeNum()) - 1));
                                }
                            }

                            notifyDataSetChanged();
                            mListener.dzViewClick(position - 2, workList.get(position - 2).getType());
                        }
                    }
                }
            });

            // Comment, more, play and row taps all forward the offset work index; comment, more
            // and row taps also pass the item's type.
            worksVh.llHaiPinLun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
                            mListener.commentViewClick(position - 1, workList.get(position - 1).getType());
                        } else {
                            mListener.commentViewClick(position - 2, workList.get(position - 2).getType());
                        }
                    }
                }
            });
            worksVh.llHaiMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
                            mListener.moreViewClick(v, position - 1, workList.get(position - 1).getType());
                        } else {
                            mListener.moreViewClick(v, position - 2, workList.get(position - 2).getType());
                        }
                    }
                }
            });
            // Both the state icon and the pause overlay ask the listener to play the video at this
            // work index.
            worksVh.ivHaiVideoState.setOnClickListener(v -> {
                if (mListener != null) {
                    if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
                        mListener.playVideoPosition(position - 1);
                    } else {
                        mListener.playVideoPosition(position - 2);
                    }
                }
            });
            worksVh.rlPauseState.setOnClickListener(v -> {
                if (mListener != null) {
                    if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
                        mListener.playVideoPosition(position - 1);
                    } else {
                        mListener.playVideoPosition(position - 2);
                    }
                }
            });
            ((WorksViewholder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                // A tap anywhere else on the row reports itemClick with the work index and the
                // type.
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
                            mListener.itemClick(position - 1, workList.get(position - 1).getType());
                        } else {
                            mListener.itemClick(position - 2, workList.get(position - 2).getType());
                        }
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Adds one slot for the release tile, or two when the draft tile is shown; e.g. five works
        // with drafts give 7.
        if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
            return workList.size() + 1;
        } else {
            return workList.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same draft test as getItemCount and onBindViewHolder, or positions and work
        // indices would fall out of step.
        if (draftBoxList.size() == 0 && saveDraftList.size() == 0) {
            if (position == 0) {
                return RELEASEVIEW;
            } else {
                return WORKSVIEW;
            }
        } else {
            if (position == 0) {
                return DRAFTBOXVIEW;
            } else if (position == 1) {
                return RELEASEVIEW;
            } else {
                return WORKSVIEW;
            }
        }
    }

    //我的草稿箱
    public class DraftViewholder extends RecyclerView.ViewHolder {

        /**
         * BindView fields are filled by ButterKnife.bind in the constructor, which must run before
         * onBindViewHolder touches them.
         */
        @BindView(R.id.iv_draft)
        ImageView ivDraft;

        public DraftViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the camera image whose tap onBindViewHolder sends to releaseViewClick.
     */
    public class ReleaseViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_camera)
        ImageView ivCamera;

        public ReleaseViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds every view of a work row; flHaiVideoLayout, ivHaiVideoState and rlHaiAllView are the
     * views that type "2" rows record in the maps.
     */
    public class WorksViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_description)
        TagTextView tvDescription;
        @BindView(R.id.rl_img_video)
        RelativeLayout rlImgVideo;
        @BindView(R.id.img_recyclerView)
        RecyclerView imgRecyclerView;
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
        @BindView(R.id.rl_hai_allView)
        RelativeLayout rlHaiAllView;
        @BindView(R.id.rl_ijk)
        RelativeLayout rlIjk;
        @BindView(R.id.rl_pause_state)
        RelativeLayout rlPauseState;

        /**
         * Binding fails if any of these ids is missing from the inflated item_person_info_works
         * layout, so that layout must contain them all.
         */
        public WorksViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
