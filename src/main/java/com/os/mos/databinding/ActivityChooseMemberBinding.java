/*
 * Binds the member-choice layout to a ChooseMemberVM and sends clicks on the cmNext button to that
 * view model's onClick, with a nested ToolbarHeaderBinding for the included toolbar. The
 * constructor maps the view tree into ten slots using the static tables and then calls
 * invalidateAll. Pending work is kept as bits in mDirtyFlags: 0x1 for the header, 0x2 for the view
 * model and 0x4 for a full refresh. Each setter or change callback sets its bit and requests a
 * rebind, and executeBindings consumes the bits, resets cmNext's listener when 0x2 or 0x4 is set,
 * and then runs the header's pass.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.member.ChooseMemberVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityChooseMemberBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the root, 1 is cmNext (found by tag), 2 is the include and 3 to 9 are views
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_header"},
        new int[] {2},
        new int[] {R.layout.toolbar_header});
    // These seven views have no bound expressions and are only looked up by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cm_ptr, 3);
    sViewsWithIds.put(R.id.center, 4);
    sViewsWithIds.put(R.id.memnum, 5);
    sViewsWithIds.put(R.id.ll_parent, 6);
    sViewsWithIds.put(R.id.ll, 7);
    sViewsWithIds.put(R.id.cm_recycler, 8);
    sViewsWithIds.put(R.id.but, 9);
  }

  @NonNull
  public final LinearLayout but;
  @NonNull
  public final NestedScrollView center;
  @NonNull
  public final Button cmNext;
  @NonNull
  public final PtrClassicFrameLayout cmPtr;
  @NonNull
  public final RecyclerView cmRecycler;
  @Nullable
  public final ToolbarHeaderBinding header;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final LinearLayout llParent;
  @NonNull
  public final TextView memnum;
  @Nullable
  private ChooseMemberVM mViewModel;
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * One listener reused across passes; only its target changes.
   */
  private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
  /**
   * Overwritten with 0x4 by the constructor's invalidateAll before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityChooseMemberBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // One observed field slot, which onFieldChange treats as the header at slot 0.
    super(bindingComponent, root, 1);
    // Every cast below must match the slot numbers in sIncludes and sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.but = (LinearLayout) bindings[9];
    this.center = (NestedScrollView) bindings[4];
    this.cmNext = (Button) bindings[1];
    // cmNext and the root are the tag-found views, so their binding tags are cleared.
    this.cmNext.setTag(null);
    this.cmPtr = (PtrClassicFrameLayout) bindings[3];
    this.cmRecycler = (RecyclerView) bindings[8];
    this.header = (ToolbarHeaderBinding) bindings[2];
    setContainedBinding(this.header);
    this.ll = (LinearLayout) bindings[7];
    this.llParent = (LinearLayout) bindings[6];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.memnum = (TextView) bindings[5];
    // Stores this binding on the root view for later lookup.
    setRootTag(root);
    // The first full pass sets cmNext's listener, or leaves it null if no view model has been set
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 outright; that one bit passes the 0x6 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // The header's separate flags need their own invalidation.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit here, or pending work in the header, means a pass is due.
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
      // Only id 62 is accepted, and it is routed to setViewModel; any other id returns false.
      if (62 == variableId) {
        setViewModel((ChooseMemberVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ChooseMemberVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebuild cmNext's listener from mViewModel, even if it is null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Nullable
  public ChooseMemberVM getViewModel() {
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
    // Only field id 0 marks bit 0x1; other ids return false without touching the flags.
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
    synchronized(this) {
      // Copy and clear under the lock, so bits that another thread sets mid-pass wait for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    ChooseMemberVM viewModel = mViewModel;

    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2 enters this block; a
    // header-only 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read view model::onClick(android.view.View)
        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
          mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // set view model click listener
      this.cmNext.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    // Called on every pass, so the header's pending changes run after this binding's.
    executeBindingsOn(header);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ChooseMemberVM value;
    public OnClickListenerImpl setValue(ChooseMemberVM value) {
      this.value = value;
      // A null target returns null, so cmNext never gets a listener that has nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The clicked view is passed through to the view model unchanged.
      this.value.onClick(arg0); 
    }
  }
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityChooseMemberBinding)DataBindingUtil.inflate(inflater, R.layout.activity_choose_member, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and routes the view through bind, which checks the root tag.
    return bind(inflater.inflate(R.layout.activity_choose_member, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChooseMemberBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseMemberBinding bind(@NonNull final View view,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    // The tag marks the root view of this layout; any other view or a missing tag throws.
    if (!"layout/activity_choose_member_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChooseMemberBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
