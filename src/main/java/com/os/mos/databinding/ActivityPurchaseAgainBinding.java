/*
 * Ties the repeat purchase screen's submit button to a PurchaseAgainVM and exposes the order text
 * views and the toolbar header as typed fields. Setting the view model sets a dirty bit, notifies
 * observers and schedules a pass. In that pass, executeBindings points one reused
 * OnClickListenerImpl at the view model and installs it on submit, so each click calls the view
 * model's onClick. The text views are only looked up; they get their text from the caller, not
 * from this binding. The header's own bindings are run at the end of each pass.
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
import com.os.mos.ui.activity.shop.PurchaseAgainVM;

/**
 * Binds activity_purchase_again to a PurchaseAgainVM. The submit button forwards its click; the
 * texts of the earlier order are found by id.
 */
public class ActivityPurchaseAgainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView oilName;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A single listener instance is kept and pointed at the current view model on each pass, not
     * created again.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 header, 0x2 view model, 0x4 invalidate all. It starts with every bit set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PurchaseAgainVM mViewModel;

    static {
        // 8 slots: 0 is the root, 1 is submit (found by its binding tag because it has a click
        // expression), 2 is toolbar_header and 3 to 7 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oil_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
    }

    public ActivityPurchaseAgainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.oilName = (TextView) bindings[3];
        this.submit = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find submit.
        this.submit.setTag(null);
        this.tvCount = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[4];
        this.tvRemark = (TextView) bindings[6];
        this.tvTotal = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass installs submit's listener even if no view
        // model has been set; with none, submit gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header has its own flags and is invalidated separately, so its views are refreshed
        // too.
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
        // Variable id 62 is the only id this layout accepts. Casting a value that is not a
        // PurchaseAgainVM throws ClassCastException.
        if (62 == variableId) {
            setViewModel((PurchaseAgainVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PurchaseAgainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the view model's click handler again.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's observers that variable 62 changed, then schedules the pass.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public PurchaseAgainVM getViewModel() {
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
        // Field id 0 sets the header bit. Other ids set nothing and return false.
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
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        PurchaseAgainVM viewModel = mViewModel;

        // Mask 0x6 covers the view model bit and the invalidate-all bit. After construction the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is set. A header-only change leaves
        // 0x1, and 0x1 & 0x6 = 0, so submit's listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same reused instance, which now forwards clicks to this
                // view model.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // With no view model, the listener is null, which removes any listener that submit had
            // before.
            this.submit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings in this same pass.
        executeBindingsOn(header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PurchaseAgainVM value;

        /**
         * Returns null for a null value, so a missing view model means no listener, rather than
         * one whose click would reach a null target.
         */
        public OnClickListenerImpl setValue(PurchaseAgainVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings only passes a non-null view model to setValue, so value is set
            // whenever this listener is installed from there.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityPurchaseAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the generated
        // mapper.
        return DataBindingUtil.<ActivityPurchaseAgainBinding>inflate(inflater, R.layout.activity_purchase_again, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and builds the binding in bind.
        return bind(inflater.inflate(R.layout.activity_purchase_again, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseAgainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseAgainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, or no tag, throws before a binding
        // is built.
        if (!"layout/activity_purchase_again_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseAgainBinding(bindingComponent, view);
    }
}
