/*
 * Binds the activity_hot layout to a HotVM. One click listener that forwards to the view model is
 * attached to eleven LinearLayout rows, and the included toolbar_header layout is managed as a
 * child binding. Pending work is kept as bits in mDirtyFlags under the instance lock.
 * setViewModel, invalidateAll and header changes set bits and request a rebind. executeBindings
 * then reads and clears the bits, reattaches the row listeners only when bit 2 or 4 is set, and
 * finally runs the header's bindings.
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
import com.os.mos.ui.activity.station.HotVM;

public class ActivityHotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View diver;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final LinearLayout llActivateOldUsers;
    @NonNull
    public final LinearLayout llDoubleIntegral;
    @NonNull
    public final LinearLayout llNewUserCoupon;
    @NonNull
    public final LinearLayout llOldWithNew;
    @NonNull
    public final LinearLayout llRechargeRebate;
    @NonNull
    public final LinearLayout llRefuelingCoupons;
    @NonNull
    public final LinearLayout llRefuelingDiscounts;
    @NonNull
    public final LinearLayout llSendCoupons;
    @NonNull
    public final LinearLayout llSendMessage;
    @NonNull
    public final LinearLayout llTeletextMessage;
    @NonNull
    public final LinearLayout llVoucherRebate;
    /**
     * Bit set of pending work: 1 means the header's observed state changed, 2 means the view model
     * was replaced, 4 means everything must be redone. It starts with all bits set, but the
     * constructor's invalidateAll replaces that with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HotVM mViewModel;
    /**
     * A single listener instance reused across rebinds; it is created lazily in executeBindings
     * and pointed at the current view model each time.
     */
    private ActivityHotBinding.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{12}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.diver, 13);
    }

    /**
     * The super argument 1 is the number of observed local fields, and field 0 is the header (see
     * onFieldChange). mapBindings fills the array by index: 0 is the root, 1 to 11 are the rows,
     * 12 is the header and 13 is diver.
     */
    public ActivityHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.diver = (View) bindings[13];
        this.header = (ToolbarHeaderBinding) bindings[12];
        this.setContainedBinding(this.header);
        this.llActivateOldUsers = (LinearLayout) bindings[6];
        // Clearing the tag removes the binding marker that mapBindings used to find this view; the
        // same applies to each row and the root below.
        this.llActivateOldUsers.setTag(null);
        this.llDoubleIntegral = (LinearLayout) bindings[4];
        this.llDoubleIntegral.setTag(null);
        this.llNewUserCoupon = (LinearLayout) bindings[7];
        this.llNewUserCoupon.setTag(null);
        this.llOldWithNew = (LinearLayout) bindings[5];
        this.llOldWithNew.setTag(null);
        this.llRechargeRebate = (LinearLayout) bindings[8];
        this.llRechargeRebate.setTag(null);
        this.llRefuelingCoupons = (LinearLayout) bindings[11];
        this.llRefuelingCoupons.setTag(null);
        this.llRefuelingDiscounts = (LinearLayout) bindings[10];
        this.llRefuelingDiscounts.setTag(null);
        this.llSendCoupons = (LinearLayout) bindings[1];
        this.llSendCoupons.setTag(null);
        this.llSendMessage = (LinearLayout) bindings[2];
        this.llSendMessage.setTag(null);
        this.llTeletextMessage = (LinearLayout) bindings[3];
        this.llTeletextMessage.setTag(null);
        this.llVoucherRebate = (LinearLayout) bindings[9];
        this.llVoucherRebate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the row listeners even
        // before any view model is set.
        this.invalidateAll();
    }

    /**
     * Replaces all pending bits with 4, which passes the mask 6 in executeBindings. It also
     * invalidates the header, so the whole tree rebinds.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * The header is consulted only when this binding's own flags are zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    /**
     * Only variable id 62 is recognized, and it is cast to HotVM, so any other non-null type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            this.setViewModel((HotVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 2, notifies observers of property 62 and schedules a rebind, so the row listeners
     * are repointed at the new model or cleared if it is null.
     */
    public void setViewModel(@Nullable HotVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public HotVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Only local field 0, the header, is handled; any other field reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Only fieldId 0 marks bit 1. Bit 1 is outside mask 6, so a header change never resets the row
     * listeners; it only leads to the header pass at the end of executeBindings.
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        ActivityHotBinding.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set later by another thread trigger a later
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HotVM viewModel = this.mViewModel;
        // Example: after invalidateAll the flags are 4, and 4 & 6 = 4, so the listener is
        // prepared. After only a header change, 1 & 6 = 0, so both blocks are skipped.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                this.mViewModelOnClickAndroidViewViewOnClickListener = new ActivityHotBinding.OnClickListenerImpl();
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            } else {
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }

            // viewModel is non-null here, so setValue returns the shared listener itself.
            viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // This also runs when viewModel is null. In that case the local listener is still null,
        // and click handling is removed from all eleven rows.
        if ((dirtyFlags & 6L) != 0L) {
            this.llActivateOldUsers.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llDoubleIntegral.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llNewUserCoupon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llOldWithNew.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llRechargeRebate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llRefuelingCoupons.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llRefuelingDiscounts.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llSendCoupons.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llSendMessage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llTeletextMessage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llVoucherRebate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }

        // The header's bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHotBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind, which checks the tag.
        View view = inflater.inflate(R.layout.activity_hot, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ActivityHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_hot layout tag. Any other tag, including null, throws a
        // RuntimeException instead of binding the wrong view.
        if (!"layout/activity_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHotBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards every click to HotVM.onClick. executeBindings attaches it only after setValue has
     * been given a non-null model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HotVM value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }

        public ActivityHotBinding.OnClickListenerImpl setValue(HotVM value) {
            this.value = value;
            // Returns null for a null model, so the result can be passed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
    }
}
