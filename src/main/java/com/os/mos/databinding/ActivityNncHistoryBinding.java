/*
 * Connects the activity_nnc_history layout to its views and to an included toolbar header binding.
 * The constructor maps the inflated tree into a slot array, using the slot numbers fixed in the
 * static block, and casts each slot into a field. The header becomes a child binding whose changes
 * and pending work pass through this object. A view model can be stored and read back, but
 * executeBindings reads no expression from it, so a rebind here only forwards to the header. Bits
 * in mDirtyFlags record header changes (0x1) and full invalidation (0x4); they are set and cleared
 * under the object lock.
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

import com.os.mos.R;

public class ActivityNncHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included header, and 2 and 3 the id-only
        // views below; the include at root index 0 puts the toolbar_header binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {R.layout.toolbar_header});
        // Views that have an id but no expression are listed by id so mapBindings can place them
        // in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @Nullable
    public final com.os.mos.databinding.ToolbarHeaderBinding header;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    @Nullable
    private com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponHistoryVM mViewModel;

    public ActivityNncHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the header at local id 0, whose changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[1];
        // Registers header as a child, so hasPendingBindings and executeBindingsOn below drive its
        // work together with this binding's.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed by bind() to check the view; it is cleared, and
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.ptr = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[2];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, so the header is bound at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit is replaced, because a full
                // pass covers it anyway.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is taken; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, as no binding in
     * this layout reads it.
     */
    public void setViewModel(@Nullable com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponHistoryVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the only observed field; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding Header, int fieldId) {
        // A change with field id 0 marks bit 0x1 and returns true so a rebind follows; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityNncHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNncHistoryBinding>inflate(inflater, R.layout.activity_nnc_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNncHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_nnc_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNncHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view inflated from this layout; any other view, including one with a null
        // tag, throws with the tag it found.
        if (!"layout/activity_nnc_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNncHistoryBinding(bindingComponent, view);
    }
}
