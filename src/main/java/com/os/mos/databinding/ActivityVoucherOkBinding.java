/*
 * Wraps an inflated activity_voucher_ok view tree: it exposes the time and space texts and the two
 * recycler views, holds an included toolbar_header binding, and forwards clicks on moreSpace to
 * the VoucherOKVM. setViewModel sets bit 0x2 and requests a rebind. executeBindings reassigns the
 * click listener when bit 0x2 or the invalidate-all bit 0x4 is set, then flushes the header. A
 * change to all of the header's properties sets bit 0x1.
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

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.voucher.VoucherOKVM;

/**
 * Binds activity_voucher_ok to a VoucherOKVM: the saved time, stations and rules, and the
 * more-stations view, whose click goes to the view model. Dirty bits: 0x1 header, 0x2 view model
 * set, 0x4 invalidate all.
 */
public class ActivityVoucherOkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView moreSpace;
    @NonNull
    public final TextView space;
    @NonNull
    public final RecyclerView spaceRecycler;
    @NonNull
    public final TextView time;
    @NonNull
    public final RecyclerView voucherRecycler;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Reused across rebinds; only the view model it forwards to changes.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private VoucherOKVM mViewModel;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 7 slots: 0 root, 1 bound, 2 toolbar_header, 3-6 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Root slot 0 includes toolbar_header, whose binding lands in slot 2, between the
        // clickable moreSpace at slot 1 and the id-only views at slots 3 to 6.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.space_recycler, 5);
        sViewsWithIds.put(R.id.voucher_recycler, 6);
    }

    public ActivityVoucherOkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Returns 7 slots in the order set by the static tables; the casts below depend on it.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Registers the header as this binding's child.
        setContainedBinding(this.header);
        this.moreSpace = (TextView) bindings[1];
        // Only moreSpace, the one view with a binding, has its layout tag cleared.
        this.moreSpace.setTag(null);
        this.space = (TextView) bindings[4];
        this.spaceRecycler = (RecyclerView) bindings[5];
        this.time = (TextView) bindings[3];
        this.voucherRecycler = (RecyclerView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated along with this binding, so a full rebind reaches the toolbar.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or its header has work left.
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
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((VoucherOKVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VoucherOKVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 feeds the 0x6 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public VoucherOKVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header, the one observed field passed to super.
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only a whole-header change sets 0x1 and returns true; any other field id returns false.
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
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        VoucherOKVM viewModel = mViewModel;

        // Example: flags of 0x2 after setViewModel give 0x2 & 0x6 = 2, so the listener targets the
        // new view model; a header-only change gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same instance for a non-null view model.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.moreSpace.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's bindings run after this layout's own listener is in place.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityVoucherOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoucherOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVoucherOkBinding>inflate(inflater, R.layout.activity_voucher_ok, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVoucherOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoucherOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_voucher_ok, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVoucherOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoucherOkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a root whose tag is not this layout's tag.
        if (!"layout/activity_voucher_ok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVoucherOkBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on moreSpace to the view model it holds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VoucherOKVM value;

        public OnClickListenerImpl setValue(VoucherOKVM value) {
            this.value = value;
            // Returns null when given null, so the caller attaches no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value being non-null, which holds for any listener attached after setValue
            // returned this instance.
            this.value.onClick(arg0);
        }
    }
}
