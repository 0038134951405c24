/*
 * Binds the member-search layout to a FoundMemberVM so that clicks on the cancel text view reach
 * the view model. The search field, the pull-to-refresh container and the list are only exposed as
 * fields for other code to use. Setting the view model or calling invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings then clears the bits and reattaches the listener. There
 * is no included layout and no observed field, so onFieldChange never adds work.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.member.FoundMemberVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityFoundMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cancel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout memberFind;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final EditText search;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    @Nullable
    private FoundMemberVM mViewModel;

    static {
        // There are no included layouts, so mapBindings only fills slots from binding tags and
        // from the ids below.
        sIncludes = null;
        // The four views found by id fill slots 2 to 5. Slots 0 and 1 are the tagged root and the
        // cancel text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_find, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.ptr, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public ActivityFoundMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange below simply returns false.
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor overwrites this all-bits value with 0x2.
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        cancel = (TextView) bindings[1];
        cancel.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        memberFind = (LinearLayout) bindings[2];
        ptr = (PtrClassicFrameLayout) bindings[4];
        recycler = (RecyclerView) bindings[5];
        search = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFoundMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFoundMemberBinding>inflate(inflater, R.layout.activity_found_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFoundMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_found_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFoundMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/activity_found_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFoundMemberBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind, and bit 0x1 for a replaced view model. Both fall
            // within the 0x3 mask used in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no nested binding, pending work is just a nonzero flag set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the generated id of the viewModel variable
        if (62 == variableId) {
            setViewModel((FoundMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FoundMemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // For example, with nothing else pending the flags become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass rebinds the cancel listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public FoundMemberVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a view model set during this pass
            // raises a new bit rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        FoundMemberVM viewModel = mViewModel;

        // Every bit this class sets lies within 0x3, so any pending work leads to the listener
        // being rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the local null, so cancel gets a null listener and its
            // clicks go nowhere.
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The cached wrapper is reused, so only its target changes between passes.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts the view model to View.OnClickListener, so swapping the view model only re-points
     * this object.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FoundMemberVM value;

        public OnClickListenerImpl setValue(FoundMemberVM value) {
            this.value = value;
            // Null in gives null out, so the caller clears the listener instead of installing a
            // wrapper with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed straight through to the view model's handler.
            this.value.onClick(arg0);
        }
    }
}
