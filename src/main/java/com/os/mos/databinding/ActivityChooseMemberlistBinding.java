/*
 * Binds the member-choosing screen to a ChooseMemberListVM. Five text views share one click
 * listener that hands each click, with the clicked view, to the view model. The pull-to-refresh
 * frame and recycler are exposed only as fields for other code to fill. Setting the view model
 * flags 0x2 and schedules a rebind, and executeBindings then reattaches the shared listener to all
 * five views. No field of the view model is observed, so only a new view model or a full
 * invalidation changes what this binding sets. Each pass ends by flushing the included toolbar
 * header.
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
import com.os.mos.ui.activity.marking.ChooseMemberListVM;

/**
 * Binds activity_choose_memberlist to a ChooseMemberListVM: the member list and the select, find
 * and finish views, whose clicks go to ChooseMemberListVM.onClick. Dirty bits: 0x1 header, 0x2
 * view model set, 0x4 invalidate all.
 */
public class ActivityChooseMemberlistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    /**
     * Bound view in slot 1 that receives the shared listener.
     */
    @NonNull
    public final TextView memberAll;
    @NonNull
    public final TextView memberFind;
    @NonNull
    public final TextView memberFinish;
    /**
     * Bound view in slot 2, also wired to the shared listener.
     */
    @NonNull
    public final TextView memberOpposite;
    @NonNull
    public final PtrClassicFrameLayout memberPtr;
    @NonNull
    public final RecyclerView memberRecycler;
    @NonNull
    public final TextView memberSelectBtn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shared by all five clickable views; created on the first pass that has a view model and
     * reused afterwards.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private ChooseMemberListVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // 9 slots: 0 root, 1-5 bound, 6 toolbar_header, 7-8 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{6}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_ptr, 7);
        sViewsWithIds.put(R.id.member_recycler, 8);
    }

    public ActivityChooseMemberlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Slots 1 to 5 are the clickable text views, slot 6 the header binding, and slots 7 and 8
        // the frame and recycler.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[6];
        setContainedBinding(this.header);
        this.memberAll = (TextView) bindings[1];
        // Each bound view has its layout tag removed after mapping, and the root's tag is replaced
        // by setRootTag.
        this.memberAll.setTag(null);
        this.memberFind = (TextView) bindings[3];
        this.memberFind.setTag(null);
        this.memberFinish = (TextView) bindings[5];
        this.memberFinish.setTag(null);
        this.memberOpposite = (TextView) bindings[2];
        this.memberOpposite.setTag(null);
        this.memberPtr = (PtrClassicFrameLayout) bindings[7];
        this.memberRecycler = (RecyclerView) bindings[8];
        this.memberSelectBtn = (TextView) bindings[4];
        this.memberSelectBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass so that the listeners and the header are set before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so a full invalidation also reattaches the listeners.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding has flags or the header has unflushed work.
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
        // Only BR.viewModel is recognised; for any other id the call returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseMemberListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseMemberListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is the only trigger besides invalidateAll for reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseMemberListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the header is observed; the view model's own state never triggers a rebind
                // here.
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only a change to the header as a whole sets bit 0x1.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any change that arrives during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        ChooseMemberListVM viewModel = mViewModel;

        // 0x6 joins 0x2 and 0x4, so the listener is retargeted only when the view model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same cached instance aimed at the new model, or null when the
            // model is null.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.memberAll.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberFind.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberFinish.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberOpposite.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberSelectBtn.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings after the listeners are set.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityChooseMemberlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseMemberlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityChooseMemberlistBinding>inflate(inflater, R.layout.activity_choose_memberlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseMemberlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the layout root without generated layout params.
        return bind(inflater.inflate(R.layout.activity_choose_memberlist, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseMemberlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseMemberlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; anything else, a null tag
        // included, throws.
        if (!"layout/activity_choose_memberlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseMemberlistBinding(bindingComponent, view);
    }

    /**
     * Holds the current view model; being static, it keeps no reference to the binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChooseMemberListVM value;

        public OnClickListenerImpl setValue(ChooseMemberListVM value) {
            this.value = value;
            // A null model yields null, which clears the listener on every view it was set on.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Sends each click and its source view on to ChooseMemberListVM.onClick.
            this.value.onClick(arg0);
        }
    }
}
