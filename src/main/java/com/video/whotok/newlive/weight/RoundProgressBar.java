/*
 * A custom view that draws a background ring, a progress arc starting at the top, and centred text
 * whose form depends on type. Type 0 shows raw progress, type 1 shows progress as a percent of
 * max, and type 2 shows the raw value, shortened above 100000; each has its own label underneath.
 * Colours, sizes and max come from styled attributes, with defaults when absent. setProgress is
 * synchronized and calls postInvalidate, so it may be called off the UI thread; the other setters
 * do not redraw.
 */
package com.video.whotok.newlive.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.video.whotok.APP;
import com.video.whotok.R;

import java.text.DecimalFormat;

public class RoundProgressBar extends View {


    /**
     * Values for style: STROKE draws an open arc, FILL draws a filled sector from the centre.
     */
    public static final int STROKE         = 0;
    public static final int FILL           = 1;
    /**
     * Selects the centre text in onDraw; any value other than 0, 1 or 2 draws no text, but the arc
     * is still drawn.
     */
    private             int type           = 0;
    private Paint paint;      // 画笔


    /**
     * Draws the label under the number at a fixed text size of 20 px.
     */
    private Paint paintDesc;
    private Paint paintInner;


    private int    roundColor;         //圆环的颜色
    private int    roundProgressColor; //圆环进度的颜色
    private int    textColor;          //中间进度百分比的字符串的颜色
    private float  textSize;           //中间进度百分比的文字大小
    private int    descTextColor;         //中间 直播产生魅力值文字的颜色
    private float  roundWidth;         //圆环的宽度
    private float  roundWidthInner;    //圆环的宽度
    private int    max;                //最大进度
    private int    progress;           //当前进度
    private boolean textIsDisplayable;  //是否显示中间的进度
    private int     style;             //风格

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void setType(int type) {
        this.type = type;
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paintDesc = new Paint();
        paintInner = new Paint();
        // Values are read by position within that styleable, so the numeric indexes below depend
        // on the order in which its attributes are declared.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);

        //获取自定义属性和默认值
        roundColor = mTypedArray.getColor(3, Color.parseColor("#F4F4F4"));
        roundProgressColor = mTypedArray.getColor(4, Color.parseColor("#68DEA2"));
        textColor = mTypedArray.getColor(6, Color.parseColor("#68DEA2"));
        // Without the attribute the text size is 34 px.
        textSize = mTypedArray.getDimension(8, 34);
        descTextColor = Color.parseColor("#999999");
        roundWidth = mTypedArray.getDimension(5, 6);
        // Reads the same attribute index as roundWidth, so both widths always start equal.
        roundWidthInner = mTypedArray.getDimension(5, 6);
        max = mTypedArray.getInteger(2, 100);
        textIsDisplayable = mTypedArray.getBoolean(7, true);

        // Style defaults to 0, which is STROKE.
        style = mTypedArray.getInt(15, 0);
        mTypedArray.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the width is used, so the drawing assumes a square view. Insetting the radius by
        // half the stroke keeps the ring inside: width 200 with stroke 6 gives centre 100 and
        // radius 97, so the stroke reaches exactly to x 200.
        int centre = getWidth() / 2; //获取圆心的x坐标
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        paint.setColor(roundColor);  //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿

        paintInner.setColor(roundColor);  //设置圆环的颜色
        paintInner.setStyle(Paint.Style.STROKE); //设置空心
        paintInner.setStrokeWidth(roundWidthInner); //设置圆环的宽度
        paintInner.setAntiAlias(true);  //消除锯齿


        canvas.drawCircle(centre, centre, radius, paint); //画出圆环


        // The ring paint is reused for the number, so its stroke width is cleared here and
        // restored before the arc is drawn.
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体

        paintDesc.setStrokeWidth(0);
        paintDesc.setColor(descTextColor);
        paintDesc.setTextSize(20);
        paintDesc.setTypeface(Typeface.DEFAULT_BOLD); //设置字体

        int percent = 0;
        if (type == 0) {
            percent = this.progress;
        } else if (type == 1) {
            // Float division avoids integer truncation: progress 30 with max 120 gives 0.25 * 100
            // = 25. With max 0 it does not throw; 0/0 casts to 0.
            percent = (int) (((float) this.progress / (float) this.max) * 100);
        } else if (type == 2) {
            percent = this.progress;
        }

        String descPKStr = "";
        String descFireStr = "";
        if (type == 0) {
            descPKStr = APP.getContext().getString(R.string.str_liv_pk_cc);
        } else if (type == 1) {
            descPKStr = APP.getContext().getString(R.string.str_liv_pk_sl);
        } else if (type == 2)
            descFireStr = APP.getContext().getString(R.string.str_gda_huo_dou);

        float textWidth = paint.measureText("" + percent);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        float textDescWidth = paintDesc.measureText(descPKStr);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        // Measured once here and used only by the type 2 branch to place its label.
        float textFireDescWidth = paintDesc.measureText(descFireStr);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

        if (type == 0) {
            if (textIsDisplayable && style == STROKE) {
                // The baseline sits textSize / 2.5 below the centre so the digits look vertically
                // centred. The label's distance below the centre grows with its width: a label 40
                // px wide lands 60 px below.
                canvas.drawText("" + percent, centre - textWidth / 2, textSize / 2.5f + centre, paint); //画出进度
                canvas.drawText(descPKStr, centre - textDescWidth / 2, centre + textDescWidth * 1.5f, paintDesc); //画出描述文字
            }
        } else if (type == 1) {
            // Recomputes the same percentage as above, then measures with the % sign so the wider
            // text stays centred.
            percent = (int) (((float) this.progress / (float) this.max) * 100);
            textWidth = paint.measureText(percent + "%");   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            textDescWidth = paintDesc.measureText(descPKStr);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            if (textIsDisplayable && style == STROKE) {
                canvas.drawText(percent + "%", centre - textWidth / 2, textSize / 2.5f + centre, paint); //画出进度百分比
                canvas.drawText(descPKStr, centre - textDescWidth / 2, centre + textDescWidth * 1.5f, paintDesc); //画出描述文字
            }
        } else if (type == 2) {
            String text = "";
            // Values above 100000 are divided by 10000 and rounded to one decimal, then a string
            // resource is appended. For example, 123456 becomes 12.3456, shown as "12.3". Exactly
            // 100000 is shown unchanged.
            if (percent > 100000) {
                float life = (float) percent / 10000;
                DecimalFormat decimalFormat = new DecimalFormat(".0");//保留一位小数,不足时以0补足
                String p = decimalFormat.format(life);//format 返回的是字符串
                text = p + APP.getContext().getString(R.string.str_la_live_account_num);
            } else {
                text = "" + percent;
            }
            textWidth = paint.measureText("" + text);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            textDescWidth = paintDesc.measureText(descFireStr);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            if (textIsDisplayable && style == STROKE) {
                canvas.drawText("" + text, centre - textWidth / 2, textSize / 2.5f + centre, paint); //画出数值
                canvas.drawText(descFireStr, centre - textFireDescWidth / 2, centre + textFireDescWidth * 1.5f, paintDesc); //画出描述文字
            }
        }




            /*
             * 画圆弧 ，画圆环的进度
             */

        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        // The arc is drawn after the text with the ring's stroke width restored and the progress
        // colour.
        paint.setColor(roundProgressColor);  //设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限


        //根据风格设置进度是实心还是空心
        switch (style) {
            case STROKE: {
                paint.setStyle(Paint.Style.STROKE);
                // Sweep starts at 12 o'clock. Integer maths: progress 25 with max 100 gives 90
                // degrees. A max of 0 draws no arc, and progress above max sweeps
                // more than a full circle.
                canvas.drawArc(oval, 270, max == 0 ? 0 : 360 * progress / max, false, paint);  //根据进度，画出圆弧
                break;
            }
            case FILL: {
                // The sector is skipped when progress or max is 0. 360 * progress is integer maths
                // and overflows once progress exceeds about 5.96 million.
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0 && max != 0)
                    canvas.drawArc(oval, 270, 360 * progress / max, true, paint);  //根据进度，画出扇形
                break;
            }
        }
    }

    /**
     * Reads are synchronized to match the synchronized setters, which may run on another thread.
     */
    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(int max) {
        // Only negatives are rejected; max 0 is allowed and draws no arc. No redraw is requested,
        // so the change shows at the next draw.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        // Zero is accepted; there is no upper bound, so values above max give a percent over 100.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.progress = progress;
        postInvalidate();
    }

    /**
     * None of these colour and size setters invalidate the view; changes appear at the next
     * onDraw. Changing roundWidth also changes the radius.
     */
    public int getCricleColor() {
        return roundColor;
    }

    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

}
