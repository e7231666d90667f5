/*
 * Finds the item-detail views, feeds them to the base binding, and renders the product into three
 * of them. Slots 1 to 3 come from binding tags and the rest from the id table. setProduct stores
 * the product, raises bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * swaps the flags out under the lock and, if either bit is set, writes the product's name,
 * description and favourite icon; the pass leaves every other view alone.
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
public class ActivityItemDetailBindingImpl extends ActivityItemDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 through 20, after the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (favourites, itemName, description) are found by their binding_N tags.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.cart, 5);
        sViewsWithIds.put(R.id.cartCount, 6);
        sViewsWithIds.put(R.id.shimmer, 7);
        sViewsWithIds.put(R.id.shimmerViewContainer, 8);
        sViewsWithIds.put(R.id.data, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.tvAddToCart, 13);
        sViewsWithIds.put(R.id.cartL, 14);
        sViewsWithIds.put(R.id.minus, 15);
        sViewsWithIds.put(R.id.quantity, 16);
        sViewsWithIds.put(R.id.plus, 17);
        sViewsWithIds.put(R.id.toCart, 18);
        sViewsWithIds.put(R.id.tvRecent, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityItemDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, three tagged views and seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot by index to fit the base constructor's alphabetical
        // parameters; for example, description is slot 3 and favourites is slot 1. A wrong index
        // hands the wrong view, or a wrong type, to a field.
        super(bindingComponent, root, 0
            , (com.home.in.controls.CTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.home.in.controls.CTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.home.in.controls.CTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (me.relex.circleindicator.CircleIndicator) bindings[11]
            , (com.home.in.controls.CTextView) bindings[2]
            , (com.home.in.controls.CTextView) bindings[15]
            , (com.home.in.controls.CTextView) bindings[17]
            , (com.home.in.controls.CTextView) bindings[12]
            , (com.home.in.controls.CTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.home.in.controls.CButton) bindings[18]
            , (com.home.in.controls.CTextView) bindings[13]
            , (com.home.in.controls.CTextView) bindings[19]
            );
        // Clears the binding_N tags that located these three views, leaving their tags null.
        this.description.setTag(null);
        this.favourites.setTag(null);
        this.itemName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no product has been set; executeBindings
                // then renders with a null product.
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
        // Id 1 is the product variable, the same id passed to notifyPropertyChanged in setProduct.
        // Any other id returns false, so callers know it was not handled.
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
            // The OR keeps a pending 0x2 full-rebind bit, so a setProduct before the first pass
            // does not drop it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 1 before the rebind is scheduled.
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
        String productProductName = null;
        String productDescription = null;
        // Read once, outside the lock, so all three views render from the same reference.
        Product.Pojo product = mProduct;
        android.graphics.drawable.Drawable favouritesDrawable = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. After setProduct alone the flags are 0x1, 0x1 & 0x3 = 1, and
        // the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // Stays 0 when product is null, which selects the unliked drawable; name and
            // description stay null.
            int productIs_favourite = 0;
            if (product != null) {
                productProductName = product.product_name;
                productDescription = product.description;
                productIs_favourite = product.is_favourite;
            }
            // read product.is_favourite == 1 ? @drawable/liked : @drawable/unliked
            favouritesDrawable = getDrawableFromResource(this.favourites,
                    productIs_favourite == 1 ? R.drawable.liked : R.drawable.unliked);

            // Example: a product with is_favourite 1 and product_name "Lamp" shows the liked icon
            // and the text Lamp. An is_favourite of 0 or 2 falls to unliked, since only 1 matches.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favourites, favouritesDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, productDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
