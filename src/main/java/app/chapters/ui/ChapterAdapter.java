/*
 * Shows a list of chapters in a RecyclerView. Each row inflates the chapter_item data-binding
 * layout, gets the chapter at its position, and sends taps to the constructor's callback through a
 * ChapterClickListener. The adapter owns the items list, which starts empty. getItemCount and
 * onBindViewHolder read that list directly, so callers fill it in place.
 */
package app.chapters.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.content.progress.SectionDetail;
import app.ui.binding.ChapterItemBinding;

import com.syneren.russian.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter {
    public final Function1<Integer, Unit> onItemClick;
    /**
     * Backing list, indexed by adapter position. It starts empty and is only read here, so what
     * appears depends on what callers put into it.
     */
    public final List<SectionDetail.Chapter> items;

    /**
     * Holds the row binding and the click callback, so that a listener built in onBindViewHolder
     * can reach both.
     */
    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final ChapterItemBinding binding;
        public final Function1<Integer, Unit> onItemClick;

        public ChapterViewHolder(ChapterItemBinding binding, Function1<? super Integer, Unit> onItemClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.binding = binding;
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only source of holders and it only
        // builds ChapterViewHolder.
        ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SectionDetail.Chapter item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.setChapter(item);
        // A new listener is set on each bind. It looks up the position when the tap happens, not
        // when the row was bound, so a row that has moved since binding still reports its current
        // index.
        holder.binding.getRoot().setOnClickListener(new ChapterClickListener(holder));
        // Applies the chapter to the views now instead of on the next frame, so a recycled row
        // does not briefly show its previous chapter.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // passed only so its layout params apply.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chapter_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layout.chapter_item, parent, false)");
        // The chapter_item layout generates a ChapterItemBinding, which is what the holder and
        // onBindViewHolder expect.
        return new ChapterViewHolder((ChapterItemBinding) inflate, this.onItemClick);
    }

    public ChapterAdapter(Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }
}
