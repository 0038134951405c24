/*
 * Connects the activity_nnc_message_change layout to two radio groups with their buttons, a time
 * label, a list, an included toolbar header and a next button whose clicks are forwarded to the
 * change view model's onClick. When a model is set through setViewModel or setVariable with id 62,
 * bit 0x2 is marked and a rebind is scheduled. In the next pass executeBindings wraps the model in
 * a reused OnClickListenerImpl, puts it on next, and then runs the header binding. Full
 * invalidation uses bit 0x4 and header changes use bit 0x1, and only the first two refresh the
 * click listener.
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

public class ActivityNncMessageChangeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root at 0, next at 1, the toolbar_header binding at 2 through the include
        // at root index 0, and the id-only views at 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {2},
            new int[] {R.layout.toolbar_header});
        // next is absent from this id list because it has a binding expression and is located by
        // its own tag instead.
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
    private com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageChangeVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityNncMessageChangeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed local field, the header at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activitySpacePicker = (android.widget.RadioGroup) bindings[7];
        this.activityTimePicker = (android.widget.RadioGroup) bindings[3];
        this.allSpace = (android.widget.RadioButton) bindings[8];
        this.chooseSpace = (android.widget.RadioButton) bindings[9];
        this.chooseTime = (android.widget.RadioButton) bindings[5];
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[2];
        // Ties header to this binding, so it is checked in hasPendingBindings and run by
        // executeBindingsOn.
        setContainedBinding(this.header);
        this.longTime = (android.widget.RadioButton) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next = (android.widget.TextView) bindings[1];
        // Both tags were only used while mapping views, and clearing them leaves the views with no
        // tag set here.
        this.next.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[10];
        this.timePicker = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, which the 0x6 mask covers, so the next pass rebuilds
                // the listener.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while own bits remain or the header still has work.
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
        // Any id other than 62 is rejected with false, and the model is left unchanged.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageChangeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageChangeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; notifyPropertyChanged(62) informs observers, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageChangeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding Header, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind; other ids return false.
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
        // Snapshot and reset under the lock, so changes made during the pass are kept for later.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Left null for a null model, which makes setOnClickListener below clear the previous
        // handler.
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageChangeVM viewModel = mViewModel;
        // 0x6 covers the model bit 0x2 and the invalidation bit 0x4; flags of 0x1 alone give 0x1 &
        // 0x6 = 0 and leave next untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // Creates the cached listener on first use and points it at the current model;
                // setValue returns the listener only for a non-null model.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's own pending bindings run last.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityNncMessageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncMessageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNncMessageChangeBinding>inflate(inflater, R.layout.activity_nnc_message_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNncMessageChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncMessageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_nnc_message_change, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNncMessageChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNncMessageChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; any other view throws with the tag
        // it found, including null.
        if (!"layout/activity_nnc_message_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNncMessageChangeBinding(bindingComponent, view);
    }

    /**
     * setValue gives back null for a null model and itself otherwise. executeBindings only passes
     * non-null models, so an installed listener always has a model to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageChangeVM value;
        public OnClickListenerImpl setValue(com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageChangeVM value) {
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
