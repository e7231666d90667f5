/*
 * Finds the nine row_order_item views in an inflated hierarchy and passes them to the abstract
 * binding. The static table gives the eight inner views slots 1 to 8. Slot 0 is the root
 * LinearLayout, which is also exposed as mainLayout, so unlike the other rows there is no separate
 * root field. The constructor records the binding on the root and requests a rebind.
 * executeBindings only clears the dirty bits, because the layout holds no expressions.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;

public class RowOrderItemBindingImpl extends RowOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With the root taking slot 0 and eight ids taking slots 1 to 8, mapBindings is asked for
        // 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.itemName, 2);
        sViewsWithIds.put(R.id.qty, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.wrappingPrice, 5);
        sViewsWithIds.put(R.id.giftWrapping, 6);
        sViewsWithIds.put(R.id.giftCard, 7);
        sViewsWithIds.put(R.id.totalPrice, 8);
    }

    public RowOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's field order (giftCard, giftWrapping, image and so on), so
        // here the slot numbers run out of order: 7, 6, 1, 2, 0, and so on.
        super(bindingComponent, root, 0
            , (com.home.in.controls.CTextView) bindings[7]
            , (com.home.in.controls.CTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.home.in.controls.CTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.home.in.controls.CTextView) bindings[4]
            , (com.home.in.controls.CTextView) bindings[3]
            , (com.home.in.controls.CTextView) bindings[8]
            , (com.home.in.controls.CTextView) bindings[5]
            );
        // mainLayout is the root view, so its tag is cleared before setRootTag stores this binding
        // on that view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag; while any bit is set, hasPendingBindings returns
                // true.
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
        // The flags are swapped to zero under the lock, so a rebind requested during the swap is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
