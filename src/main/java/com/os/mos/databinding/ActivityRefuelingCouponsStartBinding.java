/*
 * Binds the refueling-coupon start layout to a RefuelingCouponsStartVM, forwarding taps on the
 * next view to the view model's onClick. The constructor casts the mapped views into fields for
 * the activity to read, among them two radio groups with their buttons, a time-picker text view
 * and a recycler. Changes are recorded as bits in mDirtyFlags under a lock, and executeBindings
 * takes and clears them and then rewires the listener when needed. The included toolbar header
 * keeps its own binding, which is invalidated, queried and executed together with this one. The
 * static inflate and bind methods construct instances only for a root view carrying this layout's
 * tag.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsStartVM;

public class ActivityRefuelingCouponsStartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 is the next view, 2 is the included header, and 3 to 10
        // are the pickers, radio buttons and recycler found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar_header binding comes from slot 2 under root index 0.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_time_picker, 3);
        sViewsWithIds.put(R.id.long_time, 4);
        sViewsWithIds.put(R.id.choose_time, 5);
        sViewsWithIds.put(R.id.time_picker, 6);
        sViewsWithIds.put(R.id.activity_space_picker, 7);
        sViewsWithIds.put(R.id.all_space, 8);
        sViewsWithIds.put(R.id.choose_space, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton allSpace;
    @NonNull
    public final RadioGroup activityTimePicker;
    @NonNull
    public final RadioGroup activitySpacePicker;
    @NonNull
    public final RadioButton chooseTime;
    @NonNull
    public final RadioButton longTime;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView timePicker;
    @NonNull
    public final RadioButton chooseSpace;
    @NonNull
    public final RecyclerView recycler;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private RefuelingCouponsStartVM mViewModel;
    /**
     * All bits are set at first, until invalidateAll in the constructor replaces them with 0x4.
     * The bits are 0x1 header, 0x2 view model and 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityRefuelingCouponsStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Each cast below relies on its index matching the slot numbers set in the static block; a
        // mismatch fails with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activitySpacePicker = (RadioGroup) bindings[7];
        this.activityTimePicker = (RadioGroup) bindings[3];
        this.allSpace = (RadioButton) bindings[8];
        this.chooseSpace = (RadioButton) bindings[9];
        this.chooseTime = (RadioButton) bindings[5];
        this.header = (ToolbarHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.longTime = (RadioButton) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and next have their tags cleared, because they are the views this binding
        // writes to.
        this.mboundView0.setTag(null);
        this.next = (TextView) bindings[1];
        this.next.setTag(null);
        this.recycler = (RecyclerView) bindings[10];
        this.timePicker = (TextView) bindings[6];
        // Lets a lookup from the root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which falls inside the 0x6 mask, so the next pass
            // rewires the next listener.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit makes this true, even a header-only 0x1.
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
        // Only variable id 62 is taken, as the view model; other ids leave state untouched and
        // return false.
        if (62 == variableId) {
            setViewModel((RefuelingCouponsStartVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefuelingCouponsStartVM ViewModel) {
        // Accepted as-is even when null, in which case the next pass removes the next view's
        // listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Nullable
    public RefuelingCouponsStartVM getViewModel() {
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
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks a header change; true signals that the change was handled and a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps a change made during binding
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RefuelingCouponsStartVM viewModel = mViewModel;

        // A rebind with only bit 0x1 set (0x1 & 0x6 = 0) leaves the listener alone; 0x2 or 0x4
        // rewires it.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the local listener stays null, so next ends up with no click
            // handler.
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    // Created on first need and then reused, so repeated rebinds do not allocate
                    // new listeners.
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every tap on next goes to the view model's single onClick with the tapped View.
            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's own pending bindings after this binding's.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRefuelingCouponsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which picks this class from the layout id.
        return DataBindingUtil.<ActivityRefuelingCouponsStartBinding>inflate(inflater, R.layout.activity_refueling_coupons_start, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingCouponsStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_refueling_coupons_start, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingCouponsStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this tag, such as one from another layout, raises a RuntimeException
        // naming the tag found.
        if ("layout/activity_refueling_coupons_start_0".equals(view.getTag())) {
            return new ActivityRefuelingCouponsStartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that receives clicks; null until setValue is called.
         */
        private RefuelingCouponsStartVM value;

        public OnClickListenerImpl setValue(RefuelingCouponsStartVM value) {
            this.value = value;
            // Returns null for a null model, so callers install no listener instead of one that
            // would fail on a tap.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view straight to the view model.
            this.value.onClick(arg0);
        }
    }
}
