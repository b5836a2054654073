/*
 * Shows a list of goods in a bottom sheet that fills the screen width and half its height. Tapping
 * an item opens that item's goods link in a viewer app and closes the sheet. The constructors only
 * store the activity and list and create the Dialog, and showDialog inflates the layout, wires the
 * adapter and shows the sheet. isShow reports whether the sheet is on screen.
 */
package com.video.whotok.live.activity.shoping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.MyGoodsAdapter;
import com.video.whotok.mine.model.GoodsList;

import java.util.ArrayList;
import java.util.List;

public class FireShopingDialog {
    private Activity activity;
    private Dialog dialog;
    /**
     * The constructors replace this empty list with the caller's list reference. The adapter and
     * the item click handler both read that same list by position.
     */
    private List<GoodsList.ObjBean> list = new ArrayList<>();
    private MyGoodsAdapter adapter;
    private RecyclerView listview;
    private int mType;

    public FireShopingDialog(Activity activity, List<GoodsList.ObjBean> list) {
        this.activity = activity;
        this.list = list;
        // The Dialog is built here rather than in showDialog, so isShow can be asked before the
        // first showDialog call and then returns false.
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public FireShopingDialog(Activity activity, List<GoodsList.ObjBean> list, int type) {
        this.activity = activity;
        this.list = list;
        this.mType = type;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Each call inflates a fresh layout and a fresh adapter and sets them as the content of the
     * same Dialog, replacing whatever was there before.
     */
    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_fire_shoping, null);//加载弹框布局。
        dialog.setContentView(view);//将自定义布局设置进去
        listview = view.findViewById(R.id.recyclerView);
        TextView finish = view.findViewById(R.id.finish);
        TextView title = view.findViewById(R.id.title_shop);
        adapter = new MyGoodsAdapter(activity, list);
        listview.setLayoutManager(new LinearLayoutManager(activity));
        listview.setAdapter(adapter);
        // The layout params only exist once setContentView has attached the view, so this must
        // come after it. For example, a 1080x1920 screen gives a 1080x960 sheet.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        title.setText(APP.getContext().getString(R.string.str_fsd_all_shops));
        params.width = activity.getResources().getDisplayMetrics().widthPixels;//设置宽度为屏幕的宽度；
        params.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5);
        view.setLayoutParams(params);

        dialog.getWindow().setGravity(Gravity.BOTTOM);//设置靠底部
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加过渡动画
        dialog.setCanceledOnTouchOutside(true);//点击弹框外部消失
        dialog.show();


        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent();
                // pos indexes the shared list, and the goods link string is parsed as-is into the
                // URI that ACTION_VIEW opens.
                intent.setData(Uri.parse(list.get(pos).getGoodsLink()));//用浏览器打开商品链接
                intent.setAction(Intent.ACTION_VIEW);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });


    }

    /**
     * The dialog is never null after construction, so this mostly returns the Dialog's own showing
     * state.
     */
    public boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }
}
