/*
 * Wraps screens in a shared title-bar layout. onCreate sets that layout and wires the back and
 * right-side clicks, then subclasses call setBaseContextView to inflate their own layout into the
 * content frame below it. Both the right text and the right icon lead to the one registered
 * ViewOnClickRightInterface.
 */
package com.video.whotok.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;

import butterknife.ButterKnife;

/**
 * Screen with a title bar (back, column title, a right text or icon) above the content that
 * setBaseContextView puts in.
 */
public class BaseBannerActivity extends AppCompatActivity {

    private TextView columnText;
    private TextView rightText;
    protected ImageView img;
    private ViewOnClickRightInterface rightInterface;

    public interface ViewOnClickRightInterface {
        void onClickRightView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclass content goes through setBaseContextView instead, so the title-bar views found
        // below stay in place.
        super.setContentView(R.layout.activity_base_banner);
        columnText = (TextView) findViewById(R.id.tv_base_column);
        rightText = (TextView) findViewById(R.id.tv_base_right);
        img = (ImageView) findViewById(R.id.right_img);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View.OnClickListener right = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set do nothing.
                if (rightInterface != null) {
                    rightInterface.onClickRightView();
                }
            }
        };
        rightText.setOnClickListener(right);
        img.setOnClickListener(right);
    }

    protected void setBaseContextView(int layoutId) {
        FrameLayout content = (FrameLayout) findViewById(R.id.fl_base_content);
        // Inflated straight into the frame, which exists only after super.onCreate has set the
        // banner layout.
        getLayoutInflater().inflate(layoutId, content, true);
        // Binding runs after inflation, so fields in the subclass layout resolve too.
        ButterKnife.bind(this);
    }

    protected void setColumnText(String text) {
        columnText.setText(text);
    }

    protected void setColumnText(int resId) {
        columnText.setText(resId);
    }

    protected void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
    }

    protected void setRightIcon(int resId) {
        img.setImageResource(resId);
        img.setVisibility(View.VISIBLE);
    }

    protected void setViewOnClickRightInterface(ViewOnClickRightInterface rightInterface) {
        this.rightInterface = rightInterface;
    }
}
