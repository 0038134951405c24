/*
 * Connects the fragment_station_list layout to a StationListVM and keeps its views in step through
 * bits in mDirtyFlags. Setting the view model sets 0x4, a change inside its shopDayDataBean field
 * sets 0x1, a change in the included header sets 0x2, and invalidateAll sets 0x8. executeBindings
 * reads the flags, clears them and reapplies only the views whose bits are set. It then runs the
 * header's own pending bindings, so the header refreshes in the same pass.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.ShopDayDataBean;
import com.os.mos.ui.fragment.StationListVM;
import com.os.mos.view.CircleRefreshLayout;
import com.os.mos.view.waveview.WaveView;
import com.os.mos.weight.RiseNumberTextView;

/**
 * Binds the station home page: the included toolbar_selectheader, the pull-to-refresh page
 * with today's sales and new members, the date line, the shortcuts and the reminder list, and
 * the overlay shown to visitors. The SMS balance badge is green when the day data's
 * messageType is 0 and red otherwise. The shortcuts, the help icon and the overlay buttons hand
 * their click to the view model's onClick.
 */
public class FragmentStationListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count and must equal the count passed to mapBindings in the
        // constructor, or slots 11 to 21 would not fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_selectheader"},
            new int[] {10},
            new int[] {R.layout.toolbar_selectheader});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are not listed here. They belong to views with bound attributes, which the
        // constructor finds by tag and then clears with setTag(null).
        sViewsWithIds.put(R.id.ptr, 11);
        sViewsWithIds.put(R.id.body, 12);
        sViewsWithIds.put(R.id.ll_main, 13);
        sViewsWithIds.put(R.id.main_money, 14);
        sViewsWithIds.put(R.id.price_img, 15);
        sViewsWithIds.put(R.id.tv_member_num, 16);
        sViewsWithIds.put(R.id.member_img, 17);
        sViewsWithIds.put(R.id.wave_view, 18);
        sViewsWithIds.put(R.id.station_date, 19);
        sViewsWithIds.put(R.id.rv_main, 20);
        sViewsWithIds.put(R.id.intercepted, 21);
    }
    // views
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final Button free;
    @Nullable
    public final ToolbarSelectheaderBinding header;
    @NonNull
    public final LinearLayout intercepted;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RiseNumberTextView mainMoney;
    @NonNull
    public final LinearLayout member;
    @NonNull
    public final ImageView memberImg;
    @NonNull
    public final TextView messNum;
    @NonNull
    public final LinearLayout price;
    @NonNull
    public final ImageView priceImg;
    @NonNull
    public final CircleRefreshLayout ptr;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView stationDate;
    @NonNull
    public final LinearLayout stationFq;
    @NonNull
    public final LinearLayout stationQfdx;
    @NonNull
    public final ImageView stationQue;
    @NonNull
    public final LinearLayout stationTwxx;
    @NonNull
    public final Button tologin;
    @NonNull
    public final RiseNumberTextView tvMemberNum;
    @NonNull
    public final WaveView waveView;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private StationListVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed local fields: 0 is the view model's shopDayDataBean field
        // and 1 is the header.
        super(bindingComponent, root, 2);
        // Walks the view tree once and places every tagged, id-mapped or included view at its slot
        // index, so each cast below depends on the slot numbers in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.body = (LinearLayout) bindings[12];
        this.free = (Button) bindings[8];
        // Clears the binding tag once the view has been found; each bound view in slots 0 to 9
        // does the same.
        this.free.setTag(null);
        this.header = (ToolbarSelectheaderBinding) bindings[10];
        // Ties the header binding to this one, so it is bound and observed as part of this
        // binding.
        setContainedBinding(this.header);
        this.intercepted = (LinearLayout) bindings[21];
        this.llMain = (LinearLayout) bindings[13];
        this.mainMoney = (RiseNumberTextView) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.member = (LinearLayout) bindings[2];
        this.member.setTag(null);
        this.memberImg = (ImageView) bindings[17];
        this.messNum = (TextView) bindings[6];
        this.messNum.setTag(null);
        this.price = (LinearLayout) bindings[1];
        this.price.setTag(null);
        this.priceImg = (ImageView) bindings[15];
        this.ptr = (CircleRefreshLayout) bindings[11];
        this.rvMain = (RecyclerView) bindings[20];
        this.stationDate = (TextView) bindings[19];
        this.stationFq = (LinearLayout) bindings[4];
        this.stationFq.setTag(null);
        this.stationQfdx = (LinearLayout) bindings[5];
        this.stationQfdx.setTag(null);
        this.stationQue = (ImageView) bindings[3];
        this.stationQue.setTag(null);
        this.stationTwxx = (LinearLayout) bindings[7];
        this.stationTwxx.setTag(null);
        this.tologin = (Button) bindings[9];
        this.tologin.setTag(null);
        this.tvMemberNum = (RiseNumberTextView) bindings[16];
        this.waveView = (WaveView) bindings[18];
        setRootTag(root);
        // Marks everything dirty so the first frame gets a complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because 0x8 is inside both masks in executeBindings (0x8 & 0xd
                // = 0x8 and 0x8 & 0xc = 0x8), so the badge and every listener are recomputed.
                mDirtyFlags = 0x8L;
        }
        // The header has its own flags, so it must be invalidated separately to redraw fully.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included header counts as pending here too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the only id this binding accepts, and setViewModel also sends it to
        // notifyPropertyChanged; any other id returns false so the caller knows it was ignored.
        if (62 == variableId) {
            setViewModel((StationListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StationListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc, so a new view model refreshes the badge and
            // rewires all click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public StationListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the order fixed in the constructor: 0 is registered by
        // updateRegistration in executeBindings, and 1 is the header.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopDayDataBean((ObservableField<ShopDayDataBean>) object, fieldId);
            case 1 :
                return onChangeHeader((ToolbarSelectheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopDayDataBean(ObservableField<ShopDayDataBean> ViewModelShopDayDataBean, int fieldId) {
        // An ObservableField reports set() with field id 0; other ids are ignored and return
        // false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarSelectheaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask below, so a header change only leads to
                    // executeBindingsOn(header) running again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.ui.fragment.StationListVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<com.os.mos.bean.ShopDayDataBean> viewModelShopDayDataBean = null;
        com.os.mos.bean.ShopDayDataBean viewModelShopDayDataBeanGet = null;
        int viewModelShopDayDataBeanMessageType = 0;
        android.graphics.drawable.Drawable viewModelShopDayDataBeanMessageTypeInt0MessNumAndroidDrawableShapeMessageGreenMessNumAndroidDrawableShapeMessageRed = null;

        // 0xd is 0x1 | 0x4 | 0x8: the day data changed, the view model was replaced, or a full
        // bind was requested.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.shopDayDataBean
                viewModelShopDayDataBean = viewModel.shopDayDataBean;
            }
            // Re-points observation of local field 0 at the current field, or drops it when null,
            // so an old view model's field stops triggering rebinds.
            updateRegistration(0, viewModelShopDayDataBean);

            if (viewModelShopDayDataBean != null) {
                // read viewModel.shopDayDataBean.get()
                viewModelShopDayDataBeanGet = viewModelShopDayDataBean.get();
            }
            // Any null in the chain leaves messageType at 0, so with no view model or no day data
            // the badge is green. For example, messageType 2 gives shape_message_red.
            if (viewModelShopDayDataBeanGet != null) {
                // read viewModel.shopDayDataBean.get().messageType
                viewModelShopDayDataBeanMessageType = viewModelShopDayDataBeanGet.getMessageType();
            }
            // read viewModel.shopDayDataBean.get().messageType == 0 ? @drawable/shape_message_green : @drawable/shape_message_red
            viewModelShopDayDataBeanMessageTypeInt0MessNumAndroidDrawableShapeMessageGreenMessNumAndroidDrawableShapeMessageRed = ((viewModelShopDayDataBeanMessageType) == (0)) ? getDrawableFromResource(messNum, R.drawable.shape_message_green) : getDrawableFromResource(messNum, R.drawable.shape_message_red);
        }
        // 0xc is 0x4 | 0x8: the listener only changes when the view model is replaced or on a full
        // bind.
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener object is created lazily and reused, with its target swapped by
            // setValue. With no view model the local stays null and all eight views lose their
            // listener.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.messNum, viewModelShopDayDataBeanMessageTypeInt0MessNumAndroidDrawableShapeMessageGreenMessNumAndroidDrawableShapeMessageRed);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.free.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.member.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.price.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stationFq.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stationQfdx.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stationQue.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stationTwxx.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tologin.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs after this binding's own views are set, so the header refreshes in the same pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model; it is replaced on each rebind rather than creating a new listener.
         */
        private StationListVM value;
        public OnClickListenerImpl setValue(StationListVM value) {
            this.value = value;
            // Returning null for a null model lets the caller set a null listener instead of one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the view model's single onClick must tell the
            // eight views apart by the view it receives.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static FragmentStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, attaching to
        // root only when attachToRoot is true.
        return DataBindingUtil.<FragmentStationListBinding>inflate(inflater, R.layout.fragment_station_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied until the
        // caller adds it to a container.
        return bind(inflater.inflate(R.layout.fragment_station_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_station_list_0; a view from any other layout
        // or already bound fails here with its actual tag in the message.
        if (!"layout/fragment_station_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStationListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.shopDayDataBean
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
