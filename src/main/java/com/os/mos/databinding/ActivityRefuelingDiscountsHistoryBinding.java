/*
 * Binds the refueling-discount history layout. The constructor captures the root, the included
 * toolbar header, and the pull-to-refresh frame and RecyclerView found by id; none of these
 * carries a bound expression. A RefuelingDiscountsHistoryVM can be stored and read back, but only
 * the header takes part in change tracking, and executeBindings clears this binding's flags before
 * handing the work to the header. The static inflate and bind methods build an instance after
 * checking the root view's tag.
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
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsHistoryVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityRefuelingDiscountsHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included header at 1, then ptr and recycler at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    // variables
    @Nullable
    private RefuelingDiscountsHistoryVM mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Declares one observed slot, which onFieldChange treats as localFieldId 0 for the header. ptr
     * and recycler are found by id, and their tags are not cleared.
     */
    public ActivityRefuelingDiscountsHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[2];
        this.recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so hasPendingBindings reports true until
        // the first rebind.
        invalidateAll();
    }

    /**
     * Sets 0x4 and also invalidates the header, so the next rebind refreshes the toolbar as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding still has bits set or while the header has pending bindings of
        // its own.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 62 and returns false for any other id. A non-null object of another type
        // under 62 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((RefuelingDiscountsHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no bit is set and no rebind is requested, so this call refreshes
     * nothing in the views.
     */
    public void setViewModel(@Nullable RefuelingDiscountsHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public RefuelingDiscountsHistoryVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for a header change with fieldId 0; other field ids return false and mark nothing.
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroing the flags under the lock ends the pending state reported by hasPendingBindings,
     * unless the header still has work. Then the header's bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivityRefuelingDiscountsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
    @NonNull
    public static ActivityRefuelingDiscountsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRefuelingDiscountsHistoryBinding>inflate(inflater, R.layout.activity_refueling_discounts_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRefuelingDiscountsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuelingDiscountsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_refueling_discounts_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRefuelingDiscountsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuelingDiscountsHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag before the constructor casts any
        // slot, and puts the tag in the exception message.
        if (!"layout/activity_refueling_discounts_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefuelingDiscountsHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
