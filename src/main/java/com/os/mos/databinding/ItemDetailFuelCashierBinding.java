/*
 * Keeps a four-column row in step with one AttendantDetailBean: setting the bean or invalidating
 * sets a bit in mDirtyFlags and schedules a rebind, and executeBindings later reads the name and
 * the three month values and writes them to the row's TextViews. The constructor maps the views
 * first and ends with invalidateAll, so a full pass is queued before any bean arrives. No listener
 * is registered on the bean, so changes to its fields show only after the bean is set again or the
 * binding is invalidated. The flag word is read and written only inside synchronized blocks on the
 * instance.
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
import com.os.mos.bean.AttendantDetailBean;

/**
 * Binds one AttendantDetailBean to a cashier record row: the item name and its value in each of
 * the three months the page heads.
 */
public class ItemDetailFuelCashierBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is kept by id alone; every captured view is reached through its binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 4 hold, in order, the texts for the name and for the first, second and third
     * month.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private AttendantDetailBean mAttendantDetailBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 to the superclass registers no observed fields, which is why onFieldChange never
     * has work to do.
     */
    public ItemDetailFuelCashierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the tagged views of the inflated tree into five slots, slot 0 being the root
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view's plain tag is cleared so the layout's binding tags do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Queues the first full pass; without it the texts would stay as inflated until a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of adding it, dropping a pending 0x1; 0x2 alone still passes the 0x3
        // test in executeBindings, so every text is rewritten from the current bean.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any set or invalidate until executeBindings copies and zeroes the flags.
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
        // Only id 3 is known here; any other id returns false and changes nothing, and a value of
        // the wrong type under id 3 fails the cast with a ClassCastException.
        if (3 == variableId) {
            setAttendantDetailBean((AttendantDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null bean is accepted; the next pass then sends null to all four texts.
     */
    public void setAttendantDetailBean(@Nullable AttendantDetailBean AttendantDetailBean) {
        this.mAttendantDetailBean = AttendantDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners see this variable change before
        // the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AttendantDetailBean getAttendantDetailBean() {
        return mAttendantDetailBean;
    }

    /**
     * Returns false because no field was registered, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a set that arrives during this pass
        // raises a fresh flag and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so all four getters and writes use the same bean even if the
        // setter runs meanwhile.
        com.os.mos.bean.AttendantDetailBean attendantDetailBean = mAttendantDetailBean;
        java.lang.String attendantDetailBeanName = null;
        java.lang.String attendantDetailBeanMonthOne = null;
        java.lang.String attendantDetailBeanMonthTwo = null;
        java.lang.String attendantDetailBeanMonthThree = null;

        // Example: after setAttendantDetailBean the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // values are read; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bean the four locals keep their null starting values.
            if (attendantDetailBean != null) {
                // read attendantDetailBean.name
                attendantDetailBeanName = attendantDetailBean.getName();
                // read attendantDetailBean.month_one
                attendantDetailBeanMonthOne = attendantDetailBean.getMonth_one();
                // read attendantDetailBean.month_two
                attendantDetailBeanMonthTwo = attendantDetailBean.getMonth_two();
                // read attendantDetailBean.month_three
                attendantDetailBeanMonthThree = attendantDetailBean.getMonth_three();
            }
        }
        // Same mask as the read step, so the views are written exactly when the values were
        // gathered.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attendantDetailBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attendantDetailBeanMonthOne);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendantDetailBeanMonthTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attendantDetailBeanMonthThree);
        }
    }
    /**
     * Uses the default component; with attachToRoot true the inflated row is added to root.
     */
    @NonNull
    public static ItemDetailFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDetailFuelCashierBinding>inflate(inflater, R.layout.item_detail_fuel_cashier, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied, and then checks the
     * result through bind.
     */
    @NonNull
    public static ItemDetailFuelCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_fuel_cashier, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDetailFuelCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailFuelCashierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, stops here with a RuntimeException
        // naming the tag it has.
        if (!"layout/item_detail_fuel_cashier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailFuelCashierBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): attendantDetailBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
