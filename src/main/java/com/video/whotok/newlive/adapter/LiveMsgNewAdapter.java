/*
 * Feeds a list view from a caller-owned list of PersonObj, building one of two row kinds: a
 * single-colored text row for items with msgType "0", whose text and color are picked by obj.type,
 * and a chat row for every other item, built as a SpannableString with inline badge icons. For
 * chat rows, each badge that applies (gift-sender level, room admin, anchor or follower mark,
 * audience grade) adds a two-character placeholder to the front of the text. Each placeholder
 * character is then covered by a CenterImageSpan, icon first and spacer second, so every span
 * offset depends on how many earlier badges are present. setLevelPading moves a second TextView
 * right by the width of the badges, and notifyDataSetChanged trims the shared list toward 200
 * entries.
 */
package com.video.whotok.newlive.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.newlive.module.PersonObj;
import com.video.whotok.newlive.server.LivingServer;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.newlive.weight.CenterImageSpan;

import java.util.ArrayList;

/**
 * 文件描述：消息列表
 */
public class LiveMsgNewAdapter extends BaseAdapter {
	/**
	 * Used both to inflate rows and to load badge drawables from its resources.
	 */
	private Activity mActivity;
	/**
	 * The caller's list itself, not a copy: additions made by the caller show after
	 * notifyDataSetChanged, and the trimming in that method removes entries from the caller's list
	 * too.
	 */
	private ArrayList<PersonObj> mObjList;

	/**
	 * Icon edge in pixels (15 dp); widthTwo below is the 5 dp spacer drawn after each icon.
	 */
	private int widthOne = 0;
	private int widthTwo = 0;

	public LiveMsgNewAdapter(Activity mActivity, ArrayList<PersonObj> mObjList) {
		this.mActivity = mActivity;
		this.mObjList = mObjList;
		widthOne = LKScreenUtil.dp2px (15);
		widthTwo = LKScreenUtil.dp2px (5);
	}

	/**
	 * Three types are declared, but getItemViewType only ever returns 0 or 1.
	 */
	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getCount() {
		return mObjList.size();
	}

	@Override
	public Object getItem(int position) {
		return mObjList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Only msgType "0" gives type 0; "1", any other string and null all give 1. Calling equals
		// on the literal keeps a null msgType from throwing.
		int type = 1;
		//不同数据类型对应就会返回不同的type值
		if ("0".equals(mObjList.get(position).msgType)) {
			type = 0;
		} else if ("1".equals(mObjList.get(position).msgType)) {
			type = 1;
		}
		return type;
	}

	@Override
	public void notifyDataSetChanged() {
		// Drops a single oldest entry per call, so a list that grew past the limit between calls
		// shrinks by only one: 203 items become 202.
		if (mObjList.size() > 200) {
			mObjList.remove(0);
		}
		super.notifyDataSetChanged();
	}

	/**
	 * Reuses convertView only inside the case for its type. This relies on the list view passing
	 * back a recycled view of the same type, since each holder is cast straight from getTag.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolderOther viewHolderOther;
		ViewHolder viewHolder = null;
		final PersonObj obj = mObjList.get(position);
		// A null entry gets a fresh, unfilled chat layout with no holder set as its tag.
		if (obj == null) return View.inflate (mActivity, R.layout.layout_liv_adapter_audience_item, null);
		switch (getItemViewType(position)) {
			case 0://字体
				if (convertView == null) {
					viewHolderOther = new ViewHolderOther ();
					view = View.inflate (mActivity, R.layout.layout_liv_adapter_text_item, null);
					viewHolderOther.tvAllTextContent = (TextView) view.findViewById (R.id.tv_llaT_content);
					view.setTag (viewHolderOther);
				} else {
					view = convertView;
					viewHolderOther = (ViewHolderOther) view.getTag ();
				}
				//按消息类型设置文字颜色
				if ("0".equals(obj.type)) {
					// The color chain and the text chain below both switch on obj.type but are
					// separate: type 8, for example, gets a color here yet falls to the default
					// nickName plus content text. Unlisted types get the same color as type 9.
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FFDC38"));
				} else if ("2".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FF4F64"));
				} else if ("3".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FF4F64"));
				} else if ("6".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FF4F64"));
				} else if ("8".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FF4F64"));
				} else if ("9".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FFFFFF"));
				} else if ("10".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FB697A"));
				} else if ("11".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#40FAD9"));
				} else if ("12".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#69EFFB"));
				} else if ("13".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FB697A"));
				} else if ("14".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FB697A"));
				} else if ("17".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FB697A"));
				} else if ("18".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FB697A"));
				} else if ("19".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FB697A"));
				} else if ("100".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FB697A"));
				} else {
					viewHolderOther.tvAllTextContent.setTextColor (Color.parseColor ("#FFFFFF"));
				}
				//按消息类型设置文字内容
				if ("0".equals(obj.type)) {
					// Super admins are announced by a fixed label instead of their nickname.
					if (obj.isSuperAdmin) {
						viewHolderOther.tvAllTextContent.setText (APP.getContext ().getString (R.string.str_liv_sup_admin) + " " +
								APP.getContext ().getString (R.string.str_la_enter_live_room));
					} else {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + APP.getContext ().getString (R.string.str_la_enter_live_room));
					}
				} else if ("2".equals(obj.type)) {
					// For these types a non-empty server-supplied content wins; an empty or null
					// one falls back to a fixed string resource after the nickname.
					if (!TextUtils.isEmpty (obj.content)) {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + obj.content);
					} else {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + APP.getContext ().getString (R.string.str_nla_zb_jc_jy));
					}
				} else if ("3".equals(obj.type)) {
					if (!TextUtils.isEmpty (obj.content)) {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + obj.content);
					} else {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + APP.getContext ().getString (R.string.str_la_zb_jy));
					}
				} else if ("6".equals(obj.type)) {
					if (!TextUtils.isEmpty (obj.content)) {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + obj.content);
					} else {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + APP.getContext ().getString (R.string.str_nla_zb_tc_room));
					}
				} else if ("9".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + APP.getContext ().getString (R.string.str_adapter_gz_zb));
				} else if ("10".equals(obj.type)) {
					if (!TextUtils.isEmpty (obj.content)) {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + obj.content);
					} else {
						viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + APP.getContext ().getString (R.string.str_la_bla_zb));
					}
				} else if ("11".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + APP.getContext ().getString (R.string.str_adapter_dl_room));
				} else if ("12".equals(obj.type)) {
					// Here the nickname sits between two resource strings, with no space added
					// after the first one.
					viewHolderOther.tvAllTextContent.setText (APP.getContext ().getString (R.string.str_adapter_rq_bp) + obj.nickName + " " +
							APP.getContext ().getString (R.string.str_la_share_live_room));
				} else if ("13".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setText (APP.getContext ().getString (R.string.str_adapter_zb_yu) + obj.nickName + " "
							+ APP.getContext ().getString (R.string.str_adapter_de_lm_dk));
				} else if ("14".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setText (APP.getContext ().getString (R.string.str_adapter_zb_yq) + obj.nickName + " "
							+ APP.getContext ().getString (R.string.str_adapter_start_lm));
				} else if ("17".equals(obj.type)) {
					// Shows content alone, with no nickname.
					viewHolderOther.tvAllTextContent.setText (obj.content);
				} else if ("18".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setText (APP.getContext ().getString (R.string.str_la_zb_set_room_admin));
				} else if ("19".equals(obj.type)) {
					viewHolderOther.tvAllTextContent.setText (APP.getContext ().getString (R.string.str_la_zb_cancel_room_admin));
				} else {
					// Java string concatenation turns a null nickName or content into the text
					// "null".
					viewHolderOther.tvAllTextContent.setText (obj.nickName + " " + obj.content);
				}
				break;
			case 1:
				if (convertView == null) {
					viewHolder = new ViewHolder ();
					view = View.inflate (mActivity, R.layout.layout_liv_adapter_audience_item, null);
					viewHolder.tvLlaASy = (TextView) view.findViewById (R.id.tv_llaA_Sy);
					viewHolder.tv_llaA_levelSy = (TextView) view.findViewById (R.id.tv_llaA_levelSy);
					view.setTag (viewHolder);
				} else {
					view = convertView;
					viewHolder = (ViewHolder) view.getTag ();
				}

				// Each level string is either empty or exactly two characters long. Only their
				// lengths matter, because their characters are later hidden under image spans.
				String extra = "";
				String levelTemp = "";//刷主等级
				String levelAdmin = "";//房间管理员
				String levelZ = "";//主播/粉丝标识
				String levelM = "";//观众等级
				// The full-width colon is part of nickName, so the name color span below also
				// covers it.
				String nickName = obj.nickName + "：";

				Drawable firstDrawable = null;//刷主等级
				Drawable secondDrawable = null;
				Drawable firstAdminDrawable = null;//房间管理员
				Drawable secondAdminDrawable = null;
				Drawable firstAnchorDrawable = null;//主播/粉丝标识
				Drawable secondAnchorDrawable = null;
				Drawable firstGradeDrawable = null;//观众等级
				Drawable secondGradeeDrawable = null;


				// A level of 0 means no gift-sender badge; any nonzero value is mapped to an icon
				// by shuaZhuLevel.
				int level = LivingServer.getInstance ().brushTheMainLevel(obj.giftSenderGrade);
				if (level != 0) {
					firstDrawable = mActivity.getResources ().getDrawable (shuaZhuLevel (level));
					secondDrawable = mActivity.getResources ().getDrawable (R.drawable.shape_live_jj);
					levelTemp = "14";
				}
				// The admin badge does not exclude the others; a user can be admin and anchor at
				// once.
				if (obj.isRoomAdmin) {
					firstAdminDrawable = mActivity.getResources ().getDrawable (R.mipmap.icon_liv_msg_room_admin);
					secondAdminDrawable = mActivity.getResources ().getDrawable (R.drawable.shape_live_jj);
					levelAdmin = "25";
				}
				// The anchor mark takes priority: the follower mark is used only for non-anchors
				// with isAttention set, and both share the same badge slot.
				if (obj.isAnchor) {
					firstAnchorDrawable = mActivity.getResources ().getDrawable (R.mipmap.icon_liv_msg_zb);
					secondAnchorDrawable = mActivity.getResources ().getDrawable (R.drawable.shape_live_jj);
					levelZ = "25";
				} else {
					if (obj.isAttention) {
						firstAnchorDrawable = mActivity.getResources ().getDrawable (R.mipmap.icon_liv_msg_fs);
						secondAnchorDrawable = mActivity.getResources ().getDrawable (R.drawable.shape_live_jj);
						levelZ = "25";
					}
				}

				// The grade icon comes from getPic applied to the tier that LivingServer derives
				// from audienceLevel, while the raw audienceLevel number is shown in
				// tv_llaA_levelSy.
				if (obj.audienceLevel != 0) {
					firstGradeDrawable = mActivity.getResources ().getDrawable (getPic (LivingServer.getInstance ().getGradeLevelByDuanWei(obj
							.audienceLevel)));
					secondGradeeDrawable = mActivity.getResources ().getDrawable (R.drawable.shape_live_jj);
					levelM = "36";
				}


				extra = extra + nickName + obj.content;
				// The placeholders keep a fixed order: level, admin, anchor or follower, grade,
				// then the name and content. Example: level and grade only gives "14" + "36" +
				// name + "：" + content, with the level icon on 0-1, its spacer on 1-2, the grade
				// icon on 2-3 and its spacer on 3-4.
				String shuzi = levelTemp + levelAdmin + levelZ + levelM + extra;
				SpannableString ss = new SpannableString (shuzi);
				if (firstDrawable != null) {
					// Bounds must be set before the drawable is wrapped in a span, or the icon has
					// no size to draw at.
					firstDrawable.setBounds (0, 0, widthOne, widthOne);
					secondDrawable.setBounds (0, 0, widthTwo, widthTwo);
					CenterImageSpan span = new CenterImageSpan (firstDrawable);
					CenterImageSpan spanT = new CenterImageSpan (secondDrawable);
					ss.setSpan (span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					ss.setSpan (spanT, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

					setLevelPading (viewHolder.tv_llaA_levelSy, true, false, false, false);
				}
				if (firstAdminDrawable != null) {
					// The admin icon is two pixels, not dp, larger than the other square icons.
					firstAdminDrawable.setBounds (0, 0, widthOne + 2, widthOne + 2);
					secondAdminDrawable.setBounds (0, 0, widthTwo, widthTwo);
					CenterImageSpan span = new CenterImageSpan (firstAdminDrawable);
					CenterImageSpan spanT = new CenterImageSpan (secondAdminDrawable);
					// The admin badge comes second, so it starts at 2 when a level badge takes 0-2
					// and at 0 otherwise.
					if (firstDrawable != null) {
						ss.setSpan (span, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (spanT, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, true, false, false);
					} else {
						ss.setSpan (span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (spanT, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						viewHolder.tv_llaA_levelSy.setPadding (60,17,0,0);
						setLevelPading (viewHolder.tv_llaA_levelSy, false, true, false, false);
					}
				}
				if (firstAnchorDrawable != null) {
					firstAnchorDrawable.setBounds (0, 0, widthOne, widthOne);
					secondAnchorDrawable.setBounds (0, 0, widthTwo, widthTwo);
					CenterImageSpan span = new CenterImageSpan (firstAnchorDrawable);
					CenterImageSpan spanT = new CenterImageSpan (secondAnchorDrawable);
					// The anchor badge starts at 2 times the number of earlier badges present: 4
					// with both, 0 with none, and 2 with exactly one, whichever it is.
					if (firstDrawable != null && firstAdminDrawable != null) {
						ss.setSpan (span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (spanT, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, true, true, false);
					} else if (firstDrawable == null && firstAdminDrawable == null) {
						ss.setSpan (span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (spanT, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, false, false, true, false);
					} else if (firstDrawable != null) {
						ss.setSpan (span, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (spanT, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, false, true, false);
					} else {
						ss.setSpan (span, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (spanT, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, false, true, true, false);
					}
				}
				// The grade icon is 36 x 15 dp, wider than the square icons, to match its 36
				// placeholder.
				if (firstGradeDrawable != null) {
					firstGradeDrawable.setBounds (0, 0, LKScreenUtil.dp2px (36), LKScreenUtil.dp2px (15));
					secondGradeeDrawable.setBounds (0, 0, widthTwo, widthTwo);
					CenterImageSpan span = new CenterImageSpan (firstGradeDrawable);
					CenterImageSpan gradeSpan = new CenterImageSpan (secondGradeeDrawable);
					// The branches count the earlier badges: three present gives offset 6, two
					// gives 4, none gives 0, and any single one gives 2. Each branch's
					// setLevelPading call runs last and so sets the final padding of the level
					// text.
					if (firstDrawable != null && firstAdminDrawable != null && firstAnchorDrawable != null) {
						ss.setSpan (span, 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, true, true, true);
					} else if (firstDrawable != null && firstAdminDrawable != null) {
						ss.setSpan (span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, true, false, true);
					} else if (firstDrawable != null && firstAnchorDrawable != null) {
						ss.setSpan (span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, true, false, true);
					} else if (firstAdminDrawable != null && firstAnchorDrawable != null) {
						ss.setSpan (span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, true, false, true);
					} else if (firstDrawable == null && firstAdminDrawable == null && firstAnchorDrawable == null) {
						ss.setSpan (span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, false, false, false, true);

					} else if (firstDrawable == null && firstAdminDrawable == null) {
						ss.setSpan (span, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, false, false, true, true);
					} else if (firstDrawable == null && firstAnchorDrawable == null) {
						ss.setSpan (span, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, false, true, false, true);
					} else if (firstAnchorDrawable == null && firstAdminDrawable == null) {
						ss.setSpan (span, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, false, false, true);
					} else {//有这种情况吗？
						ss.setSpan (span, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						ss.setSpan (gradeSpan, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						setLevelPading (viewHolder.tv_llaA_levelSy, true, false, false, true);
					}
					// The level TextView is shown only when the grade badge exists, so the padding
					// from the earlier blocks matters only in that case.
					viewHolder.tv_llaA_levelSy.setVisibility (View.VISIBLE);
					viewHolder.tv_llaA_levelSy.setText (obj.audienceLevel + "");
				} else {
					viewHolder.tv_llaA_levelSy.setVisibility (View.GONE);
				}
				if (1 == obj.senderSex) {
					// str is the same prefix of placeholders, so its length is where the nickname
					// starts. Example: admin plus anchor gives "2525", so the color covers from 4
					// to 4 + nickName.length(). The empty-prefix branch is the same range starting
					// at 0.
					String str = levelTemp + levelAdmin + levelZ + levelM;
					if (TextUtils.isEmpty (str)) {
						ForegroundColorSpan colorSpan = new ForegroundColorSpan (Color.parseColor ("#39E8FD"));
						ss.setSpan (colorSpan, 0, nickName.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						ForegroundColorSpan colorSpan = new ForegroundColorSpan (Color.parseColor ("#39E8FD"));
						ss.setSpan (colorSpan, str.length (), str.length () + nickName.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				} else {
					String str = levelTemp + levelAdmin + levelZ + levelM;
					if (TextUtils.isEmpty (str)) {
						ForegroundColorSpan colorSpan = new ForegroundColorSpan (Color.parseColor ("#ED5151"));
						ss.setSpan (colorSpan, 0, nickName.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						ForegroundColorSpan colorSpan = new ForegroundColorSpan (Color.parseColor ("#ED5151"));
						ss.setSpan (colorSpan, str.length (), str.length () + nickName.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				viewHolder.tvLlaASy.setVisibility (View.VISIBLE);
				viewHolder.tvLlaASy.setText (ss);
				break;
			default:
				// No type 2 is produced by getItemViewType, so this branch only hands back
				// convertView unchanged.
				view = convertView;
				break;
		}
		return view;
	}

	/**
	 * Sets the left padding from how many badges come before the level text, in steps of about 20
	 * dp, one 15 dp icon plus its 5 dp spacer: four badges give 77 dp, three give 57, two give 37
	 * and one gives 20. Top padding is always 5 dp.
	 */
	private void setLevelPading(TextView view, boolean hasLevel, boolean hasAdmin, boolean hasAnchor, boolean hasGrade) {
		int top = LKScreenUtil.dp2px (5);
		// The first matching condition wins, so the four-badge case must be tested before the
		// three-badge cases, and those before the pairs. If all flags are false, the padding is
		// left unchanged.
		if (hasLevel && hasAdmin && hasAnchor && hasGrade) {
			view.setPadding (LKScreenUtil.dp2px (77), top, 0, 0);
		} else if (hasLevel && hasAdmin && hasAnchor) {
			view.setPadding (LKScreenUtil.dp2px (57), top, 0, 0);
		} else if (hasLevel && hasAdmin && hasGrade) {
			view.setPadding (LKScreenUtil.dp2px (57), top, 0, 0);
		} else if (hasAdmin && hasAnchor && hasGrade) {
			view.setPadding (LKScreenUtil.dp2px (57), top, 0, 0);
		} else if (hasLevel && hasAdmin) {
			view.setPadding (LKScreenUtil.dp2px (37), top, 0, 0);
		} else if (hasLevel && hasAnchor) {
			view.setPadding (LKScreenUtil.dp2px (37), top, 0, 0);
		} else if (hasLevel && hasGrade) {
			view.setPadding (LKScreenUtil.dp2px (37), top, 0, 0);
		} else if (hasAdmin && hasAnchor) {
			view.setPadding (LKScreenUtil.dp2px (37), top, 0, 0);
		} else if (hasAdmin && hasGrade) {
			view.setPadding (LKScreenUtil.dp2px (37), top, 0, 0);
		} else if (hasAnchor && hasGrade) {
			view.setPadding (LKScreenUtil.dp2px (37), top, 0, 0);
		} else if (hasLevel) {
			view.setPadding (LKScreenUtil.dp2px (20), top, 0, 0);
		} else if (hasAdmin) {
			view.setPadding (LKScreenUtil.dp2px (20), top, 0, 0);
		} else if (hasAnchor) {
			view.setPadding (LKScreenUtil.dp2px (20), top, 0, 0);
		} else if (hasGrade) {
			view.setPadding (LKScreenUtil.dp2px (20), top* 1, 0, 0);
		}
	}

	/**
	 * Holder for type 0 rows, stored as the row's tag.
	 */
	private class ViewHolderOther {
		private TextView tvAllTextContent;
	}

	/**
	 * Holder for chat rows: tvLlaASy holds the badge-and-message text and tv_llaA_levelSy holds
	 * the audience level number.
	 */
	private class ViewHolder {
		private TextView tvLlaASy, tv_llaA_levelSy;
	}

	/**
	 * Maps a grade tier to its range icon. Tiers 0 and 1 share the first icon, and anything above
	 * 20 or below 0 takes the last one.
	 */
	private int getPic(int grade) {
		int img = 0;
		switch (grade) {
			case 0:
				img = R.mipmap.icon_liv_1_9;
				break;
			case 1:
				img = R.mipmap.icon_liv_1_9;
				break;
			case 2:
				img = R.mipmap.icon_liv_10_19;
				break;
			case 3:
				img = R.mipmap.icon_liv_20_29;
				break;
			case 4:
				img = R.mipmap.icon_liv_30_39;
				break;
			case 5:
				img = R.mipmap.icon_liv_40_59;
				break;
			case 6:
				img = R.mipmap.icon_liv_60_79;
				break;
			case 7:
				img = R.mipmap.icon_liv_80_99;
				break;
			case 8:
				img = R.mipmap.icon_liv_100_119;
				break;
			case 9:
				img = R.mipmap.icon_liv_120_149;
				break;
			case 10:
				img = R.mipmap.icon_liv_150_179;
				break;
			case 11:
				img = R.mipmap.icon_liv_180_209;
				break;
			case 12:
				img = R.mipmap.icon_liv_210_239;
				break;
			case 13:
				img = R.mipmap.icon_liv_240_269;
				break;
			case 14:
				img = R.mipmap.icon_liv_270_299;
				break;
			case 15:
				img = R.mipmap.icon_liv_300_329;
				break;
			case 16:
				img = R.mipmap.icon_liv_330_369;
				break;
			case 17:
				img = R.mipmap.icon_liv_370_409;
				break;
			case 18:
				img = R.mipmap.icon_liv_410_449;
				break;
			case 19:
				img = R.mipmap.icon_liv_450_490;
				break;
			case 20:
				img = R.mipmap.icon_liv_491_500;
				break;
			default:
				img = R.mipmap.icon_liv_491_500;
				break;
		}
		return img;
	}

	private int shuaZhuLevel(int level) {
		// Levels outside 1 to 11 keep this first icon as the default, because the switch has no
		// default case.
		int icon = R.mipmap.icon_liv_sz_1;
		switch (level) {
			case 1:
				icon = R.mipmap.icon_liv_sz_1;
				break;
			case 2:
				icon = R.mipmap.icon_liv_sz_2;
				break;
			case 3:
				icon = R.mipmap.icon_liv_sz_3;
				break;
			case 4:
				icon = R.mipmap.icon_liv_sz_4;
				break;
			case 5:
				icon = R.mipmap.icon_liv_sz_5;
				break;
			case 6:
				icon = R.mipmap.icon_liv_sz_6;
				break;
			case 7:
				icon = R.mipmap.icon_liv_sz_7;
				break;
			case 8:
				icon = R.mipmap.icon_liv_sz_8;
				break;
			case 9:
				icon = R.mipmap.icon_liv_sz_9;
				break;
			case 10:
				icon = R.mipmap.icon_liv_sz_10;
				break;
			case 11:
				icon = R.mipmap.icon_liv_sz_11;
				break;
		}
		return icon;
	}
}
