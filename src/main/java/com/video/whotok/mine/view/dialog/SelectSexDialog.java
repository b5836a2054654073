/*
 * Builds a dialog with a male and a female radio button from dialog_select_sex and hands its views
 * out to the caller. Every constructor calls initView after the matching CustomDialog constructor,
 * so all view fields are set once construction returns. The dialog attaches no listeners of its
 * own: callers take the buttons and radio group from the getters to react to taps and read the
 * choice. They use setTitle, setSure and setCancel to change the texts.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.video.whotok.R;

/**
 * 选择性别的 Dialog
 */
public class SelectSexDialog extends CustomDialog {
    private ImageView mIvLogo;
    private TextView mTvTitle;
    private TextView mTvSure;
    private TextView mTvCancel;
    private RadioGroup mRgSelectSex;
    private RadioButton mRbMale;
    private RadioButton mRbFemale;

    public SelectSexDialog(Context context) {
        super(context);
        initView();
    }

    public SelectSexDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public SelectSexDialog(Context context, float widthProportion, int heightProportion) {
        super(context, widthProportion, heightProportion);
        initView();
    }

    public SelectSexDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RadioButton getRbMale() {
        return mRbMale;
    }

    public RadioButton getRbFemale() {
        return mRbFemale;
    }

    public TextView getTvCancel() {
        return mTvCancel;
    }

    public ImageView getIvLogo() {
        return mIvLogo;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public TextView getTvSure() {
        return mTvSure;
    }

    public RadioGroup getRgSelectSex() {
        return mRgSelectSex;
    }

    /**
     * These setters dereference the views directly, which works because initView has already run
     * in every constructor.
     */
    public void setTitle(String title){
        mTvTitle.setText(title);
    }

    public void setSure(String sure){
        mTvSure.setText(sure);
    }

    public void setCancel(String cancel){
        mTvCancel.setText(cancel);
    }

    private void initView() {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_sex, null);
        // Lookups go through the inflated view because it is not attached yet. findViewById
        // returns null for an id missing from the layout, and the field then stays null.
        mIvLogo = contentView.findViewById(R.id.iv_logo);
        mTvTitle = contentView.findViewById(R.id.tv_title);
        mTvSure = contentView.findViewById(R.id.tv_sure);
        mTvCancel = contentView.findViewById(R.id.tv_cancle);
        mRgSelectSex = contentView.findViewById(R.id.rg_sex_select);
        mRbMale = contentView.findViewById(R.id.rb_male);
        mRbFemale = contentView.findViewById(R.id.rb_female);

        setContentView(contentView);
    }

}
