/*
 * Concrete binding for the gift-card screen. The public constructor asks mapBindings for a
 * thirteen-slot array, and the private one casts slots 1 to 12 into the parent's twelve fields and
 * slot 0 into rootLayout. It then tags the root and calls invalidateAll. The class holds no
 * variables or observables, so invalidation only sets mDirtyFlags, which executeBindings clears
 * when the rebind runs.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.home.in.R;

public class ActivityGiftCardBindingImpl extends ActivityGiftCardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in layout order, and the constructor below reorders them to the
        // parent's alphabetical parameters. For example, done, the second parameter, reads
        // bindings[12].
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.giftOptions, 2);
        sViewsWithIds.put(R.id.itemName, 3);
        sViewsWithIds.put(R.id.swGift, 4);
        sViewsWithIds.put(R.id.giftCard, 5);
        sViewsWithIds.put(R.id.from, 6);
        sViewsWithIds.put(R.id.to, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.recipientNumber, 9);
        sViewsWithIds.put(R.id.previous, 10);
        sViewsWithIds.put(R.id.skip, 11);
        sViewsWithIds.put(R.id.done, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGiftCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids; mapBindings places each view whose id is listed
        // here at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.home.in.controls.CTextView) bindings[1]
            , (com.home.in.controls.CButton) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.home.in.controls.CTextView) bindings[2]
            , (com.home.in.controls.CTextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.home.in.controls.CButton) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.home.in.controls.CButton) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.EditText) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it.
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
            // Any non-zero value counts as pending, whether it is the all-ones start value or the
            // single bit from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
