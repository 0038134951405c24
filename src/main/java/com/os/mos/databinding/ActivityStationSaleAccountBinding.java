/*
 * Binds the station sale account layout: it shows the money, preference and shouldGet lines taken
 * from the view model's observable StationDetailBean, and sends clicks on the saleCount row to the
 * view model. Changes arrive through setViewModel, through the observed ObservableField (local
 * field 0) and through the included toolbar header (local field 1). Each of these sets a bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits to decide which views to
 * refresh. The static inflate and bind factories create instances and check the layout tag first.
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
import com.os.mos.bean.StationDetailBean;
import com.os.mos.ui.activity.station.sale.SaleAccountVM;
import com.os.mos.utils.StringUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityStationSaleAccountBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout saleCount;
    @NonNull
    public final LinearLayout stationAll;
    @NonNull
    public final TextView stationO;
    @NonNull
    public final TextView stationOil;
    @NonNull
    public final TextView stationTr;
    @NonNull
    public final TextView stationTw;
    @NonNull
    public final TextView stationUpdate;
    @NonNull
    public final TextView tvShouldGetStation;
    /**
     * Reused across rebinds; setValue swaps in the current view model as its target.
     */
    private OnClickListenerImpl mViewModelOnClickListener;
    /**
     * Starts with all bits set. Bit 1 means the station bean changed, 2 the header changed, 4 the
     * view model was replaced, and 8 is written by invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private SaleAccountVM mViewModel;

    /**
     * Forwards view clicks to SaleAccountVM.onClick for whichever view model was last set.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SaleAccountVM value;

        public OnClickListenerImpl setValue(SaleAccountVM value) {
            this.value = value;
            // Returns null for a null view model, so the saleCount row is left without a listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    public ActivityStationSaleAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 local observed fields: 0 is the StationDetailBean field and 1 is the header.
        super(bindingComponent, root, 2);
        // 14 slots: 0 is the root, 1 to 4 are the tag-bound views, 5 is the header include and 6
        // to 13 are the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[5];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[6];
        this.recycler = (RecyclerView) bindings[13];
        this.saleCount = (LinearLayout) bindings[4];
        this.saleCount.setTag(null);
        this.stationAll = (LinearLayout) bindings[8];
        this.stationO = (TextView) bindings[9];
        this.stationOil = (TextView) bindings[12];
        this.stationTr = (TextView) bindings[11];
        this.stationTw = (TextView) bindings[10];
        this.stationUpdate = (TextView) bindings[7];
        this.tvShouldGetStation = (TextView) bindings[1];
        this.tvShouldGetStation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Only the root in slot 0 has an include, and it puts toolbar_header into slot 5.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{5}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id rather than by tag; their slots follow the include, running from 6
        // to 13.
        sViewsWithIds.put(R.id.ptr, 6);
        sViewsWithIds.put(R.id.station_update, 7);
        sViewsWithIds.put(R.id.station_all, 8);
        sViewsWithIds.put(R.id.station_O, 9);
        sViewsWithIds.put(R.id.station_Tw, 10);
        sViewsWithIds.put(R.id.station_Tr, 11);
        sViewsWithIds.put(R.id.station_oil, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 8 alone, invalidates the header too, then schedules a
            // rebind.
            this.mDirtyFlags = 8;
        }
        this.header.invalidateAll();
        requestRebind();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 62:
                setViewModel((SaleAccountVM) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(@Nullable SaleAccountVM ViewModel) {
        // Marks bit 4 so both the text branch and the listener branch of executeBindings run,
        // notifies observers of property 62 and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public SaleAccountVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStationBean((ObservableField) object, fieldId);
            case 1:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStationBean(ObservableField<StationDetailBean> StationBean, int fieldId) {
        // Only field id 0 counts as a change of the held bean; it sets bit 1, so the texts are
        // rebuilt but the click listener is left alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<StationDetailBean> stationBean = null;
        String preferenceText = null;
        String shouldGetText = null;
        String money = null;
        String formattedMoney = null;
        String accounts = null;
        String cardMoney = null;
        View.OnClickListener clickListener = null;
        StationDetailBean station = null;
        SaleAccountVM viewModel = this.mViewModel;
        // bits: 1 = station bean, 4 = view model, 8 = invalidate all
        if ((dirtyFlags & 13) != 0) {
            // Example: after setViewModel the flags hold 4, and 4 & 13 = 4, so the bean is read
            // again; a header-only change gives 2 & 13 = 0 and skips this block.
            if (viewModel != null) {
                stationBean = viewModel.mStationBean;
            }
            // Registers the current field as local field 0 in place of any earlier one, so later
            // changes to it reach onChangeStationBean; a null field drops the earlier
            // registration.
            updateRegistration(0, stationBean);
            if (stationBean != null) {
                station = stationBean.get();
            }
            // With no view model, no field or an empty field, money, accounts and cardMoney stay
            // null and are still passed to formatDouble.
            if (station != null) {
                money = station.getMoney();
                accounts = station.getAccounts();
                cardMoney = station.getCard_money();
            }
            formattedMoney = StringUtils.formatDouble(money);
            String formattedAccounts = StringUtils.formatDouble(accounts);
            String formattedCardMoney = StringUtils.formatDouble(cardMoney);
            // The text is the shouldGet resource string followed by the formatted accounts value;
            // the preference line below follows the same pattern with cardMoney.
            shouldGetText = new StringBuilder()
                    .append(this.tvShouldGetStation.getResources().getString(R.string.shouldGet))
                    .append(formattedAccounts).toString();
            preferenceText = new StringBuilder()
                    .append(this.mboundView3.getResources().getString(R.string.preference))
                    .append(formattedCardMoney).toString();
            // Mask 12 is bits 4 and 8: the listener is only rebuilt when the view model was
            // replaced or everything was invalidated, not for a bean change alone.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                if (this.mViewModelOnClickListener == null) {
                    this.mViewModelOnClickListener = new OnClickListenerImpl();
                }
                clickListener = this.mViewModelOnClickListener.setValue(viewModel);
            }
        }
        // Texts are written only under the same mask that computed them, so the null defaults are
        // never pushed to the views on a header-only pass.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, formattedMoney);
            TextViewBindingAdapter.setText(this.mboundView3, preferenceText);
            TextViewBindingAdapter.setText(this.tvShouldGetStation, shouldGetText);
        }
        // When the view model is null, clickListener stays null and the row's listener is removed.
        if ((dirtyFlags & 12) != 0) {
            this.saleCount.setOnClickListener(clickListener);
        }
        // The header is rebound last on every pass, whatever bits were set.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityStationSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStationSaleAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_station_sale_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationSaleAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationSaleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_station_sale_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStationSaleAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationSaleAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other tag, or none, ends in a
        // RuntimeException.
        if ("layout/activity_station_sale_account_0".equals(view.getTag())) {
            return new ActivityStationSaleAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
