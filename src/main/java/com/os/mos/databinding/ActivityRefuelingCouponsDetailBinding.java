/*
 * Binds the refueling-coupon detail layout to a RefuelingCouponsDetailVM. It reads the view
 * model's bean ObservableField, takes an activity result and an activity summary from it, and
 * writes counts and amounts with unit strings into eight text views. It also shows either a
 * long-time text or a start/end range, shows or hides one button, and sends three views' clicks to
 * the view model's onClick. Setters and observable callbacks set dirty bits and request a rebind,
 * and executeBindings reads and clears those bits to decide what to refresh. The included toolbar
 * header binding is invalidated, checked and executed alongside this one.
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
import com.os.mos.bean.refuelingcoupons.ActivityResult;
import com.os.mos.bean.refuelingcoupons.ActivitySumBean;
import com.os.mos.bean.refuelingcoupons.RefuelingCouponsDetailBean;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailVM;
import com.os.mos.utils.StringUtils;

public class ActivityRefuelingCouponsDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover every view this binding tracks; slot 12 holds the included toolbar
        // header, placed inside the root view at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header"},
            new int[] {12},
            new int[] {com.os.mos.R.layout.toolbar_header});
        // Views that have only an id and no expression get fixed slots 13 to 15, so mapBindings
        // can find them by id; the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.os.mos.R.id.space, 13);
        sViewsWithIds.put(com.os.mos.R.id.space_recycler, 14);
        sViewsWithIds.put(com.os.mos.R.id.level_recycler, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView changeActivity;
    /**
     * Binding of the included toolbar layout; it is registered as a contained binding, so its
     * invalidation and pending state are combined with this one.
     */
    @Nullable
    public final com.os.mos.databinding.ToolbarHeaderBinding header;
    @NonNull
    public final android.support.v7.widget.RecyclerView levelRecycler;
    /**
     * The mboundView fields hold the views that carry binding expressions: the root layout and the
     * text views filled in executeBindings.
     */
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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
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
    private com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityRefuelingCouponsDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: id 0 for the header binding and id 1 for
        // the view model's bean field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.changeActivity = (android.widget.TextView) bindings[11];
        // Clearing the tag removes the marker mapBindings used to locate this view; views that
        // only have ids keep theirs.
        this.changeActivity.setTag(null);
        this.header = (com.os.mos.databinding.ToolbarHeaderBinding) bindings[12];
        setContainedBinding(this.header);
        this.levelRecycler = (android.support.v7.widget.RecyclerView) bindings[15];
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreSpace = (android.widget.TextView) bindings[2];
        this.moreSpace.setTag(null);
        this.space = (android.widget.TextView) bindings[13];
        this.spaceRecycler = (android.support.v7.widget.RecyclerView) bindings[14];
        this.stopActivity = (android.widget.TextView) bindings[10];
        this.stopActivity.setTag(null);
        setRootTag(root);
        // Marks everything for a first bind; the actual view updates run later through
        // requestRebind rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet both masks in executeBindings (0xe and 0xc) include 0x8,
                // so this single bit forces every text, visibility and listener update.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, because its pending work is run from this binding's
        // executeBindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits in either this binding or the included header count as pending.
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
        // Variable id 62 is the only one accepted and goes to setViewModel; any other id returns
        // false so the caller knows nothing was set.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 falls in both masks 0xe and 0xc, so a new view model rebinds the bean-derived
            // text and rebuilds the click listener; a null view model resets texts to defaults and
            // removes listeners.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told the view model changed before the rebind is
        // requested.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the header and id 1 is the bean field; returning true tells the
                // base class a rebind is needed.
                return onChangeHeader((com.os.mos.databinding.ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<com.os.mos.bean.refuelingcoupons.RefuelingCouponsDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mos.databinding.ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 from the header sets flag 0; any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<com.os.mos.bean.refuelingcoupons.RefuelingCouponsDetailBean> ViewModelBean, int fieldId) {
        // A whole-value change (field id 0) sets flag 1 so executeBindings re-reads
        // viewModel.bean.get(); flag 1 is in 0xe but not 0xc, so click listeners are left as they
        // are.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int timeType = 0;
        int sendMoney = 0;
        java.lang.String consumeText = null;
        ActivityResult resultMap = null;
        int sendNum = 0;
        java.lang.String timeTxt = null;
        double checkMoney = 0.0;
        int changeActivityVisibility = 0;
        java.lang.String sendNumText = null;
        java.lang.String timeText = null;
        int checkNum = 0;
        ActivitySumBean activitySum = null;
        boolean timeTypeIsZero = false;
        double consumePerPerson = 0.0;
        java.lang.String personNumText = null;
        int openState = 0;
        double consume = 0.0;
        java.lang.String consumePerPersonText = null;
        java.lang.String checkNumText = null;
        java.lang.String startTime = null;
        ObservableField<RefuelingCouponsDetailBean> viewModelBean1 = null;
        java.lang.String endTime = null;
        RefuelingCouponsDetailBean viewModelBean = null;
        java.lang.String checkMoneyText = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String sendMoneyText = null;
        // Reading mViewModel once keeps the whole pass on one instance even if setViewModel is
        // called meanwhile.
        RefuelingCouponsDetailVM viewModel = mViewModel;
        int personNum = 0;

        // 0xe covers a bean change, a view model change and invalidateAll; a header change (flag
        // 0) alone skips this block and only rebinds the header at the end.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean1 = viewModel.bean;
            }
            // Re-registers local field 1 on the current ObservableField, moving the observer off
            // any previous one; with a null view model it passes null and drops the registration.
            updateRegistration(1, viewModelBean1);
            if (viewModelBean1 != null) {
                // read viewModel.bean.get()
                viewModelBean = viewModelBean1.get();
            }
            // A null anywhere along view model, bean, result map or summary leaves the defaults:
            // zero counts and amounts, timeType 0 and openState 0, so the screen shows zeros, the
            // long-time text and a visible change button.
            if (viewModelBean != null) {
                resultMap = viewModelBean.getActivityResultMap();
                activitySum = viewModelBean.getActivitySum();
            }
            if (resultMap != null) {
                sendMoney = resultMap.getSend_money();
                sendNum = resultMap.getSend_num();
                checkMoney = resultMap.getCheck_money();
                checkNum = resultMap.getCheck_num();
                consumePerPerson = resultMap.getConsume_per_person();
                consume = resultMap.getConsume();
                personNum = resultMap.getPerson_num();
            }
            if (activitySum != null) {
                timeType = activitySum.getTime_type();
                openState = activitySum.getOpen_state();
            }
            // The int sendMoney is widened to double for formatDouble, so it is formatted the same
            // way as the double amounts.
            java.lang.String sendMoneyFormatted = StringUtils.formatDouble(sendMoney);
            // Counts are joined directly to unit strings; for example sendNum 3 gives "3" followed
            // by the paper string, with no space between.
            sendNumText = sendNum + mboundView6.getResources().getString(R.string.paper);
            java.lang.String checkMoneyFormatted = StringUtils.formatDouble(checkMoney);
            checkNumText = checkNum + mboundView8.getResources().getString(R.string.paper);
            java.lang.String consumePerPersonFormatted = StringUtils.formatDouble(consumePerPerson);
            java.lang.String consumeFormatted = StringUtils.formatDouble(consume);
            personNumText = personNum + mboundView4.getResources().getString(R.string.coupon_r);
            timeTypeIsZero = timeType == 0;
            boolean openStateIsZero = openState == 0;
            // Flags 7 and 6 record which side of time_type == 0 applies; the later 0x40 check uses
            // this to decide whether the date range text must be built at all.
            if ((dirtyFlags & 0xeL) != 0) {
                if (timeTypeIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Flags 5 and 4 record the open_state == 0 outcome in the same way.
            if ((dirtyFlags & 0xeL) != 0) {
                if (openStateIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            sendMoneyText = sendMoneyFormatted + mboundView7.getResources().getString(R.string.yuan);
            checkMoneyText = checkMoneyFormatted + mboundView9.getResources().getString(R.string.yuan);
            consumePerPersonText = consumePerPersonFormatted + mboundView5.getResources().getString(R.string.yuan);
            consumeText = consumeFormatted + mboundView3.getResources().getString(R.string.yuan);
            // open_state == 0 ? View.VISIBLE : View.GONE
            changeActivityVisibility = openStateIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
            // The listener is refreshed only when the view model itself changed or everything was
            // invalidated (0xc), not on a bean change; one OnClickListenerImpl is created once and
            // reused, and setValue yields null for a null view model.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onClick
                viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
            }
        }

        // Built only when time_type is non-zero, since the time_type 0 branch never reads timeTxt;
        // startTime and endTime stay null when the summary is null.
        if ((dirtyFlags & 0x40L) != 0) {
                if (activitySum != null) {
                    startTime = activitySum.getStart_time();
                    endTime = activitySum.getEnd_time();
                }
                // Both times go through StringUtils.subString with the same bounds 0 and 10 before
                // being joined into the range text.
                java.lang.String startDate = StringUtils.subString(startTime, 0, 10, false);
                java.lang.String endDate = StringUtils.subString(endTime, 0, 10, false);
                // start + " " + startDate + " " + end + " " + endDate
                timeTxt = mboundView1.getResources().getString(R.string.start) + " " + startDate + " "
                        + mboundView1.getResources().getString(R.string.end) + " " + endDate;
        }
        // Uses the same 0xe mask as the block that computed timeTypeIsZero, so that value is
        // current here; timeTxt is current whenever it is chosen, because the non-zero case also
        // set flag 6.
        if ((dirtyFlags & 0xeL) != 0) {
                // time_type == 0 ? long_time : time range
                timeText = timeTypeIsZero ? mboundView1.getResources().getString(R.string.long_time) : timeTxt;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // All three views share one listener that calls the same view model onClick with the
            // clicked view, so the view model must tell them apart by that view; a null listener
            // detaches clicks.
            this.changeActivity.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.moreSpace.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stopActivity.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The visibility and all eight texts are written together whenever any bean-side input
            // changed, even if only one value differs.
            this.changeActivity.setVisibility(changeActivityVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, timeText);
            TextViewBindingAdapter.setText(this.mboundView3, consumeText);
            TextViewBindingAdapter.setText(this.mboundView4, personNumText);
            TextViewBindingAdapter.setText(this.mboundView5, consumePerPersonText);
            TextViewBindingAdapter.setText(this.mboundView6, sendNumText);
            TextViewBindingAdapter.setText(this.mboundView7, sendMoneyText);
            TextViewBindingAdapter.setText(this.mboundView8, checkNumText);
            TextViewBindingAdapter.setText(this.mboundView9, checkMoneyText);
        }
        // Runs the header's pending bindings after this layout's, on every pass regardless of this
        // binding's flags.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRefuelingCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuelingCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding in one step.
        return DataBindingUtil.<ActivityRefuelingCouponsDetailBinding>inflate(inflater, com.os.mos.R.layout.activity_refueling_coupons_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRefuelingCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuelingCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root through bind so its layout
        // tag is checked.
        return bind(inflater.inflate(com.os.mos.R.layout.activity_refueling_coupons_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRefuelingCouponsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuelingCouponsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // fails with a RuntimeException instead of producing a mismatched binding.
        if (!"layout/activity_refueling_coupons_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefuelingCouponsDetailBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailVM value;
        /**
         * Returns this only for a non-null view model, so the caller gets null and clears click
         * listeners rather than attaching one that would call onClick on null.
         */
        public OnClickListenerImpl setValue(com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to whichever view model setValue last stored.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): open_state == 0 false
        flag 5 (0x20L): open_state == 0 true
        flag 6 (0x40L): time_type == 0 false
        flag 7 (0x80L): time_type == 0 true
    flag mapping end*/
}
