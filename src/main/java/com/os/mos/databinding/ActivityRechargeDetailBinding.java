/*
 * Binds the recharge detail screen's layout to a RechargeDetailVM and keeps its views in step with
 * the view model's observable bean. The constructor maps the inflated view tree into typed fields,
 * then calls invalidateAll, which schedules a first executeBindings pass. Setting a view model, or
 * a change to its bean field, raises bits in mDirtyFlags. The next executeBindings pass reads
 * those bits and recomputes only the texts, visibility and click listeners that depend on them.
 * The included toolbar header is a child binding: it is invalidated, checked and executed together
 * with this one.
 */
package com.os.mos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.os.mos.R;
import com.os.mos.bean.recharge.RechargeDetailBean;
import com.os.mos.ui.activity.marking.recharge.RechargeDetailVM;
import com.os.mos.utils.StringUtils;

public class ActivityRechargeDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root, slot 0, includes a layout: toolbar_header, whose binding lands in slot 8
        // of the 12-slot bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {8},
            new int[] {com.os.mos.R.layout.toolbar_header});
        // These views have ids but no bound expressions, so they only need their slot numbers (9
        // to 11) for mapBindings to find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.os.mos.R.id.space, 9);
        sViewsWithIds.put(com.os.mos.R.id.space_recycler, 10);
        sViewsWithIds.put(com.os.mos.R.id.level_recycler, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView changeActivity;
    @Nullable
    public final com.os.mos.databinding.ToolbarHeaderBinding header;
    @NonNull
    public final android.support.v7.widget.RecyclerView levelRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView moreSpace;
    @NonNull
    public final android.widget.TextView space;
    @NonNull
    public final android.support.v7.widget.RecyclerView spaceRecycler;
    @NonNull
    public final android.widget.TextView stopActivity;
    // variables
    @Nullable
    private com.os.mos.ui.activity.marking.recharge.RechargeDetailVM mViewModel;
    /**
     * Created on first need in executeBindings and reused after that; setValue swaps the view
     * model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickListener;
    /**
     * Bit 0x1 means the header changed, 0x2 the bean's value changed, 0x4 a new view model was
     * set, and 0x8 a full invalidate. Starting at -1 marks everything dirty until invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields. Field 0 is the header binding and field
        // 1 is viewModel.bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 12-slot array: layout-tagged views by their slot
        // and id-only views by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.changeActivity = (android.widget.TextView) bindings[7];
        // Clearing the layout tag that mapBindings used to find the view, so the tag no longer
        // holds binding data.
        this.changeActivity.setTag(null);
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[8];
        // Registers the included binding as a child so it is driven by this binding's lifecycle.
        setContainedBinding(this.header);
        this.levelRecycler = (android.support.v7.widget.RecyclerView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.moreSpace = (android.widget.TextView) bindings[2];
        this.moreSpace.setTag(null);
        this.space = (android.widget.TextView) bindings[9];
        this.spaceRecycler = (android.support.v7.widget.RecyclerView) bindings[10];
        this.stopActivity = (android.widget.TextView) bindings[6];
        this.stopActivity.setTag(null);
        setRootTag(root);
        // Everything is dirty, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x8 falls inside both the 0xe
                // and 0xc masks tested in executeBindings, so every expression gets recomputed.
                mDirtyFlags = 0x8L;
        }
        // The header has its own dirty state and must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included header still has unapplied
            // changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // ignored, and false is returned.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.marking.recharge.RechargeDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.os.mos.ui.activity.marking.recharge.RechargeDetailVM ViewModel) {
        // Stores the reference first, so the rebind that follows reads the new model. A null model
        // is allowed; executeBindings then clears the texts and listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers both the bean-derived texts (mask 0xe) and the click listeners
            // (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.ui.activity.marking.recharge.RechargeDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to super: 0 for the header, 1 for the bean field
        // registered by updateRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<RechargeDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding Header, int fieldId) {
        // fieldId 0 means the whole object changed. Other field ids are not treated as relevant,
        // and false means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<RechargeDetailBean> ViewModelBean, int fieldId) {
        // Only sets 0x2, so a bean update refreshes texts and visibility but leaves the click
        // listeners alone, because 0x2 is outside the 0xc mask.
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
        // Copies and clears the flags under the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.ui.activity.marking.recharge.RechargeDetailVM viewModel = mViewModel;
        android.databinding.ObservableField<RechargeDetailBean> viewModelBean = null;
        com.os.mos.bean.recharge.RechargeDetailBean viewModelBeanValue = null;
        com.os.mos.bean.recharge.ActivitySumBean viewModelBeanActivitySum = null;
        com.os.mos.bean.recharge.ActivityResult viewModelBeanActivityResult = null;
        java.lang.String viewModelBeanActivityResultTotal_count = null;
        java.lang.String viewModelBeanActivityResultCash_per_count = null;
        java.lang.String viewModelBeanActivityResultTotal_cash = null;
        java.lang.String viewModelBeanActivityResultTotal_countCouponR = null;
        java.lang.String viewModelBeanActivityResultCash_per_countYuan = null;
        java.lang.String viewModelBeanActivityResultTotal_cashYuan = null;
        int viewModelBeanActivitySumTime_type = 0;
        int viewModelBeanActivitySumOpen_state = 0;
        boolean viewModelBeanActivitySumTime_typeZero = false;
        boolean viewModelBeanActivitySumOpen_stateZero = false;
        int viewModelBeanActivitySumOpen_stateZeroViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBeanActivitySumStart_time = null;
        java.lang.String viewModelBeanActivitySumEnd_time = null;
        java.lang.String viewModelBeanActivitySumPeriod = null;
        java.lang.String viewModelBeanActivitySumTime_typeZeroLong_timePeriod = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;

        // 0xe is any of bean changed, view model set, or invalidate. A header-only change (0x1)
        // skips all of this and only reaches executeBindingsOn(header).
        if ((dirtyFlags & 0xeL) != 0) {



                // Each read is null-guarded. A missing view model, bean, activityResult or
                // activitySum leaves the defaults: null strings and 0 for time_type and
                // open_state.
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Moves the listener for slot 1 to the current bean field, or unregisters it when
                // the field is null. This keeps later bean.set calls triggering
                // onChangeViewModelBean.
                updateRegistration(1, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanValue = viewModelBean.get();
                }


                if (viewModelBeanValue != null) {
                    // read viewModel.bean.get().activityResult
                    viewModelBeanActivityResult = viewModelBeanValue.getActivityResult();
                    // read viewModel.bean.get().activitySum
                    viewModelBeanActivitySum = viewModelBeanValue.getActivitySum();
                }


                if (viewModelBeanActivityResult != null) {
                    // read viewModel.bean.get().activityResult.total_count
                    viewModelBeanActivityResultTotal_count = viewModelBeanActivityResult.getTotal_count();
                    // read viewModel.bean.get().activityResult.cash_per_count
                    viewModelBeanActivityResultCash_per_count = viewModelBeanActivityResult.getCash_per_count();
                    // read viewModel.bean.get().activityResult.total_cash
                    viewModelBeanActivityResultTotal_cash = viewModelBeanActivityResult.getTotal_cash();
                }


                // With activitySum absent both ints stay 0. The screen then shows the long_time
                // text and a visible changeActivity button.
                if (viewModelBeanActivitySum != null) {
                    // read viewModel.bean.get().activitySum.time_type
                    viewModelBeanActivitySumTime_type = viewModelBeanActivitySum.getTime_type();
                    // read viewModel.bean.get().activitySum.open_state
                    viewModelBeanActivitySumOpen_state = viewModelBeanActivitySum.getOpen_state();
                }


                // read viewModel.bean.get().activityResult.total_count + R.string.coupon_r
                viewModelBeanActivityResultTotal_countCouponR = viewModelBeanActivityResultTotal_count + mboundView4.getResources().getString(R.string.coupon_r);
                // read viewModel.bean.get().activityResult.cash_per_count + R.string.yuan
                viewModelBeanActivityResultCash_per_countYuan = viewModelBeanActivityResultCash_per_count + mboundView5.getResources().getString(R.string.yuan);
                // read viewModel.bean.get().activityResult.total_cash + R.string.yuan
                viewModelBeanActivityResultTotal_cashYuan = viewModelBeanActivityResultTotal_cash + mboundView3.getResources().getString(R.string.yuan);


                // read (viewModel.bean.get().activitySum.time_type) == (0)
                viewModelBeanActivitySumTime_typeZero = (viewModelBeanActivitySumTime_type) == (0);
                // read (viewModel.bean.get().activitySum.open_state) == (0)
                viewModelBeanActivitySumOpen_stateZero = (viewModelBeanActivitySumOpen_state) == (0);
            // Local-only bits pick which branch of the later ternaries is needed. 0x40 (time_type
            // not 0) causes the start/end period to be built; 0x80 (time_type 0) does not.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBeanActivitySumTime_typeZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x10 and 0x20 record the open_state branch but are not tested later in this method.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBeanActivitySumOpen_stateZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.bean.get().activitySum.open_state == 0 ? View.VISIBLE : View.GONE
            viewModelBeanActivitySumOpen_stateZeroViewVISIBLEViewGONE = ((viewModelBeanActivitySumOpen_stateZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // The listener is only rebuilt when the view model itself may have changed. setValue
            // returns null for a null model, which clears the click listeners.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read (viewModel::onClick)
                viewModelOnClickListener = (((mViewModelOnClickListener == null) ? (mViewModelOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickListener).setValue(viewModel));
            }
        }
        // Runs only when time_type is non-zero, so the period string is not built for the
        // long_time case. start_time and end_time each go to StringUtils.subString with bounds 0
        // and 10.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelBeanActivitySum != null) {
                    // read viewModel.bean.get().activitySum.start_time
                    viewModelBeanActivitySumStart_time = viewModelBeanActivitySum.getStart_time();
                    // read viewModel.bean.get().activitySum.end_time
                    viewModelBeanActivitySumEnd_time = viewModelBeanActivitySum.getEnd_time();
                }


                // read R.string.start + " " + StringUtils.subString(start_time, 0, 10, false) + " " + R.string.end + " " + StringUtils.subString(end_time, 0, 10, false)
                viewModelBeanActivitySumPeriod = mboundView1.getResources().getString(R.string.start) + " " + StringUtils.subString(viewModelBeanActivitySumStart_time, 0, 10, false) + " " + mboundView1.getResources().getString(R.string.end) + " " + StringUtils.subString(viewModelBeanActivitySumEnd_time, 0, 10, false);
        }
        // Example: time_type 0 gives the long_time text; time_type 1 gives "start <start> end
        // <end>", with each part from subString.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.bean.get().activitySum.time_type == 0 ? R.string.long_time : period
                viewModelBeanActivitySumTime_typeZeroLong_timePeriod = ((viewModelBeanActivitySumTime_typeZero) ? (mboundView1.getResources().getString(R.string.long_time)) : (viewModelBeanActivitySumPeriod));
        }
        // The same listener serves all three buttons, so RechargeDetailVM.onClick must tell them
        // apart by the View it receives.
        if ((dirtyFlags & 0xcL) != 0) {

            this.changeActivity.setOnClickListener(viewModelOnClickListener);
            this.moreSpace.setOnClickListener(viewModelOnClickListener);
            this.stopActivity.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // open_state 0 shows changeActivity; any other value removes it from layout with GONE.
            this.changeActivity.setVisibility(viewModelBeanActivitySumOpen_stateZeroViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanActivitySumTime_typeZeroLong_timePeriod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanActivityResultTotal_cashYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanActivityResultTotal_countCouponR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBeanActivityResultCash_per_countYuan);
        }
        // Runs the header's own pending bindings after this binding's views are updated.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RechargeDetailVM value;
        public OnClickListenerImpl setValue(RechargeDetailVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to detach it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model held at the last setValue call.
            this.value.onClick(arg0); 
        }
    }

    @NonNull
    public static ActivityRechargeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRechargeDetailBinding)android.databinding.DataBindingUtil.<ActivityRechargeDetailBinding>inflate(inflater, com.os.mos.R.layout.activity_recharge_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root's layout tag must match what bind
        // expects.
        return bind(inflater.inflate(com.os.mos.R.layout.activity_recharge_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRechargeDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose root does not carry this layout's generated tag, so a different
        // layout cannot be bound by mistake.
        if (!"layout/activity_recharge_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeDetailBinding(bindingComponent, view);
    }
}
