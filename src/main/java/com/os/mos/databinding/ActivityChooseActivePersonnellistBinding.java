/*
 * Binds the personnel-list layout to a ChooseActivePersonnelListVM and sends clicks on five views
 * to that view model's onClick. It also nests a ToolbarHeaderBinding for the included toolbar. The
 * static tables tell mapBindings which bindings slot each view goes into, and the constructor
 * reads views out of that array and then calls invalidateAll. Pending work is kept as bits in
 * mDirtyFlags: 0x1 for the header, 0x2 for the view model and 0x4 for a full refresh.
 * setViewModel, onChangeHeader and invalidateAll set these bits, and executeBindings later
 * consumes them, reinstalls the listeners when 0x2 or 0x4 is set, and runs the header's own pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.member.ChooseActivePersonnelListVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityChooseActivePersonnellistBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to bindings slots for views found by id rather than by tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 to 5 hold views found by binding tag, 6 holds the include, and 7 to 10 hold
    // views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include lies under the root view (slot 0), and its binding goes into slot 6.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_header"},
        new int[] {6},
        new int[] {R.layout.toolbar_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.member_select, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.member_ptr, 9);
    sViewsWithIds.put(R.id.member_recycler, 10);
  }

  @NonNull
  public final View divider;
  @Nullable
  public final ToolbarHeaderBinding header;
  @NonNull
  public final TextView memberAll;
  @NonNull
  public final RelativeLayout memberFind;
  @NonNull
  public final TextView memberFinish;
  @NonNull
  public final TextView memberOpposite;
  @NonNull
  public final PtrClassicFrameLayout memberPtr;
  @NonNull
  public final RecyclerView memberRecycler;
  @NonNull
  public final LinearLayout memberSelect;
  @NonNull
  public final TextView memberSelectBtn;
  @Nullable
  private ChooseActivePersonnelListVM mViewModel;
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * One listener object, created on first need and reused by every later pass; only its target
   * view model changes.
   */
  private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityChooseActivePersonnellistBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The 1 is the number of observed field slots; onFieldChange treats slot 0 as the header.
    super(bindingComponent, root, 1);
    // Walks the view tree once into an 11-slot array; every cast below depends on the slot numbers
    // in sIncludes and sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.divider = (View) bindings[8];
    this.header = (ToolbarHeaderBinding) bindings[6];
    // Marks the header as held by this binding; executeBindings drives its pass through
    // executeBindingsOn.
    setContainedBinding(this.header);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Views found by tag (slots 0 to 5) have their binding tag cleared once they are mapped.
    this.mboundView0.setTag(null);
    this.memberAll = (TextView) bindings[3];
    this.memberAll.setTag(null);
    this.memberFind = (RelativeLayout) bindings[1];
    this.memberFind.setTag(null);
    this.memberFinish = (TextView) bindings[5];
    this.memberFinish.setTag(null);
    this.memberOpposite = (TextView) bindings[4];
    this.memberOpposite.setTag(null);
    this.memberPtr = (PtrClassicFrameLayout) bindings[9];
    this.memberRecycler = (RecyclerView) bindings[10];
    this.memberSelect = (LinearLayout) bindings[7];
    this.memberSelectBtn = (TextView) bindings[2];
    this.memberSelectBtn.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Forces a first full pass, which sets the click listeners, or leaves them null while there is
    // no view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone passes the 0x6 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // The header keeps its own flags, so it must be invalidated separately.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the header bit 0x1, means a pass is still due.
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
      // Only id 62 is accepted; any other id returns false, telling the caller that this layout
      // has no such variable.
      if (62 == variableId) {
        setViewModel((ChooseActivePersonnelListVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ChooseActivePersonnelListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass read mViewModel again and reinstall the listeners, so a null
      // view model here clears them.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Nullable
  public ChooseActivePersonnelListVM getViewModel() {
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
    // Only field id 0 sets bit 0x1; other ids return false and leave the flags unchanged.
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
      // Takes a copy of the flags and clears them under the lock, so bits that another thread sets
      // during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    ChooseActivePersonnelListVM viewModel = mViewModel;

    // Mask 0x6 covers the view-model and full-refresh bits; a header-only change (flags 0x1) gives
    // 0x1 & 0x6 = 0 and skips the listener work.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read view model::onClick(android.view.View)
        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
          mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
      }
    }
    // With a null view model the local stays null, so these calls remove any earlier click
    // listeners.
    if ((dirtyFlags & 0x6L) != 0) {
      // set view model click listener
      this.memberAll.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
      this.memberFind.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
      this.memberFinish.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
      this.memberOpposite.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
      this.memberSelectBtn.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    // Runs on every pass, whichever bits were set, so the header catches up on its own pending
    // changes.
    executeBindingsOn(header);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ChooseActivePersonnelListVM value;
    public OnClickListenerImpl setValue(ChooseActivePersonnelListVM value) {
      this.value = value;
      // Returning null for a null target keeps a listener with no target off the views.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through, so one onClick serves all five views.
      this.value.onClick(arg0); 
    }
  }
  @NonNull
  public static ActivityChooseActivePersonnellistBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseActivePersonnellistBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and creates this binding, honouring root and
    // attachToRoot.
    return (ActivityChooseActivePersonnellistBinding)DataBindingUtil.inflate(inflater, R.layout.activity_choose_active_personnellist, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChooseActivePersonnellistBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseActivePersonnellistBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the root tag is checked.
    return bind(inflater.inflate(R.layout.activity_choose_active_personnellist, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChooseActivePersonnellistBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChooseActivePersonnellistBinding bind(@NonNull final View view,
      @Nullable final android.databinding.DataBindingComponent bindingComponent) {
    // A view from another layout, or one with no tag, fails this check and makes bind throw.
    if (!"layout/activity_choose_active_personnellist_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChooseActivePersonnellistBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
