/*
 * Binds one money condition to a single CheckBox inside a LinearLayout row, using the bean's name
 * as the box label and its Boolean selected flag as the checked state. setMoneyConditionBean or
 * setVariable stores the bean, raises dirty bit 0x1 and schedules a rebind. executeBindings takes
 * and clears the mask under the instance lock and, when bit 0x1 or 0x2 is set, pushes both values
 * to the box. Nothing here copies a tap on the box back into the bean.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.bean.MoneyConditionBean;

public class ItemCoastBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation; the initial -1 sets both, and
     * more.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MoneyConditionBean mMoneyConditionBean;

    public ItemCoastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the LinearLayout root at index 0 and the CheckBox at index 1, both found by
        // binding tags since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[1];
        // Clears the tag mapBindings used to find the box.
        this.checkbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-refresh bit, which also covers any pending
                // bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 sets the bean; other ids return false so callers can tell the
        // variable is not part of this layout.
        if (31 == variableId) {
            setMoneyConditionBean((MoneyConditionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoneyConditionBean(@Nullable MoneyConditionBean MoneyConditionBean) {
        // The field is assigned before the flag is raised, so the scheduled pass reads this bean.
        this.mMoneyConditionBean = MoneyConditionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public MoneyConditionBean getMoneyConditionBean() {
        return mMoneyConditionBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a change made later in this pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moneyConditionBeanName = null;
        boolean androidDatabindingDynamicUtilSafeUnboxMoneyConditionBeanSelected = false;
        java.lang.Boolean moneyConditionBeanSelected = null;
        // A single local read keeps the label and checked state from coming from different beans.
        com.os.mos.bean.MoneyConditionBean moneyConditionBean = mMoneyConditionBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both the name and the selected flag stay null, so the box ends up
            // unchecked with a null label.
            if(moneyConditionBean!=null) {
                // read moneyConditionBean.name
                moneyConditionBeanName = moneyConditionBean.getName();
                // read moneyConditionBean.selected
                moneyConditionBeanSelected = moneyConditionBean.getSelected();
            }


            // read safeUnbox(moneyConditionBean.selected): null unboxes to false
            androidDatabindingDynamicUtilSafeUnboxMoneyConditionBeanSelected = moneyConditionBeanSelected != null && moneyConditionBeanSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: selected TRUE and a name gives a checked box labelled with that name;
            // selected FALSE or null gives an unchecked box with the same label.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidDatabindingDynamicUtilSafeUnboxMoneyConditionBeanSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, moneyConditionBeanName);
        }
    }
    @NonNull
    public static ItemCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag.
        return DataBindingUtil.<ItemCoastBinding>inflate(inflater, R.layout.item_coast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCoastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_coast, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCoastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCoastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_coast_0; otherwise bind throws a RuntimeException
        // showing the tag it found.
        if (!"layout/item_coast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCoastBinding(bindingComponent, view);
    }

}
