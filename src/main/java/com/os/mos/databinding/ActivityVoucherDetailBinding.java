/*
 * Binds the voucher detail layout to a VoucherDetailVM, filling its text views from the view
 * model's observable bean and routing clicks to the view model. Setting the view model, a change
 * in the observed bean field, a change in the included toolbar header and invalidateAll each set a
 * bit in a shared mDirtyFlags mask. executeBindings takes and clears that mask under the lock,
 * then recomputes and applies only the values whose bits are set. The static inflate and bind
 * factories build the binding from layout R.layout.activity_voucher_detail, and bind first checks
 * the root view's tag.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.voucher.ActivityResult;
import com.os.mos.bean.voucher.ActivitySumBean;
import com.os.mos.bean.voucher.VoucherDetailBean;
import com.os.mos.ui.activity.marking.voucher.VoucherDetailVM;
import com.os.mos.utils.StringUtils;

/**
 * Holds the layout's views, and executeBindings rewrites them from the view model; public fields
 * are the views other code can reach, and mboundView fields are the ones only this binding writes
 * to.
 */
public class ActivityVoucherDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView changeActivity;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final RecyclerView levelRecycler;
    @Nullable
    private VoucherDetailVM mViewModel;
    /**
     * Bit 1 marks the header, bit 2 the bean field, bit 4 the view model and bit 8 a full
     * invalidate. Bits 0x10 to 0x80 are set only on the local copy inside executeBindings to
     * record which branch of a condition was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView moreSpace;
    @NonNull
    public final TextView space;
    @NonNull
    public final RecyclerView spaceRecycler;
    @NonNull
    public final TextView stopActivity;
    /**
     * Created once on first use and reused, so rebinding only swaps the view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickListener;

    public ActivityVoucherDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 is the header binding and slot 1 is
        // the view model's bean field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 16 views of the layout into one array by index, with the included header at
        // 12 and the id-only views at 13 to 15 as set in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.changeActivity = (TextView) bindings[11];
        // Clears the binding tag on each bound view once it has been found, so the layout tags are
        // not left on the live views.
        this.changeActivity.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[12];
        // Registers the header as a child binding so its changes and pending bindings are seen by
        // this binding.
        this.setContainedBinding(this.header);
        this.levelRecycler = (RecyclerView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreSpace = (TextView) bindings[2];
        this.moreSpace.setTag(null);
        this.space = (TextView) bindings[13];
        this.spaceRecycler = (RecyclerView) bindings[14];
        this.stopActivity = (TextView) bindings[10];
        this.stopActivity.setTag(null);
        this.setRootTag(root);
        // Starts with every bit set so the first executeBindings fills all views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both the 0xe and 0xc masks, so the next pass recomputes every
            // text and listener.
            this.mDirtyFlags = 8L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings always runs the header's
        // bindings at its end.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the binding variable id for the view model; any other id is refused and false is
        // returned.
        if (62 == variableId) {
            this.setViewModel((VoucherDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VoucherDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both the 0xe and 0xc masks, so a new view model refreshes the texts and
            // also rebinds the click listener.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public VoucherDetailVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelBean((ObservableField<VoucherDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0, the object as a whole, marks the header dirty; other field ids are
        // ignored and false is returned.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<VoucherDetailBean> ViewModelBean, int fieldId) {
        // A change of the whole field sets bit 2, which is in 0xe but not 0xc. So a new bean
        // refreshes the texts and visibility but leaves the click listener as it was.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelBeanActivitySumTimeType = 0;
        int viewModelBeanActivitySumOpenState = 0;
        String viewModelBeanActivityResultSendCount = null;
        String viewModelBeanActivityResultUseTotal = null;
        String viewModelBeanActivityResultTotalCount = null;
        String viewModelBeanActivityResultCashPerCount = null;
        String viewModelBeanActivityResultUseCount = null;
        String viewModelBeanActivityResultTotalCash = null;
        String viewModelBeanActivityResultSendTotal = null;
        String textSendCount = null;
        String textUseTotal = null;
        String textTotalCount = null;
        String textCashPerCount = null;
        String textUseCount = null;
        String textTotalCash = null;
        String textSendTotal = null;
        String viewModelBeanActivitySumStartTime = null;
        String viewModelBeanActivitySumEndTime = null;
        String textPeriod = null;
        String textTime = null;
        int viewModelBeanActivitySumOpenStateVisibility = 0;
        VoucherDetailBean viewModelBean = null;
        ActivityResult viewModelBeanActivityResult = null;
        ActivitySumBean viewModelBeanActivitySum = null;
        OnClickListenerImpl ViewModelOnClickListener = null;
        boolean viewModelBeanActivitySumTimeTypeEqualsInt0 = false;
        boolean viewModelBeanActivitySumOpenStateEqualsInt0 = false;

        VoucherDetailVM viewModel = this.mViewModel;
        // Runs when the view model, the bean or everything changed; only a header-only change (bit
        // 1) skips it.
        if ((0xeL & dirtyFlags) != 0) {

            ObservableField<VoucherDetailBean> viewModelBeanField = null;
            if (viewModel != null) {
                viewModelBeanField = viewModel.bean;
            }
            // Moves the observation in slot 1 to the current view model's bean field. When the
            // field is null the slot stops observing.
            this.updateRegistration(1, viewModelBeanField);
            if (viewModelBeanField != null) {
                viewModelBean = viewModelBeanField.get();
            }

            if (viewModelBean != null) {
                viewModelBeanActivityResult = viewModelBean.getActivityResult();
                viewModelBeanActivitySum = viewModelBean.getActivitySum();
            }
            if (viewModelBeanActivityResult != null) {
                viewModelBeanActivityResultSendCount = viewModelBeanActivityResult.getSend_count();
                viewModelBeanActivityResultUseTotal = viewModelBeanActivityResult.getUse_total();
                viewModelBeanActivityResultTotalCount = viewModelBeanActivityResult.getTotal_count();
                viewModelBeanActivityResultCashPerCount = viewModelBeanActivityResult.getCash_per_count();
                viewModelBeanActivityResultUseCount = viewModelBeanActivityResult.getUse_count();
                viewModelBeanActivityResultTotalCash = viewModelBeanActivityResult.getTotal_cash();
                viewModelBeanActivityResultSendTotal = viewModelBeanActivityResult.getSend_total();
            }
            if (viewModelBeanActivitySum != null) {
                viewModelBeanActivitySumTimeType = viewModelBeanActivitySum.getTime_type();
                viewModelBeanActivitySumOpenState = viewModelBeanActivitySum.getOpen_state();
            }
            // Each count or amount is joined to a unit string resource, for example send_count
            // followed by R.string.paper; mboundView6 only provides the Resources.
            textSendCount = viewModelBeanActivityResultSendCount +
                    this.mboundView6.getResources().getString(R.string.paper);
            textUseTotal = viewModelBeanActivityResultUseTotal +
                    this.mboundView9.getResources().getString(R.string.yuan);
            textTotalCount = viewModelBeanActivityResultTotalCount +
                    this.mboundView4.getResources().getString(R.string.coupon_r)
            ;
            textCashPerCount = viewModelBeanActivityResultCashPerCount +
                    this.mboundView5.getResources().getString(R.string.yuan)
            ;
            textUseCount = viewModelBeanActivityResultUseCount +
                    this.mboundView8.getResources().getString(R.string.paper)
            ;
            textTotalCash = viewModelBeanActivityResultTotalCash +
                    this.mboundView3.getResources().getString(R.string.yuan)
            ;
            textSendTotal = viewModelBeanActivityResultSendTotal +
                    this.mboundView7.getResources().getString(R.string.yuan)
            ;
            // With no bean or no activity sum, both values stay 0, so the time shows as
            // R.string.long_time and the change button is visible.
            viewModelBeanActivitySumTimeTypeEqualsInt0 = viewModelBeanActivitySumTimeType == 0;
            viewModelBeanActivitySumOpenStateEqualsInt0 = viewModelBeanActivitySumOpenState == 0;
            // The chosen branch is stored as a flag bit. 0x80 means time_type is 0; 0x40 means any
            // other value and makes the period text below get built.
            if ((0xeL & dirtyFlags) != 0) {
                if (viewModelBeanActivitySumTimeTypeEqualsInt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((0xeL & dirtyFlags) != 0) {
                if (viewModelBeanActivitySumOpenStateEqualsInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // For example, open_state 0 gives VISIBLE and open_state 1 gives GONE for
            // changeActivity.
            viewModelBeanActivitySumOpenStateVisibility = viewModelBeanActivitySumOpenStateEqualsInt0 ? View.VISIBLE : View.GONE;

            // Only a new view model or a full invalidate re-points the listener.
            // ViewModelOnClickListener stays null when the view model is null, which removes the
            // listeners below.
            if ((0xcL & dirtyFlags) != 0) {
                if (viewModel != null) {
                    if (mViewModelOnClickListener == null) {
                        mViewModelOnClickListener = new OnClickListenerImpl();
                    }
                    ViewModelOnClickListener = mViewModelOnClickListener.setValue(viewModel);
                }
            }
        }
        // Only needed when the activity has a limited time range
        if ((0x40L & dirtyFlags) != 0) {

            if (viewModelBeanActivitySum != null) {
                viewModelBeanActivitySumStartTime = viewModelBeanActivitySum.getStart_time();
                viewModelBeanActivitySumEndTime = viewModelBeanActivitySum.getEnd_time();
            }

            // The start and end times are shortened the same way so both halves of the period text
            // match.
            String startDate = StringUtils.subString(viewModelBeanActivitySumStartTime, 0, 10, false);

            String endDate = StringUtils.subString(viewModelBeanActivitySumEndTime, 0, 10, false);

            // Builds start, space, start date, space, end, space, end date, with each label taken
            // from string resources.
            textPeriod = this.mboundView1.getResources().getString(R.string.start) + " " +
                    startDate;

            textPeriod = textPeriod +
                    " ";

            textPeriod = textPeriod +
                    this.mboundView1.getResources().getString(R.string.end);

            textPeriod = textPeriod +
                    " ";

            textPeriod = textPeriod + endDate;
        }
        if ((0xeL & dirtyFlags) != 0) {

            // time_type 0 shows the long_time string. Any other value shows the period, which
            // exists because bit 0x40 was set in that same case.
            if (viewModelBeanActivitySumTimeTypeEqualsInt0) {
                textTime = this.mboundView1.getResources().getString(R.string.long_time);
            } else {
                textTime = textPeriod;
            }
        }
        // Uses the same 0xc mask as when the listener was built, so these three views always
        // receive the listener computed in this pass.
        if ((0xcL & dirtyFlags) != 0) {

            this.changeActivity.setOnClickListener(ViewModelOnClickListener);
            this.moreSpace.setOnClickListener(ViewModelOnClickListener);
            this.stopActivity.setOnClickListener(ViewModelOnClickListener);
        }
        // All texts and the visibility are applied together so the views reflect one consistent
        // bean.
        if ((0xeL & dirtyFlags) != 0) {

            this.changeActivity.setVisibility(viewModelBeanActivitySumOpenStateVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, textTime);
            TextViewBindingAdapter.setText(this.mboundView3, textTotalCash);
            TextViewBindingAdapter.setText(this.mboundView4, textTotalCount);
            TextViewBindingAdapter.setText(this.mboundView5, textCashPerCount);
            TextViewBindingAdapter.setText(this.mboundView6, textSendCount);
            TextViewBindingAdapter.setText(this.mboundView7, textSendTotal);
            TextViewBindingAdapter.setText(this.mboundView8, textUseCount);
            TextViewBindingAdapter.setText(this.mboundView9, textUseTotal);
        }
        // Runs on every pass, so header changes marked only by bit 1 are still applied.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityVoucherDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding for it.
        return (ActivityVoucherDetailBinding) DataBindingUtil.<ActivityVoucherDetailBinding>inflate(inflater, R.layout.activity_voucher_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityVoucherDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root view directly.
        return bind(inflater.inflate(R.layout.activity_voucher_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVoucherDetailBinding bind(@NonNull View view) {
        return ActivityVoucherDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoucherDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/activity_voucher_detail_0"; any other view,
        // including an untagged one, throws a RuntimeException instead of binding.
        if (!"layout/activity_voucher_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVoucherDetailBinding(bindingComponent, view);
    }

    static {
        // Marks which of the 16 binding slots hold included layouts.
        sIncludes = new IncludedLayouts(16);
        // The root view at index 0 includes toolbar_header, whose binding goes in slot 12.
        sIncludes.setIncludes(0, new String[]{"toolbar_header",}, new int[]{12}, new int[]{R.layout.toolbar_header,});
        // Views that have ids but no expressions, mapped to slots 13 to 15 so mapBindings can
        // still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.space_recycler, 14);
        sViewsWithIds.put(R.id.level_recycler, 15);
    }
    /**
     * Forwards clicks from changeActivity, moreSpace and stopActivity to the view model's own
     * onClick, which receives the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VoucherDetailVM value;
        public OnClickListenerImpl setValue(VoucherDetailVM value) {
            this.value = value;
            // Returns null for a null view model so the caller installs no listener rather than
            // one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, so the view model tells the three buttons apart.
            this.value.onClick(arg0);
        }
    }
}
