/*
 * Backs a ListView of score tasks: each row shows a task name, an optional description, a bottom
 * text toggled by a flag, an icon picked by task code and one action button. For the five handled
 * codes, the button's label and background come from whether getIsUpgrade() is "0". Only a "0"
 * task calls back into the yaoqing instance passed to the constructor. Rows are recycled through a
 * ViewHolder stored as the tag of convertView, so each bind must set every view it changes.
 */
package com.video.whotok.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.mine.model.Qian;

import java.util.ArrayList;
import java.util.List;

public class TaskRAdapter extends BaseAdapter{


    /**
     * Context used for inflating rows and loading drawables; button labels are read through
     * APP.getContext() instead.
     */
    private Context constant;

    /**
     * The initializer is overwritten by the constructor, which stores the caller's list without
     * copying it, so a null argument makes getCount throw.
     */
    private List<Qian.ObjBean.TbScoreTaskListBean> mlist = new ArrayList<>();

    /**
     * Receives the button actions; it is called without a null check, so it must be non-null
     * whenever a pending task can be clicked.
     */
    private yaoqing yao;

    public TaskRAdapter(List<Qian.ObjBean.TbScoreTaskListBean> mlist, Context constant,yaoqing yao) {
        this.mlist = mlist;
        this.constant = constant;
        this.yao = yao;
    }

    @Override
    public int getCount() {
        // Row count follows the list directly, so it must not be changed without notifying the
        // adapter.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated only when the ListView has no view to recycle; otherwise the
        // cached holder is read back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the root layout parameters in the XML are not
            // applied to the row.
            convertView = LayoutInflater.from(constant).inflate(R.layout.item_task_ren, null);
            viewHolder.touxiang = convertView.findViewById(R.id.touxiang);
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.des = convertView.findViewById(R.id.des);
            viewHolder.button = convertView.findViewById(R.id.qvyaoqing);
            viewHolder.bottom = convertView.findViewById(R.id.onebottom);
            //将ViewHolder与convertView绑定
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.title.setText(mlist.get(position).getTaskCodeName());
        // isEmpty is true for both null and "", so either hides the description instead of leaving
        // an empty gap.
        if (TextUtils.isEmpty(mlist.get(position).getTaskCodeDesc())) {
            viewHolder.des.setVisibility(View.GONE);
        } else {
            viewHolder.des.setVisibility(View.VISIBLE);
            viewHolder.des.setText(mlist.get(position).getTaskCodeDesc());
        }
        // The bottom text is always set, but getIszhan() decides visibility: 0 hides it and any
        // other value shows it.
        viewHolder.bottom.setText(mlist.get(position).getTaskCodeConten());

        if (mlist.get(position).getIszhan() == 0) {
            viewHolder.bottom.setVisibility(View.GONE);
        } else {
            viewHolder.bottom.setVisibility(View.VISIBLE);
        }
        // A Java string switch throws NullPointerException on a null task code; codes other than
        // these five set neither the icon nor the button here.
        switch (mlist.get(position).getTaskCode()) {
            case "1004":
                viewHolder.touxiang.setBackground(constant.getResources().getDrawable(R.mipmap.task_touxiang));
                // getIsUpgrade() equal to "0" gives the action label on icon_rw_qwc; any other
                // value, such as "1", gives the shared completed label on icon_rw_wc; a null value
                // throws here.
                if (mlist.get(position).getIsUpgrade().equals("0")) {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_adapter_go_invite));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_qwc));
                } else {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_oda_already_complete));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_wc));
                }

                break;
            case "1021":
                viewHolder.touxiang.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_x_fbsp));
                if (mlist.get(position).getIsUpgrade().equals("0")) {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_adapter_go_fb));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_qwc));
                } else {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_oda_already_complete));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_wc));
                }
                break;
            case "1015":
                viewHolder.touxiang.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_x_dslw));
                if (mlist.get(position).getIsUpgrade().equals("0")) {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_adapter_go_ds));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_qwc));
                } else {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_oda_already_complete));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_wc));
                }
                break;
            case "1016":
                viewHolder.touxiang.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_x_dswk));
                if (mlist.get(position).getIsUpgrade().equals("0")) {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_adapter_go_ds));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_qwc));
                } else {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_oda_already_complete));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_wc));
                }
                break;
            case "1014":
                viewHolder.touxiang.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_x_gzhy));
                if (mlist.get(position).getIsUpgrade().equals("0")) {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_adapter_go_gz));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_qwc));
                } else {
                    viewHolder.button.setText(APP.getContext().getString(R.string.str_oda_already_complete));
                    viewHolder.button.setBackground(constant.getResources().getDrawable(R.mipmap.icon_rw_wc));
                }

                break;


        }
        // A new listener replaces the one left on a recycled button, and it reads the list again
        // at click time using the captured position.
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same "0" test is repeated so that a completed task's button does nothing
                // when tapped.
                switch (mlist.get(position).getTaskCode()) {
                    case "1004":
                        if (mlist.get(position).getIsUpgrade().equals("0")) {
                            yao.yaoqin();
                        }
                        break;
                    case "1021":
                        if (mlist.get(position).getIsUpgrade().equals("0")) {
                            yao.fabu();
                        }
                        break;
                    case "1015":
                        if (mlist.get(position).getIsUpgrade().equals("0")) {
                            // Codes 1015 and 1016 share dashang and pass their own code so the
                            // receiver can tell them apart.
                            yao.dashang(mlist.get(position).getTaskCode());
                        }
                        break;
                    case "1016":
                        if (mlist.get(position).getIsUpgrade().equals("0")) {
                            yao.dashang(mlist.get(position).getTaskCode());
                        }
                        break;
                    case "1014":
                        if (mlist.get(position).getIsUpgrade().equals("0")) {
                            yao.guanzhu();
                        }
                        break;
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the five TextViews found once per inflated row.
     */
    class ViewHolder {
        private TextView touxiang;
        private TextView title;
        private TextView des;
        private TextView button;
        private TextView bottom;

    }

    /**
     * Callback for the row buttons: yaoqin for 1004, fabu for 1021, dashang for 1015 and 1016,
     * guanzhu for 1014.
     */
    public interface yaoqing {
        void yaoqin();

        void fabu();

        void dashang(String taskCode);

        void guanzhu();
    }
}
