/*
 * Lays out its children as tags in rows from left to right, starting a new row whenever the next
 * tag would pass the available width. onMeasure and onLayout walk the children with the same
 * running right edge and row counter, so both must keep the same wrap test, or the measured height
 * and the placed rows will disagree. Each row is (child height + TEXT_MARGIN) tall, with the gap
 * above the tag.
 */
package com.video.whotok.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.util.ConvertUtils;

/**
 * 标签流动布局
 */
public class WordWrapView extends ViewGroup {

    //边距
    public final int SIDE_MARGIN = ConvertUtils.dp2px(0f);


    // 文字之间的间距
    public final int TEXT_MARGIN = ConvertUtils.dp2px(3f);

    public WordWrapView(Context context) {
        super(context);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // 标签的边框高度
        int labelHeight = 0;
        //获取子View个数
        int childCount = getChildCount();
        // 一开始就创建第一行，因为最少一行
        int curTop = 1;
        int curLeft = 0;
        //实际的视图宽度
        int realWidth = width - SIDE_MARGIN * 2;
        for (int i = 0; i < childCount; i++) {
            View viewChild = getChildAt(i);
            // A zero spec is an unspecified spec, so each tag takes its natural size whatever this
            // view's width.
            viewChild.measure(0, 0);

            // 子View的宽高（所占宽高）
            int measuredWidth = viewChild.getMeasuredWidth();
            int measuredHeight = viewChild.getMeasuredHeight();

            curLeft += (TEXT_MARGIN + measuredWidth);
            // curLeft holds the tag's right edge plus one trailing margin, hence the + TEXT_MARGIN
            // in the limit. With a row of 300, a margin of 9 and tags 100 wide, the third tag
            // gives 327 > 309 and wraps. A tag wider than the row wraps even when it is first.
            if (curLeft > realWidth + TEXT_MARGIN) {
                // 换行操作
                curLeft = measuredWidth + TEXT_MARGIN;
                curTop++;

            }
            // The height is the row count times the last child's height plus margin, so it assumes
            // every row is equally tall. With no children it stays 0.
            labelHeight = (measuredHeight + TEXT_MARGIN) * curTop;
        }
            setMeasuredDimension(width, labelHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //获取子View的个数
        int childCount = getChildCount();
        // 标签的实际宽度（自定义控件的实际宽度）
        int curRight = r - l;
        // 一开始就创建第一行，因为最少一行（这里不用算第一个的距顶端的距离，让我们的左右和上下边距不一样）
        int curTop = 1;
        int curLeft = SIDE_MARGIN;
        //设置子View 的位置
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // 按事测量单元测量的尺寸获取
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // 原理：按照View的方式累加上去，在文本的对角线那里获取（文本的左上角和右下角），一旦超了标签的自定义View的宽度，就折叠下去
            // （折叠：右上角和左下角要重新创建了）
            curLeft += (TEXT_MARGIN + measuredWidth);
            // 如果累加的Right超过了标签的自定义标签，那么就折叠下去
            if (curLeft > curRight - SIDE_MARGIN + TEXT_MARGIN) {
                // 第一个标签左边的到左边的间距，最左边的位置
                curLeft = SIDE_MARGIN + measuredWidth + TEXT_MARGIN;
                curTop++;
            }
            // 现在创建对角线，多行完全交错开来都需要一个共同的顶点
            // 所以，文本的下 = （子控件的measureHeight + 控件与控件之间的距离）* 第几行
            // 换言之，就是每行都有一个顶点，第n行 = 文本高度 * n + 控件与控件之间的距离 * n
            int height = (measuredHeight + TEXT_MARGIN) * curTop;
            childAt.layout(curLeft - measuredWidth - TEXT_MARGIN, // 右边坐标 - 控件宽度 = 左边坐标
                    height - measuredHeight, // 第N行的顶点坐标 - 文本高度 = 文本最上面位置
                    curLeft - TEXT_MARGIN, // 控件的左右坐标（本身坐标 - 控制与控件的间距 = 最右边的坐标）
                    height); // 文本所在行的高度（就不用去减它的高度了）

        }


    }
}
