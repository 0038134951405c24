/*
 * Wraps an inflated activity_my_order view tree and exposes its included toolbar_shift binding,
 * tab strip and pager as fields. The static tables tell mapBindings which slot each view fills,
 * the constructor casts the slots into fields, and invalidateAll schedules the first pass. A pass
 * only clears the dirty bits and rebinds the header, because nothing else in the layout is bound.
 * The factories inflate the layout or wrap a root that is tagged with it.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.shop.order.MyOrderVM;

/**
 * Binds activity_my_order: the order tabs and their pager. Dirty bits: 0x1 header, 0x2 invalidate
 * all.
 */
public class ActivityMyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Stored only for getViewModel; no binding pass reads it.
     */
    @Nullable
    private MyOrderVM mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // 4 slots: 0 root, 1 toolbar_shift, 2-3 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include in root slot 0 is placed in slot 1 as a ToolbarShiftBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    /**
     * Only reached through bind after the tag check; mapBindings fills 4 slots from the tables
     * above, and each cast below depends on the view type found there.
     */
    public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        // Makes this binding the header's container, so the header is rebound within this
        // binding's passes.
        setContainedBinding(this.header);
        this.tablayout = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root layout before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the header is bound without a separate call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, leaving bit 0x2 as the single full-rebind mark.
            mDirtyFlags = 0x2L;
        }
        // The contained header has its own dirty state, so it is invalidated separately.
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyOrderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        // Nothing in the layout reads the view model, so no rebind is needed.
    }

    @Nullable
    public MyOrderVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for a BR._all change; any other field id is reported as unhandled.
     */
    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds the layout, attaching it to root only if attachToRoot
        // is true.
        return DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag is still checked.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root from any other layout, reporting its actual tag.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }
}
