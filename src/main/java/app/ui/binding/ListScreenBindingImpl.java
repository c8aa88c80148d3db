/*
 * Binds a ChapterDetailViewModel to a list screen whose header card is an included SummaryBinding.
 * setAdapter stores the view model and sets bit 4. executeBindings registers the view model's
 * uiStateLive in local field slot 0, reads its current RuleSummary and passes it to the header
 * card, then runs the header card's own bindings. Each later value posted to that LiveData calls
 * onFieldChange with slot 0, which sets bit 1 and causes another pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into the header card as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.study.chapter.detail.ChapterDetailViewModel;
import app.rules.model.RuleSummary;

import com.syneren.russian.R;

public class ListScreenBindingImpl extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public long mDirtyFlags;

    static {
        // Sets aside 8 binding slots, the same count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // Includes chapter_header_card inside the container at slot 1 and stores its binding in
        // slot 4. That slot becomes headerCard, cast to SummaryBinding.
        includedLayouts.setIncludes(1, new String[]{"chapter_header_card"}, new int[]{4}, new int[]{R.layout.chapter_header_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the screen's view ids to slots 2, 3, 5, 6 and 7. Slots 2 and 3 are wrapped by
        // RepeatBinding and MessageBinding, and the other three are used as raw views.
        sparseIntArray.put(R.id.empty_response_binding, 2);
        sViewsWithIds.put(R.id.document_parse_error_binding, 3);
        sViewsWithIds.put(R.id.loading_progress_bar, 5);
        sViewsWithIds.put(R.id.content_scroll_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the observed LiveData and slot 1 for the
        // header card. The error and empty views are bound only when present, and otherwise the
        // fields get null.
        super(bindingComponent, root, 2, (NestedScrollView) bindings[6], (bindings[3] != null ? MessageBinding.bind((View) bindings[3]) : null), (bindings[2] != null ? RepeatBinding.bind((View) bindings[2]) : null), (SummaryBinding) bindings[4], (ProgressBar) bindings[5], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1;
        // Registers the header card as a child binding, so its changes and lifecycle are tied to
        // this binding.
        setContainedBinding(this.headerCard);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when its header card still has unapplied bindings, even if
        // this binding's own flags are clear.
        if (this.headerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidation bit. It lies inside the mask 13 used in
            // executeBindings, so the header summary is recomputed. The header card is invalidated
            // as well.
            this.mDirtyFlags = 8L;
        }
        this.headerCard.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered through updateLiveDataRegistration(0, …) in
        // executeBindings, and slot 1 is the header card. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAdapterUiState((LiveData) object, fieldId);
            case 1:
                return onChangeHeaderCard((SummaryBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAdapterUiState(LiveData uiStateLive, int fieldId) {
        // fieldId 0 means the whole observed object changed. Changes to other fields are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes the next pass read the LiveData's current value again.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderCard(SummaryBinding summaryBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is outside the mask 13, so a change to the header card alone does not reset
            // its summary. It only causes the header card's own bindings to run.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the header card can observe LiveData under the same
        // lifecycle as the screen.
        this.headerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.ui.binding.ListScreenBinding
    public void setAdapter(ChapterDetailViewModel adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 4 records that the view model was replaced, so the next pass moves the LiveData
            // registration to the new view model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChapterDetailViewModel chapterDetailViewModel = this.mAdapter;
        RuleSummary resolvedUiState = null;
        // Flags 1 (ui state live data) and 4 (adapter) require rebinding the header card
        long changedFlags = 13 & dirtyFlags;
        if (changedFlags != 0) {
            LiveData<RuleSummary> liveData;
            if (chapterDetailViewModel != null) {
                liveData = chapterDetailViewModel.uiStateLive;
            } else {
                liveData = null;
            }
            // Passing null removes any earlier registration in slot 0 once the view model is
            // cleared. Passing a new LiveData moves observation to it.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // The value can still be null before anything has been posted. The header card
                // then receives null and shows a null title and 0 percent.
                resolvedUiState = liveData.getValue();
            }
        }
        if (changedFlags != 0) {
            this.headerCard.setSummary(resolvedUiState);
        }
        // The header card's pending bindings run on every pass, whether or not the summary was
        // reassigned.
        executeBindingsOn(this.headerCard);
    }
}
