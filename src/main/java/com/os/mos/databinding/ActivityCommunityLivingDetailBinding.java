/*
 * Binds the living-detail layout: an included toolbar header, a banner, a status label, a function
 * area and five text views filled from the view model's observable bean. Changes arrive through
 * onFieldChange (header or bean), setViewModel and invalidateAll, and each sets a bit in
 * mDirtyFlags. requestRebind later runs executeBindings, which snapshots the bits, reads the
 * bean's fields once, derives the display strings and writes only the views whose inputs changed.
 * The enroll view gets a click listener that forwards to the view model's onClick through a reused
 * OnClickListenerImpl.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.LivingDetailBean;
import com.os.mos.ui.activity.community.living.CommunityLivingDetailVM;
import com.os.mos.utils.StringUtils;

public class ActivityCommunityLivingDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: indices 0 to 5 are the root and the views written by executeBindings, 6 is
        // the included header, and 7 to 9 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{6}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.state, 8);
        sViewsWithIds.put(R.id.function_layout, 9);
    }


    @NonNull

    public final ImageView banner;

    @NonNull

    public final TextView enroll;

    @NonNull

    public final LinearLayout functionLayout;

    @Nullable

    public final ToolbarHeaderBinding header;

    @NonNull

    public final TextView schoolDLeader;

    @NonNull

    public final TextView schoolDPay;

    @NonNull

    public final TextView schoolDSummary;

    @NonNull

    public final TextView state;

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private CommunityLivingDetailVM mViewModel;

    public ActivityCommunityLivingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // There are two observed local fields: id 0 is the header and id 1 is the view model's
        // bean field, which executeBindings registers.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.banner = (ImageView) bindings[7];
        this.enroll = (TextView) bindings[5];
        this.enroll.setTag(null);
        this.functionLayout = (LinearLayout) bindings[9];
        this.header = (ToolbarHeaderBinding) bindings[6];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.schoolDLeader = (TextView) bindings[2];
        this.schoolDLeader.setTag(null);
        this.schoolDPay = (TextView) bindings[4];
        this.schoolDPay.setTag(null);
        this.schoolDSummary = (TextView) bindings[3];
        this.schoolDSummary.setTag(null);
        this.state = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and falls inside both masks, 0xe and 0xc, so the next
            // pass rewrites every text and the click listener.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);

            case 1:
                // The cast relies on updateRegistration registering only an
                // ObservableField<LivingDetailBean> under id 1.
                return onChangeViewModelBean((ObservableField<LivingDetailBean>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding ToolbarHeaderBinding, int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeViewModelBean(ObservableField<LivingDetailBean> ObservableFieldLivingDetailBean, int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 means the bean's value changed; it lies in 0xe but not in 0xc, so the texts
            // refresh while the click listener stays as it is.
            mDirtyFlags |= 0x2L;
            return true;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (62 == variableId) {
            setViewModel((CommunityLivingDetailVM) variable);
        } else variableSet = false;

        return variableSet;
    }


    public void setViewModel(@Nullable CommunityLivingDetailVM ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 marks a new view model and lies in both masks, because both the bean and
            // onClick come from it.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 62 changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable

    public CommunityLivingDetailVM getViewModel() {
        return mViewModel;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enrollText = null;
        java.lang.String period = null;
        java.lang.String endTime = null;
        java.lang.String lecturerInfo = null;
        int ispay = 0;
        int browserExpense = 0;
        java.lang.String summary = null;
        ObservableField<LivingDetailBean> viewModelBean = null;
        java.lang.String startTime = null;
        java.lang.String payText = null;
        LivingDetailBean viewModelBeanValue = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        CommunityLivingDetailVM viewModel = mViewModel;

        // 0xe covers a bean change, a new view model and a full refresh; a header-only change
        // (0x1) skips every read here and only rebinds the header.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Registering again on each pass moves the listener to whatever bean the current view
            // model holds; a null viewModel or bean leaves id 1 unobserved.
            updateRegistration(1, viewModelBean);


            if (viewModelBean != null) {
                // read viewModel.bean.get()
                viewModelBeanValue = viewModelBean.get();
            }


            // With no bean, every field keeps its default: the texts are null and ispay and
            // browserExpense are 0, so enroll shows the no_pay string.
            if (viewModelBeanValue != null) {
                // read viewModel.bean.get().end_time
                endTime = viewModelBeanValue.getEnd_time();
                // read viewModel.bean.get().lecturer_info
                lecturerInfo = viewModelBeanValue.getLecturer_info();
                // read viewModel.bean.get().ispay
                ispay = viewModelBeanValue.getIspay();
                // read viewModel.bean.get().browser_expense
                browserExpense = viewModelBeanValue.getBrowser_expense();
                // read viewModel.bean.get().summary
                summary = viewModelBeanValue.getSummary();
                // read viewModel.bean.get().start_time
                startTime = viewModelBeanValue.getStart_time();
            }

            // read StringUtils.subString(viewModel.bean.get().end_time, 5, 16, false)
            java.lang.String endTimeShort = StringUtils.subString(endTime, 5, 16, false);
            // read viewModel.bean.get().ispay == 1
            boolean ispayEq1 = ispay == 1;
            // read StringUtils.int2double(viewModel.bean.get().browser_expense, 100.0)
            java.lang.String browserExpenseText = StringUtils.int2double(browserExpense, 100.0);
            // read StringUtils.subString(viewModel.bean.get().start_time, 5, 16, false)
            java.lang.String startTimeShort = StringUtils.subString(startTime, 5, 16, false);
            // This repeats the outer mask test, so it always holds here; 0x20 marks ispay equal to
            // 1 and 0x10 any other value, both set only in the local copy.
            if ((dirtyFlags & 0xeL) != 0) {
                // For example, ispay 1 selects living_already, while ispay 0 or 2 selects no_pay.
                if (ispayEq1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read ispay == 1 ? @string/living_already : @string/no_pay
            if (ispayEq1) {
                enrollText = enroll.getResources().getString(R.string.living_already);
            } else {
                enrollText = enroll.getResources().getString(R.string.no_pay);
            }
            // price shown with the yen sign prefix
            payText = "\u00a5" + browserExpenseText;
            // "start to end" time range
            period = startTimeShort + " " + mboundView1.getResources().getString(R.string.to) + " " + endTimeShort;

            // The listener is rebuilt only when the view model is new or everything is invalid;
            // for a null viewModel it stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
            }
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null here clears any earlier listener on enroll.
            this.enroll.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // For example, a bean change sets 0x2: 0x2 & 0xe is nonzero, so all five texts are
        // rewritten, while 0x2 & 0xc is 0, so the listener write above is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.enroll, enrollText);
            TextViewBindingAdapter.setText(this.mboundView1, period);
            TextViewBindingAdapter.setText(this.schoolDLeader, lecturerInfo);
            TextViewBindingAdapter.setText(this.schoolDPay, payText);
            TextViewBindingAdapter.setText(this.schoolDSummary, summary);
        }
        // The header's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.header);
    }



    @NonNull
    public static ActivityCommunityLivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityLivingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.activity_community_living_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunityLivingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityLivingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunityLivingDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_community_living_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunityLivingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunityLivingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout, or that has no tag, makes bind throw instead
        // of binding.
        if ("layout/activity_community_living_detail_0".equals(view.getTag())) {
            return new ActivityCommunityLivingDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * It is created on first use and reused, and setValue swaps its target view model in place.
     */
    private OnClickListenerImpl mOnClickListener;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CommunityLivingDetailVM value;

        public OnClickListenerImpl setValue(CommunityLivingDetailVM value) {
            this.value = value;
            // Returning null for a null view model means enroll gets no listener, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClick on whichever view model was last passed to setValue.
            this.value.onClick(arg0);
        }
    }
}
