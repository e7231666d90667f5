/*
 * Binds a Product.Pojo to the row_recent_item views: a favourite icon, a loaded product image and
 * the product name. setProduct stores the product, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. When either bit is present, executeBindings reads the product and
 * writes all three views. The favourite, image and name views carry no ids in the static table.
 * mapBindings finds them at slots 3, 1 and 2, and the constructor clears their tags once they are
 * found.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.in.R;
import com.home.in.pojo.Product;

public class RowRecentItemBindingImpl extends RowRecentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 go to views located by id; slots 1 to 3 are filled without ids, and slot 0
        // is the root. That makes the 13 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public RowRecentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowRecentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's field order, so for example DisPer is slot 7 and
        // favourites is slot 3.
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
        // The tags that identify these expression-bearing views are cleared once the views are
        // found, leaving the tags free for other code.
        this.favourites.setTag(null);
        this.image.setTag(null);
        this.itemName.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Bit 0x2 set here falls within the mask 0x3 used in executeBindings, so the first rebind
        // fills the views even before a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the one id this binding accepts; it is routed to setProduct, and any
        // other id returns false without changing anything.
        if (1 == variableId) {
            setProduct((Product.Pojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field first and then sets bit 0x1 under the lock, so the rebind that follows sees
     * the new product.
     */
    public void setProduct(@Nullable Product.Pojo Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 1 that the product changed, then schedules
        // executeBindings.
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
        int is_favourite = 0;
        java.lang.String product_image = null;
        java.lang.String product_name = null;
        android.graphics.drawable.Drawable isFav = null;
        boolean isFavouriteJavaLangObjectNull = false;
        int isFavouriteIsFavouriteInteger1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIntegerIsFavourite = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIntegerIsFavouriteInteger1 = 0;

        synchronized(this) {
            // The flags are copied and reset under the lock, so a setProduct call made while
            // binding runs leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.home.in.pojo.Product.Pojo product = mProduct;

        // Either the product bit (0x1) or the full-refresh bit (0x2) leads to the same work. With
        // a null product, is_favourite stays 0 and the image and name stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.is_favourite
                    is_favourite = product.is_favourite;
                    // read product.product_image
                    product_image = product.product_image;
                    // read product.product_name
                    product_name = product.product_name;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(product.is_favourite)
                androidxDatabindingViewDataBindingSafeUnboxIntegerIsFavourite = androidx.databinding.ViewDataBinding.safeUnbox(is_favourite);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(product.is_favourite)) == (1)
                isFavouriteJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxIntegerIsFavourite) == (1);
            // Records in local flags 0x8 or 0x4 which branch of is_favourite == 1 was taken; for
            // example, is_favourite 1 sets 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(isFavouriteJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // 1 when product.is_favourite == 1, otherwise 0
                isFavouriteIsFavouriteInteger1 = ((is_favourite) == (java.lang.Integer.valueOf(1))) ? (1) : (0);
                // Example: is_favourite 1 gives 1 here and picks R.drawable.liked; 0 or any other
                // value picks R.drawable.unliked.
                androidxDatabindingViewDataBindingSafeUnboxIntegerIsFavouriteInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(isFavouriteIsFavouriteInteger1);



                        // favourites icon: @drawable/liked when product.is_favourite == 1, otherwise @drawable/unliked
                        isFav = androidxDatabindingViewDataBindingSafeUnboxIntegerIsFavouriteInteger1 != 0 ? getDrawableFromResource(favourites, R.drawable.liked) : getDrawableFromResource(favourites, R.drawable.unliked);
        }
        // All three views are written on every pass that has bit 0x1 or 0x2, whether or not the
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favourites, isFav);
            // The image path is passed to the app's own adapter as read, including null when there
            // is no product.
            com.home.in.binding.CustomBindingAdapter.loadImage(this.image, product_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, product_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(product.is_favourite) == 1 is false (@drawable/unliked)
        flag 3 (0x8L): safeUnbox(product.is_favourite) == 1 is true (@drawable/liked)
    flag mapping end*/

}
