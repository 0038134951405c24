/*
 * Connects the voucher history screen's inflated layout to typed view fields (an included toolbar
 * header, a pull-to-refresh frame and a recycler) and holds a VoucherHistoryVM. The constructor
 * maps the view tree into a four-slot array, keeps the header as a contained binding, tags the
 * root and calls invalidateAll to schedule a first pass. Rebind requests set bits in mDirtyFlags
 * under the object's lock; executeBindings takes and clears those bits, then runs the header's own
 * bindings. The static inflate and bind methods build an instance, and bind refuses any root whose
 * tag is not this layout's.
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

import com.os.mos.R;
import com.os.mos.ui.activity.marking.voucher.VoucherHistoryVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityVoucherHistoryBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in total: 0 is the root LinearLayout, 1 is the included toolbar_header, and 2 and
    // 3 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_header"},
        new int[] {1},
        new int[] {R.layout.toolbar_header});
    sViewsWithIds = new SparseIntArray();
    // The pull-to-refresh frame and the recycler are found by id and get slots 2 and 3, which the
    // constructor casts by index.
    sViewsWithIds.put(R.id.ptr, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }
  // views
  @Nullable
  public final ToolbarHeaderBinding header;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final PtrClassicFrameLayout ptr;
  @NonNull
  public final RecyclerView recycler;
  @Nullable
  private VoucherHistoryVM mViewModel;
  /**
   * Bit 0x1 marks a header change and 0x4 a full invalidation; -1 sets every bit until the
   * constructor's invalidateAll overwrites it with 0x4.
   */
  private long mDirtyFlags = -1L;
  
  public ActivityVoucherHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed local fields; the header is the only one, index 0 in
    // onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.header = (ToolbarHeaderBinding) bindings[1];
    // Registering the header as contained makes this binding its parent, so the header binds as
    // part of this binding's executeBindings.
    setContainedBinding(this.header);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ptr = (PtrClassicFrameLayout) bindings[2];
    this.recycler = (RecyclerView) bindings[3];
    setRootTag(root);
    // Without this the layout would stay unbound until something else requested a rebind.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: any earlier bits are replaced by the single full-invalidate
        // bit.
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
    // The result also counts the header, so a pending header change alone is enough to report
    // true.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // Only variable id 62 is accepted; any other id returns false so the caller learns the
      // variable was not applied here.
      case 62:
        setViewModel((VoucherHistoryVM) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }
  
  public void setViewModel(@Nullable VoucherHistoryVM ViewModel) {
    this.mViewModel = ViewModel;
  }
  
  @Nullable
  public VoucherHistoryVM getViewModel() {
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
   * Only field id 0 marks bit 0x1 and returns true; any other field id returns false and requests
   * no rebind.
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
    // Reading and clearing the flags in one locked step means a change arriving during the pass
    // sets fresh bits and is handled by the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the header has bound state to refresh, so the pass ends by binding it.
    executeBindingsOn(header);
  }
  @NonNull
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityVoucherHistoryBinding)DataBindingUtil.<ActivityVoucherHistoryBinding>inflate(inflater, com.os.mos.R.layout.activity_voucher_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then validates the root tag through bind.
    return bind(inflater.inflate(com.os.mos.R.layout.activity_voucher_history, null, false), bindingComponent);
  }
  @NonNull
   public static ActivityVoucherHistoryBinding bind(@NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
   }
  @NonNull
   public static ActivityVoucherHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The inflated root carries a tag naming its layout; a view from any other layout fails here
    // with a RuntimeException showing the tag actually found.
    if (!"layout/activity_voucher_history_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityVoucherHistoryBinding(bindingComponent, view);
}
}
