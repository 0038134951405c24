/*
 * Binds the refueling-coupon start-change layout to its view model. It resolves the view fields
 * from the inflated tree and hands the "next" button's clicks to the view model. It also drives
 * the included toolbar header binding. A static inflate or bind call runs the constructor, which
 * maps the views and calls invalidateAll. That schedules executeBindings, which reads and clears
 * mDirtyFlags. Flag bits are 1 for a header change, 2 for a new view model and 4 for a full
 * invalidate; every access to them holds the lock on this.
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
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsStartChangeVM;

public class ActivityRefuelingCouponsStartChangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelOnClickListener;
    private long mDirtyFlags = -1L;
    @NonNull
    public final RadioGroup activitySpacePicker;
    @NonNull
    public final RadioGroup activityTimePicker;
    @NonNull
    public final RadioButton allSpace;
    @NonNull
    public final RadioButton chooseSpace;
    @NonNull
    public final RadioButton chooseTime;
    @NonNull
    public final RadioButton longTime;
    @NonNull
    public final TextView next;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView timePicker;
    @Nullable
    private RefuelingCouponsStartChangeVM mViewModel;

    static {
        // The tree has 11 binding slots; the root at slot 0 includes toolbar_header, whose binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        // Slots 3 to 10 are found by view id; slots 0 and 1 (root and next) have no entry here,
        // and the constructor clears their tags after mapping.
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

    public ActivityRefuelingCouponsStartChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the header is local field 0, which
        // onFieldChange routes to onChangeHeader.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activitySpacePicker = (RadioGroup)bindings[7];
        this.activityTimePicker = (RadioGroup)bindings[3];
        this.allSpace = (RadioButton)bindings[8];
        this.chooseSpace = (RadioButton)bindings[9];
        this.chooseTime = (RadioButton)bindings[5];
        this.header = (ToolbarHeaderBinding)bindings[2];
        // Registers the header as a child binding, so its pending state and rebinds follow this
        // binding.
        this.setContainedBinding(this.header);
        this.longTime = (RadioButton)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.next = (TextView)bindings[1];
        this.next.setTag((Object)null);
        this.recycler = (RecyclerView)bindings[10];
        this.timePicker = (TextView)bindings[6];
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass attaches the click listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bit 4 alone stands for a full rebind; 4 & 6 is nonzero,
            // so the listener is rebound.
            this.mDirtyFlags = 4L;
        }

        // The header keeps its own dirty flags, so it must be invalidated separately.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either this binding or the header counts.
        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false to report it was not handled.
        if (62 == variableId) {
            this.setViewModel((RefuelingCouponsStartChangeVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable RefuelingCouponsStartChangeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks a new view model, even if the same instance is set again.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RefuelingCouponsStartChangeVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeHeader((ToolbarHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
        // Only field id 0 marks the header dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListener = null;
        RefuelingCouponsStartChangeVM viewModel = this.mViewModel;
        // Mask 6 covers bits 2 and 4. Flags of 1 (header only) skip this block, while 2, 4 or 6
        // rebuild the listener.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            OnClickListenerImpl viewModelOnClickListenerAndroidViewViewOnClickListener;
            // A single listener object is created once and reused, with only its target swapped.
            if (this.mViewModelOnClickListener == null) {
                viewModelOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewModelOnClickListener = viewModelOnClickListenerAndroidViewViewOnClickListener;
            } else {
                viewModelOnClickListenerAndroidViewViewOnClickListener = this.mViewModelOnClickListener;
            }

            viewModelOnClickListener = viewModelOnClickListenerAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // When the view model is null, viewModelOnClickListener stays null, so next's click
        // listener is cleared.
        if ((dirtyFlags & 6L) != 0L) {
            this.next.setOnClickListener(viewModelOnClickListener);
        }

        // The header's bindings run after this binding's own.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityRefuelingCouponsStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRefuelingCouponsStartChangeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refueling_coupons_start_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingCouponsStartChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached, then validates it via bind.
        return bind(inflater.inflate(R.layout.activity_refueling_coupons_start_change, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingCouponsStartChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingCouponsStartChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout, or a RuntimeException reporting the actual tag is
        // thrown.
        if (!"layout/activity_refueling_coupons_start_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRefuelingCouponsStartChangeBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards View clicks to the view model. setValue returns null for a null target, so no
     * listener is installed without a view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RefuelingCouponsStartChangeVM value;

        public OnClickListenerImpl() {
        }

        public ActivityRefuelingCouponsStartChangeBinding.OnClickListenerImpl setValue(RefuelingCouponsStartChangeVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // The target is non-null whenever this listener is attached, since executeBindings
            // calls setValue only with a non-null view model.
            this.value.onClick(arg0);
        }
    }
}
