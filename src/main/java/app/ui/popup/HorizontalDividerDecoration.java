/*
 * Reserves dividerSize pixels above each RecyclerView item of view type 0 and paints a full-width
 * horizontal line in that gap, inset by paddingStart and paddingEnd. Fields and constructors match
 * DividerItemDecoration: the two-argument constructor validates the orientation and loads the
 * theme's listDivider, and the others swap in a drawable resource, a size, or a solid Paint
 * colour. The lines are horizontal and sit above each child whichever orientation is given. When
 * both the theme drawable and a Paint are set, both are painted, Paint last.
 */
package app.ui.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.ColorRes;

import androidx.core.content.ContextCompat;

import com.mm.common.R;
import com.mm.common.utils.CommonUtil;

/**
 * recyclerview分隔线
 */
public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * 垂直方向：VERTICAL
     * 水平方向：HORIZONTAL
     */
    public int orientation;
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    public int dividerSize = 2;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public Paint paint;

    public HorizontalDividerDecoration(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL &&
                orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        //获取系统的listDivider
        divider = a.getDrawable(0);
        a.recycle();//回收
    }


    /**
     * 第二种分隔线
     */
    public HorizontalDividerDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * 第三种分隔线
     */
    public HorizontalDividerDecoration(Context context, int orientation, int dividerSize, @ColorRes int color) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(color));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 可以设置左右两边的距离
     */
    public HorizontalDividerDecoration(Context context, int orientation, int dividerSize, @ColorRes int color, int start, int end) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        paddingStart = CommonUtil.dp2px(context, start);
        paddingEnd = CommonUtil.dp2px(context, end);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 0 is never a valid resource id, so it means no colour given and common_colorWhite is
        // used.
        if (color == 0) {
            color = R.color.common_colorWhite;
        }
        paint.setColor(context.getResources().getColor(color));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置RecyclerView item之间分隔线的间隔
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildViewHolder(view).getItemViewType() != 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The whole gap goes on top, so the first item is also pushed down by dividerSize.
        outRect.set(0, dividerSize, 0, 0);
    }

    /**
     * 显示或绘制分隔线，当调用view的ItemDecoration的时候
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        drawHorizontal(c, parent);
    }

    /**
     * 水平绘制分隔线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingStart() + paddingStart;
        // Example: a parent 1080 wide with no padding, and paddingStart and paddingEnd both 16,
        // gives a line from x 16 to 1064.
        int right = parent.getMeasuredWidth() - (parent.getPaddingEnd() + paddingEnd);
        int childCount = parent.getChildCount();
        // Unlike DividerItemDecoration's drawHorizontal, the loop covers every attached child, so
        // 3 children give 3 lines, one above each.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams childParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line ends at the child's top margin and extends dividerSize pixels upward,
            // filling the gap reserved above the child.
            final int top = child.getTop() - childParams.topMargin - dividerSize;
            // Example: child top 100, topMargin 4 and dividerSize 2 give a line spanning y 94 to
            // 96.
            final int bottom = top + dividerSize;
            //使用divider绘制
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            //使用paint绘制
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }

        }
    }

}
