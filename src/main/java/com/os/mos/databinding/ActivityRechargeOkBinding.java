/*
 * Binds the recharge-result layout to a RechargeOKVM. The constructor looks up the layout's views
 * once and embeds a toolbar_header binding. setViewModel and invalidateAll record changes as bits
 * in mDirtyFlags and call requestRebind. executeBindings then applies those bits: it points taps
 * on moreSpace at the view model's onClick, and afterwards runs the header's own bindings.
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
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.recharge.RechargeOKVM;

public class ActivityRechargeOkBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View divider;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView moreSpace;
    @NonNull
    public final RecyclerView rechargeRecycler;
    @NonNull
    public final TextView space;
    @NonNull
    public final RecyclerView spaceRecycler;
    @NonNull
    public final TextView time;
    /**
     * Cached listener, so a new view model only retargets it instead of allocating another.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private RechargeOKVM mViewModel;
    /**
     * Bit 1 marks a header change, bit 2 a new view model and bit 4 a full invalidation. The -1
     * start value is overwritten with 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Eight slots: slot 0 is the root LinearLayout holding the toolbar_header include in slot
        // 2, and slot 1 (moreSpace) has no id entry below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // time, space, spaceRecycler, divider and rechargeRecycler take slots 3 to 7 and are never
        // touched by executeBindings.
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.space_recycler, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recharge_recycler, 7);
    }

    public ActivityRechargeOkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the header is local field 0, as
        // onFieldChange expects.
        super(bindingComponent, root, 1);
        // Each cast below must match the view type at that slot, or a ClassCastException is
        // thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.divider = ((View) bindings[6]);
        this.header = ((ToolbarHeaderBinding) bindings[2]);
        setContainedBinding(this.header);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.moreSpace = ((TextView) bindings[1]);
        this.moreSpace.setTag(null);
        this.rechargeRecycler = ((RecyclerView) bindings[7]);
        this.space = ((TextView) bindings[4]);
        this.spaceRecycler = ((RecyclerView) bindings[5]);
        this.time = ((TextView) bindings[3]);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets moreSpace's listener even before any view
        // model is supplied.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The header must be invalidated too, because executeBindings only delegates to it.
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the embedded toolbar also counts, so a flush of this binding covers it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (62 == variableId) {
            setViewModel((RechargeOKVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RechargeOKVM ViewModel) {
        // The model is stored before bit 2 is set, so the scheduled rebind reads the new value. A
        // null model clears moreSpace's listener on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RechargeOKVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHeader;
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                onChangeHeader = onChangeHeader((ToolbarHeaderBinding) object, fieldId);
                break;
            default:
                onChangeHeader = false;
                break;
        }
        return onChangeHeader;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        boolean z;
        // Only the header's field id 0 sets bit 1. Because executeBindings tests mask 6, bit 1
        // alone skips the listener step and only reruns the header.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                z = true;
            }
        }
        else {
            z = false;
        }
        return z;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so changes arriving mid-pass set fresh bits for
            // another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RechargeOKVM viewModel = this.mViewModel;
        // Mask 6 covers bits 2 and 4. For example, flags 2 give 2 & 6 = 2 and rebind the listener,
        // while flags 1 give 0 and skip it.
        if (((dirtyFlags & 6L) != 0L) && (viewModel != null)) {
            OnClickListenerImpl impl;
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = impl;
            }
            else {
                impl = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }
            viewModelOnClickAndroidViewViewOnClickListener = impl.setValue(viewModel);
        }
        // Also runs with a null model, so the listener is then cleared with null.
        if ((dirtyFlags & 6L) != 0L) {
            this.moreSpace.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header binds after this layout's own views.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityRechargeOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRechargeOkBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge_ok, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_recharge_ok, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeOkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one without this tag, throws RuntimeException naming the
        // tag it found.
        if (!"layout/activity_recharge_ok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeOkBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RechargeOKVM value;

        /**
         * Returns null for a null model, so the caller can clear a view's listener in one
         * assignment.
         */
        public OnClickListenerImpl setValue(RechargeOKVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Every wired view routes here, passing the tapped view on so the model can tell them
         * apart.
         */
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
