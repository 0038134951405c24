/*
 * Ties the voucher message layout to typed fields for two radio groups with their buttons, a time
 * text, a recycler, a "next" text view and an included toolbar header, and wires "next" to a
 * VoucherMessageVM. Setting the view model records dirty bit 0x2 and asks for a rebind;
 * invalidateAll records bit 0x4; a header change records bit 0x1. executeBindings takes and clears
 * the bits under the lock and, only when the view model bits are set, points the "next" click
 * listener at the current view model through a reused OnClickListenerImpl. The header's bindings
 * run at the end of every pass, and the static inflate and bind methods create instances after a
 * root-tag check.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.voucher.VoucherMessageVM;

public class ActivityVoucherMessageBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root, 1 is the "next" view, 2 is the included toolbar_header, and 3
    // to 10 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_header"},
        new int[] {2},
        new int[] {R.layout.toolbar_header});
    // Each id maps to the slot the constructor casts; "next" is absent because it is reached as a
    // bound view at slot 1 rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_time_picker, 3);
    sViewsWithIds.put(R.id.long_time, 4);
    sViewsWithIds.put(R.id.choose_time, 5);
    sViewsWithIds.put(R.id.time_picker, 6);
    sViewsWithIds.put(R.id.activity_space_picker, 7);
    sViewsWithIds.put(R.id.all_space, 8);
    sViewsWithIds.put(R.id.choose_space, 9);
    sViewsWithIds.put(R.id.recycler, 10);
  }
  // views
  @NonNull
  public final RadioGroup activitySpacePicker;
  @NonNull
  public final RadioGroup activityTimePicker;
  @NonNull
  public final RadioButton allSpace;
  @NonNull
  public final RadioButton chooseSpace;
  @NonNull
  public final RadioButton chooseTime;
  @Nullable
  public final ToolbarHeaderBinding header;
  @NonNull
  public final RadioButton longTime;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView next;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView timePicker;
  @Nullable
  private VoucherMessageVM mViewModel;
  // listeners
  private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
  /**
   * Bits: 0x1 header changed, 0x2 view model set, 0x4 full invalidation; -1 sets every bit until
   * the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;
  
  public ActivityVoucherMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field, the header, which onFieldChange sees as index 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.activitySpacePicker = (RadioGroup) bindings[7];
    this.activityTimePicker = (RadioGroup) bindings[3];
    this.allSpace = (RadioButton) bindings[8];
    this.chooseSpace = (RadioButton) bindings[9];
    this.chooseTime = (RadioButton) bindings[5];
    this.header = (ToolbarHeaderBinding) bindings[2];
    setContainedBinding(this.header);
    this.longTime = (RadioButton) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags the root and "next" carried for mapping, leaving both views free of them.
    this.mboundView0.setTag(null);
    this.next = (TextView) bindings[1];
    this.next.setTag(null);
    this.recycler = (RecyclerView) bindings[10];
    this.timePicker = (TextView) bindings[6];
    setRootTag(root);
    // Schedules the first full pass so the click listener is attached as soon as binding runs.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending bits; 0x4 alone is enough to pass the 0x6 test in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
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
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // Only id 62 is recognised; it is cast to VoucherMessageVM, so passing any other object type
      // under this id throws ClassCastException.
      case 62:
        setViewModel((VoucherMessageVM) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }
  
  public void setViewModel(@Nullable VoucherMessageVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-wire the "next" click listener; notifying 62 then lets
      // observers of this binding learn the variable changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  
  @Nullable
  public VoucherMessageVM getViewModel() {
    return mViewModel;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets 0x1 and reports a change; any other field id is ignored.
   */
  private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made while binding set new bits for another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Starts null so that a null view model leaves "next" with no click listener.
    View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    VoucherMessageVM viewModel = mViewModel;
    
    // Mask 0x6 covers the view model and invalidate bits; for example flags 0x2 give 0x2 & 0x6 = 2
    // and re-wire the listener, while a header-only change of 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel::onClick
        if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
          this.mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // setValue returns the listener itself for a non-null view model and null otherwise.
        viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    // The header binds in the same pass whether or not the listener was touched.
    executeBindingsOn(header);
  }
  @NonNull
  public static ActivityVoucherMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVoucherMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityVoucherMessageBinding)DataBindingUtil.<ActivityVoucherMessageBinding>inflate(inflater, com.os.mos.R.layout.activity_voucher_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityVoucherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVoucherMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then hands the root to bind for the tag check.
    return bind(inflater.inflate(com.os.mos.R.layout.activity_voucher_message, null, false), bindingComponent);
  }
  @NonNull
   public static ActivityVoucherMessageBinding bind(@NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
   }
  @NonNull
   public static ActivityVoucherMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root whose tag does not name this layout, including one with no tag, fails with a
    // RuntimeException quoting the tag found.
    if (!"layout/activity_voucher_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityVoucherMessageBinding(bindingComponent, view);
}
  /**
   * Forwards clicks to the held view model's onClick with the clicked view.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private VoucherMessageVM value;
    public OnClickListenerImpl setValue(VoucherMessageVM value) {
      this.value = value;
      // Returning null for a null view model lets executeBindings clear the listener on "next"
      // instead of keeping one with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
