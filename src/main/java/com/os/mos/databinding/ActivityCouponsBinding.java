/*
 * Connects the activity_coupons layout to a GiveOutCouponsVM and exposes the list, the remark
 * field and the included toolbar header as fields. The constructor maps the inflated views into
 * numbered slots, clears their tags and calls invalidateAll, which marks everything dirty and asks
 * for a rebind. setViewModel, header changes and invalidateAll OR bits into mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits, points one shared listener at the
 * current view model when needed, and then runs the header's own bindings. Callers get an instance
 * through the static inflate and bind methods, and bind refuses a root whose tag does not name
 * this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsVM;

/**
 * Binds activity_coupons to a GiveOutCouponsVM. The member, coupon and send views forward clicks;
 * the coupon list and the remark are found by id.
 */
public class ActivityCouponsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView chooseCoupon;
    @NonNull
    public final TextView chooseMember;
    @NonNull
    public final RecyclerView couponList;
    @NonNull
    public final EditText couponRemark;
    @NonNull
    public final TextView couponSend;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on first need and then reused; each later pass only re-points it at the current view
     * model.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x4. The bits are
     * 0x1 for a header change, 0x2 for a new view model and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GiveOutCouponsVM mViewModel;

    static {
        // Seven slots: 0 is the root, 1 to 3 are the three clickable text views, 4 holds the
        // included toolbar_header binding, and 5 and 6 are the list and the remark, which are
        // located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{4}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_list, 5);
        sViewsWithIds.put(R.id.coupon_remark, 6);
    }

    public ActivityCouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the header is local field 0, which is the
        // case onFieldChange switches on.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.chooseCoupon = (TextView) bindings[2];
        // Each bound view's tag is cleared once it has been mapped; the list and the remark in
        // slots 5 and 6 are left as they are.
        this.chooseCoupon.setTag(null);
        this.chooseMember = (TextView) bindings[1];
        this.chooseMember.setTag(null);
        this.couponList = (RecyclerView) bindings[5];
        this.couponRemark = (EditText) bindings[6];
        this.couponSend = (TextView) bindings[3];
        this.couponSend.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[4];
        // Makes the header a child of this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, and 0x4 alone stands for a full
            // rebind. Because it falls inside the 0x6 mask, it makes executeBindings re-attach the
            // click listeners.
            mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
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
        // Work still pending in the header counts as pending here too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value that is not a GiveOutCouponsVM fails the cast.
        if (62 == variableId) {
            setViewModel((GiveOutCouponsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GiveOutCouponsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the listener wiring as stale. Observers are then told about id 62, and
            // the rebind request lets executeBindings pick the change up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public GiveOutCouponsVM getViewModel() {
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
        // Only fieldId 0 from the header sets 0x1. Returning true makes the caller request a
        // rebind; any other field is ignored.
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock, so bits that another thread sets during
        // the pass survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        GiveOutCouponsVM viewModel = mViewModel;

        // The 0x6 mask covers a new view model (0x2) and a full rebind (0x4), so a header-only
        // change (0x1) skips this block. For example, if setViewModel runs before the first pass,
        // the flags are 0x4 | 0x2 = 0x6 and the listener is attached once.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // With a null view model the listener stays null, so all three views lose their click
            // handlers.
            this.chooseMember.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.chooseCoupon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.couponSend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever bits were taken above, so that the header's own changes are
        // applied.
        executeBindingsOn(header);
    }

    /**
     * One instance serves all three views. The view model's onClick receives the tapped view, and
     * that view is what distinguishes the three sources.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GiveOutCouponsVM value;

        public OnClickListenerImpl setValue(GiveOutCouponsVM value) {
            this.value = value;
            // A null view model yields a null listener, so the views get no handler at all rather
            // than one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The parent supplies layout parameters, and the view
        // is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCouponsBinding>inflate(inflater, R.layout.activity_coupons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_coupons, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, including null, throws before a
        // binding is built.
        if (!"layout/activity_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponsBinding(bindingComponent, view);
    }
}
