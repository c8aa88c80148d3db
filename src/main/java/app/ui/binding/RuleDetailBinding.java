/*
 * Binds a rule detail view model to the rule screen by taking the current value of the model's
 * header LiveData and passing it to the included rule header card binding. A new model, an
 * emission from that LiveData or invalidation sets bits in mDirtyFlags. executeBindings then
 * re-registers the LiveData observer, reads its value, hands it to the card and runs the card in
 * the same pass. The card is a contained binding that shares this binding's lifecycle owner and
 * invalidation, so the screen and its header stay in step. The mViewModel and sectionHeader fields
 * are inherited from RulesScreenBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.ruledetail.RuleDetailViewModel;
import app.ruledetail.header.RuleDetailHeader;

import com.syneren.russian.R;
import com.google.android.material.button.MaterialButton;

public class RuleDetailBinding extends RulesScreenBinding  {

    /**
     * Slot 1 includes the rule detail header card layout, whose binding goes to slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;

    /**
     * Bits: 0x1 the header LiveData emitted, 0x2 the header card reported a change, 0x4 a new view
     * model, 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"rule_detail_header_card"}, new int[]{4}, new int[]{R.layout.rule_detail_header_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_response_binding, 2);
        sViewsWithIds.put(R.id.document_parse_error_binding, 3);
        sViewsWithIds.put(R.id.loading_progress_bar, 5);
        sViewsWithIds.put(R.id.content_scroll_view, 6);
        sViewsWithIds.put(R.id.read_button, 7);
        sViewsWithIds.put(R.id.exercises_title_text_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public RuleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: root frame, inner layout, two message includes, header card, progress bar,
        // scroll view, read button, exercises title and recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RuleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the header LiveData, 1 for the included card; each message
        // include is wrapped in a binding only when the layout contains it.
        super(bindingComponent, root, 2
                , (NestedScrollView) bindings[6]
                , bindings[3] != null ? MessageBinding.bind((View) bindings[3]) : null
                , bindings[2] != null ? RepeatBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[8]
                , (RuleHeaderCardBinding) bindings[4]
                , (ProgressBar) bindings[5]
                , (MaterialButton) bindings[7]
                , (RecyclerView) bindings[9]
        );
        // the included header card is executed as part of this binding
        ViewDataBinding header = this.sectionHeader;
        // As a contained binding the card routes its rebind requests here and is run from this
        // class's executeBindings.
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
        // Invalidating the card too makes a full refresh rewrite every header view.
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
                // Slot 0 is registered only below, with the model's header LiveData, so the object
                // here is that LiveData.
                return onChangeViewModelState((LiveData<RuleDetailHeader>) object, fieldId);
            case 1 :
                return onChangeSectionHeader((RuleHeaderCardBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelState(LiveData<RuleDetailHeader> ViewModelState, int fieldId) {
        // Only a whole-value emission marks the header dirty; other field ids are reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionHeader(RuleHeaderCardBinding SectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RuleDetailViewModel ViewModel) {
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
        // The card needs the same lifecycle owner, since a binding observes LiveData only when it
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
        LiveData<RuleDetailHeader> viewModelState = null;
        RuleDetailHeader viewModelStateGetValue = null;
        RuleDetailViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a new model, a header emission or an invalidation rereads the
        // header, while the 0x2 bit alone only leads to the card being executed below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.header;
                }
                // Re-registering each pass moves the observer to the current model's LiveData; a
                // null LiveData removes the registration.
                updateLiveDataRegistration(0, viewModelState);

                // Before the first emission getValue can be null, and the card then receives a
                // null model.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.sectionHeader.setViewModel(viewModelStateGetValue);
        }
        // Runs the card's pending bindings in this pass so the header changes with the screen.
        executeBindingsOn(this.sectionHeader);
    }
}
