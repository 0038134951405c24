/*
 * Binds the activity_nns_detail layout to a NewUserCouponDetailVM: it locates the views, observes
 * the view model's bean ObservableField and writes that bean's fields into text views. Changes are
 * tracked as bits in mDirtyFlags (0x1 header, 0x2 bean contents, 0x4 view model, 0x8 full
 * invalidation). setViewModel, invalidateAll and the field-change callbacks set these bits under a
 * lock, and executeBindings reads and clears them. Instances come from the static inflate and bind
 * methods, which check the root view's tag before calling the constructor. One OnClickListenerImpl
 * forwards clicks from three text views to the view model's onClick, and the included toolbar
 * header binding is invalidated and executed alongside this one.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.bean.newusercoupon.NewCouponDetailBean;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponDetailVM;
import com.os.mos.utils.StringUtils;

public class ActivityNnsDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 12 slots, matching the 12 binding indices in the constructor; the root
        // (slot 0) includes the toolbar_header layout, whose binding lands in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header"},
            new int[] {8},
            new int[] {com.os.mos.R.layout.toolbar_header});
        // These three views have no binding expressions and are found by id, filling slots 9 to
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.space_recycler, 10);
        sViewsWithIds.put(R.id.level_recycler, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView changeActivity;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final android.widget.TextView moreSpace;
    @NonNull
    public final android.support.v7.widget.RecyclerView levelRecycler;
    @NonNull
    public final android.widget.TextView space;
    @NonNull
    public final android.support.v7.widget.RecyclerView spaceRecycler;
    @NonNull
    public final android.widget.TextView stopActivity;
    // variables
    @Nullable
    private NewUserCouponDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mClickListener;
    /**
     * All bits are set until the constructor's invalidateAll call overwrites the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mcontainerEnd;
    @NonNull
    private final android.widget.TextView mcontainerStart;
    @NonNull
    private final android.widget.TextView musePeopleNum;
    @NonNull
    private final android.widget.TextView museTime;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNnsDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: id 0 is the header and id 1 is the bean
        // ObservableField, as dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.changeActivity = (android.widget.TextView) bindings[7];
        // Clearing the tag that marked the view for binding leaves it free for app use; space and
        // the two RecyclerViews were found by id and keep their tags.
        this.changeActivity.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[8];
        setContainedBinding(this.header);
        this.levelRecycler = (android.support.v7.widget.RecyclerView) bindings[11];
        this.mcontainerEnd = (android.widget.TextView) bindings[1];
        this.mcontainerEnd.setTag(null);
        this.mcontainerStart = (android.widget.TextView) bindings[3];
        this.mcontainerStart.setTag(null);
        this.moreSpace = (android.widget.TextView) bindings[2];
        this.moreSpace.setTag(null);
        this.musePeopleNum = (android.widget.TextView) bindings[4];
        this.musePeopleNum.setTag(null);
        this.museTime = (android.widget.TextView) bindings[5];
        this.museTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.space = (android.widget.TextView) bindings[9];
        this.spaceRecycler = (android.support.v7.widget.RecyclerView) bindings[10];
        this.stopActivity = (android.widget.TextView) bindings[6];
        this.stopActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single bit that
                // executeBindings treats as "refresh everything".
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so the whole screen, toolbar included, is redrawn on the
        // next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included header both count, so callers see the screen as
            // stale until both have run.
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
        // Any id other than the view model's is rejected with false rather than an exception.
        boolean variableSet = true;
        // 62 is the generated binding id of the viewModel variable
        if (62 == variableId) {
            setViewModel((NewUserCouponDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewUserCouponDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the bean and rebuild the click listener.
            mDirtyFlags |= 0x4L;
        }
        // This tells observers of this binding that the viewModel property changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public NewUserCouponDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 (the whole object changed) marks work; other property ids return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.os.mos.bean.newusercoupon.NewCouponDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.os.mos.bean.newusercoupon.NewCouponDetailBean> ViewModelBean, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model reference for the whole pass even if setViewModel runs
        // meanwhile.
        NewUserCouponDetailVM viewModel = mViewModel;
        ObservableField<NewCouponDetailBean> viewModelBeanField = null;
        NewCouponDetailBean viewModelBeanGetValue = null;
        String viewModelBeanTotal = null;
        int viewModelBeanUserCount = 0;
        String viewModelBeanStartTime = null;
        String viewModelBeanEndTime = null;
        String viewModelBeanTotalNumber = null;
        int viewModelBeanGetStatus = 0;
        boolean viewModelBeanStartTimeIsEmpty = false;
        boolean viewModelBeanStatusEquals1 = false;
        int changeActivityVisibility = 0;
        String timeRangeText = null;
        String timeText = null;
        String userCountText = null;
        String totalNumberText = null;
        String totalCostText = null;
        View.OnClickListener viewModelOnClick = null;

        // 0xe covers bean, view model and full invalidation; a header-only change (0x1) skips all
        // of this and only reaches executeBindingsOn(header).
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBeanField = viewModel.bean;
            }
            // Registering even a null field drops the observer on the previous bean field, so only
            // the current view model's bean can trigger onChangeViewModelBean.
            updateRegistration(1, viewModelBeanField);

            if (viewModelBeanField != null) {
                // read viewModel.bean.get()
                viewModelBeanGetValue = viewModelBeanField.get();
            }

            // With a null bean, user_count and status stay 0. changeActivity is then hidden, and
            // the count text is "0" followed by coupon_r.
            if (viewModelBeanGetValue != null) {
                // read viewModel.bean.get().total_cost
                viewModelBeanTotal = viewModelBeanGetValue.getTotal_cost();
                // read viewModel.bean.get().user_count
                viewModelBeanUserCount = viewModelBeanGetValue.getUser_count();
                // read viewModel.bean.get().start_time
                viewModelBeanStartTime = viewModelBeanGetValue.getStart_time();
                // read viewModel.bean.get().total_number
                viewModelBeanTotalNumber = viewModelBeanGetValue.getTotal_number();
                // read viewModel.bean.get().status
                viewModelBeanGetStatus = viewModelBeanGetValue.getStatus();
            }

            // read StringUtils.formatDouble(viewModel.bean.get().total_cost, 100)
            String stringUtilsFormatDoubleViewModelBeanTotal100 = StringUtils.formatDouble(viewModelBeanTotal, 100.0);
            // read viewModel.bean.get().user_count + coupon_r
            userCountText = viewModelBeanUserCount + musePeopleNum.getResources().getString(R.string.coupon_r);
            // read StringUtils.isEmpty(viewModel.bean.get().start_time)
            viewModelBeanStartTimeIsEmpty = StringUtils.isEmpty(viewModelBeanStartTime);
            // read viewModel.bean.get().total_number + paper
            totalNumberText = viewModelBeanTotalNumber + museTime.getResources().getString(R.string.paper);
            // read viewModel.bean.get().status == 1
            viewModelBeanStatusEquals1 = viewModelBeanGetStatus == 1;

            // These local bits record which branch applies: 0x10 means start_time is present, and
            // only then is the start/end range computed below.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBeanStartTimeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelBeanStatusEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read StringUtils.formatDouble(viewModel.bean.get().total_cost, 100) + yuan
            totalCostText = stringUtilsFormatDoubleViewModelBeanTotal100 + rootLayout.getResources().getString(R.string.yuan);
            // read viewModel.bean.get().status == 1 ? View.VISIBLE : View.GONE
            changeActivityVisibility = ((viewModelBeanStatusEquals1) ? (0) : (8));

            // The listener is rebuilt only when the view model itself changed or all bindings were
            // invalidated; with a null view model viewModelOnClick stays null and the three
            // listeners are cleared.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onClick
                if (mClickListener == null) {
                    // One OnClickListenerImpl is kept and re-pointed at each new view model rather
                    // than allocated per pass.
                    mClickListener = new OnClickListenerImpl();
                }
                viewModelOnClick = mClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // end_time is read only here, so when start_time is empty the end time is never
            // fetched.
            if (viewModelBeanGetValue != null) {
                // read viewModel.bean.get().end_time
                viewModelBeanEndTime = viewModelBeanGetValue.getEnd_time();
            }

            // read StringUtils.subString(viewModel.bean.get().start_time, 0, 10, false)
            String startDate = StringUtils.subString(viewModelBeanStartTime, 0, 10, false);
            // read StringUtils.subString(viewModel.bean.get().end_time, 0, 10, false)
            String endDate = StringUtils.subString(viewModelBeanEndTime, 0, 10, false);
            // The text is start label, space, start_time cut by subString(…, 0, 10, false), space,
            // end label, space, end_time cut the same way.
            timeRangeText = mcontainerEnd.getResources().getString(R.string.start) + " " + startDate + " "
                    + mcontainerEnd.getResources().getString(R.string.end) + " " + endDate;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read StringUtils.isEmpty(viewModel.bean.get().start_time) ? long_time : start/end range
            timeText = ((viewModelBeanStartTimeIsEmpty) ? (mcontainerEnd.getResources().getString(R.string.long_time)) : (timeRangeText));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three views share one listener and each click passes the clicked view, so any
            // per-button behaviour is decided in the view model's onClick.
            this.changeActivity.setOnClickListener(viewModelOnClick);
            this.moreSpace.setOnClickListener(viewModelOnClick);
            this.stopActivity.setOnClickListener(viewModelOnClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.changeActivity.setVisibility(changeActivityVisibility);
            // Assignments: mcontainerEnd gets the time text, mcontainerStart the user count,
            // musePeopleNum the total number and museTime the cost; for example user_count 5 gives
            // "5" plus coupon_r, and a null total_number gives "null" plus paper through Java
            // string concatenation.
            TextViewBindingAdapter.setText(this.mcontainerEnd, timeText);
            TextViewBindingAdapter.setText(this.mcontainerStart, userCountText);
            TextViewBindingAdapter.setText(this.musePeopleNum, totalNumberText);
            TextViewBindingAdapter.setText(this.museTime, totalCostText);
        }
        // The header is executed on every pass, whichever flags were set, so its own pending
        // changes are applied here too.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityNnsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNnsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the layout id, so the instance is created
        // via the layout's registered binding class.
        return DataBindingUtil.<ActivityNnsDetailBinding>inflate(inflater, R.layout.activity_nns_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNnsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNnsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_nns_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNnsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNnsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; a view from another layout or an untagged view
        // throws a RuntimeException naming the tag it found.
        if (!"layout/activity_nns_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNnsDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each rebind that touches the view model; clicks are forwarded to
         * whichever view model was set last.
         */
        private NewUserCouponDetailVM value;
        public OnClickListenerImpl setValue(NewUserCouponDetailVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass null to
            // setOnClickListener and so remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reaching this means setValue last received a non-null view model, because otherwise
            // the listener was never attached.
            this.value.onClick(arg0);
        }
    }
}
