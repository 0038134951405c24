/*
 * Binds the spot purchase detail layout to a CommunitySpotBuyDetailVM. The constructor resolves
 * the layout's views once, and each rebind copies fields of the view model's SpotDetailBean into
 * fifteen text views and attaches the view model's click handler to the collect and pay views. A
 * long bit mask, mDirtyFlags, records what changed: the header, the bean field, the view model, or
 * a full invalidation. Setters and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the mask under a lock before it writes to views. Contact fields
 * show real values only when ispay is 1 and a need_pay string otherwise, and the included toolbar
 * header is invalidated and executed together with this binding.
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

import com.os.mos.R;
import com.os.mos.bean.SpotDetailBean;
import com.os.mos.ui.activity.community.spot.CommunitySpotBuyDetailVM;
import com.os.mos.utils.StringUtils;

/**
 * Holds the view references for activity_community_spot_buy_detail and keeps them in step with the
 * view model on each rebind pass.
 */
public class ActivityCommunitySpotBuyDetailBinding extends ViewDataBinding {

    /**
     * Describes the single included layout, toolbar_header, so that mapBindings creates its child
     * binding at slot 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 19 must match the count passed to mapBindings: slots 0 to 15 hold tagged views,
        // 16 holds the header, and 17 and 18 hold paper and way.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_header"}, new int[]{16}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // paper and way are found by id, so the constructor does not clear their tags as it does
        // for the tagged views.
        sViewsWithIds.put(R.id.paper, 17);
        sViewsWithIds.put(R.id.way, 18);
    }

    @NonNull
    public final TextView collect;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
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
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView paper;
    @NonNull
    public final TextView pay;
    @NonNull
    public final TextView way;
    /**
     * Dirty bits: 0x1 means the header changed, 0x2 means the bean field's value changed, 0x4
     * means the view model was replaced, and 0x8 means everything is invalid. Bits from 0x10
     * upward are set only on the local copy inside executeBindings, where they record which branch
     * of a conditional expression is needed.
     */
    private long mDirtyFlags = -1L;
    /**
     * Stays null until setViewModel or setVariable(62, ...) is called; until then every
     * bean-derived text falls back to its default branch.
     */
    @Nullable
    private CommunitySpotBuyDetailVM mViewModel;
    /**
     * Reused across rebinds so that a change of view model only swaps the target that clicks are
     * forwarded to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityCommunitySpotBuyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: id 0 is the header binding and id 1 is
        // viewModel.bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns the 19 slots described by sIncludes and
        // sViewsWithIds; the casts below depend on that slot layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.collect = (TextView) bindings[14];
        // Each tagged view has its tag cleared once it has been captured, so the tag cannot be
        // read again as a binding marker.
        this.collect.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[16];
        // Registers the header as a child binding so that its changes reach onChangeHeader through
        // local field id 0.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paper = (TextView) bindings[17];
        this.pay = (TextView) bindings[15];
        this.pay.setTag(null);
        this.way = (TextView) bindings[18];
        // Stores this binding on the root view, which lets the library find it again from that
        // view.
        setRootTag(root);
        // Forces the first pass to bind every view, since the constructor has not written any
        // values yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 instead of OR-ing it in; 0x8 alone already passes every mask test (0xe
            // and 0xc) that guards the view writes.
            mDirtyFlags = 0x8L;
        }
        // The included toolbar has its own dirty state, so it has to be invalidated separately or
        // it would keep stale content.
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
        // Pending work in the included header also counts, so callers that wait for bindings to
        // settle wait for the toolbar as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id, or a value of another type, leaves the
        // binding unchanged or fails in the cast.
        if (62 == variableId) {
            setViewModel((CommunitySpotBuyDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommunitySpotBuyDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets the 0x4 bit, which both the 0xe text mask and the 0xc listener mask pick up in
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 62 changed, then schedules a rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public CommunitySpotBuyDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library that a rebind is needed; an unknown local field id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelBean((android.databinding.ObservableField<SpotDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 on the header marks this binding dirty; other field ids from the header
        // are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(android.databinding.ObservableField<SpotDetailBean> ViewModelBean, int fieldId) {
        // Field id 0 here stands for the ObservableField's own value, so replacing the bean
        // through bean.set(...) sets bit 0x2 and refreshes every bean-driven text.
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
        // Copying and clearing under the lock means any change that arrives while views are being
        // written sets fresh bits, and those bits are handled in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanPhone = null;
        java.lang.String viewModelBeanPurchasingChannel = null;
        int viewModelBeanGasoline = 0;
        java.lang.String viewModelBeanDieseloilMboundView8AndroidStringTon = null;
        java.lang.String viewModelBeanCompany = null;
        int viewModelBeanDieseloil = 0;
        java.lang.String viewModelBeanContactsName = null;
        int viewModelBeanIspay = 0;
        java.lang.String viewModelBeanCreateTime = null;
        int viewModelBeanBrowserExpense = 0;
        int viewModelBeanIscollect = 0;
        boolean viewModelBeanIscollectInt1 = false;
        java.lang.String viewModelBeanIscollectInt1CollectAndroidStringCollectAlreadyCollectAndroidStringCollectNow = null;
        java.lang.String viewModelBeanProvince = null;
        java.lang.String viewModelBeanIspayInt1ViewModelBeanContactsNameMboundView11AndroidStringNeedPay = null;
        java.lang.String viewModelBeanIspayInt1ViewModelBeanCompanyMboundView9AndroidStringNeedPay = null;
        java.lang.String viewModelBeanCity = null;
        java.lang.String viewModelBeanPayWay = null;
        boolean viewModelBeanBrowserExpenseInt0 = false;
        java.lang.String viewModelBeanWechat = null;
        java.lang.String viewModelBeanRemark = null;
        com.os.mos.bean.SpotDetailBean viewModelBeanGet = null;
        java.lang.String viewModelBeanIspayInt1ViewModelBeanWechatMboundView12AndroidStringNeedPay = null;
        java.lang.String viewModelBeanGasolineMboundView7AndroidStringTon = null;
        java.lang.String stringUtilsSubStringViewModelBeanCreateTimeInt0Int10BooleanFalse = null;
        java.lang.String viewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = null;
        java.lang.String viewModelBeanBrowserExpenseInt0PayAndroidStringFreeViewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = null;
        boolean viewModelBeanIspayInt1 = false;
        com.os.mos.ui.activity.community.spot.CommunitySpotBuyDetailVM viewModel = mViewModel;
        java.lang.String viewModelBeanIspayInt1ViewModelBeanPhoneMboundView10AndroidStringNeedPay = null;
        java.lang.String viewModelBeanQualityRequirement = null;
        android.databinding.ObservableField<SpotDetailBean> viewModelBean = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xe covers a bean change, a new view model or a full invalidation, so any of these
        // recomputes every bean-derived value below.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Moves the observation for local field 1 onto the current bean field, which may be
            // null, so that later bean.set calls reach onChangeViewModelBean.
            updateRegistration(1, viewModelBean);


            if (viewModelBean != null) {
                // read viewModel.bean.get()
                viewModelBeanGet = viewModelBean.get();
            }


            // With no view model or no bean value, the primitives keep 0 and the strings stay
            // null. The views then show the defaults: collect_now, the need_pay strings, the free
            // text for pay, and "0" plus the ton string for both fuel amounts.
            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().purchasing_channel
                viewModelBeanPurchasingChannel = viewModelBeanGet.getPurchasing_channel();
                // read viewModel.bean.get().ispay
                viewModelBeanIspay = viewModelBeanGet.getIspay();
                // read viewModel.bean.get().browser_expense
                viewModelBeanBrowserExpense = viewModelBeanGet.getBrowser_expense();
                // read viewModel.bean.get().create_time
                viewModelBeanCreateTime = viewModelBeanGet.getCreate_time();
                // read viewModel.bean.get().province
                viewModelBeanProvince = viewModelBeanGet.getProvince();
                // read viewModel.bean.get().gasoline
                viewModelBeanGasoline = viewModelBeanGet.getGasoline();
                // read viewModel.bean.get().iscollect
                viewModelBeanIscollect = viewModelBeanGet.getIscollect();
                // read viewModel.bean.get().remark
                viewModelBeanRemark = viewModelBeanGet.getRemark();
                // read viewModel.bean.get().dieseloil
                viewModelBeanDieseloil = viewModelBeanGet.getDieseloil();
                // read viewModel.bean.get().pay_way
                viewModelBeanPayWay = viewModelBeanGet.getPay_way();
                // read viewModel.bean.get().city
                viewModelBeanCity = viewModelBeanGet.getCity();
                // read viewModel.bean.get().quality_requirement
                viewModelBeanQualityRequirement = viewModelBeanGet.getQuality_requirement();
            }


            // read viewModel.bean.get().ispay == 1
            viewModelBeanIspayInt1 = (viewModelBeanIspay) == (1);
            // read viewModel.bean.get().browser_expense == 0
            viewModelBeanBrowserExpenseInt0 = (viewModelBeanBrowserExpense) == (0);
            // read StringUtils.subString(viewModel.bean.get().create_time, 0, 10, false)
            stringUtilsSubStringViewModelBeanCreateTimeInt0Int10BooleanFalse = StringUtils.subString(viewModelBeanCreateTime, 0, 10, false);


            // read (viewModel.bean.get().gasoline) + (mboundView7.getResources().getString(R.string.ton))
            viewModelBeanGasolineMboundView7AndroidStringTon = (viewModelBeanGasoline) + (mboundView7.getResources().getString(R.string.ton));


            // read viewModel.bean.get().iscollect == 1
            viewModelBeanIscollectInt1 = (viewModelBeanIscollect) == (1);
            // read (viewModel.bean.get().dieseloil) + (mboundView8.getResources().getString(R.string.ton))
            viewModelBeanDieseloilMboundView8AndroidStringTon = (viewModelBeanDieseloil) + (mboundView8.getResources().getString(R.string.ton));
            // The branch bits decide which field reads below are needed. With ispay equal to 1,
            // the contact name (0x80), company (0x200), wechat (0x2000) and phone (0x20000) are
            // read; otherwise they are never read from the bean.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelBeanIspayInt1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelBeanIspayInt1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Only when browser_expense is not 0 (0x4000) is the consult or all_message text
            // computed; a value of 0 leads straight to the free text.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelBeanBrowserExpenseInt0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelBeanIscollectInt1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.bean.get().iscollect == 1 ? @string/collect_already : @string/collect_now
            viewModelBeanIscollectInt1CollectAndroidStringCollectAlreadyCollectAndroidStringCollectNow = ((viewModelBeanIscollect) == (1)) ? (collect.getResources().getString(R.string.collect_already))
                    : (collect.getResources().getString(R.string.collect_now));

            // The click listener only depends on the view model itself, so it is rebuilt for 0x4
            // or 0x8 but not for a bean-only change.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        // The phone is read only on the ispay == 1 branch; for example, ispay 0 leaves
        // viewModelBeanPhone null, and the need_pay string is shown instead.
        if ((dirtyFlags & 0x20000L) != 0) {

            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().phone
                viewModelBeanPhone = viewModelBeanGet.getPhone();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().company
                viewModelBeanCompany = viewModelBeanGet.getCompany();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().contacts_name
                viewModelBeanContactsName = viewModelBeanGet.getContacts_name();
            }
        }

        // The pay label uses consult when ispay is 1 and all_message otherwise; its result is only
        // used when browser_expense is not 0.
        if ((dirtyFlags & 0x4000L) != 0) {

            // read viewModel.bean.get().ispay == 1 ? @string/consult : @string/all_message
            viewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = ((viewModelBeanIspay) == (1)) ? (pay.getResources().getString(R.string.consult))
                    : (pay.getResources().getString(R.string.all_message));
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().wechat
                viewModelBeanWechat = viewModelBeanGet.getWechat();
            }
        }
        // These selections rely on the reads guarded by the branch bits above. Each contact field
        // takes the bean value when ispay is 1, so the null it falls back to is never used in that
        // case. For the pay label, browser_expense 0 gives free, and otherwise ispay 1 gives
        // consult and any other ispay gives all_message.
        if ((dirtyFlags & 0xeL) != 0) {


            // read viewModel.bean.get().ispay == 1 ? viewModel.bean.get().contacts_name : @string/need_pay
            viewModelBeanIspayInt1ViewModelBeanContactsNameMboundView11AndroidStringNeedPay = ((viewModelBeanIspay) == (1)) ? (viewModelBeanContactsName)
                    : (mboundView11.getResources().getString(R.string.need_pay));
            // read viewModel.bean.get().ispay == 1 ? viewModel.bean.get().company : @string/need_pay
            viewModelBeanIspayInt1ViewModelBeanCompanyMboundView9AndroidStringNeedPay = ((viewModelBeanIspay) == (1)) ? (viewModelBeanCompany)
                    : (mboundView9.getResources().getString(R.string.need_pay));
            // read viewModel.bean.get().ispay == 1 ? viewModel.bean.get().wechat : @string/need_pay
            viewModelBeanIspayInt1ViewModelBeanWechatMboundView12AndroidStringNeedPay = ((viewModelBeanIspay) == (1)) ? (viewModelBeanWechat)
                    : (mboundView12.getResources().getString(R.string.need_pay));
            // read viewModel.bean.get().browser_expense == 0 ? @string/free : viewModel.bean.get().ispay == 1 ? @string/consult : @string/all_message
            viewModelBeanBrowserExpenseInt0PayAndroidStringFreeViewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = ((viewModelBeanBrowserExpenseInt0) ? (pay.getResources().getString(R.string.free))
                    : (viewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage));
            // read viewModel.bean.get().ispay == 1 ? viewModel.bean.get().phone : @string/need_pay
            viewModelBeanIspayInt1ViewModelBeanPhoneMboundView10AndroidStringNeedPay = ((viewModelBeanIspay) == (1)) ? (viewModelBeanPhone)
                    : (mboundView10.getResources().getString(R.string.need_pay));
        }
        // The same forwarding listener goes on both collect and pay; a null view model gives a
        // null listener, which removes the click handling.
        if ((dirtyFlags & 0xcL) != 0) {

            this.collect.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.pay.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The texts are written only when the bean or the view model changed, not when only the
        // header did.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.collect, viewModelBeanIscollectInt1CollectAndroidStringCollectAlreadyCollectAndroidStringCollectNow);
            // The creation time passes through StringUtils.subString with the arguments 0, 10 and
            // false before it is displayed.
            TextViewBindingAdapter.setText(this.mboundView1, stringUtilsSubStringViewModelBeanCreateTimeInt0Int10BooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelBeanIspayInt1ViewModelBeanPhoneMboundView10AndroidStringNeedPay);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelBeanIspayInt1ViewModelBeanContactsNameMboundView11AndroidStringNeedPay);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelBeanIspayInt1ViewModelBeanWechatMboundView12AndroidStringNeedPay);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelBeanRemark);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanProvince);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanCity);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanPayWay);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBeanPurchasingChannel);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBeanQualityRequirement);
            // The integer amount is joined to the ton resource string; for example, a gasoline
            // value of 12 shows as "12" followed by that text.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelBeanGasolineMboundView7AndroidStringTon);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBeanDieseloilMboundView8AndroidStringTon);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBeanIspayInt1ViewModelBeanCompanyMboundView9AndroidStringNeedPay);
            TextViewBindingAdapter.setText(this.pay, viewModelBeanBrowserExpenseInt0PayAndroidStringFreeViewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage);
        }
        // Runs the toolbar's own pending bindings after this binding's views are updated.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityCommunitySpotBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding for the layout and attaches the
     * result to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityCommunitySpotBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunitySpotBuyDetailBinding) DataBindingUtil.<ActivityCommunitySpotBuyDetailBinding>inflate(inflater, R.layout.activity_community_spot_buy_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySpotBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then binds the result, so the root view is returned detached.
     */
    @NonNull
    public static ActivityCommunitySpotBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_community_spot_buy_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySpotBuyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySpotBuyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for this layout; a view from any other layout
        // fails here with a RuntimeException before any casting happens.
        if (!"layout/activity_community_spot_buy_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunitySpotBuyDetailBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the current view model's onClick and passes the clicked view through, so
     * one handler serves both collect and pay.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CommunitySpotBuyDetailVM value;

        public OnClickListenerImpl setValue(CommunitySpotBuyDetailVM value) {
            this.value = value;
            // Returning null for a null view model makes the binding install no listener instead
            // of one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null here, because setValue returns this only for a non-null
            // view model.
            this.value.onClick(arg0);
        }
    }
}
