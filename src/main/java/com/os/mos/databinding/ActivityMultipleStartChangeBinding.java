/*
 * Binds the multiple-start change screen's layout to a MultipleStartChangeVM. The constructor
 * looks up seventeen views, including a nested toolbar header binding, and invalidateAll schedules
 * the first pass. Setting the view model, or a change to its observable bean, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears those bits under the lock
 * and reads the bean once. It then writes two titles, a count, three fuel check boxes and a
 * start-to-end date line, and installs one shared click listener on four views. The header binding
 * is invalidated, checked and executed together with this one.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.MultipleDetailBean;
import com.os.mos.ui.activity.marking.multiple.MultipleStartChangeVM;
import com.os.mos.utils.StringUtils;

public class ActivityMultipleStartChangeBinding extends ViewDataBinding {
    /**
     * Seventeen slots in the bindings array; slot 0, the root, includes the toolbar_header layout
     * at slot 10.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(17);
    /**
     * Maps the ids of views that carry no binding expression to slots 11 to 16, so mapBindings can
     * still place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {10},
            new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cycle_radio_group, 11);
        sViewsWithIds.put(R.id.day, 12);
        sViewsWithIds.put(R.id.week, 13);
        sViewsWithIds.put(R.id.month, 14);
        sViewsWithIds.put(R.id.week_picker, 15);
        sViewsWithIds.put(R.id.month_picker, 16);
    }
    // views
    @NonNull
    public final EditText activitySubTitle;
    @NonNull
    public final EditText activityTitle;
    @NonNull
    public final RadioGroup cycleRadioGroup;
    @NonNull
    public final RadioButton day;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final RadioButton month;
    @NonNull
    public final TextView monthPicker;
    @NonNull
    public final TextView multiple;
    @NonNull
    public final TextView next;
    @NonNull
    public final CheckBox oilDiesel;
    @NonNull
    public final CheckBox oilGas;
    @NonNull
    public final CheckBox oilNative;
    @NonNull
    public final TextView tempSave;
    @NonNull
    public final TextView timePicker;
    @NonNull
    public final RadioButton week;
    @NonNull
    public final TextView weekPicker;
    // variables
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Set through setViewModel or setVariable; when it is not null, executeBindings reads its bean
     * and routes clicks to its onClick.
     */
    @Nullable
    private MultipleStartChangeVM mViewModel;

    /**
     * The 2 passed to the parent is the number of observed local fields: id 0 is the header and id
     * 1 is the view model's bean. Views that carry expressions have their tag cleared after
     * lookup; the views found through sViewsWithIds keep theirs.
     */
    public ActivityMultipleStartChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.activitySubTitle = (EditText) bindings[2];
        this.activitySubTitle.setTag(null);
        this.activityTitle = (EditText) bindings[1];
        this.activityTitle.setTag(null);
        this.cycleRadioGroup = (RadioGroup) bindings[11];
        this.day = (RadioButton) bindings[12];
        this.header = (ToolbarHeaderBinding) bindings[10];
        // Ties the header binding to this one, so the header takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month = (RadioButton) bindings[14];
        this.monthPicker = (TextView) bindings[16];
        this.multiple = (TextView) bindings[7];
        this.multiple.setTag(null);
        this.next = (TextView) bindings[9];
        this.next.setTag(null);
        this.oilDiesel = (CheckBox) bindings[5];
        this.oilDiesel.setTag(null);
        this.oilGas = (CheckBox) bindings[4];
        this.oilGas.setTag(null);
        this.oilNative = (CheckBox) bindings[6];
        this.oilNative.setTag(null);
        this.tempSave = (TextView) bindings[8];
        this.tempSave.setTag(null);
        this.timePicker = (TextView) bindings[3];
        this.timePicker.setTag(null);
        this.week = (RadioButton) bindings[13];
        this.weekPicker = (TextView) bindings[15];
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first full pass; without it the views would show no bean data until some
        // change arrived.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which counts as everything dirty because both masks used in
     * executeBindings, 0xe and 0xc, include it. The header is invalidated as well, then a rebind
     * is requested.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit set or when the header still has pending work.
     */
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
     * Accepts only variable id 62 and passes it to setViewModel; any other id returns false and
     * leaves the binding unchanged. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((MultipleStartChangeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x4, so both the text/check section and the click section
     * rerun. It then notifies observers of property 62 and requests a rebind. A null model is
     * allowed: the bean then reads as absent and the click listeners are set to null.
     */
    public void setViewModel(@Nullable MultipleStartChangeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public MultipleStartChangeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<MultipleDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 when the header reports field id 0. Neither mask in executeBindings includes
     * 0x1, so this binding's own views are not rewritten; only the header's pass runs.
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 when the bean field reports id 0. This falls inside mask 0xe, so texts and
     * check boxes are rewritten but the click listeners are left alone.
     */
    private boolean onChangeViewModelBean(ObservableField<MultipleDetailBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelBeanDieselOpenState = 0;
        String ViewModelBeanEndTime = null;
        String stringValueOfMViewModelBeanGetPoint_times = null;
        String ViewModelBeanTitle = null;
        java.lang.String viewModelBeanEndTimeSubStringViewModelBeanGetEnd_time010false = null;
        java.lang.String stringGetResourcesGetStringRToString = null;
        java.lang.String stringStartTimeToEndTime = null;
        int ViewModelBeanGasOpenState = 0;
        java.lang.String viewModelBeanStartTimeSubStringViewModelBeanGetStart_time010false = null;
        java.lang.String branchTitle = null;
        int ViewModelBeanGasolineOpenState = 0;
        boolean ViewModelBeanGasolineOpenState1 = false;
        boolean viewModelBeanDieselOpenState1 = false;
        boolean ViewModelBeanDieselOpenState1 = false;
        ObservableField<MultipleDetailBean> ViewModelBean = null;
        MultipleDetailBean ViewModelBeanGet = null;
        boolean ViewModelBeanGasOpenState1 = false;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        MultipleStartChangeVM viewModel = mViewModel;
        // Mask 0xe covers a bean change (0x2), a new view model (0x4) or a full invalidation
        // (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read ViewModel.bean
                ViewModelBean = viewModel.bean;
            }
            // Re-registers local field 1 against the current bean, so replacing the view model
            // moves observation to the new ObservableField; with a null model, null is passed.
            updateRegistration(1, ViewModelBean);


            if (ViewModelBean != null) {
                // read ViewModel.bean.get()
                ViewModelBeanGet = ViewModelBean.get();
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    // With no bean, every value keeps its default: null strings and open states of
                    // 0, so all three boxes end up unchecked.
                    if (ViewModelBeanGet != null) {
                        // read ViewModel.bean.get().diesel_open_state
                        ViewModelBeanDieselOpenState = ViewModelBeanGet.getDiesel_open_state();
                        // read ViewModel.bean.get().end_time
                        ViewModelBeanEndTime = ViewModelBeanGet.getEnd_time();
                        // read ViewModel.bean.get().point_times
                        stringValueOfMViewModelBeanGetPoint_times = ViewModelBeanGet.getPoint_times();
                        // read ViewModel.bean.get().title
                        ViewModelBeanTitle = ViewModelBeanGet.getTitle();
                        // read ViewModel.bean.get().branch_title
                        branchTitle = ViewModelBeanGet.getBranch_title();
                        // read ViewModel.bean.get().gas_open_state
                        ViewModelBeanGasOpenState = ViewModelBeanGet.getGas_open_state();
                        // read ViewModel.bean.get().start_time
                        viewModelBeanStartTimeSubStringViewModelBeanGetStart_time010false = ViewModelBeanGet.getStart_time();
                        // read ViewModel.bean.get().gasoline_open_state
                        ViewModelBeanGasolineOpenState = ViewModelBeanGet.getGasoline_open_state();
                    }


                    // read ViewModel.bean.get().diesel_open_state == 1
                    ViewModelBeanDieselOpenState1 = (ViewModelBeanDieselOpenState) == (1);
                    // read StringUtils.subString(ViewModel.bean.get().end_time, 0, 10, false)
                    viewModelBeanEndTimeSubStringViewModelBeanGetEnd_time010false = StringUtils.subString(ViewModelBeanEndTime, 0, 10, false);
                    // read ("") + (ViewModel.bean.get().point_times)
                    stringValueOfMViewModelBeanGetPoint_times = ("") + (stringValueOfMViewModelBeanGetPoint_times);
                    // read ViewModel.bean.get().gas_open_state == 1
                    ViewModelBeanGasOpenState1 = (ViewModelBeanGasOpenState) == (1);
                    // read StringUtils.subString(ViewModel.bean.get().start_time, 0, 10, false)
                    viewModelBeanStartTimeSubStringViewModelBeanGetStart_time010false = StringUtils.subString(viewModelBeanStartTimeSubStringViewModelBeanGetStart_time010false, 0, 10, false);
                    // read ViewModel.bean.get().gasoline_open_state == 1
                    ViewModelBeanGasolineOpenState1 = (ViewModelBeanGasolineOpenState) == (1);
                // Records in the local flag copy which side of each "== 1" test was taken: 0x80 or
                // 0x40 for diesel, 0x200 or 0x100 for gas, 0x20 or 0x10 for gasoline. A state
                // counts as on only when it equals 1 exactly, so a value such as 2 or -1 leaves
                // its box unchecked.
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelBeanDieselOpenState1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelBeanGasOpenState1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelBeanGasolineOpenState1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.bean.get().diesel_open_state == 1 ? true : false
                    viewModelBeanDieselOpenState1 = ViewModelBeanDieselOpenState1 ? true : false;
                    // read ViewModel.bean.get().gas_open_state == 1 ? true : false
                    ViewModelBeanGasOpenState1 = ViewModelBeanGasOpenState1 ? true : false;
                    // read StringUtils.subString(ViewModel.bean.get().start_time, 0, 10, false) + " "
                    viewModelBeanStartTimeSubStringViewModelBeanGetStart_time010false = (viewModelBeanStartTimeSubStringViewModelBeanGetStart_time010false) + (" ");
                    // read ViewModel.bean.get().gasoline_open_state == 1 ? true : false
                    ViewModelBeanGasolineOpenState1 = ViewModelBeanGasolineOpenState1 ? true : false;
                    // read timePicker.getResources().getString(R.string.to)
                    stringGetResourcesGetStringRToString = timePicker.getResources().getString(R.string.to);
                    // read StringUtils.subString(ViewModel.bean.get().start_time, 0, 10, false) + " " + timePicker.getResources().getString(R.string.to)
                    stringStartTimeToEndTime = (viewModelBeanStartTimeSubStringViewModelBeanGetStart_time010false) + (stringGetResourcesGetStringRToString);
                    // read StringUtils.subString(ViewModel.bean.get().start_time, 0, 10, false) + " " + timePicker.getResources().getString(R.string.to) + " "
                    stringStartTimeToEndTime = (stringStartTimeToEndTime) + (" ");
                    // read ... + " " + StringUtils.subString(ViewModel.bean.get().end_time, 0, 10, false)
                    stringStartTimeToEndTime = (stringStartTimeToEndTime) + (viewModelBeanEndTimeSubStringViewModelBeanGetEnd_time010false);
            }

            // Mask 0xc leaves out the bean bit, so the listener is rebuilt only for a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                // A single OnClickListenerImpl is created on first use and then reused, with its
                // target swapped to the current model.
                if(viewModel != null) {
                    // read ViewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.activitySubTitle, branchTitle);
            TextViewBindingAdapter.setText(this.activityTitle, ViewModelBeanTitle);
            // point_times is joined to an empty string, so a null value shows as the text "null"
            // rather than an empty field.
            TextViewBindingAdapter.setText(this.multiple, stringValueOfMViewModelBeanGetPoint_times);
            // The diesel state drives oilDiesel, the gasoline state drives oilGas, and the gas
            // state drives oilNative.
            CompoundButtonBindingAdapter.setChecked(this.oilDiesel, viewModelBeanDieselOpenState1);
            CompoundButtonBindingAdapter.setChecked(this.oilGas, ViewModelBeanGasolineOpenState1);
            CompoundButtonBindingAdapter.setChecked(this.oilNative, ViewModelBeanGasOpenState1);
            // The text is built from the start_time result of StringUtils.subString(..., 0, 10,
            // false), a space, the R.string.to resource, a space, and the same call on end_time;
            // for example, results S and E with resource T give "S T E".
            TextViewBindingAdapter.setText(this.timePicker, stringStartTimeToEndTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener serves multiple, next, tempSave and timePicker, so the model's
            // onClick can only tell them apart by the view it receives.
            this.multiple.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.timePicker.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's pending bindings run last on every pass, whatever bits were set here.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model for clicks; onClick forwards the clicked view to it.
         */
        private MultipleStartChangeVM value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(MultipleStartChangeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inflates the activity_multiple_start_change layout through DataBindingUtil using the default
     * binding component.
     */
    @NonNull
    public static ActivityMultipleStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultipleStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMultipleStartChangeBinding)DataBindingUtil.<ActivityMultipleStartChangeBinding>inflate(inflater, R.layout.activity_multiple_start_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMultipleStartChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultipleStartChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the
        // tag-checking bind.
        return bind(inflater.inflate(R.layout.activity_multiple_start_change, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMultipleStartChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultipleStartChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException
        // that names the tag it found, so bind works only on the root of this layout.
        if (!"layout/activity_multiple_start_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMultipleStartChangeBinding(bindingComponent, view);
    }
}
