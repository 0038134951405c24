/*
 * Wraps activity_history_detail so the person number text forwards clicks to a HistoryDetailVM,
 * and owns a child ToolbarHeaderBinding for the included toolbar_header. Dirty bits are 0x1 for a
 * header change, 0x2 for a view model set and 0x4 for invalidate all. invalidateAll and
 * hasPendingBindings also cover the header, and onFieldChange turns header notifications into bit
 * 0x1. executeBindings reinstalls the click listener when bit 0x2 or 0x4 is set, then always runs
 * the header's pending bindings.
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
import com.os.mos.ui.activity.marking.coupon.HistoryDetailVM;

/**
 * Binds activity_history_detail to a HistoryDetailVM. The recipient count forwards its click; the
 * other texts and the coupon list are found by id.
 */
public class ActivityHistoryDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cardNum;
    /**
     * Child binding for the included toolbar_header. Although marked Nullable, the methods below
     * call it without a null check and assume it is present.
     */
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView personName;
    @NonNull
    public final TextView personNum;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView sendTime;
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HistoryDetailVM mViewModel;

    static {
        // Eight slots: 0 is the root, 1 the person number, 2 the toolbar_header include, and 3 to
        // 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_time, 3);
        sViewsWithIds.put(R.id.person_name, 4);
        sViewsWithIds.put(R.id.card_num, 5);
        sViewsWithIds.put(R.id.remark, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    public ActivityHistoryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardNum = (TextView) bindings[5];
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Makes this binding the container of the header binding.
        setContainedBinding(this.header);
        this.personName = (TextView) bindings[4];
        this.personNum = (TextView) bindings[1];
        // Clears the tag on each view with a binding expression once it is held in a field.
        this.personNum.setTag(null);
        this.recycler = (RecyclerView) bindings[7];
        this.remark = (TextView) bindings[6];
        this.sendTime = (TextView) bindings[3];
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
        // Invalidates the header too, so a full rebind also reaches the toolbar.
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
        // A pending change in the header counts as pending here as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; other ids return false and change nothing.
        if (62 == variableId) {
            setViewModel((HistoryDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HistoryDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs the bit in, so a pending 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public HistoryDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; every other local field id reports no change.
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 sets the header bit and returns true; any other field id is ignored.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes arriving during binding set
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        HistoryDetailVM viewModel = mViewModel;

        // 0x6 masks the view model and invalidate bits but not 0x1, so a header change alone
        // leaves the listener as it is. Example: flags 0x1 give 0x1 & 0x6 = 0 and the block is
        // skipped, while flags 0x2 give 0x2 and the listener is reinstalled.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached listener only for a non-null model.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // A null model clears personNum's listener.
            this.personNum.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's bindings after this one's, on every pass.
        executeBindingsOn(header);
    }

    /**
     * Adapts a click to HistoryDetailVM.onClick and passes the clicked view through.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HistoryDetailVM value;

        public OnClickListenerImpl setValue(HistoryDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHistoryDetailBinding>inflate(inflater, R.layout.activity_history_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_history_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's binding tag; a null tag also fails the
        // equals test.
        if (!"layout/activity_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryDetailBinding(bindingComponent, view);
    }
}
