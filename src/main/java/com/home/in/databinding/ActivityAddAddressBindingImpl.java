/*
 * Builds the add-address binding. The table assigns fifteen ids to slots 1 to 15, mapBindings
 * fills a sixteen-slot array with slot 0 for the root LinearLayout, and the private constructor
 * casts each slot into the parent's matching field. Nothing in the layout is bound to data, so the
 * dirty flag only marks whether a pass is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.home.in.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here and the indexes in the constructor must change together. The count
        // 16 passed to mapBindings must stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.home, 2);
        sViewsWithIds.put(R.id.work, 3);
        sViewsWithIds.put(R.id.other, 4);
        sViewsWithIds.put(R.id.addressName, 5);
        sViewsWithIds.put(R.id.area, 6);
        sViewsWithIds.put(R.id.block, 7);
        sViewsWithIds.put(R.id.street, 8);
        sViewsWithIds.put(R.id.avenue, 9);
        sViewsWithIds.put(R.id.house, 10);
        sViewsWithIds.put(R.id.floor, 11);
        sViewsWithIds.put(R.id.apartment, 12);
        sViewsWithIds.put(R.id.additionalNotes, 13);
        sViewsWithIds.put(R.id.location, 14);
        sViewsWithIds.put(R.id.next, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order. additionalNotes is slot 13 but comes
        // first, home is slot 2 but is passed ninth, and work is slot 3 but is passed last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.home.in.controls.CTextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (com.home.in.controls.CButton) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (com.home.in.controls.CButton) bindings[14]
            , (com.home.in.controls.CButton) bindings[15]
            , (com.home.in.controls.CButton) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (com.home.in.controls.CButton) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending with bit 0x1 and asks for a pass; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings reads and clears the same flag under this lock, so a mark set here
        // cannot be lost while a clear is in progress.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
