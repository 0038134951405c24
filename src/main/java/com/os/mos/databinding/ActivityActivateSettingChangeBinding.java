/*
 * Binds the activity_activate_setting_change layout to an ActivateSettingChangeVM, using the same
 * slot layout and dirty-flag scheme as ActivityActivateSettingBinding. Three text views show the
 * cover, weixin and message counts of the view model's bean, each followed by the coupon_r string.
 * Three other text views forward their clicks to the view model. setViewModel, a new bean value
 * and invalidateAll each set bits in mDirtyFlags and queue a rebind. executeBindings then clears
 * those bits and writes only what they cover, finishing with the included toolbar header. The
 * static inflate and bind methods all reach the constructor.
 */
package com.os.mos.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityActivateSettingChangeBinding extends android.databinding.ViewDataBinding {
    /**
     * Static tables shared by all instances; mapBindings uses the include table and the id table
     * to decide which slot each view or included binding fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // The fourteen include slots match the fourteen-entry array the constructor receives from
        // mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 0, the root, includes toolbar_header, and its binding is stored in slot 7, which
        // the constructor reads as the header.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{7}, new int[]{com.os.mos.R.layout.toolbar_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are located by id into slots 8 through 13. They carry no expressions, so
        // executeBindings never touches them.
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
     * Binding for the included toolbar. It has its own flags, which invalidateAll and
     * hasPendingBindings consult alongside this binding's.
     */
    @android.support.annotation.Nullable
    public final com.os.mos.databinding.ToolbarHeaderBinding header;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton longTime;
    /**
     * Root and count views, written only by executeBindings and therefore kept private.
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
    private com.os.mos.ui.activity.marking.activate.ActivateSettingChangeVM mViewModel;
    /**
     * A cached click listener, created on first need and reused on later passes by changing the
     * view model it points to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Pending-update bits as listed in the flag mapping below. The all-ones start value is
     * replaced by 0x8 when the constructor calls invalidateAll. Access is always guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActivateSettingChangeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Declares two observable slots, the header in slot 0 and the bean field in slot 1, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        // Returns one object per slot, 14 in all; the casts that follow assume each slot holds the
        // expected view or binding type.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activityTimePicker = (android.widget.RadioGroup) bindings[10];
        this.chooseTime = (android.widget.RadioButton) bindings[12];
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[7];
        // Registers the header as a child binding, so executeBindings can run it through
        // executeBindingsOn.
        setContainedBinding(this.header);
        this.longTime = (android.widget.RadioButton) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views in slots 0 to 6 have their lookup tags cleared once they are found; the plain
        // id views are left untouched.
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
        // Requests the first complete bind; nothing from the view model appears until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses flag 3 (0x8), which is inside both 0xe and 0xc, so the next pass rewrites
                // every count text and every listener. The assignment also drops any bits set
                // earlier, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        // Queues a pass of executeBindings; the bits above choose what it updates.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the read of mDirtyFlags against the reset in executeBindings. After
        // that, the header is asked whether it still has work of its own.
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
        // For any id other than 62 the method returns false and stores nothing; for 62, a value
        // that is not an ActivateSettingChangeVM fails the cast.
        boolean variableSet = true;
        // 62: id of the viewModel variable
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.marking.activate.ActivateSettingChangeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.os.mos.ui.activity.marking.activate.ActivateSettingChangeVM ViewModel) {
        // Stored before the flag is raised, so the pass that the flag triggers reads this view
        // model.
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both masks, so a new view model refreshes the counts and re-points
            // the listeners. A null view model leaves the counts at 0 and clears the listeners.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change of variable 62 to this binding's observers, then asks for a rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.os.mos.ui.activity.marking.activate.ActivateSettingChangeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header and slot 1 is the bean field registered in executeBindings; any
        // other slot is ignored. A true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.os.mos.bean.activate.ActivatePushBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding Header, int fieldId) {
        // Only a change with field id 0 marks the header flag; other property ids return false and
        // trigger nothing.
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
                    // Bit 0x2 is in 0xe but not 0xc: a new bean value updates the three count
                    // texts and keeps the existing listeners.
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
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and zeroing the flags under the lock means any change during the
            // view updates below sets new bits and leads to a later pass.
            mDirtyFlags = 0;
        }
        // Fallback values: a missing view model, bean field or bean leaves each count at 0 and the
        // listener at null.
        java.lang.String viewModelBeanCoverNumMboundView1AndroidStringCouponR = null;
        int viewModelBeanCoverNum = 0;
        java.lang.String viewModelBeanWeixinNumMboundView2AndroidStringCouponR = null;
        int viewModelBeanWeixinNum = 0;
        java.lang.String viewModelBeanMessageNumMboundView3AndroidStringCouponR = null;
        int viewModelBeanMessageNum = 0;
        com.os.mos.bean.activate.ActivatePushBean viewModelBeanGet = null;
        android.databinding.ObservableField<com.os.mos.bean.activate.ActivatePushBean> viewModelBean = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // A single read of mViewModel keeps this pass consistent even if setViewModel runs on
        // another thread meanwhile.
        com.os.mos.ui.activity.marking.activate.ActivateSettingChangeVM viewModel = mViewModel;

        // True for the bean bit, the view-model bit or the invalidate bit (0x2, 0x4 or 0x8). A
        // change flagged only by the header (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Moves observer slot 1 to the current bean field, or clears it when the field is
                // null, so the bean of a previous view model stops triggering rebinds.
                updateRegistration(1, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }

                // When the bean holds no value, the three counts stay at 0.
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

            // The listener is set up only for a new or fully invalidated view model that is not
            // null. When only the bean changed, this step is skipped.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Each count is joined to the coupon_r string with no separator. For example, a message
        // count of 3 gives "3" followed by that string, and an absent bean gives "0" followed by
        // it.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanCoverNumMboundView1AndroidStringCouponR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanWeixinNumMboundView2AndroidStringCouponR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanMessageNumMboundView3AndroidStringCouponR);
        }
        // Runs under the same mask as the listener step, so a null view model here sets a null
        // listener on all three views. Each click passes the tapped View to the view model's
        // onClick.
        if ((dirtyFlags & 0xcL) != 0) {
            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.recharge.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's own pending updates run at the end of every pass, independent of this
        // binding's flags.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click routed through this listener; it is set anew whenever
         * executeBindings refreshes the listeners.
         */
        private com.os.mos.ui.activity.marking.activate.ActivateSettingChangeVM value;
        public OnClickListenerImpl setValue(com.os.mos.ui.activity.marking.activate.ActivateSettingChangeVM value) {
            this.value = value;
            // Gives back null instead of this listener when the view model is null, so no listener
            // is installed.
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
    public static ActivityActivateSettingChangeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and continues in the overload that takes one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingChangeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if attachToRoot is true, and
        // returns the base type, which is cast here.
        return (ActivityActivateSettingChangeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.activity_activate_setting_change, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingChangeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingChangeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment; bind then checks that the root really comes
        // from this layout.
        return bind(inflater.inflate(com.os.mos.R.layout.activity_activate_setting_change, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingChangeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityActivateSettingChangeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal the tag for activity_activate_setting_change. Any other tag,
        // including none, throws before the constructor runs.
        if (!"layout/activity_activate_setting_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivateSettingChangeBinding(bindingComponent, view);
    }
}
