/*
 * Connects the change-start-refueling-discount layout to a RefuelingDiscountsStartChangeVM,
 * routing clicks on the next text view to that view model's onClick. Construction fills the view
 * fields from an 11-slot mapping and forces a full invalidation. Setting a view model or a header
 * change marks bits in mDirtyFlags and asks for a rebind. executeBindings then takes and resets
 * the bits under the lock, sets the click listener, and runs the header's own pass. Callers obtain
 * instances through the static inflate and bind methods.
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
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsStartChangeVM;

public class ActivityRefuelingDiscountsStartChangeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes toolbar_header, and that include's binding is stored in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_header"},
                new int[]{2},
                new int[]{R.layout.toolbar_header});
        // Id-only views and their slots, 3 through 10, which the constructor casts back by the
        // same indices.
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

    public final RadioGroup activitySpacePicker;
    public final RadioGroup activityTimePicker;
    public final RadioButton allSpace;
    public final RadioButton chooseSpace;
    public final RadioButton chooseTime;
    @Nullable
    public final ToolbarHeaderBinding header;
    public final RadioButton longTime;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView next;
    public final RecyclerView recycler;
    public final TextView timePicker;
    @Nullable
    private RefuelingDiscountsStartChangeVM mViewModel;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 header changed, 0x2 view model replaced, 0x4 set by invalidateAll. The initial -1
     * is overwritten with 0x4 during construction.
     */
    private long mDirtyFlags = -1;

    public ActivityRefuelingDiscountsStartChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header, which arrives in onFieldChange as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activitySpacePicker = (RadioGroup) bindings[7];
        this.activityTimePicker = (RadioGroup) bindings[3];
        this.allSpace = (RadioButton) bindings[8];
        this.chooseSpace = (RadioButton) bindings[9];
        this.chooseTime = (RadioButton) bindings[5];
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Makes this binding the container of the header, so rebind requests from the header pass
        // through here.
        setContainedBinding(this.header);
        this.longTime = (RadioButton) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and next, the two views missing from sViewsWithIds, have their tags
        // cleared here.
        this.mboundView0.setTag(null);
        this.next = (TextView) bindings[1];
        this.next.setTag(null);
        this.recycler = (RecyclerView) bindings[10];
        this.timePicker = (TextView) bindings[6];
        setRootTag(root);
        // Guarantees that the first pass sets the listener on next, even while the view model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, since 0x4 alone passes the 0x6 mask and redoes the
            // listener.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own bit is set. Otherwise the header decides.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids yield false and leave the binding untouched; a wrong object type under id 62
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 62 is the generated id of the viewModel variable
        if (62 == variableId) {
            setViewModel((RefuelingDiscountsStartChangeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefuelingDiscountsStartChangeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rebuilds the listener for the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about property 62 and then queues a rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RefuelingDiscountsStartChangeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to request a rebind. Any other fieldId is
        // ignored. Bit 0x1 does not reach the 0x6 test, so the listener is not rebuilt.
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
        // Reading and zeroing in one locked block means bits set while this pass runs are kept for
        // the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RefuelingDiscountsStartChangeVM viewModel = mViewModel;

        // Worked case: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so with a view model present
        // the listener is rebuilt. A header-only change gives 0x1, and 0x1 & 0x6 = 0, so this
        // block is skipped.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {

            // The same listener instance lives for the life of the binding; each pass only
            // retargets it.
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // If the view model is null, the null listener set here detaches any previous click
        // handler from next.
        if ((dirtyFlags & 0x6L) != 0) {
            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Executes the header's own bindings within this pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRefuelingDiscountsStartChangeBinding) DataBindingUtil.<ActivityRefuelingDiscountsStartChangeBinding>inflate(inflater,
                R.layout.activity_refueling_discounts_start_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_refueling_discounts_start_change, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, or with no tag, makes bind throw a RuntimeException.
        if (!"layout/activity_refueling_discounts_start_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefuelingDiscountsStartChangeBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RefuelingDiscountsStartChangeVM value;

        public OnClickListenerImpl setValue(RefuelingDiscountsStartChangeVM value) {
            this.value = value;
            // Yields null when given null, so the view ends up with no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClick on the view model stored by setValue.
            this.value.onClick(arg0);
        }
    }
}
