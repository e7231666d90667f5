/*
 * Binds a product card: mapBindings fills a thirteen-slot array, the casts hand the views to
 * RowItemBinding, and setProduct marks the product dirty and requests a rebind. executeBindings
 * then snapshots and clears the flags under the lock. If either bit is set, it pushes the
 * product's image string, name and favourite drawable into three views. The remaining nine views
 * are plain references that no data drives.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.home.in.R;
import com.home.in.pojo.Product;

/**
 * Flag bits: 0x1 product changed, 0x2 full rebind.
 */
public class RowItemBindingImpl extends RowItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (image, itemName, favourites) are found by their binding_N tags.
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.details, 5);
        sViewsWithIds.put(R.id.DisPrice, 6);
        sViewsWithIds.put(R.id.DisPer, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.cart, 9);
        sViewsWithIds.put(R.id.minus, 10);
        sViewsWithIds.put(R.id.quantity, 11);
        sViewsWithIds.put(R.id.plus, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public RowItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 counts the root, the three tag-found slots and the nine ids numbered 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root is slot 0. For example, favourites is the fifth parameter and reads
        // bindings[3], which was filled from its tag.
        super(bindingComponent, root, 0
            , (com.home.in.controls.CTextView) bindings[7]
            , (com.home.in.controls.CTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.home.in.controls.CTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.home.in.controls.CTextView) bindings[8]
            , (com.home.in.controls.CTextView) bindings[11]
            );
        // The three data-driven views carry binding tags, which are cleared once mapBindings has
        // used them to fill their slots.
        this.favourites.setTag(null);
        this.image.setTag(null);
        this.itemName.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2 rather than 0x1. executeBindings tests the mask
                // 0x3, so either bit triggers the update.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is handled. A value that is not a Product.Pojo throws
        // ClassCastException, and any other id returns false without changing anything.
        if (1 == variableId) {
            setProduct((Product.Pojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product.Pojo product) {
        // Stored before the flag is raised, so the pass that sees bit 0x1 reads the new product.
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 1 before scheduling the view update.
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
        String productProductImage = null;
        String productProductName = null;
        // Read once into a local so all three views are filled from the same product.
        Product.Pojo product = mProduct;
        android.graphics.drawable.Drawable favouritesDrawable = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the value 1 counts as a favourite: 1 selects the liked drawable, while 0, 2 or
            // any other value selects unliked.
            int productIs_favourite = 0;
            // With a null product, the image and name stay null and the favourite value stays 0,
            // so the card shows the unliked icon.
            if (product != null) {
                productProductImage = product.product_image;
                productProductName = product.product_name;
                productIs_favourite = product.is_favourite;
            }
            // read product.is_favourite == 1 ? @drawable/liked : @drawable/unliked
            favouritesDrawable = getDrawableFromResource(this.favourites,
                    productIs_favourite == 1 ? R.drawable.liked : R.drawable.unliked);

            // The drawable is loaded through the favourites view. The image string goes to the
            // custom loadImage adapter and the name to the text adapter, both called even when the
            // value is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favourites, favouritesDrawable);
            com.home.in.binding.CustomBindingAdapter.loadImage(this.image, productProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, productProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
