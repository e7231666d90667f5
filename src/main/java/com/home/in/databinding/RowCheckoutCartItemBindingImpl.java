/*
 * Builds the checkout row binding from an inflated root view. A static table gives each child's
 * resource id a slot, and mapBindings fills a ten-slot array by walking the view tree. The private
 * constructor hands slots 1 to 9 to the base-class fields and keeps slot 0, the root LinearLayout,
 * for itself. The layout binds no variables, so the dirty flag is only set by invalidateAll and
 * cleared by executeBindings, which updates no view.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.home.in.R;

public class RowCheckoutCartItemBindingImpl extends RowCheckoutCartItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indexes into the array mapBindings returns; slot 0 is reserved for the root,
        // so ids start at 1 and the array size passed below must be one more than the highest
        // slot, here 9 + 1 = 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.itemName, 2);
        sViewsWithIds.put(R.id.qty, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.wrappingPrice, 5);
        sViewsWithIds.put(R.id.giftWrapping, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.giftCard, 8);
        sViewsWithIds.put(R.id.totalPrice, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowCheckoutCartItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowCheckoutCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order: giftCard
        // is slot 8, giftWrapping slot 6, image slot 1 and so on, so a reorder on either side
        // pairs a cast with the wrong view.
        super(bindingComponent, root, 0
            , (com.home.in.controls.CTextView) bindings[8]
            , (com.home.in.controls.CTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.home.in.controls.CTextView) bindings[2]
            , (com.home.in.controls.CTextView) bindings[7]
            , (com.home.in.controls.CTextView) bindings[4]
            , (com.home.in.controls.CTextView) bindings[3]
            , (com.home.in.controls.CTextView) bindings[9]
            , (com.home.in.controls.CTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on the root view, so
        // a later bind on the same view can return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout uses; it replaces the all-ones value from
                // the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is zero), so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll arriving after this
        // point sets them again for the next pass; no view is updated from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
