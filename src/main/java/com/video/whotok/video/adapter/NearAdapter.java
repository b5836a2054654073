/*
 * Fills a RecyclerView of nearby videos from HotVideo.DataBean items. Each row shows the distance
 * from the stored city location to the video, an optional description, a cover whose height
 * depends on the row, the author's avatar and name, and the like count with a liked or unliked
 * icon. Clicks go through one listener that reports the row's current adapter position. setData
 * swaps the list and redraws everything, while add and remove edit the list in place and notify
 * single changes.
 */
package com.video.whotok.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.view.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

public class NearAdapter extends RecyclerView.Adapter<NearAdapter.HelpViewHolder> implements View.OnClickListener {
	/**
	 * Static, so every instance shares it; each bind overwrites it with the like state of the row
	 * bound most recently.
	 */
	public static boolean isThumb = false;
	private Context mContext;
	private List<HotVideo.DataBean> mDatas;
	private OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public NearAdapter(Context mContext, List<HotVideo.DataBean> mDatas) {
		this.mContext = mContext;
		this.mDatas = mDatas;
	}

	@NonNull
	@Override
	public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(mContext).inflate(R.layout.near_item, parent, false);
		HelpViewHolder helpViewHolder = new HelpViewHolder(view);
		view.setOnClickListener(this);
		return helpViewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull HelpViewHolder holder, final int position) {
		// onClick reads the holder back from this tag and asks its current position.
		holder.itemView.setTag(holder);
		HotVideo.DataBean b = mDatas.get(position);
		// A distance is shown only when both the city coordinates and the item's coordinates are
		// non-empty; otherwise the row shows "0m". Double.valueOf throws NumberFormatException on
		// a non-numeric value during the bind.
		if (!TextUtils.isEmpty(AccountUtils.getCityLat()) && !TextUtils.isEmpty(AccountUtils.getCityLng())) {
			if (!TextUtils.isEmpty(b.getLatitude()) && !TextUtils.isEmpty(b.getLongitude())) {
				LatLng pt2 = new LatLng(Double.valueOf(b.getLatitude()), Double.valueOf(b.getLongitude()));
				LatLng pt1 = new LatLng(Double.valueOf(AccountUtils.getCityLat()), Double.valueOf(AccountUtils.getCityLng()));
				float distance = (float) DistanceUtil.getDistance(pt1, pt2);
				// Values above 1000 are shown in km and all others in m, rounded half up to two
				// decimals. For example, 2345.678 becomes 2.345678 and then "2.35km", and 850.126
				// becomes "850.13m". Exactly 1000 stays in the m branch as "1000.0m".
				if (distance > 1000) {
					BigDecimal bigDecimal = new BigDecimal(distance / 1000);
					float rounded = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
					holder.tv_destance.setText(rounded + "km");
				} else {
					BigDecimal bigDecimal = new BigDecimal(distance);
					float rounded = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
					holder.tv_destance.setText(rounded + "m");
				}

			} else {
				holder.tv_destance.setText("0m");
			}
		} else {
			holder.tv_destance.setText("0m");
		}
		if (TextUtils.isEmpty(b.getVideoDescribe())) {
			holder.title.setVisibility(View.GONE);
		} else {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(StringUtils.removeText(b.getVideoDescribe()));
		}

		// New params are built on each bind, so a recycled row gets the height for its current
		// position: 300dp for the first row and 325dp for every other row, converted to pixels.
		RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		if (position == 0) {
			para.height = DensityUtils.dp2px(mContext, 300);
		} else {
			para.height = DensityUtils.dp2px(mContext, 325);
		}
		holder.img.setLayoutParams(para);

		GlideUtil.setImgUrl(mContext, b.getIconVideoUrl(), holder.img);
		GlideUtil.setUserImgUrl(mContext, b.getPhoto(), holder.iv_Head);
		holder.tv_name.setText(b.getNickName());
		// Both branches set the icon, so a recycled row never keeps the previous item's icon.
		if (!b.isLike()) {
			holder.thumbIv.setBackgroundResource(R.drawable.dx_00000);

			isThumb = false;
		} else {
			holder.thumbIv.setBackgroundResource(R.drawable.dx_00024);

			isThumb = true;
		}

		holder.range.setText(NumberFormatUtil.getFormatStr(b.getLikeNum()));
		try {
			if (!b.isLive()) {
				holder.tvLiveState.setVisibility(View.GONE);
			} else {
				holder.tvLiveState.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			holder.tvLiveState.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return mDatas.size();
	}

	public HotVideo.DataBean getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public void onClick(View v) {
		int position = ((HelpViewHolder) v.getTag()).getAdapterPosition();
		if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
			onItemClickListener.onItemClick(v, position);
		}
	}

	class HelpViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.img)
		ImageView img;
		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.range)
		TextView range;
		@BindView(R.id.img_head)
		ImageView imgHead;
		@BindView(R.id.img_zan)
		ImageView thumbIv;
		@BindView(R.id.tv_live_state)
		TextView tvLiveState;
		@BindView(R.id.title)
		TagTextView title;
		@BindView(R.id.tv_destance)
		TextView tv_destance;
		@BindView(R.id.iv_Head)
		CircleImageView iv_Head;
 @BindView(R.id.tv_name)
  TextView tv_name;
		/**
		 * Holds the same view as the inherited itemView, which this field hides inside the class,
		 * so the tag set at bind lands on that one view.
		 */
		View itemView;

		public HelpViewHolder(@NonNull View itemView) {
			super(itemView);
			this.itemView = itemView;
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Stores the given list without copying, so later add and remove calls edit it. A full notify
	 * is used because any row may differ.
	 */
	public void setData(List<HotVideo.DataBean> lis) {
		mDatas = lis;
		notifyDataSetChanged();
	}

	public void add(HotVideo.DataBean data, int position) {
		mDatas.add(position, data);
		notifyItemInserted(position);
	}

	public void remove(int position) {
		mDatas.remove(position);
		notifyItemRemoved(position);
	}
}
