/*
 * Reserves a gap beside each RecyclerView item of view type 0 through getItemOffsets and paints a
 * line in it during onDraw. The line comes from the theme's listDivider drawable, from a drawable
 * resource, or from a solid Paint colour. The colour constructors keep the theme drawable, so both
 * may be painted, Paint last. Each other constructor first runs the two-argument one, which
 * rejects anything but LinearLayoutManager.VERTICAL or HORIZONTAL and loads listDivider; later
 * steps replace the size, the drawable or the paint. VERTICAL draws vertical strips to the right
 * of each child, and HORIZONTAL draws horizontal strips below.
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
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 垂直方向：VERTICAL
     * 水平方向：HORIZONTAL
     */
    public int orientation;
    /**
     * Passed to obtainStyledAttributes, so index 0 of the returned TypedArray holds the theme's
     * listDivider drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    public int dividerSize = 2;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public Paint paint;

    public DividerItemDecoration(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL &&
                orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        // divider stays null if the theme defines no listDivider; the framework pools TypedArray,
        // so it is recycled right after the read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        //获取系统的listDivider
        divider = a.getDrawable(0);
        a.recycle();//回收
    }


    /**
     * 第二种分隔线
     */
    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        // dividerSize takes the drawable's intrinsic height; a drawable with no intrinsic height,
        // such as a ColorDrawable, reports -1.
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * 第三种分隔线
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, @ColorRes int color) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(color));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 可以设置左右两边的距离
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, @ColorRes int color, int start, int end) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        // These insets narrow only the lines drawn by drawHorizontal; drawVertical does not read
        // them.
        paddingStart = CommonUtil.dp2px(context, start);
        paddingEnd = CommonUtil.dp2px(context, end);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 0 is never a valid resource id, so it works as "no colour given" and falls back to
        // common_colorWhite.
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
        // Only items of view type 0 get a gap; any other type gets an empty offset.
        if (parent.getChildViewHolder(view).getItemViewType() != 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // HORIZONTAL leaves dividerSize below the item and VERTICAL leaves it on the right,
        // matching where onDraw paints.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    /**
     * 显示或绘制分隔线，当调用view的ItemDecoration的时候
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    /**
     * 垂直绘制分隔线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop() + dividerSize;
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() + dividerSize;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams childParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with right edge 300, rightMargin 0 and dividerSize 2 gets a strip
            // from x 300 to 302.
            final int left = child.getRight() + childParams.rightMargin;
            final int right = left + dividerSize;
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

    /**
     * 水平绘制分隔线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingStart() + paddingStart;
        int right = parent.getMeasuredWidth() - (parent.getPaddingEnd() + paddingEnd);
        int childCount = parent.getChildCount();
        // Stops before the last attached child, so 5 children on screen get 4 lines and the last
        // child has none below it.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams childParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + childParams.bottomMargin;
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
