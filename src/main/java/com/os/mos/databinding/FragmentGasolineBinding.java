/*
 * Wraps an inflated fragment_gasoline layout and exposes its swipe-to-refresh frame and its list
 * as public fields. The static inflate and bind factories end in the constructor. The constructor
 * looks up the views by id, tags the root and leaves one pass pending. The dirty-flag word is
 * shared by invalidateAll, hasPendingBindings and executeBindings, and each accesses it under the
 * instance lock. The view model is held only so getViewModel can return it.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.ui.fragment.GasolineVM;

/**
 * Binds the gasoline products of the shop: a swipe-to-refresh frame around the list. No view
 * reads the view model, so it is only stored.
 */
public class FragmentGasolineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids match the diesel binding's, so each layout must declare them for its own
        // views. Slot 0 stays with the root, so the frame is 1 and the list is 2.
        sViewsWithIds.put(R.id.oil_ptr, 1);
        sViewsWithIds.put(R.id.oil_recycler, 2);
    }
    // views
    @NonNull
    public final SwipeRefreshLayout oilPtr;
    @NonNull
    public final RecyclerView oilRecycler;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private GasolineVM mViewModel;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGasolineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two views listed in sViewsWithIds. The fixed indices
        // below must agree with that table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is done. Binding this view a second time then
        // fails in bind.
        this.mboundView0.setTag(null);
        this.oilPtr = (SwipeRefreshLayout) bindings[1];
        this.oilRecycler = (RecyclerView) bindings[2];
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 replaces the whole word. No code here sets flag 0, so the word is only
                // ever 0x2 or 0 after construction.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The sole variable id. Another id returns false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (62 == variableId) {
            setViewModel((GasolineVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only: no view of this layout reads it.
     */
    public void setViewModel(@Nullable GasolineVM viewModel) {
        // Flags and rebinding are left untouched, so this call does not make a pass pending.
        this.mViewModel = viewModel;
    }
    @Nullable
    public GasolineVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the super call, so nothing can change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together under the lock, so a flag set during the pass
            // survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentGasolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGasolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<FragmentGasolineBinding>inflate(inflater, R.layout.fragment_gasoline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGasolineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGasolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not generated, and then
        // applies bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_gasoline, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGasolineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGasolineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this tag. A foreign layout or an already bound root fails,
        // with the tag that was found in the message.
        if (!"layout/fragment_gasoline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGasolineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
