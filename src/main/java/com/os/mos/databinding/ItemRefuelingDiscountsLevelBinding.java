/*
 * Binds one discount-level row to a LevelDetailBean and turns its raw fields into two display
 * sentences. The first is a user count followed by a fixed suffix. The second is a discount
 * sentence built from the oil money and the discount, placed around three string resources.
 * Construction maps four views, and setRefuelingDiscountsLevelBean stores the bean and flags it
 * dirty. The rebind it requests runs executeBindings, which builds the text and sets it on the two
 * text views. The level view is found by id only and never written here. mDirtyFlags, guarded by
 * the binding's lock, ties the setter, invalidateAll and executeBindings together.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.refuelingdiscounts.LevelDetailBean;

public class ItemRefuelingDiscountsLevelBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the single id-only view, level, at slot 3 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level, 3);
    }

    @NonNull
    public final TextView level;
    @Nullable
    private LevelDetailBean mRefuelingDiscountsLevelBean;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView userCountText;
    @NonNull
    private final TextView discountText;

    // dirty flag
    private long mDirtyFlags = -1;

    // ------------------create-----------------------
    public ItemRefuelingDiscountsLevelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the user count text, 2 the discount text and 3 the level
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.level = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userCountText = (android.widget.TextView) bindings[1];
        this.userCountText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[2];
        // Tags are cleared only on the three bound views; level is not touched.
        this.discountText.setTag(null);
        setRootTag(root);
        // Runs the first bind so both texts are built even before a bean arrives.
        invalidateAll();
    }

    @NonNull
    public static ItemRefuelingDiscountsLevelBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup root,
                                                             final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRefuelingDiscountsLevelBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup root,
                                                             final boolean attachToRoot,
                                                             @Nullable final DataBindingComponent bindingComponent) {
        return (ItemRefuelingDiscountsLevelBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_refueling_discounts_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRefuelingDiscountsLevelBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRefuelingDiscountsLevelBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the view through bind, so the tag check applies here
        // as well.
        return bind(inflater.inflate(R.layout.item_refueling_discounts_level, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemRefuelingDiscountsLevelBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRefuelingDiscountsLevelBinding bind(@NonNull final View view,
                                                          @Nullable final DataBindingComponent bindingComponent) {
        // A view whose root tag was not written for this layout is rejected before any cast.
        if (!"layout/item_refueling_discounts_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRefuelingDiscountsLevelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of adding to them. The 0x3 mask still triggers a
            // rebuild from the current bean.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit from the setter or invalidateAll is still waiting for
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted, matching the id notified in the setter; any other id
        // returns false.
        if (45 == variableId) {
            setRefuelingDiscountsLevelBean((LevelDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRefuelingDiscountsLevelBean(@Nullable final LevelDetailBean RefuelingDiscountsLevelBean) {
        this.mRefuelingDiscountsLevelBean = RefuelingDiscountsLevelBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Example: the flags are 0x2 after construction and become 0x3 here, so the next pass
        // rebuilds both sentences.
        super.requestRebind();
    }

    @Nullable
    public LevelDetailBean getRefuelingDiscountsLevelBean() {
        return mRefuelingDiscountsLevelBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // ------------------(re)bind()-----------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change during the view
            // updates sets a fresh bit and is bound again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refuelingDiscountsLevelBeanDiscount = null;
        java.lang.String discountTextResourcesGetStringCouponFullRefuelingDiscountsLevelBeanOilMoney = null;
        java.lang.String refuelingDiscountsLevelBeanUserCountCouponR = null;
        com.os.mos.bean.refuelingdiscounts.LevelDetailBean refuelingDiscountsLevelBean = mRefuelingDiscountsLevelBean;
        java.lang.String refuelingDiscountsLevelBeanOilMoney = null;
        java.lang.String refuelingDiscountsLevelBeanUserCount = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the three raw fields stay null, but the sentences below are still
            // assembled from them.
            if (refuelingDiscountsLevelBean != null) {
                // read refuelingDiscountsLevelBean.discount
                refuelingDiscountsLevelBeanDiscount = refuelingDiscountsLevelBean.getDiscount();
                // read refuelingDiscountsLevelBean.oil_money
                refuelingDiscountsLevelBeanOilMoney = refuelingDiscountsLevelBean.getOil_money();
                // read refuelingDiscountsLevelBean.user_count
                refuelingDiscountsLevelBeanUserCount = refuelingDiscountsLevelBean.getUser_count();
            }

            // Resources are read from the target views, so the text follows those views' current
            // configuration.
            discountTextResourcesGetStringCouponFullRefuelingDiscountsLevelBeanOilMoney = discountText.getResources().getString(R.string.coupon_full) + refuelingDiscountsLevelBeanOilMoney;

            // The count comes first and the coupon_r string after it; for example, user_count "20"
            // gives "20" followed by that suffix.
            refuelingDiscountsLevelBeanUserCountCouponR = refuelingDiscountsLevelBeanUserCount + userCountText.getResources().getString(R.string.coupon_r);

            // The discount variable is reused to hold the whole sentence. For oil_money "100" and
            // discount "9.5" it becomes coupon_full, "100", coupon_enjoy, "9.5" and zhe, joined in
            // that order.
            refuelingDiscountsLevelBeanDiscount = discountTextResourcesGetStringCouponFullRefuelingDiscountsLevelBeanOilMoney + discountText.getResources().getString(R.string.coupon_enjoy) + refuelingDiscountsLevelBeanDiscount + discountText.getResources().getString(R.string.zhe);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.userCountText, refuelingDiscountsLevelBeanUserCountCouponR);
            // Only these two texts change on a rebind; the level view gets nothing here.
            TextViewBindingAdapter.setText(this.discountText, refuelingDiscountsLevelBeanDiscount);
        }
    }
}
