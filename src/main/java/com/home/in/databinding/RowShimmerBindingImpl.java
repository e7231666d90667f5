/*
 * Drives the favourite icon of a product row card from the product's is_favourite value; the other
 * nine child views are only located by id. setProduct stores the product, sets dirty bit 0x1 and
 * requests a rebind, and the constructor's invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the lock. If either bit is set, it picks the liked or unliked drawable
 * and applies it to the favourites ImageView.
 */
package com.home.in.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.home.in.R;
import com.home.in.pojo.Product;

public class RowShimmerBindingImpl extends RowShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are filled by id, slot 1 (favourites) comes from its binding tag, and slot
        // 0 is the root. That gives the eleven slots passed to mapBindings.
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.details, 4);
        sViewsWithIds.put(R.id.itemName, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.cart, 7);
        sViewsWithIds.put(R.id.minus, 8);
        sViewsWithIds.put(R.id.quantity, 9);
        sViewsWithIds.put(R.id.plus, 10);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    private long mDirtyFlags = -1L;

    public RowShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.home.in.controls.CTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (com.home.in.controls.CTextView) bindings[6]
                , (com.home.in.controls.CTextView) bindings[9]
        );
        // Among the children only favourites had a binding tag, so it is the only child tag
        // cleared here.
        this.favourites.setTag(null);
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
        // Id 1 is the product, the same id that setProduct reports through notifyPropertyChanged.
        // Any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 1, the product, changed. requestRebind then
        // schedules executeBindings.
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
        int productIsFavouritesInt = 0;
        boolean productIsFavourites = false;
        com.home.in.pojo.Product.Pojo product = mProduct;
        Drawable favouritesDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null product leaves the int at 0, so the row shows the unliked drawable.
            if (product != null) {
                // read product.is_favourite
                productIsFavouritesInt = product.is_favourite;
            }
            // read product.is_favourite == 1
            productIsFavourites = (productIsFavouritesInt) == (1);

            if ((dirtyFlags & 0x3L) != 0) {
                if (productIsFavourites) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The drawable is resolved from the favourites view's resources on every pass where
            // 0x1 or 0x2 was set, even if is_favourite did not change.
            favouritesDrawable = getDrawableFromResource(favourites, productIsFavourites ? R.drawable.liked : R.drawable.unliked);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied under the same mask, so a pass with no dirty bits leaves the icon untouched.
            ImageViewBindingAdapter.setImageDrawable(this.favourites, favouritesDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.is_favourite
        flag 3 (0x8L): product.is_favourite
    flag mapping end*/
}
