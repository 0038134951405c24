/*
 * Binds the fragment_marking_record layout, whose root LinearLayout is the only tracked view, to a
 * MarkingRecordVM. The view model is stored and returned but feeds no expression. Setting it
 * raises no dirty bit and requests no rebind, and executeBindings only reads and clears
 * mDirtyFlags. invalidateAll and hasPendingBindings keep the usual flag handling, so the binding
 * reports pending work until its first execution.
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

import com.os.mos.R;
import com.os.mos.ui.fragment.MarkingRecordVM;

public class FragmentMarkingRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 2 is ever set, by invalidateAll; the initial -1 is replaced by 2 during
     * construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MarkingRecordVM mViewModel;

    static {
        // There are no included layouts and no id-only views, so mapBindings needs just the single
        // root slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMarkingRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed fields, matching onFieldChange, which always reports no change.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentMarkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_marking_record, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarkingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarkingRecordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_marking_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarkingRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that lacks the fragment_marking_record root tag.
        if (!"layout/fragment_marking_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMarkingRecordBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no included bindings, only this binding's own flags decide whether work is pending.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 62 is accepted and stored; any other id returns false.
        if (62 == variableId) {
            this.setViewModel((MarkingRecordVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MarkingRecordVM viewModel) {
        // Only stores the model: no flag is set and no rebind is requested, so nothing in the view
        // refreshes in response.
        this.mViewModel = viewModel;
    }

    @Nullable
    public MarkingRecordVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clears the flags under the lock. There are no views to update, so this only ends the
        // pending state.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
