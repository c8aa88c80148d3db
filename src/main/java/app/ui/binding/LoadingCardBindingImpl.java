/*
 * Fills a loading card with fixed values: the progress bar gets 0, the progress text gets the
 * string "0", both are hidden with GONE, and the description and title are cleared. The class has
 * no model setter, so its work comes from invalidateAll, which the constructor calls, and
 * executeBindings then writes all these views in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

public class LoadingCardBindingImpl extends LoadingCardBinding  {

    /**
     * Only the icon is located by id, in slot 5; the root and the four written views fill slots 0
     * to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView rootView;

    /**
     * Bit 0x2 marks a full invalidation; starting at -1 keeps everything pending until the
     * constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 5);
    }

    public LoadingCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root card, title, description, progress bar, progress text and icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoadingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootView = (MaterialCardView) bindings[0];
        // Clears the layout's binding tags now that the views are mapped.
        this.rootView.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarProgress = 0;
        String progressString;
        int progressVisibility;

        // Either 0x1 or 0x2 passes the mask; within this class, invalidateAll is the one place
        // that sets a bit, 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // the layout's progress and visibility expressions are constants here
                Integer progress = 0;
                // A null progress would fall back to 0 and a null visibility flag to hidden; with
                // the constants here the result is progress 0 and the text "0".
                int progressValue = progress == null ? 0 : progress.intValue();
                progressString = String.valueOf(0);
                Boolean isVisible = false;
                boolean visible;
                if (isVisible == null) {
                    visible = false;
                }
                else {
                    visible = isVisible;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // false maps to GONE rather than INVISIBLE, so the hidden bar and text take no
                // room in the card.
                progressVisibility = visible ? View.VISIBLE : View.GONE;
                progressBarProgress = progressValue;
        }
        else {
                progressString = null;
                progressVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setProgress(progressBarProgress);
            this.progressBar.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressString);
            this.progressText.setVisibility(progressVisibility);
            // Passing null clears any text the layout gave the description and title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, null);
        }
    }
}
