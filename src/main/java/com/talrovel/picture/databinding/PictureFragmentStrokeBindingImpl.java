/*
 * Binds the stroke-settings layout: a ScrollView root holding a palette image, a color list and
 * two seek bars for border width and rounding. The constructor collects those views, hands them to
 * the parent binding, then marks the binding dirty so that a rebind is requested. No variables or
 * observable fields are wired, so executeBindings only clears the dirty state. mDirtyFlags is the
 * only mutable state and is read and written under the instance lock.
 */
package com.talrovel.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrovel.picture.R;

public class PictureFragmentStrokeBindingImpl extends PictureFragmentStrokeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array: palette to 1, colorList to 2,
        // borderWidth to 3 and borderRound to 4. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.palette, 1);
        sViewsWithIds.put(R.id.colorList, 2);
        sViewsWithIds.put(R.id.borderWidth, 3);
        sViewsWithIds.put(R.id.borderRound, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public PictureFragmentStrokeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 5-slot array, one slot for the root plus one for each of the four
        // ids above, and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PictureFragmentStrokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent in the order 4, 3, 2, 1, each cast to its view type, with
        // zero local observable fields.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag once the binding holds it. setRootTag then stores this
        // binding on the root so that a later bind on the same view can find it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super, so this call moves mDirtyFlags from
        // all ones to just bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so this value means "everything dirty" for this
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, because this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, since no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state. The layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
