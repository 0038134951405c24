/*
 * Binds the activity_integral_exchange layout. It exposes a PtrClassicFrameLayout, a RecyclerView
 * and an included toolbar_shift header binding, and it keeps an IntegralExchangeVM reference that
 * no binding step reads. invalidateAll sets bit 4 in mDirtyFlags and a header change sets bit 1.
 * executeBindings clears the bits and only forwards the pass to the header, so the refresh layout
 * and list are located here but not configured.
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

import com.os.mos.R;
import com.os.mos.ui.activity.remind.integral.IntegralExchangeVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityIntegralExchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final PtrClassicFrameLayout integralPtr;
    @NonNull
    public final RecyclerView integralRecycler;
    private long mDirtyFlags = -1L;
    @Nullable
    private IntegralExchangeVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integral_ptr, 2);
        sViewsWithIds.put(R.id.integral_recycler, 3);
    }

    /**
     * mapBindings fills slot 0 with the root, 1 with the header, and 2 and 3 with the id views.
     * Only the root carries a binding tag to clear. The super argument 1 is the header's
     * observed-field slot.
     */
    public ActivityIntegralExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        this.setContainedBinding(this.header);
        this.integralPtr = (PtrClassicFrameLayout) bindings[2];
        this.integralRecycler = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the redo-all bit 4 and invalidates the header, so both rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work from this binding first, and otherwise asks the header.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    /**
     * Variable id 62 goes to setViewModel with a cast to IntegralExchangeVM; any other id returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            this.setViewModel((IntegralExchangeVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit or rebind follows, because executeBindings reads
     * nothing from the view model.
     */
    public void setViewModel(@Nullable IntegralExchangeVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public IntegralExchangeVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local field 0 is the header; any other field reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeHeader((ToolbarShiftBinding) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * fieldId 0 on the header marks bit 1 and reports a change; other fields do not.
     */
    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The flags are cleared but their value is never used, so every pass simply runs the header's
     * bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIntegralExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integral_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind validate the root's tag.
        View view = inflater.inflate(R.layout.activity_integral_exchange, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not the activity_integral_exchange layout tag, null included, throws
        // a RuntimeException.
        if (!"layout/activity_integral_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityIntegralExchangeBinding(bindingComponent, view);
        }
    }
}
