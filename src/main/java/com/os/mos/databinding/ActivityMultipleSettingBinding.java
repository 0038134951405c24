/*
 * Binds the activity_multiple_setting layout to a MultipleSettingVM. It maps the inflated views
 * into fields, shows three counts from the view model's observable bean, each followed by the
 * coupon_r string, and sends clicks on next, recharge and tempSave to the view model's onClick.
 * setViewModel, invalidateAll and the field-change callbacks record changes as bits in
 * mDirtyFlags. executeBindings later reads and clears those bits to choose which views to update.
 * The included toolbar_header binding is invalidated, checked and rebound along with this one, and
 * instances come only from the static inflate and bind methods.
 */
package com.os.mos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;

public class ActivityMultipleSettingBinding extends android.databinding.ViewDataBinding {
    /**
     * Describes the slots mapBindings fills: the toolbar_header include sits at slot 7 under the
     * root, and views with ids are at slots 8 to 13.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, 0 to 13, which matches the count the constructor passes to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {7},
            new int[] {com.os.mos.R.layout.toolbar_header});
        // Id lookups for views that this class only exposes as fields and never writes to.
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Binding of the included toolbar_header taken from slot 7; invalidation, pending checks and
     * rebinding of this class are passed on to it.
     */
    @android.support.annotation.Nullable
    public final com.os.mos.databinding.ToolbarHeaderBinding header;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton longTime;
    /**
     * Kept private because only executeBindings writes to them: slot 0 is the root, and slots 1 to
     * 3 show the cover, weixin and message counts.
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
    private com.os.mos.ui.activity.marking.multiple.MultipleSettingVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMultipleSettingBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The 2 is the number of observables tracked by local id: 0 for the header and 1 for the
        // view model's bean, as in the onFieldChange cases.
        super(bindingComponent, view, 2);
        // Walks the view tree once and returns an array indexed by slot; each cast below has to
        // match the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        this.activityTimePicker = (android.widget.RadioGroup) bindings[10];
        this.chooseTime = (android.widget.RadioButton) bindings[12];
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[7];
        // Marks the header as contained in this binding, which the methods below rely on when they
        // forward work to it.
        setContainedBinding(this.header);
        this.longTime = (android.widget.RadioButton) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping; each view this class writes to is
        // cleared the same way.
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
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(view);
        // Construction ends with a full invalidation, so the first executeBindings fills the texts
        // and listeners even with no view model; in that case the texts read 0 followed by the
        // suffix and the three views get a null listener.
        invalidateAll();
    }
    /**
     * Schedules a full rebind of this binding and of the header.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the -1 the field starts with; 0x8 falls
                // inside both masks used in executeBindings (0xe and 0xc), so texts and listeners
                // are both recomputed.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the header still has flags that executeBindings has not consumed.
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
     * Variable id 62 is the only one accepted; any other id returns false and changes nothing, and
     * a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
                setViewModel((com.os.mos.ui.activity.marking.multiple.MultipleSettingVM) variable);
        }
        else  {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.os.mos.ui.activity.marking.multiple.MultipleSettingVM ViewModel) {
        // The view model is stored before the flag is set, so the pass triggered below reads the
        // new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model causes its bean to be read again and the
            // click listener to be replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.os.mos.ui.activity.marking.multiple.MultipleSettingVM getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable changes; the local id picks the handler, and true asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.os.mos.bean.activate.ActivatePushBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the header sets 0x1, and other ids return false; no mask in
     * executeBindings tests 0x1, so that change only leads to a pass that reaches
     * executeBindingsOn(header).
     */
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 counts, and it sets 0x2, which 0xe matches but 0xc does not, so only the
     * three texts are redone.
     */
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.os.mos.bean.activate.ActivatePushBean> ViewModelBean, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBeanCoverNum = 0;
        int viewModelBeanWeixinNum = 0;
        int viewModelBeanMessageNum = 0;
        java.lang.String viewModelBeanWeixinNumBinding0 = null;
        java.lang.String viewModelBeanMessageNumBinding1 = null;
        com.os.mos.bean.activate.ActivatePushBean viewModelBean = null;
        java.lang.String viewModelBeanCoverNumBinding2 = null;
        com.os.mos.ui.activity.marking.multiple.MultipleSettingVM viewModel = mViewModel;
        android.databinding.ObservableField<com.os.mos.bean.activate.ActivatePushBean> viewModelBean1 = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;

        // Example: flags of 0x2 give 0x2 & 0xe = 0x2, so this block runs; flags of 0x1 alone give
        // 0 and skip it.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean1 = viewModel.bean;
                }
                // Re-registers local id 1 on the current bean field so its changes reach
                // onChangeViewModelBean; with no view model, null is passed.
                updateRegistration(1, viewModelBean1);


                if (viewModelBean1 != null) {
                    // read viewModel.bean.get()
                    viewModelBean = viewModelBean1.get();
                }


                // A missing view model, missing field or null bean leaves all three counts at 0.
                if (viewModelBean != null) {
                    viewModelBeanCoverNum = viewModelBean.getCover_num();
                    viewModelBeanWeixinNum = viewModelBean.getWeixin_num();
                    viewModelBeanMessageNum = viewModelBean.getMessage_num();
                }

                // each count followed by the coupon_r suffix
                viewModelBeanCoverNumBinding2 = viewModelBeanCoverNum + mboundView1.getResources().getString(R.string.coupon_r);
                // Example: a weixin_num of 12 becomes "12" followed by the coupon_r string, which
                // is read from resources on every pass.
                viewModelBeanWeixinNumBinding0 = viewModelBeanWeixinNum + mboundView2.getResources().getString(R.string.coupon_r);
                viewModelBeanMessageNumBinding1 = viewModelBeanMessageNum + mboundView3.getResources().getString(R.string.coupon_r);
            // The listener is redone only for a new view model or a full invalidation; a bean
            // change alone (0x2) keeps the current one.
            if((dirtyFlags & 0xcL) != 0) {

                    if(viewModel != null) {
                        // read viewModel::onClick
                        if (mViewModelOnClickListener == null) {
                            // One listener object is created once and reused; each pass only
                            // changes the view model it points to.
                            mViewModelOnClickListener = new OnClickListenerImpl();
                        }
                        // When viewModel is null this is skipped, the listener stays null, and the
                        // three views lose their click handling below.
                        viewModelOnClickListener = mViewModelOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanCoverNumBinding2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanWeixinNumBinding0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanMessageNumBinding1);
        }
        // The same listener goes to all three views, so only the view passed to onClick tells them
        // apart.
        if ((dirtyFlags & 0xcL) != 0) {

            this.next.setOnClickListener(viewModelOnClickListener);
            this.recharge.setOnClickListener(viewModelOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickListener);
        }
        // Runs the header's pending bindings last on every pass, whatever flags this binding had.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that receives the clicks; setValue replaces it whenever executeBindings
         * recomputes the listener.
         */
        private com.os.mos.ui.activity.marking.multiple.MultipleSettingVM value;
        public OnClickListenerImpl setValue(com.os.mos.ui.activity.marking.multiple.MultipleSettingVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller sets no listener instead of one
            // with nothing to call.
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same as the four-argument inflate, using the default DataBindingComponent.
     */
    @android.support.annotation.NonNull
    public static ActivityMultipleSettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMultipleSettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds the binding.
        return android.databinding.DataBindingUtil.<ActivityMultipleSettingBinding>inflate(inflater, R.layout.activity_multiple_setting, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMultipleSettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMultipleSettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_multiple_setting, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMultipleSettingBinding bind(@android.support.annotation.NonNull View view) {
        // Same as the two-argument bind, using the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMultipleSettingBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout this class expects, so a view from another layout, or with
        // no tag, is rejected before the constructor's casts could fail.
        if (!"layout/activity_multiple_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMultipleSettingBinding(bindingComponent, view);
    }
}
