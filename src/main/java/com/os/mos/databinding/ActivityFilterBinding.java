/*
 * Binds the filter screen's layout to a FilterVM so that two text views forward their clicks to
 * the view model, with an included toolbar header whose binding is nested inside this one. The
 * constructor maps the inflated view tree into fields, and invalidateAll then marks everything
 * dirty and requests a rebind. Replacing the view model or a header field change each set a bit in
 * mDirtyFlags. executeBindings later reads and clears those bits and does only the affected work.
 * The click wrapper is cached across passes, and the header's own bindings run after this
 * binding's.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.station.FilterVM;

public class ActivityFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView oilFinish;
    @NonNull
    public final TextView oilRestart;
    @NonNull
    public final RecyclerView vipAddoil;
    @NonNull
    public final RecyclerView vipCoast;
    @NonNull
    public final RecyclerView vipLevel;
    @NonNull
    public final RecyclerView vipRegister;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work: 0x1 means the header reported a change, 0x2 the view model was
     * replaced, and 0x4 a full rebind was requested. It is read and written only inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable
    private FilterVM mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar_header layout is included inside the view at binding index 1, and its
        // binding fills slot 4 of the 9-slot array.
        sIncludes.setIncludes(1, new String[]{"toolbar_header"}, new int[]{4}, new int[]{R.layout.toolbar_header});
        // These views are found by id rather than by binding tag and fill slots 5 to 8. They get
        // no listener in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_level, 5);
        sViewsWithIds.put(R.id.vip_coast, 6);
        sViewsWithIds.put(R.id.vip_addoil, 7);
        sViewsWithIds.put(R.id.vip_register, 8);
    }

    public ActivityFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields. Here the header is local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        // Setting -1 turns on every bit, but invalidateAll at the end of the constructor replaces
        // it with 0x4.
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        header = (ToolbarHeaderBinding) bindings[4];
        setContainedBinding(header);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        oilFinish = (TextView) bindings[3];
        oilFinish.setTag(null);
        oilRestart = (TextView) bindings[2];
        oilRestart.setTag(null);
        vipAddoil = (RecyclerView) bindings[7];
        vipCoast = (RecyclerView) bindings[6];
        vipLevel = (RecyclerView) bindings[5];
        vipRegister = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFilterBinding>inflate(inflater, R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, or no tag, makes equals
        // false, and binding fails with a RuntimeException.
        if (!"layout/activity_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are replaced by the full-rebind
            // bit, which also matches the 0x6 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, because its bindings only run through executeBindingsOn
        // at the end of this binding's pass.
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
        // Pending work in the header counts as pending here, since this binding drives the
        // header's execution.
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
            setViewModel((FilterVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FilterVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // For example, with nothing else pending the flags become 0x2, and 0x2 & 0x6 is
            // nonzero, so the next pass reattaches both click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public FilterVM getViewModel() {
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
        // Only fieldId 0 marks the header dirty. Any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask, so a header change alone leaves the click
                // listeners as they are.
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
            // Taking a snapshot and clearing it under the lock means changes made while bindings
            // run set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        FilterVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the local stays null, so both text views get a null listener
            // and stop forwarding clicks.
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One wrapper is shared by both views and is re-pointed at the current view model
                // on each pass.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.oilFinish.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.oilRestart.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FilterVM value;

        public OnClickListenerImpl setValue(FilterVM value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through, so the view model can tell which text view was
            // pressed.
            this.value.onClick(arg0);
        }
    }
}
