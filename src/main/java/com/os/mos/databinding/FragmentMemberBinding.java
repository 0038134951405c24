/*
 * Binds the member screen layout to a MemberVM using Android data binding. A static table gives
 * each layout id a slot in a ten-element view array. The constructor fills that array with
 * mapBindings and copies it into typed fields, keeping the included toolbar as a child binding.
 * Pending work is stored as bits in mDirtyFlags under the instance lock: 1 means the header
 * changed, 2 means a new view model, and 4 means a full invalidation. requestRebind leads to
 * executeBindings, which clears the bits. When bit 2 or 4 was set, it gives three views one shared
 * click listener that forwards to the view model, and it then rebinds the header.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.fragment.MemberVM;

public class FragmentMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final LinearLayout intercepted;
    @NonNull
    public final Button memtologin;
    @NonNull
    public final TextView oilFinish;
    @NonNull
    public final TextView oilRestart;
    @NonNull
    public final RecyclerView vipAddoil;
    @NonNull
    public final RecyclerView vipCoast;
    @NonNull
    public final RecyclerView vipLevel;
    @NonNull
    public final RecyclerView vipRegister;
    /**
     * Bit set of pending work. It is read and written only while holding the lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MemberVM mViewModel;
    /**
     * A listener created once and reused on later binds; only the view model it forwards to
     * changes.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    static {
        // Ten slots: 0 is the root, 1 to 3 are views that carry binding tags, 4 is the included
        // toolbar, and 5 to 9 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar_header include inside root slot 0 is placed in slot 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{4}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_level, 5);
        sViewsWithIds.put(R.id.vip_coast, 6);
        sViewsWithIds.put(R.id.vip_addoil, 7);
        sViewsWithIds.put(R.id.vip_register, 8);
        sViewsWithIds.put(R.id.intercepted, 9);
    }

    public FragmentMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of observed local fields. Field 0 is the header, which matches
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with every bit set, until invalidateAll below narrows the flags to 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[4];
        this.setContainedBinding(this.header);
        this.intercepted = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag from each view that had one; id-only views keep their tags.
        this.mboundView0.setTag(null);
        this.memtologin = (Button) bindings[3];
        this.memtologin.setTag(null);
        this.oilFinish = (TextView) bindings[2];
        this.oilFinish.setTag(null);
        this.oilRestart = (TextView) bindings[1];
        this.oilRestart.setTag(null);
        this.vipAddoil = (RecyclerView) bindings[7];
        this.vipCoast = (RecyclerView) bindings[6];
        this.vipLevel = (RecyclerView) bindings[5];
        this.vipRegister = (RecyclerView) bindings[8];
        // Links this binding to its root view, so DataBindingUtil can find it again later.
        this.setRootTag(root);
        // Schedules the first bind pass.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind to check its
        // tag.
        View root = inflater.inflate(R.layout.fragment_member, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static FragmentMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, or no tag, throws a
        // RuntimeException.
        if ("layout/fragment_member_0".equals(view.getTag())) {
            return new FragmentMemberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 4 replaces any pending bits. The mask 6 in
            // executeBindings treats bit 4 like a new view model.
            this.mDirtyFlags = 4;
        }

        // The header must be invalidated too, because it keeps its own dirty state.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the header also counts as pending here.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 62 is the only id accepted. Any other id returns false and leaves this
        // binding unchanged.
        if (62 == variableId) {
            this.setViewModel((MemberVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        // Notify observers first, then schedule the rebind that will rewire the click listeners.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public MemberVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHeader = false;
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header binding; no other id is observed.
                onChangeHeader = this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
                break;
        }

        return onChangeHeader;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        boolean changed = false;
        // Only field id 0 marks this binding dirty. Any other field change returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is outside mask 6, so a header change alone leaves the listeners as they
                // are; only executeBindingsOn(header) does work.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        MemberVM viewModel = this.mViewModel;
        // Example: flags 2 give 2 & 6 = 2, so the listener is rewired; flags 1 give 1 & 6 = 0, so
        // this is skipped. A null view model leaves the listener null.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                viewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
            } else {
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }

            // The view model is non-null here, so setValue returns the same instance.
            viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // Runs even when the view model is null, in which case it installs a null listener on all
        // three views.
        if ((dirtyFlags & 6) != 0) {
            this.memtologin.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.oilFinish.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.oilRestart.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }

        // The header is rebound last, after this binding's own views.
        executeBindingsOn(this.header);
    }

    /**
     * Holds one view model and passes it every click together with the view that was clicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MemberVM value;

        public OnClickListenerImpl() {
        }

        public OnClickListenerImpl setValue(MemberVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
