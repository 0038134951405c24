/*
 * Binds the activity_activate_setting layout to an ActivateSettingVM. It places the layout's views
 * into fourteen slots, shows three counts from the view model's observable bean as text, and sends
 * clicks on three text views to the view model's onClick. Setting the view model, a change in its
 * bean field, or invalidateAll sets bits in mDirtyFlags and queues a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose bits were set. The included toolbar
 * header has its own binding, which this class invalidates, polls and runs together with its own
 * work. Instances come from the static inflate and bind methods, all of which reach the
 * constructor.
 */
package com.os.mos.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityActivateSettingBinding extends android.databinding.ViewDataBinding {
    /**
     * Filled once in the static block and shared by every instance; mapBindings reads this include
     * table and the id table below to place views into the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // The size 14 matches the length of the array mapBindings returns in the constructor,
        // slots 0 to 13.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root slot 0 holds one include, toolbar_header, whose binding goes into slot 7, which
        // is why the constructor reads slot 7 as a ToolbarHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{7}, new int[]{com.os.mos.R.layout.toolbar_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression are found by id and go into slots 8 to 13.
        // Slots 0 to 6 are the views whose tags the constructor clears.
        sViewsWithIds.put(com.os.mos.R.id.sms_check, 8);
        sViewsWithIds.put(com.os.mos.R.id.push_time, 9);
        sViewsWithIds.put(com.os.mos.R.id.activity_time_picker, 10);
        sViewsWithIds.put(com.os.mos.R.id.long_time, 11);
        sViewsWithIds.put(com.os.mos.R.id.choose_time, 12);
        sViewsWithIds.put(com.os.mos.R.id.time_picker, 13);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup activityTimePicker;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton chooseTime;
    /**
     * Child binding for the included toolbar; the constructor registers it with
     * setContainedBinding and executeBindings runs it at the end of each pass.
     */
    @android.support.annotation.Nullable
    public final com.os.mos.databinding.ToolbarHeaderBinding header;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton longTime;
    /**
     * Root layout and the three text views that show counts; they are private because only
     * executeBindings writes to them.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    public final android.widget.TextView next;
    @android.support.annotation.NonNull
    public final android.widget.TextView pushTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView recharge;
    @android.support.annotation.NonNull
    public final android.widget.CheckBox smsCheck;
    @android.support.annotation.NonNull
    public final android.widget.TextView tempSave;
    @android.support.annotation.NonNull
    public final android.widget.TextView timePicker;
    // variables
    @android.support.annotation.Nullable
    private com.os.mos.ui.activity.marking.activate.ActivateSettingVM mViewModel;
    /**
     * A single listener instance that is kept and pointed at the current view model on each rebind
     * that touches listeners.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending updates, using the flag mapping below. It starts with every bit set, but
     * the constructor's call to invalidateAll replaces that with 0x8. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActivateSettingBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of observable slots this binding may watch, matching the two cases
        // in onFieldChange: 0 for the header and 1 for the view model's bean.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 14 objects indexed by slot; each cast below depends
        // on its slot holding that type.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activityTimePicker = (android.widget.RadioGroup) bindings[10];
        this.chooseTime = (android.widget.RadioButton) bindings[12];
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[7];
        // Marks the header binding as contained in this one, so its updates run through
        // executeBindingsOn in executeBindings.
        setContainedBinding(this.header);
        this.longTime = (android.widget.RadioButton) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each view with a binding expression removes the tag that mapBindings
        // used to find it; the views in slots 8 to 13 keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.next = (android.widget.TextView) bindings[6];
        this.next.setTag(null);
        this.pushTime = (android.widget.TextView) bindings[9];
        this.recharge = (android.widget.TextView) bindings[4];
        this.recharge.setTag(null);
        this.smsCheck = (android.widget.CheckBox) bindings[8];
        this.tempSave = (android.widget.TextView) bindings[5];
        this.tempSave.setTag(null);
        this.timePicker = (android.widget.TextView) bindings[13];
        // Tags the root view with this binding.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the text views show whatever the layout
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which both masks in executeBindings include (0xe and
                // 0xc), so one pass refreshes all three texts and all three click listeners.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        // Queues executeBindings; the flags set above decide what that pass updates.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when any of this binding's flags is set or the included header
        // still has work. The check takes the same lock that executeBindings uses to clear the
        // flags.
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

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout. A value of the wrong type for id 62 fails the cast below.
        boolean variableSet = true;
        // 62: id of the viewModel variable
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.marking.activate.ActivateSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.os.mos.ui.activity.marking.activate.ActivateSettingVM ViewModel) {
        // Assigned outside the lock; executeBindings copies mViewModel into a local once, so each
        // pass works with a single view model.
        mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both 0xe and 0xc, so a new view model refreshes the texts and
            // re-points the click listeners. With null, the texts show zero counts and the
            // listeners are removed.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 62 changed, before the rebind is
        // queued.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.os.mos.ui.activity.marking.activate.ActivateSettingVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; executeBindings registers the bean
        // field in slot 1. Returning true asks for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.os.mos.bean.activate.ActivatePushBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 counts; any other property id reported by the header is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.os.mos.bean.activate.ActivatePushBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) lies inside 0xe but not 0xc, so a new bean value rewrites the
                    // three texts and leaves the click listeners as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A change that arrives while the
            // views are being set therefore raises a new flag and a new pass, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model, its bean field or the bean value is null: the counts
        // stay 0 and the listener stays null.
        java.lang.String viewModelBeanCoverNumMboundView1AndroidStringCouponR = null;
        int viewModelBeanCoverNum = 0;
        java.lang.String viewModelBeanWeixinNumMboundView2AndroidStringCouponR = null;
        int viewModelBeanWeixinNum = 0;
        int viewModelBeanMessageNum = 0;
        com.os.mos.bean.activate.ActivatePushBean viewModelBeanGet = null;
        android.databinding.ObservableField<com.os.mos.bean.activate.ActivatePushBean> viewModelBean = null;
        java.lang.String viewModelBeanMessageNumMboundView3AndroidStringCouponR = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // Read once, so a setViewModel call during this pass cannot mix two view models.
        com.os.mos.ui.activity.marking.activate.ActivateSettingVM viewModel = mViewModel;

        // The mask 0xe covers the bean (0x2), the view model (0x4) and full invalidation (0x8). A
        // header change alone (0x1) skips this whole block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Points observer slot 1 at the current bean field, or at nothing when that field
                // is null, so the old field of a replaced view model no longer reaches
                // onChangeViewModelBean.
                updateRegistration(1, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }

                // Without a bean value, all three counts keep their default of 0.
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().getCover_num()
                    viewModelBeanCoverNum = viewModelBeanGet.getCover_num();
                    // read viewModel.bean.get().weixin_num
                    viewModelBeanWeixinNum = viewModelBeanGet.getWeixin_num();
                    // read viewModel.bean.get().getMessage_num()
                    viewModelBeanMessageNum = viewModelBeanGet.getMessage_num();
                }

                // read (viewModel.bean.get().getCover_num()) + (@string/coupon_r)
                viewModelBeanCoverNumMboundView1AndroidStringCouponR = (viewModelBeanCoverNum) + (mboundView1.getResources().getString(com.os.mos.R.string.coupon_r));
                // read (viewModel.bean.get().weixin_num) + (@string/coupon_r)
                viewModelBeanWeixinNumMboundView2AndroidStringCouponR = (viewModelBeanWeixinNum) + (mboundView2.getResources().getString(com.os.mos.R.string.coupon_r));
                // read (viewModel.bean.get().getMessage_num()) + (@string/coupon_r)
                viewModelBeanMessageNumMboundView3AndroidStringCouponR = (viewModelBeanMessageNum) + (mboundView3.getResources().getString(com.os.mos.R.string.coupon_r));

            // Rebuilds the listener only when the view model changed or everything was
            // invalidated, and only for a non-null view model; otherwise the local stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Each text is the int count followed directly by the coupon_r string. A cover count of 12
        // becomes "12" plus that string with no space between, and a missing bean gives "0" plus
        // the string.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanCoverNumMboundView1AndroidStringCouponR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanWeixinNumMboundView2AndroidStringCouponR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanMessageNumMboundView3AndroidStringCouponR);
        }
        // Uses the same mask as the listener step, so a null view model here removes the
        // listeners. next, recharge and tempSave share one listener that passes the clicked View
        // to onClick.
        if ((dirtyFlags & 0xcL) != 0) {
            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.recharge.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Lets the header binding carry out its own pending updates at the end of every pass,
        // whatever this binding's flags were.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that receives the clicks; it is replaced each time executeBindings re-points
         * the listener.
         */
        private com.os.mos.ui.activity.marking.activate.ActivateSettingVM value;
        public OnClickListenerImpl setValue(com.os.mos.ui.activity.marking.activate.ActivateSettingVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller sets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
	/* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ActivityActivateSettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then follows the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root when attachToRoot is true. The
        // result is cast because the utility returns the base binding type.
        return (ActivityActivateSettingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.activity_activate_setting, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.os.mos.R.layout.activity_activate_setting, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for activity_activate_setting. A view from any other layout,
        // or one without a tag, throws here before the constructor runs any cast.
        if (!"layout/activity_activate_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivateSettingBinding(bindingComponent, view);
    }
}
