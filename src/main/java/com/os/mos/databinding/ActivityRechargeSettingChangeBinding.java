/*
 * Binds the recharge-setting-change layout to a RechargeSettingChangeVM. The constructor maps the
 * layout's views and embeds a toolbar_header binding. Updates to the view model, full invalidation
 * and header changes mark bits in mDirtyFlags. executeBindings reads and clears those bits, wires
 * add and sureAndSave to one listener that calls the view model's onClick, and finishes by running
 * the header's bindings.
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
import com.os.mos.ui.activity.marking.recharge.RechargeSettingChangeVM;

public class ActivityRechargeSettingChangeBinding extends ViewDataBinding {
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
     * Created lazily on the first bound model, then reused with each new model.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private RechargeSettingChangeVM mViewModel;
    /**
     * Bits: 1 for a header change, 2 for a new view model, 4 for invalidateAll. -1 lasts only
     * until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 root LinearLayout, 1 sureAndSave, 2 add, 3 the toolbar_header include, 4 the
        // id-only recycler.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // The recycler is reached by id only and is never updated in executeBindings.
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public ActivityRechargeSettingChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument counts observed local fields; only the header, local id 0, is
        // observed.
        super(bindingComponent, root, 1);
        // Every cast below assumes the slot holds that view type, or a ClassCastException is
        // thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.add = ((TextView) bindings[2]);
        this.add.setTag(null);
        this.header = ((ToolbarHeaderBinding) bindings[3]);
        setContainedBinding(this.header);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.recycler = ((RecyclerView) bindings[4]);
        this.sureAndSave = ((TextView) bindings[1]);
        this.sureAndSave.setTag(null);
        setRootTag(root);
        // Leaves flags at 4, so the first pass sets both buttons' listeners, to null if no model
        // is set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The header has to be marked dirty as well, since it is rebound only through
        // executeBindingsOn.
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending header work alone is enough to report true.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 62 is the only one handled; others give false. A value of another type fails
        // the cast.
        if (62 == variableId) {
            setViewModel((RechargeSettingChangeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RechargeSettingChangeVM ViewModel) {
        // Stored before bit 2 is raised, so the rebind uses this model; null clears the button
        // listeners on that pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RechargeSettingChangeVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHeader;
        // Only the header is observed, at local field 0; anything else is ignored.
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
        // Only field id 0 marks bit 1. Since mask 6 excludes it, a header change never rewires the
        // buttons.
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
            // The lock makes the read-and-clear atomic, so a change landing during binding sets
            // new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RechargeSettingChangeVM viewModel = this.mViewModel;
        // For example, flags 2 after setViewModel give 2 & 6 = 2, so the listener is pointed at
        // the model; flags 1 give 0.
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
        // Runs whenever bit 2 or 4 is set, including with a null model, which removes the
        // listener.
        if ((dirtyFlags & 6L) != 0L) {
            this.add.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sureAndSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The toolbar binds after this layout's views.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityRechargeSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRechargeSettingChangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge_setting_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeSettingChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_recharge_setting_change, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeSettingChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeSettingChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root lacking this exact tag throws RuntimeException with the tag it had.
        if (!"layout/activity_recharge_setting_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeSettingChangeBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RechargeSettingChangeVM value;

        /**
         * Returns this for a real model and null otherwise, letting the caller clear listeners
         * directly.
         */
        public OnClickListenerImpl setValue(RechargeSettingChangeVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Shared by add and sureAndSave; the tapped view is passed on so the model can branch on
         * it.
         */
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
