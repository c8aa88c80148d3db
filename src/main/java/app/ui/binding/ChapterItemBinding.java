/*
 * Abstract data binding for a chapter row. It exposes the row's views and keeps the bound chapter
 * in mChapter. ChapterItemBindingImpl supplies setChapter and the code that writes to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.content.progress.SectionDetail;

public abstract class ChapterItemBinding extends ViewDataBinding {
    public final TextView averageScoreView;
    public SectionDetail.Chapter mChapter;
    public final View divider;
    public final ImageView iconView;
    public final TextView progressTextView;
    public final TextView titleView;

    /**
     * Implementations store the chapter, mark it dirty and schedule a rebind. The views change
     * only when the bindings are executed.
     */
    public abstract void setChapter(SectionDetail.Chapter chapter);

    public ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView averageScoreView, ImageView iconView, View divider, TextView progressTextView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageScoreView = averageScoreView;
        this.iconView = iconView;
        this.divider = divider;
        this.progressTextView = progressTextView;
        this.titleView = titleView;
    }
}
