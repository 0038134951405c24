/*
 * Keeps the tagged views of one exchange history row and fills its three texts from the bound
 * IntegralExchangeBean. inflate and bind both end in the constructor, which maps the views and
 * asks for a full first pass. setIntegralExchangeBean stores the bean and sets dirty bit 0x1.
 * executeBindings then reads the day and two int counts and appends a fixed suffix literal to each
 * count. Changes made inside the bean after it is set are not watched, so the row only updates on
 * a new set or on invalidateAll.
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
import com.os.mos.bean.IntegralExchangeBean;

/**
 * Binds one IntegralExchangeBean to a row of the exchange history: the day, the number of
 * exchanges and the points spent.
 */
public class ItemIntegralExchangeRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups, so all four views come from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private IntegralExchangeBean mIntegralExchangeBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills four slots from the index in each view's binding tag, and each tag is then
     * cleared. invalidateAll makes the first pass set all three texts even before a bean exists.
     */
    public ItemIntegralExchangeRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2. That bit lies inside the 0x3 mask, so the next pass rewrites
     * every text regardless of bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings clears the flags.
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
     * Only id 17 is accepted, and its value is cast to IntegralExchangeBean, so another type under
     * that id throws ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setIntegralExchangeBean((IntegralExchangeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies listeners of id 17 and schedules a rebind. Null is
     * accepted and leads to the default values shown below.
     */
    public void setIntegralExchangeBean(@Nullable IntegralExchangeBean IntegralExchangeBean) {
        this.mIntegralExchangeBean = IntegralExchangeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public IntegralExchangeBean getIntegralExchangeBean() {
        return mIntegralExchangeBean;
    }

    /**
     * The super constructor registered no observed fields, so this always returns false and bean
     * changes are not picked up here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a set made during the pass is kept for
     * the next one. Example: with nums 3 and integers 150, int-to-string concatenation gives "3"
     * followed by the first suffix in view 2 and "150" followed by the second suffix in view 3,
     * while view 1 shows datetime unchanged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.IntegralExchangeBean integralExchangeBean = mIntegralExchangeBean;
        java.lang.String integralExchangeBeanDatetime = null;
        int integralExchangeBeanNums = 0;
        int integralExchangeBeanIntegers = 0;
        java.lang.String numsText = null;
        java.lang.String pointsText = null;

        // With a null bean both counts stay 0, so the two texts become "0" plus their suffixes,
        // and the day text is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (integralExchangeBean != null) {
                // read integralExchangeBean.datetime
                integralExchangeBeanDatetime = integralExchangeBean.getDatetime();
                // read integralExchangeBean.nums
                integralExchangeBeanNums = integralExchangeBean.getNums();
                // read integralExchangeBean.integers
                integralExchangeBeanIntegers = integralExchangeBean.getIntegers();
            }

            // read integralExchangeBean.nums + "次"
            numsText = integralExchangeBeanNums + "次";
            // read integralExchangeBean.integers + "积分"
            pointsText = integralExchangeBeanIntegers + "积分";
        }
        // All three texts are set together, so any bean change rewrites the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, integralExchangeBeanDatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, numsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointsText);
        }
    }
    @NonNull
    public static ItemIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given component, attaching to root only if
     * attachToRoot is true.
     */
    @NonNull
    public static ItemIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIntegralExchangeRecordBinding>inflate(inflater, R.layout.item_integral_exchange_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view through bind, so the tag check there applies.
     */
    @NonNull
    public static ItemIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_integral_exchange_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIntegralExchangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be tagged layout/item_integral_exchange_record_0. Any other tag, or none,
     * throws a RuntimeException before a binding is built.
     */
    @NonNull
    public static ItemIntegralExchangeRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_integral_exchange_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralExchangeRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): integralExchangeBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
