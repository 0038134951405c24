/*
 * Binds the shift statistics screen through the Android data binding library. It maps the inflated
 * layout's views, including an embedded toolbar header binding, fills four text views from the
 * view model's observable NoticeStationBean, and routes the shift detail view's clicks to the view
 * model. Setters and observer callbacks set bits in dirtyFlags and request a rebind;
 * executeBindings later takes those bits and updates only the views they affect. The bits are 0x1
 * for a header change, 0x2 for new bean content, 0x4 for a replaced view model and 0x8 for a full
 * invalidation.
 */
package com.os.mos.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.NoticeStationBean;
import com.os.mos.ui.activity.station.notice.duty.ShiftStatisticsVM;
import com.os.mos.utils.StringUtils;

public class ActivityShiftStatisticsBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("deprecation")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 13 bindable slots. The included toolbar_header sits in slot 6 under the
        // root (index 0), so mapBindings returns a ToolbarHeaderBinding there rather than a plain
        // view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] { "toolbar_header" },
            new int[] { 6 },
            new int[] { R.layout.toolbar_header });

        // These views are found by id rather than by binding tag. Slots 7 to 12 are the three
        // label and list pairs, which this class exposes but never sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.has_tv, 7);
        sViewsWithIds.put(R.id.has_recycler, 8);
        sViewsWithIds.put(R.id.not_has_tv, 9);
        sViewsWithIds.put(R.id.not_has_recycler, 10);
        sViewsWithIds.put(R.id.not_work_tv, 11);
        sViewsWithIds.put(R.id.not_work_recycler, 12);
    }

    /**
     * The included toolbar binding is observed as local field 0 and is rebound at the end of every
     * executeBindings.
     */
    public final ToolbarHeaderBinding header;

    public final RecyclerView hasRecycler;

    public final TextView hasTv;

    public final RecyclerView notHasRecycler;

    public final TextView notHasTv;

    public final RecyclerView notWorkRecycler;

    public final TextView notWorkTv;

    public final TextView shiftDetail;

    @Nullable
    private ShiftStatisticsVM viewModel;
    /**
     * One listener instance is created lazily and reused across binds; executeBindings only swaps
     * the view model it holds.
     */
    private OnClickListenerImpl clickListener;

    private final android.widget.RelativeLayout rootLayout;

    private final TextView accountsView;

    private final TextView moneyView;

    private final TextView newMemberView;

    private final TextView integralView;
    /**
     * Pending-change bitmask, read and written under synchronized(this). The constructor's
     * invalidateAll replaces this starting value with 0x8 before the first bind.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("deprecation")
    public ActivityShiftStatisticsBinding (@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields tracked: the header (local id 0) and
        // viewModel.bean (local id 1), matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.hasRecycler = (RecyclerView) bindings[8];
        this.hasTv = (TextView) bindings[7];
        this.header = (ToolbarHeaderBinding) bindings[6];
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate slots 0 to 5.
        this.rootLayout.setTag(null);
        this.accountsView = (TextView) bindings[1];
        this.accountsView.setTag(null);
        this.moneyView = (TextView) bindings[2];
        this.moneyView.setTag(null);
        this.newMemberView = (TextView) bindings[3];
        this.newMemberView.setTag(null);
        this.integralView = (TextView) bindings[4];
        this.integralView.setTag(null);
        this.notHasRecycler = (RecyclerView) bindings[10];
        this.notHasTv = (TextView) bindings[9];
        this.notWorkRecycler = (RecyclerView) bindings[12];
        this.notWorkTv = (TextView) bindings[11];
        this.shiftDetail = (TextView) bindings[5];
        this.shiftDetail.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone satisfies both the 0xe and 0xc masks
                // in executeBindings, so every view is refreshed.
                dirtyFlags = 0x8L;
        }
        // The included header keeps its own flags, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending when only the header has unapplied changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, and it is cast to ShiftStatisticsVM, so a value of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((ShiftStatisticsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShiftStatisticsVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 matches both masks in executeBindings, so a new view model refreshes the
            // texts and the click listener. A null view model is allowed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public ShiftStatisticsVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by the local field id used at registration. Returning true
        // tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<NoticeStationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only property id 0 marks the binding dirty; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<NoticeStationBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only matches mask 0xe, so a new bean value rewrites the four texts
                    // but leaves the click listener alone.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelBeanNewMember = 0;
        java.lang.String viewModelBeanNewMemberJavaLangStringInteger = null;
        int viewModelBeanIntegral = 0;
        java.lang.String viewModelBeanIntegralJavaLangStringInteger = null;
        android.databinding.ObservableField<NoticeStationBean> viewModelBean = null;
        double viewModelBeanMoney = 0.0;
        double viewModelBeanAccounts = 0.0;
        java.lang.String viewModelBeanMoneyJavaLangString = null;
        java.lang.String viewModelBeanAccountsJavaLangString = null;
        com.os.mos.bean.NoticeStationBean viewModelBeanGet = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.os.mos.ui.activity.station.notice.duty.ShiftStatisticsVM viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xe is nonzero, so this block
        // runs. After a header change alone the flags are 0x1, and the block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Observes the current bean field under local id 1, which is how
                // onChangeViewModelBean is reached later. When viewModelBean is null, the observer
                // on the earlier field is dropped.
                updateRegistration(1, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // When the view model, its field or the field's value is null, the numbers keep
                // their 0 and 0.0 defaults. newMember and integral then show "0", and both amounts
                // show StringUtils.formatDouble(0.0).
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().newMember
                    viewModelBeanNewMember = viewModelBeanGet.getNewMember();
                    // read viewModel.bean.get().integral
                    viewModelBeanIntegral = viewModelBeanGet.getIntegral();
                    // read viewModel.bean.get().money
                    viewModelBeanMoney = viewModelBeanGet.getMoney();
                    // read viewModel.bean.get().accounts
                    viewModelBeanAccounts = viewModelBeanGet.getAccounts();
                }


                // read (viewModel.bean.get().newMember) + ("")
                viewModelBeanNewMemberJavaLangStringInteger = (viewModelBeanNewMember) + ("");
                // read (viewModel.bean.get().integral) + ("")
                viewModelBeanIntegralJavaLangStringInteger = (viewModelBeanIntegral) + ("");
                // read StringUtils.formatDouble(viewModel.bean.get().money)
                viewModelBeanMoneyJavaLangString = StringUtils.formatDouble(viewModelBeanMoney);
                // read StringUtils.formatDouble(viewModel.bean.get().accounts)
                viewModelBeanAccountsJavaLangString = StringUtils.formatDouble(viewModelBeanAccounts);
        }
        // Example: flags of 0x2 from a bean change give 0x2 & 0xc = 0, so the listener is not
        // touched. Flags of 0x4 or 0x8 do update it.
        if ((dirtyFlags & 0xcL) != 0) {



                // setValue returns the cached listener now holding this view model. When viewModel
                // is null, the local stays null and the click handler is removed further down.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                }
        }
        // Uses the same mask as the reads above, so the strings computed there are the ones
        // written.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.accountsView, viewModelBeanAccountsJavaLangString);
            TextViewBindingAdapter.setText(this.moneyView, viewModelBeanMoneyJavaLangString);
            TextViewBindingAdapter.setText(this.newMemberView, viewModelBeanNewMemberJavaLangStringInteger);
            TextViewBindingAdapter.setText(this.integralView, viewModelBeanIntegralJavaLangStringInteger);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.shiftDetail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Lets the included header apply its own pending changes as part of this pass.
        executeBindingsOn(header);
    }
    /**
     * Forwards clicks to ShiftStatisticsVM.onClick for the view model it currently holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShiftStatisticsVM value;
        public OnClickListenerImpl setValue(ShiftStatisticsVM value) {
            this.value = value;
            // Returning null for a null view model makes the caller pass null to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static ActivityShiftStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShiftStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for this layout id, which is
        // why the cast is expected to hold.
        return (ActivityShiftStatisticsBinding)android.databinding.DataBindingUtil
            .<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.activity_shift_statistics,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShiftStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShiftStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks and wraps the new root through
        // bind.
        return bind(inflater.inflate(com.os.mos.R.layout.activity_shift_statistics, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShiftStatisticsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShiftStatisticsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout fails here
        // with a RuntimeException before any mapping happens.
        if (!"layout/activity_shift_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShiftStatisticsBinding(bindingComponent, view);
    }
}
