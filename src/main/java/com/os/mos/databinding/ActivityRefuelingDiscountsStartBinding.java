/*
 * Binds the start-refueling-discount screen to a RefuelingDiscountsStartVM so that a tap on the
 * next text view reaches the view model's onClick. The constructor maps the inflated view tree
 * into fields and calls invalidateAll. setViewModel and header changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits under the instance lock.
 * The included toolbar header has its own binding, which is invalidated, checked and executed
 * along with this one. The static inflate and bind methods are the entry points, and bind refuses
 * a view whose tag does not name this layout.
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
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsStartVM;

public class ActivityRefuelingDiscountsStartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the toolbar_header layout, whose binding goes into slot 2 of
        // the 11-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_header"},
                new int[]{2},
                new int[]{R.layout.toolbar_header});
        // Maps each resource id to its slot in the bindings array; the constructor reads the slots
        // back by the same numbers, for example R.id.recycler to slot 10.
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
    private RefuelingDiscountsStartVM mViewModel;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a header change, 0x2 a new view model and 0x4 a full invalidation. The
     * starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityRefuelingDiscountsStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed fields: only the header binding, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activitySpacePicker = (RadioGroup) bindings[7];
        this.activityTimePicker = (RadioGroup) bindings[3];
        this.allSpace = (RadioButton) bindings[8];
        this.chooseSpace = (RadioButton) bindings[9];
        this.chooseTime = (RadioButton) bindings[5];
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Registers the header as a child binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.header);
        this.longTime = (RadioButton) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the root and on next, the two views whose slots are not in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.next = (TextView) bindings[1];
        this.next.setTag(null);
        this.recycler = (RecyclerView) bindings[10];
        this.timePicker = (TextView) bindings[6];
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings sets the listener on next
        // even before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing them, because 0x4 on its own already passes the 0x6
        // test in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first; only when all are clear does the answer
        // come from the header.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout. An object of another type passed with id 62 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 62 is the generated id of the viewModel variable
        if (62 == variableId) {
            setViewModel((RefuelingDiscountsStartVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefuelingDiscountsStartVM ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x2, which executeBindings tests through the 0x6 mask to rebuild the click
        // listener.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property 62 as changed to listeners of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RefuelingDiscountsStartVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the only field counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is outside the 0x6 mask, so it leaves the click
        // listener alone. Returning true signals that a rebind is needed.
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
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RefuelingDiscountsStartVM viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // rebuilt. After only a header change they are 0x1, and 0x1 & 0x6 = 0, so next keeps its
        // listener.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {

            // One listener object is reused across passes; only the view model it points to is
            // swapped.
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // With a null view model the local listener stays null, so this call removes any earlier
        // click handler from next.
        if ((dirtyFlags & 0x6L) != 0) {
            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings as part of this same pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRefuelingDiscountsStartBinding) DataBindingUtil.<ActivityRefuelingDiscountsStartBinding>inflate(inflater,
                R.layout.activity_refueling_discounts_start, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_refueling_discounts_start, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, or none, ends in a
        // RuntimeException.
        if (!"layout/activity_refueling_discounts_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefuelingDiscountsStartBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RefuelingDiscountsStartVM value;

        public OnClickListenerImpl setValue(RefuelingDiscountsStartVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the listener instead
            // of installing one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model last given to setValue.
            this.value.onClick(arg0);
        }
    }
}
