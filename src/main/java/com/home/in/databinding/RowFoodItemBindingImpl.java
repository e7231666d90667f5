/*
 * Connects a food item row to a product. setProduct stores the value and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings runs when the scheduled rebind is processed; if
 * either bit is set, it copies the product's image string, name and favourite flag into the image,
 * name and favourite views. The favourite flag selects the liked or unliked drawable. The other
 * nine views are only located by id, and nothing here writes to them.
 */
package com.home.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.home.in.R;
import com.home.in.pojo.Product;

public class RowFoodItemBindingImpl extends RowFoodItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 12 are looked up by id. Slots 1 to 3 (image, itemName, favourites) carry
        // expressions, so mapBindings finds them through their layout tags. Slot 0 is the root
        // card, which gives an array of 13.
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
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public RowFoodItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowFoodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot numbers jump around: DisPer is 7,
        // DisPrice 6, cart 9, favourites 3, and so on.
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
        // Once the views are captured, the tags used to find the expression-bound views and the
        // root card are cleared; setRootTag then records this binding on the root.
        this.favourites.setTag(null);
        this.image.setTag(null);
        this.itemName.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Starting fully invalidated means the first pass binds even if setProduct is never
        // called, giving null text and the unliked icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the product bit 0x1 it forms the
                // mask 0x3 tested in executeBindings.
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
        // Id 1 is the product, the same id setProduct passes to notifyPropertyChanged; any other
        // id returns false. A value that is not a Product.Pojo throws ClassCastException on the
        // cast.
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
        this.mProduct = product;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending invalidate-all bit 0x2
            // survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that property 1 changed, then schedules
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
        String productProductImage = null;
        java.lang.String productProductName = null;
        // The product is read once into a local, so the whole pass works from one value even if
        // setProduct is called meanwhile.
        Product.Pojo product = mProduct;
        android.graphics.drawable.Drawable productFavouritesAndroidDrawableLikedProductFavouritesAndroidDrawableUnliked = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are the null-product result: is_favourite stays 0, which selects unliked,
        // and the image string and name stay null.
        boolean productIs_favouriteInt1 = false;
        int productIs_favourite = 0;
        // Values are recomputed only when the product changed (0x1) or everything was invalidated
        // (0x2); otherwise the pass leaves every view alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product skips the reads and keeps the defaults instead of throwing.
                if (product != null) {
                    // read product.product_image
                    productProductImage = product.product_image;
                    // read product.product_name
                    productProductName = product.product_name;
                    // read product.is_favourite
                    productIs_favourite = product.is_favourite;
                }


                // read product.is_favourite == 1
                productIs_favouriteInt1 = (productIs_favourite) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(productIs_favouriteInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.is_favourite == 1 ? @drawable/liked : @drawable/unliked
                productFavouritesAndroidDrawableLikedProductFavouritesAndroidDrawableUnliked = ((productIs_favouriteInt1) ? (getDrawableFromResource(this.favourites, R.drawable.liked)) : (getDrawableFromResource(this.favourites, R.drawable.unliked)));
        }
        // Only exactly 1 counts as favourite: is_favourite 1 gives the liked drawable, while 0, 2
        // or a null product give unliked. The same mask guards these writes, so views change only
        // when a relevant bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favourites, productFavouritesAndroidDrawableLikedProductFavouritesAndroidDrawableUnliked);
            // The raw product_image string, possibly null, is handed to
            // CustomBindingAdapter.loadImage along with the target ImageView.
            com.home.in.binding.CustomBindingAdapter.loadImage(this.image, productProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, productProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
