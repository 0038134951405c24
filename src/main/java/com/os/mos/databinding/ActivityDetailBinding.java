/*
 * Connects activity_detail to a DetailAccountVM: fuelManCashier, memberCoast, memberPoint and
 * sysCashier all report taps to its onClick, and the included toolbar header is exposed as a
 * field. The constructor maps six slots, clears the tags on the bound views and invalidates.
 * setViewModel, header changes and invalidateAll OR bits into mDirtyFlags under the lock.
 * executeBindings snapshots those bits, re-points one shared OnClickListenerImpl when 0x2 or 0x4
 * is set, attaches it to the four views and then runs the header. Callers start from inflate or
 * bind, and bind checks the root tag first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.more.DetailAccountVM;

/**
 * Binds activity_detail to a DetailAccountVM: four entries whose clicks go to
 * DetailAccountVM.onClick. Dirty bits: 0x1 header, 0x2 view model set, 0x4 invalidate all.
 */
public class ActivityDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView fuelManCashier;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView memberCoast;
    @NonNull
    public final TextView memberPoint;
    @NonNull
    public final TextView sysCashier;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Made once and reused; executeBindings only swaps the view model it calls.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private DetailAccountVM mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 6 slots: 0 root, 1-4 bound, 5 toolbar_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{5}, new int[]{R.layout.toolbar_header});
        // No view is looked up by id; every slot comes from sIncludes or from the bound views.
        sViewsWithIds = null;
    }

    public ActivityDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fuelManCashier = (TextView) bindings[1];
        // Each bound view's tag is cleared once it has been mapped.
        this.fuelManCashier.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[5];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.header);
        this.memberCoast = (TextView) bindings[2];
        this.memberCoast.setTag(null);
        this.memberPoint = (TextView) bindings[3];
        this.memberPoint.setTag(null);
        this.sysCashier = (TextView) bindings[4];
        this.sysCashier.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with just the full-rebind bit, which lies inside the 0x6 mask
            // that re-attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        // The header keeps separate flags and must be invalidated too.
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
        // Work pending in the header counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a DetailAccountVM fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DetailAccountVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DetailAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-point the shared listener. Observers are told of
            // BR.viewModel before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public DetailAccountVM getViewModel() {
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
        // Only a whole-object change of the header (BR._all) sets 0x1 and returns true so that a
        // rebind follows; other field ids are ignored.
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
        // The flags are snapshotted and reset under the lock, so bits set during the pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        DetailAccountVM viewModel = mViewModel;

        // The 0x6 mask means a view model was set or a full rebind was asked for, and a
        // header-only change (0x1) skips both blocks. For example, setViewModel on a bound
        // instance leaves the flags at 0x2; 0x2 & 0x6 = 0x2 is non-zero, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.fuelManCashier.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberCoast.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberPoint.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sysCashier.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, after the listeners are set.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or null, throws.
        if (!"layout/activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }

    /**
     * One instance serves all four views. onClick passes on the tapped view, so the view model can
     * tell which entry was used.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DetailAccountVM value;

        public OnClickListenerImpl setValue(DetailAccountVM value) {
            this.value = value;
            // Returns null in place of itself when given null, so a missing view model clears the
            // listeners instead of leaving one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
