/*
 * Binds the exchange-record screen layout to an IntegralExchangeRecordVM. It maps the inflated
 * views into fields, nests a ToolbarHeaderBinding for the included header, and sends taps on
 * noticeTime to the view model's onClick. Changes are recorded as bits in mDirtyFlags: 0x1 means
 * the header changed, 0x2 means the view model was replaced, and 0x4 means a full invalidate.
 * executeBindings later consumes those bits, reapplies only the affected bindings, then rebinds
 * the header. Every static inflate and bind factory ends in the constructor.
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

import com.os.mos.ui.activity.station.notice.exchange.IntegralExchangeRecordVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityIntegralExchangeRecordBinding extends ViewDataBinding {

    /**
     * Describes the one included layout: toolbar_header is included under the root (slot 0) and
     * lands in bindings slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are located by id rather than by binding tag, with their bindings slots: ptr in
     * 3, recycler in 4.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noticeTime;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;

    private IntegralExchangeRecordVM mViewModel;
    /**
     * Cached listener that is reused across rebinds; only the view model it forwards to is
     * swapped.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the first executeBindings applies everything; the bits are
     * read and cleared only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralExchangeRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 is the header binding, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the root view once and returns the five bound objects indexed by slot: the root,
        // noticeTime, the header binding, ptr and recycler.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Registers the header as a child binding so it is invalidated and rebound together with
        // this one.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeTime = (TextView) bindings[1];
        this.noticeTime.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        this.setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x4 alone passes mask 0x6 in executeBindings, so every
            // binding is reapplied.
            mDirtyFlags = 4L;
        }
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
        // Pending work in the nested header also counts, because executeBindings rebinds it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the only variable id accepted; any other id leaves state untouched and returns
        // false.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.station.notice.exchange.IntegralExchangeRecordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed: executeBindings then gives noticeTime a null click listener.
     */
    public void setViewModel(@Nullable IntegralExchangeRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 & 0x6 is nonzero, so the next pass rebuilds the click listener for the new view
            // model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public IntegralExchangeRecordVM getViewModel() {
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
    /**
     * Only fieldId 0 marks bit 0x1; that bit is outside mask 0x6, so a header change re-runs only
     * executeBindingsOn(header).
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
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
            // Snapshots and clears under the lock, so a change made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.os.mos.ui.activity.station.notice.exchange.IntegralExchangeRecordVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the listener stays null, which removes any earlier click
                // handler from noticeTime.
                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
            if ((dirtyFlags & 0x6L) != 0) {

                this.noticeTime.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            }
        // Runs the header's own pending bindings on every pass, whatever this binding's dirty bits
        // were.
        executeBindingsOn(header);

    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IntegralExchangeRecordVM value;
        /**
         * Returns null instead of this for a null value, so the view ends up with no listener at
         * all.
         */
        public OnClickListenerImpl setValue(IntegralExchangeRecordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_header"}, new int[] {2}, new int[]{com.os.mos.R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.os.mos.R.id.ptr, 3);
        sViewsWithIds.put(com.os.mos.R.id.recycler, 4);
    }
    @NonNull
    public static ActivityIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIntegralExchangeRecordBinding)DataBindingUtil.<ActivityIntegralExchangeRecordBinding>inflate(inflater, com.os.mos.R.layout.activity_integral_exchange_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag check still applies.
        return bind(inflater.inflate(com.os.mos.R.layout.activity_integral_exchange_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIntegralExchangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralExchangeRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout is inflated with; a view from any other layout
        // fails here, before the constructor casts its children.
        if (!"layout/activity_integral_exchange_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralExchangeRecordBinding(bindingComponent, view);
    }
}
