/*
 * Binds the refueling-coupon setting-change layout to a RefuelingCouponsSettingChangeVM, so that
 * taps on the add and sure-and-save views reach the view model's onClick. The constructor maps the
 * inflated tree into typed fields and then invalidates everything. setViewModel, invalidateAll and
 * header changes record work as bits in mDirtyFlags under a lock, and executeBindings later takes
 * those bits and applies them. The included toolbar header has its own binding, and invalidateAll,
 * hasPendingBindings and executeBindings each pass their call on to it. Instances come from the
 * static inflate and bind methods, which accept only a root view tagged for this layout.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsSettingChangeVM;

public class ActivityRefuelingCouponsSettingChangeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 and 2 are the two clickable text views, 3 is the included
        // header, and 4 to 7 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // toolbar_header is included under the root (index 0), and its binding fills slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gasoline, 4);
        sViewsWithIds.put(R.id.diesel_oil, 5);
        sViewsWithIds.put(R.id.natural_gas, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView add;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final CheckBox naturalGas;
    @NonNull
    public final CheckBox gasoline;
    @NonNull
    public final CheckBox dieselOil;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView sureAndSave;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private RefuelingCouponsSettingChangeVM mViewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. The bits
     * are 0x1 header, 0x2 view model and 0x4 full rebind, as the mapping below lists.
     */
    private long mDirtyFlags = -1;

    public ActivityRefuelingCouponsSettingChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills the array by the indexes declared in the static block, so each cast below depends
        // on that index holding that view type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.add = (TextView) bindings[2];
        // Tags are cleared only on views this binding writes to; views found by id alone keep
        // theirs.
        this.add.setTag(null);
        this.dieselOil = (CheckBox) bindings[5];
        this.gasoline = (CheckBox) bindings[4];
        this.header = (ToolbarHeaderBinding) bindings[3];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.naturalGas = (CheckBox) bindings[6];
        this.recycler = (RecyclerView) bindings[7];
        this.sureAndSave = (TextView) bindings[1];
        this.sureAndSave.setTag(null);
        // Stores this binding on the root view so a later lookup from the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits. 0x4 alone still passes the 0x6 mask in
            // executeBindings, so every listener is set again.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which executeBindings does not act on
            // itself.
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
        // 62 is the id this binding accepts for the view model; any other id returns false and
        // changes nothing.
        if (62 == variableId) {
            setViewModel((RefuelingCouponsSettingChangeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefuelingCouponsSettingChangeVM ViewModel) {
        // A null model is accepted, and the next rebind then sets both click listeners to null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RefuelingCouponsSettingChangeVM getViewModel() {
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
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change to the header's field 0 sets bit 0x1, and returning true reports
                    // that the change was handled.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RefuelingCouponsSettingChangeVM viewModel = mViewModel;

        // Only view-model (0x2) or full (0x4) changes touch the listeners. For example, flags 0x1
        // give 0x1 & 0x6 = 0, so only the header is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    // One listener object is created once and reused, always pointing at the
                    // current view model.
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one listener, so the view model's onClick must tell them apart by
            // the View it receives.
            this.add.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sureAndSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's pending bindings run after this binding's own.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRefuelingCouponsSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRefuelingCouponsSettingChangeBinding>inflate(inflater, R.layout.activity_refueling_coupons_setting_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingCouponsSettingChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_refueling_coupons_setting_change, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingCouponsSettingChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsSettingChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws a RuntimeException that shows the tag that was found.
        if ("layout/activity_refueling_coupons_setting_change_0".equals(view.getTag())) {
            return new ActivityRefuelingCouponsSettingChangeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RefuelingCouponsSettingChangeVM value;

        public OnClickListenerImpl setValue(RefuelingCouponsSettingChangeVM value) {
            this.value = value;
            // For a null model this returns null, so no listener is installed that would
            // dereference null in onClick.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
