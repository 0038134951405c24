/*
 * Binds the activity_refueling_discounts_ok layout to a RefuelingDiscountsOKVM. The static tables
 * let mapBindings find eight views, one of them an included toolbar_header binding, and the
 * constructor stores them in public fields. Setting the view model raises a dirty bit and requests
 * a rebind. executeBindings later takes and clears the flags under the object lock, and when a new
 * view model or a full invalidation is pending it points the moreSpace click listener at the view
 * model's onClick. The included header is invalidated, checked for pending work and rebound along
 * with this binding, so callers only drive the outer object.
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
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsOKVM;

public class ActivityRefuelingDiscountsOkBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots; the root in slot 0 includes the toolbar_header layout, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_header"},
                new int[]{2},
                new int[]{R.layout.toolbar_header});
        // Views that have ids but no binding expressions get slots 3 to 7 so mapBindings can still
        // return them; moreSpace in slot 1 has no entry here and is found through its tag, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.space_recycler, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recharge_recycler, 7);
    }

    @NonNull
    public final View divider;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView moreSpace;
    @NonNull
    public final RecyclerView rechargeRecycler;
    @NonNull
    public final TextView space;
    @NonNull
    public final RecyclerView spaceRecycler;
    @NonNull
    public final TextView time;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One listener is cached and reused across rebinds; executeBindings creates it the first time
     * it is needed and afterwards only swaps the view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // variables
    @Nullable
    private RefuelingDiscountsOKVM mViewModel;
    // runtime fields
    private long mDirtyFlags = -1L;

    public ActivityRefuelingDiscountsOkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field slot is reserved, and onFieldChange sees it as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[6];
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Makes this binding the header's container so the two are bound as one unit.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreSpace = (TextView) bindings[1];
        this.moreSpace.setTag(null);
        this.rechargeRecycler = (RecyclerView) bindings[7];
        this.space = (TextView) bindings[4];
        this.spaceRecycler = (RecyclerView) bindings[5];
        this.time = (TextView) bindings[3];
        // Tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings pass always
        // sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything is stale, 0x2 means a new view model and 0x1 means a header
            // change; plain assignment drops the other pending bits, because the 0x4 pass covers
            // them.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, even when this binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the only variable id accepted; any other id returns false, which tells the caller
        // the value was not applied.
        if (62 == variableId) {
            setViewModel((RefuelingDiscountsOKVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefuelingDiscountsOKVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under the same id that setVariable accepts, then schedules
        // executeBindings; setting null also raises 0x2, so the old listener is removed.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RefuelingDiscountsOKVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 marks the header dirty, and other ids return false. Bit 0x1 lies outside
        // the 0x6 mask tested in executeBindings, so it only keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RefuelingDiscountsOKVM viewModel = mViewModel;

        // Mask 0x6 matches a new view model or a full invalidation; for example flags 0x2 give 0x2
        // & 0x6 = 2 and the listener is set, while a header-only 0x1 gives 0 and the listener is
        // left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model this passes null, which removes any earlier listener from
            // moreSpace.
            this.moreSpace.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included header's pending bindings after this binding's own.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRefuelingDiscountsOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRefuelingDiscountsOkBinding) DataBindingUtil.<ActivityRefuelingDiscountsOkBinding>inflate(inflater, R.layout.activity_refueling_discounts_ok, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_refueling_discounts_ok, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsOkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other view, including one with no tag, fails
        // with a RuntimeException before construction.
        if (!"layout/activity_refueling_discounts_ok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefuelingDiscountsOkBinding(bindingComponent, view);
    }

    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RefuelingDiscountsOKVM value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the view model's onClick and passes along the clicked view.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(RefuelingDiscountsOKVM value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the listener rather than
            // install one with no target.
            return value == null ? null : this;
        }
    }
}
