/*
 * Binds the fragment_unshipped layout and exposes its pull-to-refresh frame and RecyclerView as
 * fields for the caller to drive directly. It has no binding expressions: it observes no fields,
 * setViewModel only stores the UnShippedFVM, and executeBindings only clears the dirty bits.
 * Instances come from the static inflate and bind methods, which check the root view's tag.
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
import android.widget.RelativeLayout;

import com.os.mos.R;
import com.os.mos.ui.fragment.order.UnShippedFVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentUnshippedBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; the two id-mapped views take slots 1 and 2 of the three-slot array, and
    // the root sits at slot 0.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ptr_unShipped, 1);
    sViewsWithIds.put(R.id.rv_unShipped, 2);
  }
  // variables
  @Nullable
  private UnShippedFVM mViewModel;

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final PtrClassicFrameLayout ptrUnShipped;
  @NonNull
  public final RecyclerView rvUnShipped;
  // Dirty Flag Indictor Set
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUnshippedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 passed here registers no observable fields, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ptrUnShipped = (PtrClassicFrameLayout) bindings[1];
    this.rvUnShipped = (RecyclerView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit in use; it just marks the binding as pending until the next pass
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (62 == variableId) {
          setViewModel((UnShippedFVM) variable);
      }
      else  {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only stores the model: no dirty bit is set and no rebind is requested, because no view reads
   * it; callers get it back through getViewModel.
   */
  public void setViewModel(@Nullable UnShippedFVM viewModel) {
    this.mViewModel = viewModel;
  }
  @Nullable
  public UnShippedFVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags makes hasPendingBindings report false after the first pass; no view is
    // updated here.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (FragmentUnshippedBinding)DataBindingUtil.<FragmentUnshippedBinding>inflate(inflater, R.layout.fragment_unshipped, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentUnshippedBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.fragment_unshipped, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentUnshippedBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentUnshippedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Throws when the view's tag is not this layout's root marker, for example a view inflated
      // from another layout.
      if(!"layout/fragment_unshipped_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new FragmentUnshippedBinding(bindingComponent, view);
  }
}
