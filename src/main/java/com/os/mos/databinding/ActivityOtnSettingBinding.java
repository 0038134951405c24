/*
 * Binds a settings screen with three count labels, three clickable text views, a radio group for
 * choosing the time and an included toolbar header to an OTNSettingVM view model. Callers get an
 * instance from inflate or bind and then call setViewModel. Each change sets bits in mDirtyFlags
 * and requests a rebind, and executeBindings later reads and clears those bits to decide which
 * views to refresh. The count labels follow the view model's bean ObservableField through an
 * observation slot, so a new bean value redraws them, and clicks on next, recharge and tempSave
 * reach the view model through one reused OnClickListenerImpl.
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
import com.os.mos.ui.activity.marking.oldtakenew.OTNSettingVM;

public class ActivityOtnSettingBinding extends ViewDataBinding {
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
     * Cached across rebinds so the same listener object is kept and only its target view model is
     * swapped.
     */
    private OnClickListenerImpl mViewModelOnClickListener;
    /**
     * Bit set of pending work: 1 means the header changed, 2 the bean field changed, 4 the view
     * model was replaced and 8 a full invalidation; always read and written while synchronized on
     * this.
     */
    private long mDirtyFlags;
    @Nullable
    private OTNSettingVM mViewModel;

    static {
        // Slot 0, the root, includes toolbar_header, whose binding lands at index 7 of the 14-slot
        // bindings array. sViewsWithIds places the id-only views at 8 to 13, while indices 1 to 6
        // are the tagged views that executeBindings writes to.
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

    public ActivityOtnSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observation slots: slot 0 for the header and slot 1 for the view
        // model's bean field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Starts with every bit set; the invalidateAll call at the end narrows it to bit 8.
        this.mDirtyFlags = -1;
        // mapBindings walks the inflated tree and fills the array from view tags, the include
        // table and the id table, so the indices read below must match the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activityTimePicker = (RadioGroup) bindings[10];
        this.chooseTime = (RadioButton) bindings[12];
        this.header = (ToolbarHeaderBinding) bindings[7];
        // Registering the header as a contained binding routes its changes to onChangeHeader
        // through slot 0.
        setContainedBinding(this.header);
        this.longTime = (RadioButton) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left on each tagged view once the view has been captured.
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
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits collapse into bit 8. Bit 8 still
            // triggers every branch in executeBindings because it lies inside both masks 14 and
            // 12.
            this.mDirtyFlags = 8;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only variable id 62 is handled here. Any other id returns false, and a value of another
        // type for id 62 fails the cast below with ClassCastException.
        if (62 != variableId) {
            return false;
        }
        setViewModel((OTNSettingVM) variable);
        return true;
    }

    public void setViewModel(@Nullable OTNSettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the bean and rebuild the click listener. A null
            // model is accepted: the labels then show zero counts and the click listeners are
            // removed.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // share one pass.
        super.requestRebind();
    }

    @Nullable
    public OTNSettingVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot. Returning true tells the base class that a rebind is
        // needed.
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
        // fieldId 0 means the observed value as a whole changed; other field ids are ignored and
        // return false. Bit 2 falls under mask 14, so the three counts are redrawn.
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
            // Flags are copied and cleared under the lock, so changes that arrive while binding
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OTNSettingVM viewModel = this.mViewModel;
        // Mask 14 is 2, 4 and 8: a new bean value, a replaced view model or a full invalidation.
        if ((14 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            // Moves slot 1 to the current bean field and drops the listener on the old one; a null
            // field only unregisters.
            updateRegistration(1, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = (ActivatePushBean) viewModelBean.get();
            }
            // With no view model, no bean field or an empty field, each count stays 0, so the
            // labels show "0" followed by the coupon_r string instead of staying blank.
            if (viewModelBeanGet != null) {
                viewModelBeanCoverNum = viewModelBeanGet.getCover_num();
                viewModelBeanWeixinNum = viewModelBeanGet.getWeixin_num();
                viewModelBeanMessageNum = viewModelBeanGet.getMessage_num();
            }
            // For example, a cover_num of 5 gives "5" followed by the coupon_r string resource,
            // read through the label's own Resources.
            viewModelBeanCoverNumAndroidStringCouponRViewCoverNum = new StringBuilder(String.valueOf(viewModelBeanCoverNum)).append(this.coverNumView.getResources().getString(R.string.coupon_r)).toString();
            viewModelBeanWeixinNumAndroidStringCouponRViewWeixinNum = new StringBuilder(String.valueOf(viewModelBeanWeixinNum)).append(this.weixinNumView.getResources().getString(R.string.coupon_r)).toString();
            viewModelBeanMessageNumAndroidStringCouponRViewMessageNum = new StringBuilder(String.valueOf(viewModelBeanMessageNum)).append(this.messageNumView.getResources().getString(R.string.coupon_r)).toString();
        }
        // Mask 12 is 4 and 8, so a new bean value alone leaves the listeners as they are. With a
        // null model the listener stays null.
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
        // A null listener is applied here too, which detaches clicks from all three views when the
        // view model was cleared.
        if ((dirtyFlags & 12) != 0) {
            this.next.setOnClickListener(viewModelOnClickListener);
            this.recharge.setOnClickListener(viewModelOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickListener);
        }
        // The header's own pending bindings run after this layout's views are updated.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityOtnSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtnSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_otn_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtnSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_otn_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtnSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A missing tag or another layout's tag
        // throws a RuntimeException that names the tag it found.
        if ("layout/activity_otn_setting_0".equals(view.getTag())) {
            return new ActivityOtnSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    /**
     * One instance forwards clicks from next, recharge and tempSave to the view model's onClick
     * and passes along the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OTNSettingVM value;

        public OnClickListenerImpl setValue(OTNSettingVM value) {
            this.value = value;
            // Returns null for a null model, so executeBindings removes the listeners instead of
            // installing one with no target.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
