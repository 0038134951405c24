/*
 * Holds the send-success screen's countdown text view and the included shift toolbar binding, and
 * keeps the toolbar's rebinding in step with this binding. The layout reads nothing from
 * SendSuccessVM, so setViewModel only stores it for getViewModel. The constructor places the root,
 * the toolbar and the countdown in three slots and calls invalidateAll. Later passes take and
 * clear mDirtyFlags and hand the work on to the toolbar binding, which keeps its own state.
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

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.SendSuccessVM;

/**
 * Binds activity_sendsuccess: the countdown that SendSuccessVM shows. Dirty bits: 0x1 header, 0x2
 * invalidate all.
 */
public class ActivitySendsuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final TextView successTime;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private SendSuccessVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // 3 slots: 0 root, 1 toolbar_shift, 2 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes toolbar_shift, and the binding for that include is stored in
        // slot 1 of the array that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        // The countdown view has an id but no bound expression, so mapBindings finds it by id and
        // puts it in slot 2.
        sViewsWithIds.put(R.id.success_time, 2);
    }

    public ActivitySendsuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an array of 3 indexed by the slot numbers above.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        // Registers the toolbar as a child binding, so changes to it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.header);
        this.successTime = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding and the toolbar dirty, so the toolbar gets its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x2. Only the nonzero value matters, because
            // hasPendingBindings tests for any bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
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
        // Even with no bits set here, the binding still reports pending work when only the toolbar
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
            setViewModel((SendSuccessVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SendSuccessVM ViewModel) {
        this.mViewModel = ViewModel;
        // Nothing in the layout reads the view model, so no rebind is needed.
    }

    @Nullable
    public SendSuccessVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the count of 1 passed to the super constructor.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only a whole-object change to the toolbar sets 0x1. A change to one of its properties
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
        // The toolbar is rebound on every pass, whichever bits were set.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivitySendsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySendsuccessBinding>inflate(inflater, R.layout.activity_sendsuccess, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySendsuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters in the root XML are not applied, and then
        // binds the result.
        return bind(inflater.inflate(R.layout.activity_sendsuccess, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySendsuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendsuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag of layout/activity_sendsuccess_0 marks a view inflated from this layout. Any
        // other tag, or no tag, throws.
        if (!"layout/activity_sendsuccess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendsuccessBinding(bindingComponent, view);
    }
}
