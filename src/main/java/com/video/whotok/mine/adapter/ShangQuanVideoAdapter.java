/*
 * Fills a RecyclerView from a list of goods items. Only the first item, and only when its goods
 * type is "3", gets the flash-sale layout with a live hours/minutes/seconds countdown. Every other
 * item gets the plain layout. Binding loads images, sets texts and scale types, and wires share
 * and detail clicks that forward to the host's Click callbacks; share opens a dialog when a user
 * id is present and the login screen otherwise. A single CountDownTimer runs the countdown. It
 * shares state with binding through msViewHolder and huodongTime, and the host should call
 * releaseTimer when the list goes away.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.video.bean.ShangQuanInfoBean;
import com.video.whotok.video.impl.VideoPlaIyImpl;
import com.video.whotok.video.present.VideoPlayView;
import com.video.whotok.view.ShangQuanShareDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangQuanVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, VideoPlayView {
    /**
     * Receives whole-item clicks together with the position stored in the item view's tag; while
     * it is null, item clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Presenter created with this adapter as its view, so its results arrive in videoPlayCount and
     * fail.
     */
    private VideoPlaIyImpl videoPlaIy;

    private List<ShangQuanInfoBean.ListBean> videos;

    private Activity context;

    private Map<String, Object> commendMap;

    private Map<String, Object> map;

    private String userId;

    /**
     * The one running countdown; startDjs replaces it and releaseTimer cancels it and sets it to
     * null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Length of the sale window (end minus begin) from the last flash-sale bind; a finished
     * "before" countdown starts an "in" countdown of this length.
     */
    private long huodongTime;

    /**
     * The server-supplied current time seen at the last flash-sale bind; -1 means none has been
     * seen yet.
     */
    private long countdownBase = -1;

    /**
     * elapsedRealtime at the moment countdownBase was recorded, so rebinding with the same server
     * time still moves the clock forward.
     */
    private long countdownBaseAt;

    /**
     * The most recently bound flash-sale holder; every timer tick and finish writes into its
     * views.
     */
    private MiaoShaVideoHolder msViewHolder;

    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private int MIAOSHA = 1898;

    private int PUTONG = 1899;

    public ShangQuanVideoAdapter(Activity context, List<ShangQuanInfoBean.ListBean> videos, String userId, Click click) {
        this.context = context;
        this.videos = videos;
        this.click = click;
        this.userId = userId;
        commendMap = new HashMap<>();
        videoPlaIy = new VideoPlaIyImpl(this);
        map = new HashMap<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the adapter position stored in onBindViewHolder, so an item click reports the
        // position it was last bound to.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two below; getItemViewType never returns
        // another value.
        RecyclerView.ViewHolder holder = null;
        if (viewType == MIAOSHA) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.sq_list_ms_item, parent, false);
            holder = new MiaoShaVideoHolder(inflate);
            // The whole item view reports to this adapter's onClick, which forwards to
            // onItemClickListener.
            inflate.setOnClickListener(this);
        }
        if (viewType == PUTONG) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.sq_list_item, parent, false);
            holder = new VideoHolder(inflate);
            inflate.setOnClickListener(this);
        }
        return holder;
    }

    private void changeVideoState(int position, int state) {
        // Passes the position and state straight on to the host's changeState callback.
        click.changeState(position, state);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MiaoShaVideoHolder) {
            // Stored in the field so the shared timer writes its countdown into this holder's
            // views.
            msViewHolder = ((MiaoShaVideoHolder) holder);
            msViewHolder.itemView.setTag(position);
            // setFlags replaces all of the paint's flags with the strike-through flag, which
            // crosses out the original price.
            msViewHolder.sq_yjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The picture field can hold several URLs joined by "|"; only the first is shown. The
            // split pattern escapes the bar because "|" is alternation in a regex.
            if (videos.get(position).getGoodsPic().contains("|")) {
                GlideUtil.setImgUrl(context, videos.get(position).getGoodsPic().split("\\|")[0], msViewHolder.sq_ms_pro);
            } else {
                GlideUtil.setImgUrl(context, videos.get(position).getGoodsPic(), msViewHolder.sq_ms_pro);
            }
            msViewHolder.sq_ms_title.setText(videos.get(position).getGoodsTitle());
            msViewHolder.sq_num.setText(videos.get(position).getPurchaseNum() + APP.getContext().getString(R.string.str_adapter_jian_seller));
            msViewHolder.sq_jg.setText(APP.getContext().getString(R.string.str_all_money) + videos.get(position).getMinPrice());
            msViewHolder.sq_yjg.setText(videos.get(position).getMinOriginalPrice());
            // The buy button and the detail area both open the detail with isMS true.
            msViewHolder.sq_ms_tobuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click.showSqDetail(videos.get(position).getGoodsId(), true);
                }
            });
            // A new server time resets the base instant; the same value reuses the old one.
            // Example: base 1,000,000 recorded at elapsed 50,000, rebound at elapsed 53,000, so
            // cTime becomes 1,003,000.
            long cTime = videos.get(position).getGoodsCountdownTime();
            if (cTime != countdownBase) {
                countdownBase = cTime;
                countdownBaseAt = SystemClock.elapsedRealtime();
            }
            cTime += SystemClock.elapsedRealtime() - countdownBaseAt;
            long aTime = videos.get(position).getGoodsBeginTime();
            long bTime = videos.get(position).getGoodsEndTime();
            // agoTime is the time until the sale starts and afterTime the time until it ends.
            // Example: begin 1,010,000, end 1,070,000, cTime 1,003,000 gives agoTime 7,000,
            // afterTime 67,000 and huodongTime 60,000, so a 7-second "before" countdown starts.
            long agoTime = aTime - cTime;
            huodongTime = bTime - aTime;
            long afterTime = bTime - cTime;
            // Not started yet: the buy button and both sq_ms_qgl views are hidden while counting
            // down to the start.
            if (agoTime > 0) {
                msViewHolder.sq_ms_tobuy.setVisibility(View.GONE);
                msViewHolder.sq_ms_qgl.setVisibility(View.GONE);
                msViewHolder.sq_ms_iv_qgl.setVisibility(View.GONE);
                startDjs(agoTime, "before");
            } else {
                // Started but not ended: the buy button shows and the countdown runs to the end
                // time.
                if (afterTime > 0) {
                    msViewHolder.sq_ms_tobuy.setVisibility(View.VISIBLE);
                    msViewHolder.sq_ms_qgl.setVisibility(View.GONE);
                    msViewHolder.sq_ms_iv_qgl.setVisibility(View.GONE);
                    startDjs(afterTime, "in");
                } else {
                    // Ended: no timer is started, the buy button is hidden and both sq_ms_qgl
                    // views are shown.
                    msViewHolder.sq_ms_tobuy.setVisibility(View.GONE);
                    msViewHolder.sq_ms_qgl.setVisibility(View.VISIBLE);
                    msViewHolder.sq_ms_iv_qgl.setVisibility(View.VISIBLE);
                }
            }
            // The scale type changes only when both sizes are present: portrait video is cropped
            // to fill, and anything else is fitted. If either size is empty, a recycled view keeps
            // its previous scale type. parseInt throws on text that is not an integer.
            if (!TextUtils.isEmpty(videos.get(position).getGoodsVideoWidth()) && !TextUtils.isEmpty(videos.get(position).getGoodsVideoHeight())) {
                if (Integer.parseInt(videos.get(position).getGoodsVideoWidth()) < Integer.parseInt(videos.get(position).getGoodsVideoHeight())) {
                    msViewHolder.ivMsBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    msViewHolder.ivMsBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
            GlideUtil.setImgUrl2(context, videos.get(position).getGoodsVideoIcon(), msViewHolder.ivMsBack);
            final ShangQuanInfoBean.ListBean item = videos.get(position);
            msViewHolder.msShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty user id sends the user to login. Otherwise a share dialog opens
                    // with a link built from the goods id and user number, and its three callbacks
                    // forward to the host.
                    if (!AccountUtils.getUerId().equals("")) {
                        ShangQuanShareDialog shareDialog = null;
                        shareDialog = new ShangQuanShareDialog(context, Constant.baseUrlH5X + "html/commodityShare.html?goodsId=" + item.getGoodsId() + "&userNo=" + AccountUtils.getUserNo(), item);
                        shareDialog.showDialog();
                        shareDialog.setCallBack(new ShangQuanShareDialog.CallBack() {
                            @Override
                            public void click() {
                                click.click();
                            }
                        });
                        shareDialog.setxiazai(new ShangQuanShareDialog.xiazaiback() {
                            @Override
                            public void xiazai() {
                                click.xiazai();
                            }
                        });
                        shareDialog.sethepai(new ShangQuanShareDialog.hepaiback() {
                            @Override
                            public void hepai() {
                                click.hepai();
                            }
                        });
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });
            msViewHolder.rlMsCkxq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click.showSqDetail(videos.get(position).getGoodsId(), true);
                }
            });
        } else if (holder instanceof VideoHolder) {
            // The plain item has no countdown. It shares the scale-type and share logic with the
            // flash-sale item, but opens the detail with isMS false.
            VideoHolder viewHolder = (VideoHolder) holder;
            viewHolder.itemView.setTag(position);
            if (!TextUtils.isEmpty(videos.get(position).getGoodsVideoWidth()) && !TextUtils.isEmpty(videos.get(position).getGoodsVideoHeight())) {
                if (Integer.parseInt(videos.get(position).getGoodsVideoWidth()) < Integer.parseInt(videos.get(position).getGoodsVideoHeight())) {
                    viewHolder.ivBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    viewHolder.ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
            GlideUtil.setImgUrl2(context, videos.get(position).getGoodsVideoIcon(), viewHolder.ivBack);
            final ShangQuanInfoBean.ListBean item = videos.get(position);
            viewHolder.layoutShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AccountUtils.getUerId().equals("")) {
                        ShangQuanShareDialog shareDialog = null;
                        shareDialog = new ShangQuanShareDialog(context, Constant.baseUrlH5X + "html/commodityShare.html?goodsId=" + item.getGoodsId() + "&userNo=" + AccountUtils.getUserNo(), item);
                        shareDialog.showDialog();
                        shareDialog.setCallBack(new ShangQuanShareDialog.CallBack() {
                            @Override
                            public void click() {
                                click.click();
                            }
                        });
                        shareDialog.setxiazai(new ShangQuanShareDialog.xiazaiback() {
                            @Override
                            public void xiazai() {
                                click.xiazai();
                            }
                        });
                        shareDialog.sethepai(new ShangQuanShareDialog.hepaiback() {
                            @Override
                            public void hepai() {
                                click.hepai();
                            }
                        });
                    } else {
                        LoginUtils.showLogin(context);
                    }
                }
            });
            viewHolder.rlCkxq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click.showSqDetail(videos.get(position).getGoodsId(), false);
                }
            });
        }
    }

    public void releaseTimer() {
        // Calling this again after the timer is cleared does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only one timer is held. Starting a new one cancels the old one first. It writes to
     * msViewHolder, which is the last countdown holder bound.
     */
    public void startDjs(long time, String address) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once per second, so the digits refresh every 1000 ms until time runs out.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into whole hours, minutes and seconds.
                // Example: 3,725,000 ms gives 1 hour, a remainder of 125,000, then 2 minutes, a
                // remainder of 5,000, then 5 seconds, shown as 01:02:05.
                long hour = millisUntilFinished / (60 * 60 * 1000);
                long timeHour = millisUntilFinished - hour * (60 * 60 * 1000);
                long minute = timeHour / (60 * 1000);
                long timeMin = timeHour - minute * (60 * 1000);
                long seconds = timeMin / (1000);
                // Values below 10 get a leading "0" in the first view; otherwise the tens digit
                // goes first and the units digit second.
                if (hour < 10) {
                    setTimeToView(msViewHolder.hour_1, "0", msViewHolder.hour_2, hour + "");
                } else {
                    setTimeToView(msViewHolder.hour_1, hour / 10 + "", msViewHolder.hour_2, hour % 10 + "");
                }
                if (minute < 10) {
                    setTimeToView(msViewHolder.minute_1, "0", msViewHolder.minute_2, minute + "");
                } else {
                    setTimeToView(msViewHolder.minute_1, minute / 10 + "", msViewHolder.minute_2, minute % 10 + "");
                }
                if (seconds < 10) {
                    setTimeToView(msViewHolder.seconds_1, "0", msViewHolder.seconds_2, seconds + "");
                } else {
                    setTimeToView(msViewHolder.seconds_1, seconds / 10 + "", msViewHolder.seconds_2, seconds % 10 + "");
                }
            }

            @Override
            public void onFinish() {
                // The end of a "before" countdown switches to the buy state and starts a countdown
                // of the full sale window. The end of an "in" countdown shows the ended state. Any
                // other address does nothing at the end.
                if (address.equals("before")) {
                    msViewHolder.sq_ms_tobuy.setVisibility(View.VISIBLE);
                    msViewHolder.sq_ms_qgl.setVisibility(View.GONE);
                    msViewHolder.sq_ms_iv_qgl.setVisibility(View.GONE);
                    startDjs(huodongTime, "in");
                } else if (address.equals("in")) {
                    msViewHolder.sq_ms_tobuy.setVisibility(View.GONE);
                    msViewHolder.sq_ms_qgl.setVisibility(View.VISIBLE);
                    msViewHolder.sq_ms_iv_qgl.setVisibility(View.VISIBLE);
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a flash-sale item, and only when its goods type equals "3". The
        // goods type is read for every position but tested only at position 0.
        String status = videos.get(position).getGoodsType();
        if (position == 0) {
            if (status.equals("3")) {
                return MIAOSHA;
            } else {
                return PUTONG;
            }
        }
        return PUTONG;
    }

    public class MiaoShaVideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_msback)
        ImageView ivMsBack;
        @BindView(R.id.rl_msckxq)
        RelativeLayout rlMsCkxq;
        @BindView(R.id.layout_msshare)
        LinearLayout msShare;

        @BindView(R.id.layout_content)
        RelativeLayout msContent;
        @BindView(R.id.hour_1)
        TextView hour_1;
        @BindView(R.id.hour_2)
        TextView hour_2;
        @BindView(R.id.minute_1)
        TextView minute_1;
        @BindView(R.id.minute_2)
        TextView minute_2;
        @BindView(R.id.seconds_1)
        TextView seconds_1;
        @BindView(R.id.seconds_2)
        TextView seconds_2;
        @BindView(R.id.sq_ms_pro)
        ImageView sq_ms_pro;
        @BindView(R.id.sq_ms_title)
        TextView sq_ms_title;
        @BindView(R.id.sq_num)
        TextView sq_num;
        @BindView(R.id.sq_jg)
        TextView sq_jg;
        @BindView(R.id.sq_yjg)
        TextView sq_yjg;
        @BindView(R.id.sq_ms_tobuy)
        TextView sq_ms_tobuy;
        @BindView(R.id.sq_ms_qgl)
        TextView sq_ms_qgl;
        @BindView(R.id.sq_ms_iv_qgl)
        ImageView sq_ms_iv_qgl;

        MiaoShaVideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_back)
        ImageView ivBack;
        @BindView(R.id.layout_share)
        LinearLayout layoutShare;
        @BindView(R.id.layout_content)
        RelativeLayout content;
        @BindView(R.id.rl_ckxq)
        RelativeLayout rlCkxq;

        VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Writes the two digits of one time unit into its pair of text views.
     */
    public void setTimeToView(TextView view, String value1, TextView txtView, String value2) {
        view.setText(value1);
        txtView.setText(value2);
    }

    @Override
    public int getItemCount() {
        // The list is the one passed to the constructor; changes to it show only after the adapter
        // is notified.
        return videos.size();
    }

    @Override
    public void videoPlayCount(StatusBean bean) {
        // A null status makes the string switch throw NullPointerException; the catch prints it
        // instead of letting it reach the presenter.
        try {
            String status = bean.getStatus();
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


    @Override
    public void fail(String msg) {
    }

    /**
     * Callbacks the host implements. Listeners in this adapter call click, xiazai, hepai and
     * showSqDetail, and changeVideoState calls changeState.
     */
    public interface Click {
        void one();

        void changeState(int position, int state);

        void click();

        void xiazai();

        void hepai();

        void commend(int position, boolean isCommend);

        void thumb(int position);

        void giftList(int position);

        void showSqDetail(String id, boolean isMS);
    }

    /**
     * Set only in the constructor; every share and detail listener forwards to it.
     */
    private Click click;

    public static boolean isThumb = false;
}
