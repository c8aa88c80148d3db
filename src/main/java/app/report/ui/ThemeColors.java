package app.report.ui;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads a colour attribute from the theme of a context, such as colorSuccess or colorError.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int getColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }
}
