/*
 * Ties the send-failure screen's recharge view to a SendFailVM through a click listener, and holds
 * the countdown text view and the included shift toolbar binding. The constructor places the views
 * by slot and calls invalidateAll, which also invalidates the toolbar. setViewModel and
 * whole-object toolbar changes set bits in mDirtyFlags under the object lock, and setViewModel
 * also requests a rebind. executeBindings takes and clears those bits, refreshes the listener only
 * for the view-model and invalidate-all bits, and then always rebinds the toolbar.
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
import com.os.mos.ui.activity.marking.SendFailVM;

/**
 * Binds activity_sendfail to a SendFailVM: the countdown and the recharge view, whose click goes
 * to the view model. Dirty bits: 0x1 header, 0x2 view model set, 0x4 invalidate all.
 */
public class ActivitySendfailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView failRecharge;
    @NonNull
    public final TextView failTime;
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private SendFailVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // 4 slots: 0 root, 1 bound, 2 toolbar_shift, 3 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes toolbar_shift, and the binding for that include is stored in
        // slot 2 of the array that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{2}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        // The countdown view has an id but no bound expression, so mapBindings finds it by id and
        // puts it in slot 3.
        sViewsWithIds.put(R.id.fail_time, 3);
    }

    public ActivitySendfailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an array of 4 indexed by the slot numbers above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.failRecharge = (TextView) bindings[1];
        this.failRecharge.setTag(null);
        this.failTime = (TextView) bindings[3];
        this.header = (ToolbarShiftBinding) bindings[2];
        // Registers the toolbar as a child binding, so changes to it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x4 alone, which the 0x6 mask in executeBindings matches.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SendFailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SendFailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is the other bit that the 0x6 mask tests, so the next pass reattaches the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SendFailVM getViewModel() {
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
            // Reading and clearing the flags under one lock means a change made during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        SendFailVM viewModel = mViewModel;

        // For example, flags of 0x1 from a toolbar change give 0x1 & 0x6 = 0 and skip the
        // listener. Flags of 0x2 or 0x4 give a nonzero result and rebuild it.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                // One listener object is created lazily and reused. Later passes only change which
                // view model it forwards to.
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Yields the shared listener for a non-null view model and null otherwise.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.failRecharge.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, after the listener work, so the toolbar is rebound even when no bit
        // here was set.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivitySendfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySendfailBinding>inflate(inflater, R.layout.activity_sendfail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySendfailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters in the root XML are not applied, and then
        // binds the result.
        return bind(inflater.inflate(R.layout.activity_sendfail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySendfailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendfailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag of layout/activity_sendfail_0 marks a view inflated from this layout. Any
        // other tag, or no tag, throws.
        if (!"layout/activity_sendfail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendfailBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the recharge view to the view model set last.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SendFailVM value;

        public OnClickListenerImpl setValue(SendFailVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings detach the recharge
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
