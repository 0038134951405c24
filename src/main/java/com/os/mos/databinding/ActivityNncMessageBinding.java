/*
 * Connects the activity_nnc_message layout to two radio groups with their buttons, a time label, a
 * list, an included toolbar header and a next button whose clicks go to the view model's onClick.
 * setViewModel stores the model, sets bit 0x2, notifies id 62 and requests a rebind. On the next
 * pass, executeBindings wraps the model in one reused OnClickListenerImpl when bit 0x2 or 0x4 is
 * set, installs it on next, and then forwards to the header binding. Header changes set bit 0x1
 * through onFieldChange, and that bit alone leaves the click listener as it is.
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

import com.os.mos.R;

public class ActivityNncMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the next button, 2 the included header, and 3 to 10 the
        // id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {2},
            new int[] {R.layout.toolbar_header});
        // Slot 1 is missing here because next carries a binding expression; it is found by its own
        // tag, which the constructor clears.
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
    // views
    @NonNull
    public final android.widget.RadioGroup activitySpacePicker;
    @NonNull
    public final android.widget.RadioGroup activityTimePicker;
    @NonNull
    public final android.widget.RadioButton allSpace;
    @NonNull
    public final android.widget.RadioButton chooseSpace;
    @NonNull
    public final android.widget.RadioButton chooseTime;
    @Nullable
    public final com.os.mos.databinding.ToolbarHeaderBinding header;
    @NonNull
    public final android.widget.RadioButton longTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView next;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView timePicker;
    // variables
    @Nullable
    private com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityNncMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field 0 for the header binding, whose changes reach onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activitySpacePicker = (android.widget.RadioGroup) bindings[7];
        this.activityTimePicker = (android.widget.RadioGroup) bindings[3];
        this.allSpace = (android.widget.RadioButton) bindings[8];
        this.chooseSpace = (android.widget.RadioButton) bindings[9];
        this.chooseTime = (android.widget.RadioButton) bindings[5];
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[2];
        // Makes header a child, so its pending work is reported by hasPendingBindings and run by
        // executeBindingsOn.
        setContainedBinding(this.header);
        this.longTime = (android.widget.RadioButton) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Layout tags on the root and on next were only needed to map and check the views, so they
        // are cleared once the fields hold them.
        this.mboundView0.setTag(null);
        this.next = (android.widget.TextView) bindings[1];
        this.next.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[10];
        this.timePicker = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation
                // reinstalls the click listener.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit remains or the header still has work.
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
        // Only id 62 is accepted; other ids return false so the caller knows the variable is not
        // for this layout.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the listener; requestRebind schedules that pass
            // and does not bind at once.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding see id 62 change, the same id that setVariable accepts.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; other ids return false and do not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts null and stays null when the view model is null, so setOnClickListener below then
        // removes any earlier handler.
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageVM viewModel = mViewModel;
        // Mask 0x6 means the view model changed (0x2) or everything was invalidated (0x4). For
        // example, flags 0x1 give 0x1 & 0x6 = 0 and are skipped, while 0x4 gives 0x4 and are
        // handled.
        if ((dirtyFlags & 0x6L) != 0) {

                // The cached listener is created on first use and rebound to the current model;
                // setValue returns it only for a non-null model.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings after this layout's own.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityNncMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNncMessageBinding>inflate(inflater, R.layout.activity_nnc_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNncMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_nnc_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNncMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout by throwing with the tag it found, including
        // null.
        if (!"layout/activity_nnc_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNncMessageBinding(bindingComponent, view);
    }

    /**
     * setValue returns null for a null model so that no listener is installed, and returns itself
     * otherwise. executeBindings passes only non-null models, so onClick always has a model when
     * it is installed there.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageVM value;
        public OnClickListenerImpl setValue(com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
