/*
 * Ties the purchase order screen's submit button to a PurchaseOrderVM and exposes the product
 * texts, the count and remark inputs and the toolbar header as typed fields. Setting the view
 * model sets dirty bit 0x2, notifies observers and requests a rebind. The next pass then installs
 * one reused OnClickListenerImpl on submit that forwards each click to the view model's onClick.
 * The inputs and texts are not bound here, so the caller reads and writes them directly. Each pass
 * ends by running the included header's bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.shop.PurchaseOrderVM;

/**
 * Binds activity_purchase_order to a PurchaseOrderVM. The submit button forwards its click; the
 * product texts and the inputs are found by id.
 */
public class ActivityPurchaseOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Plain lookup with no two-way binding: the entered count is read from this view, not pushed
     * into the view model.
     */
    @NonNull
    public final EditText count;
    @NonNull
    public final TextView favourablePrice;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView oilName;
    @NonNull
    public final EditText remark;
    @NonNull
    public final TextView showPrice;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView total;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Reused across passes. Only its target view model changes, through setValue.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 header, 0x2 view model, 0x4 invalidate all. It starts with all bits set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PurchaseOrderVM mViewModel;

    static {
        // 9 slots: 0 is the root, 1 is submit (found by binding tag because of its click
        // expression), 2 is toolbar_header and 3 to 8 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oil_name, 3);
        sViewsWithIds.put(R.id.favourable_price, 4);
        sViewsWithIds.put(R.id.show_price, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.remark, 7);
        sViewsWithIds.put(R.id.total, 8);
    }

    public ActivityPurchaseOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns the views in an array indexed by those slot numbers, so each cast below has to
        // match the slot table.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.count = (EditText) bindings[6];
        this.favourablePrice = (TextView) bindings[4];
        this.header = (ToolbarHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.oilName = (TextView) bindings[3];
        this.remark = (EditText) bindings[7];
        this.showPrice = (TextView) bindings[5];
        this.submit = (TextView) bindings[1];
        // Removes the binding tag that submit was found by.
        this.submit.setTag(null);
        this.total = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first pass, which sets submit's listener whether
        // or not a view model has arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated on its own because its dirty state is kept in its own binding.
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
        // Also true when only the header has work pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted. A value of the wrong type fails the cast with
        // ClassCastException, and a null value is passed on as null.
        if (62 == variableId) {
            setViewModel((PurchaseOrderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PurchaseOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the view model bit, so the next pass reinstalls the click listener for the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's observers of variable 62 before the rebind is queued.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public PurchaseOrderVM getViewModel() {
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
        // Field id 0 marks the header dirty. Other ids return false and trigger no rebind.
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
            // Taken and cleared in one locked step, so bits set during the pass are kept for a
            // later pass.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        PurchaseOrderVM viewModel = mViewModel;

        // Mask 0x6 selects the view model bit 0x2 and the invalidate-all bit 0x4. For example,
        // flags 0x2 give 0x2 & 0x6 = 0x2 and the listener is reset, while flags 0x1 give 0 and
        // submit is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Points the cached instance at viewModel. The result is that instance, because
                // viewModel is non-null here.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Reached with null when there is no view model, which clears submit's click listener.
            this.submit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Brings the header up to date in this same pass.
        executeBindingsOn(header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PurchaseOrderVM value;

        public OnClickListenerImpl setValue(PurchaseOrderVM value) {
            this.value = value;
            // A null value gives a null result, so submit is never given a listener with no
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the view model's onClick.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding made for it.
        return DataBindingUtil.<ActivityPurchaseOrderBinding>inflate(inflater, R.layout.activity_purchase_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_purchase_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this string exactly. A null or different tag throws RuntimeException.
        if (!"layout/activity_purchase_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseOrderBinding(bindingComponent, view);
    }
}
