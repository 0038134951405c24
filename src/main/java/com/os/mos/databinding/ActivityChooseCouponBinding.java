/*
 * Binds the coupon-choice layout to a ChooseCouponVM and sends clicks on couponFinish to that view
 * model's onClick, while a nested ToolbarHeaderBinding handles the included toolbar. The
 * constructor fills a four-slot array from the view tree using the static tables and then calls
 * invalidateAll. setViewModel, onChangeHeader and invalidateAll record pending work as bits in
 * mDirtyFlags (0x1 header, 0x2 view model, 0x4 full refresh) and request a rebind. executeBindings
 * consumes the bits, reinstalls the listener when 0x2 or 0x4 is set, and then runs the header's
 * pass.
 */
package com.os.mos.databinding;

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
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.ChooseCouponVM;

public class ActivityChooseCouponBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 is couponFinish (found by tag), 2 is the include and 3 is the
    // recycler (found by id).
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_header"},
        new int[] {2},
        new int[] {R.layout.toolbar_header});
    sViewsWithIds = new SparseIntArray();
    // The recycler is the only view looked up by id.
    sViewsWithIds.put(R.id.recycler, 3);
  }

  @NonNull
  public final TextView couponFinish;
  @Nullable
  public final ToolbarHeaderBinding header;
  @NonNull
  public final RecyclerView recycler;
  @Nullable
  private ChooseCouponVM mViewModel;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Cached across passes; later passes only change its target.
   */
  private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
  /**
   * The constructor's invalidateAll replaces this all-bits value with 0x4 before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityChooseCouponBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // One observed field slot; onFieldChange routes slot 0 to the header.
    super(bindingComponent, root, 1);
    // Each cast below depends on the slot numbers set in the static block.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.couponFinish = (TextView) bindings[1];
    // couponFinish and the root are the tag-found views, so only they have their tag cleared.
    this.couponFinish.setTag(null);
    this.header = (ToolbarHeaderBinding) bindings[2];
    setContainedBinding(this.header);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycler = (RecyclerView) bindings[3];
    setRootTag(root);
    // Requests the first full pass, which sets couponFinish's listener, or leaves it null while
    // there is no view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 by itself passes the 0x6 mask used in executeBindings, so no other bit is needed.
        mDirtyFlags = 0x4L;
    }
    // The header's flags are separate from this binding's and are reset on their own.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pass is due if any bit is set here or the header has work pending.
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
      // Only id 62 reaches setViewModel; any other id returns false.
      if (62 == variableId) {
        setViewModel((ChooseCouponVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ChooseCouponVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 forces the listener to be rebuilt from whatever mViewModel holds at the next pass,
      // null included.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Nullable
  public ChooseCouponVM getViewModel() {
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
  private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
    // Only field id 0 sets the header bit; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together under the lock, so a bit set during the pass is
    // not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    ChooseCouponVM viewModel = mViewModel;

    // A header-only change (flags 0x1) fails the 0x6 mask, so the listener is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read view model::onClick(android.view.View)
        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
          mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
      }
    }
    // A null view model leaves the local null, which removes couponFinish's listener.
    if ((dirtyFlags & 0x6L) != 0) {
      // set view model click listener
      this.couponFinish.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    // The header's own pass runs every time, whichever bits were set here.
    executeBindingsOn(header);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ChooseCouponVM value;
    public OnClickListenerImpl setValue(ChooseCouponVM value) {
      this.value = value;
      // Null in gives null out, so a listener with no target is never installed.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view on unchanged.
      this.value.onClick(arg0); 
    }
  }
  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityChooseCouponBinding)DataBindingUtil.inflate(inflater, R.layout.activity_choose_coupon, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    // Inflating with no parent sends the view through bind, which checks the root tag.
    return bind(inflater.inflate(R.layout.activity_choose_coupon, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChooseCouponBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseCouponBinding bind(@NonNull final View view,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    // Only the root view of this layout carries this tag; any other view makes bind throw.
    if (!"layout/activity_choose_coupon_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChooseCouponBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
