package app.core.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * An item decoration which adds vertical spacing below each item (and above the first item, if enabled) and
 * horizontal spacing on both sides of each item.
 *
 * @param verticalSpacing The amount of spacing to add vertically around each item
 * @param horizontalSpacing The amount of spacing to add horizontally around each item
 * @param includeTop Whether or not to add top padding to the first item
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int verticalSpacing;
    public final int horizontalSpacing;
    public final boolean includeTop;

    public SpacingItemDecoration(int verticalSpacing, int horizontalSpacing, boolean includeTop) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.includeTop = includeTop;
    }

    public SpacingItemDecoration(int verticalSpacing) {
        this(verticalSpacing, 0, false);
    }

    // Bit 2 of defaultsMask selects 0 for horizontalSpacing, bit 4 selects false for includeTop.
    public SpacingItemDecoration(int verticalSpacing, int horizontalSpacing, boolean includeTop, int defaultsMask) {
        // Mask 6 sets horizontalSpacing to 0 and includeTop to false. verticalSpacing is always
        // taken as given.
        int horizontal = (defaultsMask & 2) != 0 ? 0 : horizontalSpacing;
        boolean top = (defaultsMask & 4) != 0 ? false : includeTop;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontal;
        this.includeTop = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Only position 0 gets the top gap, so it appears once above the list rather than between
        // items.
        if(includeTop) {
            int position = parent.getChildAdapterPosition(view);
            if(position == 0) {
                outRect.top = verticalSpacing;
            }
        }

        // Both sides get horizontalSpacing, so two items next to each other end up twice that
        // apart.
        outRect.left = outRect.right = horizontalSpacing;
        // Every item gets a bottom gap, including the last. With includeTop, the first item also
        // has verticalSpacing above it.
        outRect.bottom = verticalSpacing;
    }
}
