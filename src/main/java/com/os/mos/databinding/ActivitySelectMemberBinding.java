/*
 * Holds the select-member screen's search field, pull-to-refresh frame and member list, plus the
 * included toolbar header binding, so that activity code can drive them directly. The layout reads
 * no view-model expressions. The stored SelectMemberVM is only returned by getViewModel and never
 * marks anything dirty. The static tables and the constructor place the views and the header by
 * slot, and invalidateAll starts the first pass. executeBindings takes and clears the flags, and
 * its only view work is handing the pass on to the header binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.member.SelectMemberVM;

/**
 * Binds activity_select_member: the search field and the member list. Dirty bits: 0x1 header, 0x2
 * invalidate all.
 */
public class ActivitySelectMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final PtrClassicFrameLayout selectPtr;
    @NonNull
    public final RecyclerView selectRecycler;
    @NonNull
    public final EditText slectFind;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private SelectMemberVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // 5 slots: 0 root, 1 toolbar_header, 2-4 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes toolbar_header, and the binding for that include is stored in
        // slot 1 of the array that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        // These views have ids but no bound expressions, and mapBindings fills slots 2 to 4 by
        // looking up these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slect_find, 2);
        sViewsWithIds.put(R.id.select_ptr, 3);
        sViewsWithIds.put(R.id.select_recycler, 4);
    }

    public ActivitySelectMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an array of 5 indexed by the slot numbers above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        // Registers the header as a child binding, so changes to it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.header);
        this.selectPtr = (PtrClassicFrameLayout) bindings[3];
        this.selectRecycler = (RecyclerView) bindings[4];
        this.slectFind = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding and the header dirty, so the header gets its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x2. Only the nonzero value matters, because
            // hasPendingBindings tests for any bit.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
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
        // Even with no bits set here, the binding still reports pending work when only the header
        // is dirty.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel. An object of the wrong type
        // passed with that id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SelectMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectMemberVM ViewModel) {
        this.mViewModel = ViewModel;
        // Nothing in the layout reads the view model, so no rebind is needed.
    }

    @Nullable
    public SelectMemberVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, matching the count of 1 passed to the super constructor.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only a whole-object change to the header sets 0x1. A change to one of its properties
        // returns false.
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
            // Clearing under the lock makes hasPendingBindings report this binding clean once the
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is rebound on every pass, whichever bits were set.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectMemberBinding>inflate(inflater, R.layout.activity_select_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters in the root XML are not applied, and then
        // binds the result.
        return bind(inflater.inflate(R.layout.activity_select_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag of layout/activity_select_member_0 marks a view inflated from this layout.
        // Any other tag, or no tag, throws.
        if (!"layout/activity_select_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectMemberBinding(bindingComponent, view);
    }
}
