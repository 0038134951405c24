/*
 * Wraps an inflated fragment_more_fuel_cashier layout and exposes its three month text views and
 * its list as public fields. The static inflate and bind factories run through the constructor.
 * The constructor maps four views by id, tags the root and leaves a pass pending. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under the instance lock. No
 * view is bound to data, so the headings and the list are filled only through the public fields.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.fragment.MoreFuelCashierVM;

/**
 * Binds one attendant tab of the cashier details: three month headings over the list of records.
 * The view model fills the headings; it is only stored here.
 */
public class FragmentMoreFuelCashierBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root. The three headings take slots 1 to 3 and the list takes
        // 4, the last entry rather than the first field.
        sViewsWithIds.put(R.id.tv_month0, 1);
        sViewsWithIds.put(R.id.tv_month1, 2);
        sViewsWithIds.put(R.id.tv_month2, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvMonth0;
    @NonNull
    public final TextView tvMonth1;
    @NonNull
    public final TextView tvMonth2;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MoreFuelCashierVM mViewModel;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoreFuelCashierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, three headings and the list. The fixed indices below, such as
        // recycler at 4, must match this table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it. A second bind on the same view
        // therefore fails.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[4];
        this.tvMonth0 = (TextView) bindings[1];
        this.tvMonth1 = (TextView) bindings[2];
        this.tvMonth2 = (TextView) bindings[3];
        // Ties this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with flag 1. Flag 0 is never set in this class, so the word
                // stays at 0x2 or 0.
                mDirtyFlags = 0x2L;
        }
        // Requests the pass for later instead of executing it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The one accepted id. A mismatched type fails the cast with ClassCastException, and any
        // other id returns false so the caller knows it was ignored.
        if (62 == variableId) {
            setViewModel((MoreFuelCashierVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only: no view of this layout reads it.
     */
    public void setViewModel(@Nullable MoreFuelCashierVM viewModel) {
        // Neither a flag nor a rebind follows, so setting the model does not make a pass pending.
        this.mViewModel = viewModel;
    }
    @Nullable
    public MoreFuelCashierVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen under one lock, so a flag set concurrently is not wiped
            // and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching to root only
        // when attachToRoot is true.
        return DataBindingUtil.<FragmentMoreFuelCashierBinding>inflate(inflater, R.layout.fragment_more_fuel_cashier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not generated, before bind
        // validates the tag.
        return bind(inflater.inflate(R.layout.fragment_more_fuel_cashier, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires this exact tag on the root. Views from other layouts, and roots this class
        // already bound (their tag was cleared), throw with the found tag in the message.
        if (!"layout/fragment_more_fuel_cashier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreFuelCashierBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
