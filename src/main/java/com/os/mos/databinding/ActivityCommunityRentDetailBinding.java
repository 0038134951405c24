/*
 * Binds a rent-detail screen layout to a CommunityRentDetailVM. Text and images come from the
 * RentDetailBean held in the view model's observable bean field, and taps on the collect and pay
 * views go to the view model. Changes are recorded as bits in a dirty-flag word: 1 for the
 * included header, 2 for the bean field, 4 for the view model and 8 for a full invalidate.
 * executeBindings takes and clears those bits under a lock, then recomputes and pushes every
 * bean-derived value whenever any of bits 2, 4 or 8 is set.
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
import com.os.mos.bean.RentDetailBean;
import com.os.mos.ui.activity.community.CommunityRentDetailVM;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.XMLBindingUtils;

/**
 * The layout has 23 view slots: slots 0 to 20 come from binding tags, the header include sits in
 * slot 21 and price in slot 22.
 */
public class ActivityCommunityRentDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView collect;
    @Nullable
    public final ToolbarHeaderBinding header;
    /**
     * Kept across rebinds so the same listener object is reused and only its target view model is
     * swapped.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts as all bits set, but the constructor's invalidateAll call replaces it with 8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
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
    /**
     * May be null, in which case every bound text falls back to defaults and both click listeners
     * are cleared.
     */
    @Nullable
    private CommunityRentDetailVM mViewModel;
    @NonNull
    public final TextView pay;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView rentImg;

    static {
        // Sized to the 23 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root LinearLayout in slot 0 includes the toolbar_header layout, whose binding is
        // placed in slot 21.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{21}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // price is found by its id rather than a binding tag, so it lands in slot 22 and is never
        // given bound data.
        sViewsWithIds.put(R.id.price, 22);
    }

    /**
     * Fills every field from the slot array, so the slot numbers here must match those in the
     * static block and the layout tags.
     */
    public ActivityCommunityRentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed local fields: id 0 for the header and id 1 for the bean
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree under root once and returns the 23 slots, each either a View or, for
        // slot 21, the included binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.collect = (TextView) bindings[19];
        // Binding tags are cleared once a view is captured; price in slot 22 is the only mapped
        // view that is not cleared, because it carries no binding tag.
        this.collect.setTag(null);
        // Registering the header as a contained binding ties its lifecycle to this one, so
        // executeBindings can drive it through executeBindingsOn.
        this.header = (ToolbarHeaderBinding) bindings[21];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.pay = (TextView) bindings[20];
        this.pay.setTag(null);
        this.price = (TextView) bindings[22];
        this.rentImg = (ImageView) bindings[1];
        this.rentImg.setTag(null);
        // Stores this binding on the root view, so the framework can later look it up from that
        // view.
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Marks a full rebind with bit 8, which falls inside both the 14 and 12 masks and so refreshes
     * the texts, the image and the listeners. It also invalidates the header and schedules a
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR on purpose: bit 8 alone already triggers every recompute
            // path.
            this.mDirtyFlags = 8;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set, or if the included header still has
     * bindings to apply.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 62 is accepted and it goes to setViewModel; any other id returns false so
     * the caller knows it was not handled. A value of the wrong type would fail in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (62 != variableId) {
            return false;
        }
        setViewModel((CommunityRentDetailVM) variable);

        return true;
    }

    /**
     * Stores the view model, sets bit 4, notifies observers of id 62 and schedules a rebind; the
     * new bean field is only subscribed during the next executeBindings.
     */
    public void setViewModel(@Nullable CommunityRentDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls in mask 12, so the click listeners are rebuilt along with the texts.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public CommunityRentDetailVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Receives callbacks for the two registered locals and returns true only when a dirty bit was
     * set, which tells the caller to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole header object changed; that sets bit 1. Bit 1 is outside masks 14
     * and 12, so only executeBindingsOn(header) acts on it.
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when the view model's bean field is set to a new value; bit 2 then makes the next pass
     * recompute all bean-derived text.
     */
    private boolean onChangeViewModelBean(ObservableField<RentDetailBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * The low bits come from state, and the higher bits are added locally during this pass. They
     * record which branch each condition took, so optional bean fields are read only when they
     * will be shown.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelBeanLandYearMboundView7AndroidStringYear = null;
        int viewModelBeanCertificate = 0;
        String viewModelBeanPhone = null;
        String viewModelBeanIspayInt1ViewModelBeanPhoneMboundView15AndroidStringNeedPay = null;
        String viewModelBeanCertificateInt1MboundView6AndroidStringYesMboundView6AndroidStringNo = null;
        String viewModelBeanCompany = null;
        String viewModelBeanGunNumMboundView8AndroidStringBundle = null;
        String viewModelBeanContactsName = null;
        int viewModelBeanIspay = 0;
        int viewModelBeanBrowserExpense = 0;
        String viewModelBeanArea = null;
        String viewModelBeanTentArea = null;
        String viewModelBeanBanner = null;
        boolean viewModelBeanBrowserExpenseInt0 = false;
        String viewModelBeanIscollectInt1CollectAndroidStringCollectAlreadyCollectAndroidStringCollectNow = null;
        String viewModelBeanIspayInt1ViewModelBeanContactsNameMboundView16AndroidStringNeedPay = null;
        String stringUtilsInt2doubleViewModelBeanDailySaleFloat100000MboundView9AndroidStringMillion = null;
        String viewModelBeanIspayInt1ViewModelBeanAddressMboundView11AndroidStringNeedPay = null;
        String viewModelBeanCreateTime = null;
        int viewModelBeanLandYear = 0;
        String viewModelBeanProvince = null;
        int viewModelBeanGasoline = 0;
        String viewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = null;
        String stringUtilsSubStringViewModelBeanCreateTimeInt0Int10BooleanFalse = null;
        int viewModelBeanDailySale = 0;
        ObservableField<RentDetailBean> viewModelBean = null;
        String viewModelBeanAreaMboundView5AndroidStringAreas = null;
        boolean viewModelBeanIspayInt1 = false;
        String viewModelBeanAddress = null;
        String viewModelBeanDieseloilMboundView13AndroidStringTon = null;
        String viewModelBeanTypeInt1MboundView17AndroidStringLeaseMboundView17AndroidStringRent = null;
        int viewModelBeanIscollect = 0;
        int viewModelBeanGunNum = 0;
        String viewModelBeanIspayInt1ViewModelBeanCompanyMboundView14AndroidStringNeedPay = null;
        int viewModelBeanType = 0;
        RentDetailBean viewModelBeanGet = null;
        String viewModelBeanBrowserExpenseInt0PayAndroidStringFreeViewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = null;
        String viewModelBeanGasolineMboundView12AndroidStringTon = null;
        String viewModelBeanTypeInt1MboundView18AndroidStringWantPriceMboundView18AndroidStringWantSell = null;
        int viewModelBeanDieseloil = 0;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        String viewModelBeanTentAreaMboundView10AndroidStringAreas = null;
        CommunityRentDetailVM viewModel = this.mViewModel;
        String viewModelBeanCity = null;
        // Mask 14 is bits 2, 4 and 8: a bean change, a view model change or a full invalidate all
        // lead to the same full recompute.
        if ((dirtyFlags & 14) != 0) {
            if (viewModel != null) {
                // With a null view model the bean field stays null, so updateRegistration below
                // stops observing the previous field.
                viewModelBean = viewModel.bean;
            }
            // Subscribes to the current bean field as local id 1; a later set() on it comes back
            // through onFieldChange and sets bit 2.
            updateRegistration(1, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            // When the bean is absent, every int keeps 0 and every string keeps null. The flag
            // tests below therefore see certificate, ispay, iscollect and type as false, and
            // browser_expense as 0.
            if (viewModelBeanGet != null) {
                viewModelBeanCertificate = viewModelBeanGet.getCertificate();
                viewModelBeanIspay = viewModelBeanGet.getIspay();
                viewModelBeanBrowserExpense = viewModelBeanGet.getBrowser_expense();
                viewModelBeanArea = viewModelBeanGet.getArea();
                viewModelBeanTentArea = viewModelBeanGet.getTent_area();
                viewModelBeanBanner = viewModelBeanGet.getBanner();
                viewModelBeanCreateTime = viewModelBeanGet.getCreate_time();
                viewModelBeanLandYear = viewModelBeanGet.getLand_year();
                viewModelBeanProvince = viewModelBeanGet.getProvince();
                viewModelBeanGasoline = viewModelBeanGet.getGasoline();
                viewModelBeanDailySale = viewModelBeanGet.getDaily_sale();
                viewModelBeanIscollect = viewModelBeanGet.getIscollect();
                viewModelBeanGunNum = viewModelBeanGet.getGun_num();
                viewModelBeanType = viewModelBeanGet.getType();
                viewModelBeanDieseloil = viewModelBeanGet.getDieseloil();
                viewModelBeanCity = viewModelBeanGet.getCity();
            }
            boolean viewModelBeanCertificateInt1;
            if (viewModelBeanCertificate == 1) {
                viewModelBeanCertificateInt1 = true;
            } else {
                viewModelBeanCertificateInt1 = false;
            }
            if (viewModelBeanIspay == 1) {
                viewModelBeanIspayInt1 = true;
            } else {
                viewModelBeanIspayInt1 = false;
            }
            if (viewModelBeanBrowserExpense == 0) {
                viewModelBeanBrowserExpenseInt0 = true;
            } else {
                viewModelBeanBrowserExpenseInt0 = false;
            }
            // StringBuilder.append turns a null String into the four characters null, so an absent
            // area shows as null followed by the areas unit. Int fields show as 0 followed by
            // their unit instead.
            viewModelBeanAreaMboundView5AndroidStringAreas = new StringBuilder().append(viewModelBeanArea).append(this.mboundView5.getResources().getString(R.string.areas)).toString();
            viewModelBeanTentAreaMboundView10AndroidStringAreas = new StringBuilder().append(viewModelBeanTentArea).append(this.mboundView10.getResources().getString(R.string.areas)).toString();
            // The created time goes through StringUtils.subString with arguments 0, 10 and false
            // before being shown in mboundView2.
            stringUtilsSubStringViewModelBeanCreateTimeInt0Int10BooleanFalse = StringUtils.subString(viewModelBeanCreateTime, 0, 10, false);
            viewModelBeanLandYearMboundView7AndroidStringYear = new StringBuilder().append(viewModelBeanLandYear).append(this.mboundView7.getResources().getString(R.string.year)).toString();
            viewModelBeanGasolineMboundView12AndroidStringTon = new StringBuilder().append(viewModelBeanGasoline).append(this.mboundView12.getResources().getString(R.string.ton)).toString();
            // daily_sale is passed to StringUtils.int2double together with 10000.0, and the result
            // gets the million suffix at the next step.
            String stringUtilsInt2doubleViewModelBeanDailySaleFloat100000 = StringUtils.int2double(viewModelBeanDailySale, 10000.0d);
            boolean viewModelBeanIscollectInt1;
            if (viewModelBeanIscollect == 1) {
                viewModelBeanIscollectInt1 = true;
            } else {
                viewModelBeanIscollectInt1 = false;
            }
            viewModelBeanGunNumMboundView8AndroidStringBundle = new StringBuilder().append(viewModelBeanGunNum).append(this.mboundView8.getResources().getString(R.string.bundle)).toString();
            boolean viewModelBeanTypeInt1;
            if (viewModelBeanType == 1) {
                viewModelBeanTypeInt1 = true;
            } else {
                viewModelBeanTypeInt1 = false;
            }
            viewModelBeanDieseloilMboundView13AndroidStringTon = new StringBuilder().append(viewModelBeanDieseloil).append(this.mboundView13.getResources().getString(R.string.ton)).toString();
            if ((dirtyFlags & 14) != 0) {
                if (viewModelBeanCertificateInt1) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Example: ispay 1 sets bits 32, 2048, 8192 and 524288, which enable reading phone,
            // contacts name, address and company below. ispay 0 sets 16, 1024, 4096 and 262144
            // instead, so none of those four fields is read.
            if ((dirtyFlags & 14) != 0) {
                if (viewModelBeanIspayInt1) {
                    dirtyFlags = dirtyFlags | 32 | 2048 | 8192 | 524288;
                } else {
                    dirtyFlags = dirtyFlags | 16 | 1024 | 4096 | 262144;
                }
            }
            if ((1048576 & dirtyFlags) != 0) {
                if (viewModelBeanIspayInt1) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            // browser_expense 0 sets bit 2097152; any other value sets 1048576, the only bit that
            // makes the later block pick the consult or all_message text for pay.
            if ((dirtyFlags & 14) != 0) {
                if (viewModelBeanBrowserExpenseInt0) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModelBeanIscollectInt1) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // type 1 picks the lease and want_price strings; any other value, including the 0 of
            // an absent bean, picks rent and want_sell.
            if ((dirtyFlags & 14) != 0) {
                if (viewModelBeanTypeInt1) {
                    dirtyFlags = dirtyFlags | 131072 | 8388608;
                } else {
                    dirtyFlags = dirtyFlags | 65536 | 4194304;
                }
            }
            // certificate exactly 1 shows the yes string; every other value shows no.
            if (viewModelBeanCertificateInt1) {
                viewModelBeanCertificateInt1MboundView6AndroidStringYesMboundView6AndroidStringNo = this.mboundView6.getResources().getString(R.string.yes);
            } else {
                viewModelBeanCertificateInt1MboundView6AndroidStringYesMboundView6AndroidStringNo = this.mboundView6.getResources().getString(R.string.no);
            }
            stringUtilsInt2doubleViewModelBeanDailySaleFloat100000MboundView9AndroidStringMillion = new StringBuilder().append(stringUtilsInt2doubleViewModelBeanDailySaleFloat100000).append(this.mboundView9.getResources().getString(R.string.million)).toString();
            if (viewModelBeanIscollectInt1) {
                viewModelBeanIscollectInt1CollectAndroidStringCollectAlreadyCollectAndroidStringCollectNow = this.collect.getResources().getString(R.string.collect_already);
            } else {
                viewModelBeanIscollectInt1CollectAndroidStringCollectAlreadyCollectAndroidStringCollectNow = this.collect.getResources().getString(R.string.collect_now);
            }
            if (viewModelBeanTypeInt1) {
                viewModelBeanTypeInt1MboundView17AndroidStringLeaseMboundView17AndroidStringRent = this.mboundView17.getResources().getString(R.string.lease);
            } else {
                viewModelBeanTypeInt1MboundView17AndroidStringLeaseMboundView17AndroidStringRent = this.mboundView17.getResources().getString(R.string.rent);
            }
            if (viewModelBeanTypeInt1) {
                viewModelBeanTypeInt1MboundView18AndroidStringWantPriceMboundView18AndroidStringWantSell = this.mboundView18.getResources().getString(R.string.want_price);
            } else {
                viewModelBeanTypeInt1MboundView18AndroidStringWantPriceMboundView18AndroidStringWantSell = this.mboundView18.getResources().getString(R.string.want_sell);
            }
            // Runs only on a view model change or a full invalidate. A null view model leaves the
            // local listener null, which clears the listeners on collect and pay below.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                OnClickListenerImpl onClickListenerImpl;
                if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mViewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
                } else {
                    onClickListenerImpl = this.mViewModelOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself for a non-null view model, so one shared
                // instance serves both clickable views.
                viewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(viewModel);
            }
        }
        // The phone is fetched only when bit 32 was set above, that is when ispay is 1 and the
        // bean is present.
        if ((dirtyFlags & 32) != 0 && viewModelBeanGet != null) {
            viewModelBeanPhone = viewModelBeanGet.getPhone();
        }
        if ((dirtyFlags & 524288) != 0 && viewModelBeanGet != null) {
            viewModelBeanCompany = viewModelBeanGet.getCompany();
        }
        if ((dirtyFlags & 2048) != 0 && viewModelBeanGet != null) {
            viewModelBeanContactsName = viewModelBeanGet.getContacts_name();
        }
        // Example: browser_expense 5 with ispay 1 sets bit 1048576, and this block resolves the
        // consult string; with ispay 0 it resolves all_message.
        if ((dirtyFlags & 1048576) != 0) {
            if (viewModelBeanIspayInt1) {
                viewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = this.pay.getResources().getString(R.string.consult);
            } else {
                viewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = this.pay.getResources().getString(R.string.all_message);
            }
        }
        if ((dirtyFlags & 8192) != 0 && viewModelBeanGet != null) {
            viewModelBeanAddress = viewModelBeanGet.getAddress();
        }
        // Each contact field shows its real value only when ispay is 1; otherwise the view shows
        // the need_pay string. When ispay is 1 but the bean is gone, the value stays null.
        if ((dirtyFlags & 14) != 0) {
            if (viewModelBeanIspayInt1) {
                viewModelBeanIspayInt1ViewModelBeanPhoneMboundView15AndroidStringNeedPay = viewModelBeanPhone;
            } else {
                viewModelBeanIspayInt1ViewModelBeanPhoneMboundView15AndroidStringNeedPay = this.mboundView15.getResources().getString(R.string.need_pay);
            }
            if (viewModelBeanIspayInt1) {
                viewModelBeanIspayInt1ViewModelBeanContactsNameMboundView16AndroidStringNeedPay = viewModelBeanContactsName;
            } else {
                viewModelBeanIspayInt1ViewModelBeanContactsNameMboundView16AndroidStringNeedPay = this.mboundView16.getResources().getString(R.string.need_pay);
            }
            if (viewModelBeanIspayInt1) {
                viewModelBeanIspayInt1ViewModelBeanAddressMboundView11AndroidStringNeedPay = viewModelBeanAddress;
            } else {
                viewModelBeanIspayInt1ViewModelBeanAddressMboundView11AndroidStringNeedPay = this.mboundView11.getResources().getString(R.string.need_pay);
            }
            if (viewModelBeanIspayInt1) {
                viewModelBeanIspayInt1ViewModelBeanCompanyMboundView14AndroidStringNeedPay = viewModelBeanCompany;
            } else {
                viewModelBeanIspayInt1ViewModelBeanCompanyMboundView14AndroidStringNeedPay = this.mboundView14.getResources().getString(R.string.need_pay);
            }
            // Pay text rule: browser_expense 0 gives free; otherwise ispay 1 gives consult, and
            // any other ispay gives all_message.
            if (viewModelBeanBrowserExpenseInt0) {
                viewModelBeanBrowserExpenseInt0PayAndroidStringFreeViewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = this.pay.getResources().getString(R.string.free);
            } else {
                viewModelBeanBrowserExpenseInt0PayAndroidStringFreeViewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage = viewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage;
            }
        }
        // Mask 12 leaves out bit 2, so a change of bean alone keeps the existing listeners.
        if ((dirtyFlags & 12) != 0) {
            this.collect.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.pay.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // All texts and the banner are pushed together under the same mask that computed them, so
        // no view keeps a value from an older bean.
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.collect, viewModelBeanIscollectInt1CollectAndroidStringCollectAlreadyCollectAndroidStringCollectNow);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelBeanTentAreaMboundView10AndroidStringAreas);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelBeanIspayInt1ViewModelBeanAddressMboundView11AndroidStringNeedPay);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelBeanGasolineMboundView12AndroidStringTon);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelBeanDieseloilMboundView13AndroidStringTon);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelBeanIspayInt1ViewModelBeanCompanyMboundView14AndroidStringNeedPay);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelBeanIspayInt1ViewModelBeanPhoneMboundView15AndroidStringNeedPay);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelBeanIspayInt1ViewModelBeanContactsNameMboundView16AndroidStringNeedPay);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelBeanTypeInt1MboundView17AndroidStringLeaseMboundView17AndroidStringRent);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelBeanTypeInt1MboundView18AndroidStringWantPriceMboundView18AndroidStringWantSell);
            TextViewBindingAdapter.setText(this.mboundView2, stringUtilsSubStringViewModelBeanCreateTimeInt0Int10BooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanProvince);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanCity);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBeanAreaMboundView5AndroidStringAreas);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBeanCertificateInt1MboundView6AndroidStringYesMboundView6AndroidStringNo);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelBeanLandYearMboundView7AndroidStringYear);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBeanGunNumMboundView8AndroidStringBundle);
            TextViewBindingAdapter.setText(this.mboundView9, stringUtilsInt2doubleViewModelBeanDailySaleFloat100000MboundView9AndroidStringMillion);
            TextViewBindingAdapter.setText(this.pay, viewModelBeanBrowserExpenseInt0PayAndroidStringFreeViewModelBeanIspayInt1PayAndroidStringConsultPayAndroidStringAllMessage);
            // Loads the banner through XMLBindingUtils.setImageWithNet, passing the rent_detail
            // drawable and false; with no bean the banner argument is null.
            XMLBindingUtils.setImageWithNet(this.rentImg, viewModelBeanBanner, getDrawableFromResource(this.rentImg, R.drawable.rent_detail), false);
        }
        // Runs on every pass regardless of flags, so header changes that only set bit 1 still
        // reach the included toolbar.
        executeBindingsOn(this.header);
    }

    /**
     * Inflates with an optional parent and the default binding component.
     */
    @NonNull
    public static ActivityCommunityRentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and create this binding through its registered
     * mapping.
     */
    @NonNull
    public static ActivityCommunityRentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunityRentDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_community_rent_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityCommunityRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, then binds the new root view directly.
     */
    @NonNull
    public static ActivityCommunityRentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_community_rent_detail, null, false), bindingComponent);
    }

    /**
     * Binds an already-inflated view using the default component.
     */
    @NonNull
    public static ActivityCommunityRentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag matches this layout's root tag; any other tag, including null,
     * throws.
     */
    @NonNull
    public static ActivityCommunityRentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_community_rent_detail_0".equals(view.getTag())) {
            return new ActivityCommunityRentDetailBinding(bindingComponent, view);
        }
        // String concatenation turns a null tag into the text null, so the message still builds.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to CommunityRentDetailVM.onClick, passing the clicked view, so the view
     * model can tell collect from pay.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CommunityRentDetailVM value;

        /**
         * Returns null for a null target, so the caller sets no listener instead of one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(CommunityRentDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * value is set before this listener is attached, since a null value makes setValue return
         * null and the listener is then never installed.
         */
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
