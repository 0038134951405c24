/*
 * Shows one spot-supply record. Five text views are built from the bean held in the view model's
 * observable field, and a collect text view shows a label that depends on the collected flag and
 * forwards its click to the view model. The binding observes the header and the bean field. A
 * change in either, a newly set view model, or invalidateAll sets a dirty bit, and executeBindings
 * recomputes only the groups those bits reach. The texts are always recomputed and set together,
 * while the click listener is re-pointed only when the view model is set or everything is
 * invalidated. The static inflate and bind methods are the entry points.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.bean.SpotDetailBean;
import com.os.mos.ui.activity.community.spot.CommunitySpotSupplyDetailVM;

/**
 * Binds activity_community_spot_supply_detail to a CommunitySpotSupplyDetailVM: the texts show
 * viewModel.bean, and the collect view shows whether it is collected and forwards its click. Dirty
 * bits: 0x1 header, 0x2 viewModel.bean, 0x4 view model set, 0x8 invalidate all.
 */
public class ActivityCommunitySpotSupplyDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView collect;
    @Nullable
    public final ToolbarHeaderBinding header;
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
    /**
     * One listener object is kept for the binding's lifetime and re-pointed at each new view
     * model, rather than created anew on every pass.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private CommunitySpotSupplyDetailVM mViewModel;
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // 8 slots: 0 root, 1-6 bound, 7 toolbar_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar_header include from root slot 0 fills slot 7. Slots 1 to 6 are tagged views,
        // and none is found by id, hence the null id map.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{7}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = null;
    }

    public ActivityCommunitySpotSupplyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observed local fields: the header is local field 0, viewModel.bean is 1.
        super(bindingComponent, root, 2);
        // The casts below rely on this order: slots 1 to 5 are the detail texts, 6 is the collect
        // view and 7 is the header.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.collect = (TextView) bindings[6];
        // Each setTag(null) here clears the binding tag that mapBindings used to find the view.
        this.collect.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[7];
        setContainedBinding(this.header);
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
        setRootTag(root);
        // Bit 0x8 is in both the text mask 0xe and the listener mask 0xc, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommunitySpotSupplyDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommunitySpotSupplyDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new view model causes the bean to be re-read and the
            // listener to be re-pointed.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own property observers, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CommunitySpotSupplyDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1:
                // Local field 1 is the bean field that executeBindings registers, so the cast
                // holds for any object reported under that id.
                return onChangeViewModelBean((ObservableField<SpotDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<SpotDetailBean> ViewModelBean, int fieldId) {
        // Only a new value in the field rebinds; changes inside the bean do not.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is only in the text mask 0xe. A new bean redraws the texts but leaves
                // the listener untouched.
                mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        ObservableField<SpotDetailBean> viewModelBean = null;
        SpotDetailBean viewModelBeanGet = null;
        String viewModelBeanCreateTime = null;
        String viewModelBeanProvince = null;
        String viewModelBeanCity = null;
        int viewModelBeanGasoline = 0;
        int viewModelBeanDieseloil = 0;
        String viewModelBeanRemark = null;
        int viewModelBeanIscollect = 0;
        String mboundView1Text = null;
        String mboundView2Text = null;
        String mboundView3Text = null;
        String mboundView4Text = null;
        String mboundView5Text = null;
        String collectText = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        CommunitySpotSupplyDetailVM viewModel = mViewModel;

        // Mask 0xe covers a bean change, a new view model and invalidate all. A header-only change
        // (0x1) skips the whole block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Moves the observer to the current field, or drops it when there is none.
            updateRegistration(1, viewModelBean);
            // With no view model or no field, every read below is skipped and the defaults stand:
            // null strings and zero counts.
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            // The field can hold null, and then the same defaults apply.
            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().create_time
                viewModelBeanCreateTime = viewModelBeanGet.getCreate_time();
                // read viewModel.bean.get().province
                viewModelBeanProvince = viewModelBeanGet.getProvince();
                // read viewModel.bean.get().city
                viewModelBeanCity = viewModelBeanGet.getCity();
                // read viewModel.bean.get().gasoline
                viewModelBeanGasoline = viewModelBeanGet.getGasoline();
                // read viewModel.bean.get().dieseloil
                viewModelBeanDieseloil = viewModelBeanGet.getDieseloil();
                // read viewModel.bean.get().remark
                viewModelBeanRemark = viewModelBeanGet.getRemark();
                // read viewModel.bean.get().iscollect
                viewModelBeanIscollect = viewModelBeanGet.getIscollect();
            }
            // A null part is concatenated as the text null. With no bean, this line shows the
            // prefix followed by null.
            mboundView1Text = ("发布时间：") + (viewModelBeanCreateTime);
            // Province and city are joined with no separator. For example, province X and city Y
            // give the prefix then XY, and with both missing the result is nullnull.
            mboundView2Text = ("地区：") + (viewModelBeanProvince) + (viewModelBeanCity);
            // The count is appended in decimal. With no bean it is 0, so the text is prefix, 0,
            // suffix.
            mboundView3Text = ("汽油：") + (viewModelBeanGasoline) + ("吨");
            mboundView4Text = ("柴油：") + (viewModelBeanDieseloil) + ("吨");
            mboundView5Text = ("备注：") + (viewModelBeanRemark);
            // Only iscollect equal to exactly 1 picks the first label. 0, 2 or any other value,
            // including the 0 default when there is no bean, picks the second.
            collectText = (viewModelBeanIscollect) == (1) ? ("已收藏") : ("收藏");
        }
        // The listener is reworked only for a new view model or invalidate all (0xc). A new bean
        // alone keeps the current listener.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Re-points the shared listener at this view model and takes it back as the value to
            // install.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model leaves these views without listeners.
            this.collect.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Uses the same mask as the read block, because outside it the text locals are still null
        // and would blank the views.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.collect, collectText);
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        // The header is rebound after this binding's own views in every pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityCommunitySpotSupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySpotSupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommunitySpotSupplyDetailBinding>inflate(inflater, R.layout.activity_community_spot_supply_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySpotSupplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySpotSupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_community_spot_supply_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySpotSupplyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySpotSupplyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this exact tag throws RuntimeException, so views from another layout are
        // rejected.
        if (!"layout/activity_community_spot_supply_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunitySpotSupplyDetailBinding(bindingComponent, view);
    }

    /**
     * Adapts a view model's onClick method to View.OnClickListener. Its target is replaced through
     * setValue between passes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CommunitySpotSupplyDetailVM value;

        public OnClickListenerImpl setValue(CommunitySpotSupplyDetailVM value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener instead of
            // one that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through, so the view model can tell which view was pressed.
            this.value.onClick(arg0);
        }
    }
}
