/*
 * Binds the refueling-discount detail layout to a RefuelingDiscountsDetailVM. The constructor
 * captures the inflated views and the included toolbar header. Each rebind reads the view model's
 * observable bean to fill the date-range and amount texts, show or hide changeActivity, and attach
 * one shared click listener. A change can arrive through setViewModel, through a bean change
 * reported to onFieldChange, or through invalidateAll; each one ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the object lock, recomputes
 * only the groups whose bits were set, and ends with the header's own bindings.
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
import com.os.mos.bean.refuelingdiscounts.RefuelingDiscountsDetailBean;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsDetailVM;
import com.os.mos.utils.StringUtils;

/**
 * Views read from the slot array are kept in final fields, so mViewModel and mDirtyFlags are the
 * only mutable state; every method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
public class ActivityRefuelingDiscountsDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the whole layout, and the root in slot 0 includes toolbar_header,
        // whose binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {8},
            new int[] {R.layout.toolbar_header});
        // Views located by id rather than by a bound expression take the last three slots, 9 to
        // 11, and the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.space_recycler, 10);
        sViewsWithIds.put(R.id.level_recycler, 11);
    }
    // views
    @NonNull
    public final TextView changeActivity;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final RecyclerView levelRecycler;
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
    public final TextView moreSpace;
    @NonNull
    public final TextView space;
    @NonNull
    public final RecyclerView spaceRecycler;
    @NonNull
    public final TextView stopActivity;
    // variables
    @Nullable
    private RefuelingDiscountsDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 2 to the superclass as the count of observed fields, which matches the two
     * localFieldId cases in onFieldChange: 0 for the header and 1 for viewModel.bean. Each cast's
     * slot number must agree with sIncludes, sViewsWithIds and the layout, or the cast fails
     * during construction.
     */
    public ActivityRefuelingDiscountsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.changeActivity = (TextView) bindings[7];
        this.changeActivity.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[8];
        // After this, the header is also reached through header.invalidateAll,
        // header.hasPendingBindings and executeBindingsOn(header).
        setContainedBinding(this.header);
        this.levelRecycler = (RecyclerView) bindings[11];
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
        this.moreSpace = (TextView) bindings[2];
        this.moreSpace.setTag(null);
        this.space = (TextView) bindings[9];
        this.spaceRecycler = (RecyclerView) bindings[10];
        this.stopActivity = (TextView) bindings[6];
        this.stopActivity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, which still falls inside the 0xe and 0xc
        // masks, so the first rebind computes every text, visibility and listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them, because 0x8 alone lies inside both masks used by
     * executeBindings and so redoes everything. The header is invalidated as well, so a full
     * rebind also covers the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any of this binding's bits remain set or while the header has
     * pending bindings of its own.
     */
    @Override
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
     * Only variable id 62 is accepted, and it is routed to setViewModel; any other id returns
     * false. A non-null object of another type under id 62 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((RefuelingDiscountsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which lies in both the 0xc and 0xe masks, so the next rebind re-reads the bean and
     * re-targets the click listener. Passing null leaves every bean value at null or 0 and
     * detaches the click listeners on that rebind.
     */
    public void setViewModel(@Nullable RefuelingDiscountsDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public RefuelingDiscountsDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId 0 is the header and 1 is the bean field registered through
     * updateRegistration(1, ...). Any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<RefuelingDiscountsDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the header bit 0x1. That bit is outside both the 0xe and 0xc masks, so
     * the rebind it causes only reaches executeBindingsOn(header).
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the field itself (fieldId 0) sets 0x2, which is inside 0xe but not 0xc. The
     * texts and visibility are recomputed, and the click listeners are left as they are.
     */
    private boolean onChangeViewModelBean(ObservableField<RefuelingDiscountsDetailBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives mid-pass sets fresh
     * bits for another pass instead of being lost. The local copy then gains the branch bits 0x10
     * to 0x80, and 0x10 decides whether the date-range string is built at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanCardTotalJavaLangStringViewModelBeanEmptyStringMboundView4ResourcesGetStringRString = null;
        java.lang.String viewModelBeanEndTime = null;
        java.lang.String viewModelBeanOrderTotalJavaLangStringViewModelBeanEmptyStringMboundView3ResourcesGetStringRString = null;
        java.lang.String viewModelBeanOrderTotal = null;
        java.lang.String viewModelBeanStartTime = null;
        java.lang.String viewModelBeanCardTotal = null;
        java.lang.String viewModelBeanUserCount = null;
        int viewModelBeanOpenStateViewModelBeanOpenState1ViewVISIBLEViewGONE = 0;
        int viewModelBeanTimeType = 0;
        boolean viewModelBeanOpenStateViewModelBeanOpenState1 = false;
        java.lang.String mboundView1StartEndTime = null;
        java.lang.String viewModelBeanTimeType0MboundView1Text = null;
        RefuelingDiscountsDetailVM viewModel = mViewModel;
        int viewModelBeanOpenState = 0;
        ObservableField<RefuelingDiscountsDetailBean> viewModelBean = null;
        java.lang.String viewModelBeanUserCountJavaLangStringViewModelBeanEmptyStringMboundView5ResourcesGetStringRCoupon_r = null;
        RefuelingDiscountsDetailBean viewModelBeanGet = null;
        boolean viewModelBeanTimeType0 = false;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // A change to the view model, a change to the bean, or a full invalidation all require the
        // bean to be read again. A null view model, field or bean leaves the locals at null or 0;
        // a 0 timeType then selects long_time, and a 0 openState hides changeActivity.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Runs on every such pass, even with a null field, so slot 1 tracks the field of
                // the current view model and its changes reach onChangeViewModelBean.
                updateRegistration(1, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // All five values come from a single get() result, so the texts written in one
                // pass agree with each other.
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().cardTotal
                    viewModelBeanCardTotal = viewModelBeanGet.getCard_total();
                    // read viewModel.bean.get().openState
                    viewModelBeanOpenState = viewModelBeanGet.getOpen_state();
                    // read viewModel.bean.get().timeType
                    viewModelBeanTimeType = viewModelBeanGet.getTime_type();
                    // read viewModel.bean.get().userCount
                    viewModelBeanUserCount = viewModelBeanGet.getUser_count();
                    // read viewModel.bean.get().orderTotal
                    viewModelBeanOrderTotal = viewModelBeanGet.getOrder_total();
                }

            // read (viewModel.bean.get().cardTotal) + (@string/yuan)
            viewModelBeanCardTotalJavaLangStringViewModelBeanEmptyStringMboundView4ResourcesGetStringRString = (viewModelBeanCardTotal) + (mboundView4.getResources().getString(R.string.yuan));


                // read viewModel.bean.get().openState == 1
                viewModelBeanOpenStateViewModelBeanOpenState1 = (viewModelBeanOpenState) == (1);
                // read viewModel.bean.get().timeType == 0
                viewModelBeanTimeType0 = (viewModelBeanTimeType) == (0);
            // read (viewModel.bean.get().userCount) + (@string/coupon_r)
            viewModelBeanUserCountJavaLangStringViewModelBeanEmptyStringMboundView5ResourcesGetStringRCoupon_r = (viewModelBeanUserCount) + (mboundView5.getResources().getString(R.string.coupon_r));
            // read (viewModel.bean.get().orderTotal) + (@string/yuan)
            viewModelBeanOrderTotalJavaLangStringViewModelBeanEmptyStringMboundView3ResourcesGetStringRString = (viewModelBeanOrderTotal) + (mboundView3.getResources().getString(R.string.yuan));
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelBeanOpenStateViewModelBeanOpenState1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Bit 0x10 marks a timeType other than 0, the only case that needs the start and
                // end times. For example, timeType 0 sets 0x20 and skips the substring and
                // concatenation work below, while timeType 1 sets 0x10 and runs it.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelBeanTimeType0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.bean.get().openState == 1 ? View.VISIBLE : View.GONE
                viewModelBeanOpenStateViewModelBeanOpenState1ViewVISIBLEViewGONE = ((viewModelBeanOpenStateViewModelBeanOpenState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The listener is retargeted only when the view model changed or everything was
            // invalidated. One cached OnClickListenerImpl is reused and pointed at the current
            // view model; a null view model leaves the local listener null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onClick, reusing the cached listener
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Reached only after the 0xe block found a timeType other than 0. Both times pass through
        // StringUtils.subString with arguments 0, 10 and false, then are joined as: start label,
        // space, start, space, end label, space, end.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().endTime
                    viewModelBeanEndTime = viewModelBeanGet.getEnd_time();
                    // read viewModel.bean.get().startTime
                    viewModelBeanStartTime = viewModelBeanGet.getStart_time();
                }


                // read StringUtils.subString(viewModel.bean.get().endTime, 0, 10, false)
                java.lang.String stringUtilsSubStringViewModelBeanEndTime = StringUtils.subString(viewModelBeanEndTime, 0, 10, false);
            // read StringUtils.subString(viewModel.bean.get().startTime, 0, 10, false)
            java.lang.String stringUtilsSubStringViewModelBeanStartTime = StringUtils.subString(viewModelBeanStartTime, 0, 10, false);

            // read (((((@string/start) + (" ")) + (StringUtils.subString(viewModel.bean.get().startTime, 0, 10, false))) + (" ")) + (@string/end)) + (" ")
            java.lang.String mboundView1StartTimeEnd = (((((mboundView1.getResources().getString(R.string.start)) + (" ")) + (stringUtilsSubStringViewModelBeanStartTime)) + (" ")) + (mboundView1.getResources().getString(R.string.end))) + (" ");
            // read (...) + (StringUtils.subString(viewModel.bean.get().endTime, 0, 10, false))
            mboundView1StartEndTime = (mboundView1StartTimeEnd) + (stringUtilsSubStringViewModelBeanEndTime);
        }
        // For timeType 0 the first text shows the long_time resource; otherwise it shows the
        // start/end string built above, which was computed because 0x10 was set.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.bean.get().timeType == 0 ? @string/long_time : start and end date
                viewModelBeanTimeType0MboundView1Text = ((viewModelBeanTimeType0) ? (mboundView1.getResources().getString(R.string.long_time)) : (mboundView1StartEndTime));
        }
        // All three clickable views share the same listener. When the view model is null this
        // passes null and removes their click handling.
        if ((dirtyFlags & 0xcL) != 0) {

            this.changeActivity.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.moreSpace.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stopActivity.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // changeActivity is VISIBLE only when openState equals 1; any other value, including 0
        // from a missing bean, gives GONE. The order and card totals get the yuan suffix, and the
        // user count gets coupon_r.
        if ((dirtyFlags & 0xeL) != 0) {

            this.changeActivity.setVisibility(viewModelBeanOpenStateViewModelBeanOpenState1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanTimeType0MboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanOrderTotalJavaLangStringViewModelBeanEmptyStringMboundView3ResourcesGetStringRString);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanCardTotalJavaLangStringViewModelBeanEmptyStringMboundView4ResourcesGetStringRString);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBeanUserCountJavaLangStringViewModelBeanEmptyStringMboundView5ResourcesGetStringRCoupon_r);
        }
        // Called on every pass, whatever the flags, so header-only changes marked by 0x1 are bound
        // here too.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each rebind that
         * touches the listener.
         */
        private RefuelingDiscountsDetailVM value;
        /**
         * Returns null for a null view model, so the views end up with no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(RefuelingDiscountsDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click from any of the three views to the view model's single onClick,
            // passing along the clicked view.
            value.onClick(arg0); 
        }
    }
    @NonNull
    public static ActivityRefuelingDiscountsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves the inflating to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
    @NonNull
    public static ActivityRefuelingDiscountsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<ActivityRefuelingDiscountsDetailBinding>inflate(inflater, R.layout.activity_refueling_discounts_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRefuelingDiscountsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuelingDiscountsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.activity_refueling_discounts_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRefuelingDiscountsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefuelingDiscountsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // fails here with its tag in the message rather than at a cast in the constructor.
        if (!"layout/activity_refueling_discounts_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefuelingDiscountsDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.bean.get().timeType == 0 ? ... : ... (false branch)
        flag 5 (0x20L): viewModel.bean.get().timeType == 0 ? ... : ... (true branch)
        flag 6 (0x40L): viewModel.bean.get().openState == 1 ? View.VISIBLE : View.GONE (false branch)
        flag 7 (0x80L): viewModel.bean.get().openState == 1 ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
