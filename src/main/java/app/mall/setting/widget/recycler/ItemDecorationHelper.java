/*
 * Holds the grid settings that RecyclerHelper reads (columnCount, itemHeight) and draws the page
 * dots over the list. The Builder fills one instance field by field. onDrawOver works out the page
 * count from the item count and rowCount times columnCount, then lays the dots out centred along
 * the bottom edge.
 */
package app.mall.setting.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid settings of a RecyclerHelper (rows and columns of a page, cell height) and its page
 * indicator: a row of dots under the grid, the first one in the selected colour, drawn when
 * showIndicator is set and the items fill more than one page.
 */
public class ItemDecorationHelper extends RecyclerView.ItemDecoration {
    /**
     * Both counts start at 1 so the per-page product is never zero when they are left unset. Any
     * value set later must stay positive, or the page count divides by zero.
     */
    public int rowCount = 1;
    public int columnCount = 1;
    public boolean showIndicator;
    /**
     * Not used in drawing; RecyclerHelper multiplies it by the row count to size its view.
     */
    public int itemHeight;
    public int indicatorSize;
    public float indicatorRadius;
    public int indicatorSpacing;
    public int normalColor;
    public int selectedColor;
    /**
     * One Paint is reused for every dot, with only its colour changed.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rounds up the number of pages. With 10 items and 2 rows x 4 columns (8 per page), (10 +
        // 7) / 8 = 2 pages. No items gives 0 pages, and nothing is drawn.
        int pages = (state.getItemCount() + rowCount * columnCount - 1) / (rowCount * columnCount);
        if (!showIndicator || pages < 2) {
            return;
        }
        // Left edge of a centred row of dots. With width 1080, 3 pages, size 12 and spacing 8:
        // (1080 - 36 - 16) / 2 = 514.
        float x = (parent.getWidth() - pages * indicatorSize - (pages - 1) * indicatorSpacing) / 2f;
        // The dots sit inside the list's bottom edge, over whatever is drawn there.
        float y = parent.getHeight() - indicatorSize;
        for (int i = 0; i < pages; i++) {
            paint.setColor(i == 0 ? selectedColor : normalColor);
            canvas.drawRoundRect(x, y, x + indicatorSize, y + indicatorSize, indicatorRadius, indicatorRadius, paint);
            x += indicatorSize + indicatorSpacing;
        }
    }

    /**
     * Every setter writes into the same helper instance, and build returns that instance, so calls
     * after build still change the decoration.
     */
    public static class Builder {
        public final ItemDecorationHelper helper = new ItemDecorationHelper();

        public Builder setRowCount(int rowCount) {
            helper.rowCount = rowCount;
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            helper.columnCount = columnCount;
            return this;
        }

        public Builder setShowIndicator(boolean showIndicator) {
            helper.showIndicator = showIndicator;
            return this;
        }

        public Builder setItemHeight(int itemHeight) {
            helper.itemHeight = itemHeight;
            return this;
        }

        public Builder setIndicatorSize(int indicatorSize) {
            helper.indicatorSize = indicatorSize;
            return this;
        }

        public Builder setIndicatorRadius(float indicatorRadius) {
            helper.indicatorRadius = indicatorRadius;
            return this;
        }

        public Builder setIndicatorSpacing(int indicatorSpacing) {
            helper.indicatorSpacing = indicatorSpacing;
            return this;
        }

        public Builder setNormalColor(int normalColor) {
            helper.normalColor = normalColor;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            helper.selectedColor = selectedColor;
            return this;
        }

        public ItemDecorationHelper build() {
            return helper;
        }
    }
}
