package app.core.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * An item decoration which adds gaps between items in a [androidx.recyclerview.widget.GridLayoutManager].
 *
 * @param innerSpacing The spacing value to be applied uniformly between each item
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int innerSpacing;
    public final int topSpacing;
    public final int endSpacing;

    /**
     * One value sets all three spacings, so the top gaps equal the side gaps.
     */
    public GridSpacingDecoration(int innerSpacing) {
        this.innerSpacing = innerSpacing;
        this.topSpacing = innerSpacing;
        this.endSpacing = innerSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int adapterPosition = parent.getChildAdapterPosition(view);

        // Views without an adapter position keep outRect as it was passed in.
        if(adapterPosition == RecyclerView.NO_POSITION)
            return;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Other layout managers get no offsets from this decoration.
        if(layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // The modulo needs a non-zero span count. Example: with 3 spans, position 4 is in
            // column 1.
            int spanCount = grid.getSpanCount();
            int column = adapterPosition % spanCount;
            if(column != 0) {
                outRect.left = innerSpacing;
            }
            int lastColumn = spanCount - 1;
            // With one span, the column is both 0 and the last, so neither branch sets a side offset.
            if(column != lastColumn) {
                outRect.right = endSpacing;
            }

            // every row but the first gets a top gap
            if(adapterPosition > lastColumn) {
                outRect.top = topSpacing;
            }
        }
    }
}
