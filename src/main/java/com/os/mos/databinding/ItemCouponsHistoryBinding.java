/*
 * Holds the views of a coupon-activity row as public fields, so the adapter can fill minill and
 * attach click handling to couponsitem and couponsnum. The constructor maps four views, three by
 * resource id through sViewsWithIds, and marks the binding dirty with 0x2. The only state shared
 * across calls is mDirtyFlags. executeBindings only clears it, and setCardlistBean leaves it
 * untouched.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.CardListBean;

/**
 * Holds a coupon-activity row: minill, which the adapter fills with the coupon titles, and the
 * two click targets couponsitem and couponsnum. The row's CardListBean is only stored; no view
 * reads it.
 */
public class ItemCouponsHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps couponsitem to slot 1, minill to 2 and couponsnum to 3. Slot 0, the root, is found by
     * its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponsitem, 1);
        sViewsWithIds.put(R.id.minill, 2);
        sViewsWithIds.put(R.id.couponsnum, 3);
    }
    // views
    @NonNull
    public final LinearLayout couponsitem;
    @NonNull
    public final TextView couponsnum;
    @NonNull
    public final LinearLayout minill;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private CardListBean mCardlistBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Requests four slots to match the largest index, 3, in the id table. Only the root's tag is
     * cleared; the three views found by id keep theirs.
     */
    public ItemCouponsHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.couponsitem = (LinearLayout) bindings[1];
        this.couponsnum = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minill = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 and queues a rebind. That pass writes no view, so this only affects
     * hasPendingBindings until then.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True after construction or invalidateAll and false after a pass. Setting the bean does not
     * change the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted; other ids return false. A value that is not a CardListBean throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setCardlistBean((CardListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field with no lock, no dirty bit and no rebind request, so calling it leaves the
     * views as they are.
     */
    public void setCardlistBean(@Nullable CardListBean CardlistBean) {
        this.mCardlistBean = CardlistBean;
    }
    @Nullable
    public CardListBean getCardlistBean() {
        return mCardlistBean;
    }

    /**
     * No observable fields are registered, as 0 was passed to super, so no field change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass consists of the locked read-and-zero of the flags. After it, hasPendingBindings
     * reports false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates item_coupons_history. The detached overloads inflate
     * it without a parent and verify it in bind.
     */
    @NonNull
    public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCouponsHistoryBinding>inflate(inflater, R.layout.item_coupons_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupons_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCouponsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not layout/item_coupons_history_0, including one with no tag, causes a
     * RuntimeException.
     */
    @NonNull
    public static ItemCouponsHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_coupons_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponsHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cardlistBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
