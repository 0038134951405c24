/*
 * Binds the SMS recharge screen layout to a SmsRechargeVM. It shows the message balance from the
 * view model's observable bean in mboundView1, and sends taps on smsPicker and toRecharge to the
 * view model's onClick. Bits in mDirtyFlags record what changed: 0x1 the header, 0x2 the bean's
 * value, 0x4 a replaced view model and 0x8 a full invalidate. executeBindings recomputes the text
 * when any bit in 0xe is set and the listeners when any bit in 0xc is set. The bean field is
 * observed in slot 1, so setting a new SmsBean refreshes the text without touching the listeners.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.SmsRechargeVM;

public class ActivityMarkingSmsRechargeBinding extends ViewDataBinding {

    /**
     * The included toolbar_header sits under the root (slot 0) and fills bindings slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView smsPicker;
    @NonNull
    public final TextView toRecharge;

    private SmsRechargeVM mViewModel;
    /**
     * One listener instance, shared by both clickable views and reused across passes.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the first pass computes both the text and the listeners.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarkingSmsRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: slot 0 is the header binding and slot 1 is the view model's
        // bean field.
        super(bindingComponent, root, 2);
        // Slots 1 to 3 are the tagged views; sViewsWithIds is null because no view here is located
        // by id alone.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[4];
        // Makes the header a child binding so it is invalidated and rebound along with this one.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.smsPicker = (TextView) bindings[2];
        this.smsPicker.setTag(null);
        this.toRecharge = (TextView) bindings[3];
        this.toRecharge.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L passes both 0xe and 0xc, so a full invalidate recomputes the text and both
            // listeners.
            mDirtyFlags = 8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header also counts, because executeBindings rebinds it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 62; any other id returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.marking.SmsRechargeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SmsRechargeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside both 0xe and 0xc, so a new view model refreshes the balance text
            // and both listeners.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public SmsRechargeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1:
                // Local field 1 is the ObservableField registered by updateRegistration in
                // executeBindings.
                return onChangeViewModelBean((android.databinding.ObservableField<com.os.mos.bean.SmsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with fieldId 0 marks 0x2: 0x2 & 0xe is nonzero but 0x2 & 0xc is zero, so only the
     * balance text is recomputed.
     */
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.os.mos.bean.SmsBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a change during this pass sets new bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model, its bean field or the SmsBean is null, so the text then
        // shows 0 followed by the resource string.
        int javaLangStringViewModelBeanMessageBalance = 0;
        java.lang.String viewModelBeanMessageBalanceMboundView1AndroidStringTiao = null;
        android.databinding.ObservableField<com.os.mos.bean.SmsBean> viewModelBean = null;
        com.os.mos.bean.SmsBean viewModelBeanGet = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.os.mos.ui.activity.marking.SmsRechargeVM viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Re-registers slot 1 on each text pass so it follows the current view model's
                // bean field; passing null ends the old observation.
                updateRegistration(1, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // Example: a message balance of 120 gives "120" immediately followed by the
                // R.string.tiao text, looked up again from mboundView1's resources on each
                // recompute.
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().messageBalance
                    javaLangStringViewModelBeanMessageBalance = viewModelBeanGet.getMessage_balance();
                }


                // read (viewModel.bean.get().messageBalance) + (@android:string/tiao)
                viewModelBeanMessageBalanceMboundView1AndroidStringTiao = (javaLangStringViewModelBeanMessageBalance)
                    + (mboundView1.getResources().getString(R.string.tiao));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null view model, so both views lose their click
                    // handler in that case.
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanMessageBalanceMboundView1AndroidStringTiao);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views share one listener, so the view model's onClick tells them apart only by
            // the View argument it receives.
            this.smsPicker.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.toRecharge.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's own pending bindings run on every pass, whatever this binding's dirty bits
        // were.
        executeBindingsOn(header);

    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SmsRechargeVM value;
        public OnClickListenerImpl setValue(SmsRechargeVM value) {
            this.value = value;
            // Returns null instead of this for a null value, so the views end up with no listener
            // at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_header"}, new int[] {4}, new int[]{com.os.mos.R.layout.toolbar_header});
        sViewsWithIds = null;
    }
    @NonNull
    public static ActivityMarkingSmsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMarkingSmsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMarkingSmsRechargeBinding)DataBindingUtil.<ActivityMarkingSmsRechargeBinding>inflate(inflater, com.os.mos.R.layout.activity_marking_sms_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMarkingSmsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMarkingSmsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the layout tag check is still made.
        return bind(inflater.inflate(com.os.mos.R.layout.activity_marking_sms_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMarkingSmsRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMarkingSmsRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout before the constructor casts its children.
        if (!"layout/activity_marking_sms_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMarkingSmsRechargeBinding(bindingComponent, view);
    }
}
