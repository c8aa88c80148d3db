/*
 * Binds a section detail view model to the section list layout by forwarding the current value of
 * the model's header LiveData into the included section header card binding. Setting the model, an
 * emission from that LiveData, or invalidation sets bits in mDirtyFlags. executeBindings then
 * re-registers the observer on the current LiveData, reads its value, hands it to the card with
 * setViewModel and finally runs the card's own bindings. The card is attached as a contained
 * binding, so its rebind requests, invalidation and lifecycle owner follow this parent.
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
import app.study.section.detail.SectionDetailViewModel;
import app.study.chapters.model.SectionHeader;

import com.syneren.russian.R;

public class ListSectionBindingImpl extends ListSectionBinding  {

    /**
     * Slot 1 includes the section header card layout, and that layout's binding lands in slot 4 of
     * the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;

    /**
     * Bits: 0x1 the header LiveData emitted, 0x2 the header card reported a change, 0x4 a new view
     * model was set, 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"section_header_card"}, new int[]{4}, new int[]{R.layout.section_header_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_response_binding, 2);
        sViewsWithIds.put(R.id.document_parse_error_binding, 3);
        sViewsWithIds.put(R.id.loading_progress_bar, 5);
        sViewsWithIds.put(R.id.content_scroll_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public ListSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root frame, the inner linear layout, two included message layouts, the
        // header card binding, then the progress bar, scroll view and recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the header LiveData and slot 1 for
        // the included card; each message layout is wrapped in its own binding only when the
        // layout contains it.
        super(bindingComponent, root, 2
                , (NestedScrollView) bindings[6]
                , bindings[3] != null ? MessageBinding.bind((View) bindings[3]) : null
                , bindings[2] != null ? RepeatBinding.bind((View) bindings[2]) : null
                , (SectionHeaderCardBinding) bindings[4]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[7]
        );
        // the included header card is executed as part of this binding
        ViewDataBinding header = this.sectionHeader;
        // As a contained binding the card sends its rebind requests to this parent, which runs it
        // from executeBindings.
        if (header != null) {
            setContainedBinding(header);
        }
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The card is invalidated too, so a full refresh also rewrites every header view, not only
        // the model handed to it.
        this.sectionHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header card counts as pending for the whole screen.
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((LiveData<SectionHeader>) object, fieldId);
            case 1 :
                return onChangeSectionHeader((SectionHeaderCardBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelHeader(LiveData<SectionHeader> ViewModelHeader, int fieldId) {
        // Only a whole-value emission marks the header dirty; any other field id is reported as
        // not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionHeader(SectionHeaderCardBinding SectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SectionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same lifecycle owner, since a binding observes LiveData only when it
        // has one.
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<SectionHeader> viewModelHeader = null;
        SectionHeader viewModelHeaderGetValue = null;
        SectionDetailViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so a new model, a header emission or an invalidation rereads the
        // header; the 0x2 bit alone skips this, and the card is only executed below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.header;
                }
                // Registering on every pass drops the observer on a previous model's LiveData and
                // observes the current one; a null LiveData just removes the registration.
                updateLiveDataRegistration(0, viewModelHeader);

                // getValue can be null before the LiveData first emits, and the card then receives
                // a null model.
                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    viewModelHeaderGetValue = viewModelHeader.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.sectionHeader.setViewModel(viewModelHeaderGetValue);
        }
        // Runs the card's pending bindings in this same pass, so the header updates together with
        // the screen.
        executeBindingsOn(this.sectionHeader);
    }
}
