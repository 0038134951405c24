/*
 * Binds the recharge-settings layout to a RechargeSettingVM. The constructor finds the layout's
 * views, including an embedded toolbar_header binding. Changes from setViewModel, invalidateAll or
 * the header are collected as bits in mDirtyFlags. executeBindings consumes those bits, giving add
 * and sureAndSave one shared listener that forwards to the view model's onClick, and then runs the
 * header's bindings.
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
import com.os.mos.ui.activity.marking.recharge.RechargeSettingVM;

public class ActivityRechargeSettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView add;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView sureAndSave;
    /**
     * Kept across passes, so swapping the view model reuses this one listener object.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private RechargeSettingVM mViewModel;
    /**
     * Bit 1 is a header change, bit 2 a new view model and bit 4 a full invalidation. The
     * constructor's invalidateAll replaces the -1 start value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Five slots: 0 is the root LinearLayout, 1 sureAndSave, 2 add, 3 the toolbar_header
        // include, and 4 the recycler found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public ActivityRechargeSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the header, at local id 0.
        super(bindingComponent, root, 1);
        // The casts below depend on each slot holding the view type named; a mismatch throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.add = ((TextView) bindings[2]);
        this.add.setTag(null);
        this.header = ((ToolbarHeaderBinding) bindings[3]);
        // Makes the header a child binding, driven through this one.
        setContainedBinding(this.header);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.recycler = ((RecyclerView) bindings[4]);
        this.sureAndSave = ((TextView) bindings[1]);
        this.sureAndSave.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass wires both buttons even while the view model is
        // still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Needed because executeBindings runs the header's bindings rather than rebinding its
        // views directly.
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also true while only the header has work, so the embedded toolbar is not left stale.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts variable id 62 only. Any other id returns false, and a non-RechargeSettingVM
        // value fails the cast.
        if (62 == variableId) {
            setViewModel((RechargeSettingVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RechargeSettingVM ViewModel) {
        // The field is set before bit 2, so the rebind sees the new model. Passing null later
        // detaches both buttons' listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RechargeSettingVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHeader;
        // Only local field 0, the header, is watched; other ids report false.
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
        // Field id 0 sets bit 1, which is outside mask 6. A header change therefore reruns only
        // the header, not the button wiring.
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
            // Taking and zeroing the flags atomically lets changes made during the pass schedule a
            // new one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RechargeSettingVM viewModel = this.mViewModel;
        // With flags 4 from invalidateAll, 4 & 6 = 4, so the listener is refreshed. With flags 1,
        // 1 & 6 = 0, so it is left alone.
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
        // Both buttons get the same listener, or null when there is no model.
        if ((dirtyFlags & 6L) != 0L) {
            this.add.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sureAndSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Header bindings run after this layout's own.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityRechargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout id resolving to this binding class.
        return (ActivityRechargeSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recharge_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout marker exactly; otherwise a RuntimeException
        // reports the tag that was seen.
        if (!"layout/activity_recharge_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeSettingBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RechargeSettingVM value;

        /**
         * A null model yields null, which executeBindings passes straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(RechargeSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * One handler for both buttons; the view model receives the tapped view to tell add from
         * sureAndSave.
         */
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
