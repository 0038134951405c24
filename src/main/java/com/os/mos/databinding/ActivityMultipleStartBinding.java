/*
 * Binds the activity_multiple_start layout to a MultipleStartVM view model and exposes its views
 * as public fields. The constructor maps the inflated view tree into a 17-slot array once,
 * attaches a toolbar_header sub-binding and schedules a first rebind. Setting the view model sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits under
 * the lock and gives four text views one shared click listener that forwards to the view model.
 * Every static inflate and bind helper ends in the constructor, and bind first checks the root
 * view's layout tag.
 */
package com.os.mos.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.os.mos.R;

public class ActivityMultipleStartBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single included layout: the include found under slot 0 (the root) is the
     * toolbar_header layout, and its binding is stored in slot 5 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the slot count passed to mapBindings in the constructor, so slots
        // 0 to 16 stay addressable.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {5},
            new int[] {R.layout.toolbar_header});
        // Views found by resource id rather than by binding tag, each mapped to its slot, 6 to 16;
        // slots 1 to 4 are tagged views and slot 5 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_title, 6);
        sViewsWithIds.put(R.id.activity_sub_title, 7);
        sViewsWithIds.put(R.id.cycle_radio_group, 8);
        sViewsWithIds.put(R.id.day, 9);
        sViewsWithIds.put(R.id.week, 10);
        sViewsWithIds.put(R.id.month, 11);
        sViewsWithIds.put(R.id.week_picker, 12);
        sViewsWithIds.put(R.id.month_picker, 13);
        sViewsWithIds.put(R.id.oil_gas, 14);
        sViewsWithIds.put(R.id.oil_diesel, 15);
        sViewsWithIds.put(R.id.oil_native, 16);
    }
    // views
    @NonNull
    public final android.widget.EditText activitySubTitle;
    @NonNull
    public final android.widget.EditText activityTitle;
    @NonNull
    public final android.widget.RadioGroup cycleRadioGroup;
    @NonNull
    public final android.widget.RadioButton day;
    @Nullable
    public final com.os.mos.databinding.ToolbarHeaderBinding header;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RadioButton month;
    @NonNull
    public final android.widget.TextView monthPicker;
    @NonNull
    public final android.widget.TextView multiple;
    @NonNull
    public final android.widget.TextView next;
    @NonNull
    public final android.widget.CheckBox oilDiesel;
    @NonNull
    public final android.widget.CheckBox oilGas;
    @NonNull
    public final android.widget.CheckBox oilNative;
    @NonNull
    public final android.widget.TextView tempSave;
    @NonNull
    public final android.widget.TextView timePicker;
    @NonNull
    public final android.widget.RadioButton week;
    @NonNull
    public final android.widget.TextView weekPicker;
    // variables
    @Nullable
    private com.os.mos.ui.activity.marking.multiple.MultipleStartVM mViewModel;
    /**
     * Cached across rebinds so a new view model reuses one listener object instead of allocating a
     * new one.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityMultipleStartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills the array, so each field below is read by its fixed
        // slot index.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.activitySubTitle = (android.widget.EditText) bindings[7];
        this.activityTitle = (android.widget.EditText) bindings[6];
        this.cycleRadioGroup = (android.widget.RadioGroup) bindings[8];
        this.day = (android.widget.RadioButton) bindings[9];
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[5];
        // Registers the header as a child binding, so its changes arrive through onFieldChange
        // with local id 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on tagged views now that they have been collected, so a later
        // bind does not treat them as binding roots.
        this.mboundView0.setTag(null);
        this.month = (android.widget.RadioButton) bindings[11];
        this.monthPicker = (android.widget.TextView) bindings[13];
        this.multiple = (android.widget.TextView) bindings[2];
        this.multiple.setTag(null);
        this.next = (android.widget.TextView) bindings[4];
        this.next.setTag(null);
        this.oilDiesel = (android.widget.CheckBox) bindings[15];
        this.oilGas = (android.widget.CheckBox) bindings[14];
        this.oilNative = (android.widget.CheckBox) bindings[16];
        this.tempSave = (android.widget.TextView) bindings[3];
        this.tempSave.setTag(null);
        this.timePicker = (android.widget.TextView) bindings[1];
        this.timePicker.setTag(null);
        this.week = (android.widget.RadioButton) bindings[10];
        this.weekPicker = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so listeners get installed even before any
        // view model is set.
        invalidateAll();
    }

    /**
     * Bit 0x4 means a full refresh; it overwrites rather than ORs, since a full refresh covers the
     * other bits. The header is invalidated too, so both bindings redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is this binding's dirty bits or anything still pending in the included header.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 62 is accepted, and it must be a MultipleStartVM or the cast throws; any
     * other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (62 == variableId) {
                setViewModel((com.os.mos.ui.activity.marking.multiple.MultipleStartVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is written outside the lock, but the 0x2 dirty bit is set under it, so
     * executeBindings sees the change when it next swaps out the flags.
     */
    public void setViewModel(@Nullable com.os.mos.ui.activity.marking.multiple.MultipleStartVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 62, the same id setVariable matches.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.ui.activity.marking.multiple.MultipleStartVM getViewModel() {
        return mViewModel;
    }

    /**
     * Local field id 0 is the header binding registered in the constructor; any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the header sets dirty bit 0x1 and asks for a rebind; other header fields
     * are ignored here.
     */
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding HeaderBinding, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together under the lock means a change made during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.os.mos.ui.activity.marking.multiple.MultipleStartVM viewModel = mViewModel;

        // Mask 0x6 matches a new view model (0x2) or a full refresh (0x4). Bit 0x1 alone, for
        // example flags 0x1, skips this block and only rebinds the header.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
            // read viewModel::onClick
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                this.mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns null when the view model is null, so the listener variable stays
            // null.
            viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Runs even when the view model is null, so the four views get a null listener and clicks
        // stop reaching a view model that was removed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.multiple.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.timePicker.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Lets the included header run its own pending bindings in the same pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each rebind that changes it.
         */
        private com.os.mos.ui.activity.marking.multiple.MultipleStartVM value;
        public OnClickListenerImpl setValue(com.os.mos.ui.activity.marking.multiple.MultipleStartVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the view model's onClick can tell the four views
            // apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Uses the default component; this and the next overload inflate through DataBindingUtil with
     * the given parent and attach choice.
     */
    @NonNull
    public static ActivityMultipleStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultipleStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMultipleStartBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.activity_multiple_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMultipleStartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the root tag is
     * still checked.
     */
    @NonNull
    public static ActivityMultipleStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.os.mos.R.layout.activity_multiple_start, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMultipleStartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultipleStartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; a view from another layout, or one with no
        // tag, throws instead of being cast into the wrong binding.
        if (!"layout/activity_multiple_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMultipleStartBinding(bindingComponent, view);
    }
   
}
