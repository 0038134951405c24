/*
 * Connects the fragment_marking_new layout to a MarkingNewVM by routing clicks from the free text
 * view and eleven LinearLayout entries to the model's onClick. mapBindings fills a fifteen-slot
 * array from the static tables, and the constructor keeps typed references from it. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the lock and, when the model bits are set, installs one shared listener
 * object on all twelve views before running the included header binding. A single handler, given
 * the clicked View, serves every one of these views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.fragment.MarkingNewVM;

public class FragmentMarkingNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView free;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final RelativeLayout intercepted;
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
     * Bit 1 marks a header change, bit 2 a new model and bit 4 a full invalidation. The initial -1
     * sets all of them until the constructor's invalidateAll call leaves only 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MarkingNewVM mViewModel;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    static {
        // Fifteen slots in total: the toolbar_header binding goes in slot 13 and is included
        // directly under the root view in slot 0.
        IncludedLayouts includes = sIncludes = new IncludedLayouts(15);
        includes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{13}, new int[]{R.layout.toolbar_header});
        // intercepted has no binding expressions, so only its id is registered here and
        // mapBindings puts it in slot 14. Unlike the other views, the constructor leaves its tag
        // in place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intercepted, 14);
    }

    public FragmentMarkingNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed field, the header binding, reported through onFieldChange as local
        // id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Slots 1 to 12 hold the views with click bindings, and each has its binding tag cleared
        // once it is mapped.
        this.free = (TextView) bindings[12];
        this.free.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[13];
        this.setContainedBinding(this.header);
        this.intercepted = (RelativeLayout) bindings[14];
        this.llActivateOldUsers = (LinearLayout) bindings[6];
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
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentMarkingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_marking_new, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarkingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarkingNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_marking_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarkingNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_marking_new, identified by the root tag that
        // layout carries.
        if (!"layout/fragment_marking_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMarkingNewBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them. Bit 4 alone is enough to pass the 6
            // mask and reattach all twelve listeners.
            this.mDirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work is pending if this binding's flags are nonzero or the header still has its own
        // pending work.
        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 62 is the only variable this layout takes; any other id returns false.
        if (62 == variableId) {
            this.setViewModel((MarkingNewVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MarkingNewVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Marks bit 2, notifies property 62 and schedules a run. A null model also schedules one,
        // and that run removes the listeners.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public MarkingNewVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
        // A header change with field id 0 sets only bit 1. That bit is outside the 6 mask, so the
        // click listeners are not reassigned.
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
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means updates arriving mid-run set
            // new bits for the next pass rather than being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MarkingNewVM viewModel = this.mViewModel;
        View.OnClickListener onClickListener = null;
        // The same listener object is kept across runs and repointed at the current model, so
        // swapping models does not allocate a new listener. With a null model, onClickListener
        // stays null.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {

            OnClickListenerImpl clickImpl = null;
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                clickImpl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = clickImpl;
            } else {
                clickImpl = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }

            onClickListener = clickImpl.setValue(viewModel);
        }

        // Setting bit 2 or bit 4 reassigns all twelve listeners. When there is no model it passes
        // null, and the views stop forwarding clicks.
        if ((dirtyFlags & 6L) != 0L) {
            this.free.setOnClickListener(onClickListener);
            this.llActivateOldUsers.setOnClickListener(onClickListener);
            this.llDoubleIntegral.setOnClickListener(onClickListener);
            this.llNewUserCoupon.setOnClickListener(onClickListener);
            this.llOldWithNew.setOnClickListener(onClickListener);
            this.llRechargeRebate.setOnClickListener(onClickListener);
            this.llRefuelingCoupons.setOnClickListener(onClickListener);
            this.llRefuelingDiscounts.setOnClickListener(onClickListener);
            this.llSendCoupons.setOnClickListener(onClickListener);
            this.llSendMessage.setOnClickListener(onClickListener);
            this.llTeletextMessage.setOnClickListener(onClickListener);
            this.llVoucherRebate.setOnClickListener(onClickListener);
        }

        // The included header's expressions run last, after the click wiring.
        executeBindingsOn(this.header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MarkingNewVM value;

        public OnClickListenerImpl setValue(MarkingNewVM value) {
            this.value = value;
            // A null model yields a null listener, so setOnClickListener clears the handler rather
            // than installing one.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Hands the clicked view unchanged to the model's onClick.
            this.value.onClick(view);
        }
    }
}
