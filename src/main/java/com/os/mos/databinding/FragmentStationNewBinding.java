/*
 * Binds the fragment_station_new layout to a StationNewVM. It finds the layout's views once and
 * keeps them as fields. On each rebind it pushes the view model's shop-day data into the
 * today-user text and the message badge background, and sets the view model as click handler on
 * twelve views. Changes reach it as dirty bits in mDirtyFlags, set by invalidateAll, setViewModel
 * and the observable callbacks; executeBindings reads and clears them under the object lock before
 * touching views. The included toolbar header is a nested binding that is invalidated, checked and
 * executed alongside this one, and instances come only from the static inflate and bind methods.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.os.mos.ui.fragment.StationNewVM;
import com.os.mos.view.CircleRefreshLayout;
import com.os.mos.weight.RiseNumberTextView;

public class FragmentStationNewBinding extends ViewDataBinding {
  /**
   * Describes the one included layout: the root, slot 0, contains toolbar_selectheader, whose
   * binding lands in slot 15 of the 44-slot array built by mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to array slots 16 to 43, which hold views that have an id but no binding
   * expression; slots 0 to 14 are the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(44);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_selectheader"},
        new int[] {15},
        new int[] {R.layout.toolbar_selectheader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.body, 16);
    sViewsWithIds.put(R.id.ptr, 17);
    sViewsWithIds.put(R.id.main_money, 18);
    sViewsWithIds.put(R.id.price_img, 19);
    sViewsWithIds.put(R.id.member_img, 20);
    sViewsWithIds.put(R.id.station_date, 21);
    sViewsWithIds.put(R.id.ll_main, 22);
    sViewsWithIds.put(R.id.ljjb, 23);
    sViewsWithIds.put(R.id.jb_code, 24);
    sViewsWithIds.put(R.id.jb_time, 25);
    sViewsWithIds.put(R.id.jb_title, 26);
    sViewsWithIds.put(R.id.lcz, 27);
    sViewsWithIds.put(R.id.cz_code, 28);
    sViewsWithIds.put(R.id.cz_time, 29);
    sViewsWithIds.put(R.id.cz_title, 30);
    sViewsWithIds.put(R.id.ldh, 31);
    sViewsWithIds.put(R.id.jf_code, 32);
    sViewsWithIds.put(R.id.jf_time, 33);
    sViewsWithIds.put(R.id.jf_title, 34);
    sViewsWithIds.put(R.id.lhd, 35);
    sViewsWithIds.put(R.id.hd_code, 36);
    sViewsWithIds.put(R.id.hd_time, 37);
    sViewsWithIds.put(R.id.hd_title, 38);
    sViewsWithIds.put(R.id.lkc, 39);
    sViewsWithIds.put(R.id.kc_code, 40);
    sViewsWithIds.put(R.id.kc_time, 41);
    sViewsWithIds.put(R.id.kc_title, 42);
    sViewsWithIds.put(R.id.intercepted, 43);
  }
  // views
  @NonNull
  public final LinearLayout body;
  @NonNull
  public final TextView czCode;
  @NonNull
  public final TextView czTime;
  @NonNull
  public final TextView czTitle;
  @NonNull
  public final TextView hdCode;
  @NonNull
  public final TextView hdTime;
  @NonNull
  public final TextView hdTitle;
  @Nullable
  public final ToolbarSelectheaderBinding header;
  @NonNull
  public final LinearLayout intercepted;
  @NonNull
  public final TextView jbCode;
  @NonNull
  public final TextView jbTime;
  @NonNull
  public final TextView jbTitle;
  @NonNull
  public final TextView jfCode;
  @NonNull
  public final TextView jfTime;
  @NonNull
  public final TextView jfTitle;
  @NonNull
  public final TextView kcCode;
  @NonNull
  public final TextView kcTime;
  @NonNull
  public final TextView kcTitle;
  @NonNull
  public final LinearLayout lcz;
  @NonNull
  public final LinearLayout ldh;
  @NonNull
  public final LinearLayout lhd;
  @NonNull
  public final LinearLayout ljjb;
  @NonNull
  public final LinearLayout lkc;
  @NonNull
  public final LinearLayout llMain;
  @NonNull
  public final RiseNumberTextView mainMoney;
  // variables
  @Nullable
  private StationNewVM mViewModel;
  // listeners
  private OnClickListenerImpl clickListenerImpl;

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView todayUserText;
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
  public final TextView stationDate;
  @NonNull
  public final LinearLayout stationFq;
  @NonNull
  public final LinearLayout stationHd;
  @NonNull
  public final LinearLayout stationJfdh;
  @NonNull
  public final LinearLayout stationJjbbb;
  @NonNull
  public final LinearLayout stationKcyj;
  @NonNull
  public final LinearLayout stationQfdx;
  @NonNull
  public final ImageView stationQue;
  @NonNull
  public final LinearLayout stationTwxx;
  @NonNull
  public final LinearLayout stationYhczqk;
  @NonNull
  public final Button tologin;
  // Dirty Flag Indictor Set
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Passing 2 to super reserves two observed-field slots: 0 for the view model's shopdaydatabean
   * and 1 for the header, matching the cases in onFieldChange.
   */
  public FragmentStationNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    // mapBindings walks the view tree once and fills a 44-entry array; each cast below assumes the
    // layout puts that view type at that slot, so a layout change that moves a view without
    // matching indexes ends in a ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
    this.body = (LinearLayout) bindings[16];
    this.czCode = (TextView) bindings[28];
    this.czTime = (TextView) bindings[29];
    this.czTitle = (TextView) bindings[30];
    this.hdCode = (TextView) bindings[36];
    this.hdTime = (TextView) bindings[37];
    this.hdTitle = (TextView) bindings[38];
    this.header = (ToolbarSelectheaderBinding) bindings[15];
    setContainedBinding(this.header);
    this.intercepted = (LinearLayout) bindings[43];
    this.jbCode = (TextView) bindings[24];
    this.jbTime = (TextView) bindings[25];
    this.jbTitle = (TextView) bindings[26];
    this.jfCode = (TextView) bindings[32];
    this.jfTime = (TextView) bindings[33];
    this.jfTitle = (TextView) bindings[34];
    this.kcCode = (TextView) bindings[40];
    this.kcTime = (TextView) bindings[41];
    this.kcTitle = (TextView) bindings[42];
    this.lcz = (LinearLayout) bindings[27];
    this.ldh = (LinearLayout) bindings[31];
    this.lhd = (LinearLayout) bindings[35];
    this.ljjb = (LinearLayout) bindings[23];
    this.lkc = (LinearLayout) bindings[39];
    this.llMain = (LinearLayout) bindings[22];
    this.mainMoney = (RiseNumberTextView) bindings[18];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Views that carry bindings have their tag reset to null once mapped, freeing the tag for
    // other use.
    this.rootLayout.setTag(null);
    this.todayUserText = (TextView) bindings[4];
    this.todayUserText.setTag(null);
    this.member = (LinearLayout) bindings[3];
    this.member.setTag(null);
    this.memberImg = (ImageView) bindings[20];
    this.messNum = (TextView) bindings[7];
    this.messNum.setTag(null);
    this.price = (LinearLayout) bindings[1];
    this.price.setTag(null);
    this.priceImg = (ImageView) bindings[19];
    this.ptr = (CircleRefreshLayout) bindings[17];
    this.stationDate = (TextView) bindings[21];
    this.stationFq = (LinearLayout) bindings[5];
    this.stationFq.setTag(null);
    this.stationHd = (LinearLayout) bindings[12];
    this.stationHd.setTag(null);
    this.stationJfdh = (LinearLayout) bindings[11];
    this.stationJfdh.setTag(null);
    this.stationJjbbb = (LinearLayout) bindings[9];
    this.stationJjbbb.setTag(null);
    this.stationKcyj = (LinearLayout) bindings[13];
    this.stationKcyj.setTag(null);
    this.stationQfdx = (LinearLayout) bindings[6];
    this.stationQfdx.setTag(null);
    this.stationQue = (ImageView) bindings[2];
    this.stationQue.setTag(null);
    this.stationTwxx = (LinearLayout) bindings[8];
    this.stationTwxx.setTag(null);
    this.stationYhczqk = (LinearLayout) bindings[10];
    this.stationYhczqk.setTag(null);
    this.tologin = (Button) bindings[14];
    this.tologin.setTag(null);
    // Stores this binding on the root view so a later lookup for that view finds it.
    setRootTag(root);
    // Marks everything dirty so the first pass after construction runs every block of
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full refresh; both masks tested in executeBindings, 0xd and 0xc, contain
        // it, so the data block and the click block both run. Bit 0x1 marks a shopdaydatabean
        // change, 0x2 a header change and 0x4 a new view model.
        mDirtyFlags = 0x8L;
    }
    // The header keeps its own dirty flags, so it has to be invalidated separately.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings are pending if either this binding or the nested header still has unapplied
        // changes.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 62, the view model, is accepted; any other id returns false so the caller
      // knows nothing was set, and a value of the wrong type fails the cast.
      if (62 == variableId) {
          setViewModel((StationNewVM) variable);
      }
      else  {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable StationNewVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 falls inside both 0xd and 0xc, so a new view model reruns both the data block
        // and the click block.
        mDirtyFlags |= 0x4L;
    }
    // Tells listeners on this binding that variable 62 changed before the rebind is scheduled.
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Nullable
  public StationNewVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids match the slot given to updateRegistration and the constructor's count
    // of 2; returning true asks for a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelShopDayDataBean((ObservableField<ShopDayDataBean>) object, fieldId);
        case 1 :
            return onChangeHeader((ToolbarSelectheaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShopDayDataBean(ObservableField<ShopDayDataBean> ViewModelShopDayDataBean, int fieldId) {
      // Field id 0 means the ObservableField's whole value was replaced, so only that sets bit
      // 0x1; other property ids are ignored.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeHeader(ToolbarSelectheaderBinding Header, int fieldId) {
      // Sets 0x2, which no mask in executeBindings tests; the header's own changes are applied by
      // executeBindingsOn(header) at the end of the pass.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives while views are being
    // updated sets fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelShopdaydatabeanTodayUserData1 = null;
    int messageType = 0;
    Drawable messNumAndroidDrawableShapeMessageGreenMessNumAndroidDrawableShapeMessageRed = null;
    StationNewVM viewModel = mViewModel;
    ObservableField<ShopDayDataBean> viewModelShopdaydatabean = null;
    boolean messageTypeEq0 = false;
    View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    ShopDayDataBean viewModelShopdaydatabeanGet = null;
    int viewModelShopdaydatabeanTodayUserData = 0;

    // Mask 0xd covers a data change (0x1), a new view model (0x4) and a full refresh (0x8).
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
            // read viewModel.shopdaydatabean
            viewModelShopdaydatabean = viewModel.shopdaydatabean;
        }
        // Moves the observer to the current ObservableField, or drops it when null, so later set()
        // calls on that field arrive in onChangeViewModelShopDayDataBean under local id 0.
        updateRegistration(0, viewModelShopdaydatabean);


        if (viewModelShopdaydatabean != null) {
            // read viewModel.shopdaydatabean.get()
            viewModelShopdaydatabeanGet = viewModelShopdaydatabean.get();
        }

        // If the view model, its field or the held bean is null, messageType and todayUserData
        // stay 0, giving the text "0" and the green shape. For example, a bean with messageType 2
        // and todayUserData 15 gives "15" and the red shape, and messageType 0 gives green.
        if (viewModelShopdaydatabeanGet != null) {
            // read viewModel.shopdaydatabean.get().messageType
            messageType = viewModelShopdaydatabeanGet.getMessageType();
            // read viewModel.shopdaydatabean.get().getTodayUserData()
            viewModelShopdaydatabeanTodayUserData = viewModelShopdaydatabeanGet.getTodayUserData();
        }


        // read viewModel.shopdaydatabean.get().messageType == 0
        messageTypeEq0 = (messageType) == (0);

        // read viewModel.shopdaydatabean.get().getTodayUserData() + ""
        viewModelShopdaydatabeanTodayUserData1 = (viewModelShopdaydatabeanTodayUserData) + ("");
        if((dirtyFlags & 0xdL) != 0) {
            if(messageTypeEq0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read viewModel.shopdaydatabean.get().messageType == 0 ? R.drawable.shape_message_green : R.drawable.shape_message_red
        messNumAndroidDrawableShapeMessageGreenMessNumAndroidDrawableShapeMessageRed = messageTypeEq0 ? getDrawableFromResource(messNum, R.drawable.shape_message_green) : getDrawableFromResource(messNum, R.drawable.shape_message_red);
    }
    // Mask 0xc reruns only when the view model is replaced or all is invalidated, because the
    // listener depends on nothing but the view model itself.
    if ((dirtyFlags & 0xcL) != 0) {

            // One OnClickListenerImpl is created lazily and reused, retargeted by setValue; with a
            // null view model the listener stays null, so the setOnClickListener calls below
            // remove the handlers.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
            }
    }
    // All reads happen before any view writes, and each view is written only when one of its
    // inputs may have changed.
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.todayUserText, viewModelShopdaydatabeanTodayUserData1);
        ViewBindingAdapter.setBackground(this.messNum, messNumAndroidDrawableShapeMessageGreenMessNumAndroidDrawableShapeMessageRed);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // All twelve clickable views share one listener, so StationNewVM.onClick has to tell them
        // apart by the View it receives.
        this.member.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.price.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationFq.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationHd.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationJfdh.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationJjbbb.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationKcyj.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationQfdx.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationQue.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationTwxx.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.stationYhczqk.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.tologin.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    // Runs the header's pending bindings on every pass, whatever bits were dirty here.
    executeBindingsOn(header);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
      /**
       * Target of every click; it is replaced on each rebind through setValue.
       */
      private StationNewVM value;
      /**
       * Returns null for a null view model, so the caller installs no listener and onClick is
       * never reached with a null target.
       */
      public OnClickListenerImpl setValue(StationNewVM value) {
          this.value = value;
          return value == null ? null : this;
      } 
      @Override
      public void onClick(View arg0) { 
          this.value.onClick(arg0); 
      }
  }
  /**
   * Inflates with the default binding component; root and attachToRoot act as in LayoutInflater.
   */
  @NonNull
  public static FragmentStationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentStationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (FragmentStationNewBinding)DataBindingUtil.<FragmentStationNewBinding>inflate(inflater, R.layout.fragment_station_new, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentStationNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the returned root is unattached and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentStationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.fragment_station_new, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentStationNewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Rejects, with a RuntimeException and before any casts run, a view whose tag is not this
   * layout's root marker, such as the root of another layout.
   */
  @NonNull
  public static FragmentStationNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if(!"layout/fragment_station_new_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new FragmentStationNewBinding(bindingComponent, view);
  }
}
