/*
 * Binds the fragment_station layout to a StationVM. The constructor turns the inflated view tree
 * into typed fields. setViewModel and changes to the view model's observable station bean set bits
 * in a dirty mask, and executeBindings later reads that mask to format the bean's figures into
 * label text and attach the view model's click handler. The bits are 0x1 for a changed station
 * bean, 0x2 for the included toolbar header, 0x4 for a new view model and 0x8 for a full
 * invalidation. The mask is only touched under the binding's own lock.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.StationBean;
import com.os.mos.ui.fragment.StationVM;
import com.os.mos.utils.StringUtils;
import com.os.mos.weight.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentStationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 is the total count of bound views. Index 14 is the container holding the included
        // toolbar_header layout, whose binding is stored at index 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(14, new String[]{"toolbar_header"}, new int[]{16}, new int[]{R.layout.toolbar_header});
        // Views found only by their id get fixed indexes 17 to 25, after the tagged views 0 to 15
        // and the include at 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imHeadStation, 17);
        sViewsWithIds.put(R.id.station_name, 18);
        sViewsWithIds.put(R.id.station_ptr, 19);
        sViewsWithIds.put(R.id.station_update, 20);
        sViewsWithIds.put(R.id.station_all, 21);
        sViewsWithIds.put(R.id.station_O, 22);
        sViewsWithIds.put(R.id.station_Tw, 23);
        sViewsWithIds.put(R.id.station_Tr, 24);
        sViewsWithIds.put(R.id.station_oil, 25);
    }

    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView free;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final CircleImageView imHeadStation;
    @NonNull
    public final RelativeLayout intercepted;
    @NonNull
    public final LinearLayout linHotStation;
    @NonNull
    public final LinearLayout linNotice;
    /**
     * May be null, in which case every label gets default values and the click listeners are
     * removed on the next bind.
     */
    @Nullable
    private StationVM mViewModel;
    /**
     * Created once and reused across binds; only its target view model is swapped, so one instance
     * serves all six clickable views.
     */
    private OnClickListenerImpl mViewModelOnClickListener;
    /**
     * Starts with every bit set, so any check would pass until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final CardView memberInfo;
    @NonNull
    public final CardView saleInfo;
    @NonNull
    public final LinearLayout stationAll;
    @NonNull
    public final TextView stationName;
    @NonNull
    public final TextView stationO;
    @NonNull
    public final TextView stationOil;
    @NonNull
    public final PtrClassicFrameLayout stationPtr;
    @NonNull
    public final TextView stationTr;
    @NonNull
    public final TextView stationTw;
    @NonNull
    public final TextView stationUpdate;
    @NonNull
    public final TextView tvShouldGetStation;
    @NonNull
    public final TextView tvUpdateTimeStation;

    public FragmentStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed local slots: slot 0 for the view model's station bean and
        // slot 1 for the header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the tree once and fills the array by each view's binding tag or by its
        // id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.free = (TextView) bindings[15];
        // Tagged views have their lookup tag cleared once captured; views found through
        // sViewsWithIds carry no such tag and are left as they are.
        this.free.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[16];
        // Registering the header as a contained binding routes its changes back here through
        // onChangeHeader.
        setContainedBinding(this.header);
        this.imHeadStation = (CircleImageView) bindings[17];
        this.intercepted = (RelativeLayout) bindings[14];
        this.intercepted.setTag(null);
        this.linHotStation = (LinearLayout) bindings[12];
        this.linHotStation.setTag(null);
        this.linNotice = (LinearLayout) bindings[13];
        this.linNotice.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.memberInfo = (CardView) bindings[7];
        this.memberInfo.setTag(null);
        this.saleInfo = (CardView) bindings[2];
        this.saleInfo.setTag(null);
        this.stationAll = (LinearLayout) bindings[21];
        this.stationName = (TextView) bindings[18];
        this.stationO = (TextView) bindings[22];
        this.stationOil = (TextView) bindings[25];
        this.stationPtr = (PtrClassicFrameLayout) bindings[19];
        this.stationTr = (TextView) bindings[24];
        this.stationTw = (TextView) bindings[23];
        this.stationUpdate = (TextView) bindings[20];
        this.tvShouldGetStation = (TextView) bindings[4];
        this.tvShouldGetStation.setTag(null);
        this.tvUpdateTimeStation = (TextView) bindings[1];
        this.tvUpdateTimeStation.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Forces the first full bind so the views show data before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes both the text check (0xd) and the
            // listener check (0xc). The header is invalidated too, since it keeps its own flags.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any own bit counts, including 0x2, which only a header change sets.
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
        // 62 is the variable id this binding maps to its view model; any other id returns false so
        // the caller knows it was not applied.
        if (62 == variableId) {
            setViewModel((StationVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 selects both the text rebuild and the listener rebind in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public StationVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot used at registration: 0 for the station bean through
        // updateRegistration, 1 for the contained header.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMStationBean((ObservableField<StationBean>) object, fieldId);
            case 1:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMStationBean(ObservableField<StationBean> ViewModelmStationBean, int fieldId) {
        // fieldId 0 is the whole-object notification, for example from ObservableField.set; other
        // property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // No branch in executeBindings tests 0x2; it makes hasPendingBindings report
                    // work, while the header itself is refreshed by executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model, its field or the bean is null: numbers
        // are 0 and strings are null.
        double viewModelMStationBeanMemberConsum = 0;
        int viewModelMStationBeanReduce = 0;
        int viewModelMStationBeanAllMemberNum = 0;
        java.lang.String viewModelMStationBeanCardMoney = null;
        int viewModelMStationBeanNo = 0;
        ObservableField<StationBean> viewModelMStationBean = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelMStationBeanMoney = null;
        StationVM viewModel = mViewModel;
        StationBean viewModelMStationBeanGetValue = null;
        int viewModelMStationBeanNewMemberNum = 0;
        java.lang.String viewModelMStationBeanAccounts = null;
        java.lang.String moneyText = null;
        java.lang.String pointChangeText = null;
        java.lang.String cashierText = null;
        java.lang.String preferenceText = null;
        java.lang.String vipPayText = null;
        java.lang.String allMemberNumText = null;
        java.lang.String todayAddText = null;
        java.lang.String shouldGetText = null;

        // 0xd covers a bean change, a new view model or a full invalidation; a header-only change
        // (0x2) skips all text work.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mStationBean
                    viewModelMStationBean = viewModel.mStationBean;
                }
                // Runs even when the field is null, which drops the listener on a previous view
                // model's field. When the field is non-null, a later set() on it comes back
                // through onFieldChange case 0.
                updateRegistration(0, viewModelMStationBean);

                if (viewModelMStationBean != null) {
                    // read viewModel.mStationBean.get()
                    viewModelMStationBeanGetValue = viewModelMStationBean.get();
                }

                if (viewModelMStationBeanGetValue != null) {
                    // read viewModel.mStationBean.money
                    viewModelMStationBeanMoney = viewModelMStationBeanGetValue.getMoney();
                    // read viewModel.mStationBean.reduce
                    viewModelMStationBeanReduce = viewModelMStationBeanGetValue.getReduce();
                    // read viewModel.mStationBean.card_money
                    viewModelMStationBeanCardMoney = viewModelMStationBeanGetValue.getCard_money();
                    // read viewModel.mStationBean.memberConsum
                    viewModelMStationBeanMemberConsum = viewModelMStationBeanGetValue.getMemberConsum();
                    // read viewModel.mStationBean.allMemberNum
                    viewModelMStationBeanAllMemberNum = viewModelMStationBeanGetValue.getAllMemberNum();
                    // read viewModel.mStationBean.accounts
                    viewModelMStationBeanAccounts = viewModelMStationBeanGetValue.getAccounts();
                    // read viewModel.mStationBean.newMemberNum
                    viewModelMStationBeanNewMemberNum = viewModelMStationBeanGetValue.getNewMemberNum();
                    // read viewModel.mStationBean.NO
                    viewModelMStationBeanNo = viewModelMStationBeanGetValue.getNo();
                }

                    // read StringUtils.formatDouble(viewModel.mStationBean.money)
                    moneyText = StringUtils.formatDouble(viewModelMStationBeanMoney);
                    // With reduce 5 this yields the pointChange string, two spaces, then "5".
                    pointChangeText = mboundView11.getResources().getString(R.string.pointChange) + "  " + viewModelMStationBeanReduce;
                    java.lang.String cardMoneyText = StringUtils.formatDouble(viewModelMStationBeanCardMoney);
                    java.lang.String memberConsumText = StringUtils.formatDouble(viewModelMStationBeanMemberConsum);
                    // Appending "" turns the int into text, so 120 becomes "120".
                    allMemberNumText = viewModelMStationBeanAllMemberNum + "";
                    java.lang.String accountsText = StringUtils.formatDouble(viewModelMStationBeanAccounts);
                    // Follows the same label, two spaces, number pattern, using newMemberNum.
                    todayAddText = mboundView9.getResources().getString(R.string.todayAdd) + "  " + viewModelMStationBeanNewMemberNum;
                    // cashier(NO times)
                    cashierText = mboundView3.getResources().getString(R.string.cashier) + "(" + viewModelMStationBeanNo
                            + mboundView3.getResources().getString(R.string.times) + ")";
                    // The card money figure follows the label directly with no separator, unlike
                    // vipPay and pointChange, which put two spaces in between.
                    preferenceText = mboundView6.getResources().getString(R.string.preference) + cardMoneyText;
                    vipPayText = mboundView10.getResources().getString(R.string.vipPay) + "  " + memberConsumText;
                    // The formatted accounts figure is appended straight after the shouldGet
                    // label.
                    shouldGetText = tvShouldGetStation.getResources().getString(R.string.shouldGet) + accountsText;

                // Listeners are only rebuilt for a new view model or a full invalidation, so a
                // bean change alone keeps the current listeners. With a null view model the local
                // stays null.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        // Created lazily on the first bind that has a view model.
                        if(mViewModelOnClickListener == null){
                            mViewModelOnClickListener = new OnClickListenerImpl();
                        }
                        // read viewModel::onClick
                        viewModelOnClickListener = mViewModelOnClickListener.setValue(viewModel);
                }
            }
        // When the view model is null this passes null, so all six views lose their click
        // handling.
        if ((dirtyFlags & 0xcL) != 0) {
            this.free.setOnClickListener(viewModelOnClickListener);
            this.linHotStation.setOnClickListener(viewModelOnClickListener);
            this.linNotice.setOnClickListener(viewModelOnClickListener);
            this.memberInfo.setOnClickListener(viewModelOnClickListener);
            this.saleInfo.setOnClickListener(viewModelOnClickListener);
            this.tvUpdateTimeStation.setOnClickListener(viewModelOnClickListener);
        }

        // All eight labels are written together; with a null bean the numeric parts show 0.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vipPayText);
            TextViewBindingAdapter.setText(this.mboundView11, pointChangeText);
            TextViewBindingAdapter.setText(this.mboundView3, cashierText);
            TextViewBindingAdapter.setText(this.mboundView5, moneyText);
            TextViewBindingAdapter.setText(this.mboundView6, preferenceText);
            TextViewBindingAdapter.setText(this.mboundView8, allMemberNumText);
            TextViewBindingAdapter.setText(this.mboundView9, todayAddText);
            TextViewBindingAdapter.setText(this.tvShouldGetStation, shouldGetText);
        }
        // The header always gets to run its own pending bindings, whatever this binding's bits
        // were.
        executeBindingsOn(header);
    }
    @NonNull
    public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return (FragmentStationBinding)DataBindingUtil.<FragmentStationBinding>inflate(inflater, com.os.mos.R.layout.fragment_station, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.os.mos.R.layout.fragment_station, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from fragment_station carries this tag. Any other view fails
        // with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStationBinding(bindingComponent, view);
    }
    /**
     * Forwards every click on the bound views to the view model held in value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StationVM value;
        public OnClickListenerImpl setValue(StationVM value) {
            this.value = value;
            // Returns null for a null view model, so the views get no listener at all rather than
            // one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because executeBindings only attaches
            // the instance returned by setValue, and that is null whenever the view model is null.
            this.value.onClick(arg0); 
        }
    }
}
