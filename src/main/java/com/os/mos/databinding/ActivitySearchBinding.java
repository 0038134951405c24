/*
 * Ties the search screen's clear and cancel views to a SearchVM through one shared click listener,
 * and tracks pending work in a dirty-flag word. The static id table lets mapBindings place the
 * search field and its row container in slots 3 and 4. The constructor casts the five slots into
 * fields and calls invalidateAll, so the first pass runs. setViewModel ORs in a bit and requests a
 * rebind. executeBindings later takes and clears the flags and, when either bit is set, attaches
 * the listener, or clears it if the view model is null. There is no included layout, so there is
 * no child binding to pass work on to.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.SearchVM;

/**
 * Binds activity_search to a SearchVM: the search field, the history rows, and the cancel and
 * clear views, whose clicks go to the view model. Dirty bits: 0x1 view model set, 0x2 invalidate
 * all.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView clear;
    @NonNull
    public final TextView searchCancle;
    @NonNull
    public final EditText searchId;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private SearchVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // 5 slots: 0 root, 1-2 bound, 3-4 found by id.
        sIncludes = null;
        // These views have ids but no bound expressions, and mapBindings fills their slots by
        // looking up these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_id, 3);
        sViewsWithIds.put(R.id.search_ll, 4);
    }

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array of 5 indexed by the slot numbers above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clear = (TextView) bindings[2];
        // Clears the marker tag that mapBindings used to find this bound view.
        this.clear.setTag(null);
        this.searchCancle = (TextView) bindings[1];
        this.searchCancle.setTag(null);
        this.searchId = (EditText) bindings[3];
        this.searchLl = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs without waiting for a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x2 alone, which the 0x3 mask in executeBindings matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel. An object of the wrong type
        // passed with that id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is the other half of the 0x3 mask, so the next pass reattaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings, so several updates in a row share one pass.
        super.requestRebind();
    }

    @Nullable
    public SearchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 was passed to the super constructor), so no
        // field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change made during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        SearchVM viewModel = mViewModel;

        // The 0x3 mask covers both bits. Flags of 0x2 after the constructor or 0x1 after
        // setViewModel both run this step. Flags of 0 skip all view work.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                // One listener object is created lazily and reused. Later passes only change which
                // view model it forwards to.
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Yields the shared listener for a non-null view model and null otherwise.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves these views without listeners.
            this.clear.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.searchCancle.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters in the root XML are not applied, and then
        // binds the result.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag of layout/activity_search_0 marks a view inflated from this layout. Any other
        // tag, or no tag, throws.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks from both the clear view and the cancel view to the view model set last. The
     * view model tells the clicks apart by the view passed to it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SearchVM value;

        public OnClickListenerImpl setValue(SearchVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings detach the listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
