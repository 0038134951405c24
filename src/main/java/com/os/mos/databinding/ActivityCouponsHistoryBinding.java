/*
 * Connects activity_coupons_history to a CouponsHistoryVM and exposes the pull-to-refresh frame,
 * the recycler and the included toolbar header as fields. The constructor maps four slots, clears
 * the root's tag and invalidates, which sets 0x4 and asks for a rebind. Header changes set 0x1
 * through onFieldChange, and no code here ever sets 0x2. executeBindings therefore only clears the
 * flags and hands the work on to the header. The inflate and bind methods build the binding, and
 * bind checks the root tag first.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.coupon.CouponsHistoryVM;

/**
 * Binds activity_coupons_history. Only the included toolbar header has bindings; the view model is
 * stored but no expression here reads it.
 */
public class ActivityCouponsHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll runs. After that, 0x1 means the header
     * changed and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CouponsHistoryVM mViewModel;

    static {
        // Four slots: 0 is the root, 1 is the toolbar_header include, and 2 and 3 are the refresh
        // frame and the recycler, located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public ActivityCouponsHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, and the header is field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.ptr = (PtrClassicFrameLayout) bindings[2];
        this.recycler = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; ptr and recycler are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit. The header is invalidated on its own because it tracks its
            // own flags.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts here as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 62 is accepted; other ids return false and store nothing.
        if (62 == variableId) {
            setViewModel((CouponsHistoryVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CouponsHistoryVM ViewModel) {
        // Sets no dirty bit and requests no rebind, so changing the view model updates no view.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CouponsHistoryVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // fieldId 0 from the header sets 0x1 and returns true so that a rebind is requested; other
        // fields are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. No bit is tested afterwards, so each
        // pass only refreshes the header.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's bindings run on every pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCouponsHistoryBinding>inflate(inflater, R.layout.activity_coupons_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then the view is checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_coupons_history, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, throws before a binding is made.
        if (!"layout/activity_coupons_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponsHistoryBinding(bindingComponent, view);
    }
}
