/*
 * Wraps an inflated activity_unshipped view tree with no included layouts, exposing the app bar,
 * header and the tv text views as fields. Four views share one click listener that forwards to the
 * UnShippedVM: the two back texts, the cancel text and the call layout. setViewModel sets bit 0x1
 * and requests a rebind, and executeBindings rebuilds the listener when bit 0x1 or the
 * invalidate-all bit 0x2 is set. No observable fields are registered, so onFieldChange always
 * reports that nothing needs rebinding.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.shop.detail.UnShippedVM;

/**
 * Binds activity_unshipped to an UnShippedVM: the order texts the view model fills, and the back,
 * cancel and call views, whose clicks go to the view model. Dirty bits: 0x1 view model set, 0x2
 * invalidate all.
 */
public class ActivityUnshippedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView btCancel;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView ivTbBack;
    @NonNull
    public final LinearLayout llBot;
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final TextView tvFares;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTakeWay;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on first need and reused; each rebind only changes the view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private UnShippedVM mViewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 16 slots: 0 root, 1-4 bound, 5-15 found by id.
        sIncludes = null;
        // Only ids are mapped here, because no included layout needs a slot; slots 1 to 4 are
        // filled from the views marked for binding in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tv_order, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_take_way, 11);
        sViewsWithIds.put(R.id.tv_fares, 12);
        sViewsWithIds.put(R.id.tv_total, 13);
        sViewsWithIds.put(R.id.tv_remark, 14);
        sViewsWithIds.put(R.id.ll_bot, 15);
    }

    public ActivityUnshippedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers no observed local fields.
        super(bindingComponent, root, 0);
        // Fills 16 slots; each cast below must match the index set for that view.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[5];
        this.btCancel = (TextView) bindings[4];
        // Views that receive click listeners have their layout tags cleared; views found only by
        // id are left as they are.
        this.btCancel.setTag(null);
        this.header = (RelativeLayout) bindings[6];
        this.ivBack = (TextView) bindings[1];
        this.ivBack.setTag(null);
        this.ivTbBack = (TextView) bindings[2];
        this.ivTbBack.setTag(null);
        this.llBot = (LinearLayout) bindings[15];
        this.llCall = (LinearLayout) bindings[3];
        this.llCall.setTag(null);
        this.tvFares = (TextView) bindings[12];
        this.tvName = (TextView) bindings[8];
        this.tvNum = (TextView) bindings[10];
        this.tvOrder = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[9];
        this.tvRemark = (TextView) bindings[14];
        this.tvTakeWay = (TextView) bindings[11];
        this.tvTotal = (TextView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass runs even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // With no included binding, there is nothing else to invalidate before the rebind request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags count, since there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((UnShippedVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UnShippedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model change for the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public UnShippedVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change is reported as
        // needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        UnShippedVM viewModel = mViewModel;

        // Example: setViewModel on an already bound screen leaves flags at 0x1, and 0x1 & 0x3 = 1,
        // so the cached listener is pointed at the new view model; after invalidateAll, 0x2 & 0x3
        // = 2 gives the same result.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns this same instance for a non-null view model.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Listeners are reassigned only when bit 0x1 or 0x2 was set; otherwise the views keep
        // whatever they had.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves these views without listeners.
            this.btCancel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivTbBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llCall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's resource id; attachToRoot decides
        // whether the view joins root.
        return DataBindingUtil.<ActivityUnshippedBinding>inflate(inflater, R.layout.activity_unshipped, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUnshippedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_unshipped, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUnshippedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnshippedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag raises a RuntimeException.
        if (!"layout/activity_unshipped_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnshippedBinding(bindingComponent, view);
    }

    /**
     * A single listener shared by the four clickable views, so each of their clicks reaches the
     * same view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UnShippedVM value;

        public OnClickListenerImpl setValue(UnShippedVM value) {
            this.value = value;
            // A null view model yields a null listener, so no view holds a listener without a
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through, so the view model receives which of the four views
            // was clicked.
            this.value.onClick(arg0);
        }
    }
}
