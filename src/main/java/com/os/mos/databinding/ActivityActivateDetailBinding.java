/*
 * Inflates or wraps the activity_activate_detail view tree and keeps it in step with an
 * ActivateDetailVM. Changes arrive as dirty bits: setViewModel, invalidateAll and a replaced bean
 * value each set a bit and request a rebind. executeBindings later takes and clears the bits under
 * the lock, re-registers the observer on viewModel.bean, rebuilds seven texts and resets the edit
 * view's click listener. The bind methods end in the constructor, which calls invalidateAll so
 * that the first pass binds everything.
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
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.bean.activate.ActivateDetailBean;
import com.os.mos.ui.activity.marking.activate.ActivateDetailVM;

/**
 * Binds activity_activate_detail to an ActivateDetailVM: the texts show viewModel.bean, and the
 * edit view forwards its click. Dirty bits: 0x1 viewModel.bean, 0x2 view model set, 0x4 invalidate
 * all.
 */
public class ActivityActivateDetailBinding extends ViewDataBinding {
    /**
     * Set to null in the static block, so mapBindings gets no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that are found by id but carry no bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar baseToolbar;
    @NonNull
    public final TextView edit;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView title;
    /**
     * The root and the seven text views written by executeBindings; they are private because only
     * this binding sets them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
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
    /**
     * Reused across rebinds: created on first need and pointed at the current view model with
     * setValue.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private ActivateDetailVM mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 12 slots: 0 root, 1-8 bound, 9-11 found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }

    public ActivityActivateDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: viewModel.bean is 0.
        super(bindingComponent, root, 1);
        // Finds all 12 slots in one walk of root; slots 9 to 11 come from sViewsWithIds and the
        // rest from the layout's binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.baseToolbar = (Toolbar) bindings[9];
        this.edit = (TextView) bindings[8];
        // Removes the binding tag now that the view is held in a field.
        this.edit.setTag(null);
        this.recycler = (RecyclerView) bindings[11];
        this.title = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Stores this binding on root so that later lookups from the view can find it.
        setRootTag(root);
        // Schedules a full first pass; without it nothing would be bound until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x4 alone already passes both the 0x7 and 0x6
            // tests in executeBindings, so older bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit, including the 0x4 left by invalidateAll, means a bind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.viewModel so callers can tell the variable was
        // not accepted; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ActivateDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next pass then drops the bean observer, binds the texts with no bean
     * values and sets a null listener on edit.
     */
    public void setViewModel(@Nullable ActivateDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks only the view model as changed; the bean bit is set separately, by
            // onChangeViewModelBean.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding itself hear that viewModel changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ActivateDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1 passed to super and the
        // updateRegistration(0, ...) call.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<ActivateDetailBean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<ActivateDetailBean> ViewModelBean, int fieldId) {
        // Only a new value in the field rebinds; changes inside the bean do not.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ActivateDetailBean> viewModelBean = null;
        ActivateDetailBean viewModelBeanGet = null;
        String viewModelBeanBranchTitle = null;
        String viewModelBeanStartTime = null;
        String viewModelBeanPushTime = null;
        String viewModelBeanCrowdRange = null;
        int viewModelBeanCoverNum = 0;
        int viewModelBeanTotalNum = 0;
        String viewModelBeanMessageNum = null;
        String mboundView1Text = null;
        String mboundView2Text = null;
        String mboundView3Text = null;
        String mboundView4Text = null;
        String mboundView5Text = null;
        String mboundView6Text = null;
        String mboundView7Text = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        ActivateDetailVM viewModel = mViewModel;

        // 0x7 matches any of the three bits, since a new view model, a new bean value and
        // invalidate-all each change the texts.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Moves the observer to the current field, or drops it when there is none.
            updateRegistration(0, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            // With no view model or no bean value, every local above keeps its default: strings
            // null and counts 0.
            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().branch_title
                viewModelBeanBranchTitle = viewModelBeanGet.getBranch_title();
                // read viewModel.bean.get().start_time
                viewModelBeanStartTime = viewModelBeanGet.getStart_time();
                // read viewModel.bean.get().push_time
                viewModelBeanPushTime = viewModelBeanGet.getPush_time();
                // read viewModel.bean.get().crowd_range
                viewModelBeanCrowdRange = viewModelBeanGet.getCrowd_range();
                // read viewModel.bean.get().cover_num
                viewModelBeanCoverNum = viewModelBeanGet.getCover_num();
                // read viewModel.bean.get().total_num
                viewModelBeanTotalNum = viewModelBeanGet.getTotal_num();
                // read viewModel.bean.get().message_num
                viewModelBeanMessageNum = viewModelBeanGet.getMessage_num();
            }
            // The branch title goes in bare, with no label.
            mboundView1Text = viewModelBeanBranchTitle;
            // Each line here prefixes a fixed label; string concatenation writes a null part as
            // the text null, and the counts print as numbers, so a total_num of 250 gives the
            // label followed by 250.
            mboundView2Text = ("开始时间：") + (viewModelBeanStartTime);
            mboundView3Text = ("推送时间：") + (viewModelBeanPushTime);
            mboundView4Text = ("目标人群：") + (viewModelBeanCrowdRange);
            mboundView5Text = ("覆盖人数：") + (viewModelBeanCoverNum);
            mboundView6Text = ("发放数量：") + (viewModelBeanTotalNum);
            mboundView7Text = ("短信条数：") + (viewModelBeanMessageNum);
        }
        // 0x6 matches a new view model or invalidate-all; a changed bean alone leaves the listener
        // untouched.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                // Created once and kept in the field, so later rebinds do not allocate a new
                // listener.
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns null for a null model, but this branch runs only with a non-null
            // one, so the shared instance comes back.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.edit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Texts are written on the same 0x7 condition that computed them, so a pass with only
        // unrelated bits would leave the views alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
        }
    }

    @NonNull
    public static ActivityActivateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which picks the binding class for this layout
        // id.
        return DataBindingUtil.<ActivityActivateDetailBinding>inflate(inflater, R.layout.activity_activate_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_activate_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityActivateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure view is the root of this layout; any other view throws instead
        // of being mapped into the wrong slots.
        if (!"layout/activity_activate_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivateDetailBinding(bindingComponent, view);
    }

    /**
     * One instance per binding forwards clicks to whichever view model setValue last stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ActivateDetailVM value;

        public OnClickListenerImpl setValue(ActivateDetailVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Has no null check; it relies on the listener being attached only after setValue
            // stored a non-null model, which holds because a null model yields a null listener.
            this.value.onClick(arg0);
        }
    }
}
