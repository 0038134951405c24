/*
 * Shows one multiple-points activity from a MultipleDetailVM: seven text views are filled from the
 * bean held in the view model's observable field, and the edit and stop views pass their clicks to
 * the view model. The binding observes that field as local field 0, so a new value set into it
 * marks bit 0x1 and schedules a pass. executeBindings snapshots the dirty bits, re-registers the
 * observer on the current field, reads every bean property, and builds labelled strings. It then
 * installs the shared click listener and pushes the texts. The toolbar, title and status views are
 * only looked up by id and are left for the activity to fill.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.bean.MultipleDetailBean;
import com.os.mos.ui.activity.marking.multiple.MultipleDetailVM;

/**
 * Binds activity_multiple_detail to a MultipleDetailVM: the texts show viewModel.bean, and the
 * edit and stop views forward their clicks. Dirty bits: 0x1 viewModel.bean, 0x2 view model set,
 * 0x4 invalidate all.
 */
public class ActivityMultipleDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar baseToolbar;
    @NonNull
    public final TextView edit;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView stopActivity;
    @NonNull
    public final TextView title;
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
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private MultipleDetailVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // 13 slots: 0 root, 1-9 bound, 10-12 found by id.
        sIncludes = null;
        // These views have ids but no expressions; their slot numbers, 10 to 12, follow the bound
        // views in 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.status, 12);
    }

    public ActivityMultipleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: viewModel.bean is 0.
        super(bindingComponent, root, 1);
        // One walk of the tree fills 13 slots, and each cast below must match the view type stored
        // at its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.baseToolbar = (Toolbar) bindings[10];
        // Slots 8 and 9 receive the click listener; slots 1 to 7 receive the text.
        this.edit = (TextView) bindings[8];
        this.edit.setTag(null);
        this.status = (TextView) bindings[12];
        this.stopActivity = (TextView) bindings[9];
        this.stopActivity.setTag(null);
        this.title = (TextView) bindings[11];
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
        setRootTag(root);
        // Forces the first pass, so the texts and listeners are set before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is caught by both the 0x7 and 0x6 masks, so a full invalidate refreshes
            // every text and listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MultipleDetailVM) variable);
        } else {
            // Any other variable id is left unapplied and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MultipleDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A new model can hold a different bean field, so its texts and listener are recomputed on
        // the next pass.
        super.requestRebind();
    }

    @Nullable
    public MultipleDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast is unchecked; it relies on local field 0 only ever being registered
                // with viewModel.bean.
                return onChangeViewModelBean((ObservableField<MultipleDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<MultipleDetailBean> ViewModelBean, int fieldId) {
        // Only a new value in the field rebinds; changes inside the bean do not.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is inside the 0x7 mask, so only the texts are recomputed; the 0x6
                // listener block is skipped.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        ObservableField<MultipleDetailBean> viewModelBean = null;
        MultipleDetailBean viewModelBeanGet = null;
        String viewModelBeanBranchTitle = null;
        String viewModelBeanStartTime = null;
        String viewModelBeanEndTime = null;
        String viewModelBeanWeekDayString = null;
        String viewModelBeanPointTimes = null;
        String viewModelBeanPushTime = null;
        int viewModelBeanTotalPeople = 0;
        int viewModelBeanConsumePeople = 0;
        String mboundView1Text = null;
        String mboundView2Text = null;
        String mboundView3Text = null;
        String mboundView4Text = null;
        String mboundView5Text = null;
        String mboundView6Text = null;
        String mboundView7Text = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        MultipleDetailVM viewModel = mViewModel;

        // Any of the three bits reruns the texts: a new bean value (0x1), a new model (0x2) or a
        // full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Moves the observer to the current field, or drops it when there is none.
            updateRegistration(0, viewModelBean);
            // A null field or a null value leaves every string local null and both counts 0.
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            // All eight properties are read in one place, so a change to any of them shows up only
            // when the field itself is set again.
            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().branch_title
                viewModelBeanBranchTitle = viewModelBeanGet.getBranch_title();
                // read viewModel.bean.get().start_time
                viewModelBeanStartTime = viewModelBeanGet.getStart_time();
                // read viewModel.bean.get().end_time
                viewModelBeanEndTime = viewModelBeanGet.getEnd_time();
                // read viewModel.bean.get().week_day_string
                viewModelBeanWeekDayString = viewModelBeanGet.getWeek_day_string();
                // read viewModel.bean.get().point_times
                viewModelBeanPointTimes = viewModelBeanGet.getPoint_times();
                // read viewModel.bean.get().push_time
                viewModelBeanPushTime = viewModelBeanGet.getPush_time();
                // read viewModel.bean.get().total_people
                viewModelBeanTotalPeople = viewModelBeanGet.getTotal_people();
                // read viewModel.bean.get().consume_people
                viewModelBeanConsumePeople = viewModelBeanGet.getConsume_people();
            }
            // The title is shown as it is, with no label, so a null title gives an empty text
            // view.
            mboundView1Text = viewModelBeanBranchTitle;
            // Java string concatenation turns null into the word null. With no bean, this line
            // reads as the label, then null, the separator, and null again.
            mboundView2Text = ("活动时间：") + (viewModelBeanStartTime) + (" 至 ") + (viewModelBeanEndTime);
            mboundView3Text = ("活动日：") + (viewModelBeanWeekDayString);
            mboundView4Text = ("积分倍数：") + (viewModelBeanPointTimes);
            mboundView5Text = ("推送时间：") + (viewModelBeanPushTime);
            // The counts are ints and default to 0, so with no bean they show the label followed
            // by 0.
            mboundView6Text = ("参与人数：") + (viewModelBeanTotalPeople);
            mboundView7Text = ("消费人数：") + (viewModelBeanConsumePeople);
        }
        // A bean-only change (0x1) fails this mask, so the listener is not rebuilt when only the
        // data changes.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The kept instance is retargeted rather than replaced.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.edit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // Both views share one listener, so the view model has to tell edit and stop apart
            // from the View it receives.
            this.stopActivity.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Uses the same 0x7 mask as the block that built the strings, so the values written here
        // are always freshly built.
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter leaves the view alone when the new text equals the current text, so
            // repeated passes with the same bean do not reset the view.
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
    public static ActivityMultipleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMultipleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMultipleDetailBinding>inflate(inflater, R.layout.activity_multiple_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMultipleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMultipleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_multiple_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMultipleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMultipleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view is rejected before its slots are
        // mapped.
        if (!"layout/activity_multiple_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMultipleDetailBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the view model from the last setValue call.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MultipleDetailVM value;

        public OnClickListenerImpl setValue(MultipleDetailVM value) {
            this.value = value;
            // A null result lets executeBindings clear both views' listeners with the same
            // assignment.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is not null here, because setValue is only called with a non-null model.
            this.value.onClick(arg0);
        }
    }
}
