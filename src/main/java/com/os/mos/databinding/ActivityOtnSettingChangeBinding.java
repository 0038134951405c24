/*
 * Binds a settings change screen to an OTNSettingChangeVM view model. The screen has three count
 * labels, three clickable text views, a radio group for choosing the time and an included toolbar
 * header. After inflate or bind, the caller sets the view model. Each change sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits to
 * choose which views to refresh. The labels follow the view model's bean ObservableField through
 * an observation slot, and clicks on next, recharge and tempSave go to the view model through one
 * reused OnClickListenerImpl.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.activate.ActivatePushBean;
import com.os.mos.ui.activity.marking.oldtakenew.OTNSettingChangeVM;

public class ActivityOtnSettingChangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioGroup activityTimePicker;
    @NonNull
    public final RadioButton chooseTime;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final RadioButton longTime;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView coverNumView;
    @NonNull
    private final TextView weixinNumView;
    @NonNull
    private final TextView messageNumView;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView pushTime;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final CheckBox smsCheck;
    @NonNull
    public final TextView tempSave;
    @NonNull
    public final TextView timePicker;
    /**
     * Kept across rebinds; only the view model it forwards to is replaced.
     */
    private OnClickListenerImpl mViewModelOnClickListener;
    /**
     * Pending-work bits: 1 header changed, 2 bean field changed, 4 view model replaced, 8 full
     * invalidation; guarded by synchronizing on this.
     */
    private long mDirtyFlags;
    @Nullable
    private OTNSettingChangeVM mViewModel;

    static {
        // Fourteen binding slots. The root includes toolbar_header at index 7, id-only views
        // occupy 8 to 13, and the tagged views that executeBindings updates sit at 1 to 6.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{7}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sms_check, 8);
        sViewsWithIds.put(R.id.push_time, 9);
        sViewsWithIds.put(R.id.activity_time_picker, 10);
        sViewsWithIds.put(R.id.long_time, 11);
        sViewsWithIds.put(R.id.choose_time, 12);
        sViewsWithIds.put(R.id.time_picker, 13);
    }

    public ActivityOtnSettingChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observation slots are reserved: 0 for the header and 1 for the bean field, the same
        // numbers onFieldChange switches on.
        super(bindingComponent, root, 2);
        // All bits are set at first; invalidateAll at the end of the constructor then leaves only
        // bit 8.
        this.mDirtyFlags = -1;
        // Fills the array from view tags plus the include and id tables, so every index used below
        // has to agree with the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activityTimePicker = (RadioGroup) bindings[10];
        this.chooseTime = (RadioButton) bindings[12];
        this.header = (ToolbarHeaderBinding) bindings[7];
        // Makes header changes arrive at onChangeHeader through slot 0.
        setContainedBinding(this.header);
        this.longTime = (RadioButton) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags that only marked views for binding are cleared after the view is captured.
        this.rootLayout.setTag(null);
        this.coverNumView = (TextView) bindings[1];
        this.coverNumView.setTag(null);
        this.weixinNumView = (TextView) bindings[2];
        this.weixinNumView.setTag(null);
        this.messageNumView = (TextView) bindings[3];
        this.messageNumView.setTag(null);
        this.next = (TextView) bindings[6];
        this.next.setTag(null);
        this.pushTime = (TextView) bindings[9];
        this.recharge = (TextView) bindings[4];
        this.recharge.setTag(null);
        this.smsCheck = (CheckBox) bindings[8];
        this.tempSave = (TextView) bindings[5];
        this.tempSave.setTag(null);
        this.timePicker = (TextView) bindings[13];
        // Attaches this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 8, which satisfies both masks 14 and 12, so the
            // next pass refreshes everything.
            this.mDirtyFlags = 8;
        }
        // Also forces the included header to rebind in full.
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work queued in this binding or in the header is each enough to return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 62 is the only one accepted; other ids return false, and a value of the
        // wrong type for 62 throws ClassCastException on the cast.
        if (62 != variableId) {
            return false;
        }
        setViewModel((OTNSettingChangeVM) variable);
        return true;
    }

    public void setViewModel(@Nullable OTNSettingChangeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 triggers both the label refresh and the listener rebuild. Setting null is
            // allowed and results in zero counts and no click listeners.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        // The rebind is scheduled rather than run at once.
        super.requestRebind();
    }

    @Nullable
    public OTNSettingChangeVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observation slot to its handler; true asks the base class for a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<ActivatePushBean> observableField, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks bit 2; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int viewModelBeanCoverNum = 0;
        String viewModelBeanCoverNumAndroidStringCouponRViewCoverNum = null;
        int viewModelBeanWeixinNum = 0;
        int viewModelBeanMessageNum = 0;
        String viewModelBeanMessageNumAndroidStringCouponRViewMessageNum = null;
        ObservableField<ActivatePushBean> viewModelBean = null;
        String viewModelBeanWeixinNumAndroidStringCouponRViewWeixinNum = null;
        ActivatePushBean viewModelBeanGet = null;
        View.OnClickListener viewModelOnClickListener = null;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change made during this pass
            // sets new bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OTNSettingChangeVM viewModel = this.mViewModel;
        // 14 covers bits 2, 4 and 8, so the labels refresh on a new bean value, a new view model
        // or a full invalidation.
        if ((14 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            // Points slot 1 at the current bean field and stops observing the previous one; null
            // simply unregisters.
            updateRegistration(1, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = (ActivatePushBean) viewModelBean.get();
            }
            // If the model, the field or the value is null, every count stays 0.
            if (viewModelBeanGet != null) {
                viewModelBeanCoverNum = viewModelBeanGet.getCover_num();
                viewModelBeanWeixinNum = viewModelBeanGet.getWeixin_num();
                viewModelBeanMessageNum = viewModelBeanGet.getMessage_num();
            }
            // A message_num of 3, for instance, becomes "3" followed by the coupon_r string taken
            // from the label's own Resources.
            viewModelBeanCoverNumAndroidStringCouponRViewCoverNum = new StringBuilder(String.valueOf(viewModelBeanCoverNum)).append(this.coverNumView.getResources().getString(R.string.coupon_r)).toString();
            viewModelBeanWeixinNumAndroidStringCouponRViewWeixinNum = new StringBuilder(String.valueOf(viewModelBeanWeixinNum)).append(this.weixinNumView.getResources().getString(R.string.coupon_r)).toString();
            viewModelBeanMessageNumAndroidStringCouponRViewMessageNum = new StringBuilder(String.valueOf(viewModelBeanMessageNum)).append(this.messageNumView.getResources().getString(R.string.coupon_r)).toString();
        }
        // 12 covers bits 4 and 8 only; a bean update alone keeps the current listener, and a null
        // model leaves the listener null.
        if (!((12 & dirtyFlags) == 0 || viewModel == null)) {
            OnClickListenerImpl onClickListenerImpl;
            if (this.mViewModelOnClickListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mViewModelOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mViewModelOnClickListener;
            }
            viewModelOnClickListener = onClickListenerImpl.setValue(viewModel);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.coverNumView, viewModelBeanCoverNumAndroidStringCouponRViewCoverNum);
            TextViewBindingAdapter.setText(this.weixinNumView, viewModelBeanWeixinNumAndroidStringCouponRViewWeixinNum);
            TextViewBindingAdapter.setText(this.messageNumView, viewModelBeanMessageNumAndroidStringCouponRViewMessageNum);
        }
        // Applying a null listener here removes click handling from next, recharge and tempSave.
        if ((dirtyFlags & 12) != 0) {
            this.next.setOnClickListener(viewModelOnClickListener);
            this.recharge.setOnClickListener(viewModelOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickListener);
        }
        // The header binds last, after this layout's own views.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityOtnSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtnSettingChangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_otn_setting_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtnSettingChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached and unparented and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_otn_setting_change, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtnSettingChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnSettingChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, raises a
        // RuntimeException that shows the tag found.
        if ("layout/activity_otn_setting_change_0".equals(view.getTag())) {
            return new ActivityOtnSettingChangeBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    /**
     * Shared by all three clickable views; each click is passed with its view to the view model's
     * onClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OTNSettingChangeVM value;

        public OnClickListenerImpl setValue(OTNSettingChangeVM value) {
            this.value = value;
            // A null model yields null, which executeBindings then sets as the listener so the
            // views stop reacting.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
