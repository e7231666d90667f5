/*
 * Maps the explore screen's nine identified views, plus its LinearLayout root, into the abstract
 * binding. The id table numbers them 1 to 9 in table order, and mapBindings fills a ten-slot array
 * in the public constructor. The private constructor casts each slot into the superclass's
 * alphabetical parameter order. A lock-guarded flag word records whether a rebind is due, and
 * executeBindings clears it without writing any view.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.home.in.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.ivFilter, 3);
        sViewsWithIds.put(R.id.cart, 4);
        sViewsWithIds.put(R.id.cartCount, 5);
        sViewsWithIds.put(R.id.shimmer, 6);
        sViewsWithIds.put(R.id.shimmerViewContainer, 7);
        sViewsWithIds.put(R.id.data, 8);
        sViewsWithIds.put(R.id.vegetables, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentExploreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine from the table plus slot 0 for the root, so adding an id to the table
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments map cart to 4, cartCount to 5, data to 8, ivFilter to 3, ivSearch to 2,
        // llSearch to 1, shimmer to 6, shimmerViewContainer to 7 and vegetables to 9. The
        // LinearLayout slots 1, 6 and 8 cast alike, as do the CTextView slots 2, 3 and 5. A swap
        // within either group compiles and runs but points a field at the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.home.in.controls.CTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.home.in.controls.CTextView) bindings[3]
            , (com.home.in.controls.CTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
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
