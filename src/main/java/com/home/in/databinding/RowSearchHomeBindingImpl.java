/*
 * Binds a search-home row layout, whose root is a LinearLayout, to five child views found by id,
 * and has no layout variables or bound expressions. The constructor maps the view tree into a
 * six-slot array, hands slots 1 to 5 to the superclass fields and keeps slot 0 as the root. It
 * then marks the binding dirty and requests a rebind, and executeBindings only takes and clears
 * that dirty state.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;

public class RowSearchHomeBindingImpl extends RowSearchHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id its slot in the bindings array: mapBindings puts the view with that id
        // into this slot. The slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.viewVeg, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.vegetables, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RowSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (com.home.in.controls.CTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.home.in.controls.CTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it, and setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags, including the starting -1L, with the single
            // invalidate-all bit, so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
