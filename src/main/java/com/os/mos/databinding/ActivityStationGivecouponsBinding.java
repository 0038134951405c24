/*
 * Connects activity_station_givecoupons to a StationGiveCouponsVM. The constructor, reached
 * through inflate or bind, maps the view tree into fields, while setViewModel and invalidateAll
 * set dirty bits under the binding's lock and request a rebind. executeBindings consumes those
 * bits. When the view model or everything changed, it attaches one shared OnClickListenerImpl
 * forwarding to the view model to stcouponSend, stdianJiTianJia and stxuanZhongHuiYuanShu. The
 * included toolbar_shift is a child ToolbarShiftBinding kept in step with this one. stcouponRemark
 * and styouHuiList are only exposed as fields.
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

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.coupon.StationGiveCouponsVM;

/**
 * Binds activity_station_givecoupons to a StationGiveCouponsVM: the member and coupon pickers, the
 * chosen coupons, the remark and the send view; the clicks go to the view model. Dirty bits: 0x1
 * header, 0x2 view model set, 0x4 invalidate all.
 */
public class ActivityStationGivecouponsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included toolbar_shift in slot 4; invalidateAll, hasPendingBindings
     * and executeBindings each reach into it.
     */
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final EditText stcouponRemark;
    @NonNull
    public final TextView stcouponSend;
    @NonNull
    public final TextView stdianJiTianJia;
    @NonNull
    public final TextView stxuanZhongHuiYuanShu;
    @NonNull
    public final RecyclerView styouHuiList;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Built lazily on the first pass with a non-null view model and reused afterwards, so all
     * three views share one instance.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private StationGiveCouponsVM mViewModel;
    /**
     * Replaced by 0x4 in the constructor's invalidateAll call, so the -1 is never read by a pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // 7 slots: 0 root, 1-3 bound, 4 toolbar_shift, 5-6 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 includes toolbar_shift into slot 4, where mapBindings creates the header binding.
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{4}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.styouHuiList, 5);
        sViewsWithIds.put(R.id.stcoupon_remark, 6);
    }

    public ActivityStationGivecouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Walks the tree once into 7 slots; the casts that follow rely on the layout keeping each
        // view's type.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[4];
        // Sets this binding as the header's container, so the header's rebind requests go through
        // it.
        setContainedBinding(this.header);
        this.stcouponRemark = (EditText) bindings[6];
        this.stcouponSend = (TextView) bindings[3];
        // Clears the tag the layout used to mark bound views; stcouponRemark and styouHuiList keep
        // theirs.
        this.stcouponSend.setTag(null);
        this.stdianJiTianJia = (TextView) bindings[2];
        this.stdianJiTianJia.setTag(null);
        this.stxuanZhongHuiYuanShu = (TextView) bindings[1];
        this.stxuanZhongHuiYuanShu.setTag(null);
        this.styouHuiList = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits, since 0x4 on its own already passes the 0x6 test in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The header is reset on its own flags; the one requestRebind afterwards schedules a pass
        // for both.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any own bit is set or the header has pending bindings.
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
        // Only BR.viewModel is accepted; other ids return false and leave the state alone. A wrong
        // value type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((StationGiveCouponsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StationGiveCouponsVM ViewModel) {
        // Written before the bit is set, so the requested pass binds this view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StationGiveCouponsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only a BR._all notice from the header sets 0x1 and requests a rebind.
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
        // The flags are copied and zeroed under one lock, so a change made during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        StationGiveCouponsVM viewModel = mViewModel;

        // Example: setViewModel(vm) on settled flags gives 0x2, and 0x2 & 0x6 = 0x2, so the shared
        // listener is pointed at vm. A header-only change gives 0x1 & 0x6 = 0, so all three
        // listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.stcouponSend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stdianJiTianJia.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stxuanZhongHuiYuanShu.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings after this binding's own, on every pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityStationGivecouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationGivecouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStationGivecouponsBinding>inflate(inflater, R.layout.activity_station_givecoupons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationGivecouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationGivecouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view.
        return bind(inflater.inflate(R.layout.activity_station_givecoupons, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStationGivecouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationGivecouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or untagged, makes this throw RuntimeException
        // rather than bind the wrong views.
        if (!"layout/activity_station_givecoupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStationGivecouponsBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private StationGiveCouponsVM value;

        public OnClickListenerImpl setValue(StationGiveCouponsVM value) {
            this.value = value;
            // Returns null when given null, so a view is never left holding a listener whose
            // onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
