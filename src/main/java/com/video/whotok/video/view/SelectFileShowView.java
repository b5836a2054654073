/*
 * Lays out a list of FileUrlBean items as a grid of square thumbnails inside the inflated
 * container llSelectedAll, with one horizontal LinearLayout per row. addAllSelectedFileView
 * rebuilds the whole grid from a fresh copy kept in dataList. The two shared click listeners map a
 * tapped view back to its dataList index through its view id. An item whose serverUrl equals
 * zwStrData becomes an add tile instead of a thumbnail. Every tap goes to the
 * SelectOrDeleteFileInterface, which must be set with setDeletedSelectedImageInter before the user
 * taps, because the handlers call it without a null check.
 */
package com.video.whotok.video.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.shops.weiget.RoundImageView;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.bean.FileUrlBean;
import com.video.whotok.video.inner.SelectOrDeleteFileInterface;

import java.util.ArrayList;

/**
 * 以网格形式显示已选择的文件，可删除或查看大图。
 */
public class SelectFileShowView extends LinearLayout {

    private LinearLayout llSelectedAll;
    private Context mContext;
    private SelectOrDeleteFileInterface deletedSelectedImageInter;//选中的图片或者是选中的视频，显示在界面上。由此来进行删除图片，或者是查看大图片
    /**
     * Marker compared against each item's serverUrl; a match renders the add tile with no delete
     * badge.
     */
    private String zwStrData = "zhaWeiShuJu";
    private DeleteImgageOnClick deleteImageOnClick = new DeleteImgageOnClick();//删除图片的点击事件
    private LargerImageOnClick largerImageOnClick = new LargerImageOnClick();//放大图片的点击事件；
    /**
     * Copy of the last list passed to addAllSelectedFileView. The click handlers index into it by
     * view id, so it must stay in step with the grid on screen.
     */
    private ArrayList<FileUrlBean> dataList = new ArrayList<>();

    public SelectFileShowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SelectFileShowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public SelectFileShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * All three constructors call this, so the grid container exists before any data is added.
     */
    private void initView() {
        View view = View.inflate(mContext, R.layout.layout_selectd_file_view, null);
        llSelectedAll = (LinearLayout) view.findViewById(R.id.ll_asj_selectedAll);
        addView(view);

    }

    public SelectOrDeleteFileInterface getDeletedSelectedImageInter() {
        return deletedSelectedImageInter;
    }

    public void setDeletedSelectedImageInter(SelectOrDeleteFileInterface deletedSelectedImageInter) {
        this.deletedSelectedImageInter = deletedSelectedImageInter;
    }

    /**
     * 添加选取好的文件到布局中，进行显示。
     *
     * @param arrayList 选取好的文件
     * @param columnNum 每行几列数据
     */
    public void addAllSelectedFileView(ArrayList<FileUrlBean> arrayList, int columnNum) {
        // Clearing happens before the null check, so a null list empties the grid but leaves
        // dataList holding the previous items.
        clearAllJobOptionView();
        if (arrayList == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(arrayList);

        int totalSize = dataList.size();
        int totalRow;
        // Ceiling division: 7 items in 3 columns give 7 % 3 = 1, so 1 + 7 / 3 = 3 rows. A
        // columnNum of 0 throws here.
        if (totalSize % columnNum == 0) {
            totalRow = totalSize / columnNum;
        } else {
            totalRow = 1 + totalSize / columnNum;
        }
        // The cell side is the screen width minus 38dp of margin, split evenly. For example,
        // 1080px at density 3 gives (1080 - 114) / 3 = 322px squares.
        int width = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(38)) / columnNum;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        for (int i = 0; i < totalRow; i++) {
            LinearLayout runLineLl = new LinearLayout(mContext);
            runLineLl.setPadding(0, LKScreenUtil.dp2px(5), 0, 0);
            final int startPosition = i * columnNum;
            int realLineColumn = 0;

            // Each row starts at i * columnNum, and the counter stops it after columnNum items.
            // For row 1 with 3 columns it places items 3, 4 and 5, then breaks when j reaches 6.
            for (int j = startPosition; j < dataList.size(); j++) {
                realLineColumn++;

                if (realLineColumn == columnNum + 1) {
                    break;
                }
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_selected_file_item, null);
                view.setLayoutParams(layoutParams);
                RoundImageView iv = (RoundImageView) view.findViewById(R.id.iv_selected_fileImg);
                ImageView deleteImage = (ImageView) view.findViewById(R.id.iv_selected_deleteImg);

                ViewGroup.LayoutParams params = iv.getLayoutParams();
                params.width = width;
                params.height = width;
                iv.setLayoutParams(params);

                final FileUrlBean fileUrlBean = dataList.get(j);

                // The add tile gets no id and no delete listener; tapping it asks the callback to
                // continue picking files.
                if (zwStrData.equals(fileUrlBean.serverUrl)) {
                    deleteImage.setVisibility(View.GONE);
                    iv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getDeletedSelectedImageInter().continueSelectedFile(0);
                        }
                    });
                    GlideUtil.setLocalImgUrl(mContext, R.mipmap.icon_dynamic_add_default, iv);
                } else {
                    // The ids encode the position: the tile uses j and its delete badge uses j +
                    // 10. The two listeners undo this to find the dataList index.
                    view.setId(j);
                    deleteImage.setId(j + 10);
                    deleteImage.setOnClickListener(deleteImageOnClick);
                    view.setOnClickListener(largerImageOnClick);
                    deleteImage.setVisibility(View.VISIBLE);
                    GlideUtil.setImgUrl(mContext, fileUrlBean.serverUrl, iv);//加载图片
                }

                runLineLl.addView(view);
                // The 3dp spacer follows every item whose absolute index modulo 3 is not 2,
                // whatever columnNum is. With three columns this puts gaps between cells but none
                // after the last cell in a row.
                if (j % 3 != 2) {
                    TextView tv = new TextView(mContext);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LKScreenUtil.dp2px(3), LinearLayout.LayoutParams.WRAP_CONTENT);
                    tv.setLayoutParams(params1);
                    runLineLl.addView(tv);
                }
            }
            if (llSelectedAll != null) {
                llSelectedAll.addView(runLineLl);
            }

        }

    }

    /**
     * 删除所有的选择好的文件布局。
     * 用于重新进行选择布局。
     */
    private void clearAllJobOptionView() {
        if (llSelectedAll != null) {
            llSelectedAll.removeAllViews();//当数据修改的时候，所有的界面之前先清空，然后重新添加。
        }
    }

    //放大图片
    private class LargerImageOnClick implements OnClickListener {
        @Override
        public void onClick(View view) {
            // The view id is the dataList index set while building. Items with an empty serverUrl
            // are ignored.
            int id = view.getId();
            FileUrlBean fileUrlBean = dataList.get(id);
            if (TextUtils.isEmpty(fileUrlBean.serverUrl)) {
                return;
            }
            getDeletedSelectedImageInter().lookLargerImage(id, 0);//进行查看大图
        }
    }

    //删除当前选择的图片
    private class DeleteImgageOnClick implements OnClickListener {
        @Override
        public void onClick(View view) {
            // Subtracting 10 reverses the badge id offset; for example, badge id 12 maps back to
            // item 2.
            int id = view.getId() - 10;
            FileUrlBean fileUrlBean = dataList.get(id);
            if (TextUtils.isEmpty(fileUrlBean.serverUrl)) {
                return;
            }
            getDeletedSelectedImageInter().deleteFile(id, 0);//进行删除当前选择的图片
        }
    }

}
