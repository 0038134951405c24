/*
 * Connects activity_station_choosemember to a StationChooseMemberVM. inflate or bind runs the
 * constructor, which maps the view tree into fields, and setViewModel or invalidateAll sets dirty
 * bits under the binding's lock before requesting a rebind. On the next executeBindings pass, a
 * view model or full change points one shared OnClickListenerImpl at the view model. That listener
 * goes to stcmNext, the only view given one. The included toolbar_header is a child
 * ToolbarHeaderBinding refreshed on each pass. stll, stmemnum, stcmPtr and stcmRecycler are only
 * exposed as fields.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.member.StationChooseMemberVM;

/**
 * Binds activity_station_choosemember to a StationChooseMemberVM: the chosen labels, the member
 * count and list, and the next view, whose click goes to the view model. Dirty bits: 0x1 header,
 * 0x2 view model set, 0x4 invalidate all.
 */
public class ActivityStationChoosememberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included toolbar_header in slot 2; this binding invalidates it, checks
     * it for pending work and runs its bindings.
     */
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView stcmNext;
    @NonNull
    public final PtrClassicFrameLayout stcmPtr;
    @NonNull
    public final RecyclerView stcmRecycler;
    @NonNull
    public final LinearLayout stll;
    @NonNull
    public final TextView stmemnum;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Made once, on the first pass with a non-null view model; later passes only swap the view
     * model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private StationChooseMemberVM mViewModel;
    /**
     * The constructor's invalidateAll overwrites this -1 with 0x4 before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    static {
        // 7 slots: 0 root, 1 bound, 2 toolbar_header, 3-6 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 includes toolbar_header into slot 2, which is where mapBindings places the header
        // binding.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stll, 3);
        sViewsWithIds.put(R.id.stmemnum, 4);
        sViewsWithIds.put(R.id.stcm_ptr, 5);
        sViewsWithIds.put(R.id.stcm_recycler, 6);
    }

    public ActivityStationChoosememberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Fills the 7 slots in one walk of the tree; each cast below assumes the layout keeps that
        // view type.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Routes the header's rebind requests through this binding, which is now its container.
        setContainedBinding(this.header);
        this.stcmNext = (TextView) bindings[1];
        // Removes the bound-view marker tag; views located by id keep their tags.
        this.stcmNext.setTag(null);
        this.stcmPtr = (PtrClassicFrameLayout) bindings[5];
        this.stcmRecycler = (RecyclerView) bindings[6];
        this.stll = (LinearLayout) bindings[3];
        this.stmemnum = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x4 alone satisfies the 0x6 check in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The header's dirty state is separate, so it is invalidated here too before one rebind is
        // requested for both.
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only accepted id; others return false. A mismatched value type
        // throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((StationChooseMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StationChooseMemberVM ViewModel) {
        // Set before the bit, so the scheduled pass reads this view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StationChooseMemberVM getViewModel() {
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
        // A BR._all change from the header sets 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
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
        // Snapshot and clear happen under one lock, so bits set during the pass are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        StationChooseMemberVM viewModel = mViewModel;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so the listener is refreshed. A
        // header-only 0x1 gives 0x1 & 0x6 = 0, so stcmNext keeps its current listener.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.stcmNext.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's own pending bindings after stcmNext is handled, on every pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityStationChoosememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationChoosememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStationChoosememberBinding>inflate(inflater, R.layout.activity_station_choosemember, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationChoosememberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationChoosememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller places the root view itself.
        return bind(inflater.inflate(R.layout.activity_station_choosemember, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStationChoosememberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationChoosememberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; otherwise, or when it is null, RuntimeException is
        // thrown.
        if (!"layout/activity_station_choosemember_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStationChoosememberBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private StationChooseMemberVM value;

        public OnClickListenerImpl setValue(StationChooseMemberVM value) {
            this.value = value;
            // A null value gives a null listener, so the null check in executeBindings and this
            // return together keep onClick from running with no view model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
