/*
 * Binds the free-use form layout to a FreeUseVM so that taps on the address text and the ok button
 * reach the view model. The name and phone edit texts are exposed as fields only. A toolbar header
 * is included and has its own nested binding. Replacing the view model, a header field change, or
 * invalidateAll each set a bit in mDirtyFlags. executeBindings clears them, rebinds the two
 * listeners when the view model or a full rebind is pending, and then runs the header's bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.user.FreeUseVM;

public class ActivityFreeUseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView address;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView ok;
    @NonNull
    public final EditText phone;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    @Nullable
    private FreeUseVM mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header is included directly inside the root view at index 0, and its binding fills
        // slot 3 of the 6 slots.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // The edit texts are found by id into slots 4 and 5 and are not given listeners here.
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
    }

    public ActivityFreeUseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the header, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        address = (TextView) bindings[1];
        address.setTag(null);
        header = (ToolbarHeaderBinding) bindings[3];
        // Registers this binding as the header's container, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(header);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        name = (EditText) bindings[4];
        ok = (TextView) bindings[2];
        ok.setTag(null);
        phone = (EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFreeUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFreeUseBinding>inflate(inflater, R.layout.activity_free_use, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFreeUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_free_use, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFreeUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeUseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the root carries exactly this layout tag. A
        // missing tag fails too.
        if (!"layout/activity_free_use_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFreeUseBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4, the full-rebind bit. It is matched by the 0x6
            // mask, so both listeners are rebound on the next pass.
            mDirtyFlags = 0x4L;
        }
        // The header's bindings only run from executeBindingsOn in this class, so it has to be
        // marked dirty here as well.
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
        // The header's pending work is reported as this binding's own, since this binding executes
        // it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the generated id of the viewModel variable
        if (62 == variableId) {
            setViewModel((FreeUseVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FreeUseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // For example, with nothing else pending the flags become 0x2, and 0x2 & 0x6 is
            // nonzero, so address and ok are given fresh listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public FreeUseVM getViewModel() {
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
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is outside the 0x6 mask, so a header change alone only leads to
                // executeBindingsOn running for the header.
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
            // Snapshotting and clearing under the lock keeps changes made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        FreeUseVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, both views receive a null listener and their clicks are
            // dropped.
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One cached wrapper serves both views, re-pointed at the current view model each
                // pass.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.address.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ok.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs after this class's own work, so the header is bound last.
        executeBindingsOn(header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FreeUseVM value;

        public OnClickListenerImpl setValue(FreeUseVM value) {
            this.value = value;
            // A null view model yields a null listener, which clears the click handler instead of
            // installing an empty wrapper.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The view is passed through so the view model can tell address from ok.
            this.value.onClick(arg0);
        }
    }
}
