/*
 * Binds the exchange record detail screen's views to an ExchangeRecordDetailVM. The constructor
 * finds the views and the included toolbar header. The setter and the change callbacks set bits in
 * mDirtyFlags: 0x1 means the header changed, 0x2 means a bean field changed, 0x4 means the view
 * model was replaced, and 0x8 means a full invalidation. executeBindings later reads the view
 * model's observable bean and copies its fields into the text and image views. Every write to
 * mDirtyFlags happens under the instance lock. The included header binding is invalidated, checked
 * and executed alongside this one.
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
import com.os.mos.bean.ExchangeDetailBean;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeRecordDetailVM;
import com.os.mos.utils.XMLBindingUtils;

public class ActivityExchangeRecordDetailBinding extends ViewDataBinding {

    /**
     * Set once in the static block: slot 0 includes toolbar_header, placed at bindings index 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.detail_info to bindings index 11, so that view is found by its id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView detailInfo;
    /**
     * Binding of the included toolbar_header layout; it is registered as a contained binding so
     * its invalidation, pending state and execution follow this one.
     */
    @Nullable
    public final ToolbarHeaderBinding header;
    /**
     * Views with no id, reachable only through these fields; their suffixes match their bindings
     * indexes, and the gaps 2, 7 and 8 are the public tv fields.
     */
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
    private final ImageView mboundView9;
    @NonNull
    public final TextView tvExchangeTime;
    @NonNull
    public final TextView tvOperator;
    @NonNull
    public final TextView tvPhoneNumber;
    @Nullable
    private ExchangeRecordDetailVM mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // 12 is the size of the bindings array: indexes 0 to 9 for tagged views, 10 for the header
        // and 11 for detail_info.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{10}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_info, 11);
    }

    public ActivityExchangeRecordDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, local field 0 for the header and 1 for the view
        // model's bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.detailInfo = (TextView) bindings[11];
        this.header = (ToolbarHeaderBinding) bindings[10];
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once it has been found; detailInfo, found by
        // id, keeps its tag.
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
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvExchangeTime = (TextView) bindings[8];
        this.tvExchangeTime.setTag(null);
        this.tvOperator = (TextView) bindings[7];
        this.tvOperator.setTag(null);
        this.tvPhoneNumber = (TextView) bindings[2];
        this.tvPhoneNumber.setTag(null);
        // Marks the root as owned by this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough because executeBindings tests the mask
            // 0xe, which contains it.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the header as well, so both bind in the next pass.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending here even when this binding's own flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (62 == variableId) {
            setViewModel((ExchangeRecordDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExchangeRecordDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside the 0xe mask, so replacing the view model, even with null,
            // refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 62 are notified before the rebind is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public ExchangeRecordDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<ExchangeDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty; bit 0x1 lies outside the 0xe mask, so a header
        // change rebinds none of this screen's own views.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<ExchangeDetailBean> ViewModelBean, int fieldId) {
        // fieldId 0 means the ObservableField's value changed; setting 0x2 makes the next
        // executeBindings re-read bean.get().
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving mid-bind sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanPhone = null;
        java.lang.String viewModelBeanIntegralTotal = null;
        java.lang.String viewModelBeanIntegralTotalJavaLangString = null;
        java.lang.String viewModelBeanPersonName = null;
        int viewModelBeanCount = 0;
        java.lang.String viewModelBeanCountJavaLangString = null;
        java.lang.String viewModelBeanName = null;
        java.lang.String viewModelBeanCreateTime = null;
        java.lang.String viewModelBeanGoodsName = null;
        ObservableField<com.os.mos.bean.ExchangeDetailBean> viewModelBean = null;
        java.lang.String viewModelBeanLastPointJavaLangString = null;
        int viewModelBeanLastPoint = 0;
        com.os.mos.bean.ExchangeDetailBean viewModelBeanGet = null;
        java.lang.String viewModelBeanCover = null;
        com.os.mos.ui.activity.station.notice.exchange.ExchangeRecordDetailVM viewModel = mViewModel;

        // Example: flags 0x1 (header only) give 0x1 & 0xe = 0 and skip both blocks, while flags
        // 0x2 give 2 and re-read the whole bean.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Re-registers slot 1 on the current bean so later set() calls reach
                // onChangeViewModelBean; with a null view model it is called with null.
                updateRegistration(1, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // With no view model, no bean, or a bean whose value is null, the string fields
                // stay null and the two int fields stay 0.
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().phone
                    viewModelBeanPhone = viewModelBeanGet.getPhone();
                    // read viewModel.bean.get().integral_total
                    viewModelBeanIntegralTotal = viewModelBeanGet.getIntegral_total();
                    // read viewModel.bean.get().person_name
                    viewModelBeanPersonName = viewModelBeanGet.getPerson_name();
                    // read viewModel.bean.get().count()
                    viewModelBeanCount = viewModelBeanGet.getCount();
                    // read viewModel.bean.get().name
                    viewModelBeanName = viewModelBeanGet.getName();
                    // read viewModel.bean.get().create_time
                    viewModelBeanCreateTime = viewModelBeanGet.getCreate_time();
                    // read viewModel.bean.get().goods_name
                    viewModelBeanGoodsName = viewModelBeanGet.getGoods_name();
                    // read viewModel.bean.get().last_point()
                    viewModelBeanLastPoint = viewModelBeanGet.getLast_point();
                    // read viewModel.bean.get().cover
                    viewModelBeanCover = viewModelBeanGet.getCover();
                }


                // read (viewModel.bean.get().integral_total) + ("")
                viewModelBeanIntegralTotalJavaLangString = (viewModelBeanIntegralTotal) + ("");
                // read (viewModel.bean.get().count()) + ("")
                viewModelBeanCountJavaLangString = (viewModelBeanCount) + ("");
                // read (viewModel.bean.get().last_point()) + ("")
                viewModelBeanLastPointJavaLangString = (viewModelBeanLastPoint) + ("");
        }
        // Uses the same mask as above, so views are written exactly when values were re-read; the
        // three concatenated texts are never null: 0 becomes "0" and a null integral_total becomes
        // the text "null".
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBeanIntegralTotalJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBeanLastPointJavaLangString);
            // Passes the cover value, the goods_pic drawable and false to
            // XMLBindingUtils.setImageWithNet, which decides how the image is shown.
            com.os.mos.utils.XMLBindingUtils.setImageWithNet(this.mboundView9, viewModelBeanCover, getDrawableFromResource(mboundView9, R.drawable.goods_pic), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeTime, viewModelBeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperator, viewModelBeanPersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelBeanPhone);
        }
        // Runs outside the mask check, so the header applies its own pending changes on every
        // pass.
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivityExchangeRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExchangeRecordDetailBinding)DataBindingUtil.<ActivityExchangeRecordDetailBinding>inflate(inflater, R.layout.activity_exchange_record_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExchangeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_exchange_record_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExchangeRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeRecordDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, raises
        // a RuntimeException.
        if (!"layout/activity_exchange_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeRecordDetailBinding(bindingComponent, view);
    }
}
