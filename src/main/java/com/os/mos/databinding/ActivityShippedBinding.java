/*
 * Connects the activity_shipped layout to a ShippedVM. A constructor reached through inflate or
 * bind maps the view tree into fields, and setViewModel or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits. When the view model or
 * everything changed, it points one shared OnClickListenerImpl at the view model and attaches it
 * to llCall and btConfirm. The included toolbar_header is a child ToolbarHeaderBinding that is
 * invalidated, checked and rebound along with this binding. Outside its initializer, mDirtyFlags
 * is only touched inside synchronized (this).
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
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.shop.detail.ShippedVM;

/**
 * Binds activity_shipped to a ShippedVM. The call row and the confirm button forward clicks; the
 * order texts are found by id.
 */
public class ActivityShippedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btConfirm;
    @Nullable
    public final ToolbarHeaderBinding header;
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
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 header changed, 0x2 view model set, 0x4 invalidate all. The -1 start value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ShippedVM mViewModel;

    static {
        // There are 12 slots: 0 is the root, 1 the call row, 2 the confirm button, 3 the included
        // toolbar_header, and 4-11 the text views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_take_way, 8);
        sViewsWithIds.put(R.id.tv_fares, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
    }

    public ActivityShippedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 makes the base class track one observed local field, the header at id 0, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the views indexed by the slot numbers above; each
        // cast below relies on the layout keeping that view type.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btConfirm = (TextView) bindings[2];
        // Clears the tag the layout used to mark this view as bound; the views found by id keep
        // their tags.
        this.btConfirm.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[3];
        setContainedBinding(this.header);
        this.llCall = (LinearLayout) bindings[1];
        this.llCall.setTag(null);
        this.tvFares = (TextView) bindings[9];
        this.tvName = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[7];
        this.tvOrder = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[6];
        this.tvRemark = (TextView) bindings[11];
        this.tvTakeWay = (TextView) bindings[8];
        this.tvTotal = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first pass sets both listeners even if no view model is
        // ever set; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags, so it is invalidated separately; the single
        // requestRebind then schedules one pass that covers both.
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is handled, and any other id returns false and changes nothing. A
        // value of another type under id 62 throws ClassCastException from the cast.
        if (62 == variableId) {
            setViewModel((ShippedVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShippedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public ShippedVM getViewModel() {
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
        // Only field id 0 from the header sets bit 0x1 and returns true to ask for a rebind; other
        // field ids leave the flags unchanged.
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
        // Reads and clears the flags in one locked step, so a bit set while this pass runs is kept
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        ShippedVM viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are
        // reapplied. A header-only change gives 0x1 & 0x6 = 0, so they are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // With a null view model the local stays null, so both views lose their listener.
            this.llCall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.btConfirm.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ShippedVM value;

        public OnClickListenerImpl setValue(ShippedVM value) {
            this.value = value;
            // A null value yields a null listener, so no view is given a listener that would
            // dereference null on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShippedBinding>inflate(inflater, R.layout.activity_shipped, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShippedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root view to a hierarchy.
        return bind(inflater.inflate(R.layout.activity_shipped, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShippedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShippedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, null included, throws
        // RuntimeException instead of binding the wrong views.
        if (!"layout/activity_shipped_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShippedBinding(bindingComponent, view);
    }
}
