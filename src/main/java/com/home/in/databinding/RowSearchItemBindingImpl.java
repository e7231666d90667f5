/*
 * Shows a product's name and image in a CardView row. setProduct stores the product, sets dirty
 * bit 0x1 and requests a rebind, while the constructor starts with bit 0x2 through invalidateAll.
 * executeBindings snapshots and clears the bits under the lock. When either bit is set, it reads
 * product_name and product_image and pushes them to the text view and to
 * CustomBindingAdapter.loadImage.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;
import com.home.in.pojo.Product;

public class RowSearchItemBindingImpl extends RowSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only mainLayout is found by id. Slots 1 and 2, image and itemName, come from the
        // layout's binding tags, which the setTag(null) calls below clear, and slot 0 is the root.
        sViewsWithIds.put(R.id.mainLayout, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    private long mDirtyFlags = -1L;

    public RowSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.home.in.controls.CTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.image.setTag(null);
        this.itemName.setTag(null);
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Variable id 1 is the product. Any other id returns false, so callers know this binding
        // does not hold that variable.
        if (1 == variableId) {
            setProduct((Product.Pojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product.Pojo product) {
        this.mProduct = product;
        synchronized (this) {
            // The OR keeps a pending invalidate-all bit. The lock pairs with the snapshot in
            // executeBindings, so a set made during a pass stays for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        String productName = null;
        String productImage = null;
        Product.Pojo product = mProduct;

        // Mask 0x3 matches a product change (0x1) or a full invalidation (0x2). With a null
        // product both strings stay null and are still pushed to the views, so the views are
        // rebound with null rather than keeping an earlier product's values.
        if ((dirtyFlags & 0x3L) != 0) {


            if (product != null) {
                // read product.product_name
                productName = product.product_name;
                // read product.product_image
                productImage = product.product_image;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.home.in.binding.CustomBindingAdapter.loadImage(this.image, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, productName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
