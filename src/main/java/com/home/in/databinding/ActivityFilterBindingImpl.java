/*
 * Concrete binding for the filter screen. mapBindings fills a fifteen-slot array with the root and
 * fourteen views found by id. The private constructor casts each slot into the parent's fields,
 * then tags the root and calls invalidateAll to request a rebind. The class binds no data:
 * setVariable stores nothing, onFieldChange ignores changes and executeBindings only clears the
 * dirty flags.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.home.in.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow the layout's view order, while the parent's parameters are
        // alphabetical. For example, apply, the parent's first parameter, reads bindings[14].
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.clear, 2);
        sViewsWithIds.put(R.id.llCategory, 3);
        sViewsWithIds.put(R.id.tvCategory, 4);
        sViewsWithIds.put(R.id.vCat, 5);
        sViewsWithIds.put(R.id.llSubCategory, 6);
        sViewsWithIds.put(R.id.tvSubCategory, 7);
        sViewsWithIds.put(R.id.vSubCat, 8);
        sViewsWithIds.put(R.id.llBrand, 9);
        sViewsWithIds.put(R.id.tvBrand, 10);
        sViewsWithIds.put(R.id.rangeSeekbar1, 11);
        sViewsWithIds.put(R.id.min, 12);
        sViewsWithIds.put(R.id.max, 13);
        sViewsWithIds.put(R.id.apply, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the fourteen entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.home.in.controls.CButton) bindings[14]
            , (com.home.in.controls.CTextView) bindings[1]
            , (com.home.in.controls.CTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.home.in.controls.CTextView) bindings[13]
            , (com.home.in.controls.CTextView) bindings[12]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[11]
            , (com.home.in.controls.CTextView) bindings[10]
            , (com.home.in.controls.CTextView) bindings[4]
            , (com.home.in.controls.CTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Slot 0 holds the root, which mapBindings finds by its tag rather than by id.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the single bit from invalidateAll and the all-ones start value count as
            // pending; executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
